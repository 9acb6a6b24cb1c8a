package app.shared;

import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * An icon button of the popup with an enabled and a disabled icon.
 */
public final class ActionButton {
    public FrameLayout container;
    public ImageView icon;
    public int enabledIcon;
    public int disabledIcon;

    /**
     * All four fields must be set before this call. A disabled container also takes no clicks.
     */
    public final void setEnabled(boolean enabled) {
        this.icon.setImageResource(enabled ? this.enabledIcon : this.disabledIcon);
        this.icon.setEnabled(enabled);
        this.container.setEnabled(enabled);
    }
}
