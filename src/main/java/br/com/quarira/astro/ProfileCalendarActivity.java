/*
 * Drives a DHCalendar from intent extras and a ProfileCalendarPresenter. The factory methods set a
 * mode (book, own profile or select) with a host and product type, or, for host-less selection, a
 * service type and date mode. onCreate turns these into the calendar's view mode and builds a
 * footer with a summary text and an action button, except in own-profile mode. The calendar
 * reports selections through DHCalendarListener, and the presenter answers through
 * ProfileCalendarView with blocked days, day counts, prices and the login or booking step.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.quarira.astro.component.calendar.CalendarDateMode;
import br.com.quarira.astro.component.calendar.DHCalendar;
import br.com.quarira.astro.component.calendar.DHCalendarListener;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.mvp.entity.calendar.CalendarDates;
import br.com.quarira.astro.mvp.entity.search.ServiceType;
import br.com.quarira.astro.mvp.presenter.host.ProfileCalendarPresenter;
import br.com.quarira.astro.mvp.view.helper.NumberFormatHelper;
import br.com.quarira.astro.mvp.view.host.ProfileCalendarView;
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType;
import br.com.quarira.astro.new_structure.feature.auth.base.view.AuthActivity;
import br.com.quarira.astro.new_structure.feature.book.service.BookServiceType;
import br.com.quarira.astro.new_structure.feature.book.service.ui.BookServiceActivity;
import br.com.quarira.astro.new_structure.feature.calendar.enuns.CalendarViewMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A host's calendar, with unavailable and fully booked days marked. Four uses:
 * <ul>
 * <li>newIntent: a host's public calendar; pick dates and book them (login first if needed);</li>
 * <li>newIntentForMyProfile: the host's own calendar, read only;</li>
 * <li>newIntentWithFixedFooterAndWithSelectAction: pick dates for a booking of that host, with
 * the number of days and the price under the calendar;</li>
 * <li>newIntentWithSelectionMode: pick dates without a host (search, financial panel).</li>
 * </ul>
 * The selecting uses return RESULT_OK with the picked days as {@link CalendarDates} under
 * {@link #EXTRA_KEY_RANGE_OF_DATES}. Day care picks separate days; other services a period.
 */
public class ProfileCalendarActivity extends DrawerActivity implements ProfileCalendarView, DHCalendarListener {

    /**
     * Public because callers read the returned CalendarDates from the result intent under this
     * key.
     */
    public static final String EXTRA_KEY_RANGE_OF_DATES = "EXTRA_KEY_RANGE_OF_DATES";
    private static final String EXTRA_HOST_LIST = "arguments_key_host_list";
    private static final String EXTRA_MODE = "arguments_key_mode";
    private static final String EXTRA_PRODUCT_TYPE = "arguments_key_product_type";
    private static final String EXTRA_SERVICE_TYPE = "arguments_key_service_type";
    private static final String EXTRA_DATE_MODE = "arguments_key_date_mode";
    /**
     * Values of EXTRA_MODE. An intent without that extra is treated as MODE_BOOK.
     */
    private static final int MODE_BOOK = 0;
    private static final int MODE_MY_PROFILE = 1;
    private static final int MODE_SELECT = 2;
    /**
     * Request code that lets onActivityResult recognise the login screen's result.
     */
    private static final int REQUEST_LOGIN = 701;

    private ProfileCalendarPresenter mPresenter;
    private HostList mHostList;
    private InboxProductType mProductType;
    private DHCalendar mCalendar;
    private Button mButton;
    private TextView mSummary;
    /**
     * Formatted day count from the latest showNumberOfDays call, put above the price by
     * showTotalPrice. It is null until the presenter first reports days.
     */
    private String mDaysText;

    public static Intent newIntent(Context context, HostList hostList) {
        return hostIntent(context, hostList, MODE_BOOK, InboxProductType.RESERVATION);
    }

    public static Intent newIntentForMyProfile(Context context, HostList hostList) {
        return hostIntent(context, hostList, MODE_MY_PROFILE, InboxProductType.RESERVATION);
    }

    public static Intent newIntentWithFixedFooterAndWithSelectAction(Context context, HostList hostList) {
        return newIntentWithFixedFooterAndWithSelectAction(context, hostList, InboxProductType.RESERVATION);
    }

    public static Intent newIntentWithFixedFooterAndWithSelectAction(Context context, HostList hostList, InboxProductType productType) {
        return hostIntent(context, hostList, MODE_SELECT, productType);
    }

    public static Intent newIntentWithSelectionMode(Context context, ServiceType serviceType, CalendarDateMode dateMode) {
        return new Intent(context, ProfileCalendarActivity.class)
                .putExtra(EXTRA_MODE, MODE_SELECT)
                .putExtra(EXTRA_SERVICE_TYPE, serviceType)
                .putExtra(EXTRA_DATE_MODE, dateMode);
    }

    /**
     * A null product type is stored as RESERVATION, so host intents always carry one, and the
     * fallback in onCreate only matters for newIntentWithSelectionMode.
     */
    private static Intent hostIntent(Context context, HostList hostList, int mode, InboxProductType productType) {
        return new Intent(context, ProfileCalendarActivity.class)
                .putExtra(EXTRA_HOST_LIST, hostList)
                .putExtra(EXTRA_MODE, mode)
                .putExtra(EXTRA_PRODUCT_TYPE, productType == null ? InboxProductType.RESERVATION : productType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new ProfileCalendarPresenter(this);
        mHostList = (HostList) getIntent().getSerializableExtra(EXTRA_HOST_LIST);
        ServiceType serviceType = (ServiceType) getIntent().getSerializableExtra(EXTRA_SERVICE_TYPE);
        mProductType = (InboxProductType) getIntent().getSerializableExtra(EXTRA_PRODUCT_TYPE);
        // Only a host-less intent gets here. Its service type is converted, or RESERVATION is used
        // when that is missing too.
        if (mProductType == null) {
            mProductType = serviceType == null ? InboxProductType.RESERVATION : serviceType.toInboxProductType();
        }
        CalendarDateMode dateMode = (CalendarDateMode) getIntent().getSerializableExtra(EXTRA_DATE_MODE);
        int mode = getIntent().getIntExtra(EXTRA_MODE, MODE_BOOK);

        mCalendar = findViewById(R.id.profile_calendar_cld);
        // Day care lets the user pick separate days (MULTIPLE), and every other product picks a
        // continuous PERIOD. A missing date mode becomes REGULAR.
        mCalendar.setViewMode(mProductType == InboxProductType.DAY_CARE ? CalendarViewMode.MULTIPLE : CalendarViewMode.PERIOD,
                dateMode == null ? CalendarDateMode.REGULAR : dateMode);
        mCalendar.setListener(this);
        // Own-profile mode only displays the calendar, so taps on days are turned off.
        mCalendar.setClickOnDatesEnabled(mode != MODE_MY_PROFILE);

        LinearLayout footer = findViewById(R.id.profile_calendar_button_container);
        // The footer is built only for selecting modes. In own-profile mode mButton and mSummary
        // stay null, which is why the listener callbacks check them.
        if (mode != MODE_MY_PROFILE) {
            mSummary = new TextView(this);
            mSummary.setVisibility(View.GONE);
            footer.addView(mSummary);
            mButton = new Button(this);
            mButton.setText(mode == MODE_BOOK ? R.string.booking_title : R.string.select);
            // Stays disabled until onRangeSelected reports at least one day, so an empty selection
            // can't be booked or returned.
            mButton.setEnabled(false);
            mButton.setOnClickListener(v -> {
                // Book mode asks the presenter to check the user, which leads to
                // openBookingActivity or openLoginActivityBeforeOpenBookingActivity. The selecting
                // modes return the days at once.
                if (getIntent().getIntExtra(EXTRA_MODE, MODE_BOOK) == MODE_BOOK) {
                    mPresenter.validateUserToOpenBookingActivity();
                } else {
                    returnSelectedDates();
                }
            });
            footer.addView(mButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // A host-less intent, as used for search, fetches no blocked days.
        if (mHostList != null) {
            mPresenter.fetchUnavailableDates(mHostList);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        changeToolbarTitle(getString(R.string.common_select_period));
    }

    /**
     * Builds a new ArrayList of the calendar's days on each call.
     */
    private ArrayList<Calendar> selectedDates() {
        return new ArrayList<>(mCalendar.getRangeOfDates());
    }

    private void returnSelectedDates() {
        // The caller gets RESULT_OK with the days. Leaving by back gives the default cancelled
        // result with no days.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_KEY_RANGE_OF_DATES, new CalendarDates(selectedDates())));
        finish();
    }

    @Override
    public void onRangeSelected(List<Calendar> rangeOfDates) {
        if (mButton != null) {
            mButton.setEnabled(!rangeOfDates.isEmpty());
        }
        // The price summary needs the host, so host-less selection only toggles the button.
        if (mHostList != null && mSummary != null) {
            mPresenter.calculateNumberOfNights(selectedDates(), mHostList, mProductType);
        }
    }

    @Override
    public void onSelectClear() {
        if (mButton != null) {
            mButton.setEnabled(false);
        }
        if (mSummary != null) {
            mSummary.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAvailableWithGuestsDates(List<Calendar> bunchOfDates) {
        mCalendar.setAvailableWithGuestsDates(bunchOfDates);
    }

    @Override
    public void showUnavailableDates(List<Calendar> bunchOfDates) {
        mCalendar.setUnavailableDates(bunchOfDates);
    }

    @Override
    public void showNumberOfDays(int numberOfDays) {
        mDaysText = NumberFormatHelper.formatNumberOfNights(this, numberOfDays);
    }

    @Override
    public void showNumberOfDays(int period, double partialDaily) {
        // A partialDaily of 0 means whole days, formatted as nights. Any other value switches to
        // the partial daily wording for the same period.
        mDaysText = partialDaily == 0 ? NumberFormatHelper.formatNumberOfNights(this, period)
                : NumberFormatHelper.formatNumberOfDaysToPartialDaily(this, period);
    }

    @Override
    public void showTotalPrice(double totalPrice) {
        // The host's currency, followed by a space, is prefixed to the formatted total before it
        // fills the common_price_total text.
        String price = String.format(getString(R.string.common_price_total),
                LocaleHelper.getCurrencyWithSpace(mHostList) + NumberFormatHelper.formatToCurrency(totalPrice));
        // When days are known the summary has two lines, days then price; otherwise it shows the
        // price alone.
        mSummary.setText(mDaysText == null ? price : mDaysText + "\n" + price);
        mSummary.setVisibility(View.VISIBLE);
    }

    @Override
    public void openBookingActivity() {
        // The booking screen gets the host id, product type and the same days. Finishing takes the
        // calendar off the back stack.
        startActivity(BookServiceActivity.Companion.newIntent(this, mHostList.id, BookServiceType.RESERVATION, mProductType, selectedDates()));
        finish();
    }

    @Override
    public void openLoginActivityBeforeOpenBookingActivity() {
        startActivityForResult(AuthActivity.Companion.newIntent(this), REQUEST_LOGIN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful login the same check runs again so the booking can go on. A cancelled
        // login leaves the calendar as it was.
        if (requestCode == REQUEST_LOGIN && resultCode == RESULT_OK) {
            mPresenter.validateUserToOpenBookingActivity();
        }
    }

    @Override
    public void showLoading() {
        showLoadingNew();
    }

    @Override
    public void hideLoading() {
        hideLoadingNew();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.include_profile_calendar;
    }
}
