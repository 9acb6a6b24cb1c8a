/*
 * Base for the app's activities that wraps the base context through the application, tracks one
 * dialog and a search view, and handles back presses. onCreate stores the application, forces the
 * language setting and may request storage permissions. onBackPressed first collapses an open
 * search; otherwise it needs two presses within two seconds to leave, asking to save first when
 * MainActivity reports changes. Subclasses supply applyQueryFilter, which is called with an empty
 * query when the search is closed.
 */
package app.listeners;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.SearchView;

import dll.file.viewer.MyApplication;
import dll.file.viewer.R;
import dll.file.viewer.ui.activities.MainActivity;

import alerts.AppDialog;
import util.UiUtils;

public abstract class BaseActivity extends Activity {
    /**
     * Static, so all instances share one double-press window; -1 means there was no earlier press.
     */
    public static long lastBackPressTime = -1;
    public SearchView searchView;
    public AppDialog dialog;
    public MyApplication application;

    /**
     * A previous dialog that is still showing is closed before the new one is stored, so only the
     * latest tracked dialog stays open.
     */
    public final void showDialog(AppDialog newDialog) {
        Dialog currentDialog = this.dialog;
        if (currentDialog != null && currentDialog.isShowing()) {
            this.dialog.close();
        }
        this.dialog = newDialog;
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(MyApplication.instance.wrapContext(context));
    }

    @Override
    public final void onBackPressed() {
        SearchView searchView = this.searchView;
        if (searchView == null || searchView.isIconified()) {
            // Example: a press at time t stores t; a second press before t + 2000 ms exits, while
            // a later one shows the hint again and restarts the window.
            if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                MainActivity mainActivity = (MainActivity) this;
                if (mainActivity.changeTracker.hasChanges()) {
                    ActivityTask finishTask = new ActivityTask(mainActivity, 0);
                    // finishTask is passed both directly and as the completion callback of the
                    // SaveTask.
                    UiUtils.confirmSave(mainActivity, mainActivity.fileSource, finishTask, new SaveTask(mainActivity, finishTask, 0));
                } else {
                    mainActivity.finish();
                }
            } else {
                UiUtils.showMessage(this, getString(R.string.on_double_back_exit_text));
                lastBackPressTime = System.currentTimeMillis();
            }
        } else {
            SearchView searchView2 = this.searchView;
            if (searchView2 != null && !searchView2.isIconified()) {
                applyQueryFilter("");
                this.searchView.setIconified(true);
            }
        }
    }

    public abstract void applyQueryFilter(String str);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MyApplication myApplication = MyApplication.instance;
        this.application = myApplication;
        SharedPreferences.Editor edit = myApplication.getSettings(myApplication).edit();
        // The language key is overwritten with en-US on every create.
        edit.putString("language", "en-US");
        edit.apply();
        // Permissions are requested on API levels above 29 whatever their grant state, and on
        // older levels only when either storage permission is missing.
        if (Build.VERSION.SDK_INT > 29 || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }

}
