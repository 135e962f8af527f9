/*
 * Fills a Sunday-to-Saturday month grid with day cells and decides how each day is drawn and
 * whether it can be tapped. setupDaysOfMonth fixes the displayed month, the padded cell count and
 * the grid's first date, and getItem turns a cell position into a date by offsetting from that
 * first date. For each bound cell, getCalendarStatus picks a DHCalendarDayStatus from the month
 * bounds, today and the unavailable and guest date lists. isSelected and getSelectedDayStatus then
 * lay the current selection over it, and the status resources set colours, slash and selection
 * layer. Taps on selectable cells go to the DHCalendarDayListener, and the selection itself lives
 * in rangeOfDates, which the adapter only reads.
 */
package br.com.quarira.astro.component.calendar;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.app.ActivityCompat;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.new_structure.feature.calendar.enuns.CalendarViewMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class DHCalendarDayAdapter extends BaseAdapter {

    /**
     * Thresholds that tell which side a padding cell is on: a day number below 7 belongs to the
     * next month, above 21 to the previous one. A grid has at most six padding days on each side,
     * so the two ranges never overlap.
     */
    private static final int DELTA_DAYS_ON_BEGINNING = 7;
    private static final int DELTA_DAYS_ON_ENDING = DELTA_DAYS_ON_BEGINNING * 3;

    private DHCalendarDayListener listener;

    private Context context;
    private CalendarViewMode viewMode;

    /**
     * isInsideSortedDatesList and isBlockedBySelection both assume these lists are in ascending
     * date order; the references are stored as given, not copied.
     */
    private List<Calendar> unavailableDates;
    /**
     * In PERIOD mode index 0 is the range start and index 1 its end; in MULTIPLE mode every entry
     * is a chosen day. Changes the caller makes to this list show on the next bind.
     */
    private List<Calendar> rangeOfDates;
    private List<Calendar> availableWithGuestsDates;

    /**
     * When false, no cell gets a click listener, whatever its status.
     */
    private boolean clickOnDatesEnabled = true;

    /**
     * Date of the grid's first cell, a Sunday that may fall in the previous month; each cell's
     * date is this plus its position in days.
     */
    private Calendar firstDay;
    /**
     * firstMonthDay and lastMonthDay bound the displayed month, and any day outside them is drawn
     * as OTHER_MONTH padding.
     */
    private Calendar firstMonthDay;
    private Calendar lastMonthDay;
    private CalendarDateMode dateMode = CalendarDateMode.REGULAR;

    /**
     * After setupDaysOfMonth this holds the number of grid cells, padding included, not the
     * month's length.
     */
    private int monthNumberOfDays;

    public DHCalendarDayAdapter(Context context, List<Calendar> rangeOfDates, DHCalendarDayListener listener,
                                List<Calendar> unavailableDates, List<Calendar> availableWithGuestsDates,
                                CalendarViewMode viewMode, CalendarDateMode dateMode) {

        this.context = context;
        this.rangeOfDates = rangeOfDates;
        this.listener = listener;
        this.viewMode = viewMode;
        this.dateMode = dateMode;

        // The grid starts on the current month; setupDaysOfMonth reads none of the date lists, so
        // assigning them afterwards does not affect it.
        setupDaysOfMonth(GregorianCalendar.getInstance());

        this.unavailableDates = unavailableDates;
        this.availableWithGuestsDates = availableWithGuestsDates;
    }

    public DHCalendarDayAdapter(Context context, List<Calendar> rangeOfDates, DHCalendarDayListener listener) {
        // Defaults: no unavailable or guest dates, PERIOD selection and REGULAR date mode.
        this(context, rangeOfDates, listener,
                new ArrayList<>(), new ArrayList<>(),
                CalendarViewMode.PERIOD, CalendarDateMode.REGULAR);
    }

    /**
     * Month of the displayed page, compared with the range ends to tell whether the range crosses
     * this month's edges.
     */
    private int getMonth() {
        return firstMonthDay.get(Calendar.MONTH);
    }

    @Override
    public int getCount() {
        return monthNumberOfDays;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Calendar getItem(int position) {
        // Cloning keeps firstDay unchanged. For a grid starting on the 28th of a 31-day previous
        // month, position 9 gives the 6th of the displayed month.
        Calendar calendar = (Calendar) firstDay.clone();
        calendar.add(Calendar.DAY_OF_MONTH, position);

        return calendar;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        DHCalendarDayViewHolder viewHolder;

        // A recycled cell already carries its holder in the tag; a new cell inflates the layout
        // and stores a fresh holder, so view lookups happen once per view.
        if (convertView != null) {
            viewHolder = (DHCalendarDayViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.item_component_dh_calendar_day, null);
            viewHolder = new DHCalendarDayViewHolder(convertView);

            convertView.setTag(viewHolder);
        }

        setupWidgets(position, viewHolder);

        return convertView;
    }

    private void setupWidgets(int position, DHCalendarDayViewHolder viewHolder) {
        Calendar calendar = getItem(position);

        // Clears any listener left over from the day this recycled view showed before;
        // setupElementsOnClickListener adds one back only for selectable days.
        viewHolder.containerView.setOnClickListener(null);
        viewHolder.dayTextView.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));

        // Today's date is drawn bold whatever its status.
        int typeface = DateTimeHelper.isSameDay(calendar, Calendar.getInstance()) ? Typeface.BOLD : Typeface.NORMAL;
        viewHolder.dayTextView.setTypeface(null, typeface);
        viewHolder.slashImageView.setVisibility(View.GONE);

        setupInitialDayStatus(viewHolder, calendar);
    }

    private void setupInitialDayStatus(DHCalendarDayViewHolder viewHolder, Calendar calendar) {

        DHCalendarDayStatus status = getCalendarStatus(calendar);

        // INVISIBLE hides the number on padding cells while the text view keeps its layout space.
        viewHolder.dayTextView.setVisibility(status.equals(DHCalendarDayStatus.OTHER_MONTH) ? View.INVISIBLE : View.VISIBLE);
        viewHolder.dayTextView.setTag(status.name());
        viewHolder.dayTextView.setTextColor(ActivityCompat.getColor(context, status.getTextColorResourceId()));

        // Only REGULAR mode gives every status its own background; in other modes every cell
        // except UNAVAILABLE is white.
        int backgroundColorId = status != DHCalendarDayStatus.UNAVAILABLE && !isHostCalander() ?
                android.R.color.white : status.getBackgroundColorResourceId();

        viewHolder.containerView.setBackgroundColor(ActivityCompat.getColor(context, backgroundColorId));

        viewHolder.slashImageView.setVisibility(dateMode == CalendarDateMode.DASHBOARD ?
                View.GONE : status.getSlashVisibility());

        viewHolder.selectedLayerView.setVisibility(status.getSelectedViewVisibility());
        // Text is disabled for the statuses whose slash is visible (PAST and UNAVAILABLE), even
        // when DASHBOARD mode has hidden the slash.
        viewHolder.dayTextView.setEnabled(status.getSlashVisibility() != View.VISIBLE);

        // Selection overrides the text colour and the selection layer, while the click listener is
        // still decided from the base status.
        if (isSelected(calendar, status)) {
            setupSelectedItems(viewHolder, calendar, status);
        }

        setupElementsOnClickListener(viewHolder, calendar, status);
    }

    private DHCalendarDayStatus setupSelectedItems(DHCalendarDayViewHolder viewHolder, Calendar calendar,
                                                   DHCalendarDayStatus oldStatus) {

        DHCalendarDayStatus status = getSelectedDayStatus(calendar, oldStatus);

        viewHolder.dayTextView.setTextColor(ActivityCompat.getColor(context, android.R.color.white));
        viewHolder.selectedLayerView.setVisibility(View.VISIBLE);

        setSelectedBackground(viewHolder, status);

        return status;
    }

    private void setSelectedBackground(DHCalendarDayViewHolder viewHolder, DHCalendarDayStatus status) {

        if (viewMode == CalendarViewMode.MULTIPLE && status == DHCalendarDayStatus.UNSELECTED) {
            return;
        }
        // A single chosen day and every MULTIPLE day get a rounded shape. A full range uses
        // per-status backgrounds instead, so its ends (SELECTED_LEFT, SELECTED_RIGHT) and the days
        // between form one band.
        if (rangeOfDates.size() == 1 || viewMode == CalendarViewMode.MULTIPLE) {
            
            viewHolder.selectedLayerView.setBackgroundResource(
                    R.drawable.common_calendar_day_background_selected_rounded);
        } else {
            int backgroundResourceId = status.getSelectedBackgroundColorResourceId();

            // Statuses built with the three-argument constructor carry 0 here and fall back to the
            // default selected colour.
            if (backgroundResourceId == 0) {
                backgroundResourceId = R.color.common_calendar_day_background_selected;
            }

            // SELECTED_LEFT and SELECTED_RIGHT hold drawable ids. When resolving the id as a
            // colour throws, the id is applied as a background resource instead.
            try {
                viewHolder.selectedLayerView.setBackgroundColor(ActivityCompat.getColor(context, backgroundResourceId));
            } catch (Throwable throwable) {
                viewHolder.selectedLayerView.setBackgroundResource(backgroundResourceId);
            }
        }
    }

    public DHCalendarDayStatus getCalendarStatus(Calendar calendar) {

        // Days outside the displayed month stay OTHER_MONTH, whatever the date lists say.
        DHCalendarDayStatus status = DHCalendarDayStatus.OTHER_MONTH;

        if (DateTimeHelper.isBetweenInclusive(calendar, firstMonthDay, lastMonthDay)) {
            status = getCalendarStatusForSameMonth(calendar);
        }

        return status;
    }

    private DHCalendarDayStatus getSelectedDayStatus(Calendar calendar, DHCalendarDayStatus oldStatus) {

        // Only the two range ends get edge statuses, and only inside the displayed month; entries
        // past index 1 are ignored. Days between the ends, and padding cells, fall through to
        // plain SELECTED.
        if (rangeOfDates.size() >= 2 && viewMode == CalendarViewMode.PERIOD) {

            DHCalendarDayStatus[] status = new DHCalendarDayStatus[]{
                    DHCalendarDayStatus.SELECTED_LEFT, DHCalendarDayStatus.SELECTED_RIGHT};
            boolean isDateInsideRange;

            for (int i = 0; i < 2; i++) {
                isDateInsideRange = DateTimeHelper.isSameDay(calendar, rangeOfDates.get(i));

                if (isDateInsideRange && !oldStatus.equals(DHCalendarDayStatus.OTHER_MONTH)) {
                    return status[i];
                }
            }
        } else if (viewMode == CalendarViewMode.MULTIPLE) {
            // In MULTIPLE mode a day is MULTIPLE_SELECTED only when it matches one of the chosen
            // days.
            return containsSameDay(calendar) ?
                    DHCalendarDayStatus.MULTIPLE_SELECTED : DHCalendarDayStatus.UNSELECTED;
        }

        return DHCalendarDayStatus.SELECTED;
    }

    private DHCalendarDayStatus getCalendarStatusForSameMonth(Calendar calendar) {

        // Checks run in priority order: a past day is PAST even if it is also listed as
        // unavailable or with guests, and unavailable wins over guests.
        if (DateTimeHelper.isBeforeToday(calendar)) {
            return DHCalendarDayStatus.PAST;
        } else if (isUnavailable(calendar)) {
            return DHCalendarDayStatus.UNAVAILABLE;
        } else if (isAvailableWithGuests(calendar)) {
            return DHCalendarDayStatus.AVAILABLE_WITH_GUESTS;
        } else {
            return DHCalendarDayStatus.AVAILABLE;
        }
    }

    private boolean isUnavailable(Calendar calendar) {
        return isInsideSortedDatesList(calendar, unavailableDates) || isBlockedBySelection(calendar);
    }

    private boolean isBlockedBySelection(Calendar calendar) {
        // With exactly one day chosen, the nearest unavailable days on either side of it cap the
        // range. blockedDayStart ends as the last unavailable day before the choice and
        // blockedDayStop as the first one after it. Example: chosen 10th, unavailable 5th and
        // 15th: days 1–4 and from the 16th on are blocked here, the 5th and 15th are caught by the
        // list check, and 6–14 stay open. after and before compare full timestamps, time of day
        // included.
        if (rangeOfDates.size() == 1 && unavailableDates.size() != 0) {
            Calendar dayAtRanges = rangeOfDates.get(0);

            Calendar blockedDayStart = null;
            Calendar blockedDayStop = null;

            for (Calendar unavailableDay : unavailableDates) {
                if (dayAtRanges.after(unavailableDay)) {
                    blockedDayStart = unavailableDay;
                }
                if (dayAtRanges.before(unavailableDay)) {
                    blockedDayStop = unavailableDay;
                    break;
                }
            }

            return (blockedDayStart != null && blockedDayStart.after(calendar))
                    || (blockedDayStop != null && blockedDayStop.before(calendar));
        }

        return false;
    }

    private boolean isAvailableWithGuests(Calendar calendar) {
        return isInsideSortedDatesList(calendar, availableWithGuestsDates);
    }

    private boolean isInsideSortedDatesList(Calendar calendar, List<Calendar> bunchOfDates) {

        Calendar clone = (Calendar) calendar.clone();

        // Ascending order lets the scan stop at the first listed date after the day. For the list
        // [3rd, 8th, 12th] and the 5th, the 3rd does not match and the 5th is before the 8th, so
        // it returns false without reaching the 12th.
        for (Calendar itemInList : bunchOfDates) {

            if (DateTimeHelper.isSameDay(clone, itemInList)) {
                return true;
            } else if (clone.before(itemInList)) {
                return false;
            }
        }

        return false;
    }

    private boolean containsSameDay(Calendar calendar) {
        for (Calendar date : rangeOfDates) {
            if (DateTimeHelper.isSameDay(calendar, date)) {
                return true;
            }
        }
        return false;
    }

    private boolean isHostCalander() {
        // REGULAR date mode is the one where setupInitialDayStatus applies each status's own
        // background.
        return dateMode == CalendarDateMode.REGULAR;
    }

    public boolean isSelected(Calendar calendar, DHCalendarDayStatus oldStatus) {

        boolean selected = false;

        if (rangeOfDates.size() == 0) {
            return false;
        }
        else if (rangeOfDates.size() == 1) {
            // A single chosen day selects only its matching cell inside the displayed month;
            // padding cells never match here.
            selected = DateTimeHelper.isSameDay(calendar, rangeOfDates.get(0));
            selected = selected && !oldStatus.equals(DHCalendarDayStatus.OTHER_MONTH);
        }
        else if (viewMode == CalendarViewMode.MULTIPLE) {
            // In MULTIPLE mode any chosen day is selected the same way, padding excluded.
            selected = containsSameDay(calendar);
            selected = selected && !oldStatus.equals(DHCalendarDayStatus.OTHER_MONTH);
        }
        else {
            // Two or more dates outside MULTIPLE mode are read as an inclusive start..end range.
            selected = isSelectedForCompleteRangeAndWithoutOtherMonths(calendar, oldStatus);
        }

        return selected;
    }

    private boolean isSelectedForCompleteRangeAndWithoutOtherMonths(Calendar calendar, DHCalendarDayStatus oldStatus) {

        Calendar firstDateOnCalendar = rangeOfDates.get(0);
        Calendar lastDateOnCalendar = rangeOfDates.get(1);

        if (!oldStatus.equals(DHCalendarDayStatus.OTHER_MONTH)) {
            return DateTimeHelper.isBetweenInclusive(calendar, firstDateOnCalendar, lastDateOnCalendar);
        } else {

            // Only month fields are compared, so a range inside one month never shades padding
            // cells.
            if (firstDateOnCalendar.get(Calendar.MONTH) == lastDateOnCalendar.get(Calendar.MONTH)) {
                return false;
            }
            // Otherwise a padding cell is shaded when the range crosses the displayed month's edge
            // on that cell's side.
            return isDayValidForEqualsMonths(calendar);
        }
    }

    private boolean isDayValidForEqualsMonths(Calendar selectedDate) {
        return isFirstRangeDateValidForSameMonths(selectedDate) ||
                isLastRangeDateValidForSameMonths(selectedDate);
    }

    /**
     * A leading padding cell (previous month, day above 21) is shaded when the range starts in
     * another month and covers this month's 1st. Example: with a range from the 20th of the
     * previous month to the 10th of this one, a leading cell showing 27 passes: 27 > 21, the
     * start's month differs, and the 1st lies in the range.
     */
    private boolean isFirstRangeDateValidForSameMonths(Calendar selectedDate) {
        return selectedDate.get(Calendar.DAY_OF_MONTH) > DELTA_DAYS_ON_ENDING &&
                getMonth() != rangeOfDates.get(0).get(Calendar.MONTH) && isFirstMonthDaySelected();
    }

    /**
     * A trailing padding cell (next month, day below 7) is shaded when the range's end is in
     * another month and the range covers this month's last day.
     */
    private boolean isLastRangeDateValidForSameMonths(Calendar selectedDate) {
        return selectedDate.get(Calendar.DAY_OF_MONTH) < DELTA_DAYS_ON_BEGINNING &&
                getMonth() != rangeOfDates.get(1).get(Calendar.MONTH) && isLastMonthDaySelected();
    }

    private boolean isLastMonthDaySelected() {
        return DateTimeHelper.isBetweenInclusive(lastMonthDay, rangeOfDates.get(0), rangeOfDates.get(1));
    }

    private boolean isFirstMonthDaySelected() {
        return DateTimeHelper.isBetweenInclusive(firstMonthDay, rangeOfDates.get(0), rangeOfDates.get(1));
    }

    private void setupElementsOnClickListener(DHCalendarDayViewHolder viewHolder, Calendar calendar,
                                              DHCalendarDayStatus status) {

        boolean canBeSelected = canBeSelected(calendar, status);

        if (canBeSelected && clickOnDatesEnabled) {
            // The listener captures this cell's own Calendar clone, so each tap reports the tapped
            // day.
            viewHolder.containerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onDayClicked(calendar);
                    }
                }
            });
        }
    }

    private boolean canBeSelected(Calendar calendar, DHCalendarDayStatus status) {

        // DASHBOARD mode makes every cell tappable, padding and past days included. Otherwise only
        // in-month days from today on that are not UNAVAILABLE can be tapped.
        if (dateMode == CalendarDateMode.DASHBOARD) {
            return true;
        } else {
            return !DateTimeHelper.isBeforeToday(calendar) &&
                    !status.equals(DHCalendarDayStatus.UNAVAILABLE) &&
                    !status.equals(DHCalendarDayStatus.OTHER_MONTH);
        }
    }

    /**
     * Lays out whole Sunday-to-Saturday weeks around actualCalendar's month. Example: a 30-day
     * month starting on a Wednesday ends on a Thursday, giving 30 + (SATURDAY 7 − THURSDAY 5) +
     * (WEDNESDAY 4 − SUNDAY 1) = 35 cells in five rows, with firstDay three days before the 1st.
     * Views show the new month only once they are rebound, for example after notifyDataSetChanged.
     */
    public void setupDaysOfMonth(Calendar actualCalendar) {

        monthNumberOfDays = getMonthNumberOfDays(actualCalendar);

        lastMonthDay = (Calendar) actualCalendar.clone();
        lastMonthDay.set(Calendar.DAY_OF_MONTH, monthNumberOfDays);

        int lastDayOfWeek = lastMonthDay.get(Calendar.DAY_OF_WEEK);

        // Trailing padding up to Saturday, which is 0 when the month ends on a Saturday.
        monthNumberOfDays += Calendar.SATURDAY - lastDayOfWeek;

        firstMonthDay = (Calendar) actualCalendar.clone();
        firstMonthDay.set(Calendar.DAY_OF_MONTH, 1);

        int firstDayOfWeek = firstMonthDay.get(Calendar.DAY_OF_WEEK);

        // Leading padding back to Sunday, which is 0 when the month starts on a Sunday.
        monthNumberOfDays += firstDayOfWeek - Calendar.SUNDAY;

        firstDay = (Calendar) firstMonthDay.clone();

        firstDay.add(Calendar.DAY_OF_MONTH, -(firstDayOfWeek - Calendar.SUNDAY));
    }

    private int getMonthNumberOfDays(Calendar actualCalendar) {

        int month = actualCalendar.get(Calendar.MONTH);
        Calendar listViewCalendarInstance = GregorianCalendar.getInstance();

        // Start on day 1 of the same year so the month does not roll over into the next one
        listViewCalendarInstance.set(actualCalendar.get(Calendar.YEAR), month, 1);

        // Gives that month's real length, for example 29 for February in a leap year.
        return listViewCalendarInstance.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Affects only cells bound after the call; listeners already set on visible cells remain until
     * those cells are rebound.
     */
    public void setClickOnDatesEnabled(boolean clickOnDatesEnabled) {
        this.clickOnDatesEnabled = clickOnDatesEnabled;
    }
}
