package app.view.helpers;

import android.view.View;

import java.util.WeakHashMap;

import l0.h0_2;
import l0.u0_2;

/**
 * One-shot listener: it acts on the first attach only and then unregisters itself.
 */
public final class AttachInsetsListener implements View.OnAttachStateChangeListener {
    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        // Removed before doing work so a later re-attach does not run the insets call again.
        view.removeOnAttachStateChangeListener(this);
        // Reading the field makes sure the helper class is initialized first.
        WeakHashMap viewRegistry = u0_2.a;
        h0_2.c(view);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }
}
