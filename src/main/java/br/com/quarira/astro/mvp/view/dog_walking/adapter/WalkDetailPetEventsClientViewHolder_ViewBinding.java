/*
 * Looks up the pet events RecyclerView in the holder's layout and assigns it to the holder. unbind
 * clears that field and throws if it is called a second time.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalkDetailPetEventsClientViewHolder_ViewBinding implements Unbinder {
  private WalkDetailPetEventsClientViewHolder target;

  public WalkDetailPetEventsClientViewHolder_ViewBinding(WalkDetailPetEventsClientViewHolder target,
      View source) {
    this.target = target;

    // Throws when the id is missing from the layout or when the view found is not a RecyclerView.
    target.mPetEventsRecyclerView = Utils
        .findRequiredViewAsType(source, R.id.pet_events_recycler_view, "field 'mPetEventsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WalkDetailPetEventsClientViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPetEventsRecyclerView = null;
  }
}
