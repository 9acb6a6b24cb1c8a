/*
 * Handles the cancel button of a number-input dialog by hiding the soft keyboard for the input
 * field and then closing the dialog.
 */
package settings;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import alerts.AppDialog;

public final class CancelClickListener implements View.OnClickListener {

    public final EditText editText;
    public final InputMethodManager inputMethodManager;
    public final AppDialog dialog;

    public CancelClickListener(EditText editText, InputMethodManager inputMethodManager, AppDialog dialog) {
        this.editText = editText;
        this.inputMethodManager = inputMethodManager;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EditText editText = this.editText;
        // With no input field there is no window token to hide the keyboard from, so that step is
        // skipped, but the dialog still closes.
        if (editText != null) {
            this.inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        this.dialog.close();
    }
}
