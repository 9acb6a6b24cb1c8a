/*
 * Opens Settings from the main popup and drives ListPreferencesFragment as a user would. It clicks
 * preference rows in the portrait and landscape lists, types into the number dialog and reads the
 * dialog's error text. The saved values are then checked both on MyApplication and in the rows of
 * a file opened afterwards. A second test feeds AbbreviateSetter through SwipeRefreshListener and
 * reads back the stored strings.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import dll.file.viewer.AppTest;
import dll.file.viewer.MyApplication;
import dll.file.viewer.R;
import dll.file.viewer.ui.activities.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class ListPreferencesFragmentTest extends AppTest {
    public SettingsActivity settings;

    /** Clicks the row of a preference in the landscape or portrait list. */
    public void click(int container, String key) {
        // Each orientation has its own fragment container. The row is found by the preference's
        // index in the fragment's preferences list, and the click relies on that index matching
        // the adapter position.
        ListPreferencesFragment fragment = (ListPreferencesFragment) settings.getFragmentManager().findFragmentById(container);
        ListView list = (ListView) fragment.getView();
        int position = fragment.preferences.indexOf(fragment.findPreference(key));
        // performItemClick needs a row view, so a new one from the adapter is used, and the
        // position is passed again as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /** Types into the open number dialog and presses a button; tells whether it stayed open. */
    public boolean answer(String text, int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(text);
        dialog.getButton(button).performClick();
        idle();
        // A dialog that rejects the value stays showing, so true means the input was refused.
        return dialog.isShowing();
    }

    public String error() {
        // String.valueOf turns a missing error into the text null instead of failing.
        return String.valueOf(((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.editText)).getError());
    }

    @Test
    public void valuesSetInSettingsSizeTheRows() throws Exception {
        popup(R.id.action_settings);
        settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        MyApplication app = MyApplication.instance;

        click(R.id.portraitContainer, "plainRowHeight");
        // While the automatic height is on, clicking the height row opens no dialog.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        click(R.id.portraitContainer, "plainRowHeightAuto");
        assertFalse(app.plainPortrait.isRowHeightAuto());
        assertTrue(((ListPreferencesFragment) settings.getFragmentManager().findFragmentById(R.id.portraitContainer)).plainRowHeightPref.enabled);
        click(R.id.portraitContainer, "plainRowHeight");
        assertTrue(answer("5", DialogInterface.BUTTON_POSITIVE));
        assertEquals("Must not be less than: 10.0", error());
        // The value 5 is below the minimum, so it is refused and the field is reset to the minimum
        // of 10.
        assertEquals("10", ((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.editText)).getText().toString());
        assertTrue(answer("x", DialogInterface.BUTTON_POSITIVE));
        // Text that is not a number is refused, and so is empty text.
        assertTrue(answer("", DialogInterface.BUTTON_POSITIVE));
        assertFalse(answer("1000", DialogInterface.BUTTON_POSITIVE));
        assertEquals(1000, app.plainPortrait.getRowHeight());

        click(R.id.portraitContainer, "plainFontSize");
        assertTrue(answer("100.5", DialogInterface.BUTTON_POSITIVE));
        assertEquals("Must not be greater than: 100.0", error());
        assertFalse(answer("12.5", DialogInterface.BUTTON_POSITIVE));
        click(R.id.landscapeContainer, "hexFontSizeLandscape");
        // Cancel closes the dialog without saving, so the landscape hex font size stays at 14.
        assertFalse(answer("99", DialogInterface.BUTTON_NEGATIVE));
        assertEquals(14.0f, app.hexLandscape.getFontSize(), 0);

        click(R.id.portraitContainer, "hexDisplayDataLineNumbers");

        open(file("a.txt", "text".getBytes()));
        // Without the data column a hex row shows its 16 bytes' digits alone.
        assertEquals(48, shown(hexList(), R.id.content).get(0).length());
        TextView row = (TextView) plainList().getAdapter().getView(0, null, plainList());
        // getTextSize is in pixels, so dividing by scaledDensity gives back the 12.5 sp saved
        // earlier.
        assertEquals(12.5f, row.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01);
        assertEquals(1000, row.getLayoutParams().height);
    }

    @Test
    public void abbreviateSetterStoresItsTwoValues() {
        MyApplication app = MyApplication.instance;
        // The value 12.7 is stored as 12, so the fraction is dropped rather than rounded.
        new listeners.SwipeRefreshListener(3, new AbbreviateSetter(app, 0)).onValueChanged(12.7f);
        new listeners.SwipeRefreshListener(3, new AbbreviateSetter(app, 1)).onValueChanged(40f);
        // Index 0 writes the portrait key and index 1 the landscape key.
        assertEquals("12", app.getSettings(app).getString("abbreviatePortrait", null));
        assertEquals("40", app.getSettings(app).getString("abbreviateLandscape", null));
    }
}
