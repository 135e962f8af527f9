/*
 * Binds the item_resume_credits layout: a LinearLayout with a credits TextView, an EditText for a
 * coupon code and a button to add it. inflate builds the view and hands it to bind. bind looks up
 * the button, the code field and the credits text in that order. It returns a binding only when
 * all three exist and otherwise throws a NullPointerException naming the absent one.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemResumeCreditsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addCouponButton;

  @NonNull
  public final EditText addCouponCodeText;

  @NonNull
  public final TextView creditsValue;

  private ItemResumeCreditsBinding(@NonNull LinearLayout rootView,
      @NonNull Button addCouponButton, @NonNull EditText addCouponCodeText,
      @NonNull TextView creditsValue) {
    this.rootView = rootView;
    this.addCouponButton = addCouponButton;
    this.addCouponCodeText = addCouponCodeText;
    this.creditsValue = creditsValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the layout for that parent. Adding to it is a separate
    // step gated by attachToParent, and a null parent fails there when the flag is true.
    View root = inflater.inflate(R.layout.item_resume_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeCreditsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a break reports the missing one.
    int id;
    missingId: {
      // The button is looked up first, so a layout missing every child reports add_coupon_button.
      id = R.id.add_coupon_button;
      Button addCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (addCouponButton == null) {
        break missingId;
      }

      id = R.id.add_coupon_code_text;
      EditText addCouponCodeText = ViewBindings.findChildViewById(rootView, id);
      if (addCouponCodeText == null) {
        break missingId;
      }

      // credits_value is checked last. An error naming it means the coupon button and code field
      // were both found.
      id = R.id.credits_value;
      TextView creditsValue = ViewBindings.findChildViewById(rootView, id);
      if (creditsValue == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root throws ClassCastException before an
      // instance exists.
      return new ItemResumeCreditsBinding((LinearLayout) rootView, addCouponButton,
          addCouponCodeText, creditsValue);
    }
    // Raised only after a break, so the message never names a view that was actually found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
