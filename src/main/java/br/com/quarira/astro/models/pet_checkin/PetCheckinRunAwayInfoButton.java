/*
 * Check-in button that holds one boolean and uses it to choose between two answer label resources.
 */
package br.com.quarira.astro.models.pet_checkin;

import br.com.quarira.astro.R;

public class PetCheckinRunAwayInfoButton extends PetCheckinButton implements SimpleAnswer {

    private final boolean runAwayInfo;

    /**
     * The one-argument form passes "" as the value to PetCheckinButton.
     */
    public PetCheckinRunAwayInfoButton(boolean runAwayInfo) {
        super("", "");
        this.runAwayInfo = runAwayInfo;
    }

    public PetCheckinRunAwayInfoButton(boolean runAwayInfo, String value) {
        super("", value);
        this.runAwayInfo = runAwayInfo;
    }

    public boolean getRunAwayInfo() {
        return runAwayInfo;
    }

    @Override
    public int getAnswerStringResourceId() {
        return runAwayInfo ?
                R.string.pet_checkin_health_and_safety_title_11_answer_1 :
                R.string.pet_checkin_health_and_safety_title_11_answer_2;
    }

    /**
     * Returns null, since no type string is attached here, unlike the answer enums.
     */
    @Override
    public String getType() {
        return null;
    }
}
