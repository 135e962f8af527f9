/*
 * Connects a ScheduleFirstFragment to its layout. The hour and day text fields are stored in the
 * fragment and made clickable, so they open the time and date pickers, and the continue button is
 * routed to onContinueClicked. Each clickable view is kept so unbind can remove its listener.
 */
package br.com.quarira.astro.dog_walking.contracts.create.screens;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScheduleFirstFragment_ViewBinding implements Unbinder {
  private ScheduleFirstFragment target;

  private View view2131362694;
  private View view2131362200;
  private View view2131362122;

  @UiThread
  public ScheduleFirstFragment_ViewBinding(final ScheduleFirstFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and its click handler. castView then checks the type and
    // throws, naming the description, if the view is not an EditText.
    view = Utils.findRequiredView(source, R.id.hour, "field 'hour' and method 'onHourClicked'");
    target.hour = Utils.castView(view, R.id.hour, "field 'hour'", EditText.class);
    view2131362694 = view;
    // Debounced so a quick double tap on the field does not open two time pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHourClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.day, "field 'day' and method 'onDayClicked'");
    target.day = Utils.castView(view, R.id.day, "field 'day'", EditText.class);
    view2131362200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDayClicked();
      }
    });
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
    ScheduleFirstFragment target = this.target;
    // Guards against a second unbind, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hour = null;
    target.day = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the fragment.
    view2131362694.setOnClickListener(null);
    view2131362694 = null;
    view2131362200.setOnClickListener(null);
    view2131362200 = null;
    view2131362122.setOnClickListener(null);
    view2131362122 = null;
  }
}
