/*
 * Attaches click listeners from the footer layout to the footer holder: dashboardStepTextView
 * calls goToDashboard and middleButton calls goToNextStep. No fields of the holder are set, so
 * unbind only removes the two listeners and drops the view references kept for that purpose.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.view.View;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HostIntakeMyPhotosFooterViewHolder_ViewBinding implements Unbinder {
  private HostIntakeMyPhotosFooterViewHolder target;

  private View goToDashboardView;

  private View goToNextStepView;

  public HostIntakeMyPhotosFooterViewHolder_ViewBinding(
      final HostIntakeMyPhotosFooterViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the method if the inflated layout has no view
    // with this id.
    view = Utils.findRequiredView(source, R.id.dashboardStepTextView, "method 'goToDashboard'");
    goToDashboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToDashboard();
      }
    });
    view = Utils.findRequiredView(source, R.id.middleButton, "method 'goToNextStep'");
    goToNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToNextStep();
      }
    });
  }

  @Override
  public void unbind() {
    HostIntakeMyPhotosFooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    goToDashboardView.setOnClickListener(null);
    goToDashboardView = null;
    goToNextStepView.setOnClickListener(null);
    goToNextStepView = null;
  }
}
