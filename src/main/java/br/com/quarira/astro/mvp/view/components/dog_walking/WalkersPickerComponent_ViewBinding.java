/*
 * Binds the ViewPager field of a WalkersPickerComponent for ButterKnife and nulls it on unbind.
 * The one-argument constructor searches the component itself. unbind drops the target on its first
 * call, so a second call throws IllegalStateException.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalkersPickerComponent_ViewBinding implements Unbinder {
  private WalkersPickerComponent target;

  public WalkersPickerComponent_ViewBinding(WalkersPickerComponent target) {
    this(target, target);
  }

  public WalkersPickerComponent_ViewBinding(WalkersPickerComponent target, View source) {
    this.target = target;

    // Throws if walkers_view_pager is missing from source or is not a ViewPager.
    target.mWalkersViewPager = Utils.findRequiredViewAsType(source, R.id.walkers_view_pager, "field 'mWalkersViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WalkersPickerComponent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWalkersViewPager = null;
  }
}
