/*
 * Binds the offers fragment's RecyclerView field to the view with the offers list id, failing if
 * that view is missing, and sets the field back to null on unbind.
 */
package br.com.quarira.astro.dog_walking.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalkingOffersFragment_ViewBinding implements Unbinder {
  private WalkingOffersFragment target;

  @UiThread
  public WalkingOffersFragment_ViewBinding(WalkingOffersFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.offers_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkingOffersFragment target = this.target;
    // Clearing the target makes any second unbind throw instead of clearing the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
