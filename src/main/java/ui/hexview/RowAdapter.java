package ui.hexview;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import listing.ValuePair;

import model.ListItemState;

import settings.ListRowSize;
import settings.RowSize;

/**
 * Rows of a list that a search can filter: selection.second holds every row, selection.first the
 * indices of the rows shown.
 */
public abstract class RowAdapter extends ArrayAdapter<ListItemState> {
    public final ValuePair selection;
    public final RowTracker portraitTracker;
    public final RowTracker landscapeTracker;

    public RowAdapter(Context context, int layoutId, ArrayList items, ListRowSize portraitTracker, ListRowSize landscapeTracker) {
        super(context, layoutId, items);
        this.selection = new ValuePair(new ArrayList<Integer>(), items);
        this.portraitTracker = portraitTracker;
        this.landscapeTracker = landscapeTracker;
        for (int i = 0; i < items.size(); i++) {
            ((List) this.selection.first).add(i);
        }
    }

    /** Adds position to targetList when the row matches the lower-case query. */
    public abstract void matchItem(ListItemState item, int position, String query, ArrayList targetList, Locale locale);

    public abstract void bindView(View view, int position);

    public abstract View createView(View view);

    @Override
    public final int getCount() {
        return ((List) this.selection.first).size();
    }

    @Override
    public final ListItemState getItem(int position) {
        return ((List<ListItemState>) this.selection.second).get(((List<Integer>) this.selection.first).get(position));
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        View row = createView(view);
        bindView(row, position);
        return row;
    }

    @Override
    public final void clear() {
        ((List) this.selection.first).clear();
        ((List) this.selection.second).clear();
        notifyDataSetChanged();
    }

    /** Replaces every row, then shows those the query matches. */
    public final void setRows(List<ListItemState> rows, String query) {
        ((List) this.selection.second).clear();
        ((List) this.selection.second).addAll(rows);
        filter(query);
    }

    /** Shows the rows that match the query, all of them for an empty one. */
    public final void filter(String query) {
        Locale locale = Locale.getDefault();
        String lowerQuery = query.toLowerCase(locale);
        ArrayList shown = (ArrayList) this.selection.first;
        shown.clear();
        List<ListItemState> rows = (List<ListItemState>) this.selection.second;
        for (int i = 0; i < rows.size(); i++) {
            if (lowerQuery.isEmpty()) {
                shown.add(i);
            } else {
                matchItem(rows.get(i), i, lowerQuery, shown, locale);
            }
        }
        notifyDataSetChanged();
    }

    /** Font size and row height of this list in the current orientation. */
    public final void applyTextSize(TextView view) {
        boolean landscape = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        RowSize size = (landscape ? this.landscapeTracker : this.portraitTracker).rowSize();
        view.setTextSize(size.getFontSize());
        int height = size.isRowHeightAuto() ? ViewGroup.LayoutParams.WRAP_CONTENT : size.getRowHeight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A row inflated without a parent has no params yet; the list adopts these.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        params.height = height;
        view.setLayoutParams(params);
    }
}
