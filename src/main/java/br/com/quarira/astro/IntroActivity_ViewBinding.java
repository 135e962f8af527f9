/*
 * Attaches IntroActivity's onContinueButtonClick to the continue button under the given root view
 * through a debouncing listener. unbind removes that listener and may run only once.
 */
package br.com.quarira.astro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IntroActivity_ViewBinding implements Unbinder {
  private IntroActivity target;

  private View view2131362122;

  @UiThread
  public IntroActivity_ViewBinding(IntroActivity target) {
    // Uses the window's decor view as the root for the button search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroActivity_ViewBinding(final IntroActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.continue_button, "method 'onContinueButtonClick'");
    view2131362122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131362122.setOnClickListener(null);
    view2131362122 = null;
  }
}
