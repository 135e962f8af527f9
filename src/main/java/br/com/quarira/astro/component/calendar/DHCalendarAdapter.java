/*
 * Feeds the month list: each position is one month, counted from the initial month and year, and
 * is drawn as a title plus a day grid backed by a DHCalendarDayAdapter. This adapter owns the
 * lists of selected, unavailable and available-with-guests dates and passes them by reference to
 * every day adapter, so updates reach the grids on the next redraw. Day taps come back through
 * onDayClicked, which updates the shared selection, redraws and tells the listener.
 */
package br.com.quarira.astro.component.calendar;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.new_structure.feature.calendar.enuns.CalendarViewMode;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.commons.lang.WordUtils;

public class DHCalendarAdapter extends BaseAdapter implements DHCalendarDayListener {

    private Context context;
    private DHCalendarListener listener = null;

    /**
     * Shared with every day adapter and returned to callers as it is, so changes show both in the
     * grids and in any list a caller holds.
     */
    private ArrayList<Calendar> rangeOfDates;
    private List<Calendar> unavailableDates;
    private List<Calendar> availableWithGuestsDates;
    private boolean clickOnDatesEnabled = true;
    private CalendarViewMode viewMode = CalendarViewMode.PERIOD;
    private CalendarDateMode dateMode = CalendarDateMode.REGULAR;

    private int calendarInitialMonth;
    private int calendarInitialYear;
    private int maxMonths;

    public DHCalendarAdapter(Context context, CalendarViewMode viewMode) {
        this.context = context;
        this.rangeOfDates = new ArrayList<>();
        this.unavailableDates = new ArrayList<>();
        this.availableWithGuestsDates = new ArrayList<>();
        this.viewMode = viewMode;
        // Defaults that DHCalendar.init overwrites right away with the current month and six
        // months.
        this.calendarInitialMonth = Calendar.JANUARY;
        this.calendarInitialYear = 2017;
        this.maxMonths = 12;
    }

    public void setListener(DHCalendarListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // One row per month, so the list length is maxMonths.
        return maxMonths;
    }

    @Override
    public Calendar getItem(int position) {
        Calendar calendar = GregorianCalendar.getInstance();
        // Start from the first day so a short month doesn't roll over into the next one
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, calendarInitialMonth);
        calendar.set(Calendar.YEAR, calendarInitialYear);
        // Example: with November as the initial month in year Y, position 3 gives February of year
        // Y+1, because add carries the overflow into the year.
        calendar.add(Calendar.MONTH, position);
        return calendar;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
            // Called for its side effect: a recycled row gets a new day adapter if the modes have
            // changed. setupWidgets calls it again in either case.
            holder.getExistingAdapter();
        } else {
            convertView = View.inflate(context, R.layout.item_component_dh_calendar, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        setupWidgets(holder, getItem(position));

        return convertView;
    }

    private void setupWidgets(final ViewHolder holder, Calendar monthAndYear) {
        String monthText = DateTimeHelper.calendarToMonthAndYear(monthAndYear);
        holder.monthTextView.setText(WordUtils.capitalize(monthText));

        final DHCalendarDayAdapter dayAdapter = holder.getExistingAdapter();
        dayAdapter.setupDaysOfMonth(monthAndYear);
        dayAdapter.setClickOnDatesEnabled(clickOnDatesEnabled);

        // The Handler is tied to the looper of the thread running getView, and the day grid is
        // refreshed 100 ms later rather than at once.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dayAdapter.notifyDataSetChanged();
            }
        }, 100);
    }

    public void setInitialMonthAndYear(int month, int year) {
        this.calendarInitialMonth = month;
        this.calendarInitialYear = year;
    }

    public void setMaxMonths(int maxMonths) {
        this.maxMonths = maxMonths;
    }

    // -----------------------------------------------------
    // DAY CLICK LISTENER
    // -----------------------------------------------------

    @Override
    public void onDayClicked(Calendar calendar) {
        selectADate(calendar);
        notifyDataSetChanged();
        callSelectionListener();
    }

    private void callSelectionListener() {
        if (listener == null) {
            return;
        }

        // An empty selection is reported as a clear, not as an empty range.
        if (rangeOfDates.size() == 0) {
            listener.onSelectClear();
        } else {
            listener.onRangeSelected(rangeOfDates);
        }
    }

    private void selectADate(Calendar calendar) {
        Calendar sameDay = null;
        // The loop runs to the end, so if two entries fall on the same day, the last one found is
        // the one removed.
        for (Calendar date : rangeOfDates) {
            if (DateTimeHelper.isSameDay(date, calendar)) {
                sameDay = date;
            }
        }

        if (sameDay != null) {
            rangeOfDates.remove(sameDay);
        } else {
            // Example in PERIOD mode: with two days already chosen, a tap on a third day clears
            // both and starts a new selection at that day. Other modes just keep adding dates.
            if (rangeOfDates.size() >= 2 && viewMode == CalendarViewMode.PERIOD) {
                rangeOfDates.clear();
            }
            rangeOfDates.add(calendar);
            // Sorting keeps the list in time order, so its first and last entries are the earliest
            // and latest chosen days.
            Collections.sort(rangeOfDates);
        }
    }

    public ArrayList<Calendar> getRangeOfDates() {
        return rangeOfDates;
    }

    public void setUnavailableDates(List<Calendar> unavailableDates) {
        // Fills the existing list instead of replacing it, because day adapters hold a reference
        // to this instance. A null argument makes addAll throw.
        this.unavailableDates.clear();
        this.unavailableDates.addAll(unavailableDates);
    }

    public void setAvailableWithGuestsDates(List<Calendar> availableWithGuestsDates) {
        this.availableWithGuestsDates.clear();
        this.availableWithGuestsDates.addAll(availableWithGuestsDates);
    }

    public void clearSelection() {
        rangeOfDates.clear();
        notifyDataSetChanged();
        callSelectionListener();
    }

    public void setClickOnDatesEnabled(boolean clickOnDatesEnabled) {
        this.clickOnDatesEnabled = clickOnDatesEnabled;
    }

    public void setViewMode(CalendarViewMode viewMode, CalendarDateMode dateMode) {
        this.viewMode = viewMode;
        this.dateMode = dateMode;
        // Rows pick up the new modes only in ViewHolder.getExistingAdapter, which builds a fresh
        // day adapter when the modes differ.
        notifyDataSetChanged();
    }

    class ViewHolder {

        @BindView(R.id.item_component_dh_calendar_txt_month)
        TextView monthTextView;

        @BindView(R.id.item_component_dh_calendar_grd_days)
        GridView daysGridView;

        /**
         * The modes the current day adapter was built with, compared against the outer adapter's
         * modes to detect a change.
         */
        private CalendarViewMode adapterViewMode;
        private CalendarDateMode adapterDateMode;

        public ViewHolder(View containerView) {
            ButterKnife.bind(this, containerView);
        }

        public DHCalendarDayAdapter getExistingAdapter() {
            DHCalendarDayAdapter adapter = (DHCalendarDayAdapter) daysGridView.getAdapter();

            // Created once per recycled row, and again when the modes change. viewMode and
            // dateMode are read only at this point.
            if (adapter == null || adapterViewMode != viewMode || adapterDateMode != dateMode) {
                adapter = new DHCalendarDayAdapter(context, rangeOfDates, DHCalendarAdapter.this, unavailableDates, availableWithGuestsDates, viewMode, dateMode);
                adapterViewMode = viewMode;
                adapterDateMode = dateMode;
                this.daysGridView.setAdapter(adapter);
            }

            return adapter;
        }

    }

}
