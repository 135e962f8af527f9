/*
 * Common base for the profile section holders, so that WalkerProfileRecyclerViewAdapter can bind
 * any section with the same onBind(profile) call.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingProfile;

public abstract class WalkerProfileViewHolder extends RecyclerView.ViewHolder {

    public WalkerProfileViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(DogWalkingProfile walkerProfile);

}
