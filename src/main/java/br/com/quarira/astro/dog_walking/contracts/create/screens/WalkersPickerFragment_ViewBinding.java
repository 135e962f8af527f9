/*
 * Routes taps on the walker picker's continue button to onContinueClicked and removes that
 * listener again in unbind. No views are stored in the fragment.
 */
package br.com.quarira.astro.dog_walking.contracts.create.screens;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WalkersPickerFragment_ViewBinding implements Unbinder {
  private WalkersPickerFragment target;

  private View view2131362122;

  @UiThread
  public WalkersPickerFragment_ViewBinding(final WalkersPickerFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.continue_button, "method 'onContinueClicked'");
    view2131362122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listener drops the button's reference back to the fragment.
    view2131362122.setOnClickListener(null);
    view2131362122 = null;
  }
}
