/*
 * Shows a walking contract's duration, period and weekdays in one list row. The row's holder base
 * type passes an untyped object to onBind, and the text is built through a contract helper.
 */
package br.com.quarira.astro.dog_walking.view_holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.helpers.dog_walking.DogWalkingContractHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;

import butterknife.BindView;
import butterknife.ButterKnife;

public class WalkingContractViewHolder extends ContractRecyclerViewHolder {
    private DogWalkingContract mContract;
    private Context mContext;

    @BindView(R.id.duration_txt) TextView mDurationText;
    @BindView(R.id.period_txt) TextView mPeriodText;
    @BindView(R.id.weekdays_txt) TextView mWeekdaysText;

    public WalkingContractViewHolder(ViewGroup parent) {
        // The detail contract layout is inflated without attaching, and the RecyclerView adds it
        // later.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_walking_detail_contract, parent, false));

        mContext = parent.getContext();

        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind(Object object) {
        // A null object casts to null and returns below. Any object that is not a
        // DogWalkingContract throws ClassCastException here.
        mContract = (DogWalkingContract)object;

        if (mContract == null)
            return;

        // The helper works out the period and weekday texts. The duration is read straight from
        // the contract. Passing true to the period call selects one of the helper's two period
        // forms.
        DogWalkingContractHelper helper = new DogWalkingContractHelper(mContract);
        mDurationText.setText(mContract.getDuration(mContext));
        mPeriodText.setText(helper.getParsedPeriod(mContext, true));
        mWeekdaysText.setText(helper.getParsedWeekdays(mContext));
    }
}
