/*
 * Shows the contract attached to a walking in the walking detail list, using the same contract
 * layout and helper as the contract row. It takes a DogWalking, reads its contract, and fills the
 * duration, period and weekday texts.
 */
package br.com.quarira.astro.dog_walking.view_holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.helpers.dog_walking.DogWalkingContractHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;

import butterknife.BindView;
import butterknife.ButterKnife;

public class WalkingDetailContractViewHolder extends WalkingDetailViewHolder  {
    private Context mContext;

    @BindView(R.id.duration_txt) TextView mDurationText;
    @BindView(R.id.period_txt) TextView mPeriodText;
    @BindView(R.id.weekdays_txt) TextView mWeekdaysText;

    public WalkingDetailContractViewHolder(ViewGroup parent) {
        // The layout is inflated without attaching, and the RecyclerView attaches it.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_walking_detail_contract, parent, false));

        mContext = parent.getContext();

        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(DogWalking dogWalking) {
        // getContract is called before any check, so the walking passed in must be non-null.
        DogWalkingContract contract = dogWalking.getContract();

        // With no contract the three texts keep their current values.
        if (contract == null)
            return;

        // Builds the period and weekdays texts, with true passed to the period call as in the
        // contract row. The duration comes from the contract itself.
        DogWalkingContractHelper helper = new DogWalkingContractHelper(contract);
        mDurationText.setText(contract.getDuration(mContext));
        mPeriodText.setText(helper.getParsedPeriod(mContext, true));
        mWeekdaysText.setText(helper.getParsedWeekdays(mContext));
    }
}
