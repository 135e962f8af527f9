package br.com.quarira.astro.dog_walking.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingProfile;
import br.com.quarira.astro.dog_walking.view_holders.WalkerProfileAboutViewHolder;
import br.com.quarira.astro.dog_walking.view_holders.WalkerProfileHeaderViewHolder;
import br.com.quarira.astro.dog_walking.view_holders.WalkerProfileViewHolder;

/**
 * Shows one walker profile as exactly two rows: position 1 uses the about holder and position 0
 * uses the header holder. Because the view type is the position itself, each row keeps its own
 * holder class. Both rows are bound to the same profile object. The count stays at two even before
 * setWalkerProfile, so the holders can be bound with null.
 */
public class WalkerProfileRecyclerViewAdapter extends RecyclerView.Adapter<WalkerProfileViewHolder> {
    /**
     * Must agree with the types in onCreateViewHolder; any position other than 1 falls back to the
     * header holder.
     */
    private static final int NUMBER_OF_SECTIONS = 2;

    private static final int SECTION_ABOUT_WALKER = 1;

    private DogWalkingProfile mWalkingProfile;

    @Override
    public WalkerProfileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WalkerProfileViewHolder holder;

        switch (viewType) {
            case SECTION_ABOUT_WALKER:
                holder = new WalkerProfileAboutViewHolder(parent);
                break;
            default:
                holder = new WalkerProfileHeaderViewHolder(parent);
                break;
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so a header holder is never
        // reused for the about row.
        return position;
    }

    @Override
    public void onBindViewHolder(WalkerProfileViewHolder holder, int position) {
        // Every row gets the whole profile; each holder picks the part it shows.
        holder.onBind(mWalkingProfile);
    }

    @Override
    public int getItemCount() {
        return NUMBER_OF_SECTIONS;
    }

    /**
     * Replaces the profile and redraws both rows.
     */
    public void setWalkerProfile(DogWalkingProfile walkingProfile) {
        mWalkingProfile = walkingProfile;

        notifyDataSetChanged();
    }
}
