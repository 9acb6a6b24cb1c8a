/*
 * Backs the list-display settings screen for one orientation: variant 0 selects the landscape
 * preference XML, keys and app settings objects, and every other value selects the portrait ones.
 * createPreferences loads the XML, looks up twelve preferences into fields, assigns this fragment
 * to each one's n, and then seeds their state from the app's settings objects. onPreferenceClick
 * matches the clicked preference against those fields. It either updates the paired row-height
 * preference from an auto checkbox, or opens a numeric dialog whose result flows through a
 * LandscapeValueSetter or PortraitValueSetter into the same settings objects.
 */
package settings;

import android.app.Activity;

import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;

import dll.file.viewer.MyApplication;
import dll.file.viewer.R;

import preferences.PreferenceClickListener;

public final class ListPreferencesFragment extends NumberInputFragment implements PreferenceClickListener {

    /**
     * There are four groups of three fields, one group each for hex, hex line numbers, plain and
     * lineEdit: an auto row-height checkbox, a row-height entry and a font-size entry. Until
     * createPreferences runs they are null, and no clicked preference equals any of them, so every
     * click falls through to the final return.
     */
    public CheckBoxPreference hexRowHeightAutoPref;
    public Preference hexRowHeightPref;
    public Preference hexFontSizePref;
    public CheckBoxPreference hexLineNumbersRowHeightAutoPref;
    public Preference hexLineNumbersRowHeightPref;
    public Preference hexLineNumbersFontSizePref;
    public CheckBoxPreference plainRowHeightAutoPref;
    public Preference plainRowHeightPref;
    public Preference plainFontSizePref;
    public CheckBoxPreference lineEditRowHeightAutoPref;
    public Preference lineEditRowHeightPref;
    public Preference lineEditFontSizePref;
    /**
     * Fixed at construction: 0 means landscape and any other value means portrait. Both methods
     * branch on it the same way, so the keys loaded and the settings objects edited always belong
     * to one orientation.
     */
    public final int variant;

    public ListPreferencesFragment(Activity activity, int variant) {
        super(activity);
        this.variant = variant;
    }

    /**
     * Checks the clicked preference against the fields in a fixed order and acts only on the first
     * match. Every branch returns false, and so does the no-match case. Row heights open an
     * integer dialog bounded 10 to 1000, and font sizes open a decimal dialog bounded 1.0 to
     * 100.0. Each dialog is seeded with the current value from this orientation's settings object
     * and uses the preference's p as its first argument.
     */
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        int variant = this.variant;
        MyApplication app = this.app;
        switch (variant) {
            case 0:
                // Clicking an auto checkbox passes the negation of its V to the paired row-height
                // preference's u, so u always receives the opposite of the checkbox's V. The same
                // pairing is repeated for all four groups below.
                if (preference.equals(this.hexRowHeightAutoPref)) {
                    this.hexRowHeightPref.u(!this.hexRowHeightAutoPref.V);
                    return false;
                }
                if (preference.equals(this.hexRowHeightPref)) {
                    // Setter index 0 pairs with hexLandscape's row height. The indexes passed in
                    // this branch run 0 to 7 and must match the cases in LandscapeValueSetter,
                    // otherwise the confirmed value is written to a different setting.
                    showIntegerInputDialog(this.hexRowHeightPref.p, app.hexLandscape.getRowHeight(), 10, 1000, new LandscapeValueSetter(this, 0));
                    return false;
                }
                if (preference.equals(this.hexFontSizePref)) {
                    // The final true puts the dialog in decimal mode, where the field shows the
                    // current size, such as 14.0, and accepts at most five characters.
                    showNumberInputDialog(this.hexFontSizePref.p, app.hexLandscape.getFontSize(), 1.0f, 100.0f, new LandscapeValueSetter(this, 1), true);
                    return false;
                }
                if (preference.equals(this.hexLineNumbersRowHeightAutoPref)) {
                    this.hexLineNumbersRowHeightPref.u(!this.hexLineNumbersRowHeightAutoPref.V);
                    return false;
                }
                if (preference.equals(this.hexLineNumbersRowHeightPref)) {
                    showIntegerInputDialog(this.hexLineNumbersRowHeightPref.p, app.hexLineNumbersLandscape.getRowHeight(), 10, 1000, new LandscapeValueSetter(this, 2));
                    return false;
                }
                if (preference.equals(this.hexLineNumbersFontSizePref)) {
                    showNumberInputDialog(this.hexLineNumbersFontSizePref.p, app.hexLineNumbersLandscape.getFontSize(), 1.0f, 100.0f, new LandscapeValueSetter(this, 3), true);
                    return false;
                }
                if (preference.equals(this.plainRowHeightAutoPref)) {
                    this.plainRowHeightPref.u(!this.plainRowHeightAutoPref.V);
                    return false;
                }
                if (preference.equals(this.plainRowHeightPref)) {
                    showIntegerInputDialog(this.plainRowHeightPref.p, app.plainLandscape.getRowHeight(), 10, 1000, new LandscapeValueSetter(this, 4));
                    return false;
                }
                if (preference.equals(this.plainFontSizePref)) {
                    showNumberInputDialog(this.plainFontSizePref.p, app.plainLandscape.getFontSize(), 1.0f, 100.0f, new LandscapeValueSetter(this, 5), true);
                    return false;
                }
                if (preference.equals(this.lineEditRowHeightAutoPref)) {
                    this.lineEditRowHeightPref.u(!this.lineEditRowHeightAutoPref.V);
                    return false;
                }
                if (preference.equals(this.lineEditRowHeightPref)) {
                    // lineEdit row height uses index 6, and its font size below uses index 7,
                    // which LandscapeValueSetter handles in its default case.
                    showIntegerInputDialog(this.lineEditRowHeightPref.p, app.lineEditLandscape.getRowHeight(), 10, 1000, new LandscapeValueSetter(this, 6));
                    return false;
                }
                if (preference.equals(this.lineEditFontSizePref)) {
                    showNumberInputDialog(this.lineEditFontSizePref.p, app.lineEditLandscape.getFontSize(), 1.0f, 100.0f, new LandscapeValueSetter(this, 7), true);
                    return false;
                }
                // A click on any preference not held in the fields reaches this point and takes no
                // action.
                return false;
            // Portrait branch: it uses the same order, bounds and indexes 0 to 7, but it reads the
            // current values from the portrait settings objects and sends results through
            // PortraitValueSetter.
            default:
                if (preference.equals(this.hexRowHeightAutoPref)) {
                    this.hexRowHeightPref.u(!this.hexRowHeightAutoPref.V);
                    return false;
                }
                if (preference.equals(this.hexRowHeightPref)) {
                    showIntegerInputDialog(this.hexRowHeightPref.p, app.hexPortrait.getRowHeight(), 10, 1000, new PortraitValueSetter(this, 0));
                    return false;
                }
                if (preference.equals(this.hexFontSizePref)) {
                    showNumberInputDialog(this.hexFontSizePref.p, app.hexPortrait.getFontSize(), 1.0f, 100.0f, new PortraitValueSetter(this, 1), true);
                    return false;
                }
                if (preference.equals(this.hexLineNumbersRowHeightAutoPref)) {
                    this.hexLineNumbersRowHeightPref.u(!this.hexLineNumbersRowHeightAutoPref.V);
                    return false;
                }
                if (preference.equals(this.hexLineNumbersRowHeightPref)) {
                    showIntegerInputDialog(this.hexLineNumbersRowHeightPref.p, app.hexLineNumbersPortrait.getRowHeight(), 10, 1000, new PortraitValueSetter(this, 2));
                    return false;
                }
                if (preference.equals(this.hexLineNumbersFontSizePref)) {
                    showNumberInputDialog(this.hexLineNumbersFontSizePref.p, app.hexLineNumbersPortrait.getFontSize(), 1.0f, 100.0f, new PortraitValueSetter(this, 3), true);
                    return false;
                }
                if (preference.equals(this.plainRowHeightAutoPref)) {
                    this.plainRowHeightPref.u(!this.plainRowHeightAutoPref.V);
                    return false;
                }
                if (preference.equals(this.plainRowHeightPref)) {
                    showIntegerInputDialog(this.plainRowHeightPref.p, app.plainPortrait.getRowHeight(), 10, 1000, new PortraitValueSetter(this, 4));
                    return false;
                }
                if (preference.equals(this.plainFontSizePref)) {
                    showNumberInputDialog(this.plainFontSizePref.p, app.plainPortrait.getFontSize(), 1.0f, 100.0f, new PortraitValueSetter(this, 5), true);
                    return false;
                }
                if (preference.equals(this.lineEditRowHeightAutoPref)) {
                    this.lineEditRowHeightPref.u(!this.lineEditRowHeightAutoPref.V);
                    return false;
                }
                if (preference.equals(this.lineEditRowHeightPref)) {
                    showIntegerInputDialog(this.lineEditRowHeightPref.p, app.lineEditPortrait.getRowHeight(), 10, 1000, new PortraitValueSetter(this, 6));
                    return false;
                }
                if (preference.equals(this.lineEditFontSizePref)) {
                    showNumberInputDialog(this.lineEditFontSizePref.p, app.lineEditPortrait.getFontSize(), 1.0f, 100.0f, new PortraitValueSetter(this, 7), true);
                    return false;
                }
                return false;
        }
    }

    @Override
    public final void createPreferences(String s) {
        switch (this.variant) {
            case 0:
                loadPreferences(s, R.xml.preferences_lists_landscape);
                // The two display-data checkboxes are held only in locals and are null-checked
                // below, so the XML may leave them out. The other twelve lookups are dereferenced
                // without a check, so each of those keys must exist in the XML or the assignments
                // to n throw NullPointerException.
                CheckBoxPreference checkBoxPreference = (CheckBoxPreference) findPreference("hexDisplayDataLandscape");
                CheckBoxPreference checkBoxPreference2 = (CheckBoxPreference) findPreference("hexDisplayDataLineNumbersLandscape");
                this.hexRowHeightAutoPref = (CheckBoxPreference) findPreference("hexRowHeightAutoLandscape");
                this.hexRowHeightPref = findPreference("hexRowHeightLandscape");
                this.hexFontSizePref = findPreference("hexFontSizeLandscape");
                this.hexLineNumbersRowHeightAutoPref = (CheckBoxPreference) findPreference("hexRowHeightAutoLineNumbersLandscape");
                this.hexLineNumbersRowHeightPref = findPreference("hexRowHeightLineNumbersLandscape");
                this.hexLineNumbersFontSizePref = findPreference("hexFontSizeLineNumbersLandscape");
                this.plainRowHeightAutoPref = (CheckBoxPreference) findPreference("plainRowHeightAutoLandscape");
                this.plainRowHeightPref = findPreference("plainRowHeightLandscape");
                this.plainFontSizePref = findPreference("plainFontSizeLandscape");
                this.lineEditRowHeightAutoPref = (CheckBoxPreference) findPreference("lineEditRowHeightAutoLandscape");
                this.lineEditRowHeightPref = findPreference("lineEditRowHeightLandscape");
                Preference apf = findPreference("lineEditFontSizeLandscape");
                this.lineEditFontSizePref = apf;
                // All twelve preferences get this same fragment as n, and this fragment's
                // onPreferenceClick compares against exactly these fields.
                this.hexRowHeightAutoPref.n = this;
                this.hexRowHeightPref.n = this;
                this.hexFontSizePref.n = this;
                this.hexLineNumbersRowHeightAutoPref.n = this;
                this.hexLineNumbersRowHeightPref.n = this;
                this.hexLineNumbersFontSizePref.n = this;
                this.plainRowHeightAutoPref.n = this;
                this.plainRowHeightPref.n = this;
                this.plainFontSizePref.n = this;
                this.lineEditRowHeightAutoPref.n = this;
                this.lineEditRowHeightPref.n = this;
                apf.n = this;
                if (checkBoxPreference != null) {
                    // The display-data checkboxes are seeded through A from isDisplayData of the
                    // hex and hex line-numbers settings objects, and they are never touched by
                    // onPreferenceClick.
                    checkBoxPreference.A(this.app.hexLandscape.isDisplayData());
                }
                if (checkBoxPreference2 != null) {
                    checkBoxPreference2.A(this.app.hexLineNumbersLandscape.isDisplayData());
                }
                // Each auto checkbox receives isRowHeightAuto through A, and its row-height
                // preference receives the negation through u, the same pairing onPreferenceClick
                // keeps on a click. For example, with auto row height on, A gets true and u gets
                // false.
                this.hexRowHeightAutoPref.A(this.app.hexLandscape.isRowHeightAuto());
                this.hexRowHeightPref.u(!this.app.hexLandscape.isRowHeightAuto());
                this.hexLineNumbersRowHeightAutoPref.A(this.app.hexLineNumbersLandscape.isRowHeightAuto());
                this.hexLineNumbersRowHeightPref.u(!this.app.hexLineNumbersLandscape.isRowHeightAuto());
                this.plainRowHeightAutoPref.A(this.app.plainLandscape.isRowHeightAuto());
                this.plainRowHeightPref.u(!this.app.plainLandscape.isRowHeightAuto());
                this.lineEditRowHeightAutoPref.A(this.app.lineEditLandscape.isRowHeightAuto());
                this.lineEditRowHeightPref.u(!this.app.lineEditLandscape.isRowHeightAuto());
                break;
            // Any variant other than 0 builds the portrait screen with the unsuffixed keys and the
            // portrait settings objects, mirroring the landscape steps one for one.
            default:
                loadPreferences(s, R.xml.preferences_lists_portrait);
                CheckBoxPreference checkBoxPreference3 = (CheckBoxPreference) findPreference("hexDisplayData");
                CheckBoxPreference checkBoxPreference4 = (CheckBoxPreference) findPreference("hexDisplayDataLineNumbers");
                this.hexRowHeightAutoPref = (CheckBoxPreference) findPreference("hexRowHeightAuto");
                this.hexRowHeightPref = findPreference("hexRowHeight");
                this.hexFontSizePref = findPreference("hexFontSize");
                this.hexLineNumbersRowHeightAutoPref = (CheckBoxPreference) findPreference("hexRowHeightAutoLineNumbers");
                this.hexLineNumbersRowHeightPref = findPreference("hexRowHeightLineNumbers");
                this.hexLineNumbersFontSizePref = findPreference("hexFontSizeLineNumbers");
                this.plainRowHeightAutoPref = (CheckBoxPreference) findPreference("plainRowHeightAuto");
                this.plainRowHeightPref = findPreference("plainRowHeight");
                this.plainFontSizePref = findPreference("plainFontSize");
                this.lineEditRowHeightAutoPref = (CheckBoxPreference) findPreference("lineEditRowHeightAuto");
                this.lineEditRowHeightPref = findPreference("lineEditRowHeight");
                Preference apf2 = findPreference("lineEditFontSize");
                this.lineEditFontSizePref = apf2;
                this.hexRowHeightAutoPref.n = this;
                this.hexRowHeightPref.n = this;
                this.hexFontSizePref.n = this;
                this.hexLineNumbersRowHeightAutoPref.n = this;
                this.hexLineNumbersRowHeightPref.n = this;
                this.hexLineNumbersFontSizePref.n = this;
                this.plainRowHeightAutoPref.n = this;
                this.plainRowHeightPref.n = this;
                this.plainFontSizePref.n = this;
                this.lineEditRowHeightAutoPref.n = this;
                this.lineEditRowHeightPref.n = this;
                apf2.n = this;
                // As in the landscape branch, only these two portrait checkboxes may be absent
                // from the XML.
                if (checkBoxPreference3 != null) {
                    checkBoxPreference3.A(this.app.hexPortrait.isDisplayData());
                }
                if (checkBoxPreference4 != null) {
                    checkBoxPreference4.A(this.app.hexLineNumbersPortrait.isDisplayData());
                }
                this.hexRowHeightAutoPref.A(this.app.hexPortrait.isRowHeightAuto());
                this.hexRowHeightPref.u(!this.app.hexPortrait.isRowHeightAuto());
                this.hexLineNumbersRowHeightAutoPref.A(this.app.hexLineNumbersPortrait.isRowHeightAuto());
                this.hexLineNumbersRowHeightPref.u(!this.app.hexLineNumbersPortrait.isRowHeightAuto());
                this.plainRowHeightAutoPref.A(this.app.plainPortrait.isRowHeightAuto());
                this.plainRowHeightPref.u(!this.app.plainPortrait.isRowHeightAuto());
                this.lineEditRowHeightAutoPref.A(this.app.lineEditPortrait.isRowHeightAuto());
                this.lineEditRowHeightPref.u(!this.app.lineEditPortrait.isRowHeightAuto());
                break;
        }
    }
}
