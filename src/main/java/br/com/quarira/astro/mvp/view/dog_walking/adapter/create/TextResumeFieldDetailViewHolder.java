/*
 * Displays a single text line from the ResumeFieldDetail, optionally followed by an arrow icon.
 * All content is set once in the constructor from the base class's mDetail. Because onBind does
 * nothing, a recycled holder keeps the text and arrow state it was built with.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter.create;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.create.CreateInfo;
import br.com.quarira.astro.mvp.entity.dog_walking.create.ResumeFieldDetail;
import br.com.quarira.astro.mvp.entity.financial.DhAccount;

import butterknife.BindView;
import butterknife.ButterKnife;

public class TextResumeFieldDetailViewHolder extends BaseResumeFieldDetailViewHolder {
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.arrow_icon)
    ImageView arrow_icon;
    @BindView(R.id.item_resume_text_container)
    RelativeLayout resumeTextContainer;

    public TextResumeFieldDetailViewHolder(ViewGroup parent,
                                           ResumeFieldDetail resumeFieldDetail) {
        // Defaults to showing the arrow, which leaves the layout's own sizing and line limits
        // untouched.
        this(parent, resumeFieldDetail, true);
    }
    public TextResumeFieldDetailViewHolder(ViewGroup parent,
                                           ResumeFieldDetail resumeFieldDetail,
                                           boolean setArrowVisible) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resume_text, parent, false), parent, resumeFieldDetail);
        ButterKnife.bind(this, itemView);

        setLayout(setArrowVisible);
    }

    private void setLayout(boolean setArrowVisible) {
        // Without the arrow, the container is stretched to full width. The text may wrap over any
        // number of lines with no ellipsis, and the icon is set to GONE so it takes no space.
        if (!setArrowVisible) {
            resumeTextContainer.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            text.setMaxLines(Integer.MAX_VALUE);
            text.setEllipsize(null);
            arrow_icon.setVisibility(View.GONE);
        }
        // Plain text wins when present; only an empty text falls back to spannableText.
        if (StringHelper.isEmpty(mDetail.text)) {
            text.setText(mDetail.spannableText);
        } else {
            text.setText(mDetail.text);
        }

    }

    @Override
    public void onBind(CreateInfo createInfo, DhAccount dhAccount, ResumeFieldDetail resumeFieldDetail) {

    }
}
