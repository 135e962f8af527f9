package br.com.quarira.astro.models.payment;

import br.com.quarira.astro.models.Installment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IuguCreditCard extends ApiPaymentMethod implements Serializable {

    /**
     * Gson binds the JSON key "instalments" to ApiPaymentMethod's field; transient keeps it from
     * binding the same key twice.
     */
    @SerializedName("instalments")
    public transient List<Installment> bunchOfInstallments;

}
