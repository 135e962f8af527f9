/*
 * Binds the activity_select_dh_payment_method layout, exposing its buttons, containers, payment
 * method component, title and toolbar as final typed fields. Both inflate overloads inflate the
 * layout and delegate to bind, which can also be called directly on a root inflated elsewhere.
 * bind resolves the children one by one, stops at the first missing id and throws with that id's
 * name, and otherwise wraps the included toolbar in a ToolbarWhiteBinding and constructs the
 * holder.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.feature.components.SelectPaymentMethodComponent;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Fields mirror the layout's children one to one and never change after construction; the only way
 * to obtain an instance is through bind.
 */
public final class ActivitySelectDhPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addPaymentMethod;

  @NonNull
  public final RelativeLayout dhPaymentMethodsContainer;

  @NonNull
  public final Button selectDhPaymentMethodBtn;

  @NonNull
  public final RelativeLayout selectDhPaymentMethodBtnLayout;

  @NonNull
  public final SelectPaymentMethodComponent selectPaymentMethodComponent;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppBarLayout toolbarContainer;

  /**
   * Nested binding for the included toolbar rather than a view, so the toolbar's own children are
   * reached through it.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  private ActivitySelectDhPaymentMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addPaymentMethod, @NonNull RelativeLayout dhPaymentMethodsContainer,
      @NonNull Button selectDhPaymentMethodBtn,
      @NonNull RelativeLayout selectDhPaymentMethodBtnLayout,
      @NonNull SelectPaymentMethodComponent selectPaymentMethodComponent,
      @NonNull TextView title, @NonNull AppBarLayout toolbarContainer,
      @NonNull ToolbarWhiteBinding toolbarLayout) {
    this.rootView = rootView;
    this.addPaymentMethod = addPaymentMethod;
    this.dhPaymentMethodsContainer = dhPaymentMethodsContainer;
    this.selectDhPaymentMethodBtn = selectDhPaymentMethodBtn;
    this.selectDhPaymentMethodBtnLayout = selectDhPaymentMethodBtnLayout;
    this.selectPaymentMethodComponent = selectPaymentMethodComponent;
    this.title = title;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDhPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false lets the parent supply layout params without adding the
   * view; the optional addView afterwards requires parent to be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static ActivitySelectDhPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_dh_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDhPaymentMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view just searched for,
    // so the throw after the block reports that view; success for all eight reaches the return.
    missingId: {
      id = R.id.add_payment_method;
      Button addPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethod == null) {
        break missingId;
      }

      id = R.id.dh_payment_methods_container;
      RelativeLayout dhPaymentMethodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dhPaymentMethodsContainer == null) {
        break missingId;
      }

      id = R.id.select_dh_payment_method_btn;
      Button selectDhPaymentMethodBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectDhPaymentMethodBtn == null) {
        break missingId;
      }

      id = R.id.select_dh_payment_method_btn_layout;
      RelativeLayout selectDhPaymentMethodBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDhPaymentMethodBtnLayout == null) {
        break missingId;
      }

      id = R.id.select_payment_method_component;
      SelectPaymentMethodComponent selectPaymentMethodComponent = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentMethodComponent == null) {
        break missingId;
      }

      // Unlike the other ids, this one comes from a library's R class; the view is still matched
      // only by its numeric value, so the layout's title must use that id.
      id = com.appboy.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Looked up as a generic View because it is only passed on to ToolbarWhiteBinding.bind,
      // which produces the nested binding.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Only reached after the include is found; failures inside this nested bind are not routed
      // through the missingId path and propagate directly.
      ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

      return new ActivitySelectDhPaymentMethodBinding((RelativeLayout) rootView, addPaymentMethod,
          dhPaymentMethodsContainer, selectDhPaymentMethodBtn, selectDhPaymentMethodBtnLayout,
          selectPaymentMethodComponent, title, toolbarContainer, binding_toolbarLayout);
    }
    // Converts the numeric id of the failed lookup into its resource name, for example ending in
    // add_payment_method when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
