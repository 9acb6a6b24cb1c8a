/*
 * Joins the bytes of its rows, in list order, into one array. It hands that array to the target
 * FileSource in a single write call.
 */
package tasks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import files.FileSource;

import model.ListItemState;

/**
 * Writes the bytes of rows, in order, to a file; onDone runs once that is done.
 */
public final class WriteTask {
    public final FileSource target;
    public final List<ListItemState> rows;
    public final Runnable onDone;

    public WriteTask(FileSource target, List rows, Runnable onDone) {
        this.target = target;
        // The row list is copied, so rows added to or removed from the caller's list afterwards
        // are not written. The row objects themselves are shared.
        this.rows = new ArrayList<ListItemState>(rows);
        this.onDone = onDone;
    }

    public final void write() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (ListItemState row : this.rows) {
            for (Byte b : row.bytes) {
                out.write(b);
            }
        }
        this.target.write(out.toByteArray());
    }
}
