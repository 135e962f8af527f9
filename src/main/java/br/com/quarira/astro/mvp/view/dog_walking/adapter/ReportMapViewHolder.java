/*
 * Report row that shows the walk's tracking map image. It inflates the map field layout and passes
 * the parent's context to ReportViewHolder as mContext. On each bind it hides the whole map
 * container when the walk has no tracking image URL; otherwise it shows the container and loads
 * that URL into the image view.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ReportMapViewHolder extends ReportViewHolder {
  // #Region Binders ------------------------------------------------------------------------------------------------

    @BindView(R.id.map_container)
    ConstraintLayout mMapContainer;

    @BindView(R.id.map_image)
    ImageView mMapImage;

    // #Region Constructor --------------------------------------------------------------------------------------------

    public ReportMapViewHolder(ViewGroup parent) {
        // The parent's context is stored by the base class and later used by the image loader in
        // onBind.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.report_field_map, parent, false), parent.getContext());
        ButterKnife.bind(this, itemView);
    }

    // #Region Public Methods (Interface implementation) ---------------------------------------------------------------

    @Override
    public void onBind(DogWalking walk) {
        // Visibility is set on every bind because holders are reused. A row that showed a map
        // before must hide it again for a walk with no URL.
        mMapContainer.setVisibility(StringHelper.isEmpty(walk.trackingImageURL) ? View.GONE : View.VISIBLE);

        // Uses the same emptiness check as the line above, so an image loads only when its
        // container is visible.
        if (!StringHelper.isEmpty(walk.trackingImageURL))
            ImageLoaderHelper.loadImageToImageView(mContext, walk.trackingImageURL, mMapImage, null, R.color.white_20);
    }

}
