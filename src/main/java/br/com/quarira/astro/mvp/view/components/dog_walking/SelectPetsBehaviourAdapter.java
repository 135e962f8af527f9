/*
 * RecyclerView adapter that shows CommonBehaviour entries as one toggle row each and passes the
 * same listener to every holder it creates. setBehaviours replaces the contents and redraws every
 * row.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.mvp.entity.dog_walking.create.CommonBehaviour;

import java.util.ArrayList;
import java.util.List;

class SelectPetsBehaviourAdapter extends RecyclerView.Adapter<SelectPetsBehaviourViewHolder> {

    /**
     * Owned list: setBehaviours copies entries into it rather than keeping the caller's list,
     * though the CommonBehaviour objects themselves are shared.
     */
    private List<CommonBehaviour> mBehaviours;
    private SelectPetsBehaviourViewHolder.Listener mListener;

    public SelectPetsBehaviourAdapter(SelectPetsBehaviourViewHolder.Listener listener) {
        mBehaviours = new ArrayList<>();
        mListener = listener;
    }

    @Override
    public SelectPetsBehaviourViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder inflates its own row and reports clicks straight to the listener.
        return new SelectPetsBehaviourViewHolder(parent, mListener);
    }

    @Override
    public void onBindViewHolder(SelectPetsBehaviourViewHolder holder, int position) {
        CommonBehaviour behaviour = mBehaviours.get(position);
        holder.onBind(behaviour);
    }

    @Override
    public int getItemCount() {
        return mBehaviours.size();
    }

    /**
     * The argument must not be null, since addAll would throw; an empty list clears the rows.
     */
    public void setBehaviours(List<CommonBehaviour> behaviours) {
        mBehaviours.clear();
        mBehaviours.addAll(behaviours);
        notifyDataSetChanged();
    }
}
