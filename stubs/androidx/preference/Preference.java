// Stand-in for AndroidX Preference: a keyed row with a title (p), an enabled state (u) and a click
// listener (n); its fragment shows it as one list row.
package androidx.preference;

import preferences.PreferenceClickListener;

public class Preference {
    public final String key;
    public final CharSequence p;
    public PreferenceClickListener n;
    public boolean enabled = true;
    public Runnable onChanged;

    public Preference(String key, CharSequence title) {
        this.key = key;
        this.p = title;
    }

    public final void u(boolean enabled) {
        this.enabled = enabled;
        changed();
    }

    /** A click on the row: a disabled row ignores it. */
    public void performClick() {
        if (enabled && n != null) {
            n.onPreferenceClick(this);
        }
    }

    public final void changed() {
        if (onChanged != null) {
            onChanged.run();
        }
    }

    @Override
    public String toString() {
        return String.valueOf(p);
    }
}
