package ui.hexview;

import settings.RowSize;

/**
 * Tells a list which display settings its rows use.
 */
public interface RowTracker {
    RowSize rowSize();
}
