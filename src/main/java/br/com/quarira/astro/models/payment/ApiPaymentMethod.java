/*
 * Gson-mapped payment option: a method identifier and its installment list, read from the
 * "instalments" key; the constants are the identifiers PaymentMethodsContainer searches for.
 */
package br.com.quarira.astro.models.payment;

import br.com.quarira.astro.models.Installment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ApiPaymentMethod implements Serializable {

    @SerializedName("method")                   public String method;
    @SerializedName("instalments")              public List<Installment> bunchOfInstallments;

    public static final String METHOD_IUGU_CREDIT_CARD = "iugu_credit_card";
    public static final String METHOD_IUGU_BANK_SLIP = "iugu_bank_slip";
    public static final String METHOD_MANUAL = "manual_payment";
}
