/*
 * Carries a saved card's fields as Gson maps them, and cuts the masked display number down to its
 * last digits.
 */
package br.com.quarira.astro.dog_walking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentMethodData implements Serializable {
    @SerializedName("fingerprint")
    public String fingerprint;

    @SerializedName("brand")
    public String brand;

    @SerializedName("holderName")
    public String holderName;

    @SerializedName("displayNumber")
    public String displayNumber;

    @SerializedName("remote_ip")
    public String remoteIp;

    /**
     * replace removes every occurrence of the masked prefix, so "XXXX-XXXX-XXXX-1234" becomes
     * "1234". A number in another shape comes back unchanged.
     */
    public String lastFourNumbers() {
        return displayNumber.replace("XXXX-XXXX-XXXX-", "");
    }
}
