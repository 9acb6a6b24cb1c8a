// Stand-in for AndroidX Preference's OnPreferenceClickListener.
package preferences;

import androidx.preference.Preference;

public interface PreferenceClickListener {
    boolean onPreferenceClick(Preference preference);
}
