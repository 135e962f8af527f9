/*
 * Bathroom spot answers, each pairing a lowercase type string with a label resource; get turns a
 * type string back into its constant.
 */
package br.com.quarira.astro.models.pet_checkin;

import br.com.quarira.astro.R;

public enum BathroomSpot implements SimpleAnswer{

    STREET("street", R.string.pet_checkin_habits_and_routine_title_7_answer_1),
    NEWSPAPER("newspaper", R.string.pet_checkin_habits_and_routine_title_7_answer_2),
    EXTERNAL_AREA("external_area", R.string.pet_checkin_habits_and_routine_title_7_answer_3),
    /**
     * OTHER carries 0 instead of a string resource, so getAnswerStringResourceId returns 0 for it.
     */
    OTHER("other", 0);

    private String type;
    private int answerStringResourceId;

    BathroomSpot(String type, int answerStringResourceId) {
        this.type = type;
        this.answerStringResourceId = answerStringResourceId;
    }

    /**
     * Returns null when no type equals the argument, and also for null.
     */
    public static BathroomSpot get(String spots){
        for (BathroomSpot bathroomSpot : BathroomSpot.values()) {
            if (bathroomSpot.getType().equals(spots)) {
                return bathroomSpot;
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
