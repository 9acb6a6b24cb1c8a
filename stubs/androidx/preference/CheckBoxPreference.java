// Stand-in for AndroidX CheckBoxPreference: V is the checked state, kept under the key in the
// app's default SharedPreferences; a click flips it before the listener hears of it.
package androidx.preference;

import android.content.SharedPreferences;

public class CheckBoxPreference extends Preference {
    public final SharedPreferences store;
    public boolean V;

    public CheckBoxPreference(String key, CharSequence title, SharedPreferences store, boolean defaultValue) {
        super(key, title);
        this.store = store;
        this.V = store.getBoolean(key, defaultValue);
    }

    public final void A(boolean checked) {
        V = checked;
        store.edit().putBoolean(key, checked).apply();
        changed();
    }

    @Override
    public void performClick() {
        if (enabled) {
            A(!V);
        }
        super.performClick();
    }

    @Override
    public String toString() {
        return (V ? "[x] " : "[ ] ") + p;
    }
}
