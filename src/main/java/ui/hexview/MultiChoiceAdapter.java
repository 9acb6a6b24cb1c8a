package ui.hexview;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import dll.file.viewer.MyApplication;
import dll.file.viewer.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import listing.ValuePair;

import model.ListItemState;

import settings.ListRowSize;

import util.FormatUtils;

/**
 * Hex rows with an optional offset column. selectedRows holds Integer positions, drawn with the
 * accent background.
 */
public final class MultiChoiceAdapter extends RowAdapter {
    public final MyApplication app;
    public long baseOffset = 0L;
    public final ValuePair headerViews;
    public HashSet selectedRows;

    public MultiChoiceAdapter(Context context, ArrayList items, ValuePair headerViews, ListRowSize tracker, ListRowSize tracker2) {
        super(context, R.layout.listview_hex_row, items, tracker, tracker2);
        this.headerViews = headerViews;
        this.selectedRows = new HashSet<>();
        this.app = MyApplication.instance;
    }

    @Override
    public final void matchItem(ListItemState item, int position, String query, ArrayList targetList, Locale locale) {
        // A hex row matches as its plain row does: on the hex of its bytes, run together or
        // space-separated.
        StringBuilder spacedHex = new StringBuilder();
        for (Byte b : item.bytes) {
            spacedHex.append(FormatUtils.toHex((char) (b & 0xFF), true)).append(" ");
        }
        String hex = spacedHex.toString().trim().toLowerCase(locale);
        if (hex.contains(query) || hex.replace(" ", "").contains(query)) {
            targetList.add(Integer.valueOf(position));
        }
    }

    @Override
    public final void bindView(View view, int position) {
        // Views without a holder tag, such as the blank fallback from createView, are left
        // unbound.
        if (view.getTag() != null) {
            HexRowHolder holder = (HexRowHolder) view.getTag();
            ListItemState item = getItem(position);
            MyApplication app = this.app;
            ValuePair headerViews = this.headerViews;
            int lineNumbersColor = getContext().getColor(R.color.colorLineNumbers);
            if (app.isLineNumbersShown()) {
                int bytesPerRow = app.getBytesPerLine();
                long baseOffset = this.baseOffset;
                Object[] args = new Object[1];
                // The column width is the hex digit count of the end offset, so every row pads to
                // one width. 300 rows from offset 0 at 16 bytes end at 0x12C0, which is 4 digits.
                long rowCount = ((List) this.selection.second).size();
                long rowSize = bytesPerRow;
                args[0] = baseOffset + rowCount * rowSize;
                int length = String.format("%X", args).length();
                // Each row shows the absolute offset of its first byte. Row 5 of a range from
                // 0x64 at 16 bytes is 0x64 + 5 × 16 = 0xB4, shown as B4.
                String offset = String.format("%0" + length + "X", Long.valueOf(baseOffset + item.position * rowSize));
                holder.lineNumbers.setText(offset);
                holder.lineNumbers.setTextColor(lineNumbersColor);
                applyTextSize(holder.lineNumbers);
                holder.lineNumbers.setVisibility(View.VISIBLE);
                // The first header cell gets blank padding as wide as the offset column.
                if (position == 0) {
                    ((TextView) headerViews.first).setText(String.format("%" + length + "s", " "));
                }
            } else {
                holder.lineNumbers.setVisibility(View.GONE);
            }
            // The header cells are rewritten only while binding row 0. The first shows as the
            // rows' offset cell does, and the second gets a title chosen by whether a row holds
            // 16 bytes.
            if (position == 0) {
                ((TextView) headerViews.first).setVisibility(holder.lineNumbers.getVisibility());
                ((TextView) headerViews.second).setText(getContext().getString(app.getBytesPerLine() == 16 ? R.string.title_content : R.string.title_content8));
                ((TextView) headerViews.second).setTextColor(lineNumbersColor);
            }
            // Header text size is applied on every bind, not only for row 0.
            applyTextSize((TextView) headerViews.second);
            applyTextSize((TextView) headerViews.first);
            TextView textView = holder.content;
            String text = item.text;
            Configuration configuration = getContext().getResources().getConfiguration();
            // In hex-only mode the text is cut to 24 characters, or 48 at 16 bytes per row, so
            // item text must be at least that long.
            int visibleLength = 24;
            RowTracker landscapeTracker = this.landscapeTracker;
            // Landscape uses landscapeTracker and portrait uses portraitTracker. Any other
            // orientation keeps the full text.
            if (landscapeTracker != null && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && ((ListRowSize) landscapeTracker).isHexOnly()) {
                if (app.getBytesPerLine() == 16) {
                    visibleLength = 48;
                }
                text = text.substring(0, visibleLength);
            } else {
                RowTracker portraitTracker = this.portraitTracker;
                if (portraitTracker != null && configuration.orientation == Configuration.ORIENTATION_PORTRAIT && ((ListRowSize) portraitTracker).isHexOnly()) {
                    if (app.getBytesPerLine() == 16) {
                        visibleLength = 48;
                    }
                    text = text.substring(0, visibleLength);
                }
            }
            // Updated items are bold over their whole length and use the updated text color.
            if (item.updated) {
                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), 0);
                textView.setText(spannableString);
            } else {
                textView.setText(text);
            }
            TextView contentView = holder.content;
            Context context = getContext();
            int color = item.updated ? R.color.colorTextUpdated : R.color.textColor;
            contentView.setTextColor(context.getColor(color));
            applyTextSize(holder.content);
            // The background is set on every bind because views are recycled. Otherwise a reused
            // view could keep the accent from an earlier selected position.
            view.setBackgroundColor(getContext().getColor(
                    this.selectedRows.contains(Integer.valueOf(position)) ? R.color.colorAccent : R.color.windowBackground));
        }
    }

    @Override
    public final View createView(View view) {
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (layoutInflater != null) {
                view = layoutInflater.inflate(R.layout.listview_hex_row, null);
                HexRowHolder hexRowHolder = new HexRowHolder();
                hexRowHolder.content = (TextView) view.findViewById(R.id.content);
                hexRowHolder.lineNumbers = (TextView) view.findViewById(R.id.lineNumbers);
                view.setTag(hexRowHolder);
            }
        }
        return view == null ? new View(getContext()) : view;
    }
}
