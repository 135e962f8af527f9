/*
 * Tile of a nested photo list showing one Photo, fixed when the holder is created, with a progress
 * bar and placeholder while it loads. A tap on item_host_intake_photos_delete hands that same
 * photo to editPhoto on the HostIntakeMyPhotosView, and is ignored when the view is null.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.models.Photo;
import br.com.quarira.astro.mvp.view.host.HostIntakeMyPhotosView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class HostIntakeMyPhotosPhotoListImageViewHolder extends HostIntakeMyPhotosRecyclerViewHolder {

    @BindView(R.id.imageView)
    ImageView imageView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private Context context;

    private Photo photo;

    private HostIntakeMyPhotosView view;

    public HostIntakeMyPhotosPhotoListImageViewHolder(ViewGroup parent, Photo photo, HostIntakeMyPhotosView view) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_host_intake_photos, parent, false));
        context = parent.getContext();
        this.photo = photo;
        this.view = view;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(Object object) {
        // With an empty image_url nothing is requested, so the image view keeps what the layout
        // gives it; otherwise the loader receives the URL together with the progress bar and
        // img_mountain_placeholder.
        if (!StringHelper.isEmpty(photo.image_url)) {
            int placeholder = R.drawable.img_mountain_placeholder;
            ImageLoaderHelper.loadImageToImageView(context, photo.image_url, imageView, progressBar, placeholder);
        }
    }

    @OnClick(R.id.item_host_intake_photos_delete)
    public void editPhoto() { if (null != view) view.editPhoto(photo); }

}
