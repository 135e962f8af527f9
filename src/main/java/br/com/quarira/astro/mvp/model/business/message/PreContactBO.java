/*
 * Validates a booking request with its first message and creates the reservation through
 * PreContactDAO, turning a duplicate-reservation API error into ReservationDuplicatedException. It
 * also fetches warnings for a date range and checks a stored flag for whether the user has seen
 * the message advice. Both request methods derive the start and end dates from the range in the
 * same way.
 */
package br.com.quarira.astro.mvp.model.business.message;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.helper.SharedPreferenceDefault;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.mvp.entity.base.DaoErrorEntity;
import br.com.quarira.astro.mvp.entity.reservation.Warning;
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIResultException;
import br.com.quarira.astro.mvp.exceptions.message.MessageEmptyException;
import br.com.quarira.astro.mvp.exceptions.message.NoCheckinAndCheckoutHoursSelectedException;
import br.com.quarira.astro.mvp.exceptions.message.NoDatesSelectedException;
import br.com.quarira.astro.mvp.exceptions.message.NoPreHostingSelectedException;
import br.com.quarira.astro.mvp.exceptions.message.PaymentNotAcceptedException;
import br.com.quarira.astro.mvp.exceptions.pets.NoPetsSelectedException;
import br.com.quarira.astro.mvp.exceptions.reservation.ReservationDuplicatedException;
import br.com.quarira.astro.mvp.exceptions.user.UserHasNotSeenMessageAdvice;
import br.com.quarira.astro.mvp.model.base.BaseBO;
import br.com.quarira.astro.mvp.model.business.user.UserBO;
import br.com.quarira.astro.mvp.model.dao.message.PreContactDAO;

import java.util.ArrayList;
import java.util.Calendar;

public class PreContactBO extends BaseBO {

    private final PreContactDAO preContactDAO;
    private final UserBO userBO;

    public PreContactBO() {
        preContactDAO = new PreContactDAO();
        userBO = new UserBO();
    }

    /**
     * Lets callers supply the DAO; the UserBO is still always created here.
     */
    public PreContactBO(PreContactDAO preContactDAO) {
        this.preContactDAO = preContactDAO;
        userBO = new UserBO();
    }

    public void checkUserHasSeenMessageAdviceOnce() {
        // A missing preference defaults to false, so a user with no stored flag counts as not
        // having seen the advice; the outcome is signalled by throwing, not by a return value.
        if (!SharedPreferenceDefault.INSTANCE.getBoolean("user.hasSeenMessageAdvice", false)) {
            throw new UserHasNotSeenMessageAdvice();
        }
    }

    public Reservation sendMessage(
            HostList host,
            ArrayList<Calendar> rangeOfDates,
            Boolean isPreHosting,
            ArrayList<Pet> bunchOfPets,
            String messageText,
            boolean paymentAccepted,
            Integer checkinHour,
            Integer checkoutHour
    ) {
        super.validateInternetConnection();

        userBO.validateMandatoryReservationFields();

        if (ListHelper.isEmpty(rangeOfDates)) {
            throw new NoDatesSelectedException();
        }

        // An hour of -1 counts as unselected, the same as null. The checks run in this fixed
        // order, so only the first failing one is reported.
        if (checkinHour == null || checkinHour == -1 || checkoutHour == null || checkoutHour == -1) {
            throw new NoCheckinAndCheckoutHoursSelectedException();
        }

        if (isPreHosting == null) {
            throw new NoPreHostingSelectedException();
        }

        if (ListHelper.isEmpty(bunchOfPets)) {
            throw new NoPetsSelectedException();
        }

        if (messageText == null || messageText.trim().isEmpty()) {
            throw new MessageEmptyException();
        }

        if (!paymentAccepted) {
            throw new PaymentNotAcceptedException();
        }

        Calendar startDate = rangeOfDates.get(0);
        // Index 0 is the start, and index 1 is the end when present; a one-date range ends on its
        // start day. Example: [d1] gives d1 to d1, and [d1, d5, d9] gives d1 to d5, with later
        // entries ignored.
        Calendar endDate = rangeOfDates.get(rangeOfDates.size() == 1 ? 0 : 1);
        Reservation reservation = null;

        try {
            reservation = preContactDAO.createReservationWithMessage(
                    host,
                    startDate,
                    endDate,
                    isPreHosting,
                    bunchOfPets,
                    messageText,
                    checkinHour,
                    checkoutHour
            );
        } catch (InvalidAPIResultException e) {
            // handleSendMessageErrors throws on every path, so the caller gets an exception, not
            // null.
            handleSendMessageErrors(e);

            return null;
        }

        return reservation;
    }

    public Warning checkWarnings(HostList host, ArrayList<Calendar> rangeOfDates, ArrayList<Pet> bunchOfPets) {
        super.validateInternetConnection();

        // Expects at least one date, since get(0) runs without the emptiness check that
        // sendMessage makes.
        Calendar startDate = rangeOfDates.get(0);
        Calendar endDate = rangeOfDates.get(rangeOfDates.size() == 1 ? 0 : 1);

        return preContactDAO.checkWarnings(host, startDate, endDate, bunchOfPets);
    }

    private void handleSendMessageErrors(InvalidAPIResultException e) {
        // The expected text comes from an app string resource and is matched as a substring of the
        // first API error only; anything else rethrows the original exception.
        final String duplicatedReservationError = QuariRaApplication.Companion.getAppContext().getString(R.string.reservation_duplicate_error);
        DaoErrorEntity daoError = e.getDaoError();

        if (daoError != null && !ListHelper.isEmpty(e.getDaoError().bunchOfErrors)) {
            if (e.getDaoError().bunchOfErrors.get(0).contains(duplicatedReservationError)) {
                throw new ReservationDuplicatedException(daoError.productId);
            }
        }

        throw e;
    }
}
