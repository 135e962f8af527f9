package br.com.quarira.astro.mvp.entity.payment;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

/**
 * The payment gateway of a country. toString() gives the value the API takes and sends.
 */
public enum GatewayType {
    @SerializedName("iugu") IUGU,
    @SerializedName("conekta") CONEKTA,
    @SerializedName("mercado_pago") MERCADO_PAGO;

    @Override
    public String toString() {
        return name().toLowerCase(Locale.US);
    }
}
