/*
 * A vertical compound view that wraps a ListView of months; getExistingAdapter creates its
 * DHCalendarAdapter on the first call that needs it. Public setters push selection rules, date
 * lists and modes into that adapter and call notifyDataSetChanged so the list redraws. init starts
 * the list at the current month and shows DEFAULT_MAX_MONTHS months. setViewMode can move that
 * window back for the dashboard.
 */
package br.com.quarira.astro.component.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.feature.calendar.enuns.CalendarViewMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class DHCalendar extends LinearLayout {

    private View containerView;
    private ListView listView;
    private CalendarViewMode viewMode;

    public static final int DEFAULT_MAX_MONTHS = 6;

    public DHCalendar(Context context) {
        super(context);
        init();
    }

    public DHCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DHCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        // Inflated with attachToRoot set to false and then added explicitly, so the layout's root
        // becomes this view's only child.
        containerView = LayoutInflater.from(getContext()).inflate(R.layout.component_dh_calendar, this, false);
        addView(containerView);

        listView = (ListView) containerView.findViewById(R.id.component_dh_calendar_lst);
        Calendar cal = GregorianCalendar.getInstance();
        setInitialMonthAndYear(cal.get(Calendar.MONTH), cal.get(Calendar.YEAR));
        setMaxMonths(DEFAULT_MAX_MONTHS);
    }

    private void setInitialMonthAndYear(int month, int year) {
        DHCalendarAdapter adapter = getExistingAdapter();
        adapter.setInitialMonthAndYear(month, year);
        adapter.notifyDataSetChanged();
    }

    private void setMaxMonths(int maxMonths) {
        DHCalendarAdapter adapter = getExistingAdapter();
        adapter.setMaxMonths(maxMonths);
        adapter.notifyDataSetChanged();
    }

    private DHCalendarAdapter getExistingAdapter() {
        // The ListView holds the only reference to the adapter, so once the adapter exists every
        // call returns that same instance.
        DHCalendarAdapter adapter = (DHCalendarAdapter) listView.getAdapter();
        if(adapter == null) {
            adapter = new DHCalendarAdapter(getContext(), viewMode);
            listView.setAdapter(adapter);
        }
        return adapter;
    }

    public void setListener(DHCalendarListener listener) {
        getExistingAdapter().setListener(listener);
    }

    /**
     * Returns the adapter's live list, not a copy.
     */
    public ArrayList<Calendar> getRangeOfDates() {
        return getExistingAdapter().getRangeOfDates();
    }

    public void setUnavailableDates(List<Calendar> unavailableDates) {
        DHCalendarAdapter adapter = getExistingAdapter();
        adapter.setUnavailableDates(unavailableDates);
        adapter.notifyDataSetChanged();
    }

    public void setAvailableWithGuestsDates(List<Calendar> availableWithGuestsDates) {
        DHCalendarAdapter adapter = getExistingAdapter();
        adapter.setAvailableWithGuestsDates(availableWithGuestsDates);
        adapter.notifyDataSetChanged();
    }

    /**
     * clearSelection already notifies and reports onSelectClear to the listener, so no extra
     * notify is needed here.
     */
    public void clear() {
        getExistingAdapter().clearSelection();
    }

    public void setClickOnDatesEnabled(boolean clickOnDatesEnabled) {
        DHCalendarAdapter adapter = getExistingAdapter();
        adapter.setClickOnDatesEnabled(clickOnDatesEnabled);
        adapter.notifyDataSetChanged();
    }

    public void setViewMode(CalendarViewMode viewMode, CalendarDateMode dateMode) {
        DHCalendarAdapter adapter = getExistingAdapter();

        // Set DashboardMode for Dashboard View
        if (dateMode == CalendarDateMode.DASHBOARD) {
            // Example: if the current month is February, going back three months lands on November
            // of the previous year. Four months are then shown, November through February, ending
            // on the current month.
            Calendar now = GregorianCalendar.getInstance();
            now.add(Calendar.MONTH, -3);
            setInitialMonthAndYear(now.get(Calendar.MONTH), now.get(Calendar.YEAR));
            setMaxMonths(4);
        }

        adapter.setViewMode(viewMode, dateMode);
        adapter.notifyDataSetChanged();
    }
}
