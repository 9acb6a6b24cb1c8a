/*
 * A list adapter that shows string lines as hex rows, each with a zero-padded hex offset column.
 * Row and header text are sized from the app's per-orientation row settings. getView inflates or
 * reuses a row whose tag holds its two TextViews and fills in the offset and content. It then
 * applies the size settings to the row and to the two header views it shares with its caller. The
 * lines list passed in is the one kept in the field, so clear() empties the caller's list too.
 */
package ui.hexview;

import android.content.Context;
import android.content.res.Configuration;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import dll.file.viewer.MyApplication;
import dll.file.viewer.R;

import java.util.ArrayList;
import java.util.List;

import listing.ValuePair;

import settings.RowSize;

public final class HexLinesAdapter extends ArrayAdapter {
    public final List lines;
    public final ListView listView;
    public final ValuePair headerViews;

    public HexLinesAdapter(Context context, ListView listView, ValuePair headerViews, ArrayList lines) {
        super(context, R.layout.listview_hex_row, lines);
        this.listView = listView;
        this.lines = lines;
        this.headerViews = headerViews;
    }

    /**
     * In landscape, lineEditLandscape is used when it is set. Otherwise lineEditPortrait is used,
     * including in landscape with no landscape setting. With no portrait setting either, the view
     * is left as it is. Row height stays WRAP_CONTENT unless the chosen setting turns automatic
     * height off.
     */
    public final void applyTextSize(TextView view) {
        RowSize verticalTextSize;
        RowSize horizontalTextSize;
        Configuration config = getContext().getResources().getConfiguration();
        MyApplication app = MyApplication.instance;
        horizontalTextSize = app.lineEditLandscape;
        verticalTextSize = app.lineEditPortrait;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ViewGroup.LayoutParams params;
        if (horizontalTextSize != null && config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            view.setTextSize(horizontalTextSize.getFontSize());
            params = view.getLayoutParams();
            if (!horizontalTextSize.isRowHeightAuto()) {
                height = horizontalTextSize.getRowHeight();
            }
        } else {
            if (verticalTextSize == null) {
                return;
            }
            view.setTextSize(verticalTextSize.getFontSize());
            params = view.getLayoutParams();
            if (!verticalTextSize.isRowHeightAuto()) {
                height = verticalTextSize.getRowHeight();
            }
        }
        params.height = height;
        view.setLayoutParams(params);
    }

    @Override
    public final void clear() {
        this.lines.clear();
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        // A null list counts as empty, so no rows are shown and getItem returns null.
        List list = this.lines;
        return list != null ? list.size() : 0;
    }

    @Override
    public final Object getItem(int i) {
        List list = this.lines;
        return list != null ? (String) list.get(i) : null;
    }

    @Override
    public final long getItemId(int i) {
        List items = this.lines;
        // Ids come from the line's string hash, so equal lines share an id. A null list gives 0.
        return items != null ? ((String) items.get(i)).hashCode() : 0;
    }

    @Override
    public final int getPosition(Object obj) {
        return super.getPosition(obj);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (layoutInflater != null) {
                view = layoutInflater.inflate(R.layout.listview_hex_row, null);
                HexRowHolder hexRowHolder = new HexRowHolder();
                hexRowHolder.content = (TextView) view.findViewById(R.id.content);
                hexRowHolder.lineNumbers = (TextView) view.findViewById(R.id.lineNumbers);
                hexRowHolder.content.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.activity_line_update_lv_font_size));
                hexRowHolder.lineNumbers.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.activity_line_update_lv_font_size));
                view.setTag(hexRowHolder);
            }
        }
        // When no inflater is available, a blank untagged View is returned, and the tag check
        // below skips filling it.
        if (view == null) {
            view = new View(getContext());
        }
        if (view.getTag() != null) {
            HexRowHolder hexRowHolder = (HexRowHolder) view.getTag();
            String item = (String) this.lines.get(i);
            // Offsets count 8 per row and are padded to the hex width of the end offset. For 300
            // lines the end is 2400, which is 0x960, so offsets take three digits, and row 5 shows
            // 5 × 8 = 40 as 028.
            int length = String.format("%X", Integer.valueOf(this.lines.size() * 8)).length();
            String offset = String.format("%0" + length + "X", Integer.valueOf(i * 8));
            Context context = getContext();
            int color = context.getColor(R.color.colorLineNumbers);
            hexRowHolder.lineNumbers.setText(offset);
            hexRowHolder.lineNumbers.setTextColor(color);
            hexRowHolder.lineNumbers.setVisibility(View.VISIBLE);
            // Only binding row 0 writes the header's blank padding, sized to match the offset
            // column width.
            if (i == 0) {
                ((TextView) this.headerViews.first).setText(String.format("%" + length + "s", " "));
            }
            hexRowHolder.content.setText(item);
            // The header views are resized on every row bind. At inflation the row gets a pixel
            // size from a dimension, and applyTextSize replaces that size whenever a matching
            // setting exists.
            applyTextSize(((TextView) this.headerViews.second));
            applyTextSize(((TextView) this.headerViews.first));
            applyTextSize(hexRowHolder.lineNumbers);
            applyTextSize(hexRowHolder.content);
        }
        return view;
    }
}
