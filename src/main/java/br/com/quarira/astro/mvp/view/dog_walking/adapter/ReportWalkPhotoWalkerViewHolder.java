/*
 * Shows the photo field of the walker's walk report. Tapping the take-photo button passes this
 * holder, as a WalkerReportActivity.ImageListener, to the listener inherited from
 * ReportViewHolder. The uploaded image's URL can then come back through onCameraImageUploaded,
 * which swaps the upload prompt for the photo area and loads the picture. onBind does nothing, so
 * the field changes only through that callback and not through the walk data.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.ui.activities.dog_walking.WalkerReportActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class ReportWalkPhotoWalkerViewHolder extends ReportViewHolder implements WalkerReportActivity.ImageListener {

    @BindView(R.id.upload_photo_container)
    RelativeLayout mUploadPhotoContainer;
    @BindView(R.id.photo_container)
    ConstraintLayout mPhotoContainer;
    @BindView(R.id.uploaded_photo)
    ImageView mUploadedPhoto;


    @Override
    public void onBind(DogWalking walk) {}

    public ReportWalkPhotoWalkerViewHolder(ViewGroup parent) {
        // Inflates without attaching to parent, as RecyclerView expects. The views are bound to
        // the fields only after super has set itemView.
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.report_field_photo_walker, parent, false),
                parent.getContext());
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.take_photo_action_button)
    public void openCamera() {
        // With no listener set, the tap is ignored.
        if (mListener != null) {
            mListener.didTapChooseImage(this);
        }
    }

    @Override
    public void onCameraImageUploaded(String imageUrl) {
        mUploadPhotoContainer.setVisibility(View.GONE);
        mPhotoContainer.setVisibility(View.VISIBLE);
        // The two containers swap even when StringHelper reports the URL as empty. In that case
        // the photo area is shown but nothing is loaded into it.
        if (!StringHelper.isEmpty(imageUrl)) {
            ImageLoaderHelper.loadImageToImageView(mContext, imageUrl, mUploadedPhoto, null, R.color.white_20);
        }
    }

}
