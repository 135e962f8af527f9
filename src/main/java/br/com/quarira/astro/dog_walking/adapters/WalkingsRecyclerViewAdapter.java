package br.com.quarira.astro.dog_walking.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.dog_walking.view_holders.WalkingCardFinishedViewHolder;
import br.com.quarira.astro.dog_walking.view_holders.WalkingCardScheduledViewHolder;
import br.com.quarira.astro.dog_walking.view_holders.WalkingCardStartedViewHolder;
import br.com.quarira.astro.dog_walking.view_holders.WalkingCardViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists walking cards, picking the card layout from each walking's state.
 */
public class WalkingsRecyclerViewAdapter extends RecyclerView.Adapter<WalkingCardViewHolder>
        implements WalkingCardViewHolder.Listener {

    public interface Listener {
        void goToWalkingDetails(DogWalking walking);
        void goToChat(DogWalking walking);
        void changeWalking(DogWalking walking);
    }

    /**
     * Card type ids. The searching state has no subclass and uses the base card.
     */
    private static final int SCHEDULED_HOLDER = 1;
    private static final int STARTED_HOLDER = 2;
    private static final int FINISHED_HOLDER = 3;
    private static final int SEARCHING_HOLDER = 5;

    private List<DogWalking> mWalkings = new ArrayList<>();
    private int mWalkingFilter;
    private Listener mListener;

    public WalkingsRecyclerViewAdapter(int filter, Listener listener) {
        mWalkingFilter = filter;
        mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        DogWalking walking = mWalkings.get(position);
        // Precedence is searching, then ongoing, then finished. A walking matching none of these
        // is shown as scheduled.
        int holder = SCHEDULED_HOLDER;

        if (walking.isSearchingWalker()) {
            holder = SEARCHING_HOLDER;
        } else if (walking.isOnGoing()) {
            holder = STARTED_HOLDER;
        } else if (walking.hasFinished()) {
            holder = FINISHED_HOLDER;
        }

        return holder;
    }

    @Override
    public WalkingCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WalkingCardViewHolder view;
        switch (viewType) {
            case SCHEDULED_HOLDER:
                view = new WalkingCardScheduledViewHolder(parent, this);
                break;
            case STARTED_HOLDER:
                view = new WalkingCardStartedViewHolder(parent, this);
                break;
            case FINISHED_HOLDER:
                view = new WalkingCardFinishedViewHolder(parent, this);
                break;
            case SEARCHING_HOLDER:
            // Unknown types fall back to the base card.
            default:
                view = new WalkingCardViewHolder(parent, this);
        }

        return view;
    }

    @Override
    public void onBindViewHolder(WalkingCardViewHolder holder, int position) {
        holder.setWalking(mWalkings.get(position));
    }

    @Override
    public int getItemCount() {
        return mWalkings.size();
    }

    @Override
    public void didTapChangeWalking(DogWalking walking) {
        // With no listener, card taps are silently dropped.
        if (mListener != null) {
            mListener.changeWalking(walking);
        }
    }

    @Override
    public void didTapGetInTouch(DogWalking walking) {
        if (mListener != null) {
            mListener.goToChat(walking);
        }
    }

    @Override
    public void didTapWalkingDetails(DogWalking walking) {
        if (mListener != null) {
            mListener.goToWalkingDetails(walking);
        }
    }

    /**
     * Appends, for example the next page, without notifying. Callers must call a notify method for
     * the new cards to appear.
     */
    public void addWalkings(List<DogWalking> walkings) {
        mWalkings.addAll(walkings);
    }

    public int numberOfWalkings() {
        return mWalkings.size();
    }

}
