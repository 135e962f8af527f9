/*
 * Check-in button pairing its text with one TreatsAllowed answer; the superclass receives an empty
 * first argument.
 */
package br.com.quarira.astro.models.pet_checkin;

public class PetCheckinTreatsButton extends PetCheckinButton {

    private final TreatsAllowed treatsAllowed;

    public PetCheckinTreatsButton(TreatsAllowed treatsAllowed, String text) {
        super("", text);
        this.treatsAllowed = treatsAllowed;
    }

    public TreatsAllowed getTreatsAllowed() {
        return treatsAllowed;
    }

}
