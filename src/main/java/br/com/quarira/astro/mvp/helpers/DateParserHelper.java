/*
 * Formats the gap between the date fixed at construction and another date as a short localized
 * label with a single unit: minutes, hours, days, weeks, months or years. The gap is measured in
 * whole minutes, matched against half-open unit ranges, divided by the unit size and formatted
 * into a string resource. Months count as a flat 30 days and years as 12 such months, so a year
 * here is 360 days. A null date on either side yields an empty string.
 */
package br.com.quarira.astro.mvp.helpers;

import android.content.Context;

import br.com.quarira.astro.R;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DateParserHelper {

    /**
     * Unit sizes in minutes: hour 60, day 1,440, week 10,080, month 43,200, year 518,400.
     */
    private static final int HOURS_IN_MINUTES = 60;
    private static final int DAY_IN_MINUTES = 24 * HOURS_IN_MINUTES;
    private static final int WEEK_IN_MINUTES = 7 * DAY_IN_MINUTES;
    private static final int MONTH_IN_MINUTES = 30 * DAY_IN_MINUTES;
    private static final int YEAR_IN_MINUTES = 12 * MONTH_IN_MINUTES;

    private final Context mContext;
    private final Date mCurrentDate;

    public DateParserHelper(Context context, Date currentDate) {
        mContext = context;
        mCurrentDate = currentDate;
    }

    /**
     * Measures from the constructor's date to the moment of this call.
     */
    public String convertToShortenedStringFromNow() {
        return convertToShortenedStringFromDate(new Date());
    }

    public String convertToShortenedStringFromDate(final Date compareDate) {
        if (compareDate == null || mCurrentDate == null) return "";

        long diffInMillis = mCurrentDate.getTime() - compareDate.getTime();
        // The sign is dropped, so past and future gaps of equal length give the same label; the
        // conversion truncates, e.g. 59,999 ms becomes 0 minutes.
        long diffInMinutes = Math.abs(TimeUnit.MILLISECONDS.toMinutes(diffInMillis));

        // Ranges are [start, end), so exactly 60 minutes falls into hours (60 / 60 = 1), while 90
        // minutes also shows 1 hour because the division truncates.
        if (isInRange(diffInMinutes, 0, HOURS_IN_MINUTES)) {
            return stringWithKey(R.string.date_parser_minutes_shortened, diffInMinutes, 1);
        } else if (isInRange(diffInMinutes, HOURS_IN_MINUTES, DAY_IN_MINUTES)) {
            return stringWithKey(R.string.date_parser_hours_shortened, diffInMinutes, HOURS_IN_MINUTES);
        } else if (isInRange(diffInMinutes, DAY_IN_MINUTES, WEEK_IN_MINUTES)) {
            return stringWithKey(R.string.date_parser_days_shortened, diffInMinutes, DAY_IN_MINUTES);
        } else if (isInRange(diffInMinutes, WEEK_IN_MINUTES, MONTH_IN_MINUTES)) {
            return stringWithKey(R.string.date_parser_weeks_shortened, diffInMinutes, WEEK_IN_MINUTES);
        } else if (isInRange(diffInMinutes, MONTH_IN_MINUTES, YEAR_IN_MINUTES)) {
            return stringWithKey(R.string.date_parser_months_shortened, diffInMinutes, MONTH_IN_MINUTES);
        } else if (isInRange(diffInMinutes, YEAR_IN_MINUTES, Integer.MAX_VALUE)) {
            return stringWithKey(R.string.date_parser_years_shortened, diffInMinutes, YEAR_IN_MINUTES);
        }

        return "";
    }

    private String quantityStringWithKey(int key, long diffInMinutes, int divider) {
        int value = (int) (diffInMinutes / divider);
        return String.format(mContext.getResources().getQuantityString(key, value), value);
    }

    /**
     * Divides with truncation and fills the count into a plain, non-plural string resource; e.g.
     * 5,700 minutes / 1,440 gives 3 days.
     */
    private String stringWithKey(int key, long diffInMinutes, int divider) {
        int value = (int) (diffInMinutes / divider);
        return String.format(mContext.getResources().getString(key), value);
    }

    private boolean isInRange(long compared, int start, int end) {
        return compared >= start && compared < end;
    }

}
