/*
 * ButterKnife binding for HostIntakeIntroActivity. It finds the continue and close buttons in the
 * given view and attaches debounced click listeners that call continueAction and closeAction.
 * unbind detaches both listeners and drops every reference. unbind may run only once; a second
 * call throws IllegalStateException.
 */
package br.com.quarira.astro.hostintake.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HostIntakeIntroActivity_ViewBinding implements Unbinder {
  private HostIntakeIntroActivity target;

  private View view7f0a0303;

  private View view7f0a0234;

  @UiThread
  public HostIntakeIntroActivity_ViewBinding(HostIntakeIntroActivity target) {
    // Binds against the window decor view, so the activity layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HostIntakeIntroActivity_ViewBinding(final HostIntakeIntroActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string appears in that
    // error.
    view = Utils.findRequiredView(source, R.id.continue_button, "method 'continueAction'");
    view7f0a0303 = view;
    // The debouncing listener turns rapid repeat taps into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_button, "method 'closeAction'");
    view7f0a0234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the already-unbound flag, so it is checked and cleared before the views
    // are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0303.setOnClickListener(null);
    view7f0a0303 = null;
    view7f0a0234.setOnClickListener(null);
    view7f0a0234 = null;
  }
}
