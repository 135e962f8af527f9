package br.com.quarira.astro.mvp.helpers.dog_walking;

import android.content.Context;

import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.CalendarDateDetails;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * The days of the walker's calendar strip.
 */
public class GetNextDaysHelper {

    private static final int NUMBER_OF_DAYS = 14;

    /**
     * Today and the 13 days after it, with a month cell before each first day of a month, e.g.
     * ..., 30, 31, "Jun", 1, 2, ...
     */
    public static ArrayList<CalendarDateDetails> getNextTwoWeeks(Context context) {
        SimpleDateFormat dayOfWeekFormat = new SimpleDateFormat("EEE", LocaleHelper.getLocale());
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", LocaleHelper.getLocale());
        ArrayList<CalendarDateDetails> days = new ArrayList<>();

        Calendar day = Calendar.getInstance();
        for (int i = 0; i < NUMBER_OF_DAYS; i++) {
            int dayOfMonth = day.get(Calendar.DAY_OF_MONTH);
            if (i > 0 && dayOfMonth == 1) {
                days.add(new CalendarDateDetails(monthFormat.format(day.getTime())));
            }
            days.add(new CalendarDateDetails(day.getTime(), dayOfWeekFormat.format(day.getTime()), dayOfMonth));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }
}
