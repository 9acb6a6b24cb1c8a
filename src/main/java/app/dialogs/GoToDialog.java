/*
 * Shows a go-to dialog that moves a list view to a row chosen by hex address (mode 1), by line
 * (mode 2) or by offset (mode 3). show sets the title, input type and prefilled text for the mode
 * and routes the positive button to onClick. onClick parses the input, works out a zero-based row
 * and checks it against the list's item count. It then either posts the jump and closes, or shows
 * the limit as an error. The last accepted text for each mode is kept in fields for the next show.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import alerts.AppDialog;
import alerts.DelayedRunnable;
import alerts.DialogParams;

import app.ui.callbacks.RequiredFieldWatcher;

import com.google.android.gms.internal.ads.fq0;
import com.google.android.material.textfield.TextInputLayout;

import dll.file.viewer.MyApplication;
import dll.file.viewer.R;
import dll.file.viewer.ui.activities.MainActivity;

import java.util.regex.Pattern;

import ui.hexview.MultiChoiceAdapter;

import util.UiUtils;

public final class GoToDialog implements View.OnClickListener {
  public static final Pattern HEX_PATTERN = Pattern.compile("\\p{XDigit}+");
  /**
   * Last accepted input for each mode, prefilled by show; each starts at "0".
   */
  public String addressText = "0";
  public final MainActivity activity;
  public final AppDialog dialog;
  public String lineText = "0";
  public String offsetText = "0";
  public int mode;
  public EditText value_field;
  public TextInputLayout value_layout;
  /**
   * Zero-based row of the last accepted input, clamped to 0; it is set before the jump is posted.
   */
  public int targetIndex = 0;
  public String title;

  public GoToDialog(MainActivity mainActivity) {
    this.activity = mainActivity;
    fq0 builder = new fq0(mainActivity);
    builder.k(true);
    ((DialogParams) builder.k).title =
        ((DialogParams) builder.k)
            .context.getText(R.string.action_go_to_address);
    // No listener is set here: show() installs this object on the positive button, so the dialog
    // closes only when onClick accepts the input.
    builder.n(android.R.string.yes, null);
    builder.l(android.R.string.no, new DialogButtonListener(0));
    builder.p(
        LayoutInflater.from(mainActivity).inflate(R.layout.content_dialog_go_to, null));
    this.dialog = builder.f();
  }

  public final AppDialog show(int i) {
    this.mode = i;

    AppDialog dialog = this.dialog;
    Window window = dialog.getWindow();
    // Opens the soft keyboard with the dialog and pans the window rather than resizing it.
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    // Only mode 1 gets the address title; modes 2 and 3 both use the line title, followed by the
    // number base.
    String str = this.activity.getString(i == 1 ? R.string.action_go_to_address : R.string.action_go_to_line);
    if (this.mode == 1) {
      str += " (" + this.activity.getString(R.string.hexadecimal) + ")";
    } else {
      str += " (" + this.activity.getString(R.string.decimal) + ")";
    }

    this.title = str;
    dialog.setTitle(str);
    dialog.show();

    // If either view is missing, the field setup below is skipped.
    this.value_field = (EditText) dialog.findView(R.id.tieValue);
    this.value_layout = (TextInputLayout) dialog.findView(R.id.tilValue);
    if (this.value_field != null && this.value_layout != null) {
      if (this.mode == 1) {
        this.value_field.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        this.value_field.setText(this.addressText);
      } else {
        // Lines and offsets accept digits, with the decimal flag set.
        this.value_field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        this.value_field.setText((this.mode == 2) ? this.lineText : this.offsetText);
      }

      // A single space as the error keeps an empty field in its error state without showing any
      // text.
      if (this.value_field.getText().length() == 0) this.value_layout.setError(" ");
      this.value_field.addTextChangedListener(new RequiredFieldWatcher(this.value_layout, true));
      // Selecting the whole prefilled text lets typing replace it.
      this.value_field.setSelection(0, this.value_field.getText().length());
      this.value_field.requestFocus();
    }

    Button b1 = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
    b1.setOnClickListener(this);
    return dialog;
  }

  @Override
  public final void onClick(View view) {
    // Without the field nothing can be read, so only an error mark is set and the dialog stays
    // open.
    if (this.value_field == null) {
      if (this.value_layout != null) this.value_layout.setError(" ");
      return;
    }

    String str = this.value_field.getText().toString();
    if (str.isEmpty()) return;

    ListView listView;
    // Lines and addresses move the main panel's list, and offsets move the second panel's list;
    // both cases of each switch take the same view.
    if (this.mode != 1 && this.mode != 2) {
      switch (this.activity.secondPanel.mode) {
        case 8:
          listView = (ListView) this.activity.secondPanel.payloadView;
          break;
        default:
          listView = (ListView) this.activity.secondPanel.payloadView;
          break;
      }
    } else {
      switch (this.activity.mainPanel.mode) {
        case 8:
          listView = (ListView) this.activity.mainPanel.payloadView;
          break;
        default:
          listView = (ListView) this.activity.mainPanel.payloadView;
          break;
      }
    }
    // count2 is the last valid index; for 10 rows it is 9.
    int count = listView.getAdapter().getCount();
    int count2 = count - 1;
    int i2;

    String format;
    if (this.mode == 1) {
      // Only hex digits are allowed, so a prefix such as 0x or a sign is rejected before parsing.
      if (!HEX_PATTERN.matcher(str).matches()) {
        UiUtils.markInvalid(this.value_field, null);
        if (this.value_layout != null) this.value_layout.setError(" ");
        return;
      }
      // Row width in bytes, used both for the row index and for the highest address allowed.
      int currentEditSize = MyApplication.instance.getBytesPerLine();
      // An address is the offset the rows show, which counts from the start of an opened range.
      long start = ((MultiChoiceAdapter) this.activity.mainPanel.adapter).baseOffset;
      try {
        // An address maps to its row: e.g. 0x140 from start 0x100 with 16 bytes per row gives
        // row 4; one below the start gives the first row. Values beyond int range fall to -1.
        i2 = (int) (Math.max(0, Integer.parseInt(str, 16) - start) / currentEditSize);
      } catch (Exception e) {
        Log.e(GoToDialog.class.getSimpleName(), "Exception: " + e.getMessage(), e);
        i2 = -1;
      }

      // The limit shown is the last byte of the last row, padded to the width of that row's start:
      // 10 rows of 16 bytes from 0 give start 0x90 and the message shows 9F.
      long formattedValueOfMaxAddress = start + (long) count2 * currentEditSize;
      format = String.format("%X", formattedValueOfMaxAddress);
      format = String.format("%0" + format.length() + "X", formattedValueOfMaxAddress + currentEditSize - 1);
    } else { // mode is 2 or 3
      try {
        // Input is one-based: "5" becomes index 4, and "0" or a negative number goes to the first
        // row. A number too large for an int falls to -1.
        i2 = Integer.parseInt(str) - 1;
        if (i2 < 0) i2 = 0;
      } catch (Exception e) {
        Log.e(GoToDialog.class.getSimpleName(), "Exception: " + e.getMessage(), e);
        i2 = -1;
      }
      // Here the limit is the row count itself. With 10 rows, "10" reaches index 9 and passes,
      // while "11" gives index 10 and shows the limit 10.
      format = String.valueOf(count);
      if (i2 <= count2) count2 = count;
    }

    // -1 marks a failed parse; it is rejected along with any index past the limit.
    if (i2 != -1 && i2 <= count2) {
      this.targetIndex = Math.max(0, i2);
      // targetIndex is set first, so it is in place when the posted DelayedRunnable runs with this
      // dialog and the list.
      listView.post(new DelayedRunnable(this, 3, listView));
      // Stores the accepted text for the current mode, so the next show prefills it.
      if (this.mode == 3) this.offsetText = str;
      else if (this.mode == 2) this.lineText = str;
      else this.addressText = str;

      this.dialog.close();
      this.activity.hideKeyboard(null);
    } else {
      // The message carries the limit worked out above: the highest address in hex, or the row
      // count.
      String str2 = String.format(this.activity.getString(R.string.error_cant_exceed_xxx), format);
      if (this.value_layout != null) {
        UiUtils.markInvalid(this.value_field, null);
        this.value_layout.setError(str2);
      } else {
        this.dialog.close();
        UiUtils.showMessageDialog(this.activity, this.title, str2);
      }
    }
  }
}
