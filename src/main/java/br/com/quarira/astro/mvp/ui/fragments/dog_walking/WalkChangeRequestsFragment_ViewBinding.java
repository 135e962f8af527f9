/*
 * Finds the fragment's RecyclerView and empty view by id, checks their types, and stores them on
 * the fragment. unbind clears both references and throws if called a second time. No click
 * listeners are involved, so only the target has to be kept.
 */
package br.com.quarira.astro.mvp.ui.fragments.dog_walking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.custom.component.EmptyViewComponent;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalkChangeRequestsFragment_ViewBinding implements Unbinder {
  private WalkChangeRequestsFragment target;

  public WalkChangeRequestsFragment_ViewBinding(WalkChangeRequestsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.requests_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyViewComponent.class);
  }

  @Override
  public void unbind() {
    WalkChangeRequestsFragment target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;
  }
}
