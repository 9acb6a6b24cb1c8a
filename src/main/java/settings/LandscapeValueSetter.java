/*
 * Routes a number confirmed in a landscape list-settings dialog to one of the app's four landscape
 * display settings objects. The index fixed at construction picks both the object and whether a
 * row height or a font size is set. ListPreferencesFragment creates one per click, with the index
 * matching the preference that was tapped.
 */
package settings;

public final class LandscapeValueSetter implements ValueCallback {

    /**
     * Even indexes 0, 2, 4 and 6 set a row height from an Integer, and odd indexes set a font size
     * from a Float. The pairs map in order to hexLandscape, hexLineNumbersLandscape,
     * plainLandscape and lineEditLandscape, so index 5 sets the plain font size.
     */
    public final int index;
    public final ListPreferencesFragment fragment;

    public LandscapeValueSetter(ListPreferencesFragment listPreferencesFragment, int i) {
        this.index = i;
        this.fragment = listPreferencesFragment;
    }

    @Override
    public final void onValueChanged(Number value) {
        switch (this.index) {
            case 0:
                // A Float passed to an Integer case throws ClassCastException at this cast, and
                // the reverse holds for the Float cases.
                Integer valueInteger = (Integer) value;
                ListPreferencesFragment listPreferencesFragment = this.fragment;
                listPreferencesFragment.app.hexLandscape.setRowHeight(valueInteger);
                break;
            case 1:
                Float valueFloat = (Float) value;
                ListPreferencesFragment listPreferencesFragment2 = this.fragment;
                listPreferencesFragment2.app.hexLandscape.setFontSize(valueFloat);
                break;
            case 2:
                Integer valueInteger2 = (Integer) value;
                ListPreferencesFragment listPreferencesFragment3 = this.fragment;
                listPreferencesFragment3.app.hexLineNumbersLandscape.setRowHeight(valueInteger2);
                break;
            case 3:
                Float valueFloat2 = (Float) value;
                ListPreferencesFragment listPreferencesFragment4 = this.fragment;
                listPreferencesFragment4.app.hexLineNumbersLandscape.setFontSize(valueFloat2);
                break;
            case 4:
                Integer valueInteger3 = (Integer) value;
                ListPreferencesFragment listPreferencesFragment5 = this.fragment;
                listPreferencesFragment5.app.plainLandscape.setRowHeight(valueInteger3);
                break;
            case 5:
                Float valueFloat3 = (Float) value;
                ListPreferencesFragment listPreferencesFragment6 = this.fragment;
                listPreferencesFragment6.app.plainLandscape.setFontSize(valueFloat3);
                break;
            case 6:
                Integer valueInteger4 = (Integer) value;
                ListPreferencesFragment listPreferencesFragment7 = this.fragment;
                listPreferencesFragment7.app.lineEditLandscape.setRowHeight(valueInteger4);
                break;
            // Index 7 lands here, and so does any index outside 0 to 7, which would also set the
            // lineEdit font size.
            default:
                Float valueFloat4 = (Float) value;
                ListPreferencesFragment listPreferencesFragment8 = this.fragment;
                listPreferencesFragment8.app.lineEditLandscape.setFontSize(valueFloat4);
                break;
        }
    }
}
