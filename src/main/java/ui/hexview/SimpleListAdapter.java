/*
 * A row adapter that shows each item's text as one label, with control and non-ASCII characters
 * replaced by dots. It also finds rows whose text, written as hex, contains a query. createView
 * inflates a row and tags it with its label, and bindView only fills views that carry that tag.
 */
package ui.hexview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import dll.file.viewer.R;

import java.util.ArrayList;
import java.util.Locale;

import model.ListItemState;

import settings.ListRowSize;

import util.FormatUtils;

public final class SimpleListAdapter extends RowAdapter {
    public SimpleListAdapter(Context context, int layoutId, ArrayList items, ListRowSize tracker, ListRowSize activeTracker) {
        super(context, layoutId, items, tracker, activeTracker);
    }

    @Override
    public final void matchItem(ListItemState listItem, int position, String query, ArrayList results, Locale locale) {
        // Both the joined and the space-separated hex forms are tried, so a query written either
        // way matches. Only the hex is lowercased, so the query must already be lowercase to match
        // hex letters.
        StringBuilder hexString = new StringBuilder();
        StringBuilder spacedHex = new StringBuilder();
        for (char chr : listItem.text.toCharArray()) {
            String hex = FormatUtils.toHex(chr, true);
            hexString.append(hex);
            spacedHex.append(hex).append(" ");
        }
        if (hexString.toString().toLowerCase(locale).contains(query) || spacedHex.toString().trim().toLowerCase(locale).contains(query)) {
            results.add(Integer.valueOf(position));
        }
    }

    @Override
    public final void bindView(View listView, int position) {
        if (listView.getTag() != null) {
            TextView text = (TextView) listView.getTag();
            ListItemState listItem = getItem(position);
            char[] chars = listItem.text.toCharArray();
            StringBuilder result = new StringBuilder();
            for (char chr : chars) {
                // Tab and newline pass through unchanged. Any other character below space, or from
                // 0x7F upward, becomes a dot, so the text A, U+0001, é displays as A followed by
                // two dots.
                if (chr != '\t' && chr != '\n' && (chr < ' ' || chr >= '\u007f')) {
                    chr = '.';
                }
                result.append(chr);
            }
            text.setText(result.toString());
            Context context = getContext();
            text.setTextColor(context.getColor(R.color.textColor));
            applyTextSize(text);
        }
    }

    @Override
    public final View createView(View listView) {
        if (listView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (layoutInflater != null) {
                listView = layoutInflater.inflate(R.layout.listview_simple_row, null);
                TextView label = listView.findViewById(R.id.label1);
                listView.setTag(label);
            }
        }
        // A blank untagged View is the fallback when no inflater exists, and bindView then leaves
        // it empty.
        if (listView == null) {
            listView = new View(getContext());
        }
        return listView;
    }
}
