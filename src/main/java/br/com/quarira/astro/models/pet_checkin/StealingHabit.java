/*
 * Food-stealing answers, each holding a type string and the string resource of its label from
 * habit question 10; get looks a constant up by its type string.
 */
package br.com.quarira.astro.models.pet_checkin;

import br.com.quarira.astro.R;

public enum StealingHabit implements SimpleAnswer {
    TABLE("table", R.string.pet_checkin_habits_and_routine_title_10_answer_1),
    TRASH("trash", R.string.pet_checkin_habits_and_routine_title_10_answer_2),
    SINK("sink", R.string.pet_checkin_habits_and_routine_title_10_answer_3),
    EVERYWHERE("everywhere", R.string.pet_checkin_habits_and_routine_title_10_answer_4),
    /**
     * NEVER uses the type "never", the same string as WalkingFrequency.NEVER, so which constant a
     * stored "never" means depends only on which enum's get is called.
     */
    NEVER("never", R.string.pet_checkin_habits_and_routine_title_10_answer_5);

    private String type;
    private int answerStringResourceId;

    StealingHabit(String type, int answerStringResourceId){
        this.type = type;
        this.answerStringResourceId = answerStringResourceId;
    }

    @Override
    public int getAnswerStringResourceId() {
        return answerStringResourceId;
    }

    @Override
    public String getType() {
        return type;
    }

    /**
     * Linear scan over values(); "trash" returns TRASH, and null or an unknown string returns null
     * rather than throwing.
     */
    public static StealingHabit get(String spots) {
        for (StealingHabit habit : StealingHabit.values()) {
            if (habit.getType().equals(spots)) {
                return habit;
            }
        }
        return null;
    }
}
