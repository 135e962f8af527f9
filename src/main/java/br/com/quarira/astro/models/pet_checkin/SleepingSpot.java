/*
 * Sleeping-spot answers, each pairing a type string with the string resource of its label; get
 * maps a type string back to its constant by a linear search.
 */
package br.com.quarira.astro.models.pet_checkin;

import br.com.quarira.astro.R;

public enum SleepingSpot implements SimpleAnswer {

    TUTOR_BED("tutor_bed", R.string.pet_checkin_habits_and_routine_title_8_answer_1),
    DOG_BED("dog_bed", R.string.pet_checkin_habits_and_routine_title_8_answer_2),
    COUCH("couch", R.string.pet_checkin_habits_and_routine_title_8_answer_3),
    /**
     * OTHER's resource id is 0 rather than an R.string entry, so getAnswerStringResourceId returns
     * 0 for it.
     */
    OTHER("other", 0);

    private String type;
    private int answerStringResourceId;

    SleepingSpot(String type, int answerStringResourceId){
        this.type = type;
        this.answerStringResourceId = answerStringResourceId;
    }

    @Override
    public String getType() {
        return type;
    }

    /**
     * Compares each constant's type with the argument in order; "couch" gives COUCH, and null or
     * any unmatched string gives null.
     */
    public static SleepingSpot get(String spots) {
        for (SleepingSpot spot : SleepingSpot.values()) {
            if (spot.getType().equals(spots)) {
                return spot;
            }
        }
        return null;
    }

    @Override
    public int getAnswerStringResourceId() {
        return answerStringResourceId;
    }
}
