/*
 * Shows the walker profile's free-text description in the about section of the profile list. A
 * null profile leaves the text as it was.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingProfile;

import butterknife.BindView;
import butterknife.ButterKnife;

public class WalkerProfileAboutViewHolder extends WalkerProfileViewHolder {

    @BindView(R.id.about_walker_txt)
    TextView mAboutWalkerTxt;

    public WalkerProfileAboutViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_walker_profile_about, parent, false));
        // Fills mAboutWalkerTxt, and must run after super so that itemView is set.
        ButterKnife.bind(this, itemView);
    }

    public void onBind(DogWalkingProfile walkerProfile) {
        // A recycled holder bound with null keeps whatever description it showed before.
        if (walkerProfile == null) {
            return;
        }

        mAboutWalkerTxt.setText(walkerProfile.description);
    }
}
