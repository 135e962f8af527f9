/*
 * Check-in button that holds one boolean and uses it to choose between two answer label resources;
 * it has only the two-argument constructor.
 */
package br.com.quarira.astro.models.pet_checkin;

import br.com.quarira.astro.R;

public class PetCheckinMedicationButton extends PetCheckinButton implements SimpleAnswer {

    private final boolean medication;

    public PetCheckinMedicationButton(boolean medication, String value) {
        super("", value);
        this.medication = medication;
    }

    public boolean getMedication() {
        return medication;
    }

    @Override
    public int getAnswerStringResourceId() {
        return medication ?
                R.string.pet_checkin_habits_and_routine_title_13_answer_1 :
                R.string.pet_checkin_habits_and_routine_title_13_answer_2;
    }

    /**
     * Returns null, since no type string is attached here, unlike the answer enums.
     */
    @Override
    public String getType() {
        return null;
    }
}
