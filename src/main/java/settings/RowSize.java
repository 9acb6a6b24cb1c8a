package settings;

import android.content.SharedPreferences;

/**
 * Display settings of one list in one orientation, kept in the app's settings under the keys of the
 * preference screens: list + property + suffix, e.g. hexRowHeightAutoLineNumbersLandscape.
 */
public final class RowSize {
    public final SharedPreferences settings;
    public final String list;
    public final String suffix;

    public RowSize(SharedPreferences settings, String list, String suffix) {
        this.settings = settings;
        this.list = list;
        this.suffix = suffix;
    }

    public final String key(String property) {
        return this.list + property + this.suffix;
    }

    public final int getRowHeight() {
        return this.settings.getInt(key("RowHeight"), 48);
    }

    public final void setRowHeight(Integer height) {
        this.settings.edit().putInt(key("RowHeight"), height).apply();
    }

    public final float getFontSize() {
        return this.settings.getFloat(key("FontSize"), 14.0f);
    }

    public final void setFontSize(Float size) {
        this.settings.edit().putFloat(key("FontSize"), size).apply();
    }

    public final boolean isRowHeightAuto() {
        return this.settings.getBoolean(key("RowHeightAuto"), true);
    }

    public final boolean isDisplayData() {
        return this.settings.getBoolean(key("DisplayData"), true);
    }
}
