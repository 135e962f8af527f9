/*
 * Wraps the views of the client card layout so callers can reach each child view through a typed
 * field instead of looking it up themselves. Both inflate overloads inflate the layout and then
 * hand the root to bind. bind looks up each required child by id and builds the binding only if
 * all of them are present. If any is absent it throws with that id's resource name. The root
 * ConstraintLayout is also exposed as fullMyClientView, so that field and getRoot() return the
 * same object.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FullMyClientViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView clientPhoto;

  @NonNull
  public final ConstraintLayout fullMyClientView;

  @NonNull
  public final AppCompatImageView lastOrderImage;

  @NonNull
  public final AppCompatTextView lastOrderText;

  @NonNull
  public final AppCompatTextView lastOrderTitle;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView petsText;

  @NonNull
  public final AppCompatTextView sendRequestButton;

  @NonNull
  public final View separatorView;

  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatImageView totalOrdersImage;

  @NonNull
  public final AppCompatTextView totalOrdersText;

  @NonNull
  public final AppCompatTextView totalOrdersTitle;

  @NonNull
  public final AppCompatTextView userDisableBannerText;

  private FullMyClientViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView clientPhoto, @NonNull ConstraintLayout fullMyClientView,
      @NonNull AppCompatImageView lastOrderImage, @NonNull AppCompatTextView lastOrderText,
      @NonNull AppCompatTextView lastOrderTitle, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView petsText, @NonNull AppCompatTextView sendRequestButton,
      @NonNull View separatorView, @NonNull View topView,
      @NonNull AppCompatImageView totalOrdersImage, @NonNull AppCompatTextView totalOrdersText,
      @NonNull AppCompatTextView totalOrdersTitle,
      @NonNull AppCompatTextView userDisableBannerText) {
    this.rootView = rootView;
    this.clientPhoto = clientPhoto;
    this.fullMyClientView = fullMyClientView;
    this.lastOrderImage = lastOrderImage;
    this.lastOrderText = lastOrderText;
    this.lastOrderTitle = lastOrderTitle;
    this.nameText = nameText;
    this.petsText = petsText;
    this.sendRequestButton = sendRequestButton;
    this.separatorView = separatorView;
    this.topView = topView;
    this.totalOrdersImage = totalOrdersImage;
    this.totalOrdersText = totalOrdersText;
    this.totalOrdersTitle = totalOrdersTitle;
    this.userDisableBannerText = userDisableBannerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullMyClientViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root then gets no parent-derived layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullMyClientViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false. Passing parent still lets the
    // inflater build the root's layout params for that parent. Inflating with true would return
    // parent rather than the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.full_my_client_view_holder, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullMyClientViewHolderBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed. The
    // lookups run in a fixed order, so when several views are missing, the first one in that order
    // is the one reported.
    int id;
    // Each failed lookup leaves this block early and falls through to the throw below. Only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.client_photo;
      // findChildViewById searches below rootView. A null result means the layout has no view with
      // this id.
      CircleImageView clientPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clientPhoto == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so no id check applies to it. This cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout fullMyClientView = (ConstraintLayout) rootView;

      id = R.id.last_order_image;
      AppCompatImageView lastOrderImage = ViewBindings.findChildViewById(rootView, id);
      if (lastOrderImage == null) {
        break missingId;
      }

      id = R.id.last_order_text;
      AppCompatTextView lastOrderText = ViewBindings.findChildViewById(rootView, id);
      if (lastOrderText == null) {
        break missingId;
      }

      id = R.id.last_order_title;
      AppCompatTextView lastOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastOrderTitle == null) {
        break missingId;
      }

      id = R.id.name_text;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.pets_text;
      AppCompatTextView petsText = ViewBindings.findChildViewById(rootView, id);
      if (petsText == null) {
        break missingId;
      }

      id = R.id.send_request_button;
      AppCompatTextView sendRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (sendRequestButton == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.total_orders_image;
      AppCompatImageView totalOrdersImage = ViewBindings.findChildViewById(rootView, id);
      if (totalOrdersImage == null) {
        break missingId;
      }

      id = R.id.total_orders_text;
      AppCompatTextView totalOrdersText = ViewBindings.findChildViewById(rootView, id);
      if (totalOrdersText == null) {
        break missingId;
      }

      id = R.id.total_orders_title;
      AppCompatTextView totalOrdersTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalOrdersTitle == null) {
        break missingId;
      }

      id = R.id.user_disable_banner_text;
      AppCompatTextView userDisableBannerText = ViewBindings.findChildViewById(rootView, id);
      if (userDisableBannerText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several share the type
      // AppCompatTextView, so swapping two of them would compile but bind the wrong views to those
      // fields.
      return new FullMyClientViewHolderBinding((ConstraintLayout) rootView, clientPhoto,
          fullMyClientView, lastOrderImage, lastOrderText, lastOrderTitle, nameText, petsText,
          sendRequestButton, separatorView, topView, totalOrdersImage, totalOrdersText,
          totalOrdersTitle, userDisableBannerText);
    }
    // getResourceName turns the int id into a readable name, for example one ending in
    // id/last_order_image when that view is missing. That name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
