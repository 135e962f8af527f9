/*
 * Shows the phone number of the other party of a walk or contract, and passes it to the listener
 * when the call button is tapped. Both onBind overloads compute the text with DogWalkingHelper and
 * keep it in mPhone, so a tap passes on whatever number was bound last.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.mvp.helpers.dog_walking.DogWalkingHelper;
import br.com.quarira.astro.mvp.view.dog_walking.DetailViewHolderListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Holder do número de telefone para conexão com o cliente do passeio.
 */
public class WalkDetailWalkWalkerCellphone extends WalkDetailViewHolder
{
    // region Views
    @BindView(R.id.cellphone_text)
    TextView mCellPhoneText;
    // endregion

    private String mPhone;
    private DetailViewHolderListener mListener;

    public WalkDetailWalkWalkerCellphone(ViewGroup parent, DetailViewHolderListener listener)
    {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_walk_detail_cellphone_walker, parent, false));

        ButterKnife.bind(this, itemView);
        // mContext is not declared here, so it comes from WalkDetailViewHolder.
        mContext = parent.getContext();
        mListener = listener;
    }

    @Override
    public void onBind(DogWalking dogWalk)
    {
        mPhone = DogWalkingHelper.getCellPhoneText(dogWalk);
        mCellPhoneText.setText(mPhone);
    }

    @Override
    public void onBind(DogWalkingContract contract) {
        mPhone = DogWalkingHelper.getCellPhoneText(contract);
        mCellPhoneText.setText(mPhone);
    }

    @OnClick(R.id.cellphone_call_button)
    public void callCellphone()
    {
        // Without a listener a tap does nothing; before any bind mPhone is still null and is
        // passed as null.
        if (mListener == null)
        {
            return;
        }

        mListener.didTapCallPhone(mPhone);
    }


}
