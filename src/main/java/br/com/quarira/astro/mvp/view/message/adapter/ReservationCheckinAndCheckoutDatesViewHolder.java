/*
 * Renders the date part of a booking negotiation inside a chat list: a from-to date line, plus
 * either check-in/check-out period labels for reservations or hour spinners for other service
 * types. The dates start from the values persisted in Session, falling back to the current time.
 * Callers change the dates and period indices through setters, and those changes reach the screen
 * only on the next onBind. Clicks on the calendar icon and the period labels are forwarded to the
 * NegotiationListener only while date selection is enabled and a listener exists.
 */
package br.com.quarira.astro.mvp.view.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.entity.reservation.Warning;
import br.com.quarira.astro.mvp.view.reservation.NegotiationListener;
import br.com.quarira.astro.new_structure.custom.component.WarningComponent;
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Calendar;

import org.apache.commons.lang.WordUtils;

/*
This class is responsible for showing the checkin and checkout dates
 */
public class ReservationCheckinAndCheckoutDatesViewHolder extends MessageRecyclerViewHolder {

    /**
     * Spinner indices preselected once at construction for check-in and check-out hours; each must
     * be a valid position among its spinner's entries.
     */
    private final static int POSITION_TIME_SUGGESTED_TO_CHECKIN = 18;
    private final static int POSITION_TIME_SUGGESTED_TO_CHECKOUT = 36;

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.txtSubtitle)
    TextView txtSubtitle;

    @BindView(R.id.txtCheckinAndCheckoutDates)
    TextView checkinAndCheckoutDatesTextView;

    @BindView(R.id.lyt_checkin_and_checkout_container)
    View checkinAndCheckoutContainer;

    @BindView(R.id.txtCheckinPeriod)
    TextView checkinPeriodTextView;

    @BindView(R.id.txtCheckoutPeriod)
    TextView checkoutPeriodTextView;

    @BindView(R.id.spnCheckin)
    Spinner spnCheckin;

    @BindView(R.id.spnCheckout)
    Spinner spnCheckout;

    @BindView(R.id.warningComponent)
    WarningComponent warningComponent;

    private final Context context;
    private final HostList host;
    private final NegotiationListener listener;

    private Calendar checkIn;
    private Calendar checkOut;
    /**
     * Index into the partial-time string array; -1 means not chosen yet, which getPeriod shows as
     * a placeholder label.
     */
    private int checkinPeriodIndex = -1;
    private int checkoutPeriodIndex = -1;
    /**
     * Gates the click handlers through canUseDateListener; when false at construction, the date
     * container is also hidden.
     */
    private boolean dateSelectedEnabled;

    public ReservationCheckinAndCheckoutDatesViewHolder(HostList host, ViewGroup parent, InboxProductType inboxProductType, NegotiationListener listener) {
        this(host, parent, listener, inboxProductType, true);
    }

    public ReservationCheckinAndCheckoutDatesViewHolder(HostList host, ViewGroup parent, NegotiationListener listener, InboxProductType inboxProductType, boolean dateSelectedEnabled) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.include_reservation_checkin_and_checkout_dates, parent, false));
        this.context = parent.getContext();
        this.host = host;
        this.listener = listener;
        this.dateSelectedEnabled = dateSelectedEnabled;
        ButterKnife.bind(this, itemView);

        // The container is hidden only here, so enabling date selection later through the setter
        // restores the clicks but does not show the container again.
        if (!isDateSelectedEnabled()) {
            hideCheckinAndCheckoutContainer();
        }

        // Both dates default to now, and each persisted Session value replaces its date
        // independently, so one can be persisted while the other stays at now.
        checkIn = Calendar.getInstance();
        checkOut = Calendar.getInstance();
        if (Session.getInstance() != null) {
            if (Session.getInstance().getPersistedCheckIn() != null) {
                checkIn = Session.getInstance().getPersistedCheckIn();
            }
            if (Session.getInstance().getPersistedCheckOut() != null) {
                checkOut = Session.getInstance().getPersistedCheckOut();
            }
        }

        // The hours are preselected once here; onBind never touches the spinners, so a user's
        // later choice is kept across rebinds.
        setupCheckinAndCheckoutHours();
        setupInitialState(inboxProductType);
    }

    /**
     * Redraws the date line and period labels from the current fields, so it must run after the
     * setters for their values to appear.
     */
    @Override
    public void onBind(Object object) {
        setupCheckinAndCheckoutDates();
        setupCheckinAndCheckoutPeriod();
        setWarningComponentTitle();
    }

    private void setupInitialState(InboxProductType inboxProductType) {
        showInfosByServiceType(inboxProductType);
    }

    private void setupCheckinAndCheckoutDates() {
        String checkinDate = DateTimeHelper.getDayWithThreeLettersMonth(checkIn);
        String checkoutDate = DateTimeHelper.getDayWithThreeLettersMonth(checkOut);

        // The template receives check-in first and check-out second.
        String checkinAndCheckoutDate = String.format(itemView.getContext().getResources().getString(R.string.common_from_to_template), checkinDate, checkoutDate);

        checkinAndCheckoutDatesTextView.setText(checkinAndCheckoutDate);
    }

    private void setupCheckinAndCheckoutPeriod() {
        checkinPeriodTextView.setText(getPeriod(checkinPeriodIndex));
        checkoutPeriodTextView.setText(getPeriod(checkoutPeriodIndex));
    }

    private void setupCheckinAndCheckoutHours() {
        spnCheckin.setSelection(POSITION_TIME_SUGGESTED_TO_CHECKIN);
        spnCheckout.setSelection(POSITION_TIME_SUGGESTED_TO_CHECKOUT);
    }

    private void hideCheckinAndCheckoutContainer() {
        checkinAndCheckoutContainer.setVisibility(View.GONE);
    }

    /**
     * -1 yields the generic time label; any other value indexes the partial-time array directly
     * and must be within its bounds.
     */
    private String getPeriod(int periodIndex) {
        if (periodIndex == -1) {
            return context.getResources().getString(R.string.reservation_checkin_and_checkout_label_time);
        } else {
            return context.getResources().getStringArray(R.array.reservation_checkin_and_checkout_partial_time)[periodIndex];
        }
    }

    @OnClick(R.id.imgCalendar)
    public void onCalendarButtonClick() {
        if (!canUseDateListener())
            return;

        listener.openCalendar();
    }

    @OnClick(R.id.txtCheckinPeriod)
    public void onCheckinButtonClick() {
        if (!canUseDateListener())
            return;

        listener.openCheckinPeriodSelector();
    }

    @OnClick(R.id.txtCheckoutPeriod)
    public void onCheckoutButtonClick() {
        if (!canUseDateListener())
            return;

        listener.openCheckoutPeriodSelector();
    }

    private boolean canUseDateListener() {
        return listener != null && dateSelectedEnabled;
    }

    public boolean isDateSelectedEnabled() {
        return dateSelectedEnabled;
    }

    /**
     * A single date sets both check-in and check-out to it; with two or more, the first two are
     * used and the rest ignored. A list that ListHelper reports empty leaves both unchanged.
     */
    public void setRangeOfDates(ArrayList<Calendar> rangeOfDates) {
        if (!ListHelper.isEmpty(rangeOfDates)) {
            this.checkIn = rangeOfDates.get(0);
            this.checkOut = rangeOfDates.get(rangeOfDates.size() == 1 ? 0 : 1);
        }
    }

    /**
     * Returns check-in then check-out and skips a null one, so the list can hold fewer than two
     * dates.
     */
    public ArrayList<Calendar> getRangeOfDates() {
        ArrayList<Calendar> list = new ArrayList<>();

        if (checkIn != null)
            list.add(checkIn);

        if (checkOut != null)
            list.add(checkOut);

        return list;
    }

    public void setDateSelectedEnabled(boolean dateSelectedEnabled) {
        this.dateSelectedEnabled = dateSelectedEnabled;
    }

    public void setCheckinPeriod(int periodIndex) {
        this.checkinPeriodIndex = periodIndex;
    }

    public int getCheckinPeriod() {
        return checkinPeriodIndex;
    }

    public void setCheckoutPeriod(int periodIndex) {
        this.checkoutPeriodIndex = periodIndex;
    }

    public int getCheckoutPeriod() {
        return checkoutPeriodIndex;
    }

    /**
     * Returns the text of the spinner's selected entry; the spinners keep their preselected
     * positions even while hidden for reservations.
     */
    public String getCheckinHour(){
        return spnCheckin.getSelectedItem().toString();
    }

    public String getCheckoutHour() {
        return spnCheckout.getSelectedItem().toString();
    }

    /**
     * The warning must be non-null; its dates subtitle is built with the host's name.
     */
    public void setWarningDates(Warning warning) {
        if (warning.shouldShowDatesWarning()) {
            showWarningComponent();
            String hostName = getHostName();
            String dateWarningSubtitle = warning.getDatesWarningSubtitle(context, hostName);
            setWarningComponentSubtitle(dateWarningSubtitle);
        } else {
            hideWarningComponent();
        }
    }

    /**
     * Uses the host user's first name with each word capitalised, or a generic host label when the
     * host or its user is null.
     */
    private String getHostName() {
        return host != null && host.user != null ? WordUtils.capitalize(host.user.getFirstName()) : context.getString(R.string.common_the_host);
    }

    /**
     * RESERVATION shows the period labels and hides the hour spinners, and every other type does
     * the reverse; a null type throws because equals is called on it.
     */
    public void showInfosByServiceType(InboxProductType serviceSelected) {
        if (serviceSelected.equals(InboxProductType.RESERVATION)) {
            txtTitle.setText(context.getString(R.string.reservation_checkout_date_title));
            txtSubtitle.setText(context.getString(R.string.reservation_checkout_start_end_date));
            checkinPeriodTextView.setVisibility(View.VISIBLE);
            checkoutPeriodTextView.setVisibility(View.VISIBLE);
            spnCheckin.setVisibility(View.GONE);
            spnCheckout.setVisibility(View.GONE);
        } else {
            txtTitle.setText(context.getString(R.string.reservation_checkout_day_care_title));
            txtSubtitle.setText(context.getString(R.string.reservation_checkout_day_care_start_end_date));
            checkinPeriodTextView.setVisibility(View.GONE);
            checkoutPeriodTextView.setVisibility(View.GONE);
            spnCheckin.setVisibility(View.VISIBLE);
            spnCheckout.setVisibility(View.VISIBLE);
        }
    }

    private void setWarningComponentTitle() {
    }

    private void setWarningComponentSubtitle(String subtitle) {
    }

    private void hideWarningComponent() {
    }

    private void showWarningComponent() {
    }
}
