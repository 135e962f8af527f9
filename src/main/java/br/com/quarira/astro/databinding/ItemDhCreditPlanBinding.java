/*
 * Binds a credit plan row: a RelativeLayout root holding price, credit, label, discount and other
 * TextViews, a CheckBox and an inner info RelativeLayout. inflate creates the tree from
 * R.layout.item_dh_credit_plan and passes the root to bind. bind resolves the seven child ids in
 * declaration order and throws on the first one it cannot find. The root itself is exposed twice,
 * through getRoot and through the dhCreditsPlanItemContainer field.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemDhCreditPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView baseWalkTxt;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView creditValue;

  @NonNull
  public final TextView customPlanLabel;

  /**
   * The same object as rootView; bind fills it from the root instead of from a child lookup.
   */
  @NonNull
  public final RelativeLayout dhCreditsPlanItemContainer;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final RelativeLayout planInfoContainer;

  @NonNull
  public final TextView priceValue;

  private ItemDhCreditPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView baseWalkTxt, @NonNull CheckBox checkbox, @NonNull TextView creditValue,
      @NonNull TextView customPlanLabel, @NonNull RelativeLayout dhCreditsPlanItemContainer,
      @NonNull TextView discountLabel, @NonNull RelativeLayout planInfoContainer,
      @NonNull TextView priceValue) {
    this.rootView = rootView;
    this.baseWalkTxt = baseWalkTxt;
    this.checkbox = checkbox;
    this.creditValue = creditValue;
    this.customPlanLabel = customPlanLabel;
    this.dhCreditsPlanItemContainer = dhCreditsPlanItemContainer;
    this.discountLabel = discountLabel;
    this.planInfoContainer = planInfoContainer;
    this.priceValue = priceValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDhCreditPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDhCreditPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's root, not the parent; attaching, if
    // requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dh_credit_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDhCreditPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_walk_txt;
      TextView baseWalkTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseWalkTxt == null) {
        break missingId;
      }

      // The lookup uses the id constant named checkbox from the com.facebook R class rather than
      // the app's own R class. It succeeds only when the layout's checkbox carries that same id.
      id = com.facebook.R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.credit_value;
      TextView creditValue = ViewBindings.findChildViewById(rootView, id);
      if (creditValue == null) {
        break missingId;
      }

      id = R.id.custom_plan_label;
      TextView customPlanLabel = ViewBindings.findChildViewById(rootView, id);
      if (customPlanLabel == null) {
        break missingId;
      }

      // The container id belongs to the root view itself, which a search of the root's children
      // would not find, so the root is reused directly. No break can happen at this step.
      RelativeLayout dhCreditsPlanItemContainer = (RelativeLayout) rootView;

      id = R.id.discount_label;
      TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.plan_info_container;
      RelativeLayout planInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (planInfoContainer == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      return new ItemDhCreditPlanBinding((RelativeLayout) rootView, baseWalkTxt, checkbox,
          creditValue, customPlanLabel, dhCreditsPlanItemContainer, discountLabel,
          planInfoContainer, priceValue);
    }
    // The exception message is the fixed prefix followed by the resolved resource name of
    // whichever id stopped the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
