/*
 * Base row for the walker profile list: each subclass inflates its own layout and fills it from a
 * DogWalkingProfile in onBind, and the subclasses shown here treat null as nothing to show.
 */
package br.com.quarira.astro.dog_walking.view_holders;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingProfile;

abstract public class WalkerProfileViewHolder extends RecyclerView.ViewHolder {

    public WalkerProfileViewHolder(View itemView) {
        super(itemView);
    }
    abstract public void onBind(DogWalkingProfile item);
}
