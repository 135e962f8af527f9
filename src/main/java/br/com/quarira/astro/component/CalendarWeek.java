/*
 * Draws a strip of seven days starting today, with one or two month labels above it. Each cell is
 * colored by whether its date is in the list of dates with pets, the list of unavailable dates, or
 * neither. Every constructor inflates the layout and renders once with empty lists. Each setter
 * swaps in a list and re-renders everything through initCalendar. Rendering builds CalendarDay
 * values from the clock, turns each one into an inflated item view added to the row, then sizes
 * the month labels so a second month gets a share that matches its days.
 */
package br.com.quarira.astro.component;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.LocaleHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang.WordUtils;

public class CalendarWeek extends LinearLayout {
    private TextView mTxtMonth1;
    private TextView mTxtMonth2;

    private LinearLayout mLayoutCalendar;
    private List<Calendar> mUnavailableDates;
    private List<Calendar> mAvailableDatesWithPets;

    private Context context;

    private static final String DATE_PATTERN_DAY_NAME = "EEEEE";
    private static final String DATE_PATTERN_MONTH_NAME = "MMM";


    /**
     * Pairs each day state with two color resource ids, the cell background and the day-number
     * text color, which getCalendarDayView reads.
     */
    enum CalendarStatus {
        AVAILABLE(R.color.mar_050, R.color.grey_500),
        AVAILABLE_WITH_PETS(R.color.blue_100, R.color.grey_500),
        UNAVAILABLE(R.color.grey_050, R.color.grey_300);

        private int bgColor;
        private int textNumberColor;

        CalendarStatus(int bgColor, int textNumberColor) {
            this.bgColor = bgColor;
            this.textNumberColor = textNumberColor;

        }
    }

    /**
     * Data for one cell: its date and its state, which stays AVAILABLE until getCalendarDays sets
     * it.
     */
    class CalendarDay {
        private Calendar date;
        private CalendarStatus status = CalendarStatus.AVAILABLE;
    }

    public CalendarWeek(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public CalendarWeek(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    public CalendarWeek(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init(context);
    }

    /**
     * Order matters here: the views must be found before initCalendar runs, and both lists must
     * exist first because the status lookups iterate them.
     */
    private void init(Context context) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.calendar_week, this);

        mUnavailableDates = new ArrayList<>();
        mAvailableDatesWithPets = new ArrayList<>();

        mTxtMonth1 = (TextView) findViewById(R.id.month1_textview);
        mTxtMonth2 = (TextView) findViewById(R.id.month2_textview);

        mLayoutCalendar = (LinearLayout) findViewById(R.id.calendar_week_list_layout);

        initCalendar();
    }

    private void initCalendar() {
        initCalendarList(getCalendarDays());
        initMonthLabels();
    }

    /**
     * Stores the caller's list reference and redraws at once. The list must be non-null, since
     * isUnavailableDate loops over it; setAvailableDatesWithPets works the same way.
     */
    public void setUnavailableDates(List<Calendar> unavailableDates) {
        mUnavailableDates = unavailableDates;

        initCalendar();
    }

    public void setAvailableDatesWithPets(List<Calendar> availableDatesWithPets) {
        mAvailableDatesWithPets = availableDatesWithPets;

        initCalendar();
    }

    private boolean isUnavailableDate(Calendar day) {
        for (Calendar d : mUnavailableDates) {
            if (DateTimeHelper.isSameDay(d.getTimeInMillis(), day.getTimeInMillis())) return true;
        }
        return false;
    }

    private boolean isAvailableDateWithPets(Calendar day) {
        for (Calendar d : mAvailableDatesWithPets) {
            if (DateTimeHelper.isSameDay(d.getTimeInMillis(), day.getTimeInMillis())) return true;
        }
        return false;
    }

    /**
     * A date found in both lists is shown as AVAILABLE_WITH_PETS, because that check runs first. A
     * date in neither list stays AVAILABLE.
     */
    private CalendarStatus getCalendarDayStatus(Calendar day) {
        CalendarStatus status = CalendarStatus.AVAILABLE;

        if (isAvailableDateWithPets(day)) {
            status = CalendarStatus.AVAILABLE_WITH_PETS;
        } else if (isUnavailableDate(day)){
            status = CalendarStatus.UNAVAILABLE;
        }

        return status;
    }

    private List<CalendarDay> getCalendarDays() {
        List<CalendarDay> days = new ArrayList<>();
        Calendar day;

        // Each day starts from a fresh Calendar at the current moment and is moved i days ahead,
        // so the time of day is kept and Calendar handles month rollover. For example, on the 30th
        // of a 31-day month, i = 2 gives the 1st of the next month.
        for (int i=0; i<7; i++) {
            CalendarDay calendarDay = new CalendarDay();

            day = Calendar.getInstance();

            day.add(Calendar.DATE, i);
            calendarDay.date = day;

            calendarDay.status = getCalendarDayStatus(day);

            days.add(calendarDay);

        }

        return days;
    }

    private void initCalendarList(List<CalendarDay> calendarDays) {
        if (calendarDays != null) {
            // Clearing first keeps repeated renders from appending a second set of seven cells.
            mLayoutCalendar.removeAllViews();

            for (CalendarDay calendarDay:calendarDays)  {
                View v = getCalendarDayView(calendarDay);
                mLayoutCalendar.addView(v);
            }
        }
    }

    private View getCalendarDayView(CalendarDay calendarDay) {
        LayoutInflater inflater = (LayoutInflater) QuariRaApplication.Companion.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The item is inflated with no parent, so the weighted params set below decide its place
        // in the row.
        View view = inflater.inflate(R.layout.calendar_week_day_item, null);

        View layoutCalendarDay = view.findViewById(R.id.calendar_week_day_layout);
        TextView txtDayText = (TextView) view.findViewById(R.id.day_text_textview);
        TextView txtDayNumber = (TextView) view.findViewById(R.id.day_number_textview);
        ImageView imgStatus = (ImageView) view.findViewById(R.id.slash_imageview);

        txtDayNumber.setText(String.valueOf(calendarDay.date.get(Calendar.DAY_OF_MONTH)));
        int textColor = getResources().getColor(calendarDay.status.textNumberColor);

        String dayOfTheWeek = getFirstLetterOfDayOfTheWeek(calendarDay.date);

        // Today's cell shows the lowercased today string instead of the weekday letter.
        txtDayText.setText(DateUtils.isToday(calendarDay.date.getTimeInMillis()) ? context.getString(R.string.today).toLowerCase() : dayOfTheWeek);
        txtDayNumber.setTextColor(textColor);

        layoutCalendarDay.setBackgroundColor(getResources().getColor(calendarDay.status.bgColor));

        // The slash image is turned on only for unavailable days. The item is freshly inflated on
        // every call, so there is no earlier state to reset.
        if (calendarDay.status.equals(CalendarStatus.UNAVAILABLE)) {
            imgStatus.setVisibility(View.VISIBLE);
        }

        // Each of the seven items gets weight 1, so they share the row width equally.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1);
        view.setLayoutParams(params);

        return view;
    }

    private String getFirstLetterOfDayOfTheWeek(Calendar calendar) {
        // Formats the weekday with the EEEEE pattern in the app's locale.
        return new SimpleDateFormat(DATE_PATTERN_DAY_NAME, LocaleHelper.getLocale()).format(calendar.getTime());
    }

    private void initMonthLabels() {
        Calendar day = Calendar.getInstance();
        setMonthText(day, mTxtMonth1);

        // Walks the six days after today one at a time and stops at the first month change. At
        // that point i is the number of days still in the current month. Example: on the 29th of a
        // 30-day month, i = 1 is the 30th and i = 2 is the 1st, so the labels get weights 2 and 5.
        // If the week has no month change, the second label is left as it was.
        int currentMonth = day.get(Calendar.MONTH);
        for (int i=1; i<7; i++) {
            day.add(Calendar.DATE, 1);
            int nextMonth = day.get(Calendar.MONTH);

            if (currentMonth != nextMonth) {
                setMonthText(day, mTxtMonth2);
                setMonthLabelsWeight(i);
                break;
            }
        }
    }

    private void setMonthText(Calendar day, TextView txtMonth) {
        // Uses the abbreviated month name in the app's locale, capitalized by
        // WordUtils.capitalizeFully, and then makes the label visible.
        String name = new SimpleDateFormat(DATE_PATTERN_MONTH_NAME, LocaleHelper.getLocale()).format(day.getTime());
        txtMonth.setText(WordUtils.capitalizeFully(name));
        txtMonth.setVisibility(View.VISIBLE);
    }

    private void setMonthLabelsWeight(int weightLabel1) {
        // Both labels get zero width and split the row by weight out of 7, matching the seven day
        // cells below.
        int weightLabel2 = 7-weightLabel1;
        mTxtMonth1.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, weightLabel1));
        mTxtMonth2.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, weightLabel2));
    }

}
