/*
 * Finds ConfigPlanFragment's day, period and walk time selectors by id, assigns them to its
 * fields, and routes clicks on the continue button to onContinueClicked. unbind clears those
 * fields and the button's listener, so the view tree no longer holds the fragment, and it can run
 * only once.
 */
package br.com.quarira.astro.dog_walking.contracts.create.screens;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import br.com.quarira.astro.R;
import br.com.quarira.astro.dog_walking.contracts.create.components.SelectPeriodComponent;
import br.com.quarira.astro.dog_walking.contracts.create.components.SelectWalkingTimeComponent;
import br.com.quarira.astro.dog_walking.contracts.create.components.SelectWeekDaysComponent;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConfigPlanFragment_ViewBinding implements Unbinder {
  private ConfigPlanFragment target;

  private View view2131362122;

  @UiThread
  public ConfigPlanFragment_ViewBinding(final ConfigPlanFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not the expected component class,
    // naming the field in the message.
    target.selectWeekDaysComponent = Utils.findRequiredViewAsType(source, R.id.selectDays, "field 'selectWeekDaysComponent'", SelectWeekDaysComponent.class);
    target.selectPeriodComponent = Utils.findRequiredViewAsType(source, R.id.selectPeriod, "field 'selectPeriodComponent'", SelectPeriodComponent.class);
    target.selectWalkingTimeComponent = Utils.findRequiredViewAsType(source, R.id.walkingMinutes, "field 'selectWalkingTimeComponent'", SelectWalkingTimeComponent.class);
    view = Utils.findRequiredView(source, R.id.continue_button, "method 'onContinueClicked'");
    view2131362122 = view;
    // The debouncing listener ignores a tap that follows another too quickly, so one double tap
    // does not run nextScreen twice.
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
    ConfigPlanFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectWeekDaysComponent = null;
    target.selectPeriodComponent = null;
    target.selectWalkingTimeComponent = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    view2131362122.setOnClickListener(null);
    view2131362122 = null;
  }
}
