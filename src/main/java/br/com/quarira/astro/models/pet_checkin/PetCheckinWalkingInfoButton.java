/*
 * Check-in button pairing its text with one final WalkingInfo answer; the superclass receives an
 * empty first argument.
 */
package br.com.quarira.astro.models.pet_checkin;

public class PetCheckinWalkingInfoButton extends PetCheckinButton {

    private final WalkingInfo walkingInfo;

    public PetCheckinWalkingInfoButton(WalkingInfo walkingInfo, String text) {
        super("", text);
        this.walkingInfo = walkingInfo;
    }

    public WalkingInfo getWalkingInfo() {
        return walkingInfo;
    }
}
