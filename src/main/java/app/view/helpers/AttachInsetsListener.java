package app.view.helpers;

import android.view.View;

import l0.h0_2;

/**
 * One-shot listener: it acts on the first attach only and then unregisters itself.
 */
public final class AttachInsetsListener implements View.OnAttachStateChangeListener {
    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        // Removed before doing work so a later re-attach does not run the insets call again.
        view.removeOnAttachStateChangeListener(this);
        h0_2.c(view);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }
}
