/*
 * Dialog button handler whose behaviour is picked by a type code: codes 0 and 1 both run the
 * target as a Runnable and then dismiss the dialog, while any other code calls the target as a
 * View.OnClickListener with a null view and does not dismiss.
 */
package app.ui.callbacks;

import android.content.DialogInterface;
import android.view.View;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public DialogClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                ((Runnable) target).run();
                dialogInterface.dismiss();
                break;
            case 1:
                ((Runnable) target).run();
                dialogInterface.dismiss();
                break;
            default:
                View.OnClickListener listener = (View.OnClickListener) target;
                // A null target is allowed here and makes the click do nothing; the clicked button
                // index is never used in any branch.
                if (listener != null) {
                    listener.onClick(null);
                }
                break;
        }
    }
}
