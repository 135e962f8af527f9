/*
 * Shows the photo from a walk's report, loaded by URL into an ImageView. The contract overload
 * does nothing.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;

import butterknife.BindView;
import butterknife.ButterKnife;

public class WalkDetailReportPhotoClientViewHolder extends WalkDetailViewHolder {

    @BindView(R.id.report_photo) ImageView mReportPhoto;

    public WalkDetailReportPhotoClientViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_walk_detail_report_photo_client, parent, false));
    	ButterKnife.bind(this, itemView);
        mContext = parent.getContext();
    }

    @Override
	public void onBind(DogWalking walking) {
		// The bound walk needs a report, and only its photo_url is read.
		String photo_url = walking.report.photo_url;

		// A null or empty URL skips loading, and the ImageView keeps whatever it already showed.
		if (!StringHelper.isEmpty(photo_url)) {
			ImageLoaderHelper.loadImageToImageView(mContext, photo_url, mReportPhoto, null, R.color.white_20);
		}
    }

    @Override
    public void onBind(DogWalkingContract walking) { 
        // No-op implementation. The right entry is onBind(DogWalking walking)
    }
}
