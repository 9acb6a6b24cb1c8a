package app.actions;

import android.view.View;
import android.widget.PopupWindow;

import app.ads.ConsentController;
import app.menu.CheckableItem;

import dll.file.viewer.R;

import listeners.SwipeRefreshListener;

/**
 * Clicks of the main popup: a check item flips its box, undo and redo keep the popup open, the
 * other items close it; every id then goes to the activity's action.
 */
public final class PopupClickListener implements View.OnClickListener {
    public final ConsentController popup;
    public final int kind;
    public final SwipeRefreshListener actions;

    public PopupClickListener(ConsentController popup, int kind, SwipeRefreshListener actions) {
        this.popup = popup;
        this.kind = kind;
        this.actions = actions;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Only the two check rows flip their box here, before the action runs. This way
        // handleAction reads the new state.
        if (id == R.id.action_plain_text_container) {
            ((CheckableItem) this.popup.consentInfo).toggle();
        } else if (id == R.id.action_line_numbers_container) {
            ((CheckableItem) this.popup.paint).toggle();
            // Only the line-numbers toggle updates the action label.
            this.popup.updateActionLabel();
        }
        // Undo and redo leave the popup open, so they can be pressed several times in a row.
        if (id != R.id.action_undo && id != R.id.action_redo) {
            ((PopupWindow) this.popup.config).dismiss();
        }
        // Every id reaches the action, the check rows included, after any toggle and dismiss.
        this.actions.onValueChanged(Integer.valueOf(id));
    }
}
