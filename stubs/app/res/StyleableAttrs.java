// Stand-in for Material's R.styleable: the calendar styleable (res/values/attrs_calendar.xml).
package app.res;

import dll.file.viewer.R;

public final class StyleableAttrs {
    public static final int[] calendarStyle = R.styleable.MaterialCalendar;
}
