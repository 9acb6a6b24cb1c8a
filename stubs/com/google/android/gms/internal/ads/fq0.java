// Stand-in for a minified class that is two things at once: the app's dialog builder (an
// AlertDialog.Builder, with k its DialogParams) and the consent form's error (j its code, k its message).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import alerts.AppDialog;
import alerts.DialogParams;

public final class fq0 {
    public int j;
    public Object k;

    public fq0(Context context) {
        this.k = new DialogParams(context);
    }

    public fq0(int code, String message) {
        this.j = code;
        this.k = message;
    }

    public final void k(boolean cancelable) {
        ((DialogParams) this.k).cancelable = cancelable;
    }

    public final void o(CharSequence title) {
        ((DialogParams) this.k).title = title;
    }

    public final void n(int textId, DialogInterface.OnClickListener listener) {
        DialogParams params = (DialogParams) this.k;
        params.positiveText = params.context.getText(textId);
        params.positiveListener = listener;
    }

    public final void l(int textId, DialogInterface.OnClickListener listener) {
        DialogParams params = (DialogParams) this.k;
        params.negativeText = params.context.getText(textId);
        params.negativeListener = listener;
    }

    public final void p(View view) {
        ((DialogParams) this.k).view = view;
    }

    public final AppDialog f() {
        DialogParams params = (DialogParams) this.k;
        AppDialog dialog = new AppDialog(params.context);
        dialog.setTitle(params.title);
        if (params.message != null) {
            dialog.setMessage(params.message);
        }
        if (params.iconId != 0) {
            dialog.setIcon(params.iconId);
        }
        if (params.view != null) {
            dialog.setView(params.view);
        }
        if (params.positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveText, params.positiveListener);
        }
        if (params.negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeText, params.negativeListener);
        }
        // Unlike AlertDialog.Builder.create, which also passes on the cancel, dismiss and key
        // listeners, this stub hands the dialog only the cancelable flag.
        dialog.setCancelable(params.cancelable);
        return dialog;
    }
}
