package model;

import java.util.List;

/**
 * One row of a list: its bytes, the text shown for them, and its place in the full list.
 */
public final class ListItemState {
    public int position;
    public final String text;
    public final List<Byte> bytes;
    public final boolean updated;
    public boolean selected;

    public ListItemState(int position, String text, List<Byte> bytes, boolean updated) {
        this.position = position;
        this.text = text;
        this.bytes = bytes;
        this.updated = updated;
    }
}
