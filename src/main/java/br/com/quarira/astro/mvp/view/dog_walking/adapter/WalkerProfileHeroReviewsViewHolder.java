/*
 * Renders the profile's latest reviews as a vertical nested list inside one row of the profile
 * screen. The first bind installs a LinearLayoutManager and a private adapter on the inner
 * RecyclerView. Later binds, including after recycling, find that adapter again and only swap in
 * the new review list.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.models.HeroReview;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingProfile;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class WalkerProfileHeroReviewsViewHolder extends WalkerProfileViewHolder {

    @BindView(R.id.hero_reviews_recycler_view)
    RecyclerView mHeroReviewsRecyclerView;

    /**
     * The parent's context, kept to build the layout manager on the first bind.
     */
    private final Context mContext;

    public WalkerProfileHeroReviewsViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_walker_profile_hero_reviews, parent, false));
        ButterKnife.bind(this, itemView);
        mContext = parent.getContext();
    }

    public void onBind(DogWalkingProfile walkerProfile) {
        // A null profile leaves any reviews from an earlier bind on screen.
        if (walkerProfile == null) {
            return;
        }

        getWalkerProfileAdapter().setReviews(walkerProfile.latestReviews);
    }

    private WalkerProfileHeroReviewsRecyclerViewAdapter getWalkerProfileAdapter() {
        // The adapter is stored on the RecyclerView itself, so it survives this holder being
        // rebound to another position.
        WalkerProfileHeroReviewsRecyclerViewAdapter adapter = (WalkerProfileHeroReviewsRecyclerViewAdapter) mHeroReviewsRecyclerView.getAdapter();

        if (adapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            mHeroReviewsRecyclerView.setLayoutManager(layoutManager);

            adapter = new WalkerProfileHeroReviewsRecyclerViewAdapter();
            mHeroReviewsRecyclerView.setAdapter(adapter);
        }

        return adapter;
    }

    private class WalkerProfileHeroReviewsRecyclerViewAdapter extends RecyclerView.Adapter<WalkerProfileHeroReviewViewHolder> {

        /**
         * Holds the caller's list object itself, not a copy; null gives zero items.
         */
        ArrayList<HeroReview> mReviews;

        @NonNull
        @Override
        public WalkerProfileHeroReviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new WalkerProfileHeroReviewViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull WalkerProfileHeroReviewViewHolder holder, int position) {
            // Reached only when mReviews is non-null, since getItemCount returns 0 otherwise.
            holder.onBind(mReviews.get(position));
        }

        @Override
        public int getItemCount() {
            return mReviews == null ? 0 : mReviews.size();
        }

        public void setReviews(ArrayList<HeroReview> reviews) {
            this.mReviews = reviews;
            notifyDataSetChanged();
        }
    }
}
