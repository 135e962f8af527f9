/*
 * Supplies a list of offers to WalkingOfferViewHolder rows and passes row taps upward. Each holder
 * gets the adapter as its listener, and the adapter relays answers and detail requests to its own
 * Listener under new method names. setOffers replaces the whole list and redraws every row.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingOffer;

import java.util.ArrayList;
import java.util.List;

public class WalkingOffersRecyclerViewAdapter extends RecyclerView.Adapter<WalkingOfferViewHolder> implements WalkingOfferViewHolder.Listener {

    /**
     * The adapter's own list; setOffers copies elements into it, so later changes to the caller's
     * list are not seen.
     */
    private final List<DogWalkingOffer> mOffers;
    private final Listener mListener;

    public WalkingOffersRecyclerViewAdapter(Listener listener) {
        mListener = listener;
        mOffers = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public WalkingOfferViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The adapter passes itself as the holder's listener, so row taps reach didAnswerOffer and
        // didSelectViewDetails below.
        return new WalkingOfferViewHolder(viewGroup, this);
    }

    @Override
    public void onBindViewHolder(WalkingOfferViewHolder walkingOfferViewHolder, int position) {
        walkingOfferViewHolder.onBind(mOffers.get(position));
    }

    @Override
    public int getItemCount() {
        return mOffers.size();
    }

    public void setOffers(List<DogWalkingOffer> offers) {
        // offers must not be null, because addAll would throw only after the old list was already
        // cleared.
        mOffers.clear();
        mOffers.addAll(offers);
        // The whole data set is reported changed, since no per-item difference is computed.
        notifyDataSetChanged();
    }

    @Override
    public void didAnswerOffer(DogWalkingOffer offer, boolean accepted) {
        // With no listener, answers and detail requests from rows are dropped.
        if (mListener == null) {
            return;
        }

        mListener.answerOffer(offer, accepted);
    }

    @Override
    public void didSelectViewDetails(DogWalkingOffer offer) {
        if (mListener == null) {
            return;
        }

        mListener.viewOfferDetails(offer);
    }

    public interface Listener {
        void answerOffer(DogWalkingOffer offer, boolean accepted);
        void viewOfferDetails(DogWalkingOffer offer);
    }
}
