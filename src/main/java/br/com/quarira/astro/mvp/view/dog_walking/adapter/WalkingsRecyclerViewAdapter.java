/*
 * Feeds a list of DogWalking into a RecyclerView, choosing a card holder class by walking status,
 * and relays taps from those cards to its own Listener. The adapter is itself the cards' listener,
 * so every card event passes through it and is dropped when no Listener was given. The list only
 * grows through addWalkings until resetWalks replaces it.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;

import java.util.ArrayList;
import java.util.List;

public class WalkingsRecyclerViewAdapter extends RecyclerView.Adapter<WalkingCardViewHolder> implements WalkingCardViewHolder.Listener {

    private List<DogWalking> mWalkings = new ArrayList<>();

    public interface Listener {
        void changeWalking(DogWalking dogWalking);
        void goToChat(DogWalking walking);
        void goToWalkingDetails(DogWalking dogWalking);
    }

    private Listener mListener;

    public WalkingsRecyclerViewAdapter(Listener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in this order and the first match decides. For example, a walking that is
        // both searching for a walker and ongoing gets 5. Type 5 has no case in
        // onCreateViewHolder, so it falls through to the plain WalkingCardViewHolder. Type 1 is
        // the scheduled card.
        DogWalking walking = mWalkings.get(position);

        if(walking.isSearchingWalker()) return 5;
        if(walking.isOnGoing()) return 2;
        if(walking.hasFinished()) return 3;
        if(walking.isPendingConfirmation()) return 6;

        return 1;
    }

    @Override
    public WalkingCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new WalkingCardScheduledViewHolder(parent, this);
            case 2:
                return new WalkingCardStartedViewHolder(parent, this);
            case 3:
                return new WalkingCardFinishedViewHolder(parent, this);
            case 6:
                return new WalkingCardPendingConfirmationViewHolder(parent, this);
            default:
                return new WalkingCardViewHolder(parent, this);
        }
    }

    @Override
    public void onBindViewHolder(WalkingCardViewHolder walkingCardViewHolder, int i) {
        // The holder gets the walking at this position. Which holder class arrives here was
        // already decided by getItemViewType for the same position.
        walkingCardViewHolder.setWalking(mWalkings.get(i));
    }

    @Override
    public int getItemCount() {
        return mWalkings.size();
    }

    @Override
    public void didTapChangeWalking(DogWalking walking) {
        if (this.mListener == null) return;
        this.mListener.changeWalking(walking);
    }

    @Override
    public void didTapGetInTouch(DogWalking walking) {
        if (this.mListener == null) return;
        this.mListener.goToChat(walking);
    }

    @Override
    public void didTapWalkingDetails(DogWalking walking) {
        if (this.mListener == null) return;
        this.mListener.goToWalkingDetails(walking);
    }

    /**
     * Appends to the end of the list. No change notification is sent from here.
     */
    public void addWalkings(List<DogWalking> walkings) {
        this.mWalkings.addAll(walkings);
    }

    /**
     * Drops all walkings by swapping in a new empty list. Like addWalkings, it sends no change
     * notification.
     */
    public void resetWalks() {
        mWalkings = new ArrayList<>();
    }

    /**
     * Always equal to getItemCount.
     */
    public int numberOfWalkings() {
        return mWalkings.size();
    }
}
