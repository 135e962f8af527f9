package br.com.quarira.astro.mvp.ui.fragments.dog_walking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.custom.component.EmptyViewComponent;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Assigns the fragment's bound views from the inflated layout. findRequiredViewAsType throws if
 * either id is missing or has another view type.
 */
public class WalkingOffersFragment_ViewBinding implements Unbinder {
  private WalkingOffersFragment target;

  public WalkingOffersFragment_ViewBinding(WalkingOffersFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.offers_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyViewComponent.class);
  }

  /**
   * Clears the fragment's view fields so they no longer point at a destroyed layout. A second call
   * throws because target is already null.
   */
  @Override
  public void unbind() {
    WalkingOffersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;
  }
}
