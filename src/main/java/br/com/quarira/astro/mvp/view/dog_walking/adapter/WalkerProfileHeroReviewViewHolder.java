/*
 * Displays one review's reviewer notes in a row of the nested reviews list owned by
 * WalkerProfileHeroReviewsViewHolder.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.models.HeroReview;

import butterknife.BindView;
import butterknife.ButterKnife;

public class WalkerProfileHeroReviewViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.compliment_body)
    TextView mComplimentBody;

    public WalkerProfileHeroReviewViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_walker_profile_hero_review, parent, false));
        // Assigns mComplimentBody from the inflated row.
        ButterKnife.bind(this, itemView);
    }

    public void onBind(HeroReview heroReview) {
        // Expects a non-null review, because the nested adapter passes list elements straight
        // through.
        mComplimentBody.setText(heroReview.reviewerNotes);
    }
}
