/*
 * Check-in button that holds one SleepingSpot; its constructor passes "" and the given value to
 * PetCheckinButton.
 */
package br.com.quarira.astro.models.pet_checkin;

public class PetCheckinSleepingSpotButton extends PetCheckinButton {

    private final SleepingSpot sleepingSpot;

    public PetCheckinSleepingSpotButton(SleepingSpot sleepingSpot, String value) {
        super("", value);
        this.sleepingSpot = sleepingSpot;
    }

    public SleepingSpot getSleepingSpot() {
        return sleepingSpot;
    }

}
