/*
 * Check-in button pairing its text with one WalkingFrequency answer; the field is final, so each
 * button stands for a single choice.
 */
package br.com.quarira.astro.models.pet_checkin;

public class PetCheckinWalkingFrequencyButton extends PetCheckinButton {

    private final WalkingFrequency walkingFrequency;

    public PetCheckinWalkingFrequencyButton(WalkingFrequency walkingFrequency, String text) {
        super("", text);
        this.walkingFrequency = walkingFrequency;
    }

    public WalkingFrequency getWalkingFrequency() {
        return walkingFrequency;
    }

}
