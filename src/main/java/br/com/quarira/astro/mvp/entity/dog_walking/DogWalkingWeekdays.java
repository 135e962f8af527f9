/*
 * Turns a bitmask of weekdays into a comma-separated list of three-character day names from
 * localized string resources, checked from Sunday through Saturday.
 */
package br.com.quarira.astro.mvp.entity.dog_walking;

import android.content.Context;

import br.com.quarira.astro.R;

import com.amazonaws.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DogWalkingWeekdays {

    /**
     * Each set bit adds its day, so 5 (SUNDAY 1 plus TUESDAY 4) yields the first three characters
     * of the Sunday and Tuesday names, in that order; a mask without day bits joins to an empty
     * string.
     */
    public static String parseWeekdays(int weekday, Context context){
        // Without a context no resources can be read, so an empty string is returned.
        if(context == null)
            return "";

        List<String> dayOfTheWeek = new ArrayList<>();

        // Masking keeps only this day's bit, so other set bits do not matter; substring(0, 3)
        // needs names of at least three characters.
        if((weekday & Day.SUNDAY.value) == Day.SUNDAY.value)
            dayOfTheWeek.add(context.getResources().getString(R.string.full_week_day_sunday).substring(0, 3));

        if((weekday & Day.MONDAY.value) == Day.MONDAY.value)
            dayOfTheWeek.add(context.getResources().getString(R.string.full_week_day_monday).substring(0, 3));

        if((weekday & Day.TUESDAY.value) == Day.TUESDAY.value)
            dayOfTheWeek.add(context.getResources().getString(R.string.full_week_day_tuesday).substring(0, 3));

        if((weekday & Day.WEDNESDAY.value) == Day.WEDNESDAY.value)
            dayOfTheWeek.add(context.getResources().getString(R.string.full_week_day_wednesday).substring(0, 3));

        if((weekday & Day.THURSDAY.value) == Day.THURSDAY.value)
            dayOfTheWeek.add(context.getResources().getString(R.string.full_week_day_thursday).substring(0, 3));

        if((weekday & Day.FRIDAY.value) == Day.FRIDAY.value)
            dayOfTheWeek.add(context.getResources().getString(R.string.full_week_day_friday).substring(0, 3));

        if((weekday & Day.SATURDAY.value) == Day.SATURDAY.value)
            dayOfTheWeek.add(context.getResources().getString(R.string.full_week_day_saturday).substring(0, 3));

        return StringUtils.join(", ", dayOfTheWeek.toArray(new String[dayOfTheWeek.size()]));
    }

    /**
     * Each value is a distinct power of two, so any set of days fits in one int without overlap.
     */
    enum Day {
        SUNDAY(1),
        MONDAY(2),
        TUESDAY(4),
        WEDNESDAY(8),
        THURSDAY(16),
        FRIDAY(32),
        SATURDAY(64);

        int value;

        private Day(int value) {
            this.value = value;
        }
    }
}
