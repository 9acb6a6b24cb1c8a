/*
 * Reads a FileSource in doInBackground and turns the outcome into list rows on the main thread. A
 * failed read comes back as the Exception object itself, so onPostExecute tells the two outcomes
 * apart by type. On success, the bytes are cut into rows numbered from 0, and both lists receive
 * them. The change tracker is then cleared, the source goes to the top of the recent files, and
 * the views are refreshed.
 */
package loaders;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.menu.CheckableItem;

import dll.file.viewer.R;
import dll.file.viewer.ui.activities.MainActivity;

import files.FileSource;

import ui.hexview.MultiChoiceAdapter;

import util.UiUtils;

/**
 * Reads the open file off the main thread and shows its rows in both lists; a reload keeps the hex
 * list where it was scrolled.
 */
public final class ListActionLauncher extends AsyncTask<FileSource, Void, Object> {
    public final Context context;
    public final MultiChoiceAdapter adapter;
    public final MainActivity activity;
    public final boolean reload;
    /**
     * Set in doInBackground and read in onPostExecute; AsyncTask runs the second only after the
     * first has finished.
     */
    public FileSource source;

    public ListActionLauncher(Context context, MultiChoiceAdapter adapter, MainActivity activity, boolean reload) {
        this.context = context;
        this.adapter = adapter;
        this.activity = activity;
        this.reload = reload;
    }

    @Override
    protected final Object doInBackground(FileSource... sources) {
        // Only the first source passed to execute is read.
        this.source = sources[0];
        try {
            return this.source.read();
        } catch (Exception e) {
            return e;
        }
    }

    @Override
    protected final void onPostExecute(Object result) {
        MainActivity activity = this.activity;
        // The spinner and the pull-to-refresh indicator are stopped for both outcomes, before the
        // error check.
        activity.progressIndicator.hide();
        ((SwipeRefreshLayout) activity.secondPanel.adapter).setRefreshing(false);
        if (result instanceof Exception) {
            UiUtils.showMessageDialog(this.context, this.context.getString(R.string.error_title), String.valueOf(((Exception) result).getMessage()));
            return;
        }
        ListView listView = (ListView) activity.mainPanel.payloadView;
        // Taken before setRows replaces the rows, so a reload can scroll back to the same row.
        int firstVisible = listView.getFirstVisiblePosition();
        // Offsets of a sequential opening count from the start of its range.
        this.adapter.baseOffset = this.source.sequential ? this.source.start : 0;
        // An updatedBytes of 0 marks no row as updated, since a file just read has no edits yet.
        activity.listController.setRows(activity.listController.split((byte[]) result, 0, 0));
        activity.changeTracker.clear();
        activity.application.fileStore.add(this.source.toRecent());
        activity.updateViews(true, ((CheckableItem) activity.popup.consentInfo).isChecked());
        if (this.reload) {
            listView.setSelection(firstVisible);
        }
    }
}
