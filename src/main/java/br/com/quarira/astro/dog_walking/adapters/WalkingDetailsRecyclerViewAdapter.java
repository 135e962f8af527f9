package br.com.quarira.astro.dog_walking.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.dog_walking.view_holders.WalkingDetailAddressViewHolder;
import br.com.quarira.astro.dog_walking.view_holders.WalkingDetailContractViewHolder;
import br.com.quarira.astro.dog_walking.view_holders.WalkingDetailPetsViewHolder;
import br.com.quarira.astro.dog_walking.view_holders.WalkingDetailViewHolder;
import br.com.quarira.astro.dog_walking.view_holders.WalkingDetailWalkerViewHolder;
import br.com.quarira.astro.dog_walking.view_holders.WalkingDetailWalkingInfoViewHolder;
import br.com.quarira.astro.core.data.model.base.Pet;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the details of one walking as a fixed list of sections. Each item is a section type id,
 * and every holder binds the whole walking rather than per-row data.
 */
public class WalkingDetailsRecyclerViewAdapter extends RecyclerView.Adapter<WalkingDetailViewHolder>
        implements WalkingDetailPetsViewHolder.Listener,
        WalkingDetailWalkerViewHolder.Listener,
        WalkingDetailAddressViewHolder.Listener {

    public interface Listener {
        void viewOnMapSelected();
        void goToWalkerProfile();
        void goToChat();
        void goToPet(Pet pet);
    }

    public WalkingDetailsRecyclerViewAdapter(Listener listener) {
        this(listener, false);
    }

    public WalkingDetailsRecyclerViewAdapter(Listener listener, boolean isWalkerUser) {
        mListener = listener;
        mAsWalker = isWalkerUser;
    }

    private Listener mListener;

    private DogWalking mWalking;

    private boolean mAsWalker;

    private List<Integer> mDetails = new ArrayList<>();

    /**
     * Section type ids. mDetails holds these values, and getItemViewType returns them unchanged.
     */
    private static final int WALKER_HOLDER = 0;
    private static final int WALKING_INFO_HOLDER = 1;
    private static final int PETS_HOLDER = 2;
    private static final int ADDRESS_HOLDER = 3;
    private static final int CONTRACT_HOLDER = 4;

    @Override
    public WalkingDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WalkingDetailViewHolder view;
        switch (viewType) {
            case WALKING_INFO_HOLDER:
                view = new WalkingDetailWalkingInfoViewHolder(parent);
                break;
            case PETS_HOLDER:
                view = new WalkingDetailPetsViewHolder(parent, this);
                break;
            case ADDRESS_HOLDER:
                view = new WalkingDetailAddressViewHolder(parent, this);
                break;
            case CONTRACT_HOLDER:
                view = new WalkingDetailContractViewHolder(parent);
                break;
            case WALKER_HOLDER:
            // Any unknown type falls back to the walker section.
            default:
                view = new WalkingDetailWalkerViewHolder(parent, this);
        }

        return view;
    }

    @Override
    public void onBindViewHolder(WalkingDetailViewHolder holder, int position) {
        // Position only selects the section type; every holder receives the same walking.
        holder.onBind(mWalking);
    }

    @Override
    public int getItemCount() {
        return mDetails.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mDetails.get(position);
    }

    /**
     * Section order is walker, info, pets, address, contract. The walker section appears only when
     * a walker is assigned and the viewer is not the walker. The contract section appears only for
     * recurring walkings. A null walking gives an empty list.
     */
    public List<Integer> getItems() {
        List<Integer> items = new ArrayList<>();

        if (mWalking != null) {
            if (! mWalking.isSearchingWalker() && ! mAsWalker) {
                items.add(WALKER_HOLDER);
            }

            items.add(WALKING_INFO_HOLDER);
            items.add(PETS_HOLDER);
            items.add(ADDRESS_HOLDER);

            if (mWalking.isRecurring()) {
                items.add(CONTRACT_HOLDER);
            }
        }

        return items;
    }

    /**
     * The section list is rebuilt without notifying, so callers must call a notify method
     * afterwards for the change to show.
     */
    public void setWalking(DogWalking walking) {
        mWalking = walking;

        mDetails = getItems();
    }

    @Override
    public void didSelectPet(Pet pet) {
        // With no listener, taps are silently dropped.
        if (mListener != null) {
            mListener.goToPet(pet);
        }
    }

    @Override
    public void didTapChat() {
        if (mListener != null) {
            mListener.goToChat();
        }
    }

    @Override
    public void didTapSeeProfile() {
        if (mListener != null) {
            mListener.goToWalkerProfile();
        }
    }

    @Override
    public void didTapMap() {
        if (mListener != null) {
            mListener.viewOnMapSelected();
        }
    }
}
