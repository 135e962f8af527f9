/*
 * Shows the walker-side address section of the walk detail screen, from either a DogWalking or a
 * DogWalkingContract. Both onBind overloads do the same three steps through DogWalkingHelper: the
 * address text, map-button visibility and the will-be-home text. The map button is shown only when
 * the logged-in user is the walker. Its tap is passed to the DetailViewHolderListener given at
 * construction.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.mvp.helpers.dog_walking.DogWalkingHelper;
import br.com.quarira.astro.mvp.view.dog_walking.DetailViewHolderListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class WalkDetailAddressWalkerViewHolder extends WalkDetailViewHolder {

    @BindView(R.id.address_text)
    TextView mAddressTxt;
    @BindView(R.id.will_be_home_txt)
    TextView mWillBeHomeTxt;
    @BindView(R.id.see_in_map_btn)
    Button mSeeInMapBtn;

    /**
     * May be null; taps on the map button are then dropped.
     */
    private DetailViewHolderListener mListener;

    public WalkDetailAddressWalkerViewHolder(ViewGroup parent, DetailViewHolderListener listener) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_walk_detail_address_walker, parent, false));
        ButterKnife.bind(this, itemView);
        mContext = parent.getContext();
        mListener = listener;
    }

    @Override
    public void onBind(DogWalking walking) {
        // A null walk returns early, leaving a recycled holder's earlier texts and button state as
        // they were.
        if (walking == null) { return; }
        mAddressTxt.setText(DogWalkingHelper.getAddressForWalker(walking, mContext));
        // Uses GONE rather than INVISIBLE, so the button takes up no space when the user is not
        // the walker.
        mSeeInMapBtn.setVisibility(walking.isLoggedUserWalker() ? View.VISIBLE : View.GONE);
        mWillBeHomeTxt.setText(DogWalkingHelper.getWillBeHomeText(walking, mContext));
    }

    @Override
    public void onBind(DogWalkingContract contract) {
        if (contract == null) { return; }
        mAddressTxt.setText(DogWalkingHelper.getAddressForWalker(contract, mContext));
        mSeeInMapBtn.setVisibility(contract.isLoggedUserWalker() ? View.VISIBLE : View.GONE);
        mWillBeHomeTxt.setText(DogWalkingHelper.getWillBeHomeText(contract, mContext));
    }

    @OnClick(R.id.see_in_map_btn)
    public void didClickMapButton() {
        if (mListener == null) { return; }
        mListener.didTapMap();
    }

}
