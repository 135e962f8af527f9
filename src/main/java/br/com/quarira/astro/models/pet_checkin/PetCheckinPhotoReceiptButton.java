/*
 * Check-in button that holds one PhotoReceipt; its constructor passes "" and the given value to
 * PetCheckinButton.
 */
package br.com.quarira.astro.models.pet_checkin;

public class PetCheckinPhotoReceiptButton extends PetCheckinButton {

    private final PhotoReceipt photoReceipt;

    public PetCheckinPhotoReceiptButton(PhotoReceipt photoReceipt, String value) {
        super("", value);
        this.photoReceipt = photoReceipt;
    }

    public PhotoReceipt getPhotoReceipt() {
        return photoReceipt;
    }

}
