/*
 * Binds a list of ResultItem entries to rows showing an index, a name and a detail line. The
 * detail is colored by whether the entry is an error. e inflates a row and collects its three
 * TextViews into a RecentViewHolder, d fills them for one position, and a reports the list size.
 * The adapter also builds a SwipeBackgroundCallback over itself.
 */
package ui.hexview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dll.file.viewer.R;

import java.util.ArrayList;
import java.util.List;

import p1.k1_2;
import p1.l0_2;

public final class RecentAdapter extends l0_2 {
    public final List items;
    public final RecentItemListener listener;
    public final SwipeBackgroundCallback swipeCallback;

    public RecentAdapter(Context context, ArrayList items, RecentItemListener listener) {
        this.items = items;
        this.listener = listener;
        this.swipeCallback = new SwipeBackgroundCallback(this, context);
    }

    @Override
    public final int a() {
        return items.size();
    }

    @Override
    public final void d(k1_2 holder, int position) {
        ResultItem resultItem;
        RecentViewHolder viewHolder = (RecentViewHolder) holder;
        // A position past the end of the list falls back to entry 0. An empty list or a null entry
        // leaves the holder untouched.
        if (!this.items.isEmpty() && (resultItem = (ResultItem) this.items.get(position > this.items.size() ? 0 : position)) != null) {
            TextView nameView = viewHolder.nameView;
            TextView indexView = viewHolder.indexView;
            TextView detailView = viewHolder.detailView;
            // With no listener, no click listeners are set. Otherwise all three views share one
            // RecentClickListener built for this entry.
            if (this.listener != null) {
                View.OnClickListener clickListener = new RecentClickListener(this, 1, resultItem);
                nameView.setOnClickListener(clickListener);
                indexView.setOnClickListener(clickListener);
                detailView.setOnClickListener(clickListener);
            }
            // The index width is the digit count of total plus one. A total of 120 gives %04d, so
            // index 7 shows as 0007 followed by a dash.
            String format = "%0" + (String.valueOf(resultItem.total).length() + 1) + "d - ";
            indexView.setText(String.format(format, Integer.valueOf(resultItem.index)));
            nameView.setText(resultItem.result.name);
            detailView.setText(resultItem.message);
            detailView.setTextColor(resultItem.context.getColor(resultItem.isError ? R.color.colorResultError : R.color.textColor));
        }
    }

    @Override
    public final k1_2 e(RecyclerView recyclerView, int i) {
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        View inflate = from.inflate(R.layout.recyclerview_recently_open, recyclerView, false);
        RecentViewHolder viewHolder = new RecentViewHolder(inflate);
        viewHolder.indexView = inflate.findViewById(R.id.index);
        viewHolder.detailView = inflate.findViewById(R.id.detail);
        viewHolder.nameView = inflate.findViewById(R.id.name);
        return viewHolder;
    }
}
