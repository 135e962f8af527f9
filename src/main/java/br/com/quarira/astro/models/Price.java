package br.com.quarira.astro.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A price with the currency and country it is charged in.
 */
public class Price implements Serializable {

    public String currency;

    public String country;

    public Double price;

    /**
     * The price after the discount, when there is one.
     */
    @SerializedName("fee_price")
    public Double feePrice;

    @SerializedName("discount_percentage")
    public double discountPercentage;
}
