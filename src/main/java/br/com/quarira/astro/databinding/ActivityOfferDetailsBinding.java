/*
 * Binds the activity_offer_details layout. The root is a ConstraintLayout with accept and reject
 * AppCompatButtons, a LinearLayout for buttons, an EmptyViewComponent, a ConstraintLayout under
 * fragment_container, an app bar and an included toolbar wrapped in ToolbarWhiteBinding. inflate
 * builds the tree and hands its root to bind. bind looks up seven IDs in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.custom.component.EmptyViewComponent;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityOfferDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAcceptOffer;

  @NonNull
  public final AppCompatButton btnRejectOffer;

  @NonNull
  public final LinearLayout containerButtons;

  @NonNull
  public final EmptyViewComponent emptyView;

  /**
   * A descendant of the root, not the root itself, even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  private ActivityOfferDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAcceptOffer, @NonNull AppCompatButton btnRejectOffer,
      @NonNull LinearLayout containerButtons, @NonNull EmptyViewComponent emptyView,
      @NonNull ConstraintLayout fragmentContainer, @NonNull AppBarLayout toolbarContainer,
      @NonNull ToolbarWhiteBinding toolbarLayout) {
    this.rootView = rootView;
    this.btnAcceptOffer = btnAcceptOffer;
    this.btnRejectOffer = btnRejectOffer;
    this.containerButtons = containerButtons;
    this.emptyView = emptyView;
    this.fragmentContainer = fragmentContainer;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the new root; a given parent only provides its LayoutParams
    // here.
    View root = inflater.inflate(R.layout.activity_offer_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID goes into id before the search, so a break leaves it naming the absent view. If only
    // btn_reject_offer is missing, the accept button is found, id becomes R.id.btn_reject_offer,
    // and the remaining five lookups are skipped.
    missingId: {
      id = R.id.btn_accept_offer;
      AppCompatButton btnAcceptOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptOffer == null) {
        break missingId;
      }

      id = R.id.btn_reject_offer;
      AppCompatButton btnRejectOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnRejectOffer == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      LinearLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // The assignment casts to EmptyViewComponent, so another view class under this ID throws
      // ClassCastException.
      EmptyViewComponent emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      // findChildViewById skips rootView itself, so this ID must belong to a view inside the root.
      ConstraintLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Only a found view reaches the nested bind.
      ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

      // The cast requires a ConstraintLayout root and happens after all seven lookups succeed.
      return new ActivityOfferDetailsBinding((ConstraintLayout) rootView, btnAcceptOffer,
          btnRejectOffer, containerButtons, emptyView, fragmentContainer, toolbarContainer,
          binding_toolbarLayout);
    }
    // In the btn_reject_offer case the message ends in id/btn_reject_offer, the package:type/entry
    // form from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
