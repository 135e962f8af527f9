/*
 * Turns a weekday bitmask into a comma-separated list of abbreviated day names read from Android
 * string resources. Each Day constant owns one bit. parseWeekdays tests the bits from Sunday to
 * Saturday, so the output order never depends on how the mask was built.
 */
package br.com.quarira.astro.dog_walking.models;

import android.content.Context;

import br.com.quarira.astro.R;

import com.amazonaws.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DogWalkingWeekdays {

    /**
     * The values are distinct powers of two, so any set of days fits in one int: Sunday is bit 0
     * and Saturday is bit 6.
     */
    enum Day {
        SUNDAY(1), MONDAY(2), TUESDAY(4), WEDNESDAY(8), THURSDAY(16), FRIDAY(32), SATURDAY(64);

        int value;

        Day(int value) {
            this.value = value;
        }
    }


    /**
     * Example: weekdays 42 = 2 + 8 + 32 gives the short names of Monday, Wednesday and Friday
     * joined by ", ". A mask of 0 gives an empty string, and bits above 64 are ignored.
     */
    public static String parseWeekdays(int weekdays, Context context) {
        if (context == null) return "";

        List<String> weekDaysStrings = new ArrayList<>();
        // A day is kept only when its bit is set in the mask. substring(0, 3) cuts each localized
        // full name to its first three characters.
        if ((Day.SUNDAY.value & weekdays) == Day.SUNDAY.value)          {
            weekDaysStrings.add(context.getResources().getString(R.string.full_week_day_sunday).substring(0, 3));
        }
        if ((Day.MONDAY.value & weekdays) == Day.MONDAY.value)          {
            weekDaysStrings.add(context.getResources().getString(R.string.full_week_day_monday).substring(0, 3));
        }
        if ((Day.TUESDAY.value & weekdays) == Day.TUESDAY.value)        {
            weekDaysStrings.add(context.getResources().getString(R.string.full_week_day_tuesday).substring(0, 3));
        }
        if ((Day.WEDNESDAY.value & weekdays) == Day.WEDNESDAY.value)    {
            weekDaysStrings.add(context.getResources().getString(R.string.full_week_day_wednesday).substring(0, 3));
        }
        if ((Day.THURSDAY.value & weekdays) == Day.THURSDAY.value)      {
            weekDaysStrings.add(context.getResources().getString(R.string.full_week_day_thursday).substring(0, 3));
        }
        if ((Day.FRIDAY.value & weekdays) == Day.FRIDAY.value)          {
            weekDaysStrings.add(context.getResources().getString(R.string.full_week_day_friday).substring(0, 3));
        }
        if ((Day.SATURDAY.value & weekdays) == Day.SATURDAY.value)      {
            weekDaysStrings.add(context.getResources().getString(R.string.full_week_day_saturday).substring(0, 3));
        }

        return StringUtils.join(", ", weekDaysStrings.toArray(new String[weekDaysStrings.size()]));
    }
}
