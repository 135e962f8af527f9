/*
 * Binds the activity_my_dh_payment_methods layout to typed fields. The root is a ConstraintLayout
 * with an add button, a container layout, an EmptyViewComponent, a select button layout, a
 * SelectPaymentMethodComponent, an app bar and an included toolbar wrapped in ToolbarWhiteBinding.
 * inflate creates the tree and passes its root to bind. bind resolves seven IDs in a fixed order,
 * stops at the first with no view and throws a NullPointerException naming it; otherwise it builds
 * the binding through the private constructor.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.custom.component.EmptyViewComponent;
import br.com.quarira.astro.new_structure.feature.components.SelectPaymentMethodComponent;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMyDhPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addPaymentMethod;

  @NonNull
  public final ConstraintLayout dhPaymentMethodsContainer;

  @NonNull
  public final EmptyViewComponent emptyView;

  @NonNull
  public final ConstraintLayout selectDhPaymentMethodBtnLayout;

  @NonNull
  public final SelectPaymentMethodComponent selectPaymentMethodComponent;

  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  private ActivityMyDhPaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addPaymentMethod, @NonNull ConstraintLayout dhPaymentMethodsContainer,
      @NonNull EmptyViewComponent emptyView,
      @NonNull ConstraintLayout selectDhPaymentMethodBtnLayout,
      @NonNull SelectPaymentMethodComponent selectPaymentMethodComponent,
      @NonNull AppBarLayout toolbarContainer, @NonNull ToolbarWhiteBinding toolbarLayout) {
    this.rootView = rootView;
    this.addPaymentMethod = addPaymentMethod;
    this.dhPaymentMethodsContainer = dhPaymentMethodsContainer;
    this.emptyView = emptyView;
    this.selectDhPaymentMethodBtnLayout = selectDhPaymentMethodBtnLayout;
    this.selectPaymentMethodComponent = selectPaymentMethodComponent;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDhPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDhPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the new root rather than parent. Attaching happens
    // below only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_dh_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDhPaymentMethodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search, so once any null check breaks out, id names the absent
    // view. With emptyView missing, the first two views are found, id becomes R.id.emptyView, and
    // the last four IDs are never searched.
    missingId: {
      id = R.id.add_payment_method;
      Button addPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethod == null) {
        break missingId;
      }

      id = R.id.dh_payment_methods_container;
      ConstraintLayout dhPaymentMethodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dhPaymentMethodsContainer == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // The custom component type is enforced by a cast on assignment, so another view class under
      // this ID throws ClassCastException rather than breaking out.
      EmptyViewComponent emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.select_dh_payment_method_btn_layout;
      ConstraintLayout selectDhPaymentMethodBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDhPaymentMethodBtnLayout == null) {
        break missingId;
      }

      id = R.id.select_payment_method_component;
      SelectPaymentMethodComponent selectPaymentMethodComponent = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentMethodComponent == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      // Null is caught here, so ToolbarWhiteBinding.bind only gets a real view.
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

      // rootView must be a ConstraintLayout; this cast is reached only after all seven lookups
      // succeed.
      return new ActivityMyDhPaymentMethodsBinding((ConstraintLayout) rootView, addPaymentMethod,
          dhPaymentMethodsContainer, emptyView, selectDhPaymentMethodBtnLayout,
          selectPaymentMethodComponent, toolbarContainer, binding_toolbarLayout);
    }
    // getResourceName renders the ID as package:type/entry, so in the emptyView case above the
    // message ends in id/emptyView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
