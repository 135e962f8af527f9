/*
 * Receives the date of a day cell the user tapped.
 */
package br.com.quarira.astro.component.calendar;

import java.util.Calendar;

public interface DHCalendarDayListener {
    void onDayClicked(Calendar calendar);
}
