// Stand-in for AppCompat's AlertDialog, on the framework AlertDialog.
package alerts;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public final class AppDialog extends AlertDialog {
    public AppDialog(Context context) {
        super(context);
    }

    public final View findView(int id) {
        return findViewById(id);
    }

    public final void close() {
        dismiss();
    }
}
