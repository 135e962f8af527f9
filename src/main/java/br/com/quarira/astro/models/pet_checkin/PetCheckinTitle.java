package br.com.quarira.astro.models.pet_checkin;

import java.io.Serializable;

/**
 * A question's title and its subtitle; a "%s" in the title stands for the pet's name.
 */
public class PetCheckinTitle extends PetCheckinSingleSetting implements Serializable {

    private final String title;
    private final String subtitle;

    public PetCheckinTitle(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * A question without title text shows no title row.
     */
    public boolean isEmpty() {
        return title == null || title.isEmpty();
    }
}
