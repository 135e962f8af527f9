/*
 * Check-in button that holds one boolean and uses it to choose between two answer label resources.
 */
package br.com.quarira.astro.models.pet_checkin;

import br.com.quarira.astro.R;

public class PetCheckinBiteHabitButton extends PetCheckinButton implements SimpleAnswer {

    private final boolean biteHabit;

    /**
     * The one-argument form passes "" as the value to PetCheckinButton.
     */
    public PetCheckinBiteHabitButton(boolean biteHabit) {
        super("", "");
        this.biteHabit = biteHabit;
    }

    public PetCheckinBiteHabitButton(boolean biteHabit, String value) {
        super("", value);
        this.biteHabit = biteHabit;
    }

    public boolean getBiteHabit() {
        return biteHabit;
    }

    @Override
    public int getAnswerStringResourceId() {
        return biteHabit ?
                R.string.pet_checkin_health_and_safety_title_7_answer_1 :
                R.string.pet_checkin_health_and_safety_title_7_answer_2;
    }

    /**
     * Returns null, since no type string is attached here, unlike the answer enums.
     */
    @Override
    public String getType() {
        return null;
    }
}
