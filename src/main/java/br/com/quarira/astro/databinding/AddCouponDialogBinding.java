/*
 * Exposes the views of the add_coupon_dialog layout: an EditText for the code and two Buttons, all
 * inside a LinearLayout root. inflate produces the tree and passes it to bind. bind resolves the
 * three ids in order and throws for the first one that is absent.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

/**
 * The private constructor is reached only from bind, after every lookup has returned a view, so
 * each field is non-null.
 */
@SuppressWarnings("ALL")
public final class AddCouponDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addCouponButton;

  @NonNull
  public final EditText addCouponCodeText;

  @NonNull
  public final Button cancelCouponButton;

  private AddCouponDialogBinding(@NonNull LinearLayout rootView, @NonNull Button addCouponButton,
      @NonNull EditText addCouponCodeText, @NonNull Button cancelCouponButton) {
    this.rootView = rootView;
    this.addCouponButton = addCouponButton;
    this.addCouponCodeText = addCouponCodeText;
    this.cancelCouponButton = cancelCouponButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the view is added to parent only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.add_coupon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCouponDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookup order is add_coupon_button, add_coupon_code_text, then cancel_coupon_button. The
    // first null stops the search with id still naming that view.
    missingId: {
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

      id = R.id.cancel_coupon_button;
      Button cancelCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelCouponButton == null) {
        break missingId;
      }

      // Fails with ClassCastException unless rootView is a LinearLayout.
      return new AddCouponDialogBinding((LinearLayout) rootView, addCouponButton,
          addCouponCodeText, cancelCouponButton);
    }
    // For instance, a missing cancel button yields a message ending in "id/cancel_coupon_button",
    // after both earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
