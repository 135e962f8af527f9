package br.com.quarira.astro.models.payment;

import br.com.quarira.astro.models.Installment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IuguCreditCard extends ApiPaymentMethod implements Serializable {

    /**
     * Mapped from the JSON key spelled "instalments", with one l.
     */
    @SerializedName("instalments")
    public List<Installment> bunchOfInstallments;

}
