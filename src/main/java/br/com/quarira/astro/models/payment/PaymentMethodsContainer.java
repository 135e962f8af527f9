/*
 * Gson-mapped list of payment methods, with three getters that each pick one method by its
 * identifier through a shared linear search.
 */
package br.com.quarira.astro.models.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaymentMethodsContainer implements Serializable{

    @SerializedName("payment_methods")          public List<ApiPaymentMethod> paymentMethods;

    public ApiPaymentMethod getIuguBankSlip() {return getApiPaymentMethod(ApiPaymentMethod.METHOD_IUGU_BANK_SLIP);}
    public ApiPaymentMethod getIuguCreditCard() {return getApiPaymentMethod(ApiPaymentMethod.METHOD_IUGU_CREDIT_CARD);}
    public ApiPaymentMethod getManualPayment() {return getApiPaymentMethod(ApiPaymentMethod.METHOD_MANUAL);}

    /**
     * Returns the first entry whose method equals the given identifier, or null when the list is
     * absent or nothing matches; a null method field never matches because the constant is the
     * receiver of equals.
     */
    private ApiPaymentMethod getApiPaymentMethod(String method) {
        if (paymentMethods == null) {
            return null;
        }
        for (ApiPaymentMethod apiPaymentMethod : paymentMethods) {
            if (method.equals(apiPaymentMethod.method)) {
                return apiPaymentMethod;
            }
        }
        return null;
    }
}
