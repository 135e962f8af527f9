/*
 * Binds WalkingDetailsActivity's RecyclerView field to the view with id
 * walking_details_recycler_view, and clears it again on unbind. The one-argument constructor
 * searches the activity window's decor view, while the two-argument one searches any given root
 * view.
 */
package br.com.quarira.astro.dog_walking.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalkingDetailsActivity_ViewBinding implements Unbinder {
  private WalkingDetailsActivity target;

  @UiThread
  public WalkingDetailsActivity_ViewBinding(WalkingDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalkingDetailsActivity_ViewBinding(WalkingDetailsActivity target, View source) {
    this.target = target;

    // The ButterKnife helper throws if no view with this id exists under source or if it is not a
    // RecyclerView.
    target.mWalkingDetailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.walking_details_recycler_view, "field 'mWalkingDetailsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkingDetailsActivity target = this.target;
    // unbind works once; the target is nulled below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWalkingDetailsRecyclerView = null;
  }
}
