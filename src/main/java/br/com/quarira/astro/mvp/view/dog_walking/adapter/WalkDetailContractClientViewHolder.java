/*
 * Shows the contract summary on the walk detail screen: title, duration, weekdays, period and
 * first-walk date, mostly through DogWalkingContractHelper. A DogWalking is reduced to its
 * contract and handled by the same code. Whether the logged-in user is the client picks the title
 * string and hides the first-walk row, though that row's text is still set.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.mvp.helpers.dog_walking.DogWalkingContractHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

public class WalkDetailContractClientViewHolder extends WalkDetailViewHolder {

    @BindView(R.id.duration_txt)
    TextView mDurationText;
    @BindView(R.id.weekdays_txt)
    TextView mWeekdaysText;
    @BindView(R.id.period_txt)
    TextView mPeriodText;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.first_walk_container)
    LinearLayout mFirstWalkContaiener;
    @BindView(R.id.first_walk_txt)
    TextView mFirstWalkTxt;

    /**
     * Declared here and assigned in the constructor; the onBind methods read this field.
     */
    private Context mContext;

    public WalkDetailContractClientViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_walk_detail_contract_client, parent, false));
        mContext = parent.getContext();
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(DogWalking walking) {
        // walking itself must be non-null. Only a missing contract is skipped, and that leaves the
        // earlier texts in place.
        DogWalkingContract contract = walking.getContract();
        if (contract == null) { return; }
        onBind(contract);
    }

    @Override
    public void onBind(DogWalkingContract contract) {
        DogWalkingContractHelper helper = new DogWalkingContractHelper(contract);
        // The client sees the client contract title; any other user gets the walker title.
        mTitleText.setText(contract.isLoggedUserClient() ?
                mContext.getString(R.string.walk_details_client_contract_detail_title) :
                mContext.getString(R.string.walk_details_walker_contract_title));
        mDurationText.setText(contract.getDuration(mContext));
        mPeriodText.setText(helper.getParsedPeriod(mContext, true));
        mWeekdaysText.setText(helper.getParsedWeekdays(mContext));
        // Hidden for the client and shown otherwise. The text below is set either way.
        mFirstWalkContaiener.setVisibility(contract.isLoggedUserClient() ? View.GONE : View.VISIBLE);
        mFirstWalkTxt.setText(new DogWalkingContractHelper(contract).getFirstWalkDateString(mContext));
    }

}
