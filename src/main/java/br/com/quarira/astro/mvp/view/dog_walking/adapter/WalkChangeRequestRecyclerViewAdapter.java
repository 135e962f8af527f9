/*
 * Shows a list of DogWalkingChangeRequest rows, each in a WalkChangeRequestViewHolder that
 * receives one shared listener. The list starts empty, so getItemCount is zero until
 * setRequestsList supplies data and triggers a full redraw.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingChangeRequest;
import br.com.quarira.astro.mvp.view_holders.dog_walking.walker.WalkChangeRequestViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WalkChangeRequestRecyclerViewAdapter extends RecyclerView.Adapter<WalkChangeRequestViewHolder> {

    private List<DogWalkingChangeRequest> mRequestsList = new ArrayList<>();
    /**
     * Passed unchanged to every holder created, so all rows report their actions to the same
     * listener.
     */
    private final WalkChangeRequestViewHolder.Listener mListener;

    public WalkChangeRequestRecyclerViewAdapter(Context context, final WalkChangeRequestViewHolder.Listener listener) {
        super();
        mListener = listener;
    }

    @Override
    public WalkChangeRequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WalkChangeRequestViewHolder(parent, mListener);
    }

    @Override
    public void onBindViewHolder(WalkChangeRequestViewHolder holder, int position) {
        holder.onBind(getRequest(position));
    }

    /**
     * position comes from RecyclerView and must lie within the current list size.
     */
    private DogWalkingChangeRequest getRequest(int position) {
        return mRequestsList.get(position);
    }

    /**
     * Stores the caller's list itself, not a copy. Changing that list later without calling this
     * again leaves the shown rows stale. A null list makes getItemCount throw.
     */
    public void setRequestsList(List<DogWalkingChangeRequest> list) {
        mRequestsList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mRequestsList.size();
    }

}
