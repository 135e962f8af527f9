/*
 * Backs a host calendar screen: it loads blocked and booked dates, prices a chosen range of dates,
 * and checks login before booking, each through a CustomAsyncTask calling ProfileCalendarBO or
 * UserBO. Results go to the view set in the constructor. Three entry points compute a Reservation
 * and show its period and price, and two of them share onCalculateNumberOfNightsEnd. A failed
 * calculation or date load leaves the view unchanged and shows no error.
 */
package br.com.quarira.astro.mvp.presenter.host;

import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.model.business.host.ProfileCalendarBO;
import br.com.quarira.astro.mvp.model.business.user.UserBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.host.ProfileCalendarView;
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class ProfileCalendarPresenter {
    //CONSTANTS
    public static final String KEY_UNAVAILABLE = "KEY_UNAVAILABLE";
    public static final String KEY_AVAILABLE_WITH_GUESTS = "KEY_AVAILABLE_WITH_GUESTS";

    // PROPERTIES
    private ProfileCalendarView view;

    private final ProfileCalendarBO profileCalendarBO;

    private final UserBO userBO;

    public ProfileCalendarPresenter(ProfileCalendarView view) {
        this.view = view;

        this.profileCalendarBO = new ProfileCalendarBO();
        this.userBO = new UserBO();
    }

    /**
     * Simple form without pets or hours. The number of nights comes from the BO, but the price
     * shown depends on the product type: DAY_CARE and PET_SITTER show the host's fixed price from
     * hostList, and anything else, including null, shows the reservation's invoice_value. For
     * example, a DAY_CARE range shows hostList.dayCarePrice whatever the number of nights.
     */
    public void calculateNumberOfNights(final List<Calendar> rangeOfDates, final HostList hostList, final InboxProductType inboxProductType) {
        new CustomAsyncTask<Reservation>() {

            @Override
            protected AsyncTaskResult<Reservation> runTask() {
                Reservation reservation = profileCalendarBO.calculateNumberOfNights(rangeOfDates, hostList);
                return new AsyncTaskResult<>(reservation);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Reservation> result) {
                super.onPostExecute(result);

                // An error returns silently, leaving the previous number of days and price on
                // screen.
                if (result.hasError()){
                    return;
                }

                Reservation reservation = result.getResult();

                view.showNumberOfDays(reservation.period);

                if (inboxProductType == InboxProductType.DAY_CARE) {
                    view.showTotalPrice(hostList.dayCarePrice);
                } else if (inboxProductType == InboxProductType.PET_SITTER) {
                    view.showTotalPrice(hostList.petSitterPrice);
                } else {
                    view.showTotalPrice(reservation.invoice_value);
                }

            }

        }.executeTask();
    }

    /**
     * Both lists are fetched in one task, so the view gets both or neither. hideLoading runs first
     * on either path, and on error nothing is shown. The booked dates go to
     * showAvailableWithGuestsDates.
     */
    public void fetchUnavailableDates(final HostList hostList) {
        view.showLoading();

        new CustomAsyncTask<HashMap<String, List<Calendar>>>() {

            @Override
            protected AsyncTaskResult<HashMap<String, List<Calendar>>> runTask() {
                HashMap<String, List<Calendar>> datesMap = new HashMap<>();

                List<Calendar> unavailableDates = profileCalendarBO.getUnavailableDates(hostList);
                datesMap.put(KEY_UNAVAILABLE, unavailableDates);

                List<Calendar> availableWithGuestsDates = profileCalendarBO.getAllBookedDates(hostList);
                datesMap.put(KEY_AVAILABLE_WITH_GUESTS, availableWithGuestsDates);

                return new AsyncTaskResult<>(datesMap);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<HashMap<String, List<Calendar>>> result) {
                super.onPostExecute(result);

                view.hideLoading();

                if (result.hasError()) {
                    return;
                }

                HashMap<String, List<Calendar>> dates = result.getResult();

                view.showUnavailableDates(dates.get(KEY_UNAVAILABLE));
                view.showAvailableWithGuestsDates(dates.get(KEY_AVAILABLE_WITH_GUESTS));
            }

        }.executeTask();
    }

    /**
     * The login outcome is read only from hasError: no error opens booking, and any error sends
     * the user to login first.
     */
    public void validateUserToOpenBookingActivity() {
        new CustomAsyncTask<Void>() {

            @Override
            protected AsyncTaskResult<Void> runTask() {
                userBO.validateIfUserIsLogged();

                return new AsyncTaskResult<>();
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Void> result) {
                super.onPostExecute(result);

                if (result.hasError()) {
                    view.openLoginActivityBeforeOpenBookingActivity();
                } else {
                    view.openBookingActivity();
                }
            }

        }.executeTask();
    }

    /**
     * Full form that passes pets, check-in and check-out hour indexes and the product type to the
     * BO. Unlike the simple overload, the price shown is always the reservation's invoice_value,
     * and the view also gets partialDaily.
     */
    public void calculateNumberOfNights(final ArrayList<Calendar> rangeOfDates, final HostList host, final ArrayList<Pet> selectedPets, final int checkinHourIndex, final int checkoutHourIndex, final InboxProductType inboxProductType) {
        new CustomAsyncTask<Reservation>() {

            @Override
            protected AsyncTaskResult<Reservation> runTask() {
                Reservation reservation = profileCalendarBO.calculateNumberOfNights(rangeOfDates, host, selectedPets, checkinHourIndex, checkoutHourIndex, inboxProductType);
                return new AsyncTaskResult<>(reservation);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Reservation> result) {
                super.onPostExecute(result);

                onCalculateNumberOfNightsEnd(result);
            }

        }.executeTask();
    }

    /**
     * Shared ending for the full overload and for custom quotes; errors are dropped without
     * telling the view.
     */
    private void onCalculateNumberOfNightsEnd(AsyncTaskResult<Reservation> result) {
        if (result.hasError()) {
            return;
        }

        Reservation reservation = result.getResult();

        view.showNumberOfDays(reservation.period, reservation.partialDaily);
        view.showTotalPrice(reservation.invoice_value);
    }

    /**
     * Recomputes an existing Reservation through the BO; the view is updated from the returned
     * reservation, not from the one passed in.
     */
    public void calculateNumberOfNightsToCustomQuote(final Reservation reservation) {
        new CustomAsyncTask<Reservation>() {

            @Override
            protected AsyncTaskResult<Reservation> runTask() {
                Reservation updatedReservation = profileCalendarBO.calculateNumberOfNightsToCustomQuote(reservation);
                return new AsyncTaskResult<>(updatedReservation);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Reservation> result) {
                super.onPostExecute(result);

                onCalculateNumberOfNightsEnd(result);
            }

        }.executeTask();
    }

}
