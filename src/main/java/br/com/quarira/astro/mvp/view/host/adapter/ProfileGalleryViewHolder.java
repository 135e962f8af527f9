/*
 * Shows one gallery photo, loading it from a URL with a progress bar, and reports taps to the
 * ProfileGalleryView handler by adapter position.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.mvp.view.host.ProfileGalleryView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ProfileGalleryViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    @BindView(R.id.imageView)
    ImageView mImgPhoto;

    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    private Context        mContext;
    private ProfileGalleryView handler;

    public ProfileGalleryViewHolder(final View view, ProfileGalleryView handler, Context context) {
        super(view);
        // ButterKnife fills mImgPhoto and mProgressBar from the item view before anything uses
        // them.
        ButterKnife.bind(this, this.itemView);
        this.mContext = context;
        this.handler = handler;
    }

    public void onBind(String photo) {

        // Setting the listener on every bind just replaces the previous one with this same holder.
        this.itemView.setOnClickListener(this);

        // The loader gets the progress bar to manage and logo_splash as the drawable id for this
        // image.
        ImageLoaderHelper.loadImageToImageView(mContext,
                                               photo,
                                               mImgPhoto,
                                               mProgressBar,
                                               R.drawable.logo_splash);


        // Set on every bind, so each cell crops its photo to fill its bounds.
        this.mImgPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override public void onClick(View view) {
        if (handler != null) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter's data is
            // changing, and that value is passed to the handler unchanged.
            int position = getAdapterPosition();
            handler.onPhotoClicked(position);
        }
    }
}
