package listing;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import alerts.ActivityHolder;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.DeferredUpdate;
import app.view.helpers.ActionRunnable;

import dll.file.viewer.MyApplication;
import dll.file.viewer.ui.activities.MainActivity;

import model.ListItemState;

import ui.hexview.MultiChoiceAdapter;
import ui.hexview.SimpleListAdapter;

import util.FormatUtils;

/**
 * The rows of the open file in both lists: row i of the hex list and row i of the plain list hold
 * the same bytes, so every change goes to both.
 */
public final class ListController {
    public final MainActivity activity;

    public ListController(MainActivity activity) {
        this.activity = activity;
    }

    public final MultiChoiceAdapter hexAdapter() {
        return (MultiChoiceAdapter) this.activity.mainPanel.adapter;
    }

    public final SimpleListAdapter plainAdapter() {
        return (SimpleListAdapter) this.activity.secondPanel.titleLabel;
    }

    /** Every hex row, unfiltered. */
    public final List<ListItemState> rows() {
        return (List<ListItemState>) hexAdapter().selection.second;
    }

    /**
     * Cuts bytes into rows of the bytes-per-line setting, numbered from firstPosition; the rows
     * holding the first updatedBytes bytes are marked updated.
     */
    public final ArrayList<ListItemState> split(byte[] data, int firstPosition, int updatedBytes) {
        int perLine = MyApplication.instance.getBytesPerLine();
        ArrayList<ListItemState> rows = new ArrayList<>();
        for (int offset = 0; offset < data.length; offset += perLine) {
            ArrayList<Byte> bytes = new ArrayList<>();
            StringBuilder hex = new StringBuilder();
            StringBuilder text = new StringBuilder();
            for (int i = offset; i < Math.min(offset + perLine, data.length); i++) {
                int value = data[i] & 0xFF;
                bytes.add(data[i]);
                hex.append(FormatUtils.toHex((char) value, true)).append(' ');
                text.append(value < 0x20 || value >= 0x7F ? '.' : (char) value);
            }
            // The hex part is padded to a full row so the data column lines up and a hex-only cut fits.
            while (hex.length() < perLine * 3) {
                hex.append(' ');
            }
            rows.add(new ListItemState(firstPosition + offset / perLine, hex.toString() + text, bytes, offset < updatedBytes));
        }
        return rows;
    }

    /** The plain row of a hex row: its bytes as characters. */
    public static ListItemState plainRow(ListItemState row) {
        StringBuilder text = new StringBuilder();
        for (Byte b : row.bytes) {
            text.append((char) (b & 0xFF));
        }
        return new ListItemState(row.position, text.toString(), row.bytes, row.updated);
    }

    /** Shows these hex rows, numbered in order, and their plain rows, under the current search. */
    public final void setRows(List<ListItemState> rows) {
        ArrayList<ListItemState> plainRows = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).position = i;
            plainRows.add(plainRow(rows.get(i)));
        }
        hexAdapter().setRows(rows, this.activity.filterText);
        plainAdapter().setRows(plainRows, this.activity.filterText);
    }

    public final void reload() {
        if (this.activity.fileSource != null) {
            new ActionRunnable(new ActivityHolder(this.activity), true, 1).run();
        } else {
            // Nothing to reload: the pull ends here.
            ((SwipeRefreshLayout) this.activity.secondPanel.adapter).setRefreshing(false);
        }
    }

    /** Puts an edited row in its place in both lists; refresh redraws them. */
    public final void updateItem(ListItemState item, boolean refresh) {
        rows().set(item.position, item);
        ((List<ListItemState>) plainAdapter().selection.second).set(item.position, plainRow(item));
        if (refresh) {
            hexAdapter().filter(this.activity.filterText);
            plainAdapter().filter(this.activity.filterText);
        }
    }

    /**
     * Replaces count rows from firstLine with the edited bytes. Bytes of the same length replace the
     * rows one by one; otherwise the rows after them are cut anew.
     */
    public final void applyEdit(byte[] edited, int firstLine, int count) {
        List<ListItemState> rows = rows();
        this.activity.changeTracker.record(rows);
        int oldLength = 0;
        for (int i = firstLine; i < firstLine + count; i++) {
            oldLength += rows.get(i).bytes.size();
        }
        if (edited.length == oldLength) {
            ArrayList<ListItemState> updated = split(edited, firstLine, edited.length);
            Handler handler = new Handler(Looper.getMainLooper());
            for (int i = 0; i < updated.size(); i++) {
                handler.post(new DeferredUpdate(this.activity, updated.get(i), i == updated.size() - 1));
            }
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bytes.write(edited, 0, edited.length);
        for (int i = firstLine + count; i < rows.size(); i++) {
            for (Byte b : rows.get(i).bytes) {
                bytes.write(b);
            }
        }
        ArrayList<ListItemState> newRows = new ArrayList<>(rows.subList(0, firstLine));
        newRows.addAll(split(bytes.toByteArray(), firstLine, edited.length));
        setRows(newRows);
    }

    /** Deletes the rows at these positions of the hex list as it is shown. */
    public final void deleteRows(Collection<Integer> positions) {
        List<ListItemState> rows = rows();
        this.activity.changeTracker.record(rows);
        List<Integer> shown = (List<Integer>) hexAdapter().selection.first;
        ArrayList<ListItemState> kept = new ArrayList<>(rows);
        for (Integer position : positions) {
            kept.remove(rows.get(shown.get(position)));
        }
        setRows(kept);
    }
}
