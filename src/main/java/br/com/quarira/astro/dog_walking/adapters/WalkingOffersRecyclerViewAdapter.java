package br.com.quarira.astro.dog_walking.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingOffer;
import br.com.quarira.astro.dog_walking.view_holders.WalkingOfferViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WalkingOffersRecyclerViewAdapter extends RecyclerView.Adapter<WalkingOfferViewHolder>
        implements WalkingOfferViewHolder.Listener {

    public interface Listener {
        void answerOffer(DogWalkingOffer offer, boolean isAccepting);
        void viewOfferDetails(DogWalkingOffer offer);
    }

    private final Context mContext;
    private final Listener mListener;
    private final List<DogWalkingOffer> mOffers;

    public WalkingOffersRecyclerViewAdapter(Context context, Listener listener) {
        mContext = context;
        mListener = listener;
        mOffers = new ArrayList<>();
    }

    @Override
    public WalkingOfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WalkingOfferViewHolder(parent, this);
    }

    /**
     * Each position gets its own view type, so a holder is never reused for a different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(WalkingOfferViewHolder holder, int position) {
        holder.onBind(mOffers.get(position));
    }

    @Override
    public int getItemCount() {
        return mOffers.size();
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list do not show.
     * Passing null throws in addAll. Every row is redrawn.
     */
    public void setOffers(List<DogWalkingOffer> offers) {
        mOffers.clear();
        mOffers.addAll(offers);
        notifyDataSetChanged();
    }

    @Override
    public void didAnswerOffer(DogWalkingOffer offer, boolean isAccepting) {
        // With no listener, answers and detail taps are silently dropped.
        if (mListener != null) {
            mListener.answerOffer(offer, isAccepting);
        }
    }

    @Override
    public void didSelectViewDetails(DogWalkingOffer offer) {
        if (mListener != null) {
            mListener.viewOfferDetails(offer);
        }
    }
}
