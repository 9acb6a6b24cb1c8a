/*
 * Small helpers for user feedback: a short toast, a message dialog with a title and an OK button,
 * an error shown on an input field, and a yes/no prompt before the open file's changes are left.
 */
package util;

import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import app.ui.callbacks.DialogClickListener;

import com.google.android.gms.internal.ads.fq0;

import dll.file.viewer.R;

import files.FileSource;

public final class UiUtils {
    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessageDialog(Context context, String title, String message) {
        fq0 builder = new fq0(context);
        builder.o(title);
        ((alerts.DialogParams) builder.k).message = message;
        builder.n(android.R.string.ok, null);
        builder.f().show();
    }

    public static void markInvalid(EditText field, String message) {
        // setError shows the message on the field itself, and calling setError with null clears
        // it.
        field.setError(message);
    }

    /** Asks whether to save the open file's changes first: yes runs save, no runs discard. */
    public static void confirmSave(Context context, FileSource file, Runnable discard, Runnable save) {
        fq0 builder = new fq0(context);
        builder.o(file.name);
        ((alerts.DialogParams) builder.k).message = context.getString(R.string.confirm_save);
        // save is bound to the yes button as kind 0, and discard to the no button as kind 1.
        builder.n(android.R.string.yes, new DialogClickListener(0, save));
        builder.l(android.R.string.no, new DialogClickListener(1, discard));
        builder.f().show();
    }
}
