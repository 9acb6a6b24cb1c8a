/*
 * Base for preference screens that edit a number through a dialog. showNumberInputDialog builds
 * and shows a dialog holding one text field, fills it with the current value, forces the soft
 * keyboard up, and hands the bounds, the current value and the callback to OkClickListener.
 * OkClickListener validates the entry and calls the callback, while CancelClickListener only
 * dismisses the dialog. showIntegerInputDialog is the whole-number entry point over the same
 * dialog.
 */
package settings;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.gms.internal.ads.fq0;

import app.dialogs.DialogButtonListener;

import dll.file.viewer.MyApplication;
import dll.file.viewer.R;

import listeners.SwipeRefreshListener;

import preferences.BasePreferenceFragment;

import alerts.AppDialog;

public abstract class NumberInputFragment extends BasePreferenceFragment {

    public final MyApplication app;
    public final Activity activity;

    /**
     * app is read from MyApplication.instance when the fragment is constructed, so that static
     * must already be set by then.
     */
    public NumberInputFragment(Activity activity) {
        this.activity = activity;
        this.app = MyApplication.instance;
    }

    /**
     * The ints widen to float, the callback is wrapped in a SwipeRefreshListener built with 3, and
     * decimal mode is off. For example, a row height of 24 with an upper bound of 1000 shows as 24
     * in a field limited to four characters.
     */
    public final void showIntegerInputDialog(CharSequence charSequence, int i, int i2, int i3, ValueCallback valueCallback) {
        showNumberInputDialog(charSequence, i, i2, i3, new SwipeRefreshListener(3, valueCallback), false);
    }

    /**
     * f is the current value and also the fallback after a parse error, f2 and f3 are the
     * inclusive bounds, and z selects decimal mode.
     */
    public final void showNumberInputDialog(CharSequence charSequence, float f, float f2, float f3, ValueCallback valueCallback, boolean z) {
        String fieldString;
        int inputType;
        // In integer mode the field holds as many digits as the upper bound, so 1000 can be typed.
        int maxLength = String.valueOf((int) f3).length();
        Context context = this.activity;
        fq0 builder = new fq0(context);
        builder.k(false);
        builder.o(charSequence);
        builder.n(android.R.string.yes, null);
        builder.l(android.R.string.no, new DialogButtonListener(3));
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
        int layoutResId = R.layout.content_dialog_pref_input;
        builder.p(layoutInflaterFrom.inflate(layoutResId, null));
        AppDialog dialog = builder.f();
        dialog.show();
        EditText et = (EditText) dialog.findView(R.id.editText);
        // If the layout has no editText view, the field setup is skipped and both button listeners
        // receive null, in which case OK does nothing and Cancel only closes the dialog.
        if (et != null) {
            if (z) {
                // Decimal mode caps the field at five characters whatever the bound, which is
                // enough for 100.0; a size of 14.5 shows as "14.5".
                fieldString = String.valueOf(f);
                maxLength = 5;
                inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
            } else {
                // Integer mode truncates toward zero, so a current value of 24.9 would show as 24.
                fieldString = String.valueOf((int) f);
                inputType = InputType.TYPE_CLASS_NUMBER;
            }
            et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            et.setInputType(inputType);
            et.setText(fieldString);
            et.requestFocus();
            Editable text = et.getText();
            if (text.length() > 0) {
                // Replaces the first character with itself, leaving the text unchanged, then
                // selects the whole value so that typing replaces it.
                text.replace(0, 1, text.subSequence(0, 1), 0, 1);
                et.selectAll();
            }
        }
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        // The dialog's buttons are fetched after show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new OkClickListener(this, et, f, f2, f3, valueCallback, z, inputMethodManager, dialog));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new CancelClickListener(et, inputMethodManager, dialog));
    }
}
