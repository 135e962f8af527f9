/*
 * Connects WalkingsListFragment's two bound fields to views inside the inflated layout and clears
 * them again on unbind. The constructor looks each view up by id and type, and unbind nulls both
 * fields and its own target, so it can run only once.
 */
package br.com.quarira.astro.dog_walking.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalkingsListFragment_ViewBinding implements Unbinder {
  private WalkingsListFragment target;

  @UiThread
  public WalkingsListFragment_ViewBinding(WalkingsListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, naming the quoted field.
    target.mEmptyStateTxtView = Utils.findRequiredViewAsType(source, R.id.walkings_empty_state, "field 'mEmptyStateTxtView'", TextView.class);
    target.mWalkingsRecyclerView = Utils.findRequiredViewAsType(source, R.id.walkings_recycler_view, "field 'mWalkingsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkingsListFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyStateTxtView = null;
    target.mWalkingsRecyclerView = null;
  }
}
