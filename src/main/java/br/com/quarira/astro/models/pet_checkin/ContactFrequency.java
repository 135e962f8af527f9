/*
 * Contact frequency answers, each pairing a type string such as "once_a_day" with a label
 * resource; get maps a type string back to its constant.
 */
package br.com.quarira.astro.models.pet_checkin;

import br.com.quarira.astro.R;

public enum ContactFrequency implements SimpleAnswer {

    ONCE_A_DAY("once_a_day", R.string.pet_checkin_contact_title_2_answer_1),
    TWICE_A_DAY("twice_a_day", R.string.pet_checkin_contact_title_2_answer_2),
    THRICE_A_DAY("thrice_a_day", R.string.pet_checkin_contact_title_2_answer_3),
    ALWAYS("always", R.string.pet_checkin_contact_title_2_answer_4);

    private String type;
    private int answerStringResourceId;

    ContactFrequency(String type, int answerStringResourceId) {
        this.type = type;
        this.answerStringResourceId = answerStringResourceId;
    }

    /**
     * Compares exact strings, so a variant such as "Once_a_day" matches nothing and gives null, as
     * null itself does.
     */
    public static ContactFrequency get(String contactFrequency) {
        for (ContactFrequency frequency : ContactFrequency.values()) {
            if (frequency.getType().equals(contactFrequency)) {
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
