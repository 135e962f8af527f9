/*
 * Check-in button that carries one fixed StealingHabit answer alongside its text, passing an empty
 * first argument to the superclass.
 */
package br.com.quarira.astro.models.pet_checkin;

public class PetCheckinStealingHabitButton extends PetCheckinButton {

    private final StealingHabit stealingHabit;

    public PetCheckinStealingHabitButton(StealingHabit stealingHabit, String text) {
        super("", text);
        this.stealingHabit = stealingHabit;
    }

    public StealingHabit getStealingHabit() {
        return stealingHabit;
    }

}
