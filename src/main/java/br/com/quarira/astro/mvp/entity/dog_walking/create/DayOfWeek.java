package br.com.quarira.astro.mvp.entity.dog_walking.create;

import android.content.Context;

import br.com.quarira.astro.R;

/**
 * Week days in display order. Each value is a distinct bit of the API's weekdays mask
 * (Sunday 1, Monday 2 ... Saturday 64), so a set of days is the sum of their values.
 */
public enum DayOfWeek {
    Monday(2, R.string.full_week_day_mondays),
    Tuesday(4, R.string.full_week_day_tuesdays),
    Wednesday(8, R.string.full_week_day_wednesdays),
    Thursday(16, R.string.full_week_day_thursdays),
    Friday(32, R.string.full_week_day_fridays),
    Saturday(64, R.string.full_week_day_saturdays),
    Sunday(1, R.string.full_week_day_sundays);

    private final int value;
    private final int pluralName;

    DayOfWeek(int value, int pluralName) {
        this.value = value;
        this.pluralName = pluralName;
    }

    public int value() {
        return value;
    }

    /**
     * The day's name in the plural, as in "every Monday".
     */
    public static String dayToPlural(Context context, DayOfWeek day) {
        return context.getString(day.pluralName);
    }
}
