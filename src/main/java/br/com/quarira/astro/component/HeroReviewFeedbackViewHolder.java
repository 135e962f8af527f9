/*
 * Shows one toggle button per feedback item. onBind displays the item's text and selection, and a
 * tap writes the button's new state back into the item, which is how the component learns the
 * user's choices.
 */
package br.com.quarira.astro.component;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.models.HeroReviewFeedback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class HeroReviewFeedbackViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.feedback_toggle_button)
    ToggleButton mFeedbackToggle;

    private HeroReviewFeedback mFeedback;

    public HeroReviewFeedbackViewHolder(ViewGroup parent) {
        super(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_hero_review_feedback, parent, false));
        ButterKnife.bind(this, itemView);
    }

    public void onBind(HeroReviewFeedback heroReviewFeedback) {

        // A null item leaves the holder's stored item and its views unchanged.
        if (heroReviewFeedback == null) {
            return;
        }

        mFeedback = heroReviewFeedback;

        // Using the same text for both states keeps the label fixed, so only the checked look
        // changes.
        mFeedbackToggle.setTextOff(heroReviewFeedback.feedbackText);
        mFeedbackToggle.setTextOn(mFeedback.feedbackText);
        mFeedbackToggle.setChecked(mFeedback.isSelected);
    }

    @OnClick(R.id.feedback_toggle_button)
    public void onClickToggleButton() {
        // ToggleButton flips itself before click listeners run, so isChecked already holds the new
        // state.
        mFeedback.isSelected = mFeedbackToggle.isChecked();
    }
}
