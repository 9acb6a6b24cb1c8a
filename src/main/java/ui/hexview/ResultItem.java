/*
 * Builds the one-line description of a recent file at construction and fixes whether it counts as
 * an error. A missing file is checked before denied access, and both give error text. Otherwise
 * the text gives the start, end and size of a set range, or just the file size when no range is
 * set.
 */
package ui.hexview;

import android.content.Context;
import android.util.Log;

import dll.file.viewer.R;

import model.RecentFile;

import util.FormatUtils;

public final class ResultItem {
    public final int index;
    public final boolean isError;
    public final String message;
    public final RecentFile result;
    public final int total;
    public final Context context;

    public ResultItem(Context context, int index, int total, RecentFile result) {
        this.context = context;
        this.total = total;
        this.index = index;
        this.result = result;
        String message;

        Log.e("exc", result.toString());
        String size = context.getString(R.string.size) + ": ";
        String start = context.getString(R.string.start_offset) + " ";
        String end = context.getString(R.string.end_offset) + " ";
        if (result.missing) {
            message = context.getString(R.string.error_no_file);
            this.isError = true;
        } else {
            if (result.accessDenied) {
                message = context.getString(R.string.error_no_file_access);
                this.isError = true;
            } else {
                long length = result.size;
                if (result.hasRange()) {
                    // The range size is the absolute difference, so start 100 and end 40 still
                    // give a size of 60.
                    message = start + FormatUtils.formatSize(context, result.start) + ", " + end + FormatUtils.formatSize(context, result.end) + ", " + size + FormatUtils.formatSize(context, Math.abs(result.end - result.start));
                } else {
                    message = size + FormatUtils.formatSize(context, length);
                }
                this.isError = false;
            }
        }
        this.message = message;
    }
}
