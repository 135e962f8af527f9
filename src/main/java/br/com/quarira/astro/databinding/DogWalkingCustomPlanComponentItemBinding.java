/*
 * Binds the custom plan list item layout to typed fields. The root is a ConstraintLayout with a
 * nested ConstraintLayout, eight text views for plan title, price, value, discount, total,
 * highlight, discount tag and walk quantity, and a plain view2. inflate builds the tree from
 * R.layout.dog_walking_custom_plan_component_item and calls bind. bind resolves all ten ids before
 * construction, so a returned binding always has every field set.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class DogWalkingCustomPlanComponentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A descendant found by id, distinct from the root even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView discountTagText;

  @NonNull
  public final TextView planDiscountValue;

  @NonNull
  public final TextView planPrice;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final TextView planTotalValue;

  @NonNull
  public final TextView planValue;

  @NonNull
  public final TextView txtHighlighted;

  /**
   * Typed as plain View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final TextView walkQuantity;

  /**
   * Private; only bind constructs, after ten successful lookups.
   */
  private DogWalkingCustomPlanComponentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView discountTagText,
      @NonNull TextView planDiscountValue, @NonNull TextView planPrice,
      @NonNull TextView planTitle, @NonNull TextView planTotalValue, @NonNull TextView planValue,
      @NonNull TextView txtHighlighted, @NonNull View view2, @NonNull TextView walkQuantity) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.discountTagText = discountTagText;
    this.planDiscountValue = planDiscountValue;
    this.planPrice = planPrice;
    this.planTitle = planTitle;
    this.planTotalValue = planTotalValue;
    this.planValue = planValue;
    this.txtHighlighted = txtHighlighted;
    this.view2 = view2;
    this.walkQuantity = walkQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout, matching the cast bind applies to the root.
    return rootView;
  }

  @NonNull
  public static DogWalkingCustomPlanComponentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DogWalkingCustomPlanComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment never happens inside the inflater; parent only provides layout params, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dog_walking_custom_plan_component_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DogWalkingCustomPlanComponentItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Ten lookups in fixed order; the first null one ends the block. Example: with plan_price and
    // walk_quantity both missing, the three lookups before plan_price succeed, and id holds
    // R.id.plan_price when the break happens.
    missingId: {
      id = R.id.constraintLayout;
      // findChildViewById searches below rootView and never matches the root itself.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.discount_tag_text;
      TextView discountTagText = ViewBindings.findChildViewById(rootView, id);
      if (discountTagText == null) {
        break missingId;
      }

      id = R.id.plan_discount_value;
      TextView planDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (planDiscountValue == null) {
        break missingId;
      }

      id = R.id.plan_price;
      TextView planPrice = ViewBindings.findChildViewById(rootView, id);
      if (planPrice == null) {
        break missingId;
      }

      id = R.id.plan_title;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.plan_total_value;
      TextView planTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (planTotalValue == null) {
        break missingId;
      }

      id = R.id.plan_value;
      TextView planValue = ViewBindings.findChildViewById(rootView, id);
      if (planValue == null) {
        break missingId;
      }

      id = R.id.txt_highlighted;
      TextView txtHighlighted = ViewBindings.findChildViewById(rootView, id);
      if (txtHighlighted == null) {
        break missingId;
      }

      id = R.id.view2;
      // Unlike the other lookups, this assignment needs no subclass, so only a missing id can make
      // it fail.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.walk_quantity;
      TextView walkQuantity = ViewBindings.findChildViewById(rootView, id);
      if (walkQuantity == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DogWalkingCustomPlanComponentItemBinding((ConstraintLayout) rootView,
          constraintLayout, discountTagText, planDiscountValue, planPrice, planTitle,
          planTotalValue, planValue, txtHighlighted, view2, walkQuantity);
    }
    // Converts the saved int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
