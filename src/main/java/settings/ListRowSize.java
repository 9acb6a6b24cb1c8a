package settings;

import dll.file.viewer.MyApplication;

import ui.hexview.RowTracker;

/**
 * Picks a list's display settings: orientation 0 is landscape, any other portrait; the hex list
 * follows the line-numbers setting, the plain list has one set per orientation.
 */
public final class ListRowSize implements RowTracker {
    public final int orientation;
    public final boolean hexList;

    public ListRowSize(int orientation, boolean hexList) {
        this.orientation = orientation;
        this.hexList = hexList;
    }

    @Override
    public final RowSize rowSize() {
        MyApplication app = MyApplication.instance;
        boolean landscape = this.orientation == 0;
        if (!this.hexList) {
            return landscape ? app.plainLandscape : app.plainPortrait;
        }
        if (app.isLineNumbersShown()) {
            return landscape ? app.hexLineNumbersLandscape : app.hexLineNumbersPortrait;
        }
        return landscape ? app.hexLandscape : app.hexPortrait;
    }

    /** Hex rows show their bytes alone when the display-data setting is off. */
    public final boolean isHexOnly() {
        return !rowSize().isDisplayData();
    }
}
