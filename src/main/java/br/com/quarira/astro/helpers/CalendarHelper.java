/*
 * Returns a calendar set to now in the default time zone and locale.
 */
package br.com.quarira.astro.helpers;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class CalendarHelper {
    public static Calendar getToday() {
        return GregorianCalendar.getInstance();
    }

}
