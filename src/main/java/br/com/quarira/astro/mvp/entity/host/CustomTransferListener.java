package br.com.quarira.astro.mvp.entity.host;

import br.com.quarira.astro.models.Photo;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;

/**
 * An S3 transfer listener that remembers the photo being uploaded, for use once it completes.
 */
public abstract class CustomTransferListener implements TransferListener {

    private Photo photo;

    public Photo getPhoto() {
        return photo;
    }

    public void setPhoto(Photo photo) {
        this.photo = photo;
    }
}
