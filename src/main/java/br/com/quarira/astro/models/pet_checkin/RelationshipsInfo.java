/*
 * Three relationship answers, each holding a type string and the string resource of its label; get
 * turns a type string back into the matching constant.
 */
package br.com.quarira.astro.models.pet_checkin;

import br.com.quarira.astro.R;

public enum RelationshipsInfo implements SimpleAnswer {
    /**
     * Declared GOOD, BAD, MEDIUM, matching answers 1, 2 and 3 of question 9; values() and get walk
     * them in this order.
     */
    GOOD("good", R.string.pet_checkin_health_and_safety_title_9_answer_1),
    BAD("bad", R.string.pet_checkin_health_and_safety_title_9_answer_2),
    MEDIUM("medium", R.string.pet_checkin_health_and_safety_title_9_answer_3);


    private String type;
    private int answerStringResourceId;

    RelationshipsInfo(String type, int answerStringResourceId){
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
     * Case-sensitive match on type: "bad" returns BAD, while "Bad", null or any unlisted string
     * returns null.
     */
    public static RelationshipsInfo get(String relationshipsInfo) {
        for (RelationshipsInfo info : RelationshipsInfo.values()) {
            if (info.getType().equals(relationshipsInfo)) {
                return info;
            }
        }
        return null;
    }
}
