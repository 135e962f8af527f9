/*
 * Profile list row that shows the walker's description text. It inflates its own layout and is
 * filled through the WalkerProfileViewHolder onBind contract.
 */
package br.com.quarira.astro.dog_walking.view_holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingProfile;

import butterknife.BindView;
import butterknife.ButterKnife;

public class WalkerProfileAboutViewHolder extends WalkerProfileViewHolder {

    @BindView(R.id.about_walker_txt) TextView mAboutWalkerTxt;

    public WalkerProfileAboutViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_walker_profile_about, parent, false));
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(DogWalkingProfile dogWalkingProfile) {
        // A null profile leaves the text unchanged.
        if (dogWalkingProfile != null) {
            mAboutWalkerTxt.setText(dogWalkingProfile.description);
        }
    }
}
