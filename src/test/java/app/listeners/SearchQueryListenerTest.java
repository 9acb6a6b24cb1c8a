/*
 * Checks that a search query filters the hex and plain-text lists together. It also checks that
 * the first Back closes the search and restores all rows instead of finishing the activity.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dll.file.viewer.AppTest;
import dll.file.viewer.R;

import java.util.Arrays;

import org.junit.Test;

public class SearchQueryListenerTest extends AppTest {
    @Test
    public void searchFiltersBothListsAndBackClosesIt() throws Exception {
        open(file("a.txt", "0123456789abcdefHello, world!!!!0123456789abcdef".getBytes()));
        activity.searchView.setIconified(false);
        // The 48 bytes make three rows of 16. The queried byte occurs only in the middle row,
        // whose address is hex 10.
        activity.searchView.setQuery("6c 6C", false);
        // Both lists match a row on the hex of its bytes, so they keep the same rows.
        assertEquals(Arrays.asList("10"), shown(hexList(), R.id.lineNumbers));
        assertEquals(Arrays.asList("Hello, world!!!!"), shown(plainList(), R.id.label1));
        // WORLD is not hex, so no row matches in either list.
        activity.searchView.setQuery("WORLD", false);
        assertEquals(0, hexList().getCount());
        assertEquals(0, plainList().getCount());

        activity.onBackPressed();
        assertTrue(activity.searchView.isIconified());
        assertFalse(activity.isFinishing());
        // Closing the search brings back all three rows in both lists.
        assertEquals(3, hexList().getCount());
        assertEquals(3, plainList().getCount());
    }
}
