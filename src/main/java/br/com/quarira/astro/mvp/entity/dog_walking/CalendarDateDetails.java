package br.com.quarira.astro.mvp.entity.dog_walking;

import java.util.Date;

/**
 * One cell of the walker's calendar strip: a day (date, short week day name, day of month) or,
 * where a month begins, a cell with only the month's short name.
 */
public class CalendarDateDetails {

    public Date date;
    public String dayOfWeek;
    public Integer dayOfMonth;
    public String month;

    public CalendarDateDetails(Date date, String dayOfWeek, Integer dayOfMonth) {
        this.date = date;
        this.dayOfWeek = dayOfWeek;
        this.dayOfMonth = dayOfMonth;
    }

    public CalendarDateDetails(String month) {
        this.month = month;
    }

    public boolean isMonthOnly() {
        return dayOfMonth == null;
    }
}
