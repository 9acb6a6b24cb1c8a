package dll.file.viewer.ui.activities;

import android.content.Intent;

/**
 * Opens the line editor on the bytes of count rows from firstLine; the result comes back to the
 * activity with the same extras.
 */
public final class LineEditor {
    /**
     * MainActivity's pickers use request codes 1, 2 and 4, so this code must stay 3.
     */
    public static final int REQUEST = 3;
    public final MainActivity activity;

    public LineEditor(MainActivity activity) {
        this.activity = activity;
    }

    public final void edit(byte[] bytes, Integer firstLine, int count) {
        // firstLine is unboxed here, so it must not be null.
        Intent intent = new Intent(this.activity, LineUpdateActivity.class)
                .putExtra("bytes", bytes).putExtra("firstLine", firstLine.intValue()).putExtra("count", count);
        this.activity.startActivityForResult(intent, REQUEST);
    }
}
