/*
 * Treat answers from habit question 3, each pairing a type string with its label resource; get
 * resolves a type string to the matching constant or null.
 */
package br.com.quarira.astro.models.pet_checkin;

import br.com.quarira.astro.R;

public enum TreatsAllowed implements SimpleAnswer {
    FRUITS("fruits", R.string.pet_checkin_habits_and_routine_title_3_answer_1),
    SNACK("snack", R.string.pet_checkin_habits_and_routine_title_3_answer_2),
    /**
     * FRUITS_AND_SNACKS has its own type string, so get("fruits_and_snacks") returns this one
     * constant, not FRUITS and SNACK.
     */
    FRUITS_AND_SNACKS("fruits_and_snacks", R.string.pet_checkin_habits_and_routine_title_3_answer_3),
    NO_TREATS("no_treats", R.string.pet_checkin_habits_and_routine_title_3_answer_4);


    private String type;
    private int answerStringResourceId;

    TreatsAllowed(String type, int answerStringResourceId){
        this.type = type;
        this.answerStringResourceId = answerStringResourceId;
    }

    @Override
    public String getType() {
        return type;
    }

    /**
     * Returns the first constant whose type equals the argument; "no_treats" gives NO_TREATS, and
     * null or an unlisted string gives null.
     */
    public static TreatsAllowed get(String treatsAllowed) {
        for (TreatsAllowed allowed : TreatsAllowed.values()) {
            if (allowed.getType().equals(treatsAllowed)) {
                return allowed;
            }
        }
        return null;
    }

    @Override
    public int getAnswerStringResourceId() {
        return answerStringResourceId;
    }
}
