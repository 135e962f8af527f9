package br.com.quarira.astro.mvp.model.business.payment;

import android.content.res.Resources;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.payment.PaymentMethod;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.mvp.entity.payment.CreditCard;
import br.com.quarira.astro.mvp.entity.payment.GatewayType;
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIResultException;
import br.com.quarira.astro.mvp.exceptions.payment.IuguPaymentTokenInvalidDocumentException;
import br.com.quarira.astro.mvp.model.dao.financial.PaymentMethodDAO;

import org.jetbrains.annotations.NotNull;

public class PaymentMethodBO {

    private final PaymentMethodDAO paymentMethodDAO = new PaymentMethodDAO();

    @NotNull
    public PaymentMethod generateCreditCardTokenOnIugu(GatewayType gatewayType, CreditCard creditCard) {
        PaymentMethod paymentMethod = null;
        // A null gateway is handled the same as IUGU. Only these two cases reach the Iugu
        // tokenizer.
        if (gatewayType == null || gatewayType.equals(GatewayType.IUGU)) {
            paymentMethod = paymentMethodDAO.generateCreditCardTokenOnIugu(creditCard);
        } else {
            throw new IllegalArgumentException("Unsupported gateway type: " + gatewayType);
        }
        return paymentMethod;
    }

    /**
     * An API error about the CPF is thrown as IuguPaymentTokenInvalidDocumentException; any other
     * API error is rethrown as it came.
     */
    public PaymentMethod createOnAPI(PaymentMethod paymentMethod) {
        try {
            paymentMethod = paymentMethodDAO.create(paymentMethod);
        } catch (InvalidAPIResultException e) {
            handlePaymentException(e);
            throw e;
        }
        return paymentMethod;
    }

    /**
     * Turns only CPF errors into an exception. With no error entity, or with errors on other
     * fields, this returns without throwing and the caller rethrows the API error.
     */
    private void handlePaymentException(InvalidAPIResultException exception) {
        if (exception.getDaoAPIErrorsEntity() == null)
            return;

        Resources res = QuariRaApplication.Companion.getAppContext().getResources();

        // The message is read from app resources, so it follows the device language.
        if (!ListHelper.isEmpty(exception.getDaoAPIErrorsEntity().cpf))
            throw new IuguPaymentTokenInvalidDocumentException(res.getString(R.string.error_invalid_cpf));
    }

}
