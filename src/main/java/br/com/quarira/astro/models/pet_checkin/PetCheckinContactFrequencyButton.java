/*
 * Check-in button that holds one ContactFrequency; its constructor passes "" and the given value
 * to PetCheckinButton.
 */
package br.com.quarira.astro.models.pet_checkin;

public class PetCheckinContactFrequencyButton extends PetCheckinButton {

    private final ContactFrequency contactFrequency;

    public PetCheckinContactFrequencyButton(ContactFrequency contactFrequency, String value) {
        super("", value);
        this.contactFrequency = contactFrequency;
    }

    public ContactFrequency getContactFrequency() {
        return contactFrequency;
    }

}
