/*
 * Shows the host's own calendar: a month grid of reservations and unavailabilities above a list of
 * that month's events, which scrolls to the chosen day. On start it shows the cached events, then
 * requests reservations and unavailabilities. Each result callback expands its items into per-day
 * entries in mEventsMap, redraws the day decorators and re-reads mEvents from the event cache. The
 * month list is rebuilt and scrolled to the selected date only once both callbacks have run. Taps
 * on list rows open messages, reservation details or the unavailability editor, depending on the
 * event kind.
 */
package br.com.quarira.astro;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.helpers.CustomListAdapter;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.models.CalendarEvent;
import br.com.quarira.astro.models.Event;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.models.Unavailability;
import br.com.quarira.astro.mvp.view.helper.BottomNavigationHelper;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class MyCalendarFragment extends BaseFragment implements Unavailability.GetUnavailabilitiesDelegate,
        OnDateSelectedListener, OnMonthChangedListener, AdapterView.OnItemClickListener, Reservation.ReservationDetailsDelegate {
    private AbsListView mListView;
    /**
     * Events whose check-in or check-out falls in the displayed month, in the order of mEvents.
     * This is the data behind the list, so list positions index into it.
     */
    private List<Event> mMonthEvents;
    /**
     * All known events of both kinds, refilled from the event cache after each fetch and sorted
     * there.
     */
    private List<Event> mEvents;
    /**
     * One CalendarEvent per day, keyed by a yyyy-MM-dd string. Each entry collects the kinds of
     * every reservation or unavailability that covers that day.
     */
    private HashMap<String, CalendarEvent> mEventsMap;
    private Date mSelectedDate;
    private CustomListAdapter mAdapter;
    private MaterialCalendarView widget;
    private final OneDayDecorator oneDayDecorator = new OneDayDecorator();
    private boolean showDialog;
    /**
     * Set by the two load callbacks; scrollToDateAfterFetchEvents waits until both are true.
     */
    private boolean reservationsFetched;
    private boolean unavailabilitiesFetched;

    /**
     * Static, so another screen can set it; onResume then reloads the unavailabilities.
     */
    public static boolean refreshEvents = false;

    public static MyCalendarFragment newInstance() {
        return new MyCalendarFragment();
    }

    public MyCalendarFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_calendar,
                container, false);
        // Recreated with each view, so day entries from an earlier view are dropped; the fetch
        // callbacks fill it again.
        mEventsMap = new HashMap<>();

        RelativeLayout emptyView = (RelativeLayout) rootView.findViewById(android.R.id.empty);

        mListView = (AbsListView) rootView.findViewById(R.id.events_list);
        // mAdapter already exists here because onCreate runs before onCreateView.
        mListView.setAdapter(mAdapter);
        mListView.setEmptyView(emptyView);
        mListView.setOnItemClickListener(this);

        widget = (MaterialCalendarView) rootView.findViewById(R.id.calendarView);
        Calendar calendar = Calendar.getInstance();
        mSelectedDate = calendar.getTime();
        initializeCalendar(calendar.getTime());

        return rootView;
    }

    /**
     * Resets the widget to a single selected date. Removing the decorators drops the dots and
     * highlights, so they only come back when updateCalendarEvents runs again. The one-day
     * decorator is re-added at the end so the selected day keeps its emphasis.
     */
    private void initializeCalendar(Date date) {
        widget.removeDecorators();
        widget.setOnDateChangedListener(this);
        widget.setOnMonthChangedListener(this);
        widget.setShowOtherDates(MaterialCalendarView.SHOW_ALL);
        widget.setSelectedDate(date);

        // The calendar ends at the end of next year
        Calendar maxDate = Calendar.getInstance();
        maxDate.set(maxDate.get(Calendar.YEAR) + 1, Calendar.DECEMBER, 31);
        widget.state().edit().setMaximumDate(maxDate.getTime()).commit();
        widget.addDecorators(oneDayDecorator);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        mEvents = new ArrayList<>();
        mMonthEvents = new ArrayList<>();
        // The adapter starts on this list, but filterEventByMonth later hands it a new list
        // through setArrayList, so mMonthEvents and the adapter's data must be swapped together.
        mAdapter = new CustomListAdapter(mMonthEvents, R.layout.list_event_item, this.getActivity(), false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ActivityHelper.hideToolbarItemsAfterATime((TopLevelActivity) getActivity(), 150L);

        // Cached events are shown before the network results arrive; the callbacks later replace
        // mEvents.
        mEvents = Event.getTempEvents(getActivity());

        filterEventByMonth(mSelectedDate);
        loadReservations();
        // Both loads are started here; the list is refiltered and scrolled only after both
        // callbacks have set their flags.
        loadUnavailabilities();
    }

    @Override
    public void onResume() {
        super.onResume();

        BottomNavigationHelper.notifyMyCalendar(this);
        ((TopLevelActivity) getActivity()).hideToolbarItems();
        ((TopLevelActivity) getActivity()).changeToolbarTitleBackButton(getString(R.string.title_activity_my_calendar));

        // Only unavailabilities are reloaded: their entries are stripped from both the list and
        // the day map first, so the reloaded ones are not counted twice, while reservation entries
        // are kept.
        if (refreshEvents) {
            // The decorators are cleared before reinitialising because updateCalendarEvents adds
            // new ones and never removes the old.
            widget.removeDecorators();
            initializeCalendar(mSelectedDate);
            mEvents = Event.removeKindFromList("unavailability", mEvents);
            mEventsMap = CalendarEvent.removeKindFromMap("unavailability", mEventsMap);
            loadUnavailabilities();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_my_calendar, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.add_unavailability_menu_button) {
            // A null event opens the unavailability screen with no "event" extra, that is, for a
            // new entry.
            goToMyUnavailabilityActivity(null);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        mSelectedDate = date.getDate();
        // The one-day decorator reads its date only when the widget re-evaluates, so
        // invalidateDecorators must follow setDate.
        oneDayDecorator.setDate(date.getDate());
        widget.invalidateDecorators();
        focusListToDate(date.getDate());
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        mSelectedDate = date.getDate();
        filterEventByMonth(date.getDate());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mMonthEvents != null) {
            // position comes from the list, which is backed by mMonthEvents, so it indexes that
            // list.
            Event event = mMonthEvents.get(position);

            if (event.kind.equals("reservation")) {
                // An inquiring reservation has no details screen here, so it opens the
                // conversation with the other user instead.
                if (event.reservation.state.equals("inquiring")) {
                    ((BaseActivity) getActivity()).goToMessages(String.valueOf(event.reservation.other_user.getId()));
                } else {
                    ((BaseActivity) getActivity()).goToReservationDetailsActivity(event.reservation.id);
                }
            } else if (event.kind.equals("unavailability")) {
                // An id of -1 marks an unavailability built as a repeat. The parent named by
                // repeated_from is edited instead; if no parent is found, null is passed and the
                // screen opens empty.
                if (event.unavailability.id == -1) {
                    goToMyUnavailabilityActivity(getOriginalUnavailability(event.unavailability.repeated_from));
                } else {
                    goToMyUnavailabilityActivity(event);
                }
            }
        }
    }

    /**
     * Linear search over all events, not only this month's, because a repeat's parent may lie in
     * another month. Returns the first unavailability with that id, or null.
     */
    private Event getOriginalUnavailability(long idParent) {
        for (int i = 0; i < mEvents.size(); i++) {
            final Event event = mEvents.get(i);

            if (event.kind.equals("unavailability") && event.unavailability.id == idParent) {
                return event;
            }
        }

        return null;
    }

    private void goToMyUnavailabilityActivity(Event event) {
        Intent intent = new Intent(getActivity(), MyUnavailabilityActivity.class);
        if (event != null) {
            intent.putExtra("event", event);
        }
        startActivity(intent);
    }

    // Methods
    private void filterEventByMonth(Date date) {
        // A null date falls back to now. The adapter receives a freshly built list, so earlier
        // references to mMonthEvents stop matching the adapter.
        if (date == null) {
            date = Calendar.getInstance().getTime();
        }

        mMonthEvents = getEventsByMonth(date);

        mAdapter.setArrayList(mMonthEvents);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * An event is kept when its check-in or check-out falls in the same month and year as date.
     * For example, with date on 10 Feb, an event from 30 Jan to 2 Feb is kept (check-out in Feb),
     * but one from 30 Jan to 2 Mar is not, since neither end lies in February.
     */
    private List<Event> getEventsByMonth(Date date) {
        List<Event> monthEvents = new ArrayList<>();

        Calendar calendarBase = Calendar.getInstance();
        calendarBase.setTime(date);

        int monthBase = calendarBase.get(Calendar.MONTH);
        int yearBase = calendarBase.get(Calendar.YEAR);

        for (int i = 0; i < mEvents.size(); i++) {
            Event event = mEvents.get(i);

            Date checkIn = event.getCheckInDate();
            Date checkOut = event.getCheckOutDate();

            Calendar checkInCalendar = Calendar.getInstance();
            checkInCalendar.setTime(checkIn);

            Calendar checkOutCalendar = Calendar.getInstance();
            checkOutCalendar.setTime(checkOut);

            int checkInMonth = checkInCalendar.get(Calendar.MONTH);
            int checkInYear = checkInCalendar.get(Calendar.YEAR);

            int checkOutMonth = checkOutCalendar.get(Calendar.MONTH);
            int checkOutYear = checkOutCalendar.get(Calendar.YEAR);

            // The outer year test adds nothing beyond the inner test, which compares year and
            // month together for each end.
            if (yearBase == checkInYear || yearBase == checkOutYear) {
                if ((monthBase == checkInMonth && yearBase == checkInYear) || (monthBase == checkOutMonth && yearBase == checkOutYear)) {
                    monthEvents.add(event);
                }
            }
        }

        return monthEvents;
    }

    /**
     * Returns the last index whose event contains dateFocus or starts before it, or 0 if none
     * does. For example, with month events starting on the 3rd, 10th and 20th and a focus on the
     * 12th, indexes 0 and 1 qualify, so 1 is returned. Comparisons use full Date values, time of
     * day included.
     */
    private int getIndexEventList(Date dateFocus) {
        int index = 0;

        for (int i = 0; i < mMonthEvents.size(); i++) {
            Event event = mMonthEvents.get(i);

            Date dateStart = event.getCheckInDate();
            Date dateEnd = event.getCheckOutDate();

            if (((dateFocus.after(dateStart) || dateFocus.equals(dateStart)) &&
                    (dateFocus.before(dateEnd) || dateFocus.equals(dateEnd))) ||
                    (dateStart.before(dateFocus)) ) {
                index = i;
            }
        }

        return index;
    }

    private void focusListToDate(Date date) {
        int interval = getIndexEventList(date);

        mListView.smoothScrollToPosition(interval);
    }

    /**
     * Because both load callbacks call this, the second to finish does the filtering and
     * scrolling. If either fetch never succeeds, the list stays unfiltered by these results.
     */
    private void scrollToDateAfterFetchEvents(Date date) {
        if (reservationsFetched && unavailabilitiesFetched) {
            filterEventByMonth(date);
            focusListToDate(date);
        }
    }

    // Fetch data

    private void loadReservations() {
        showDialog = true;
        // The requested states omit refused, expired and canceled; loadReservationsFinished also
        // skips those three states.
        final List<String> statesList = Arrays.asList("meeting", "inquiring", "requested", "invoiced", "quoted", "paid", "boarding", "done", "settled");

        if (mAdapter != null && getActivity() != null) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    Reservation.loadReservationsByState(statesList, getActivity(), MyCalendarFragment.this, showDialog);
                }
            });

            thread.setPriority(Thread.MAX_PRIORITY);
            // run() executes the Runnable directly on the calling thread, so the load request
            // starts before this method returns.
            thread.run();
        }
    }

    private void loadUnavailabilities() {
        if (mAdapter != null && getActivity() != null) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // The unavailabilities are requested for the list id of the current session
                    // user.
                    long listId = Session.getUserInstance().getListId();

                    Unavailability.getUnavailabilities(listId, MyCalendarFragment.this, true, getActivity());
                }
            });
            thread.setPriority(Thread.MAX_PRIORITY);
            thread.run();
        }
    }

    @Override
    public void loadReservationsFinished(List<Reservation> reservationList) {
        // The callback is ignored when the fragment is detached or hidden, because later steps use
        // getActivity and the widget.
        if (!isAdded() || !isVisible()) {
            return;
        }

        if (mEvents == null) {
            mEvents = new ArrayList<>();
        }

        if (mEvents == null || mAdapter == null || reservationList == null) {
            return;
        }

        // The flag is set before the reservations are processed, so a null list leaves it false.
        reservationsFetched = true;

        // The temp cache is cleared and then refilled by updateEventsCache, so mEvents below holds
        // only what this loop added.
        Event.clearTempEventsList();

        for (Reservation reservation : reservationList) {
            String state = reservation.state;

            if (!state.equals("refused") && !state.equals("expired") && !state.equals("canceled")) {
                createCalendarEventFromReservation(reservation);

                Event event = new Event(reservation);
                Event.updateEventsCache(getActivity(), event);
            }
        }

        // mEvents is replaced, not appended to. Unavailability events from the other callback
        // appear here only if the cache still holds them.
        mEvents = Event.getTempEvents(getActivity());

        // Decorators are rebuilt from the whole day map, which still holds the unavailability days
        // from the other callback.
        updateCalendarEvents();

        Collections.sort(mEvents);

        mAdapter.notifyDataSetChanged();

        // The adapter still holds the old month list; the refilter happens inside this call once
        // both fetches are done.
        scrollToDateAfterFetchEvents(mSelectedDate);
    }

    /**
     * Empties the full event list. The adapter's month list is a separate list and is not cleared
     * here.
     */
    @Override
    public void retrieveReservations(List<Reservation> reservationList) {
        if (mEvents == null ||mAdapter == null || reservationList == null) {
            return;
        }

        mEvents.clear();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Adds the reservation's state to each day from check-in to check-out, both included. For
     * example, check-in on 2 Mar and check-out on 4 Mar gives an end of 5 Mar, so the keys are
     * 03-02, 03-03 and 03-04. The calendars returned by the reservation are advanced in place.
     */
    private void createCalendarEventFromReservation(Reservation reservation) {
        Calendar checkInCalendar = reservation.getCheckinCalendar();
        Calendar checkOutCalendar = reservation.getCheckoutCalendar();

        checkOutCalendar.add(Calendar.DAY_OF_MONTH, 1);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", LocaleHelper.getLocale());

        // The key is formatted before the calendar is advanced, so the first day is the check-in
        // day.
        while (checkInCalendar.getTime().before(checkOutCalendar.getTime())) {
            String key = format.format(checkInCalendar.getTime());

            CalendarEvent event = mEventsMap.get(key);

            if(event != null){
                event.eventKinds.add(reservation.state);
            }else{
                // Create new event for this day
                CalendarEvent newEvent = new CalendarEvent();

                newEvent.calendarDay = CalendarDay.from(checkInCalendar);
                newEvent.eventKinds.add(reservation.state);

                mEventsMap.put(key, newEvent);
            }

            checkInCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /**
     * Same day walk as for reservations, from start to end inclusive, but each day is tagged with
     * the kind "unavailability" instead of a state.
     */
    private void createCalendarEventFromUnavailability(Unavailability unavailability) {
        Calendar startCalendar = unavailability.getStartCalendar();
        Calendar endCalendar = unavailability.getEndCalendar();

        endCalendar.add(Calendar.DAY_OF_MONTH, 1);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", LocaleHelper.getLocale());

        while (startCalendar.getTime().before(endCalendar.getTime())) {
            String key = format.format(startCalendar.getTime());

            CalendarEvent event = mEventsMap.get(key);

            if(event != null){
                event.eventKinds.add("unavailability");
            }else{
                // Create new event for this day
                CalendarEvent newEvent = new CalendarEvent();

                newEvent.calendarDay = CalendarDay.from(startCalendar);
                newEvent.eventKinds.add("unavailability");

                mEventsMap.put(key, newEvent);
            }

            startCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /**
     * Splits days between the two decorators. A day whose only kind is unavailability is
     * highlighted. A day with a single other kind gets a dot. A day with several kinds always gets
     * a dot, and is also highlighted when one of them is unavailability.
     */
    private void updateCalendarEvents() {
        List<CalendarEvent> normalEvents = new ArrayList<>();
        List<CalendarEvent> unavailableEvents = new ArrayList<>();

        for (String key : mEventsMap.keySet()) {
            CalendarEvent event = mEventsMap.get(key);

            if (event.eventKinds.size() == 1) {
                if (event.eventKinds.contains("unavailability")) {
                    unavailableEvents.add(event);
                } else {
                    normalEvents.add(event);
                }
            } else { // When event has more than one kind at a day
                if (event.eventKinds.contains("unavailability")) { // The date cannot be available
                    unavailableEvents.add(event);
                }

                normalEvents.add(event);
            }
        }

        // Each call adds two more decorators without removing earlier ones; only
        // initializeCalendar clears them.
        widget.addDecorator(new EventDecorator(normalEvents));
        widget.addDecorator(new HighlightDateDecorator(unavailableEvents));
    }

    @Override
    public void unavailabilitiesGot(List<Unavailability> unavailabilityList) {
        // Only attachment is checked here, not visibility as in the reservation callback.
        if (!isAdded()) {
            return;
        }

        if (mEvents == null) {
            mEvents = new ArrayList<>();
        }

        if (mEvents == null || mAdapter == null || unavailabilityList == null) {
            return;
        }

        // Set before the list is processed, so a null list leaves the flag false and blocks the
        // scroll in scrollToDateAfterFetchEvents.
        unavailabilitiesFetched = true;

        Event.clearTempEventsList();

        for (Unavailability unavailability : unavailabilityList) {
            createCalendarEventFromUnavailability(unavailability);

            Event event = new Event(unavailability);
            Event.updateEventsCache(getActivity(), event);
        }

        mEvents = Event.getTempEvents(getActivity());

        updateCalendarEvents();

        Collections.sort(mEvents);

        mAdapter.notifyDataSetChanged();

        scrollToDateAfterFetchEvents(mSelectedDate);
    }

    /**
     * Required by ReservationDetailsDelegate; this screen has no use for a single reservation.
     */
    @Override
    public void reservationRetrieved(Reservation reservation) {

    }

    /**
     * Paints a cherry background on the days of unavailable events. The dates are copied into a
     * HashSet once, so shouldDecorate is a constant-time lookup.
     */
    class HighlightDateDecorator implements DayViewDecorator {
        /**
         * Reading resources in a field initialiser requires the fragment to be attached. The only
         * construction is in updateCalendarEvents, reached from the load callbacks after their
         * isAdded checks.
         */
        private int color = getResources().getColor(R.color.cherry_100);
        private HashSet<CalendarDay> dates;
        private List<CalendarEvent> events;
        private final Drawable highlightDrawable;

        public HighlightDateDecorator(List<CalendarEvent> events) {
            this.events = events;
            dates = new HashSet<>();

            for (CalendarEvent event : this.events) {
                dates.add(event.calendarDay);
            }

            highlightDrawable = new ColorDrawable(color);
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return dates.contains(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            // Skips drawing once the fragment has been detached, since the widget can redraw after
            // that.
            if (!isAdded()) {
                return;
            }

            view.setBackgroundDrawable(highlightDrawable);
        }
    }

    /**
     * Decorate several days with a dot
     */
    class EventDecorator implements DayViewDecorator {
        private HashSet<CalendarDay> dates;
        private List<CalendarEvent> events;

        /**
         * The CalendarDay values from the given events are collected once into a set; later
         * changes to the list are not seen.
         */
        public EventDecorator(List<CalendarEvent> events) {
            this.events = events;
            dates = new HashSet<>();

            for (CalendarEvent event : this.events) {
                dates.add(event.calendarDay);
            }
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return dates.contains(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            if (!isAdded()) {
                return;
            }

            // getResources would fail on a detached fragment, which is why the isAdded guard comes
            // first.
            view.addSpan(new DotSpan(5, getResources().getColor(R.color.navigation_drawer_bg_pressed)));
        }
    }

    /**
     * Decorate a day by making the text bigger and a custom color
     */
    class OneDayDecorator implements DayViewDecorator {

        private CalendarDay date;

        public OneDayDecorator() {
            // Starts on today so the current day is emphasised before any selection is made.
            date = CalendarDay.today();
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // The date is compared as a CalendarDay, so any time of day in the selected Date is
            // ignored.
            return date != null && day.equals(date);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new ForegroundColorSpan(Color.BLACK));
            view.addSpan(new StyleSpan(android.graphics.Typeface.BOLD));
            view.addSpan(new RelativeSizeSpan(1.4f));
        }

        /**
         * We're changing the internals, so make sure to call {@linkplain MaterialCalendarView#invalidateDecorators()}
         */
        public void setDate(Date date) {
            this.date = CalendarDay.from(date);
        }
    }
}
