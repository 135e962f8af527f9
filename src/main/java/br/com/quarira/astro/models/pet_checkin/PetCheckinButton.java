package br.com.quarira.astro.models.pet_checkin;

import java.io.Serializable;

/**
 * One answer option of a question. The label is what the button shows and how the adapter finds
 * it, so labels must be distinct within a question.
 */
public class PetCheckinButton extends PetCheckinSingleSetting implements Serializable {

    private final String description;
    private final String label;
    private boolean clicked;

    public PetCheckinButton(String description, String label) {
        this.description = description;
        this.label = label;
    }

    public String getDescription() {
        return description;
    }

    public String getLabel() {
        return label;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public void toggle() {
        clicked = !clicked;
    }
}
