/*
 * Marks an input field as in error while it is required and empty, re-checking on every text
 * change; the before and after hooks do nothing.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public final class RequiredFieldWatcher implements TextWatcher {
    public final boolean required;
    public final TextInputLayout inputLayout;

    public RequiredFieldWatcher(TextInputLayout inputLayout, boolean required) {
        this.required = required;
        this.inputLayout = inputLayout;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // A single space sets an error with no readable message, so the field shows its error
        // state without text; a field that is not required, or any non-empty text, clears the
        // error with null.
        String str = (this.required && charSequence.length() == 0) ? " " : null;
        TextInputLayout textInputLayout = this.inputLayout;
        textInputLayout.setError(str);
    }
}
