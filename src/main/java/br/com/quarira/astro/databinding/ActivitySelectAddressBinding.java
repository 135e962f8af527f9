/*
 * Binds the activity_select_address layout: its buttons, containers, address component, title and
 * toolbar become typed final fields of one holder. The inflate overloads inflate the layout and
 * pass the root to bind, which resolves each child in turn and either constructs the holder or
 * throws naming the absent id. The toolbar is an included layout, so bind wraps it in its own
 * ToolbarWhiteBinding and stores that nested binding instead of a plain view.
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
import br.com.quarira.astro.component.address.SelectAddressComponent;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySelectAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addNewAddressBtn;

  @NonNull
  public final RelativeLayout dhPaymentMethodsContainer;

  @NonNull
  public final Button selectAddressBtn;

  @NonNull
  public final RelativeLayout selectAddressBtnLayout;

  @NonNull
  public final SelectAddressComponent selectAddressComponent;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppBarLayout toolbarContainer;

  /**
   * Nested binding for the included toolbar; its inner views are reached through this object
   * rather than as fields of this class.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  private ActivitySelectAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addNewAddressBtn, @NonNull RelativeLayout dhPaymentMethodsContainer,
      @NonNull Button selectAddressBtn, @NonNull RelativeLayout selectAddressBtnLayout,
      @NonNull SelectAddressComponent selectAddressComponent, @NonNull TextView title,
      @NonNull AppBarLayout toolbarContainer, @NonNull ToolbarWhiteBinding toolbarLayout) {
    this.rootView = rootView;
    this.addNewAddressBtn = addNewAddressBtn;
    this.dhPaymentMethodsContainer = dhPaymentMethodsContainer;
    this.selectAddressBtn = selectAddressBtn;
    this.selectAddressBtnLayout = selectAddressBtnLayout;
    this.selectAddressComponent = selectAddressComponent;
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
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation; attachment happens
   * afterwards via addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check below jumps past the return to the throw, carrying the id stored
    // last; checks run in field order, so with two views absent the earlier one is reported.
    missingId: {
      id = R.id.add_new_address_btn;
      Button addNewAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressBtn == null) {
        break missingId;
      }

      id = R.id.dh_payment_methods_container;
      RelativeLayout dhPaymentMethodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dhPaymentMethodsContainer == null) {
        break missingId;
      }

      id = R.id.select_address_btn;
      Button selectAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressBtn == null) {
        break missingId;
      }

      id = R.id.select_address_btn_layout;
      RelativeLayout selectAddressBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressBtnLayout == null) {
        break missingId;
      }

      id = R.id.select_address_component;
      SelectAddressComponent selectAddressComponent = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressComponent == null) {
        break missingId;
      }

      // This id is read from a library's R class instead of the app's; lookup still works by the
      // numeric id, so the layout's title view has to carry that same id to be found.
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
      // Fetched as a plain View and handed to ToolbarWhiteBinding.bind below, which builds the
      // nested binding from it.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs only once the include itself has been found; any exception thrown inside the nested
      // bind propagates as is, since it lies outside the break path here.
      ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

      return new ActivitySelectAddressBinding((RelativeLayout) rootView, addNewAddressBtn,
          dhPaymentMethodsContainer, selectAddressBtn, selectAddressBtnLayout,
          selectAddressComponent, title, toolbarContainer, binding_toolbarLayout);
    }
    // The stored id becomes its resource name so the exception text identifies the layout entry,
    // not just an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
