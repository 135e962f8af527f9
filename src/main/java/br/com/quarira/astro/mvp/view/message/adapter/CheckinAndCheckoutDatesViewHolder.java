/*
 * Shows a check-in/check-out date range and two hour labels in a message list row, and passes taps
 * on the days, check-in and check-out areas to a PreContactListener. The constructor inflates the
 * layout and binds its views. It hides the date container when date selection is disabled, and
 * starts both dates at the current time unless the Session holds persisted values. Callers change
 * dates and hour indexes through the setters. The setters touch no views, so their effect appears
 * only when onBind next rebuilds the date text and hour labels from that state.
 */
package br.com.quarira.astro.mvp.view.message.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.support.v4.app.ActivityCompat;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.models.Session;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Calendar;

public class CheckinAndCheckoutDatesViewHolder extends MessageRecyclerViewHolder {

    /**
     * Marks an hour index that has not been chosen; getHour then shows the placeholder label
     * instead of reading the hours array.
     */
    public static final int UNDEFINED = -1;

    @BindView(R.id.message_checkin_and_checkout_dates_txt_dates)
    TextView checkinAndCheckoutDatesTextView;
    @BindView(R.id.reservation_checkin_and_checkout_dates_txt_checkin)
    TextView checkinHourTextView;
    @BindView(R.id.reservation_checkin_and_checkout_dates_txt_checkout)
    TextView checkoutHourTextView;
    @BindView(R.id.reservation_checkin_and_checkout_container)
    View checkinAndCheckoutContainer;

    private final Context context;
    private final HostList host;
    private final PreContactListener listener;
    /**
     * Controls both whether the container is hidden and whether taps reach the listener.
     * Visibility is decided only in the constructor, so the setter later changes only the click
     * forwarding.
     */
    private boolean dateSelectedEnabled;
    /**
     * Index into R.array.reservation_checkin_and_checkout_time, or UNDEFINED until setCheckinHour
     * or setCheckoutHour assigns it.
     */
    private int checkinHourIndex = UNDEFINED;
    private int checkoutHourIndex = UNDEFINED;
    /**
     * Either date can become null after setRangeOfDates receives an empty list.
     */
    private Calendar checkIn;
    private Calendar checkOut;

    public CheckinAndCheckoutDatesViewHolder(HostList host, ViewGroup parent, PreContactListener listener, boolean dateSelectedEnabled) {

        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.include_reservation_checkin_and_checkout_dates, parent, false));

        this.context = parent.getContext();
        this.host = host;
        this.listener = listener;
        this.dateSelectedEnabled = dateSelectedEnabled;

        // Binding must come before hideCheckinAndCheckoutContainer, because the container field is
        // filled only by this call.
        ButterKnife.bind(this, itemView);

        if (!isDateSelectedEnabled()) {
            hideCheckinAndCheckoutContainer();
        }

        // Each date falls back to now on its own, so a persisted check-in with no persisted
        // check-out still leaves check-out at the current time.
        checkIn = Calendar.getInstance();
        checkOut = Calendar.getInstance();

        // Session is checked for null before its persisted dates are read.
        if (Session.getInstance() != null) {

            if (Session.getInstance().getPersistedCheckIn() != null) {
                checkIn = Session.getInstance().getPersistedCheckIn();
            }

            if (Session.getInstance().getPersistedCheckOut() != null) {
                checkOut = Session.getInstance().getPersistedCheckOut();
            }
        }
    }

    public CheckinAndCheckoutDatesViewHolder(HostList host, ViewGroup parent, PreContactListener listener) {
        this(host, parent, listener, true);
    }

    @Override
    public void onBind(Object object) {

        setupCheckinAndCheckoutDates();
        setupCheckinAndCheckoutHour();
    }

    private void setupCheckinAndCheckoutDates() {

        String checkinDate = DateTimeHelper.getDayWithThreeLettersMonth(checkIn);
        String checkoutDate = DateTimeHelper.getDayWithThreeLettersMonth(checkOut);


        // The template receives the check-in date first and the check-out date second.
        String checkinAndCheckoutDates = String.format(itemView.getContext().getResources()
                .getString(R.string.common_from_to_template), checkinDate, checkoutDate);

        int categoryColor = ActivityCompat.getColor(itemView.getContext(), R.color.host_profile_title);

        SpannableString spannable = new SpannableString(checkinAndCheckoutDates);

        // Finds each date inside the formatted text so it can be bolded and colored. The second
        // search starts at the end of the first match. For a range like "12 Mar" to "12 Mar", this
        // makes the second span cover the second occurrence instead of styling the first one
        // again.
        int indexStart = checkinAndCheckoutDates.indexOf(checkinDate);
        int indexEnd = indexStart + checkinDate.length();
        spannable.setSpan(new StyleSpan(Typeface.BOLD), indexStart, indexEnd, 0);
        spannable.setSpan(new ForegroundColorSpan(categoryColor), indexStart, indexEnd, 0);

        indexStart = checkinAndCheckoutDates.indexOf(checkoutDate, indexEnd);
        indexEnd = indexStart + checkoutDate.length();
        spannable.setSpan(new StyleSpan(Typeface.BOLD), indexStart, indexEnd, 0);
        spannable.setSpan(new ForegroundColorSpan(categoryColor), indexStart, indexEnd, 0);

        // Gray is the base color for the surrounding template words; the spans above override it
        // for the two dates.
        checkinAndCheckoutDatesTextView.setTextColor(ActivityCompat.getColor(itemView.getContext(), R.color.gray_subtitle));
        checkinAndCheckoutDatesTextView.setText(spannable);
    }

    private void setupCheckinAndCheckoutHour() {

        checkinHourTextView.setText(getHour(checkinHourIndex));
        checkoutHourTextView.setText(getHour(checkoutHourIndex));
    }

    private void hideCheckinAndCheckoutContainer() {
        checkinAndCheckoutContainer.setVisibility(View.GONE);
    }

    /**
     * Returns the placeholder label for UNDEFINED; otherwise it returns the entry at that position
     * in the hours array, which it does not range-check.
     */
    private String getHour(int index) {

        String hour;
        Resources resources = context.getResources();

        if (index == UNDEFINED) {
            hour = resources.getString(R.string.reservation_checkin_and_checkout_label_time);
        } else {
            String[] bunchOfHours = resources.getStringArray(R.array.reservation_checkin_and_checkout_time);
            hour = bunchOfHours[index];
        }

        return hour;
    }

    /**
     * Each of the three tap handlers is wired by the binding class and forwards only when
     * canUseDateListener allows it.
     */
    @OnClick(R.id.reservation_checkin_and_checkout_container_days)
    public void onCalendarButtonClick() {
        if (canUseDateListener()) {
            listener.openCalendar();
        }
    }

    @OnClick(R.id.reservation_checkin_and_checkout_container_checkin)
    public void onCheckinButtonClick() {
        if (canUseDateListener()) {
            listener.openCheckinHourSelector();
        }
    }

    @OnClick(R.id.reservation_checkin_and_checkout_container_checkout)
    public void onCheckoutButtonClick() {
        if (canUseDateListener()) {
            listener.openCheckoutHourSelector();
        }
    }

    /**
     * Requires both a listener and enabled date selection, so a holder built with selection
     * disabled ignores all three taps.
     */
    private boolean canUseDateListener() {
        return (listener != null && dateSelectedEnabled);
    }

    public boolean isDateSelectedEnabled() {
        return dateSelectedEnabled;
    }

    /**
     * An empty list clears both dates. A one-element list uses the same Calendar for both, so [Mar
     * 3] gives Mar 3 to Mar 3. Elements beyond the second are ignored, so [Mar 3, Mar 5, Mar 7]
     * gives Mar 3 to Mar 5.
     */
    public void setRangeOfDates(ArrayList<Calendar> rangeOfDates) {
        if (ListHelper.isEmpty(rangeOfDates)) {
            this.checkIn = null;
            this.checkOut = null;
        } else {
            this.checkIn = rangeOfDates.get(0);
            this.checkOut = rangeOfDates.get(rangeOfDates.size() == 1 ? 0 : 1);
        }
    }

    /**
     * Returns zero to two entries and skips null dates. After a one-date range it holds the same
     * Calendar object twice.
     */
    public ArrayList<Calendar> getRangeOfDates() {
        ArrayList<Calendar> result = new ArrayList<>();
        if (checkIn != null) {
            result.add(checkIn);
        }
        if (checkOut != null) {
            result.add(checkOut);
        }
        return result;
    }

    public void setDateSelectedEnabled(boolean dateSelectedEnabled) {
        this.dateSelectedEnabled = dateSelectedEnabled;
    }

    /**
     * The index is stored without checking it against the hours array; getHour reads it on the
     * next bind.
     */
    public void setCheckinHour(int checkinHourIndex) {
        this.checkinHourIndex = checkinHourIndex;
    }

    public int getCheckinHour() {
        return checkinHourIndex;
    }

    public void setCheckoutHour(int checkoutHourIndex) {
        this.checkoutHourIndex = checkoutHourIndex;
    }

    public int getCheckoutHour() {
        return checkoutHourIndex;
    }
}
