/*
 * Gson-mapped serializable credits plan that holds credit amounts, a price and a name. It also
 * derives the dog-walking discount percentage.
 */
package br.com.quarira.astro.mvp.entity.credits;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DhCreditsPlan implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("credits")
    public float credits;

    @SerializedName("credits_reservation")
    public float credits_reservation;

    @SerializedName("credits_dog_walking")
    public float credits_dog_walking;

    @SerializedName("price")
    public double price;

    @SerializedName("name")
    public String name;

    /**
     * Boxed and null when the JSON omits is_highlighted, which keeps "absent" distinct from false.
     */
    @SerializedName("is_highlighted")
    public Boolean isHighligted = null;

    /**
     * (1 - price / credits_dog_walking) * 100. Price 90 with credits_dog_walking 100 gives (1 -
     * 0.9) * 100 = 10. A price above the credits value gives a negative result. A
     * credits_dog_walking of 0 gives infinity or NaN under floating-point division.
     */
    public double getDiscountDWPercentage() {
        return  (1 - price / credits_dog_walking) * 100;
    }
}
