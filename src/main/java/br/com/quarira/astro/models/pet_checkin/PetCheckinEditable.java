package br.com.quarira.astro.models.pet_checkin;

import java.io.Serializable;

/**
 * A free-text answer: an optional title over a field with a hint, and the text typed so far.
 */
public class PetCheckinEditable extends PetCheckinSingleSetting implements Serializable {

    private final String title;
    private final String hint;
    private String value;

    public PetCheckinEditable(String title, String hint) {
        this.title = title;
        this.hint = hint;
    }

    public String getTitle() {
        return title;
    }

    public String getHint() {
        return hint;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
