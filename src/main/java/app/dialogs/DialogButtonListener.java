package app.dialogs;

import android.content.DialogInterface;

import java.util.regex.Pattern;

import settings.NumberInputFragment;

/**
 * Button handler for dialogs; the id chooses the action, and only ids 4 and 5 dismiss the dialog.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
  public final int buttonId;

  public DialogButtonListener(int i) {
    this.buttonId = i;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (this.buttonId) {
      case 0:
        // Cases 0 and 3 only read a static field, which can force its class to initialize but has
        // no other effect.
        Pattern pattern = GoToDialog.HEX_PATTERN;
        break;
      case 3:
        int i2 = NumberInputFragment.DEFAULT_INDEX;
        break;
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
