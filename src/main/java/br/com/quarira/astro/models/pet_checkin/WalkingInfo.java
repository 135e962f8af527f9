/*
 * Walk-behaviour answers from health question 6, each holding a type string and its label
 * resource; get resolves a type string to its constant, returning null when nothing matches.
 */
package br.com.quarira.astro.models.pet_checkin;

import br.com.quarira.astro.R;

public enum WalkingInfo implements SimpleAnswer {
    AGITATED("agitated", R.string.pet_checkin_health_and_safety_title_6_answer_1),
    LIKE_TO_INTERACT("like_to_interact", R.string.pet_checkin_health_and_safety_title_6_answer_2),
    /**
     * The type string here is "is_agressive", which differs from the constant name, so get needs
     * that exact string and name() cannot stand in for getType().
     */
    IS_AGREESIVE("is_agressive", R.string.pet_checkin_health_and_safety_title_6_answer_3),
    PULL_THE_LEASH("pull_the_leash", R.string.pet_checkin_health_and_safety_title_6_answer_4),
    EAT_GRASS("eat_grass", R.string.pet_checkin_health_and_safety_title_6_answer_5),
    LIKE_TO_RUN("like_to_run", R.string.pet_checkin_health_and_safety_title_6_answer_6),
    BEHAVED("behaved", R.string.pet_checkin_health_and_safety_title_6_answer_7),
    /**
     * OTHER's resource id is 0 rather than an R.string entry, so getAnswerStringResourceId returns
     * 0 for it.
     */
    OTHER("other", 0);

    private String type;
    private int answerStringResourceId;

    WalkingInfo(String type, int answerStringResourceId){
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
     * First match by type wins; "like_to_run" returns LIKE_TO_RUN, and null or an unlisted string
     * returns null.
     */
    public static WalkingInfo get(String spots) {
        for (WalkingInfo info : WalkingInfo.values()) {
            if (info.getType().equals(spots)) {
                return info;
            }
        }
        return null;
    }

}
