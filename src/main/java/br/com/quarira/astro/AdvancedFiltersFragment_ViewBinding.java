/*
 * Binds the fragment's imageViewBootsCat field to a view found under the given root view. unbind
 * sets that field back to null and may run only once per binding.
 */
package br.com.quarira.astro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AdvancedFiltersFragment_ViewBinding implements Unbinder {
  private AdvancedFiltersFragment target;

  @UiThread
  public AdvancedFiltersFragment_ViewBinding(AdvancedFiltersFragment target, View source) {
    this.target = target;

    target.imageViewBootsCat = Utils.findRequiredView(source, R.id.advanced_filters_img_boots_cat, "field 'imageViewBootsCat'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvancedFiltersFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewBootsCat = null;
  }
}
