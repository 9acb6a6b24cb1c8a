/*
 * Validates the number typed into the input dialog when OK is pressed. An empty, unparsable or
 * out-of-range entry rewrites the field, selects it and leaves the dialog open. Only an in-range
 * number reaches the callback, after which the keyboard is hidden and the dialog closed.
 */
package settings;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import dll.file.viewer.R;

import alerts.AppDialog;

import util.UiUtils;

public final class OkClickListener implements View.OnClickListener {

    public final NumberInputFragment fragment;
    public final EditText editText;
    /**
     * defaultValue is the value the dialog opened with, and it is restored only after an
     * exception. minValue and maxValue are inclusive bounds, and isFloat decides whether values
     * are written back as 14.0 or as 14.
     */
    public final float defaultValue;
    public final float minValue;
    public final float maxValue;
    public final ValueCallback callback;
    public final boolean isFloat;
    public final InputMethodManager inputMethodManager;
    public final AppDialog dialog;

    public OkClickListener(NumberInputFragment numberInputFragment, EditText editText, float f, float f2, float f3, ValueCallback valueCallback, boolean z, InputMethodManager inputMethodManager, AppDialog dialog) {
        this.fragment = numberInputFragment;
        this.editText = editText;
        this.defaultValue = f;
        this.minValue = f2;
        this.maxValue = f3;
        this.callback = valueCallback;
        this.isFloat = z;
        this.inputMethodManager = inputMethodManager;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ValueCallback valueCallback = this.callback;
        boolean z = this.isFloat;
        NumberInputFragment numberInputFragment = this.fragment;
        EditText et = this.editText;
        // With no field there is nothing to read, so the click does nothing and the dialog stays
        // open.
        if (et != null) {
            try {
                CharSequence text = et.getText();
                int length = text.length();
                float f2 = this.minValue;
                if (length == 0) {
                    // In integer mode the bound shows as a whole number, so the field shows 10
                    // rather than 10.0.
                    et.setText(z ? String.valueOf(f2) : String.valueOf((int) f2));
                    et.selectAll();
                    return;
                }
                // Text that is not a number goes straight to the catch block below.
                float f = Float.parseFloat(text.toString());
                Context context = numberInputFragment.activity;
                // Out-of-range input is clamped in the field rather than accepted. With bounds 10
                // to 1000, typing 5 marks the field and shows 10, and typing 1500 shows 1000. The
                // user must press OK again to confirm the clamped value.
                if (f < f2) {
                    UiUtils.markInvalid(et, context.getString(R.string.error_less_than) + ": " + f2);
                    et.setText(z ? String.valueOf(f2) : String.valueOf((int) f2));
                    et.selectAll();
                    return;
                }
                float f3 = this.maxValue;
                if (f > f3) {
                    UiUtils.markInvalid(et, context.getString(R.string.error_greater_than) + ": " + f3);
                    et.setText(z ? String.valueOf(f3) : String.valueOf((int) f3));
                    et.selectAll();
                    return;
                }
                et.setError(null);
                // The callback always receives a Float, even in integer mode; for example, 250
                // arrives as 250.0f. Because it runs inside the try, an exception it throws is
                // handled like bad input: the field is reset to defaultValue and the dialog stays
                // open.
                valueCallback.onValueChanged(Float.valueOf(f));
            } catch (Exception e) {
                // Invalid input: show the error and fall back to the default value
                UiUtils.markInvalid(et, e.getMessage());
                float f4 = this.defaultValue;
                et.setText(z ? String.valueOf(f4) : String.valueOf((int) f4));
                et.selectAll();
                return;
            }
            // Accepted value: hide the keyboard and close the dialog
            InputMethodManager inputMethodManager = this.inputMethodManager;
            inputMethodManager.hideSoftInputFromWindow(et.getWindowToken(), 0);
            this.dialog.close();
        }
    }
}
