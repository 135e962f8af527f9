/*
 * Contact answers, each pairing a type string with the string resource of its label; get turns a
 * type string back into its constant.
 */
package br.com.quarira.astro.models.pet_checkin;

import br.com.quarira.astro.R;

public enum PhotoReceipt implements SimpleAnswer {

    APP("app", R.string.pet_checkin_contact_title_1_answer_1),
    WHATSAPP("whatsapp", R.string.pet_checkin_contact_title_1_answer_2),
    EMAIL("email", R.string.pet_checkin_contact_title_1_answer_3);

    private String type;
    private int answerStringResourceId;

    PhotoReceipt(String type, int answerStringResourceId){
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
     * Scans values() in declaration order and returns the first whose type equals the argument, so
     * "email" gives EMAIL; null or an unknown string gives null, because equals on a non-null type
     * never matches null.
     */
    public static PhotoReceipt get(String photoReceipt) {
        for (PhotoReceipt receipt : PhotoReceipt.values()) {
            if (receipt.getType().equals(photoReceipt)) {
                return receipt;
            }
        }
        return null;
    }


}
