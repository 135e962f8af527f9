/*
 * Business rules around reservations: fetching one or many, filling in host currency and number of
 * nights, and accepting, refusing, creating, updating and cancelling them. Calls go either to
 * ReservationDAO methods or to Retrofit services run through BaseDAO.execute, with
 * validateInternetConnection checked first on several reads. A null result body becomes
 * EmptyResultException, and submit errors become ReservationDuplicatedException when the first API
 * message contains the localized duplicate text. The constructors differ only in which
 * collaborators the caller supplies.
 */
package br.com.quarira.astro.mvp.model.business.reservation;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.models.Price;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.mvp.entity.base.DaoErrorEntity;
import br.com.quarira.astro.mvp.entity.base.Product;
import br.com.quarira.astro.mvp.entity.base.Reason;
import br.com.quarira.astro.mvp.entity.host.HostListResult;
import br.com.quarira.astro.mvp.entity.inbox.CancelReservationParams;
import br.com.quarira.astro.mvp.entity.inbox.CancellationReasonsResult;
import br.com.quarira.astro.mvp.entity.reservation.BoardingCancellation;
import br.com.quarira.astro.mvp.entity.reservation.BoardingCancellationSummary;
import br.com.quarira.astro.mvp.entity.reservation.BoardingCancellationSummaryResult;
import br.com.quarira.astro.mvp.entity.reservation.CancellationInfo;
import br.com.quarira.astro.mvp.entity.reservation.CancellationInfoResult;
import br.com.quarira.astro.mvp.entity.reservation.CancellationScreenType;
import br.com.quarira.astro.mvp.entity.reservation.ReservationResult;
import br.com.quarira.astro.mvp.exceptions.base.EmptyResultException;
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIResultException;
import br.com.quarira.astro.mvp.exceptions.reservation.ReasonOtherReasonEmptyException;
import br.com.quarira.astro.mvp.exceptions.reservation.ReservationDuplicatedException;
import br.com.quarira.astro.mvp.exceptions.reservation.ReservationNullException;
import br.com.quarira.astro.mvp.model.base.BaseBO;
import br.com.quarira.astro.mvp.model.business.host.ProfileCalendarBO;
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO;
import br.com.quarira.astro.mvp.model.dao.host.HostDAO;
import br.com.quarira.astro.mvp.model.dao.reservation.ReservationDAO;
import br.com.quarira.astro.mvp.view.helper.StateHelper;
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ReservationBO extends BaseBO {

    /**
     * Retrofit service for host data, used only by getHostCurrency(long).
     */
    private final HostDAO.Service hostDAO;
    private final ReservationDAO reservationDAO;
    private final ProfileCalendarBO calendarBO;
    /**
     * Retrofit service behind the three cancellation queries, kept apart from reservationDAO,
     * whose methods are called directly.
     */
    private final ReservationDAO.Service reservationDAOService;

    public ReservationBO() {
        this.hostDAO = new HostDAO().buildService();
        this.reservationDAO = new ReservationDAO();
        this.calendarBO = new ProfileCalendarBO();
        this.reservationDAOService = new ReservationDAO().buildService();
    }

    public ReservationBO(HostDAO.Service hostDAO, ReservationDAO.Service reservationDAOService) {
        this.hostDAO = hostDAO;
        this.reservationDAO = new ReservationDAO();
        this.calendarBO = new ProfileCalendarBO();
        this.reservationDAOService = reservationDAOService;
    }

    /**
     * Only the ReservationDAO is supplied; reservationDAOService still comes from a new
     * ReservationDAO, so cancellation queries do not go through the supplied DAO.
     */
    public ReservationBO(ReservationDAO reservationDAO) {
        this.hostDAO = new HostDAO().buildService();
        this.reservationDAO = reservationDAO;
        this.calendarBO = new ProfileCalendarBO();
        this.reservationDAOService = new ReservationDAO().buildService();
    }

    /**
     * Tries sources from cheapest to costliest: the embedded list's currency, then a host fetch by
     * the embedded list id, then by reservation.list_id, and last a full re-fetch of the
     * reservation. For example, list null and list_id 42 triggers one host request for 42.
     */
    public String getHostCurrency(Reservation reservation) {
        HostList hostList = reservation.list;
        return LocaleHelper.hasCurrency(hostList)? LocaleHelper.getCurrency(hostList) :
                (hostList != null && hostList.id > 0) ? getHostCurrency(hostList.id) :
                (reservation.list_id > 0) ? getHostCurrency(reservation.list_id) :
                        LocaleHelper.getCurrency(fetchReservationData(reservation).list);
    }

    public String getHostCurrency(long listId) {
        // The body is dereferenced directly, so the response must carry a body.
        retrofit2.Response<HostListResult> response = BaseDAO.execute(hostDAO.fetchHostData(listId));
        return LocaleHelper.getCurrency(response.body().hostList);
    }

    /**
     * Re-fetches by id through getReservation, so only reservation.id is read; unlike
     * fetchReservationData(long) it neither checks connectivity nor adds the number of nights.
     */
    public Reservation fetchReservationData(Reservation reservation) {
        return getReservation(reservation.id);
    }

    public Reservation getReservation(long reservationId) {
        return reservationDAO.fetchReservation(reservationId);
    }

    @NotNull
    public Reservation fetchReservationData(long reservationId) {
        validateInternetConnection();

        Reservation reservation = reservationDAO.fetchReservationV4(reservationId);

        // Night counting is best effort: any exception, such as a null financial, is printed and
        // the reservation is still returned with its period unchanged.
        try {
            addNumberOfNights(reservation);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return reservation;
    }

    @NotNull
    public List<Reservation> fetchReservations(long userId) {
        validateInternetConnection();

        ReservationResult result = reservationDAO
                .fetchReservationByUserOrderByUpdatedDate(userId, "20");

        // An empty result is an error for callers rather than an empty list; result itself must be
        // non-null because its field is read directly.
        if (ListHelper.isEmpty(result.bunchOfReservations)) {
            throw new EmptyResultException();
        }

        result.bunchOfReservations = reverseAndSetCurrency(result.bunchOfReservations);

        // Runs on the reversed list; an exception on one reservation stops the loop, so later
        // reservations keep their period unset.
        try {
            addNumberOfNights(result);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result.bunchOfReservations;
    }

    // Returns the reservations in reverse order, filling in missing currency
    private List<Reservation> reverseAndSetCurrency(List<Reservation> originalList) {
        List<Reservation> reservationList = new ArrayList<>();
        // Walks from the last index down, so [A, B, C] becomes [C, B, A]; the input list is
        // untouched, but setCurrency mutates the shared Reservation objects.
        for (int i = originalList.size() - 1; i >= 0; i--) {
            Reservation reservation = originalList.get(i);
            reservationList.add(reservation);
            setCurrency(reservation);
        }
        return reservationList;
    }

    private void addNumberOfNights(ReservationResult result) {
        for (Reservation reservation : result.bunchOfReservations) {
            addNumberOfNights(reservation);
        }
    }

    private void addNumberOfNights(Reservation reservation) {
        ArrayList<Calendar> checkinAndCheckoutCalendarList = new ArrayList<>();
        checkinAndCheckoutCalendarList.add(reservation.getCheckinCalendar());
        checkinAndCheckoutCalendarList.add(reservation.getCheckoutCalendar());

        // A throwaway HostList carries only the reservation's financial price, which is the price
        // the night calculation sees.
        HostList hostToCalculatePrice = new HostList();
        hostToCalculatePrice.price = reservation.financial.price;

        // A missing check-in or check-out period is passed as -1; of the returned object only
        // period is kept.
        int checkinPeriod = reservation.checkinPeriod == null ? -1 : reservation.checkinPeriod;
        int checkoutPeriod = reservation.checkoutPeriod == null ? -1 : reservation.checkoutPeriod;

        // The raw cast needs pets to be an ArrayList or null at runtime.
        reservation.period = calendarBO.calculateNumberOfNights(
                checkinAndCheckoutCalendarList,
                hostToCalculatePrice,
                (ArrayList) reservation.pets,
                checkinPeriod,
                checkoutPeriod,
                InboxProductType.RESERVATION
        ).period;
    }

    public Reservation getLastFinishedReservation(HostList hostList) {
        validateInternetConnection();

        // Queries by the list owner's user id with the arguments "settled", "-checkout" and "1";
        // the first returned element is taken as the last finished reservation.
        ReservationResult reservationResult = reservationDAO.fetchReservationByUser(
                hostList.user.getId(), "settled", "-checkout", "1"
        );
        if (reservationResult == null || ListHelper.isEmpty(reservationResult.bunchOfReservations)) {
            throw new EmptyResultException();
        }

        Reservation lastReservation = reservationResult.bunchOfReservations.get(0);
        if (lastReservation == null) {
            throw new EmptyResultException();
        }

        setCurrency(lastReservation);

        return lastReservation;
    }

    /**
     * Copies currency, country and price from financial into list.locale, creating list and locale
     * when absent; a reservation whose list already has a non-blank currency is left as it is.
     */
    private void setCurrency(Reservation reservation) {
        if (hasCurrency(reservation)) return;

        if (reservation.list == null) reservation.list = new HostList();

        if (reservation.list.locale == null) reservation.list.locale = new Price();

        reservation.list.locale.currency = reservation.financial.currency;
        reservation.list.locale.country = reservation.financial.country;
        reservation.list.locale.price = reservation.financial.price;
    }

    /**
     * Any null along list.locale.currency is caught and counts as no currency, as does a blank
     * value like "  ".
     */
    private boolean hasCurrency(Reservation reservation) {
        try {
            return !reservation.list.locale.currency.trim().isEmpty();
        } catch (Exception e) {
            return false;
        }
    }

    public Reason refuse(long reservationId, Reason rejectReason) {

        validateOtherRejectReason(rejectReason);

        return reservationDAO.refuse(reservationId, rejectReason);
    }

    private void validateOtherRejectReason(Reason rejectReason) {
        if (isOtherReasonEmpty(rejectReason)) {
            String error = QuariRaApplication.Companion.getAppContext().getResources()
                    .getString(R.string.inbox_reservation_reject_other_reason_empty_error);
            throw new ReasonOtherReasonEmptyException(error);
        }
    }

    public void validateOtherCancelReason(Reason cancelReason, CancellationScreenType screenType) {
        if (isOtherReasonEmpty(cancelReason)) {
            throw new ReasonOtherReasonEmptyException(screenType.getOtherReasonEmptyError(QuariRaApplication.Companion.getAppContext()));
        }
    }

    private boolean isOtherReasonEmpty(Reason reason) {
        // True only for id "other" with empty text; reason and its id must be non-null or this
        // throws NullPointerException.
        return reason.id.equals("other") && StringHelper.isEmpty(reason.other);
    }

    public Product hostApprove(Product product) {

        reservationDAO.hostApprove(product);

        return product;
    }

    /**
     * handleSubmitReservationErrors always throws, so the null return below is never reached on an
     * API error.
     */
    public Reservation createReservation(Reservation reservation) {

        try {
            return reservationDAO.createReservation(reservation);
        } catch (InvalidAPIResultException e) {
            handleSubmitReservationErrors(e);
            return null;
        }

    }

    @Nullable
    public Reservation updateReservation(Reservation reservation) {
        try {
            return reservationDAO.updateReservation(reservation);
        } catch (InvalidAPIResultException e) {
            handleSubmitReservationErrors(e);
            return null;
        }
    }

    private void handleSubmitReservationErrors(InvalidAPIResultException e) {
        // The localized duplicate text is matched as a substring of the first API error only; a
        // duplicate message in a later position is not recognised.
        final String RESERVATION_DUPLICATED = QuariRaApplication.Companion.getAppContext().getString(R.string.reservation_duplicate_error);

        DaoErrorEntity daoError = e.getDaoError();
        // Every path throws: a matching first message gives ReservationDuplicatedException with
        // the error's productId, and anything else, including a null error entity or an empty
        // list, rethrows the original exception.
        if (daoError != null && !ListHelper.isEmpty(e.getDaoError().bunchOfErrors)
                && e.getDaoError().bunchOfErrors.get(0).contains(RESERVATION_DUPLICATED)) {
            throw new ReservationDuplicatedException(daoError.productId);
        } else {
            throw e;
        }
    }

    /**
     * Same pattern as the other two cancellation queries: check connectivity, run the Retrofit
     * call, turn a null body into EmptyResultException; the inner field may still be null.
     */
    public List<Reason> getCancellationReasons(String category) {
        validateInternetConnection();

        retrofit2.Response<CancellationReasonsResult> response = BaseDAO.execute(
                reservationDAOService.getCancellationReasons(category)
        );

        CancellationReasonsResult result = response.body();
        if (result == null) {
            throw new EmptyResultException();
        }

        return result.cancellationReasons;
    }

    public void cancelReservation(BoardingCancellation cancellation) {
        CancelReservationParams params = new CancelReservationParams();
        params.boardingCancellation = cancellation;
        reservationDAO.cancelReservation(params);
    }

    public CancellationInfo getCancellationInfo(long reservationId) {
        validateInternetConnection();

        retrofit2.Response<CancellationInfoResult> response = BaseDAO.execute(
                reservationDAOService.getCancellationInfo(reservationId)
        );

        CancellationInfoResult result = response.body();
        if (result == null) {
            throw new EmptyResultException();
        }

        return result.cancellationInfo;
    }

    public BoardingCancellationSummary getCancellationSummary(long reservationId, String optionKey) {
        validateInternetConnection();

        retrofit2.Response<BoardingCancellationSummaryResult> response = BaseDAO.execute(
                reservationDAOService.getCancellationSummary(reservationId, optionKey)
        );

        BoardingCancellationSummaryResult result = response.body();
        if (result == null) {
            throw new EmptyResultException();
        }

        return result.cancellationSummary;
    }

    public void acceptReservation(Reservation reservation) {
        if (reservation == null) {
            throw new ReservationNullException();
        }
        // Reservations still in the INQUIRING state use the V4 accept call, all others the other
        // one; state must be non-null.
        if (reservation.state.equals(StateHelper.State.INQUIRING.status)) {
            reservationDAO.acceptReservationV4(reservation.id);
        } else {
            reservationDAO.acceptReservation(reservation.id);
        }
    }

}
