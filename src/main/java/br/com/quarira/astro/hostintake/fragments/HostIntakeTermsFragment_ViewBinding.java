/*
 * Connects HostIntakeTermsFragment to its inflated layout. Each view is looked up by id and stored
 * in the matching fragment field, and debounced click listeners on three views call goToDashboard,
 * goToNextStep and showCompleteTerms. References to those three clickable views are kept so unbind
 * can detach their listeners. unbind clears every bound field and the stored target, and it throws
 * if it is called a second time.
 */
package br.com.quarira.astro.hostintake.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HostIntakeTermsFragment_ViewBinding implements Unbinder {
  private HostIntakeTermsFragment target;

  /**
   * Held only so unbind can remove the click listeners from these three views.
   */
  private View view2131365133;

  private View view2131364367;

  private View view2131363390;

  public HostIntakeTermsFragment_ViewBinding(final HostIntakeTermsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and its message names the
    // field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.see_steps_button, "field 'mBtnSeeSteps' and method 'goToDashboard'");
    target.mBtnSeeSteps = view;
    view2131365133 = view;
    // The debouncing listener filters rapid repeated taps, so a double tap does not send the terms
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToDashboard();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_step_layout, "field 'mBtnNextStep' and method 'goToNextStep'");
    target.mBtnNextStep = view;
    view2131364367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToNextStep();
      }
    });
    target.mTxtNextStep = Utils.findRequiredViewAsType(source, R.id.next_step_textview, "field 'mTxtNextStep'", TextView.class);
    target.mImgNextStep = Utils.findRequiredViewAsType(source, R.id.next_step_icon, "field 'mImgNextStep'", ImageView.class);
    target.mImgSaveStep = Utils.findRequiredViewAsType(source, R.id.save_step_icon, "field 'mImgSaveStep'", ImageView.class);
    target.mCheckboxPayment = Utils.findRequiredViewAsType(source, R.id.host_terms_payment_checkbox, "field 'mCheckboxPayment'", CheckBox.class);
    target.mTxtErrorPayment = Utils.findRequiredViewAsType(source, R.id.error_terms_payment_textview, "field 'mTxtErrorPayment'", TextView.class);
    target.mCheckboxTime = Utils.findRequiredViewAsType(source, R.id.host_terms_time_checkbox, "field 'mCheckboxTime'", CheckBox.class);
    target.mTxtErrorTime = Utils.findRequiredViewAsType(source, R.id.error_terms_time_textview, "field 'mTxtErrorTime'", TextView.class);
    target.mCheckboxCancellation = Utils.findRequiredViewAsType(source, R.id.host_terms_cancellation_checkbox, "field 'mCheckboxCancellation'", CheckBox.class);
    target.mTxtErrorCancellation = Utils.findRequiredViewAsType(source, R.id.error_terms_cancellation_textview, "field 'mTxtErrorCancellation'", TextView.class);
    // This view gets only a click handler and no field.
    view = Utils.findRequiredView(source, R.id.host_terms_complete_textview, "method 'showCompleteTerms'");
    view2131363390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCompleteTerms();
      }
    });
  }

  @Override
  public void unbind() {
    HostIntakeTermsFragment target = this.target;
    // A second unbind throws instead of running again on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSeeSteps = null;
    target.mBtnNextStep = null;
    target.mTxtNextStep = null;
    target.mImgNextStep = null;
    target.mImgSaveStep = null;
    target.mCheckboxPayment = null;
    target.mTxtErrorPayment = null;
    target.mCheckboxTime = null;
    target.mTxtErrorTime = null;
    target.mCheckboxCancellation = null;
    target.mTxtErrorCancellation = null;

    // Removing the listeners stops these views from keeping the fragment reachable after unbind.
    view2131365133.setOnClickListener(null);
    view2131365133 = null;
    view2131364367.setOnClickListener(null);
    view2131364367 = null;
    view2131363390.setOnClickListener(null);
    view2131363390 = null;
  }
}
