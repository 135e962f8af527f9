/*
 * Connects a WalkingDetailPetsViewHolder to its layout by looking up the pets recycler view in the
 * source view and storing it in the holder, and unbind drops that reference. A missing or mistyped
 * view makes findRequiredViewAsType throw.
 */
package br.com.quarira.astro.dog_walking.view_holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalkingDetailPetsViewHolder_ViewBinding implements Unbinder {
  private WalkingDetailPetsViewHolder target;

  @UiThread
  public WalkingDetailPetsViewHolder_ViewBinding(WalkingDetailPetsViewHolder target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pets_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkingDetailPetsViewHolder target = this.target;
    // Throws on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
