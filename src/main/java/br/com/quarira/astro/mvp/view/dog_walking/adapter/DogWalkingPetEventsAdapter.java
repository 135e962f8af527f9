/*
 * Lists pets in a recycler view, one event-tracking row each, and passes the shared report
 * listener to every row.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.mvp.view.dog_walking.ReportViewHolderListener;

import java.util.ArrayList;
import java.util.List;

public class DogWalkingPetEventsAdapter extends RecyclerView.Adapter<DogWalkingPetEventsViewHolder> {
    private List<Pet> mPetsList;
    private ReportViewHolderListener mListener;

    public DogWalkingPetEventsAdapter(ReportViewHolderListener listener) {
        mPetsList = new ArrayList<>();
        mListener = listener;
    }

    @Override
    public DogWalkingPetEventsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DogWalkingPetEventsViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(DogWalkingPetEventsViewHolder holder, int position) {
        holder.onBind(mPetsList.get(position));
        // The listener is set again on every bind, so a recycled holder always reports to this
        // adapter's listener.
        holder.setListener(mListener);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, because setPetList stores whatever it is passed.
        return null == mPetsList ? 0 : mPetsList.size();
    }

    /**
     * Keeps the caller's list object itself, so later changes to it appear only after another
     * notify.
     */
    public void setPetList(List<Pet> mPetsList) {
        this.mPetsList = mPetsList;
        notifyDataSetChanged();
    }
}
