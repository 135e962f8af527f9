/*
 * Renders a summary row as a main text with a side text, both taken from the ResumeFieldDetail.
 * The constructor fills it right after binding the views. onBind refills it from the detail it
 * receives and ignores the CreateInfo and account.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter.create;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.create.CreateInfo;
import br.com.quarira.astro.mvp.entity.dog_walking.create.ResumeFieldDetail;
import br.com.quarira.astro.mvp.entity.financial.DhAccount;

import butterknife.BindView;
import butterknife.ButterKnife;

public class TextAndDescriptionViewHolder extends BaseResumeFieldDetailViewHolder {

    @BindView(R.id.text)
    TextView mTextView;

    @BindView(R.id.sideText)
    TextView mSideTextView;

    public TextAndDescriptionViewHolder(ViewGroup parent, ResumeFieldDetail resumeFieldDetail) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resume_text_and_description, parent, false), parent, resumeFieldDetail);
        ButterKnife.bind(this, itemView);

        setLayout(resumeFieldDetail);
    }

    private void setLayout(ResumeFieldDetail resumeField) {
        // Text values are copied as they are, so a null field leaves that view empty.
        mTextView.setText(resumeField.text);
        mSideTextView.setText(resumeField.sideText);

        // Only the final balance and value-per-walk rows are emphasised: both labels are set bold,
        // keeping their current typeface family.
        if (resumeField.type == ResumeFieldDetail.TYPE.final_balance_walks || resumeField.type == ResumeFieldDetail.TYPE.value_per_walk) {
            mTextView.setTypeface(mTextView.getTypeface(), Typeface.BOLD);
            mSideTextView.setTypeface(mSideTextView.getTypeface(), Typeface.BOLD);
        }
    }

    @Override
    public void onBind(CreateInfo createInfo, DhAccount dhAccount, ResumeFieldDetail resumeFieldDetail) {
        setLayout(resumeFieldDetail);
    }
}
