/*
 * Check-in button that holds one AllergicReaction; its constructor passes "" and the given value
 * to PetCheckinButton.
 */
package br.com.quarira.astro.models.pet_checkin;

public class PetCheckinAllergicReactionButton extends PetCheckinButton {

    private final AllergicReaction allergicReaction;

    public PetCheckinAllergicReactionButton(AllergicReaction allergicReaction, String value) {
        super("", value);
        this.allergicReaction = allergicReaction;
    }

    public AllergicReaction getAllergicReaction() {
        return allergicReaction;
    }

}
