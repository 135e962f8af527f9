/*
 * Check-in button that holds one boolean and uses it to choose between two answer label resources.
 */
package br.com.quarira.astro.models.pet_checkin;

import br.com.quarira.astro.R;

public class PetCheckinChronicDiseaseButton extends PetCheckinButton implements SimpleAnswer {

    private final boolean chronicDisease;

    /**
     * The one-argument form passes "" as the value to PetCheckinButton.
     */
    public PetCheckinChronicDiseaseButton(boolean chronicDisease) {
        super("", "");
        this.chronicDisease = chronicDisease;
    }

    public PetCheckinChronicDiseaseButton(boolean chronicDisease, String value) {
        super("", value);
        this.chronicDisease = chronicDisease;
    }

    public boolean getChronicDisease() {
        return chronicDisease;
    }

    @Override
    public int getAnswerStringResourceId() {
        return chronicDisease ?
                R.string.pet_checkin_habits_and_routine_title_11_answer_1 :
                R.string.pet_checkin_habits_and_routine_title_11_answer_2;
    }

    /**
     * Returns null, since no type string is attached here, unlike the answer enums.
     */
    @Override
    public String getType() {
        return null;
    }
}
