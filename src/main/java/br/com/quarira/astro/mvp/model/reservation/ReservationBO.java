/*
 * Loads reservations from ReservationDAO and fills in what they lack: a currency on each host list
 * and, through ProfileCalendarBO, the period of stay. Currency comes first from data already on
 * the reservation, then from a host fetch, and last from a full reservation fetch.
 * fetchReservations returns the server order reversed.
 */
package br.com.quarira.astro.mvp.model.reservation;

import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.models.Price;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.mvp.entity.reservation.ReservationResult;
import br.com.quarira.astro.mvp.exceptions.base.EmptyResultException;
import br.com.quarira.astro.mvp.model.base.BaseBO;
import br.com.quarira.astro.mvp.model.dao.host.HostDAO;
import br.com.quarira.astro.mvp.model.dao.reservation.ReservationDAO;
import br.com.quarira.astro.mvp.model.host.ProfileCalendarBO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ReservationBO extends BaseBO {

  private final HostDAO hostDAO;
  private final ReservationDAO reservationDAO;
  private final ProfileCalendarBO calendarBO;

  public ReservationBO() {
    this.hostDAO = new HostDAO();
    this.reservationDAO = new ReservationDAO();
    this.calendarBO = new ProfileCalendarBO();
  }

  public ReservationBO(HostDAO hostDAO) {
    this.hostDAO = hostDAO;
    this.reservationDAO = new ReservationDAO();
    this.calendarBO = new ProfileCalendarBO();
  }

  /**
   * Tries four sources in turn: the embedded host list's own currency, a host fetch by the
   * embedded list id, a host fetch by reservation.list_id, and finally a refetch of the whole
   * reservation by its id. For example, a null list with list_id 42 leads to a HostDAO fetch for
   * 42.
   */
  public String getHostCurrency(Reservation reservation) {
    final HostList host = reservation.list;

    final String currency;

    if(LocaleHelper.hasCurrency(host)) {
      currency = LocaleHelper.getCurrency(host);

    } else if(host != null && host.id > 0) {
      currency = getHostCurrency(host.id.longValue());

    } else if(reservation.list_id > 0) {
      currency = getHostCurrency(reservation.list_id);

    } else {
      final Reservation remoteReservation = fetchReservationData(reservation);
      currency = LocaleHelper.getCurrency(remoteReservation.list);

    }

    return currency;
  }

  public String getHostCurrency(long hostListId) {
    HostList hostList = hostDAO.fetchHostData(hostListId);
    return LocaleHelper.getCurrency(hostList);
  }

  public Reservation fetchReservationData(Reservation reservation) {
    return this.reservationDAO.fetchReservation(reservation.id);
  }

  public List<Reservation> fetchReservations(long userId) {
    validateInternetConnection();

    ReservationResult result = this.reservationDAO.fetchReservationByUserOrderByUpdatedDate(
        userId, "20");

    // An empty result ends in EmptyResultException before any reversing or night counting happens.
    if(ListHelper.isEmpty(result.bunchOfReservations)) {
      throw new EmptyResultException();
    }

    // The list is rebuilt in reverse order and each reservation gets a currency, so nights are
    // counted on the final list.
    result.bunchOfReservations = reverseAndSetCurrency(result.bunchOfReservations);

    // Night counting is best effort: an exception is printed and swallowed, so the reservations
    // are still returned, with periods set only on those handled before the failure.
    try {
      addNumberOfNights(result);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return result.bunchOfReservations;
  }

  private List<Reservation> reverseAndSetCurrency(List<Reservation> bunchOfObjects) {
    final List<Reservation> result = new ArrayList<>();

    // Walks from the last index down to 0, so an input of a, b, c yields c, b, a. setCurrency
    // changes the same objects that are placed in the result.
    int counter = bunchOfObjects.size();
    for(--counter; counter >= 0 ; --counter) {
      final Reservation reservation = bunchOfObjects.get(counter);
      result.add(reservation);
      setCurrency(reservation);
    }

    return result;
  }

  private void addNumberOfNights(ReservationResult result) {
    for (Reservation reservation : result.bunchOfReservations) {

      // The checkin and checkout dates, plus a new HostList holding only the financial price, are
      // the inputs calculateNumberOfNights needs; only the period of its result is kept.
      final ArrayList<Calendar> rangeOfDates = new ArrayList<>();
      rangeOfDates.add(reservation.getCheckinCalendar());
      rangeOfDates.add(reservation.getCheckoutCalendar());

      final HostList host = new HostList();
      host.price = reservation.financial.price;

      // Missing checkin or checkout periods are passed as -1.
      int checkinPeriod = reservation.checkinPeriod == null ? -1 : reservation.checkinPeriod;
      int checkoutPeriod = reservation.checkoutPeriod == null ? -1 : reservation.checkoutPeriod;

      final Reservation reservationWithPeriod = this.calendarBO.calculateNumberOfNights(
          rangeOfDates,
          host,
          (ArrayList) reservation.pets,
          checkinPeriod,
          checkoutPeriod);

      reservation.period = reservationWithPeriod.period;
    }
  }

  public Reservation getLastFinishedReservation(HostList host) {
    validateInternetConnection();

    // Asks for a single settled reservation of the host list's user, ordered by "-checkout", and
    // the one item returned is taken as the last finished reservation.
    final ReservationResult result = this.reservationDAO.fetchReservationByUser(
        host.user.id, "settled", "-checkout", "1");

    if(result == null || ListHelper.isEmpty(result.bunchOfReservations)) {
      throw new EmptyResultException();
    }

    final Reservation reservation = result.bunchOfReservations.get(0);

    // A null first element is treated the same as an empty result.
    if(reservation == null) {
      throw new EmptyResultException();
    }

    setCurrency(reservation);

    return reservation;
  }

  // Fills the list's current price from the financial data when no currency is set
  private void setCurrency(Reservation reservation) {
    if(!hasCurrency(reservation)) {
      if (reservation.list == null) {
        reservation.list = new HostList();
      }

      if(reservation.list.locale == null) {
        reservation.list.locale = new Price();
      }

      reservation.list.locale.currency = reservation.financial.currency;
      reservation.list.locale.country = reservation.financial.country;
      reservation.list.locale.price = reservation.financial.price;
    }
  }

  /**
   * Any exception along the chain, such as a null list, locale or currency, counts as no currency,
   * and so does a blank string.
   */
  private boolean hasCurrency(Reservation reservation) {
    boolean result = false;
    try {
      result = !reservation.list.locale.currency.trim().isEmpty();
    } catch (Exception e) { }

    return result;
  }

}
