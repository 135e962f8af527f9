/*
 * Shows a per-plan total row: main text and side text from the ResumeFieldDetail, plus a subtitle
 * built from the request's duration and pet count. The constructor only inflates and binds views,
 * so the row stays blank until onBind supplies the CreateInfo and detail.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter.create;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.create.CreateInfo;
import br.com.quarira.astro.mvp.entity.dog_walking.create.ResumeFieldDetail;
import br.com.quarira.astro.mvp.entity.financial.DhAccount;

import butterknife.BindView;
import butterknife.ButterKnife;

public class TotalWalksPerPlanViewHolder extends BaseResumeFieldDetailViewHolder {
    @BindView(R.id.text)
    TextView mTextView;

    @BindView(R.id.sideText)
    TextView mSideTextView;

    @BindView(R.id.text_accessory)
    TextView mTextAccessory;

    public TotalWalksPerPlanViewHolder(ViewGroup parent, ResumeFieldDetail resumeFieldDetail) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resume_total_walks_per_plan, parent, false), parent, resumeFieldDetail);

        ButterKnife.bind(this, itemView);
    }

    private void setLayout(CreateInfo createInfo, ResumeFieldDetail resumeField) {
        mTextView.setText(resumeField.text);
        mSideTextView.setText(resumeField.sideText);
        // The format string receives the duration first and the number of pets second, so its
        // placeholders must accept them in that order and with matching types.
        mTextAccessory.setText(String.format(mContext.getResources().getString(R.string.dog_walking_create_resume_total_walks_per_plan_subtitle), createInfo.requestConfig.duration, createInfo.getNumberOfPets()));
    }

    @Override
    public void onBind(CreateInfo createInfo, DhAccount dhAccount, ResumeFieldDetail resumeFieldDetail) {
        setLayout(createInfo, resumeFieldDetail);
    }
}
