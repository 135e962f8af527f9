/*
 * Feeding frequency answers, each pairing a type string with a label resource; get maps a type
 * string back to its constant.
 */
package br.com.quarira.astro.models.pet_checkin;

import br.com.quarira.astro.R;

public enum FoodFrequency implements SimpleAnswer {
    /**
     * These type strings end in "_food", so ContactFrequency strings such as "once_a_day" never
     * match here, and the reverse also holds.
     */
    ONCE_FOOD("once_food", R.string.pet_checkin_habits_and_routine_title_1_answer_1),
    TWICE_FOOD("twice_food", R.string.pet_checkin_habits_and_routine_title_1_answer_2),
    THRICE_FOOD("thrice_food", R.string.pet_checkin_habits_and_routine_title_1_answer_3),
    ALWAYS_FOOD("always_food", R.string.pet_checkin_habits_and_routine_title_1_answer_4);

    private String type;
    private int answerStringResourceId;

    FoodFrequency(String type, int answerStringResourceId) {
        this.type = type;
        this.answerStringResourceId = answerStringResourceId;
    }

    /**
     * Linear search; null or an unmatched string returns null.
     */
    public static FoodFrequency get(String foodFrequency) {
        for (FoodFrequency frequency : FoodFrequency.values()) {
            if (frequency.getType().equals(foodFrequency)) {
                return frequency;
            }
        }
        return null;
    }

    @Override
    public int getAnswerStringResourceId() {
        return answerStringResourceId;
    }

    @Override
    public String getType() {
        return type;
    }

}
