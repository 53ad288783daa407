// Stand-in for Material's MaterialCalendar, named in the calendar-style error message.
package com.google.android.material.datepicker;

public final class k_2 {
}
