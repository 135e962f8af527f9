package br.com.quarira.astro.mvp.ui.fragments.dog_walking;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Assigns the empty-state text and the list from the inflated layout. findRequiredViewAsType
 * throws if either id is missing or has another view type.
 */
public class WalkingsListFragment_ViewBinding implements Unbinder {
  private WalkingsListFragment target;

  public WalkingsListFragment_ViewBinding(WalkingsListFragment target, View source) {
    this.target = target;

    target.mEmptyStateTxtView = Utils.findRequiredViewAsType(source, R.id.walkings_empty_state, "field 'mEmptyStateTxtView'", TextView.class);
    target.mWalkingsRecyclerView = Utils.findRequiredViewAsType(source, R.id.walkings_recycler_view, "field 'mWalkingsRecyclerView'", RecyclerView.class);
  }

  /**
   * Clears both view fields so the fragment stops referencing the old layout. Calling unbind a
   * second time throws IllegalStateException.
   */
  @Override
  public void unbind() {
    WalkingsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyStateTxtView = null;
    target.mWalkingsRecyclerView = null;
  }
}
