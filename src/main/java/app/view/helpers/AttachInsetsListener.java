/*
 * One-shot listener: on the first attach it unregisters itself and asks the view to apply window
 * insets again; detaching does nothing.
 */
package app.view.helpers;

import android.view.View;

public final class AttachInsetsListener implements View.OnAttachStateChangeListener {
    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        view.requestApplyInsets();
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }
}
