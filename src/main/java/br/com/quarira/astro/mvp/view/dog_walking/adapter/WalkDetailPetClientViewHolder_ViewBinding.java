/*
 * Looks up the pets RecyclerView in the holder's layout and assigns it to the holder. unbind
 * clears that field and throws if it is called a second time.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalkDetailPetClientViewHolder_ViewBinding implements Unbinder {
  private WalkDetailPetClientViewHolder target;

  public WalkDetailPetClientViewHolder_ViewBinding(WalkDetailPetClientViewHolder target,
      View source) {
    this.target = target;

    // Throws when the id is missing from the layout or when the view found is not a RecyclerView.
    target.mRecyclerView = Utils
        .findRequiredViewAsType(source, R.id.pets_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WalkDetailPetClientViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
