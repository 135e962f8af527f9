/*
 * Gets the payment methods for a reservation from PaymentDAO, keyed by the reservation id and its
 * invoice value. The DAO is either passed in or created here.
 */
package br.com.quarira.astro.mvp.model.reservation;

import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.models.payment.PaymentMethodsContainer;
import br.com.quarira.astro.mvp.model.dao.reservation.PaymentDAO;

public class PaymentBO {

  private final PaymentDAO paymentDAO;

  public PaymentBO() {
    this.paymentDAO = new PaymentDAO();
  }

  public PaymentBO(PaymentDAO paymentDAO) {
    this.paymentDAO = paymentDAO;
  }

  public PaymentMethodsContainer getAllPaymentMethods(Reservation reservation) {
    final PaymentMethodsContainer container = this.paymentDAO.getPaymentMethods(
        reservation.id, reservation.invoice_value);
    return container;
  }

}
