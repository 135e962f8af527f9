/*
 * Ties the views of the day care checkout layout to typed fields, so an activity can reach them
 * without doing its own lookups. A caller can inflate the layout through inflate, which hands the
 * new tree to bind, or it can pass a tree it already has straight to bind. bind looks up each
 * required id in a fixed order and wraps the two included sub-layouts in their own binding
 * classes. It builds the object only when every lookup succeeds; the first missing id ends the
 * work with a NullPointerException that names it. All fields are final and set once, so a binding
 * keeps the views of the tree it was built from.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.SelectedDhPaymentMethodComponent;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityDayCareCheckoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot. It is typed as ConstraintLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCheckoutDayCare;

  @NonNull
  public final ConstraintLayout btnCheckoutDayCareContainer;

  @NonNull
  public final FrameLayout frCheckout;

  @NonNull
  public final ImageView imgHeaderIconDetails;

  @NonNull
  public final Button insertPaymentMethod;

  /**
   * Holds a nested binding for the included header rather than the bare view, so the header's
   * child views are reached through that object.
   */
  @NonNull
  public final ViewholderHeaderBinding lytHeaderCart;

  @NonNull
  public final ConstraintLayout lytHeaderDetails;

  /**
   * Typed as the app's own component class, so the view with this id in the layout must be that
   * class or a subclass of it.
   */
  @NonNull
  public final SelectedDhPaymentMethodComponent selectedDhPaymentMethod;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final AppBarLayout toolbarContainer;

  /**
   * Nested binding for the included toolbar, built the same way as lytHeaderCart.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  @NonNull
  public final TextView txtDayCarePrice;

  @NonNull
  public final TextView txtHeaderTitleDetails;

  @NonNull
  public final View view5;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaches it as
   * null.
   */
  private ActivityDayCareCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCheckoutDayCare, @NonNull ConstraintLayout btnCheckoutDayCareContainer,
      @NonNull FrameLayout frCheckout, @NonNull ImageView imgHeaderIconDetails,
      @NonNull Button insertPaymentMethod, @NonNull ViewholderHeaderBinding lytHeaderCart,
      @NonNull ConstraintLayout lytHeaderDetails,
      @NonNull SelectedDhPaymentMethodComponent selectedDhPaymentMethod,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView13,
      @NonNull AppBarLayout toolbarContainer, @NonNull ToolbarWhiteBinding toolbarLayout,
      @NonNull TextView txtDayCarePrice, @NonNull TextView txtHeaderTitleDetails,
      @NonNull View view5) {
    this.rootView = rootView;
    this.btnCheckoutDayCare = btnCheckoutDayCare;
    this.btnCheckoutDayCareContainer = btnCheckoutDayCareContainer;
    this.frCheckout = frCheckout;
    this.imgHeaderIconDetails = imgHeaderIconDetails;
    this.insertPaymentMethod = insertPaymentMethod;
    this.lytHeaderCart = lytHeaderCart;
    this.lytHeaderDetails = lytHeaderDetails;
    this.selectedDhPaymentMethod = selectedDhPaymentMethod;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
    this.txtDayCarePrice = txtDayCarePrice;
    this.txtHeaderTitleDetails = txtHeaderTitleDetails;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The root comes back detached, and layout attributes on
   * the root tag that need a parent are not turned into layout params.
   */
  @NonNull
  public static ActivityDayCareCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDayCareCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is a
    // separate step, so this call always returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_day_care_checkout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDayCareCheckoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below. The only normal exit is the
    // return at the end of the block.
    missingId: {
      id = R.id.btn_checkout_day_care;
      Button btnCheckoutDayCare = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckoutDayCare == null) {
        break missingId;
      }

      id = R.id.btn_checkout_day_care_container;
      ConstraintLayout btnCheckoutDayCareContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckoutDayCareContainer == null) {
        break missingId;
      }

      id = R.id.fr_checkout;
      FrameLayout frCheckout = ViewBindings.findChildViewById(rootView, id);
      if (frCheckout == null) {
        break missingId;
      }

      id = R.id.img_header_icon_details;
      ImageView imgHeaderIconDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderIconDetails == null) {
        break missingId;
      }

      id = R.id.insert_payment_method;
      Button insertPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (insertPaymentMethod == null) {
        break missingId;
      }

      // The included header is looked up as a plain View, because its binding class, not this one,
      // resolves its children.
      id = R.id.lyt_header_cart;
      View lytHeaderCart = ViewBindings.findChildViewById(rootView, id);
      if (lytHeaderCart == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the nested bind is only ever given a view
      // that was found.
      ViewholderHeaderBinding binding_lytHeaderCart = ViewholderHeaderBinding.bind(lytHeaderCart);

      id = R.id.lyt_header_details;
      ConstraintLayout lytHeaderDetails = ViewBindings.findChildViewById(rootView, id);
      if (lytHeaderDetails == null) {
        break missingId;
      }

      id = R.id.selected_dh_payment_method;
      SelectedDhPaymentMethodComponent selectedDhPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (selectedDhPaymentMethod == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Same pattern as the header: find the include, stop if it is absent, then hand it to its
      // own binding class.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

      id = R.id.txt_day_care_price;
      TextView txtDayCarePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtDayCarePrice == null) {
        break missingId;
      }

      id = R.id.txt_header_title_details;
      TextView txtHeaderTitleDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitleDetails == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. A root of any other class fails here
      // with a ClassCastException instead of the missing-id error.
      return new ActivityDayCareCheckoutBinding((ConstraintLayout) rootView, btnCheckoutDayCare,
          btnCheckoutDayCareContainer, frCheckout, imgHeaderIconDetails, insertPaymentMethod,
          binding_lytHeaderCart, lytHeaderDetails, selectedDhPaymentMethod, textView10, textView11,
          textView13, toolbarContainer, binding_toolbarLayout, txtDayCarePrice, txtHeaderTitleDetails,
          view5);
    }
    // getResourceName gives the full resource name; for example, a missing fr_checkout is reported
    // as "br.com.quarira.astro:id/fr_checkout". Because the lookups run in order, only the first
    // absent view is named, even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
