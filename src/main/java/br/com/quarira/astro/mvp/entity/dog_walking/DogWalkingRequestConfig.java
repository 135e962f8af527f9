/*
 * Holds one walk option's duration and its prices, regular and on demand, and totals the price for
 * a number of pets.
 */
package br.com.quarira.astro.mvp.entity.dog_walking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DogWalkingRequestConfig implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("duration")
    public int duration;

    @SerializedName("base_price")
    public double basePrice;

    @SerializedName("additional_pet_price")
    public double additionalPetPrice;

    @SerializedName("base_price_on_demand")
    public double basePriceOnDemand;

    @SerializedName("additional_pet_price_on_demand")
    public double additionalPetPriceOnDemand;

    /**
     * Starts from the base price and adds one additional-pet price for each pet after the first;
     * with base 30, extra 10 and 3 pets, regular pricing gives 30 + 2 × 10 = 50.
     */
    public double getConfigValue(int numberOfPets, boolean onDemand) {
        double value = onDemand ? basePriceOnDemand : basePrice;
        value += (numberOfPets - 1) * (onDemand ? additionalPetPriceOnDemand
                : additionalPetPrice);
        return value;
    }
}
