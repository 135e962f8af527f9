/*
 * Check-in button holding a yes/no answer as a boolean and acting as a SimpleAnswer whose label
 * resource is chosen from that boolean.
 */
package br.com.quarira.astro.models.pet_checkin;

import br.com.quarira.astro.R;

public class PetCheckinSpecificHabitButton extends PetCheckinButton implements SimpleAnswer {

    private final boolean specificHabit;

    public PetCheckinSpecificHabitButton(boolean specificHabit) {
        super("", "");
        this.specificHabit = specificHabit;
    }

    public PetCheckinSpecificHabitButton(boolean specificHabit, String text) {
        super("", text);
        this.specificHabit = specificHabit;
    }

    public boolean getSpecificHabit() {
        return specificHabit;
    }

    @Override
    public int getAnswerStringResourceId() {
        // true gives answer 1 of habit question 17, false gives answer 2.
        return specificHabit ?
                R.string.pet_checkin_habits_and_routine_title_17_answer_1:
                R.string.pet_checkin_habits_and_routine_title_17_answer_2;
    }

    @Override
    public String getType() {
        // Always null: unlike the enum answers, this one has no type string for callers of
        // getType.
        return null;
    }

}
