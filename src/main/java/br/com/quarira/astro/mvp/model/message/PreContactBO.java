/*
 * Validates the data of a first contact with a host and asks PreContactDAO to create a reservation
 * that carries the message. It also records in shared preferences whether the user has seen the
 * message advice. Both advice methods use the key user.hasSeenMessageAdvice, so once the flag is
 * set, the check passes from then on.
 */
package br.com.quarira.astro.mvp.model.message;

import android.content.SharedPreferences;

import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.helpers.preferences.SharedPreferencesManager;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.mvp.exceptions.message.MessageEmptyException;
import br.com.quarira.astro.mvp.exceptions.message.NoCheckinAndCheckoutHoursSelectedException;
import br.com.quarira.astro.mvp.exceptions.message.NoDatesSelectedException;
import br.com.quarira.astro.mvp.exceptions.message.NoPreHostingSelectedException;
import br.com.quarira.astro.mvp.exceptions.message.PaymentNotAcceptedException;
import br.com.quarira.astro.mvp.exceptions.pets.NoPetsSelectedException;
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
    this.preContactDAO = new PreContactDAO();
    this.userBO = new UserBO();
  }

  /**
   * Lets a caller supply the DAO, while UserBO is still created here.
   */
  public PreContactBO(PreContactDAO preContactDAO) {
    this.preContactDAO = preContactDAO;
    this.userBO = new UserBO();
  }

  /**
   * Throws UserHasNotSeenMessageAdvice while the flag is unset, because the stored default is
   * false.
   */
  public void checkUserHasSeenMessageAdviceOnce() {
    boolean hasSeen = SharedPreferencesManager
        .getInstance()
        .getBoolean("user.hasSeenMessageAdvice", false);

    if(!hasSeen) {
      throw new UserHasNotSeenMessageAdvice();
    }
  }

  public void setMessageAdviceAsSeen() {
    SharedPreferences sharedPreferences = SharedPreferencesManager.getInstance();
    // commit writes the flag synchronously before returning, so a check made right after sees
    // true.
    sharedPreferences.edit().putBoolean("user.hasSeenMessageAdvice", true).commit();
  }

  public Reservation sendMessage(
      HostList host,
      ArrayList<Calendar> rangeOfDates,
      Boolean preHosting,
      ArrayList<Pet> bunchOfPets,
      String messageText,
      boolean paymentAccepted,
      Integer checkinHour,
      Integer checkoutHour) {

    // The checks run in this order and stop at the first failure, so each invalid input leads to
    // exactly one exception. An hour of -1 counts as not chosen, the same as null.
    super.validateInternetConnection();

    this.userBO.validateMandatoryReservationFields();

    if(ListHelper.isEmpty(rangeOfDates)) {
      throw new NoDatesSelectedException();
    }

    if (checkinHour == null || checkinHour == -1 || checkoutHour == null || checkoutHour == -1) {
      throw new NoCheckinAndCheckoutHoursSelectedException();
    }

    if(preHosting == null) {
      throw new NoPreHostingSelectedException();
    }

    if(ListHelper.isEmpty(bunchOfPets)) {
      throw new NoPetsSelectedException();
    }

    if(messageText == null || messageText.trim().isEmpty()) {
      throw new MessageEmptyException();
    }

    if(!paymentAccepted) {
      throw new PaymentNotAcceptedException();
    }

    // Only the first two dates are used. With one date, checkin and checkout fall on the same day;
    // with three dates d1, d2, d3, the checkout is d2.
    Calendar checkin = rangeOfDates.get(0);
    Calendar checkout = rangeOfDates.get(rangeOfDates.size() == 1 ? 0 : 1);

    Reservation reservation = this.preContactDAO.createReservationWithMessage(
        host, checkin, checkout, preHosting, bunchOfPets, messageText, checkinHour, checkoutHour);

    return reservation;
  }
}
