/*
 * Binds the view pager inside a WalkersPickerComponent to its mWalkersViewPager field and clears
 * that field again on unbind. The one-argument constructor searches the component itself for the
 * pager, and each binding can be unbound only once.
 */
package br.com.quarira.astro.dog_walking.contracts.create.components;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalkersPickerComponent_ViewBinding implements Unbinder {
  private WalkersPickerComponent target;

  @UiThread
  public WalkersPickerComponent_ViewBinding(WalkersPickerComponent target) {
    this(target, target);
  }

  @UiThread
  public WalkersPickerComponent_ViewBinding(WalkersPickerComponent target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a ViewPager, naming the
    // field in the message.
    target.mWalkersViewPager = Utils.findRequiredViewAsType(source, R.id.walkers_view_pager, "field 'mWalkersViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalkersPickerComponent target = this.target;
    // target doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWalkersViewPager = null;
  }
}
