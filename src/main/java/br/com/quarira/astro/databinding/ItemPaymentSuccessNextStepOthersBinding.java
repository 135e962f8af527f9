/*
 * Binds four views of the item_payment_success_next_step_others layout, under a LinearLayout root,
 * to final fields. The inflate overloads build the layout and call bind. bind looks up the
 * description, number, number layout and right separator in that order. It constructs the binding
 * only when none of them is null and otherwise throws, naming the first ID that was not found.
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

public final class ItemPaymentSuccessNextStepOthersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPaymentSuccessNextStepDescription;

  @NonNull
  public final TextView itemPaymentSuccessNextStepNumber;

  @NonNull
  public final LinearLayout itemPaymentSuccessNextStepNumberLayout;

  /**
   * Typed as plain View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View itemPaymentSuccessNextStepRightSeparator;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ItemPaymentSuccessNextStepOthersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPaymentSuccessNextStepDescription,
      @NonNull TextView itemPaymentSuccessNextStepNumber,
      @NonNull LinearLayout itemPaymentSuccessNextStepNumberLayout,
      @NonNull View itemPaymentSuccessNextStepRightSeparator) {
    this.rootView = rootView;
    this.itemPaymentSuccessNextStepDescription = itemPaymentSuccessNextStepDescription;
    this.itemPaymentSuccessNextStepNumber = itemPaymentSuccessNextStepNumber;
    this.itemPaymentSuccessNextStepNumberLayout = itemPaymentSuccessNextStepNumberLayout;
    this.itemPaymentSuccessNextStepRightSeparator = itemPaymentSuccessNextStepRightSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentSuccessNextStepOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentSuccessNextStepOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only decides the LayoutParams type for the root; attachment, when asked for,
    // happens through the addView below.
    View root = inflater.inflate(R.layout.item_payment_success_next_step_others, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentSuccessNextStepOthersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A null lookup breaks out with id still set to that view's ID; the order of lookups sets
    // which ID is reported when more than one is absent.
    missingId: {
      id = R.id.item_payment_success_next_step_description;
      TextView itemPaymentSuccessNextStepDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentSuccessNextStepDescription == null) {
        break missingId;
      }

      id = R.id.item_payment_success_next_step_number;
      TextView itemPaymentSuccessNextStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentSuccessNextStepNumber == null) {
        break missingId;
      }

      id = R.id.item_payment_success_next_step_number_layout;
      LinearLayout itemPaymentSuccessNextStepNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentSuccessNextStepNumberLayout == null) {
        break missingId;
      }

      id = R.id.item_payment_success_next_step_right_separator;
      // Because the declared type is View, this lookup can fail only when the ID is absent, not
      // because of the view's class.
      View itemPaymentSuccessNextStepRightSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentSuccessNextStepRightSeparator == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all four children were found.
      return new ItemPaymentSuccessNextStepOthersBinding((LinearLayout) rootView,
          itemPaymentSuccessNextStepDescription, itemPaymentSuccessNextStepNumber,
          itemPaymentSuccessNextStepNumberLayout, itemPaymentSuccessNextStepRightSeparator);
    }
    // Resolves the failing ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
