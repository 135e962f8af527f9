/*
 * Check-in button that holds one DiarrheaInfo; its constructor passes "" and the given value to
 * PetCheckinButton.
 */
package br.com.quarira.astro.models.pet_checkin;

public class PetCheckinDiarrheaInfoButton extends PetCheckinButton {

    private final DiarrheaInfo diarrheaInfo;

    public PetCheckinDiarrheaInfoButton(DiarrheaInfo diarrheaInfo, String value) {
        super("", value);
        this.diarrheaInfo = diarrheaInfo;
    }

    public DiarrheaInfo getDiarrheaInfo() {
        return diarrheaInfo;
    }

}
