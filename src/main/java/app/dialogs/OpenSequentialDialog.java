/*
 * Shows a dialog that picks a byte range of a FileSource by a from value and a to value, in a unit
 * chosen on a spinner. After show() has looked up the views, every text edit or unit change runs
 * updateResult. updateResult validates both values through isValid, which sets errors on the
 * layouts, and shows the range length. The positive button runs onClick instead of closing
 * directly: on valid input it writes start, end and length into selection, closes the dialog,
 * hides the keyboard and runs the callback. selection must be set before both fields hold text,
 * because isValid reads its size.
 */
package app.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import alerts.ActivityHolder;
import alerts.AppDialog;
import alerts.DialogParams;

import com.google.android.gms.internal.ads.fq0;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dll.file.viewer.R;
import dll.file.viewer.ui.activities.MainActivity;

import files.FileSource;

import util.FormatUtils;

import java.util.Objects;

public final class OpenSequentialDialog
    implements View.OnClickListener,
        AdapterView.OnItemSelectedListener,
        TextWatcher {
  /**
   * Optional; its value must be a Runnable, which runs after a range has been accepted.
   */
  public ActivityHolder callback;
  public final MainActivity activity;
  public final AppDialog dialog;
  public TextInputEditText fromInput;
  public TextInputLayout fromLayout;
  public TextInputEditText toInput;
  public TextInputLayout toLayout;
  public FileSource selection;
  public TextView resultView;
  public AppCompatSpinner unitSpinner;

  public OpenSequentialDialog(MainActivity mainActivity) {
    this.activity = mainActivity;
    fq0 builder = new fq0(mainActivity);
    builder.k(false);
    ((DialogParams) builder.k).title =
        ((DialogParams) builder.k)
            .context.getText(R.string.md_open_sequential_title);
    builder.n(android.R.string.yes, null);
    // Button id 2 hits the default branch of DialogButtonListener, so that listener does nothing
    // itself.
    builder.l(android.R.string.no, new DialogButtonListener(2));
    builder.p(
        LayoutInflater.from(mainActivity).inflate(R.layout.content_dialog_open_sequential, null));
    this.dialog = builder.f();
  }

  /** Shows the dialog and wires its fields; the positive button then checks before it closes. */
  public final AppDialog show() {
    AppDialog dialog = this.dialog;
    dialog.show();
    this.unitSpinner = (AppCompatSpinner) dialog.findView(R.id.unit);
    this.fromLayout = (TextInputLayout) dialog.findView(R.id.fromLayout);
    this.fromInput = (TextInputEditText) dialog.findView(R.id.fromInput);
    this.toLayout = (TextInputLayout) dialog.findView(R.id.toLayout);
    this.toInput = (TextInputEditText) dialog.findView(R.id.toInput);
    this.resultView = (TextView) dialog.findView(R.id.result);
    // The dialog registers itself for unit changes and for both text fields, so the result updates
    // as the user types.
    this.unitSpinner.setOnItemSelectedListener(this);
    this.fromInput.addTextChangedListener(this);
    this.toInput.addTextChangedListener(this);
    // Replaces the positive button's click handling, so the dialog closes only after isValid
    // passes.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(this);
    return dialog;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    updateResult();
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

  public final boolean isValid() {
    TextInputEditText textInputEditText = this.fromInput;
    // A missing view or null text counts as empty, which fails validation rather than throwing.
    String str =
        textInputEditText == null || textInputEditText.getText() == null
            ? ""
            : this.fromInput.getText().toString();
    TextInputEditText textInputEditText2 = this.toInput;
    String str2 =
        textInputEditText2 == null || textInputEditText2.getText() == null
            ? ""
            : this.toInput.getText().toString();
    Context activity = this.activity;
    boolean isEmpty = str.isEmpty();
    boolean z = true;
    // Each empty field gets its own error and both are checked, so two empty fields show two
    // errors.
    if (isEmpty) {
      TextInputLayout textInputLayout = this.fromLayout;
      if (textInputLayout != null) {
        textInputLayout.setError(activity.getString(R.string.error_less_than) + " 0");
      }
      z = false;
    }
    if (str2.isEmpty()) {
      TextInputLayout textInputLayout2 = this.toLayout;
      if (textInputLayout2 != null) {
        textInputLayout2.setError(activity.getString(R.string.error_less_than) + " 0");
      }
      z = false;
    }
    // Range checks run only when both values are present; a value equal to the source size is
    // allowed.
    if (z) {
      long parseSize = parseSize(str);
      long parseSize2 = parseSize(str2);
      if (parseSize > this.selection.size) {
        TextInputLayout textInputLayout3 = this.fromLayout;
        if (textInputLayout3 != null) {
          textInputLayout3.setError(
              activity.getString(R.string.error_greater_than)
                  + " " + FormatUtils.formatSize(activity, this.selection.size));
        }
        z = false;
      }
      if (parseSize2 > this.selection.size) {
        TextInputLayout textInputLayout4 = this.toLayout;
        if (textInputLayout4 != null) {
          textInputLayout4.setError(
              activity.getString(R.string.error_greater_than)
                  + " " + FormatUtils.formatSize(activity, this.selection.size));
        }
        z = false;
      }
      // Size errors return before the order check, so the two kinds of message never mix.
      if (!z) {
        return false;
      }
      // The end must be strictly greater, so from 100 with to 100 is rejected, and each field
      // names the other's value. Errors are cleared only when every check passes.
      if (parseSize2 <= parseSize) {
        TextInputLayout textInputLayout5 = this.fromLayout;
        if (textInputLayout5 != null) {
          textInputLayout5.setError(
              activity.getString(R.string.error_greater_than)
                  + " " + FormatUtils.formatSize(activity, parseSize2));
        }
        TextInputLayout textInputLayout6 = this.toLayout;
        if (textInputLayout6 != null) {
          textInputLayout6.setError(
              activity.getString(R.string.error_less_than)
                  + " " + FormatUtils.formatSize(activity, parseSize));
        }
        return false;
      } else {
        TextInputLayout textInputLayout7 = this.fromLayout;
        if (textInputLayout7 != null) {
          textInputLayout7.setError(null);
        }
        TextInputLayout textInputLayout8 = this.toLayout;
        if (textInputLayout8 != null) {
          textInputLayout8.setError(null);
        }
      }
    }
    return z;
  }

  @Override
  public final void onClick(View view) {
    if (isValid()) {
      FileSource source = this.selection;
      // isValid has already failed on null text, so these checks pass here; the values are parsed
      // again with the current unit.
      Objects.requireNonNull(this.fromInput.getText());
      long parseSize = parseSize(this.fromInput.getText().toString());
      Objects.requireNonNull(this.toInput.getText());
      long parseSize2 = parseSize(this.toInput.getText().toString());
      source.start = parseSize;
      source.end = parseSize2;
      // isValid ensures to is greater than from, so this is to minus from: 100 to 612 gives 512.
      source.length = Math.abs(parseSize2 - parseSize);
      this.dialog.close();
      this.activity.hideKeyboard(null);
      // The callback runs last, after the source already holds the new range.
      ActivityHolder holder = this.callback;
      if (holder != null) {
        ((Runnable) holder.value).run();
      }
    }
  }

  @Override
  public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
    updateResult();
  }

  @Override
  public final void onNothingSelected(AdapterView adapterView) {}

  @Override
  public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

  /**
   * Needs unitSpinner, so it works only after show(). Item id 1 scales by 1024, id 2 by 1048576,
   * id 3 by 2^30, and any other id keeps bytes. The float product is cut toward zero, e.g. 1.3 in
   * unit 1 gives 1331, and text that does not parse gives 0.
   */
  public final long parseSize(String str) {
    if (this.unitSpinner.getSelectedItemId() == 1) {
      try {
        return (long) (Float.parseFloat(str) * 1024.0f);
      } catch (Exception e) {
        return 0L;
      }
    }
    if (this.unitSpinner.getSelectedItemId() == 2) {
      try {
        return (long) (Float.parseFloat(str) * 1048576.0f);
      } catch (Exception e2) {
        return 0L;
      }
    }
    if (this.unitSpinner.getSelectedItemId() == 3) {
      try {
        return (long) (Float.parseFloat(str) * 1.07374182E9f);
      } catch (Exception e3) {
        return 0L;
      }
    }
    try {
      return (long) Float.parseFloat(str);
    } catch (Exception e4) {
      return 0L;
    }
  }

  /**
   * isValid also refreshes the error marks on both fields on every change.
   */
  public final void updateResult() {
    // Starts at 0, so invalid input shows 0 instead of an old length.
    this.resultView.setText("0");
    if (!isValid()) {
      return;
    }
    Objects.requireNonNull(this.fromInput.getText());
    String obj = this.fromInput.getText().toString();
    Objects.requireNonNull(this.toInput.getText());
    String obj2 = this.toInput.getText().toString();
    // parseSize converts every unit to bytes, so the length shows in bytes for each of them.
    long parseSize = parseSize(obj);
    // E.g. 1 and 3 in unit 1 give 1024 and 3072 bytes, so a length of 2048 bytes is passed to
    // formatSize.
    long parseSize2 = parseSize(obj2) - parseSize;
    if (parseSize2 < 0) {
      parseSize2 = -parseSize2;
    }
    this.resultView.setText(FormatUtils.formatSize(this.activity, parseSize2));
  }
}
