/*
 * Connects a PaymentMoreInfoViewHolder to its inflated layout. The constructor looks up three
 * views by id and stores the two cancellation-policy text views in the holder's fields. It
 * attaches click listeners that call the holder's openCancellationPolicyDetails or openTermsOfUse.
 * Each clickable view is also kept in this object's own fields, so unbind can detach every
 * listener and null both holder fields; a second unbind call throws.
 */
package br.com.quarira.astro.mvp.view.payment.adapter;

import android.view.View;
import android.widget.TextView;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaymentMoreInfoViewHolder_ViewBinding implements Unbinder {
  private PaymentMoreInfoViewHolder target;

  private View view2131363971;

  private View view2131363967;

  private View view2131363970;

  public PaymentMoreInfoViewHolder_ViewBinding(final PaymentMoreInfoViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the message names the quoted
    // field and method. A layout missing this view therefore breaks binding here rather than at
    // first use.
    view = Utils.findRequiredView(source, R.id.payment_more_info_cancellation_policy_title_txt, "field 'txtCancellationPolicyTitle' and method 'openCancellationPolicyDetails'");
    target.txtCancellationPolicyTitle = Utils.castView(view, R.id.payment_more_info_cancellation_policy_title_txt, "field 'txtCancellationPolicyTitle'", TextView.class);
    view2131363971 = view;
    // The title and the label share one action: a click on either opens the cancellation policy
    // details. The debouncing listener drops repeat clicks that arrive before the first one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCancellationPolicyDetails();
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_more_info_cancellation_policy_label_txt, "field 'txtCancellationPolicyLabel' and method 'openCancellationPolicyDetails'");
    target.txtCancellationPolicyLabel = Utils.castView(view, R.id.payment_more_info_cancellation_policy_label_txt, "field 'txtCancellationPolicyLabel'", TextView.class);
    view2131363967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCancellationPolicyDetails();
      }
    });
    // The terms view only gets a click handler; the holder has no field for it, so unbind clears
    // just its listener.
    view = Utils.findRequiredView(source, R.id.payment_more_info_terms_txt, "method 'openTermsOfUse'");
    view2131363970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTermsOfUse();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentMoreInfoViewHolder target = this.target;
    // Clearing target first makes unbind work only once: a repeated call sees null and throws
    // instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCancellationPolicyTitle = null;
    target.txtCancellationPolicyLabel = null;

    view2131363971.setOnClickListener(null);
    view2131363971 = null;
    view2131363967.setOnClickListener(null);
    view2131363967 = null;
    view2131363970.setOnClickListener(null);
    view2131363970 = null;
  }
}
