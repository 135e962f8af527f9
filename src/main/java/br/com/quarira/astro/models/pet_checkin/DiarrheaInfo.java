/*
 * Diarrhea answers, each pairing a lowercase type string with a label resource; get maps a type
 * string back to its constant.
 */
package br.com.quarira.astro.models.pet_checkin;

import br.com.quarira.astro.R;

public enum  DiarrheaInfo implements SimpleAnswer {

    SICK("sick", R.string.pet_checkin_health_and_safety_title_5_answer_1),
    FOOD_CHANGE("food_change", R.string.pet_checkin_health_and_safety_title_5_answer_2),
    OVEREAT("overeat", R.string.pet_checkin_health_and_safety_title_5_answer_3),
    STRESSED("stressed", R.string.pet_checkin_health_and_safety_title_5_answer_4),
    /**
     * OTHER uses the type string "other", which AllergicReaction and BathroomSpot also use, so the
     * string alone does not show which enum it came from.
     */
    OTHER("other", R.string.pet_checkin_health_and_safety_title_5_answer_5);

    private String type;
    private int answerStringResourceId;

    DiarrheaInfo(String type, int answerStringResourceId) {
        this.type = type;
        this.answerStringResourceId = answerStringResourceId;
    }

    /**
     * Returns null when no constant's type equals the argument.
     */
    public static DiarrheaInfo get(String spots){
        for (DiarrheaInfo diarrheaInfo : DiarrheaInfo.values()) {
            if (diarrheaInfo.getType().equals(spots)) {
                return diarrheaInfo;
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
