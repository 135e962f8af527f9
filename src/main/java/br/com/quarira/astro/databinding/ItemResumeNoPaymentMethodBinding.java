/*
 * Gives typed access to the button and text view inside the item_resume_no_payment_method layout,
 * whose root is a LinearLayout. The inflate methods create the view and hand it to bind. bind can
 * also take an already inflated view, and it returns a binding only once every required child is
 * found.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemResumeNoPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button paymentMethodButton;

  @NonNull
  public final TextView text;

  private ItemResumeNoPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull Button paymentMethodButton, @NonNull TextView text) {
    this.rootView = rootView;
    this.paymentMethodButton = paymentMethodButton;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeNoPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeNoPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and the call returns the
    // new root instead of the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_resume_no_payment_method, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeNoPaymentMethodBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.payment_method_button;
      Button paymentMethodButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ItemResumeNoPaymentMethodBinding((LinearLayout) rootView, paymentMethodButton,
          text);
    }
    // id holds the ID of the lookup that failed, so with the button absent the message names
    // payment_method_button even if text is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
