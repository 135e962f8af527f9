/*
 * Binds WalkingsActivity's ViewPager and TabLayout fields to the views with ids
 * walkings_view_pager and walkings_tab, and nulls both on unbind. The one-argument constructor
 * looks them up in the activity window's decor view.
 */
package br.com.quarira.astro.dog_walking.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalkingsActivity_ViewBinding implements Unbinder {
  private WalkingsActivity target;

  @UiThread
  public WalkingsActivity_ViewBinding(WalkingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalkingsActivity_ViewBinding(WalkingsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has a different type.
    target.mWalkingsViewPager = Utils.findRequiredViewAsType(source, R.id.walkings_view_pager, "field 'mWalkingsViewPager'", ViewPager.class);
    target.mWalkingsTab = Utils.findRequiredViewAsType(source, R.id.walkings_tab, "field 'mWalkingsTab'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkingsActivity target = this.target;
    // Only one unbind is allowed; target is cleared next, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWalkingsViewPager = null;
    target.mWalkingsTab = null;
  }
}
