/*
 * Connects WalkingPetsViewHolder's mRecyclerView field to the pets_recycler_view view in its
 * layout, and clears that field again on unbind; a second unbind throws IllegalStateException.
 */
package br.com.quarira.astro.dog_walking.view_holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalkingPetsViewHolder_ViewBinding implements Unbinder {
  private WalkingPetsViewHolder target;

  @UiThread
  public WalkingPetsViewHolder_ViewBinding(WalkingPetsViewHolder target, View source) {
    this.target = target;

    // The required lookup throws when the id is missing or the view is not a RecyclerView, so the
    // holder never gets a null list here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pets_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkingPetsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
