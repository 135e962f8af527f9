/*
 * Binds the inner pet-events RecyclerView of a ReportWalkPetEventsWalkerViewHolder by id, and sets
 * it to null on unbind. The target is cleared on the first unbind, so a second call throws.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReportWalkPetEventsWalkerViewHolder_ViewBinding implements Unbinder {
  private ReportWalkPetEventsWalkerViewHolder target;

  @UiThread
  public ReportWalkPetEventsWalkerViewHolder_ViewBinding(ReportWalkPetEventsWalkerViewHolder target,
      View source) {
    this.target = target;

    // Only the holder's reference is managed here. The adapter and layout manager set later stay
    // attached to the RecyclerView itself.
    target.mPetEventsRecyclerView = Utils.findRequiredViewAsType(source, R.id.pet_events_recycler_view, "field 'mPetEventsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportWalkPetEventsWalkerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPetEventsRecyclerView = null;
  }
}
