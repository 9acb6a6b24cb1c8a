/*
 * Handles dialog button clicks by id: ids 4 and 5 dismiss the dialog, and every other id, such as
 * the 0, 2 or 6 used elsewhere, does nothing.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
  public final int buttonId;

  public DialogButtonListener(int i) {
    this.buttonId = i;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (this.buttonId) {
      case 4:
        dialogInterface.dismiss();
        break;
      case 5:
        dialogInterface.dismiss();
        break;
      default:
        break;
    }
  }
}
