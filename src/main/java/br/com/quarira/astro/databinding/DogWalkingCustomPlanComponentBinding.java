/*
 * Binds the custom plan component layout to typed fields. The root is a RelativeLayout that holds
 * three nested RelativeLayouts (plan container, plan info, discount tag) and six text views for
 * the discount tag and the pre-paid title, quantity, price, total and amount to pay. inflate
 * builds the tree from R.layout.dog_walking_custom_plan_component and calls bind. bind checks each
 * of the nine ids in turn, and construction happens only after every lookup has returned a view.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class DogWalkingCustomPlanComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found among the root's descendants, so it is a separate view from rootView even though both
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout customPlanContainer;

  @NonNull
  public final RelativeLayout customPlanInfo;

  @NonNull
  public final RelativeLayout discountTagContainer;

  @NonNull
  public final TextView discountTagText;

  @NonNull
  public final TextView prePaidPrice;

  @NonNull
  public final TextView prePaidQuantity;

  @NonNull
  public final TextView prePaidTitle;

  @NonNull
  public final TextView prePaidTotalPrice;

  @NonNull
  public final TextView prePaidYouWillPay;

  /**
   * Private; bind is the only caller, and it passes only views that are already non-null.
   */
  private DogWalkingCustomPlanComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout customPlanContainer, @NonNull RelativeLayout customPlanInfo,
      @NonNull RelativeLayout discountTagContainer, @NonNull TextView discountTagText,
      @NonNull TextView prePaidPrice, @NonNull TextView prePaidQuantity,
      @NonNull TextView prePaidTitle, @NonNull TextView prePaidTotalPrice,
      @NonNull TextView prePaidYouWillPay) {
    this.rootView = rootView;
    this.customPlanContainer = customPlanContainer;
    this.customPlanInfo = customPlanInfo;
    this.discountTagContainer = discountTagContainer;
    this.discountTagText = discountTagText;
    this.prePaidPrice = prePaidPrice;
    this.prePaidQuantity = prePaidQuantity;
    this.prePaidTitle = prePaidTitle;
    this.prePaidTotalPrice = prePaidTotalPrice;
    this.prePaidYouWillPay = prePaidYouWillPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same object bind received, narrowed to RelativeLayout by the cast at construction.
    return rootView;
  }

  @NonNull
  public static DogWalkingCustomPlanComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; layout params from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DogWalkingCustomPlanComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment, if requested, is done separately, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dog_walking_custom_plan_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so a layout missing any of the nine ids fails here as
    // well as in direct bind calls.
    return bind(root);
  }

  @NonNull
  public static DogWalkingCustomPlanComponentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Nine lookups in fixed order. Example: if pre_paid_title is absent, the six before it
    // succeed, the seventh returns null, and the break leaves id set to R.id.pre_paid_title for
    // the message below.
    missingId: {
      id = R.id.custom_plan_container;
      // The generic lookup casts to the declared type, so a view with this id but a different
      // class throws ClassCastException rather than breaking out.
      RelativeLayout customPlanContainer = ViewBindings.findChildViewById(rootView, id);
      if (customPlanContainer == null) {
        break missingId;
      }

      id = R.id.custom_plan_info;
      RelativeLayout customPlanInfo = ViewBindings.findChildViewById(rootView, id);
      if (customPlanInfo == null) {
        break missingId;
      }

      id = R.id.discount_tag_container;
      RelativeLayout discountTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountTagContainer == null) {
        break missingId;
      }

      id = R.id.discount_tag_text;
      TextView discountTagText = ViewBindings.findChildViewById(rootView, id);
      if (discountTagText == null) {
        break missingId;
      }

      id = R.id.pre_paid_price;
      TextView prePaidPrice = ViewBindings.findChildViewById(rootView, id);
      if (prePaidPrice == null) {
        break missingId;
      }

      id = R.id.pre_paid_quantity;
      TextView prePaidQuantity = ViewBindings.findChildViewById(rootView, id);
      if (prePaidQuantity == null) {
        break missingId;
      }

      id = R.id.pre_paid_title;
      TextView prePaidTitle = ViewBindings.findChildViewById(rootView, id);
      if (prePaidTitle == null) {
        break missingId;
      }

      id = R.id.pre_paid_total_price;
      TextView prePaidTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (prePaidTotalPrice == null) {
        break missingId;
      }

      id = R.id.pre_paid_you_will_pay;
      TextView prePaidYouWillPay = ViewBindings.findChildViewById(rootView, id);
      if (prePaidYouWillPay == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; a different root type throws ClassCastException
      // after all lookups pass.
      return new DogWalkingCustomPlanComponentBinding((RelativeLayout) rootView, customPlanContainer,
          customPlanInfo, discountTagContainer, discountTagText, prePaidPrice, prePaidQuantity,
          prePaidTitle, prePaidTotalPrice, prePaidYouWillPay);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
