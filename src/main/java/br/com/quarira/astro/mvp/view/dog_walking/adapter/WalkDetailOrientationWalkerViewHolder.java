/*
 * Shows the walker's orientation text for either a walk or a contract, formatting the pet details
 * through DogWalkingHelper with the parent's context.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.mvp.helpers.dog_walking.DogWalkingHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

public class WalkDetailOrientationWalkerViewHolder extends WalkDetailViewHolder {

    @BindView(R.id.orientations_text) TextView mOrientationsText;

    public WalkDetailOrientationWalkerViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_walk_detail_orientation_walker, parent, false));
        ButterKnife.bind(this, itemView);
        mContext = parent.getContext();
    }

    @Override
    public void onBind(DogWalking walking) {
        // Both overloads fill the same text view: a walk supplies its details and a contract
        // supplies its contractDetails.
        mOrientationsText.setText(DogWalkingHelper.getPetDetailsForWalker(walking.details, mContext));
    }

    @Override
    public void onBind(DogWalkingContract walking) {
        mOrientationsText.setText(DogWalkingHelper.getPetDetailsForWalker(walking.contractDetails, mContext));
    }
}
