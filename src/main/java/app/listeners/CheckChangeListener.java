/*
 * Checked-change listener whose mode picks the effect. Modes 0 and 1 store the new state in the
 * application's settings under smartInput and overwrite, taking the application from a
 * LineUpdateActivity target. Any other mode treats the target as a Chip and passes the change on
 * to the listener held there. The target's type must match the mode, because each branch casts it.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import dll.file.viewer.MyApplication;
import dll.file.viewer.ui.activities.LineUpdateActivity;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final KeyEvent.Callback target;

    public CheckChangeListener(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SharedPreferences.Editor edit;
        MyApplication application;
        int i = this.mode;
        KeyEvent.Callback callback = this.target;
        switch (i) {
            case 0:
                application = ((LineUpdateActivity) callback).myApplication;
                // apply updates the preferences in memory at once and writes them to disk
                // asynchronously.
                edit = application.getSettings(application).edit();
                edit.putBoolean("smartInput", z);
                edit.apply();
                break;
            case 1:
                application = ((LineUpdateActivity) callback).myApplication;
                edit = application.getSettings(application).edit();
                edit.putBoolean("overwrite", z);
                edit.apply();
                break;
            default:
                CompoundButton.OnCheckedChangeListener listener = ((Chip) callback).q;
                // Nothing happens when the chip holds no listener.
                if (listener != null) {
                    listener.onCheckedChanged(compoundButton, z);
                    break;
                }
                break;
        }
    }
}
