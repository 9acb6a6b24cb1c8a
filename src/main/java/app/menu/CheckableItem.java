package app.menu;

import android.view.View;
import android.widget.CheckBox;

/**
 * A popup row with a label and a check box; the whole row takes the click.
 */
public final class CheckableItem {
    public final View container;
    public final View label;
    public final Object checkBox;

    /**
     * All three ids are looked up under root. An id that root does not contain leaves its field
     * null.
     */
    public CheckableItem(View root, int containerId, int labelId, int checkBoxId) {
        this.container = root.findViewById(containerId);
        this.label = root.findViewById(labelId);
        this.checkBox = root.findViewById(checkBoxId);
    }

    public final boolean isChecked() {
        return ((CheckBox) this.checkBox).isChecked();
    }

    public final void toggle() {
        ((CheckBox) this.checkBox).toggle();
    }

    public final void setClickListener(View.OnClickListener listener) {
        // The listener goes on the container, so a tap anywhere on the row counts, not only a tap
        // on the box.
        this.container.setOnClickListener(listener);
    }
}
