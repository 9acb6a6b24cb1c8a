// Stand-in for Material's MaterialCalendar (minified datepicker.l): named by the calendar style's error text.
package com.google.android.material.datepicker;

public final class l_2 {}
