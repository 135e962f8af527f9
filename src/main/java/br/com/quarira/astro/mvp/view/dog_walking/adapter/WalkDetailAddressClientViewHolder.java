/*
 * Shows the client-side address line on the walk detail screen, taking the full address from
 * either a DogWalking or a DogWalkingContract.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;

import butterknife.BindView;
import butterknife.ButterKnife;

public class WalkDetailAddressClientViewHolder extends WalkDetailViewHolder {

    @BindView(R.id.address_text)
    TextView mAddressTxt;

    public WalkDetailAddressClientViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_walk_detail_address_client, parent, false));
        ButterKnife.bind(this, itemView);
        // Set after binding, because both onBind methods need it to build the address string.
        mContext = parent.getContext();
    }

    @Override
    public void onBind(DogWalking walking) {
        // Returns early on null, which keeps whatever text a recycled holder showed before.
        if (walking == null) { return; }
        mAddressTxt.setText(walking.getFullAddress(mContext));
    }

    @Override
    public void onBind(DogWalkingContract contract) {
        if (contract == null) { return; }
        mAddressTxt.setText(contract.getFullAddress(mContext));
    }

}
