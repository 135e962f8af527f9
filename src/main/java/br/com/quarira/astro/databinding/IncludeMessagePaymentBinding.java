/*
 * Binds the payment terms block: a LinearLayout root holding an acceptance CheckBox and a terms
 * TextView. bind resolves the checkbox first and the terms text second, and returns a binding only
 * if both exist. inflate creates the layout before calling bind.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludeMessagePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox messagePaymentAcceptCheckbox;

  @NonNull
  public final TextView messagePaymentAcceptTermsTextview;

  private IncludeMessagePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox messagePaymentAcceptCheckbox,
      @NonNull TextView messagePaymentAcceptTermsTextview) {
    this.rootView = rootView;
    this.messagePaymentAcceptCheckbox = messagePaymentAcceptCheckbox;
    this.messagePaymentAcceptTermsTextview = messagePaymentAcceptTermsTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMessagePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMessagePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_message_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMessagePaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checkbox is looked up first, so a layout missing both views reports
      // message_payment_accept_checkbox.
      id = R.id.message_payment_accept_checkbox;
      CheckBox messagePaymentAcceptCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (messagePaymentAcceptCheckbox == null) {
        break missingId;
      }

      id = R.id.message_payment_accept_terms_textview;
      TextView messagePaymentAcceptTermsTextview = ViewBindings.findChildViewById(rootView, id);
      if (messagePaymentAcceptTermsTextview == null) {
        break missingId;
      }

      // The root cast happens only after both lookups pass, so a wrong root type surfaces as
      // ClassCastException only when both children are present.
      return new IncludeMessagePaymentBinding((LinearLayout) rootView, messagePaymentAcceptCheckbox,
          messagePaymentAcceptTermsTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
