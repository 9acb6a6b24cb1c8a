package dll.file.viewer.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import dll.file.viewer.AppTest;
import dll.file.viewer.R;

import org.junit.Test;
import org.robolectric.Shadows;

public class MainActivityTest extends AppTest {
    @Test
    public void opensAFileAsHexAndPlainRows() throws Exception {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyView).getVisibility());
        activity.findViewById(R.id.emptyOpen).performClick();
        Intent picker = Shadows.shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        pick(android.net.Uri.fromFile(file("a.bin", "Hello, hex world!\n".getBytes())));

        assertEquals(View.VISIBLE, hexList().getVisibility());
        assertEquals(java.util.Arrays.asList("00", "10"), shown(hexList(), R.id.lineNumbers));
        assertEquals("48 65 6C 6C 6F 2C 20 68 65 78 20 77 6F 72 6C 64 Hello, hex world", shown(hexList(), R.id.content).get(0));
        assertEquals("21 0A                                           !.", shown(hexList(), R.id.content).get(1));
        assertEquals("00 01 02 03 04 05 06 07 08 09 0A 0B 0C 0D 0E 0F", ((android.widget.TextView) activity.findViewById(R.id.titleContent)).getText().toString());
        assertEquals("Hello, hex world", shown(plainList(), R.id.label1).get(0));
        assertTrue(activity.binding.emptyView.getVisibility() == View.GONE);
    }
}
