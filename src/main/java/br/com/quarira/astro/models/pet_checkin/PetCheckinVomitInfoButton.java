/*
 * Check-in button pairing its text with a VomitInfo answer that cannot change after construction.
 */
package br.com.quarira.astro.models.pet_checkin;

public class PetCheckinVomitInfoButton extends PetCheckinButton  {

    private final VomitInfo vomitInfo;

    public PetCheckinVomitInfoButton(VomitInfo vomitInfo, String text) {
        super("", text);
        this.vomitInfo = vomitInfo;
    }


    public VomitInfo getVomitInfo() {
        return vomitInfo;
    }
}
