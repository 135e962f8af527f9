package br.com.quarira.astro.mvp.entity.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer to a reservation payment, handed on to the success screen.
 */
public class PaymentResult implements Serializable {

    @SerializedName("status")
    public String status;
}
