/*
 * Climbing spot answers, each pairing a lowercase type string with a label resource; get maps a
 * stored type string back to its constant.
 */
package br.com.quarira.astro.models.pet_checkin;

import br.com.quarira.astro.R;

public enum ClimbingSpot implements SimpleAnswer {

    COUCH("couch", R.string.pet_checkin_habits_and_routine_title_9_answer_1),
    BED("bed", R.string.pet_checkin_habits_and_routine_title_9_answer_2),
    /**
     * COUCH_AND_BED is a separate answer with its own type string, not a combination of COUCH and
     * BED.
     */
    COUCH_AND_BED("couch_and_bed", R.string.pet_checkin_habits_and_routine_title_9_answer_3),
    NO_CLIMBING("no_climbing", R.string.pet_checkin_habits_and_routine_title_9_answer_4);

    private String type;
    private int answerStringResourceId;

    ClimbingSpot(String type, int answerStringResourceId) {
        this.type = type;
        this.answerStringResourceId = answerStringResourceId;
    }

    /**
     * Linear search over values(); returns null for null or for any string outside the four type
     * values.
     */
    public static ClimbingSpot get(String climbingSpot) {
        for (ClimbingSpot spot : ClimbingSpot.values()) {
            if (spot.getType().equals(climbingSpot)) {
                return spot;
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
