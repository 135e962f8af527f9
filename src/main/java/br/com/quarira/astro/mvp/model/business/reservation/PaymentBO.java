/*
 * Business layer for reservation payments: it forwards queries for payment data, payment methods
 * and installments to a PaymentDAO, and validates a payment with DHPaymentHelper before submitting
 * it through the same DAO.
 */
package br.com.quarira.astro.mvp.model.business.reservation;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.helpers.DHPaymentHelper;
import br.com.quarira.astro.models.Installment;
import br.com.quarira.astro.models.Payment;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.models.payment.PaymentMethodsContainer;
import br.com.quarira.astro.mvp.entity.payment.DHPayment;
import br.com.quarira.astro.mvp.entity.payment.GatewayType;
import br.com.quarira.astro.mvp.entity.payment.PaymentData;
import br.com.quarira.astro.mvp.entity.payment.PaymentResult;
import br.com.quarira.astro.mvp.model.dao.reservation.PaymentDAO;

import java.util.ArrayList;
import java.util.List;

public class PaymentBO {

    private final PaymentDAO paymentDAO;

    public PaymentBO() {
        this.paymentDAO = new PaymentDAO();
    }

    public PaymentBO(PaymentDAO paymentDAO) {
        this.paymentDAO = paymentDAO;
    }

    public PaymentData getPaymentData(long reservationId) {
        return paymentDAO.getPaymentData(reservationId);
    }

    public PaymentMethodsContainer getAllPaymentMethods(Reservation reservation) {
        // The method list is requested by the reservation's id and invoice value, so reservation
        // must be non-null.
        return paymentDAO.getPaymentMethods(reservation.id, reservation.invoice_value);
    }

    public List<Installment> getInstallments(GatewayType gatewayType, Double amount, String country) {
        List<Installment> installmentList = new ArrayList<>();
        // Only IUGU queries the DAO; any other gateway type, including null, gets the empty list
        // created above.
        if (gatewayType == GatewayType.IUGU) {
            installmentList = paymentDAO.getIuguInstallments(amount);
        }
        return installmentList;
    }

    public PaymentResult performPayment(Payment payment) {
        // The payment must really be a DHPayment or the cast throws ClassCastException; validation
        // runs first, so the DAO is only reached if it returns normally.
        new DHPaymentHelper(QuariRaApplication.Companion.getAppContext()).runPreAPIValidation(
                (DHPayment) payment
        );
        return paymentDAO.performPayment(payment);
    }

}
