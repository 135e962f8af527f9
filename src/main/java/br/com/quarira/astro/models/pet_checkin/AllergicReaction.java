/*
 * Allergic reaction answers, each pairing a lowercase type string with a string resource for its
 * label. get maps a stored type string back to its constant, and getToView gives the order in
 * which the answers are listed.
 */
package br.com.quarira.astro.models.pet_checkin;

import br.com.quarira.astro.R;

public enum AllergicReaction implements SimpleAnswer {

    SKIN("skin", R.string.pet_checkin_health_and_safety_title_1_answer_1),
    ATOPY("atopy", R.string.pet_checkin_health_and_safety_title_1_answer_2),
    FREQUENT_ITCHINESS("frequent_itchiness", R.string.pet_checkin_health_and_safety_title_1_answer_3),
    SHAMPOO("shampoo", R.string.pet_checkin_health_and_safety_title_1_answer_4),
    INSECTS("insects", R.string.pet_checkin_health_and_safety_title_1_answer_5),
    MEDICATION("medication", R.string.pet_checkin_health_and_safety_title_1_answer_6),
    FOOD("food", R.string.pet_checkin_health_and_safety_title_1_answer_7),
    OTHER("other", R.string.pet_checkin_health_and_safety_title_1_answer_8);

    private String type;
    private int answerStringResourceId;

    AllergicReaction(String type, int answerStringResourceId) {
        this.type = type;
        this.answerStringResourceId = answerStringResourceId;
    }

    /**
     * Scans values() in declaration order and returns the constant whose type equals the argument;
     * an unknown string or null gives null, since no constant has a null type.
     */
    public static AllergicReaction get(String spots){
        for (AllergicReaction allergicReaction : AllergicReaction.values()) {
            if (allergicReaction.getType().equals(spots)) {
                return allergicReaction;
            }
        }
        return null;
    }

    /**
     * Builds a new array on each call, so a caller may change it without affecting other callers;
     * the order here matches declaration order.
     */
    public static AllergicReaction[] getToView() {
        return new AllergicReaction[] {
                SKIN, ATOPY, FREQUENT_ITCHINESS, SHAMPOO, INSECTS, MEDICATION, FOOD, OTHER
        };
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
