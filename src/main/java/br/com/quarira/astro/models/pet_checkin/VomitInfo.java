/*
 * Vomiting-cause answers from health question 4, each holding a type string and its label
 * resource; get finds the constant whose type equals a given string and returns null when none
 * does.
 */
package br.com.quarira.astro.models.pet_checkin;

import br.com.quarira.astro.R;

public enum VomitInfo implements SimpleAnswer {
    EAT_AND_PLAY("eat_and_play", R.string.pet_checkin_health_and_safety_title_4_answer_1),
    CHANGE_FOOD("change_food", R.string.pet_checkin_health_and_safety_title_4_answer_2),
    EAT_FAST("eat_fast", R.string.pet_checkin_health_and_safety_title_4_answer_3),
    STRESSED("stressed", R.string.pet_checkin_health_and_safety_title_4_answer_4),
    FASTING("fasting", R.string.pet_checkin_health_and_safety_title_4_answer_5),
    ENVIRONMENT_CHANGE("environment_change", R.string.pet_checkin_health_and_safety_title_4_answer_6),
    /**
     * This OTHER has a real label resource, answer 7, unlike OTHER in SleepingSpot and
     * WalkingInfo, whose id is 0.
     */
    OTHER("other", R.string.pet_checkin_health_and_safety_title_4_answer_7);

    private String type;
    private int answerStringResourceId;

    VomitInfo(String type, int answerStringResourceId){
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
     * Walks values() in declaration order; "eat_fast" returns EAT_FAST, while null, "" or a
     * differently cased string such as "Eat_Fast" returns null.
     */
    public static VomitInfo get(String spots) {
        for (VomitInfo info : VomitInfo.values()) {
            if (info.getType().equals(spots)) {
                return info;
            }
        }
        return null;
    }
}
