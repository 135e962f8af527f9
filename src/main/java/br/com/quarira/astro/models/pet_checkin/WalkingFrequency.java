/*
 * Daily walk-count answers from habit question 19, each pairing a type string with its label
 * resource; get maps a type string back to the constant.
 */
package br.com.quarira.astro.models.pet_checkin;

import br.com.quarira.astro.R;

public enum WalkingFrequency implements SimpleAnswer {
    ONCE("once", R.string.pet_checkin_habits_and_routine_title_19_answer_1),
    TWICE("twice", R.string.pet_checkin_habits_and_routine_title_19_answer_2),
    THRICE("thrice", R.string.pet_checkin_habits_and_routine_title_19_answer_3),
    /**
     * NEVER comes last and takes answer 4, after ONCE, TWICE and THRICE take answers 1 to 3.
     */
    NEVER("never", R.string.pet_checkin_habits_and_routine_title_19_answer_4);


    private String type;
    private int answerStringResourceId;

    WalkingFrequency(String type, int answerStringResourceId){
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
     * Exact, case-sensitive comparison against each type: "twice" gives TWICE, and null or any
     * unknown string gives null.
     */
    public static WalkingFrequency get(String walkingFrequency) {
        for (WalkingFrequency frequency : WalkingFrequency.values()) {
            if (frequency.getType().equals(walkingFrequency)) {
                return frequency;
            }
        }
        return null;
    }
}
