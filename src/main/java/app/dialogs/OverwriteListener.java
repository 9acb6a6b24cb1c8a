package app.dialogs;

import android.view.View;

import alerts.ActivityHolder;

import dll.file.viewer.ui.activities.MainActivity;

import documents.DocumentNode;

import files.FileSource;

import java.util.List;

import listing.ValuePair;

import loaders.FileLoader;
import loaders.LoadRequest;

import ui.hexview.MultiChoiceAdapter;

/**
 * The yes of the overwrite question (kind 5): the existing document becomes the open file, gets the
 * rows and opens.
 */
public final class OverwriteListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public OverwriteListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // target must be a ValuePair of an ActivityHolder holding the MainActivity and a
        // DocumentNode. kind is not read here.
        ValuePair pair = (ValuePair) this.target;
        MainActivity activity = (MainActivity) ((ActivityHolder) pair.first).value;
        // The open file is replaced before loading. false marks a plain open, without a byte
        // range.
        activity.fileSource = new FileSource(activity, ((DocumentNode) pair.second).uri, false);
        // The rows come from the hex adapter's selection as it is at click time.
        new FileLoader(activity, activity).start(new LoadRequest(activity.fileSource, (List) ((MultiChoiceAdapter) activity.mainPanel.adapter).selection.second, null));
    }
}
