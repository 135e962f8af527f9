/*
 * Check-in button that holds one FoodFrequency; its constructor passes "" and the given value to
 * PetCheckinButton.
 */
package br.com.quarira.astro.models.pet_checkin;

public class PetCheckinFoodFrequencyButton extends PetCheckinButton {

    private final FoodFrequency foodFrequency;

    public PetCheckinFoodFrequencyButton(FoodFrequency foodFrequency, String value) {
        super("", value);
        this.foodFrequency = foodFrequency;
    }

    public FoodFrequency getFoodFrequency() {
        return foodFrequency;
    }

}
