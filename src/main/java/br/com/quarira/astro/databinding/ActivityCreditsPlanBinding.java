/*
 * Holds typed references to the views of the credits-plan screen, so callers reach each view
 * through a field instead of looking it up by id. Either inflate overload builds the view tree
 * from R.layout.activity_credits_plan and hands the root to bind. bind finds every required child,
 * wraps the included toolbar in its own binding, and only then constructs the instance. Because
 * the constructor is private and bind throws on the first missing view, every view an instance was
 * built from was found non-null. The fields are final, so one binding stays tied to the one view
 * tree it was built from.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.SelectedDhPaymentMethodComponent;
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectRequestConfigComponent;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCreditsPlanBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch autoRefillSwitchButton;

  @NonNull
  public final Button btnCheckoutCreditPlan;

  @NonNull
  public final ConstraintLayout btnCheckoutCreditPlanContainer;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgViewInfo1;

  @NonNull
  public final ImageView imgViewInfo2;

  @NonNull
  public final Button insertPaymentMethod;

  @NonNull
  public final RecyclerView plansRecyclerView;

  @NonNull
  public final SelectedDhPaymentMethodComponent selectedDhPaymentMethod;

  @NonNull
  public final Spinner spnDogsCount;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final AppBarLayout toolbarContainer;

  /**
   * Holds a binding for the included toolbar rather than a View, so toolbar children are reached
   * through this object's own fields; the included root view itself is not kept here.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  @NonNull
  public final TextView txtAdditionalDogPrice;

  @NonNull
  public final TextView txtCreditsPlan;

  @NonNull
  public final TextView txtHowManyDogs;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final SelectRequestConfigComponent walkingMinutesComponent;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it just
   * stores the references it is given.
   */
  private ActivityCreditsPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch autoRefillSwitchButton, @NonNull Button btnCheckoutCreditPlan,
      @NonNull ConstraintLayout btnCheckoutCreditPlanContainer, @NonNull ImageView imageView4,
      @NonNull ImageView imgViewInfo1, @NonNull ImageView imgViewInfo2,
      @NonNull Button insertPaymentMethod, @NonNull RecyclerView plansRecyclerView,
      @NonNull SelectedDhPaymentMethodComponent selectedDhPaymentMethod,
      @NonNull Spinner spnDogsCount, @NonNull ScrollView svContainer, @NonNull TextView textView11,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull AppBarLayout toolbarContainer, @NonNull ToolbarWhiteBinding toolbarLayout,
      @NonNull TextView txtAdditionalDogPrice, @NonNull TextView txtCreditsPlan,
      @NonNull TextView txtHowManyDogs, @NonNull View view1, @NonNull View view2,
      @NonNull SelectRequestConfigComponent walkingMinutesComponent) {
    this.rootView = rootView;
    this.autoRefillSwitchButton = autoRefillSwitchButton;
    this.btnCheckoutCreditPlan = btnCheckoutCreditPlan;
    this.btnCheckoutCreditPlanContainer = btnCheckoutCreditPlanContainer;
    this.imageView4 = imageView4;
    this.imgViewInfo1 = imgViewInfo1;
    this.imgViewInfo2 = imgViewInfo2;
    this.insertPaymentMethod = insertPaymentMethod;
    this.plansRecyclerView = plansRecyclerView;
    this.selectedDhPaymentMethod = selectedDhPaymentMethod;
    this.spnDogsCount = spnDogsCount;
    this.svContainer = svContainer;
    this.textView11 = textView11;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
    this.txtAdditionalDogPrice = txtAdditionalDogPrice;
    this.txtCreditsPlan = txtCreditsPlan;
    this.txtHowManyDogs = txtHowManyDogs;
    this.view1 = view1;
    this.view2 = view2;
    this.walkingMinutesComponent = walkingMinutesComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditsPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root then gets no layout params from a parent
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditsPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attachment
    // is left false here and done by addView below, so inflate returns the inflated layout root
    // and never the parent.
    View root = inflater.inflate(R.layout.activity_credits_plan, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException despite the @Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout, because it is cast to that
   * type at the end; a root of another type fails with ClassCastException only after all lookups
   * pass.
   */
  @NonNull
  public static ActivityCreditsPlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null and breaks out, id
    // still holds the id of the view that was absent; lookups run in field order, so only the
    // first missing view is reported even if several are absent.
    missingId: {
      id = R.id.auto_refill_switch_button;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view has
      // the id; the result is assigned straight to the declared widget type, so a view with this
      // id but a different class fails with ClassCastException rather than the missing-view error.
      Switch autoRefillSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (autoRefillSwitchButton == null) {
        break missingId;
      }

      id = R.id.btn_checkout_credit_plan;
      Button btnCheckoutCreditPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckoutCreditPlan == null) {
        break missingId;
      }

      id = R.id.btn_checkout_credit_plan_container;
      ConstraintLayout btnCheckoutCreditPlanContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckoutCreditPlanContainer == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.img_view_info1;
      ImageView imgViewInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (imgViewInfo1 == null) {
        break missingId;
      }

      id = R.id.img_view_info2;
      ImageView imgViewInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (imgViewInfo2 == null) {
        break missingId;
      }

      id = R.id.insert_payment_method;
      Button insertPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (insertPaymentMethod == null) {
        break missingId;
      }

      id = R.id.plans_recycler_view;
      RecyclerView plansRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (plansRecyclerView == null) {
        break missingId;
      }

      id = R.id.selected_dh_payment_method;
      SelectedDhPaymentMethodComponent selectedDhPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (selectedDhPaymentMethod == null) {
        break missingId;
      }

      id = R.id.spn_dogs_count;
      Spinner spnDogsCount = ViewBindings.findChildViewById(rootView, id);
      if (spnDogsCount == null) {
        break missingId;
      }

      id = R.id.sv_container;
      ScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // The toolbar is looked up as a plain View because only its presence is checked here; it is
      // then handed to ToolbarWhiteBinding.bind, and that binding, not the view, is what the
      // instance keeps.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

      id = R.id.txt_additional_dog_price;
      TextView txtAdditionalDogPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtAdditionalDogPrice == null) {
        break missingId;
      }

      id = R.id.txt_credits_plan;
      TextView txtCreditsPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditsPlan == null) {
        break missingId;
      }

      id = R.id.txt_how_many_dogs;
      TextView txtHowManyDogs = ViewBindings.findChildViewById(rootView, id);
      if (txtHowManyDogs == null) {
        break missingId;
      }

      // view1 and view2 are looked up as plain View, so any view class carrying these ids passes
      // the check.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.walking_minutes_component;
      SelectRequestConfigComponent walkingMinutesComponent = ViewBindings.findChildViewById(rootView, id);
      if (walkingMinutesComponent == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root cast relies on the layout's
      // root being a ConstraintLayout.
      return new ActivityCreditsPlanBinding((ConstraintLayout) rootView, autoRefillSwitchButton,
          btnCheckoutCreditPlan, btnCheckoutCreditPlanContainer, imageView4, imgViewInfo1,
          imgViewInfo2, insertPaymentMethod, plansRecyclerView, selectedDhPaymentMethod,
          spnDogsCount, svContainer, textView11, textView7, textView8, textView9, toolbarContainer,
          binding_toolbarLayout, txtAdditionalDogPrice, txtCreditsPlan, txtHowManyDogs, view1,
          view2, walkingMinutesComponent);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so bind's @NonNull return holds; for
    // example, if spn_dogs_count were the first absent view, the message would end with that id's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
