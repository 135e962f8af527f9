/*
 * Base for the walk detail list holders. Each subclass inflates its own layout and implements both
 * onBind overloads, one for a DogWalking and one for a DogWalkingContract.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;

public abstract class WalkDetailViewHolder extends RecyclerView.ViewHolder {

    /**
     * Package-private, so that subclasses in this package can assign it from their parent view.
     */
    Context mContext;

    public WalkDetailViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(DogWalking walking);
    public abstract void onBind(DogWalkingContract contract);

    /**
     * Does nothing by default. WalkDetailMapViewHolder overrides it to remove its map fragment.
     */
    public void onViewDetached() {
        // optional implementation
    }
}
