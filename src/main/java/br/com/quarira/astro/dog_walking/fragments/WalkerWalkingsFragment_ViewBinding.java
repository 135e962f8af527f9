/*
 * Binds the fragment's RecyclerView field to the view with the walkings list id, failing if that
 * view is missing, and sets the field back to null on unbind.
 */
package br.com.quarira.astro.dog_walking.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalkerWalkingsFragment_ViewBinding implements Unbinder {
  private WalkerWalkingsFragment target;

  @UiThread
  public WalkerWalkingsFragment_ViewBinding(WalkerWalkingsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.walkings_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkerWalkingsFragment target = this.target;
    // A second unbind throws, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
