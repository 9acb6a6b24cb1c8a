/*
 * Handles the list's contextual action bar. Each check change updates the title's count and the
 * adapter's set of positions, and ending the mode empties that set. Clear and select-all swap
 * their icon for a spinning view and run their work on the main thread one second later. Edit
 * joins the selected lines' bytes and passes them to the activity's line editor, but only when no
 * filter is active and the rows are consecutive.
 */
package app.ui.callbacks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import dll.file.viewer.R;
import dll.file.viewer.ui.activities.MainActivity;

import alerts.DelayedRunnable;

import ui.hexview.MultiChoiceAdapter;

import util.UiUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Drives the list's multi-choice action mode and mirrors the checked rows into the adapter's
 * selectedRows.
 */
public final class SelectionModeCallback implements AbsListView.MultiChoiceModeListener {
    public final MainActivity activity;
    public final ListView listView;
    public final MultiChoiceAdapter adapter;
    /**
     * Spinner views that stand in for the select-all and clear menu items while their delayed work
     * is pending; each is inflated once and reused on every press.
     */
    public final ImageView selectAllView;
    public final ImageView deleteView;

    public SelectionModeCallback(MainActivity activity, ListView listView, MultiChoiceAdapter adapter) {
        this.activity = activity;
        this.listView = listView;
        this.adapter = adapter;
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the layouts' root layout parameters are not applied.
        this.selectAllView = (ImageView) layoutInflater.inflate(R.layout.refresh_action_view_select_all, (ViewGroup) null);
        this.deleteView = (ImageView) layoutInflater.inflate(R.layout.refresh_action_view_delete, (ViewGroup) null);
    }

    /**
     * Shows an endlessly spinning view in place of the item's icon, then posts the runnable,
     * wrapped with the item, to run on the main looper one second later. With a null item no
     * animation is shown, but the runnable still runs.
     */
    public final void startRefreshAnimation(MenuItem menuItem, ImageView imageView, Runnable runnable) {
        if (menuItem != null) {
            // Clearing first stops any spin left from an earlier press before the new one starts.
            imageView.clearAnimation();
            Animation loadAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.clockwise_refresh);
            // The spin lasts until the action view is replaced or cleared.
            loadAnimation.setRepeatCount(Animation.INFINITE);
            menuItem.setCheckable(false);
            imageView.startAnimation(loadAnimation);
            menuItem.setActionView(imageView);
        }
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(runnable, menuItem), 1000L);
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        MainActivity mainActivity = this.activity;
        if (itemId == R.id.action_clear) {
            // Lines cannot be added to or removed from a sequential source, so clearing is refused
            // with a message and the item is reported as unhandled.
            if (mainActivity.fileSource.isSequential()) {
                UiUtils.showMessageDialog(mainActivity, mainActivity.fileSource.name, mainActivity.getString(R.string.error_open_sequential_add_or_delete_data));
                return false;
            }
            // The clear work is wrapped together with this callback and the action mode; nothing
            // runs until the one-second delay ends.
            DelayedRunnable delayedRunnable = new DelayedRunnable(this, 5, actionMode);
            startRefreshAnimation(menuItem, this.deleteView, delayedRunnable);
            return true;
        }
        if (menuItem.getItemId() == R.id.action_select_all) {
            DeferredAction selectAllAction = new DeferredAction(16, this);
            startRefreshAnimation(menuItem, this.selectAllView, selectAllAction);
            return true;
        }
        // Editing needs three things, checked in this order: no active filter text, at least one
        // selected row, and consecutive row positions.
        if (menuItem.getItemId() == R.id.action_edit) {
            String str = "";
            if (mainActivity.filterText.trim().isEmpty()) {
                MultiChoiceAdapter multiChoiceAdapter = this.adapter;
                // The selected set has no order, so its positions are copied and sorted before the
                // continuity check.
                ArrayList sortedPositions = new ArrayList();
                sortedPositions.addAll(multiChoiceAdapter.selectedRows);
                Collections.sort(sortedPositions);
                ArrayList selection = new ArrayList(sortedPositions);
                if (!selection.isEmpty()) {
                    boolean continuous = false;
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Seeding with the first position lets that row pass the check unchanged.
                    int expected = ((Integer) selection.get(0)).intValue();
                    Iterator it = selection.iterator();
                    while (true) {
                        // Reaching the end of the iterator without a gap is the only way
                        // continuous becomes true.
                        if (!it.hasNext()) {
                            continuous = true;
                            break;
                        }
                        Integer position = (Integer) it.next();
                        int positionValue = position.intValue();
                        // Each selected line must follow the previous one.
                        if (expected != positionValue) {
                            // A position may equal the previous one or exceed it by exactly one:
                            // for sorted [3,4,5] each step passes, while for [3,5] expected moves
                            // only to 4, which differs from 5, so the loop stops with the
                            // continuity error.
                            expected++;
                            if (expected != positionValue) {
                                str = mainActivity.getString(R.string.error_edition_continuous_selection);
                                break;
                            }
                        }
                        // Line bytes are appended in row order, so the buffer holds the whole
                        // selected block as one run.
                        expected = position.intValue();
                        for (Byte lineByte : multiChoiceAdapter.getItem(position.intValue()).bytes) {
                            byteArrayOutputStream.write(lineByte.byteValue());
                        }
                    }
                    if (continuous) {
                        // The editor receives the joined bytes, the first row position and the
                        // number of rows.
                        mainActivity.lineEditor.edit(byteArrayOutputStream.toByteArray(), (Integer) selection.get(0), selection.size());
                        // This Handler uses the current thread's looper; the follow-up on the
                        // action mode runs half a second later.
                        new Handler().postDelayed(new DeferredAction(17, actionMode), 500L);
                        return true;
                    }
                    // A gap in the selection ends here: the continuity message is shown and the
                    // method returns false.
                    UiUtils.showMessageDialog(mainActivity, mainActivity.getString(R.string.error_title), str);
                } else {
                    UiUtils.showMessageDialog(mainActivity, mainActivity.getString(R.string.error_title), mainActivity.getString(R.string.error_no_line_selected));
                }
            } else {
                UiUtils.showMessageDialog(mainActivity, mainActivity.getString(R.string.error_title), mainActivity.getString(R.string.error_edition_search_in_progress));
            }
        }
        return false;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        actionMode.getMenuInflater().inflate(R.menu.main_multi_choice, menu);
        return true;
    }

    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode actionMode) {
        MultiChoiceAdapter multiChoiceAdapter = this.adapter;
        // A fresh empty set replaces the old one, so no rows stay highlighted after the mode ends.
        multiChoiceAdapter.selectedRows = new HashSet<>();
        multiChoiceAdapter.notifyDataSetChanged();
    }

    @Override // android.widget.AbsListView.MultiChoiceModeListener
    public final void onItemCheckedStateChanged(ActionMode actionMode, int position, long id, boolean checked) {
        // The title shows the list's own checked count, while the adapter set is updated by
        // position; adding a position that is already in the set has no effect.
        int checkedItemCount = this.listView.getCheckedItemCount();
        actionMode.setTitle(String.format(this.activity.getString(R.string.items_selected), Integer.valueOf(checkedItemCount)));
        MultiChoiceAdapter multiChoiceAdapter = this.adapter;
        if (checked) {
            multiChoiceAdapter.selectedRows.add(Integer.valueOf(position));
        } else {
            multiChoiceAdapter.selectedRows.remove(Integer.valueOf(position));
        }
        multiChoiceAdapter.notifyDataSetChanged();
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Returning false tells the framework that the menu was not changed.
        return false;
    }
}
