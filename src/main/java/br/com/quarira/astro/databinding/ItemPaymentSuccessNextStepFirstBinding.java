/*
 * Binds the three views of the item_payment_success_next_step_first layout to final fields under a
 * LinearLayout root. The inflate overloads build the layout and delegate to bind. bind checks each
 * view ID in turn and constructs the binding only when all three are found; otherwise it throws
 * with the missing view's resource name.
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

public final class ItemPaymentSuccessNextStepFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPaymentSuccessNextStepDescription;

  @NonNull
  public final TextView itemPaymentSuccessNextStepNumber;

  @NonNull
  public final LinearLayout itemPaymentSuccessNextStepNumberLayout;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemPaymentSuccessNextStepFirstBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPaymentSuccessNextStepDescription,
      @NonNull TextView itemPaymentSuccessNextStepNumber,
      @NonNull LinearLayout itemPaymentSuccessNextStepNumberLayout) {
    this.rootView = rootView;
    this.itemPaymentSuccessNextStepDescription = itemPaymentSuccessNextStepDescription;
    this.itemPaymentSuccessNextStepNumber = itemPaymentSuccessNextStepNumber;
    this.itemPaymentSuccessNextStepNumberLayout = itemPaymentSuccessNextStepNumberLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentSuccessNextStepFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentSuccessNextStepFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams; the false flag leaves attaching to
    // the check that follows.
    View root = inflater.inflate(R.layout.item_payment_success_next_step_first, parent, false);
    // When attachToParent is true, parent must not be null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentSuccessNextStepFirstBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it holds the failing
    // ID. If the description and number exist but the number layout does not, the number layout's
    // ID is the one reported.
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

      // Reached only when all three lookups succeeded; a root of a type other than LinearLayout
      // throws ClassCastException here.
      return new ItemPaymentSuccessNextStepFirstBinding((LinearLayout) rootView,
          itemPaymentSuccessNextStepDescription, itemPaymentSuccessNextStepNumber,
          itemPaymentSuccessNextStepNumberLayout);
    }
    // Converts the numeric ID to its package:type/entry name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
