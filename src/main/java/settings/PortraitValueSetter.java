/*
 * Routes a number confirmed in a portrait list-settings dialog to one of the app's four portrait
 * display settings objects. The index fixed at construction picks both the object and whether a
 * row height or a font size is set. ListPreferencesFragment creates one per click in its portrait
 * branch, with the index matching the tapped preference.
 */
package settings;

public final class PortraitValueSetter implements ValueCallback {

    /**
     * Even indexes 0, 2, 4 and 6 take an Integer row height, and odd indexes take a Float font
     * size. The pairs map in order to hexPortrait, hexLineNumbersPortrait, plainPortrait and
     * lineEditPortrait, so index 2 sets the hex line-numbers row height.
     */
    public final int index;
    public final ListPreferencesFragment fragment;

    public PortraitValueSetter(ListPreferencesFragment listPreferencesFragment, int i) {
        this.index = i;
        this.fragment = listPreferencesFragment;
    }

    @Override
    public final void onValueChanged(Number value) {
        switch (this.index) {
            case 0:
                // The value must really be an Integer here, and a Float in the font-size cases; a
                // mismatched Number subclass throws ClassCastException at the cast.
                Integer valueInteger = (Integer) value;
                ListPreferencesFragment listPreferencesFragment = this.fragment;
                listPreferencesFragment.app.hexPortrait.setRowHeight(valueInteger);
                break;
            case 1:
                Float valueFloat = (Float) value;
                ListPreferencesFragment listPreferencesFragment2 = this.fragment;
                listPreferencesFragment2.app.hexPortrait.setFontSize(valueFloat);
                break;
            case 2:
                Integer valueInteger2 = (Integer) value;
                ListPreferencesFragment listPreferencesFragment3 = this.fragment;
                listPreferencesFragment3.app.hexLineNumbersPortrait.setRowHeight(valueInteger2);
                break;
            case 3:
                Float valueFloat2 = (Float) value;
                ListPreferencesFragment listPreferencesFragment4 = this.fragment;
                listPreferencesFragment4.app.hexLineNumbersPortrait.setFontSize(valueFloat2);
                break;
            case 4:
                Integer valueInteger3 = (Integer) value;
                ListPreferencesFragment listPreferencesFragment5 = this.fragment;
                listPreferencesFragment5.app.plainPortrait.setRowHeight(valueInteger3);
                break;
            case 5:
                Float valueFloat3 = (Float) value;
                ListPreferencesFragment listPreferencesFragment6 = this.fragment;
                listPreferencesFragment6.app.plainPortrait.setFontSize(valueFloat3);
                break;
            case 6:
                Integer valueInteger4 = (Integer) value;
                ListPreferencesFragment listPreferencesFragment7 = this.fragment;
                listPreferencesFragment7.app.lineEditPortrait.setRowHeight(valueInteger4);
                break;
            // Index 7 arrives here, and so does any index outside 0 to 7, which would also set the
            // lineEdit portrait font size.
            default:
                Float valueFloat4 = (Float) value;
                ListPreferencesFragment listPreferencesFragment8 = this.fragment;
                listPreferencesFragment8.app.lineEditPortrait.setFontSize(valueFloat4);
                break;
        }
    }
}
