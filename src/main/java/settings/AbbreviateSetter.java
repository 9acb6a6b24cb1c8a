/*
 * Stores an integer setting in the app's shared preferences as a string each time a value arrives,
 * under the portrait key when mode is 0 and under the landscape key for any other mode.
 */
package settings;

import android.content.SharedPreferences;

import dll.file.viewer.MyApplication;

public final class AbbreviateSetter implements ValueCallback {
    public final int mode;
    public final MyApplication app;

    public AbbreviateSetter(MyApplication app, int i) {
        this.mode = i;
        this.app = app;
    }

    @Override
    public final void onValueChanged(Number value) {
        MyApplication app = this.app;
        switch (this.mode) {
            case 0:
                int intValue = (Integer) value;
                SharedPreferences.Editor editor = app.getSettings(app).edit();
                editor.putString("abbreviatePortrait", String.valueOf(intValue));
                editor.apply();
                return;
            default:
                int intValue2 = (Integer) value;
                SharedPreferences.Editor editor2 = app.getSettings(app).edit();
                editor2.putString("abbreviateLandscape", String.valueOf(intValue2));
                editor2.apply();
                return;
        }
    }
}
