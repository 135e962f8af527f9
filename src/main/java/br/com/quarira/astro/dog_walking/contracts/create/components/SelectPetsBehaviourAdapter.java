/*
 * Shows a list of CommonBehaviour entries in a RecyclerView. Each row is a
 * SelectPetsBehaviourViewHolder, and every row shares the one listener given to the constructor.
 * setBehaviours replaces the contents and redraws every row.
 */
package br.com.quarira.astro.dog_walking.contracts.create.components;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import br.com.quarira.astro.mvp.entity.dog_walking.create.CommonBehaviour;

import java.util.ArrayList;
import java.util.List;

class SelectPetsBehaviourAdapter extends RecyclerView.Adapter<SelectPetsBehaviourViewHolder> {

    /**
     * Passed to every view holder, which checks it for null before calling it.
     */
    private SelectPetsBehaviourViewHolder.Listener mListener;
    /**
     * The adapter's own list. setBehaviours copies the entries into it, but the CommonBehaviour
     * objects are shared, so the toggles change the caller's objects.
     */
    private List<CommonBehaviour> mBehaviours = new ArrayList<>();

    public SelectPetsBehaviourAdapter(SelectPetsBehaviourViewHolder.Listener listener ) {
        mListener = listener;
    }

    @Override
    public SelectPetsBehaviourViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectPetsBehaviourViewHolder(parent, mListener);
    }

    @Override
    public void onBindViewHolder(SelectPetsBehaviourViewHolder holder, int position) {
        holder.onBind(mBehaviours.get(position));
    }

    @Override
    public int getItemCount() {
        return mBehaviours.size();
    }

    public void setBehaviours(List<CommonBehaviour> behaviours) {
        // Clearing and refilling the same list keeps a caller's later changes to its own list from
        // reaching the adapter.
        mBehaviours.clear();
        mBehaviours.addAll(behaviours);
        notifyDataSetChanged();
    }

}
