/*
 * Check-in button that holds one boolean and uses it to choose between two answer label resources.
 */
package br.com.quarira.astro.models.pet_checkin;

import br.com.quarira.astro.R;

public class PetCheckinDietRestrictionButton extends PetCheckinButton implements SimpleAnswer {

    private final boolean dietRestriction;

    /**
     * The one-argument form passes "" as the value to PetCheckinButton.
     */
    public PetCheckinDietRestrictionButton(boolean dietRestriction) {
        super("", "");
        this.dietRestriction = dietRestriction;
    }

    public PetCheckinDietRestrictionButton(boolean dietRestriction, String value) {
        super("", value);
        this.dietRestriction = dietRestriction;
    }

    public boolean getDietRestriction() {
        return dietRestriction;
    }

    @Override
    public int getAnswerStringResourceId() {
        return dietRestriction ?
                R.string.pet_checkin_habits_and_routine_title_5_answer_1 :
                R.string.pet_checkin_habits_and_routine_title_5_answer_2;
    }

    /**
     * Returns null, since no type string is attached here, unlike the answer enums.
     */
    @Override
    public String getType() {
        return null;
    }
}
