/*
 * Runnable that does one of two jobs chosen by a type code. Code 0 brings up the soft keyboard for
 * a view, first through a window insets controller when the flag is set, and through
 * InputMethodManager when the flag is clear or no controller is found. Any other code shows the
 * activity's progress indicator and starts a ListActionLauncher over the current file source,
 * passing the flag along.
 */
package app.view.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import dll.file.viewer.ui.activities.MainActivity;

import alerts.ActivityHolder;

import ui.hexview.MultiChoiceAdapter;

import l0.WindowInsetsControllerCompat;
import l0.p0_2;

import loaders.ListActionLauncher;

public final class ActionRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final boolean flag;

    /**
     * Arguments arrive as target, flag, type, which is not the field order.
     */
    public ActionRunnable(Object target, boolean flag, int type) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        boolean flag = this.flag;
        Object target = this.target;
        switch (type) {
            case 0:
                final View view = (View) target;
                if (flag) {
                    WindowInsetsControllerCompat insetsController = null;
                    // Below API 30 the controller is built from the hosting activity's window;
                    // from API 30 on it comes straight from the view.
                    if (Build.VERSION.SDK_INT < 30) {
                        // Unwrap the context until the hosting activity is found.
                        Context context = view.getContext();
                        // If the chain ends without an Activity, or the activity has no window,
                        // the controller stays null and the request falls through to
                        // InputMethodManager.
                        while (context instanceof ContextWrapper) {
                            if (context instanceof Activity) {
                                Window window = ((Activity) context).getWindow();
                                if (window != null) {
                                    insetsController = new WindowInsetsControllerCompat(window, view);
                                }
                                break;
                            }
                            context = ((ContextWrapper) context).getBaseContext();
                        }
                    } else {
                        insetsController = p0_2.b(view);
                    }
                    // With a controller the method returns here, so the InputMethodManager path
                    // runs only when the flag is false or no controller was obtained.
                    if (insetsController != null) {
                        insetsController.a.r();
                        return;
                    }
                }
                InputMethodManager inputMethodManager = view.getContext().getSystemService(InputMethodManager.class);
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
            default:
                // The target must be an ActivityHolder whose value is the MainActivity, and the
                // adapter cast assumes the main panel holds a MultiChoiceAdapter.
                MainActivity mainActivity = (MainActivity) ((ActivityHolder) target).value;
                mainActivity.progressIndicator.show();
                new ListActionLauncher(mainActivity, (MultiChoiceAdapter) mainActivity.mainPanel.adapter, mainActivity, flag).execute(mainActivity.fileSource);
                return;
        }
    }
}
