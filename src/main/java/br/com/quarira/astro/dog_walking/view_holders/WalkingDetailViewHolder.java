/*
 * Base for row holders that each inflate their own layout and fill it from a DogWalking in onBind,
 * so callers can bind any of them the same way.
 */
package br.com.quarira.astro.dog_walking.view_holders;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;

public abstract class WalkingDetailViewHolder extends RecyclerView.ViewHolder {
  public WalkingDetailViewHolder(View itemView) {
    super(itemView);
  }

  public abstract void onBind(DogWalking walking);
}
