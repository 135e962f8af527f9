/*
 * ButterKnife binding for HostIntakeOutroActivity. It assigns the description TextView field and
 * wires debounced clicks on the two close buttons to closeActionBigButton and closeAction. unbind
 * clears the field, the listeners and the stored views, and may run only once.
 */
package br.com.quarira.astro.hostintake.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HostIntakeOutroActivity_ViewBinding implements Unbinder {
  private HostIntakeOutroActivity target;

  private View view7f0a0233;

  private View view7f0a0234;

  @UiThread
  public HostIntakeOutroActivity_ViewBinding(HostIntakeOutroActivity target) {
    // Binds against the window decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HostIntakeOutroActivity_ViewBinding(final HostIntakeOutroActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or is not a TextView.
    target.finishedDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.host_intake_outro_txt_finished_description, "field 'finishedDescriptionTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_big_button, "method 'closeActionBigButton'");
    view7f0a0233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActionBigButton();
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
    // The local copy lets the binding drop its own reference first and still null out the
    // activity's field afterwards.
    HostIntakeOutroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, anything touching finishedDescriptionTextView gets null.
    target.finishedDescriptionTextView = null;

    view7f0a0233.setOnClickListener(null);
    view7f0a0233 = null;
    view7f0a0234.setOnClickListener(null);
    view7f0a0234 = null;
  }
}
