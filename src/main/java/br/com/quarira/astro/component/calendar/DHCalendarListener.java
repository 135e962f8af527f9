/*
 * Callbacks for a completed date range choice or a cleared selection.
 */
package br.com.quarira.astro.component.calendar;

import java.util.Calendar;
import java.util.List;

public interface DHCalendarListener {
    void onRangeSelected(List<Calendar> rangeOfDates);
    void onSelectClear();
}
