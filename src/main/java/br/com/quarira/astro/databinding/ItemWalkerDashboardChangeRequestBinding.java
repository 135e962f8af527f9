/*
 * Wraps the change-request dashboard item layout so callers reach its twenty child views through
 * typed fields instead of repeated id lookups. Either inflate overload inflates the layout and
 * hands the root to bind. bind resolves every required view and fails on the first absent one, and
 * only then calls the private constructor. bind can also be used directly on a view inflated
 * elsewhere. The resulting object only holds the references and keeps no other state.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is final and set once in the constructor, so a binding never switches to
 * other views; to bind a different root, call bind again and use the new instance.
 */
public final class ItemWalkerDashboardChangeRequestBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final RelativeLayout cardContainer;

  @NonNull
  public final LinearLayout cardInfoContainer;

  @NonNull
  public final LinearLayout changeRequestDetails;

  @NonNull
  public final TextView clientTxtName;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final TextView durationTxtName;

  @NonNull
  public final CircleImageView firstPetImage;

  @NonNull
  public final LinearLayout fromLayoutContainer;

  @NonNull
  public final TextView fromTitleTxtView;

  @NonNull
  public final TextView fromTxtView;

  @NonNull
  public final TextView petsTxtName;

  @NonNull
  public final LinearLayout toLayoutContainer;

  @NonNull
  public final TextView toTitleTxtView;

  @NonNull
  public final TextView toTxtView;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView typeTxtName;

  @NonNull
  public final RelativeLayout walkingActionsContainer;

  @NonNull
  public final RelativeLayout walkingDetailsContainer;

  /**
   * Private so instances come only from bind, which has already checked that no argument is null;
   * each argument is stored in the field of the same name.
   */
  private ItemWalkerDashboardChangeRequestBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAccept, @NonNull Button btnReject,
      @NonNull RelativeLayout cardContainer, @NonNull LinearLayout cardInfoContainer,
      @NonNull LinearLayout changeRequestDetails, @NonNull TextView clientTxtName,
      @NonNull ImageView dateIcon, @NonNull TextView durationTxtName,
      @NonNull CircleImageView firstPetImage, @NonNull LinearLayout fromLayoutContainer,
      @NonNull TextView fromTitleTxtView, @NonNull TextView fromTxtView,
      @NonNull TextView petsTxtName, @NonNull LinearLayout toLayoutContainer,
      @NonNull TextView toTitleTxtView, @NonNull TextView toTxtView, @NonNull ImageView typeIcon,
      @NonNull TextView typeTxtName, @NonNull RelativeLayout walkingActionsContainer,
      @NonNull RelativeLayout walkingDetailsContainer) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.cardContainer = cardContainer;
    this.cardInfoContainer = cardInfoContainer;
    this.changeRequestDetails = changeRequestDetails;
    this.clientTxtName = clientTxtName;
    this.dateIcon = dateIcon;
    this.durationTxtName = durationTxtName;
    this.firstPetImage = firstPetImage;
    this.fromLayoutContainer = fromLayoutContainer;
    this.fromTitleTxtView = fromTitleTxtView;
    this.fromTxtView = fromTxtView;
    this.petsTxtName = petsTxtName;
    this.toLayoutContainer = toLayoutContainer;
    this.toTitleTxtView = toTitleTxtView;
    this.toTxtView = toTxtView;
    this.typeIcon = typeIcon;
    this.typeTxtName = typeTxtName;
    this.walkingActionsContainer = walkingActionsContainer;
    this.walkingDetailsContainer = walkingDetailsContainer;
  }

  /**
   * Returns the same LinearLayout that bind received, so callers can attach it or pass it on.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalkerDashboardChangeRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalkerDashboardChangeRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params suited to that parent
    // without attaching yet; attachment, if requested, happens just below.
    View root = inflater.inflate(R.layout.item_walker_dashboard_change_request, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemWalkerDashboardChangeRequestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every break skips the return and falls to the error path after the block, with id still
    // holding the last id tried; e.g. if btn_accept is found but btn_reject is not, id ends as
    // R.id.btn_reject.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported.
      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.card_container;
      RelativeLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.card_info_container;
      LinearLayout cardInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoContainer == null) {
        break missingId;
      }

      id = R.id.change_request_details;
      LinearLayout changeRequestDetails = ViewBindings.findChildViewById(rootView, id);
      if (changeRequestDetails == null) {
        break missingId;
      }

      id = R.id.client_txt_name;
      TextView clientTxtName = ViewBindings.findChildViewById(rootView, id);
      if (clientTxtName == null) {
        break missingId;
      }

      id = R.id.date_icon;
      ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.duration_txt_name;
      TextView durationTxtName = ViewBindings.findChildViewById(rootView, id);
      if (durationTxtName == null) {
        break missingId;
      }

      id = R.id.first_pet_image;
      CircleImageView firstPetImage = ViewBindings.findChildViewById(rootView, id);
      if (firstPetImage == null) {
        break missingId;
      }

      id = R.id.from_layout_container;
      LinearLayout fromLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (fromLayoutContainer == null) {
        break missingId;
      }

      id = R.id.from_title_txt_view;
      TextView fromTitleTxtView = ViewBindings.findChildViewById(rootView, id);
      if (fromTitleTxtView == null) {
        break missingId;
      }

      id = R.id.from_txt_view;
      TextView fromTxtView = ViewBindings.findChildViewById(rootView, id);
      if (fromTxtView == null) {
        break missingId;
      }

      id = R.id.pets_txt_name;
      TextView petsTxtName = ViewBindings.findChildViewById(rootView, id);
      if (petsTxtName == null) {
        break missingId;
      }

      id = R.id.to_layout_container;
      LinearLayout toLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (toLayoutContainer == null) {
        break missingId;
      }

      id = R.id.to_title_txt_view;
      TextView toTitleTxtView = ViewBindings.findChildViewById(rootView, id);
      if (toTitleTxtView == null) {
        break missingId;
      }

      id = R.id.to_txt_view;
      TextView toTxtView = ViewBindings.findChildViewById(rootView, id);
      if (toTxtView == null) {
        break missingId;
      }

      id = R.id.type_icon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.type_txt_name;
      TextView typeTxtName = ViewBindings.findChildViewById(rootView, id);
      if (typeTxtName == null) {
        break missingId;
      }

      id = R.id.walking_actions_container;
      RelativeLayout walkingActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (walkingActionsContainer == null) {
        break missingId;
      }

      id = R.id.walking_details_container;
      RelativeLayout walkingDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (walkingDetailsContainer == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast requires the root to be a
      // LinearLayout, otherwise a ClassCastException is thrown instead of the missing-view error.
      return new ItemWalkerDashboardChangeRequestBinding((LinearLayout) rootView, btnAccept,
          btnReject, cardContainer, cardInfoContainer, changeRequestDetails, clientTxtName,
          dateIcon, durationTxtName, firstPetImage, fromLayoutContainer, fromTitleTxtView,
          fromTxtView, petsTxtName, toLayoutContainer, toTitleTxtView, toTxtView, typeIcon,
          typeTxtName, walkingActionsContainer, walkingDetailsContainer);
    }
    // Converts the numeric id into its resource name of the form package:type/entry, e.g.
    // br.com.quarira.astro:id/btn_reject, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException, and no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
