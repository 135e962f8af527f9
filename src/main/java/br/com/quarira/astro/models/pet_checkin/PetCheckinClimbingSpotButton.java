/*
 * Check-in button that holds one ClimbingSpot; its constructor passes "" and the given value to
 * PetCheckinButton.
 */
package br.com.quarira.astro.models.pet_checkin;

public class PetCheckinClimbingSpotButton extends PetCheckinButton {

    private final ClimbingSpot climbingSpot;

    public PetCheckinClimbingSpotButton(ClimbingSpot climbingSpot, String value) {
        super("", value);
        this.climbingSpot = climbingSpot;
    }

    public ClimbingSpot getClimbingSpot() {
        return climbingSpot;
    }

}
