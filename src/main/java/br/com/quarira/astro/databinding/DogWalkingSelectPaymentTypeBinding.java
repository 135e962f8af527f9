/*
 * Binds the payment-type selection layout to typed fields. The root is a LinearLayout holding an
 * AutoRefillComponent, a CustomPlanComponent and a post-paid option row with its price and title
 * text. inflate builds the tree from R.layout.dog_walking_select_payment_type and calls bind. bind
 * looks up the five children in order and constructs the binding only when none is null.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.AutoRefillComponent;
import br.com.quarira.astro.mvp.view.components.dog_walking.CustomPlanComponent;

public final class DogWalkingSelectPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoRefillComponent autoRefillComponent;

  @NonNull
  public final CustomPlanComponent customPlanComponent;

  @NonNull
  public final RelativeLayout postPaidOption;

  @NonNull
  public final TextView postPaidPrice;

  @NonNull
  public final TextView postPaidTitle;

  /**
   * Private; bind is the sole caller, passing only views already checked for null.
   */
  private DogWalkingSelectPaymentTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AutoRefillComponent autoRefillComponent,
      @NonNull CustomPlanComponent customPlanComponent, @NonNull RelativeLayout postPaidOption,
      @NonNull TextView postPaidPrice, @NonNull TextView postPaidTitle) {
    this.rootView = rootView;
    this.autoRefillComponent = autoRefillComponent;
    this.customPlanComponent = customPlanComponent;
    this.postPaidOption = postPaidOption;
    this.postPaidPrice = postPaidPrice;
    this.postPaidTitle = postPaidTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DogWalkingSelectPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DogWalkingSelectPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a non-null parent only supplies layout params.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dog_walking_select_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DogWalkingSelectPaymentTypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Five lookups in fixed order; if custom_plan_component is missing, only auto_refill_component
    // has been found, and id holds R.id.custom_plan_component at the break.
    missingId: {
      id = R.id.auto_refill_component;
      // The generic result is cast to AutoRefillComponent on assignment, so a view of another
      // class with this id throws ClassCastException rather than breaking out.
      AutoRefillComponent autoRefillComponent = ViewBindings.findChildViewById(rootView, id);
      if (autoRefillComponent == null) {
        break missingId;
      }

      id = R.id.custom_plan_component;
      CustomPlanComponent customPlanComponent = ViewBindings.findChildViewById(rootView, id);
      if (customPlanComponent == null) {
        break missingId;
      }

      id = R.id.post_paid_option;
      RelativeLayout postPaidOption = ViewBindings.findChildViewById(rootView, id);
      if (postPaidOption == null) {
        break missingId;
      }

      id = R.id.post_paid_price;
      TextView postPaidPrice = ViewBindings.findChildViewById(rootView, id);
      if (postPaidPrice == null) {
        break missingId;
      }

      id = R.id.post_paid_title;
      TextView postPaidTitle = ViewBindings.findChildViewById(rootView, id);
      if (postPaidTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here.
      return new DogWalkingSelectPaymentTypeBinding((LinearLayout) rootView, autoRefillComponent,
          customPlanComponent, postPaidOption, postPaidPrice, postPaidTitle);
    }
    // Reached only through a break; the resource name of the first missing id goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
