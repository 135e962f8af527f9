/*
 * Profile list row that shows the walker's name and a cover banner loaded by URL. onBind does
 * nothing for a null profile, and it skips the image load when the cover URL is null or empty.
 */
package br.com.quarira.astro.dog_walking.view_holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingProfile;
import br.com.quarira.astro.helpers.ImageLoaderHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

public class WalkerProfileHeaderViewHolder extends WalkerProfileViewHolder {

    @BindView(R.id.walker_name_txt) TextView mWalkerNameTxt;
    @BindView(R.id.banner_image) ImageView mBannerImage;
    private final Context mContext;

    public WalkerProfileHeaderViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_walker_profile_header, parent, false));
        ButterKnife.bind(this, itemView);
        // The parent's context is kept because onBind needs it to load the image.
        mContext = parent.getContext();
    }

    @Override
    public void onBind(DogWalkingProfile profile) {
        if (profile != null) {
            mWalkerNameTxt.setText(profile.getWalkerName());
            String coverUrl = profile.coverUrl;
            // With no cover URL, the banner keeps its current image.
            if (coverUrl != null && !coverUrl.contentEquals("")) {
                ImageLoaderHelper.loadImageToImageView(mContext, coverUrl, mBannerImage, null, 0);
            }
        }
    }
}
