/*
 * Shows the cover slot of the photos screen: when a cover Photo is held it shows that image,
 * otherwise it shows an add-cover prompt. A tap on either one asks the HostIntakeMyPhotosView to
 * add a new photo for the header album. The photo comes in through the constructor and can later
 * be replaced through setCoverPhoto, which redraws at once without waiting for the adapter to
 * rebind.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.models.Photo;
import br.com.quarira.astro.mvp.entity.host.PhotoAlbum;
import br.com.quarira.astro.mvp.view.host.HostIntakeMyPhotosView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class HostIntakeMyPhotosCoverPhotoViewHolder extends HostIntakeMyPhotosRecyclerViewHolder {

    @BindView(R.id.host_intake_my_photos_cover_layout)
    View layoutCoverPhoto;

    @BindView(R.id.host_intake_my_photos_cover_imageview)
    ImageView imgCoverPhoto;

    @BindView(R.id.host_intake_my_photos_add_cover_layout)
    View layoutAddCoverPhoto;

    private Context context;

    private Photo photo;

    private HostIntakeMyPhotosView view;

    public HostIntakeMyPhotosCoverPhotoViewHolder(ViewGroup parent, Photo photo, HostIntakeMyPhotosView view) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.include_host_intake_my_photos_cover, parent, false));
        context = parent.getContext();
        this.photo = photo;
        this.view = view;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(Object object) {
        loadCoverPhoto();
    }

    private void loadCoverPhoto() {
        // The two layouts are kept mutually exclusive: a non-null photo shows the cover layout and
        // hides the add layout, and null does the reverse.
        layoutCoverPhoto.setVisibility(null != photo ? View.VISIBLE : View.GONE);
        layoutAddCoverPhoto.setVisibility(null == photo ? View.VISIBLE : View.GONE);
        if (null != photo) {
            ImageLoaderHelper.loadImageToImageView(context, photo.image_url, imgCoverPhoto);
        }
    }

    public void setCoverPhoto(Photo photo) {
        this.photo = photo;
        loadCoverPhoto();
    }

    /**
     * Both the image and the add prompt call addNewPhoto with LIST_HEADER, so tapping a cover
     * already shown starts another add for the header album; with a null view the tap does
     * nothing.
     */
    @OnClick({R.id.host_intake_my_photos_cover_imageview , R.id.host_intake_my_photos_add_cover_layout})
    public void addCoverPhoto() { if (null != view) view.addNewPhoto(PhotoAlbum.LIST_HEADER); }

}
