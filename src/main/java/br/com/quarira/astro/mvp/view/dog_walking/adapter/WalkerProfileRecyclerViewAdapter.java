/*
 * Builds the walker profile screen as a short list of sections computed from the current
 * DogWalkingProfile. The sections are a header, a reviews block only when latestReviews is not
 * empty, and an about block. Every section holder receives the whole profile in onBind and picks
 * what it shows. The header also gets the listener and the isWalker flag.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingProfile;
import br.com.quarira.astro.new_structure.feature.dogwalking.profile.adapter.WalkerProfileHeaderViewHolder;

import java.util.ArrayList;

public class WalkerProfileRecyclerViewAdapter extends RecyclerView.Adapter<WalkerProfileViewHolder> {
    private DogWalkingProfile mWalkingProfile;
    private WalkerProfileListener walkerProfileListener;
    private boolean isWalker;

    public enum SECTION {header, reviews, about}

    public WalkerProfileRecyclerViewAdapter(WalkerProfileListener walkerProfileListener, boolean isWalker) {
        this.walkerProfileListener = walkerProfileListener;
        this.isWalker = isWalker;
    }

    @NonNull
    @Override
    public WalkerProfileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // The view type equals the position, so this indexes the section list. With reviews the
        // list is [header, reviews, about]; without reviews it is [header, about], and position 1
        // maps to about.
        switch (getSections().get(position)) {
            case about:
                return new WalkerProfileAboutViewHolder(parent);
            case reviews:
                return new WalkerProfileHeroReviewsViewHolder(parent);
            case header:
            default:
                return new WalkerProfileHeaderViewHolder(parent, isWalker, walkerProfileListener);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull WalkerProfileViewHolder holder, int position) {
        holder.onBind(mWalkingProfile);
    }

    @Override
    public int getItemCount() {
        return getSections().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Gives each section its own view type, so holders are never recycled across positions.
        return position;
    }

    public void setWalkerProfile(DogWalkingProfile walkingProfile) {
        mWalkingProfile = walkingProfile;
        notifyDataSetChanged();
    }

    /**
     * Rebuilt on every call, so setWalkerProfile changes the item count and view types at once. A
     * null profile yields no sections.
     */
    private ArrayList<SECTION> getSections() {
        ArrayList<SECTION> sections = new ArrayList<>();

        if (mWalkingProfile == null) {
            return sections;
        }

        sections.add(SECTION.header);
        if (!ListHelper.isEmpty(mWalkingProfile.latestReviews)) {
            sections.add(SECTION.reviews);
        }
        sections.add(SECTION.about);

        return sections;
    }

    public interface WalkerProfileListener {
        void changeOrIncludePhoto(DogWalkingProfile walkerProfile);
        void changeProfileFavoriteStatus(DogWalkingProfile walkerProfile);
    }
}
