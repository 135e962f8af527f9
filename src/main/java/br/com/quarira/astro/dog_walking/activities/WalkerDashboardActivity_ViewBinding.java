/*
 * Looks up the pager view in an activity's view tree and stores it in the activity's mViewPager
 * field. unbind clears that field and the held activity reference, so a second unbind throws
 * IllegalStateException.
 */
package br.com.quarira.astro.dog_walking.activities;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views annotated in WalkerDashboardActivity, as ButterKnife's processor would;
 * unbind undoes it.
 */
public class WalkerDashboardActivity_ViewBinding implements Unbinder {
  private WalkerDashboardActivity target;

  public WalkerDashboardActivity_ViewBinding(WalkerDashboardActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WalkerDashboardActivity_ViewBinding(WalkerDashboardActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WalkerDashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
