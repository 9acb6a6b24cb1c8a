package app.ui;

import java.util.ArrayList;
import java.util.List;

import app.shared.ActionButton;

import model.ListItemState;

/**
 * Undo and redo of edits, as copies of the rows before each one, with the popup's undo (0) and redo
 * (1) buttons; hasChanges tells whether the rows differ from the file since it was opened or saved.
 */
public final class EditorActions {
    public final ActionButton[] buttons = new ActionButton[2];
    public final ArrayList<List<ListItemState>> undoStack = new ArrayList<>();
    public final ArrayList<List<ListItemState>> redoStack = new ArrayList<>();
    public boolean changed;

    public final boolean hasChanges() {
        return this.changed;
    }

    /** Keeps the rows as they are before an edit. */
    public final void record(List<ListItemState> rows) {
        // The list is copied, but the ListItemState objects inside it are shared with the caller.
        this.undoStack.add(new ArrayList<>(rows));
        // A new edit drops the whole redo history.
        this.redoStack.clear();
        this.changed = true;
        refresh();
    }

    /** The rows to show instead of the current ones, or null when there is nothing to step to. */
    public final List<ListItemState> step(boolean undo, List<ListItemState> rows) {
        ArrayList<List<ListItemState>> from = undo ? this.undoStack : this.redoStack;
        if (from.isEmpty()) {
            return null;
        }
        (undo ? this.redoStack : this.undoStack).add(new ArrayList<>(rows));
        // Any step counts as a change, even one that returns to the rows as they were saved.
        this.changed = true;
        List<ListItemState> restored = from.remove(from.size() - 1);
        refresh();
        return restored;
    }

    public final void clear() {
        this.undoStack.clear();
        this.redoStack.clear();
        this.changed = false;
        refresh();
    }

    public final void refresh() {
        // Only buttons[0] is checked here. buttons[1] must be set whenever buttons[0] is.
        if (this.buttons[0] != null) {
            this.buttons[0].setEnabled(!this.undoStack.isEmpty());
            this.buttons[1].setEnabled(!this.redoStack.isEmpty());
        }
    }
}
