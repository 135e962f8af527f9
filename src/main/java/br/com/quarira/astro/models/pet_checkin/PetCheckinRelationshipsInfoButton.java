/*
 * Check-in button that holds one RelationshipsInfo; its constructor passes "" and the given value
 * to the PetCheckinButton constructor.
 */
package br.com.quarira.astro.models.pet_checkin;

public class PetCheckinRelationshipsInfoButton extends PetCheckinButton {

    private final RelationshipsInfo relationshipsInfo;

    public PetCheckinRelationshipsInfoButton(RelationshipsInfo relationshipsInfo, String value) {
        super("", value);
        this.relationshipsInfo = relationshipsInfo;
    }

    public RelationshipsInfo getRelationshipsInfo() {
        return relationshipsInfo;
    }
}
