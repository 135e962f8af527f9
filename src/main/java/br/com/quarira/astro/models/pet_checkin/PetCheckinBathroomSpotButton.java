/*
 * Check-in button that holds one BathroomSpot; its constructor passes "" and the given value to
 * PetCheckinButton.
 */
package br.com.quarira.astro.models.pet_checkin;

public class PetCheckinBathroomSpotButton extends PetCheckinButton {

    private final BathroomSpot bathroomSpot;

    public PetCheckinBathroomSpotButton(BathroomSpot bathroomSpot, String value) {
        super("", value);
        this.bathroomSpot = bathroomSpot;
    }

    public BathroomSpot getBathroomSpot() {
        return bathroomSpot;
    }

}
