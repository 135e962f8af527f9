/*
 * Binds the include_payment_more_info layout: a LinearLayout root, a cancellation policy list
 * layout, and three TextViews for the policy label, policy title and terms. bind takes
 * layoutPaymentResume straight from the root and looks up the other four children by id, throwing
 * on the first absent one. As a result, every public field of a built instance is non-null.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludePaymentMoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout layoutPaymentResume;

  @NonNull
  public final LinearLayout listCancellationPolicyLayout;

  @NonNull
  public final TextView paymentMoreInfoCancellationPolicyLabelTxt;

  @NonNull
  public final TextView paymentMoreInfoCancellationPolicyTitleTxt;

  @NonNull
  public final TextView paymentMoreInfoTermsTxt;

  private IncludePaymentMoreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPaymentResume,
      @NonNull LinearLayout listCancellationPolicyLayout,
      @NonNull TextView paymentMoreInfoCancellationPolicyLabelTxt,
      @NonNull TextView paymentMoreInfoCancellationPolicyTitleTxt,
      @NonNull TextView paymentMoreInfoTermsTxt) {
    this.rootView = rootView;
    this.layoutPaymentResume = layoutPaymentResume;
    this.listCancellationPolicyLayout = listCancellationPolicyLayout;
    this.paymentMoreInfoCancellationPolicyLabelTxt = paymentMoreInfoCancellationPolicyLabelTxt;
    this.paymentMoreInfoCancellationPolicyTitleTxt = paymentMoreInfoCancellationPolicyTitleTxt;
    this.paymentMoreInfoTermsTxt = paymentMoreInfoTermsTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePaymentMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePaymentMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done by addView when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_payment_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePaymentMoreInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first inside the block, so a root of another type fails with
      // ClassCastException before any lookup. Each later failure path assigns id before breaking,
      // so the code after the block always has a value to report.
      LinearLayout layoutPaymentResume = (LinearLayout) rootView;

      // For example, if this layout is missing, the cast above has succeeded and the message names
      // list_cancellation_policy_layout.
      id = R.id.list_cancellation_policy_layout;
      LinearLayout listCancellationPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (listCancellationPolicyLayout == null) {
        break missingId;
      }

      id = R.id.payment_more_info_cancellation_policy_label_txt;
      TextView paymentMoreInfoCancellationPolicyLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentMoreInfoCancellationPolicyLabelTxt == null) {
        break missingId;
      }

      id = R.id.payment_more_info_cancellation_policy_title_txt;
      TextView paymentMoreInfoCancellationPolicyTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentMoreInfoCancellationPolicyTitleTxt == null) {
        break missingId;
      }

      id = R.id.payment_more_info_terms_txt;
      TextView paymentMoreInfoTermsTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentMoreInfoTermsTxt == null) {
        break missingId;
      }

      // The root is passed both as rootView and as layoutPaymentResume, so both refer to one view.
      return new IncludePaymentMoreInfoBinding((LinearLayout) rootView, layoutPaymentResume,
          listCancellationPolicyLayout, paymentMoreInfoCancellationPolicyLabelTxt,
          paymentMoreInfoCancellationPolicyTitleTxt, paymentMoreInfoTermsTxt);
    }
    // Converts the id of the first missing child into its resource name and fails the whole bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
