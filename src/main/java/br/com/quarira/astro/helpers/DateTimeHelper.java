/*
 * Static date and time utilities. It holds pattern constants and parses strings into Date or
 * Calendar values. It formats with the locale from LocaleHelper or the JVM default, compares and
 * counts at day level, and builds today, yesterday, plural and dog-walking texts from Android
 * resources. Each conversion builds a new SimpleDateFormat, and the dog-walking helpers share one
 * per call, switching its pattern with applyPattern right before each format. Parse failures are
 * printed and swallowed, so depending on the method the caller gets the input string back, an
 * unparsed calendar, or null. Several comparison helpers truncate the Calendar they are given to
 * midnight in place, so callers that still need its time should pass a clone.
 */
package br.com.quarira.astro.helpers;

import android.content.Context;
import android.content.res.Resources;

import br.com.quarira.astro.R;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.helpers.dog_walking.DogWalkingHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.WordUtils;

/**
 * Every member is static, and the three lazily built arrays are the class's only mutable state.
 */
@SuppressWarnings("deprecation")
public class DateTimeHelper {

    //DEFAULT TIME ZONE
    public static final String DEFAULT_TIME_ZONE = "America/Sao_Paulo";

    //DATE PATTERN
    public static final String DATE_PATTERN_DD = "dd";
    public static final String DATE_PATTERN_MMMM = "MMMM";
    public static final String DATE_PATTERN_DD_EEE = "dd/MMM";
    public static final String DATE_PATTERN_DD_LLL = "dd/LLL";
    public static final String DATE_PATTERN_DD_MM = "dd/MM";
    public static final String DATE_PATTERN_EEEE_DD_MM_YYYY = "EEEE, dd/MM/yyyy";
    public static final String DATE_PATTERN_DD_MMM_EEE= "dd/MMM, EEE";
    public static final String DATE_PATTERN_DD_MMM_EEE_HH_MM_SS = "dd/MMM, EEE HH:mm";
    /**
     * Quoting h makes it a literal letter, so 9:05 renders as "09h05".
     */
    public static final String DATE_PATTERN_DD_MMM_HH_MM = "dd/MMM, HH'h'mm";
    public static final String DATE_PATTERN_EEE_DD_MMM_SEPARATOR = "EEE, dd/MMM";
    public static final String DATE_PATTERN_EEE_DD_MMM_YYYY_HH_MM_SS_FULL = "EEE, dd MMM yyyy HH:mm:ss Z";
    public static final String DATE_PATTERN_EEE_DD_MMM = "EEE, dd MMM";
    public static final String DATE_PATTERN_EEE_DD_MM_YYYY = "EEE, dd/MM/yyyy";
    public static final String DATE_PATTERN_YYYY_MM_DD = "yyyy-MM-dd";
    public static final String DATE_PATTERN_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_PATTERN_YYYY_MM_DD_HH_MM_SS_FULL = "yyyy-MM-dd HH:mm:ss Z";
    public static final String DATE_PATTERN_YYYY_MM_DD_HH_MM_SS_SSSZ = "yyyy-MM-dd HH:mm:ss.SSSZ";
    public static final String DATE_PATTERN_HH_MM_TIME = "HH'h'mm";
    public static final String DATE_PATTERN_YYYY_MM_DD_WITHOUT_MILLIS = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String DATE_PATTERN_YYYY_MM_DD_SS_FULL = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    public static final String DATE_PATTERN_YYYYMMDDHHMMSS = "yyyyMMddHHmmss";
    public static final String DATE_PATTERN_HH_MM_SS = "HH:mm:ss";
    public static final String DATE_PATTERN_EEEE = "EEEE";
    public static final String DATE_PATTERN_DD_MM_YY = "dd/MM/yy";
    public static final String DATE_PATTERN_DOG_WALKING_CREATE = "yyyy-MM-dd'T'HH:mm";
    public static final String DATE_PATTERN_DD_MM_YYYY = "dd/MM/yyyy";
    public static final String DATE_PATTERN_MMM_DD_YYYY_HH_MM = "MMM dd, yyyy, HH:mm";
    public static final String DATE_PATTERN_HH_MM = "HH:mm";
    public static final String DATE_PATTERN_DD_MM_YYYY_HH_MM = "dd/MM/yyyy HH:mm";
    /**
     * The doubled single quote prints a literal apostrophe before the two-digit year.
     */
    public static final String DATE_PATTERN_DD_MMM_YY = "dd MMM ''yy";
    public static final String DATE_PATTERN_MMMM_YYYY = "MMMM yyyy";
    public static final String DATE_PATTERN_MMMM_YYYY_2 = "MMMM, yyyy";
    public static final String DATE_PATTERN_YYYY = "yyyy";

    //MISC
    public static final String STRING_NULL = "null";
    /**
     * Day and month joined by a slash, used by getDayWithThreeLettersMonth.
     */
    private static final String TWO_ELEMENTS_TEMPLATE = "%s/%s";
    public static final String DIVIDER = " - ";

    //Arrays
    private static String[] DAYS;
    /**
     * These caches, DAYS included, are built on first request and then kept for the whole process.
     * MONTHS keeps the strings from the first Context passed in, so later resource or locale
     * changes do not reach it.
     */
    private static String[] MONTHS;
    private static String[] YEARS;

    /**
     * Builds "01" through "31" once. Callers receive the shared array itself, so writing into it
     * changes what every later caller sees.
     */
    public static String[] getDaysArray() {
        if (DAYS == null) {
            DAYS = new String[31];
            for(int i = 0; i < DAYS.length; i++){
                DAYS[i] = String.format("%02d", i+1);
            }
        }
        return DAYS;
    }

    public static String[] getMonthsArray(Context context) {
        if (MONTHS == null ){
            MONTHS = context.getResources().getStringArray(R.array.months);
        }
        return MONTHS;
    }

    public static String[] getYearsArray() {
        if (YEARS == null) {
            // Sized as the current year minus 1900 and filled from "1901" upward. If the current
            // year is Y, there are Y - 1900 entries and the last one is Y. The year is read only
            // on the first call.
            YEARS = new String[(CalendarHelper.getToday().get(Calendar.YEAR) - 1900)];
            for (int i = 0; i < YEARS.length; i++) {
                YEARS[i] = String.valueOf(1900 + i + 1);
            }
        }
        return YEARS;
    }

    /**
     * Two times fall on the same day when their year and day-of-year match. Both are read in the
     * time zone of the calendar from CalendarHelper.getToday(), and time of day is ignored.
     */
    public static boolean isSameDay(long datetime1, long datetime2) {
        Calendar cal1 = CalendarHelper.getToday();
        Calendar cal2 = CalendarHelper.getToday();
        cal1.setTimeInMillis(datetime1);
        cal2.setTimeInMillis(datetime2);
        return (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));

    }

    /**
     * Like isSameDay, but compares only year and month.
     */
    public static boolean isSameMonth(long datetime1, long datetime2){
        Calendar cal1 = CalendarHelper.getToday();
        Calendar cal2 = CalendarHelper.getToday();
        cal1.setTimeInMillis(datetime1);
        cal2.setTimeInMillis(datetime2);
        return (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH));
    }

    public static String convertDatesPattern(String stringDate,
                                             String initialPattern,
                                             String finalPattern){

        // If parse or format throws, the original string is returned untouched, so bad input comes
        // back as-is rather than as null.
        try {
            Date aux = new SimpleDateFormat(initialPattern, LocaleHelper.getLocale()).parse(stringDate);
            stringDate = new SimpleDateFormat(finalPattern, LocaleHelper.getLocale()).format(aux);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringDate;
    }

    /**
     * The calendar starts from CalendarHelper.getToday(), so an unparseable string leaves that
     * value in place instead of failing.
     */
    public static Calendar calendarFromString(String strDate, String pattern){
        Calendar calendar = CalendarHelper.getToday();
        DateFormat formatter =
                new SimpleDateFormat(pattern, LocaleHelper.getLocale());

        try{
            calendar.setTime(formatter.parse(strDate));
        }catch (Exception e){
            e.printStackTrace();
        }

        return calendar;
    }

    public static String getDayWithThreeLettersMonth (Calendar calendar){
        if (calendar == null){
            return "";
        }

        String day = calendarToString(calendar, DATE_PATTERN_DD);
        // Uses the first three letters of the full month name rather than the MMM abbreviation,
        // then capitalizes them. For example, the fifth of March with English month names gives
        // "05/Mar".
        String month = calendarToString(calendar, DATE_PATTERN_MMMM).substring(0,3);
        month = WordUtils.capitalize(month);
        return String.format(TWO_ELEMENTS_TEMPLATE, day, month);
    }

    /**
     * Unlike calendarToString with a format, this uses the JVM default locale for the month name.
     */
    public static String calendarToMonthAndYear(Calendar calendar){
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN_MMMM_YYYY);
        return sdf.format(calendar.getTime());
    }

    /**
     * Machine-style timestamp with milliseconds and a numeric zone offset, in the default locale
     * and time zone.
     */
    public static String calendarToString(Calendar calendar){
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN_YYYY_MM_DD_HH_MM_SS_SSSZ);
        return sdf.format(calendar.getTime());
    }

    public static String calendarToString(Calendar calendar, String format){
        SimpleDateFormat sdf = new SimpleDateFormat(format, LocaleHelper.getLocale());
        return sdf.format(calendar.getTime());
    }

    /**
     * withLocale chooses between LocaleHelper's locale and the JVM default. Both branches use the
     * default time zone.
     */
    public static String calendarToStringWithPattern(Calendar calendar, String pattern, boolean withLocale){
        SimpleDateFormat sdf;

        if (withLocale){
            sdf = new SimpleDateFormat(pattern, LocaleHelper.getLocale());
        } else {
            sdf = new SimpleDateFormat(pattern);
        }

        return sdf.format(calendar.getTime());
    }

    /**
     * Expects the 'T' separator, milliseconds and a numeric offset. Returns null whenever parsing
     * throws.
     */
    public static Date getDateFromISO8601(String strDate){
        Date result = null;
        try{
            SimpleDateFormat formatter = new SimpleDateFormat(DATE_PATTERN_YYYY_MM_DD_SS_FULL);
            result = formatter.parse(strDate);
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * A null calendar counts as after today. Both sides are truncated to midnight, so the result
     * is true only from tomorrow on. The caller's calendar is modified in place.
     */
    public static boolean isAfterToday(Calendar calendar){
        if (calendar == null){
            return true;
        }
        Calendar today = CalendarHelper.getToday();
        DateTimeHelper.resetCalendarHours(today);
        DateTimeHelper.resetCalendarHours(calendar);
        return calendar.after(today);
    }

    /**
     * Null counts as true. Otherwise the result is true for today or later, at day granularity,
     * and the argument loses its time of day in place.
     */
    public static boolean isFromNowOn(Calendar calendar){
        if (calendar == null){
            return true;
        }
        Calendar yesterday = CalendarHelper.getToday();
        // Using midnight of yesterday as the exclusive lower bound makes any time today count,
        // unlike isAfterToday.
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        DateTimeHelper.resetCalendarHours(yesterday);
        DateTimeHelper.resetCalendarHours(calendar);
        return calendar.after(yesterday);
    }

    /**
     * Reset hours, minutes, seconds and millis
     */
    public static void resetCalendarHours(Calendar calendar){
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Counts days by calendar fields and ignores time of day. Clones keep the arguments intact,
     * and a null argument gives 0. Within one year the result is day2 minus day1 and may be
     * negative, while across different years it is always positive, whatever the argument order.
     */
    public static int daysBetween(Calendar day1, Calendar day2) {
        if (day1 == null || day2 == null) return 0;
        Calendar da= (Calendar) day1.clone();
        Calendar db= (Calendar) day2.clone();
        int numDays= 0;
        if (da.get(Calendar.YEAR) == db.get(Calendar.YEAR)) {
            return db.get(Calendar.DAY_OF_YEAR) - da.get(Calendar.DAY_OF_YEAR);
        }
        // After this swap, da holds the later year and db the earlier one.
        if (db.get(Calendar.YEAR) > da.get(Calendar.YEAR)) {
            // swap dates so that da < db
            Calendar temp= da; da= db; db= temp;
        }
        int daOriginalDayOfYear = da.get(Calendar.DAY_OF_YEAR);
        // Walks da back one year at a time and adds the length of each year it lands in, so a leap
        // year adds 366.
        while (da.get(Calendar.YEAR) > db.get(Calendar.YEAR)) {
            da.add(Calendar.YEAR, -1);
            int leaveDays = da.getActualMaximum(Calendar.DAY_OF_YEAR);
            numDays += leaveDays;
        }
        // Subtracts the days already gone in the earlier year and adds the days into the later
        // one. Example: day1 is the last day of a 365-day year and day2 is the first day of the
        // next year. After the swap, da has day-of-year 1, the loop adds 365, and 365 - 365 + 1
        // gives 1.
        numDays -= db.get(Calendar.DAY_OF_YEAR);
        numDays += daOriginalDayOfYear;
        return numDays;
    }
    /**
     * Returns the absolute day distance to CalendarHelper.getToday(), so past and future dates
     * give the same count. A result of 0 means the same calendar day.
     */
    public static int daysFromToday (Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date.getTime());
        return absoluteDaysBetween (calendar, CalendarHelper.getToday());
    }
    public static int absoluteDaysBetween(Calendar day1, Calendar day2) {
        return Math.abs(daysBetween(day1, day2));
    }

    /**
     * Formats the check-in stored on the Session singleton. Returns an empty string when there is
     * no session or no stored value.
     */
    public static String getPersistedCheckin(String pattern) {
        String returning = "";

        if (Session.getInstance() != null && Session.getInstance().getPersistedCheckIn() != null){
            Calendar persistedCheckin = Session.getInstance().getPersistedCheckIn();
            returning = DateTimeHelper.calendarToString(persistedCheckin, pattern);
        }

        return returning;
    }

    /**
     * Same as getPersistedCheckin, but for the stored check-out.
     */
    public static String getPersistedCheckout(String pattern) {
        String returning = "";

        if (Session.getInstance() != null && Session.getInstance().getPersistedCheckOut() != null){
            Calendar persistedCheckin = Session.getInstance().getPersistedCheckOut();
            returning = DateTimeHelper.calendarToString(persistedCheckin, pattern);
        }

        return returning;
    }

    /**
     * Null gives false. Otherwise the comparison is at day granularity, so only yesterday or
     * earlier is true. The argument is truncated to midnight in place.
     */
    public static boolean isBeforeToday(Calendar calendar) {
        boolean isBeforeToday = false;

        if (calendar == null) {
            return isBeforeToday;
        } else {
            Calendar today = CalendarHelper.getToday();

            DateTimeHelper.resetCalendarHours(calendar);
            DateTimeHelper.resetCalendarHours(today);

            isBeforeToday = calendar.before(today);
        }

        return isBeforeToday;
    }

    /**
     * Works on clones, so the inputs keep their time. Calendar.equals also compares settings such
     * as the time zone, so both calendars must share them to match.
     */
    public static boolean isSameDay(Calendar calendar1, Calendar calendar2) {
        calendar1 = (Calendar) calendar1.clone();
        calendar2 = (Calendar) calendar2.clone();

        DateTimeHelper.resetCalendarHours(calendar1);
        DateTimeHelper.resetCalendarHours(calendar2);

        return calendar1.equals(calendar2);
    }

    /**
     * Widens the range by one day on each side and delegates to the strict check, so both end days
     * count. Example: first on the 10th and second on the 12th become bounds of the 9th and the
     * 13th, so a target on the 10th, 11th or 12th is inside.
     */
    public static boolean isBetweenInclusive(Calendar target, Calendar first, Calendar second){
        first = (Calendar) first.clone();
        second = (Calendar) second.clone();

        first.add(Calendar.DAY_OF_MONTH, -1);
        second.add(Calendar.DAY_OF_MONTH, 1);

        return isBetweenExclusive(target, first, second);
    }

    /**
     * Strict check at day level. The bounds are cloned, but target is truncated to midnight in
     * place, so the caller's target loses its time of day.
     */
    public static boolean isBetweenExclusive(Calendar target, Calendar first, Calendar second){

        first = (Calendar) first.clone();
        second = (Calendar) second.clone();

        DateTimeHelper.resetCalendarHours(target);
        DateTimeHelper.resetCalendarHours(first);
        DateTimeHelper.resetCalendarHours(second);

        return target.after(first) && target.before(second);

    }

    /**
     * Picks the largest non-zero unit and shows only that one, using 365-day years, 30-day months
     * and 7-day weeks. Example: 3,456,000 seconds is 40 days, so years is 0 and months is 1,
     * giving "1 " plus the months plural. Hours are reached only when days is 0, so they stay
     * below 24.
     */
    public static String convertSecondsToString(Resources resources, long seconds){
        String message;
        final long days = TimeUnit.SECONDS.toDays(seconds);
        final long years = days / 365 ;
        final long months = days / 30 ;
        final long weeks = days / 7 ;
        final long hours = seconds / 3600 ;
        // Minutes and secs are remainders within the hour and within the minute. For 90 seconds,
        // minutes is 1, so the result is in minutes and the remaining 30 seconds are dropped.
        final long minutes = seconds % 3600 / 60 ;
        final long secs = seconds % 60 ;
        if(years > 0) {
            message =  formatDateWithPlurals(resources, (int) years, R.plurals.common_date_years);
        } else if(months > 0){
            message =  formatDateWithPlurals(resources, (int) months, R.plurals.common_date_months);
        } else if(weeks > 0){
            message =  formatDateWithPlurals(resources, (int) weeks, R.plurals.common_date_weeks);
        } else if(days > 0){
            message =  formatDateWithPlurals(resources, (int) days, R.plurals.common_date_days);
        } else if(hours > 0){
            message =  formatDateWithPlurals(resources, (int) hours, R.plurals.common_date_hours);
        } else if (minutes > 0){
            message =  formatDateWithPlurals(resources, (int) minutes, R.plurals.common_date_minutes);
        } else {
            message =  formatDateWithPlurals(resources, (int) secs, R.plurals.common_date_seconds);
        }
        return message;
    }

    /**
     * Puts the number and a space before the quantity string, which also receives the count as its
     * format argument.
     */
    private static String formatDateWithPlurals(Resources resources, int count, int resID){
        return count + " " + resources.getQuantityString(resID, DateTimeHelper.getPluralHack(count), count);
    }

    /**
     * Maps 0 to 2 so that a zero count selects the same plural form as 2, not whatever category
     * the locale assigns to 0. The displayed number stays 0.
     */
    private static int getPluralHack(int count){
        return (count == 0) ? 2 : count;
    }

    /**
     * Null, blank and the literal text "null" give null, and so does a string getDateFromISO8601
     * cannot parse. Otherwise the date is reformatted in the default locale and time zone.
     */
    public static String format(String stringDate, String pattern) {
        if (stringDate != null) {
            stringDate = stringDate.trim();
        } else {
            stringDate = "";
        }

        if (stringDate.isEmpty() || stringDate.equals("null")) {
            return null;
        }

        Date date = DateTimeHelper.getDateFromISO8601(stringDate);
        if (date == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date.getTime());
    }

    /**
     * Puts DIVIDER before every piece and cuts the first one off afterwards. A null calendar
     * contributes an empty piece. Example: two calendars give "05/Mar - 07/Mar".
     */
    public static String formatDates(Calendar... dates) {
        String formattedDates = "";
        for (Calendar cal : dates) {
            formattedDates = formattedDates.concat(DIVIDER + DateTimeHelper.getDayWithThreeLettersMonth(cal));
        }
        return formattedDates.substring(DIVIDER.length()).trim();
    }

    /**
     * Takes now from Calendar.getInstance(), not from CalendarHelper.getToday().
     */
    public static boolean isToday(Calendar calendar) {
        return DateTimeHelper.isSameDay(Calendar.getInstance(), calendar);
    }

    public static boolean isYesterday(Calendar calendar) {
        Calendar yesterday = Calendar.getInstance();
        // Calendar.add rolls the year back as well when today is the first day of the year.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        return DateTimeHelper.isSameDay(yesterday, calendar);
    }

    /**
     * Negative minutes move the time backwards. The calendar uses the default time zone.
     */
    public static Date addMinutes(Date date, int minutes) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.MINUTE, minutes);
        return cal.getTime();
    }

    public static String parsePreMeetingForOffer(Context context, Date startTime) {
        SimpleDateFormat dateFormattter = new SimpleDateFormat("", LocaleHelper.getLocale());
        dateFormattter.applyPattern(DATE_PATTERN_DD_MMM_EEE);
        String date = dateFormattter.format(startTime);

        dateFormattter.applyPattern(DATE_PATTERN_HH_MM);
        String hour = dateFormattter.format(startTime);

        return String.format(context.getResources().getString(R.string.dog_walking_pattern_pre_meeting_date_time), date, hour);
    }

    /**
     * Both helpers share the formatter, but each applies its own pattern before formatting, so
     * neither depends on the pattern the other left behind.
     */
    public static String parseDogWalkingDateTime(Context context, Date startTime,
                                                 Integer period, boolean isPreMeeting) {
        SimpleDateFormat dateFormattter = new SimpleDateFormat("", LocaleHelper.getLocale());
        String date = parseDogWalkingDate(startTime, dateFormattter);
        String time = parseDogWalkingTime(context, startTime, period, dateFormattter, isPreMeeting);
        return String.format(context.getResources().getString(R.string.dog_walking_pattern_default_date_time), date, time);
    }

    /**
     * Formats with the "dd/MMM" pattern, replacing whatever pattern the passed formatter had.
     */
    public static String parseDogWalkingDate(Date startTime, SimpleDateFormat dateFormattter) {
        dateFormattter.applyPattern(DATE_PATTERN_DD_EEE);
        return dateFormattter.format(startTime);
    }

    public static String parseDogWalkingDetailDate(Date startTime, SimpleDateFormat dateFormattter) {
        dateFormattter.applyPattern(DATE_PATTERN_DD_MMM_EEE);
        return dateFormattter.format(startTime);
    }

    private static String parseDogWalkingTime(Context context, Date startTime,
                                              Integer period, SimpleDateFormat dateFormattter,
                                              boolean isPreMeeting) {
        String time;
        // Pre-meetings and walks without a period show the clock time. Otherwise the period text
        // from DogWalkingHelper is lowercased.
        if (isPreMeeting || period == null) {
            dateFormattter.applyPattern(DATE_PATTERN_HH_MM);
            String hour = dateFormattter.format(startTime);
            time = String.format(context.getResources().getString(R.string.dog_walking_pattern_full_time), hour);
        } else {
            time = DogWalkingHelper.parsePeriod(context, true, period).toLowerCase();
        }
        return time;
    }

    /**
     * Keeps only the first 19 characters, the date and time up to the seconds, and drops any
     * fraction or zone suffix before parsing.
     */
    public static Calendar fromGMTToLocalTimezone(String dateInGMT) {
        return calendarGMTFromString(dateInGMT.substring(0, 19), DATE_PATTERN_YYYY_MM_DD_WITHOUT_MILLIS);
    }

    /**
     * Parses with a formatter set to the default time zone, then shifts the instant by the default
     * zone's raw offset. The GMT calendar only holds the value in between. On parse failure the
     * calendar keeps the current time and is still shifted.
     */
    public static Calendar calendarGMTFromString(String strDate, String pattern) {
        Calendar calendar = GregorianCalendar.getInstance(TimeZone.getTimeZone("GMT"));
        DateFormat formatter = new SimpleDateFormat(pattern, LocaleHelper.getLocale());
        try {
            calendar.setTime(formatter.parse(strDate));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Date dateInGMT = calendar.getTime();
        // getRawOffset leaves out daylight saving, so the shift is the zone's standard offset all
        // year.
        long milliseconds = dateInGMT.getTime() + Calendar.getInstance().getTimeZone().getRawOffset();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(milliseconds);

        return calendar;
    }

    public static String getTime(Calendar date) {
        return calendarToString(date, DateTimeHelper.DATE_PATTERN_HH_MM);
    }

    public static String getWalkingParsedCreatedAt(Context context, Date createdAt) {
        if (createdAt == null) {
            return "";
        }

        // daysFromToday is absolute. A difference of 0 gives the today string, 1 gives yesterday,
        // and anything else uses the days-ago plural with the count as its argument.
        int dateDiff = daysFromToday(createdAt);

        if (dateDiff == 0) {
            return context.getResources().getString(R.string.today);
        } else if (dateDiff == 1) {
            return context.getResources().getString(R.string.yesterday);
        } else {
            return String.format(context.getResources().getQuantityString(R.plurals.walker_dashboard_offer_create_days_ago, dateDiff), dateDiff);
        }
    }

    /**
     * The day separator of a chat: today, yesterday, or the full date, e.g. "sexta-feira, 05/03/2021".
     */
    public static String getDateStringForMessages(long timeInMillis, Context context) {
        Date date = new Date(timeInMillis);
        int days = daysFromToday(date);
        if (days == 0) {
            return context.getResources().getString(R.string.today);
        } else if (days == 1 && date.before(new Date())) {
            return context.getResources().getString(R.string.yesterday);
        }
        return formatDate(date, DATE_PATTERN_EEEE_DD_MM_YYYY);
    }

    /**
     * The clock time of a message, e.g. "14:05".
     */
    public static String getTimeFromLong(long timeInMillis) {
        return formatDate(new Date(timeInMillis), DATE_PATTERN_HH_MM);
    }

    /**
     * Formats in LocaleHelper's locale and the default time zone.
     */
    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, LocaleHelper.getLocale()).format(date);
    }

    public static TimeZone defaultTimeZone() {
        return TimeZone.getTimeZone(DateTimeHelper.DEFAULT_TIME_ZONE);
    }

    /**
     * Gives the same text as parsePreMeetingForOffer, built with a separate formatter for each
     * part.
     */
    public static String getCompleteDateString(Context context, Date startTime) {
        String date = formatDate(startTime, DateTimeHelper.DATE_PATTERN_DD_MMM_EEE);
        String hour = formatDate(startTime, DateTimeHelper.DATE_PATTERN_HH_MM);
        return String.format(context.getResources().getString(R.string.dog_walking_pattern_pre_meeting_date_time), date, hour);
    }

    /**
     * Reduces each side to its HH:mm time. A null side stays empty, and a side that fails to parse
     * is kept as given. Example: both null gives " - ".
     */
    public static String parseDayCareDate(String checkin, String checkout){
        String checkinFormatted = "";
        String checkoutFormatted = "";

        if (checkin != null) {
            checkinFormatted += convertDatesPattern(checkin, DateTimeHelper.DATE_PATTERN_YYYY_MM_DD_SS_FULL, "HH:mm");
        }

        if (checkout != null) {
            checkoutFormatted += convertDatesPattern(checkout, DateTimeHelper.DATE_PATTERN_YYYY_MM_DD_SS_FULL, "HH:mm");
        }

        return checkinFormatted.concat(" - ".concat(checkoutFormatted));
    }

    /**
     * Returns 0 when either date is missing. A yyyy-MM-dd date that fails to parse falls back to
     * the value from CalendarHelper.getToday().
     */
    public static int numberOfNights(String checkIn, String checkOut, Integer startPeriod, Integer endPeriod){
        if (checkIn == null || checkOut == null){
            return 0;
        }

        Calendar start = calendarFromString(checkIn, DATE_PATTERN_YYYY_MM_DD);
        Calendar end = calendarFromString(checkOut, DATE_PATTERN_YYYY_MM_DD);

        // Integer division by 86,400,000 ms floors the gap. Check-in and check-out two calendar
        // days apart give 2, and the same day gives 0 before the minimum of one night is applied.
        long difference = end.getTimeInMillis() - start.getTimeInMillis();
        long MILI_SECONDS_PER_DAY = (24 * 60 * 60 * 1000L);

        // counts at least one night, even when checkout is on the checkin day
        int dayCount = Math.max(1, (int) (difference / MILI_SECONDS_PER_DAY));
        return (startPeriod != null && endPeriod != null && startPeriod - endPeriod == 2) ? (int) (dayCount + 0.5) : dayCount;
    }
}
