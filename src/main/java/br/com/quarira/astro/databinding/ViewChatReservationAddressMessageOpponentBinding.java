/*
 * Binds the views of a chat message card that shows an address, a map image, a phone number, a
 * user picture and two action buttons. Callers get an instance from either inflate overload or
 * from bind on a view tree that is already inflated. inflate only builds the view tree and then
 * hands it to bind. bind looks up each required child by id in a fixed order and passes every
 * reference to the private constructor, so each public field is non-null once an instance exists.
 * The root view serves twice, as rootView and as reservationCardAddressLayout.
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

public final class ViewChatReservationAddressMessageOpponentBinding implements ViewBinding {
  /**
   * The inflated root of the layout, returned by getRoot; bind sets it to the same object as
   * reservationCardAddressLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout attachmentLayout;

  @NonNull
  public final LinearLayout reservationActionLayout;

  @NonNull
  public final Button reservationAddressCallAction;

  @NonNull
  public final Button reservationAddressRouteAction;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this field and getRoot() return
   * the same instance.
   */
  @NonNull
  public final RelativeLayout reservationCardAddressLayout;

  @NonNull
  public final ImageView reservationCardAddressMapImageview;

  @NonNull
  public final TextView reservationCardAddressText;

  @NonNull
  public final CircleImageView reservationCardAddressUserPicture;

  @NonNull
  public final TextView reservationCardCardPhoneLabel;

  @NonNull
  public final TextView reservationCardHeaderTitle;

  @NonNull
  public final TextView reservationCardPhoneText;

  @NonNull
  public final RelativeLayout reservationCardValues;

  /**
   * Private, so bind is the only way in, and every argument comes from a lookup that has already
   * passed its null check.
   */
  private ViewChatReservationAddressMessageOpponentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout attachmentLayout, @NonNull LinearLayout reservationActionLayout,
      @NonNull Button reservationAddressCallAction, @NonNull Button reservationAddressRouteAction,
      @NonNull RelativeLayout reservationCardAddressLayout,
      @NonNull ImageView reservationCardAddressMapImageview,
      @NonNull TextView reservationCardAddressText,
      @NonNull CircleImageView reservationCardAddressUserPicture,
      @NonNull TextView reservationCardCardPhoneLabel, @NonNull TextView reservationCardHeaderTitle,
      @NonNull TextView reservationCardPhoneText, @NonNull RelativeLayout reservationCardValues) {
    this.rootView = rootView;
    this.attachmentLayout = attachmentLayout;
    this.reservationActionLayout = reservationActionLayout;
    this.reservationAddressCallAction = reservationAddressCallAction;
    this.reservationAddressRouteAction = reservationAddressRouteAction;
    this.reservationCardAddressLayout = reservationCardAddressLayout;
    this.reservationCardAddressMapImageview = reservationCardAddressMapImageview;
    this.reservationCardAddressText = reservationCardAddressText;
    this.reservationCardAddressUserPicture = reservationCardAddressUserPicture;
    this.reservationCardCardPhoneLabel = reservationCardCardPhoneLabel;
    this.reservationCardHeaderTitle = reservationCardHeaderTitle;
    this.reservationCardPhoneText = reservationCardPhoneText;
    this.reservationCardValues = reservationCardValues;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatReservationAddressMessageOpponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatReservationAddressMessageOpponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so the parent only supplies LayoutParams to the
    // root. Attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_chat_reservation_address_message_opponent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing a required id fails in bind rather than
    // leaving a null field.
    return bind(root);
  }

  @NonNull
  public static ViewChatReservationAddressMessageOpponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this labeled block, which skips the return and falls through
    // to the throw with id still holding the failing id. For example, if attachment_layout is
    // found but reservation_action_layout is not, id holds reservation_action_layout when the
    // block is left. Lookups run in this order, so only the first missing view is reported.
    missingId: {
      id = R.id.attachment_layout;
      RelativeLayout attachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayout == null) {
        break missingId;
      }

      id = R.id.reservation_action_layout;
      LinearLayout reservationActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (reservationActionLayout == null) {
        break missingId;
      }

      id = R.id.reservation_address_call_action;
      Button reservationAddressCallAction = ViewBindings.findChildViewById(rootView, id);
      if (reservationAddressCallAction == null) {
        break missingId;
      }

      id = R.id.reservation_address_route_action;
      Button reservationAddressRouteAction = ViewBindings.findChildViewById(rootView, id);
      if (reservationAddressRouteAction == null) {
        break missingId;
      }

      // There is no lookup and id is not updated, because the layout is the root itself. The cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout reservationCardAddressLayout = (RelativeLayout) rootView;

      id = R.id.reservation_card_address_map_imageview;
      ImageView reservationCardAddressMapImageview = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardAddressMapImageview == null) {
        break missingId;
      }

      id = R.id.reservation_card_address_text;
      TextView reservationCardAddressText = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardAddressText == null) {
        break missingId;
      }

      id = R.id.reservation_card_address_user_picture;
      CircleImageView reservationCardAddressUserPicture = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardAddressUserPicture == null) {
        break missingId;
      }

      id = R.id.reservation_card_card_phone_label;
      TextView reservationCardCardPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardCardPhoneLabel == null) {
        break missingId;
      }

      id = R.id.reservation_card_header_title;
      TextView reservationCardHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardHeaderTitle == null) {
        break missingId;
      }

      id = R.id.reservation_card_phone_text;
      TextView reservationCardPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardPhoneText == null) {
        break missingId;
      }

      id = R.id.reservation_card_values;
      RelativeLayout reservationCardValues = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardValues == null) {
        break missingId;
      }

      // The root goes through the same cast a second time so that getRoot can return the narrower
      // RelativeLayout type.
      return new ViewChatReservationAddressMessageOpponentBinding((RelativeLayout) rootView,
          attachmentLayout, reservationActionLayout, reservationAddressCallAction,
          reservationAddressRouteAction, reservationCardAddressLayout,
          reservationCardAddressMapImageview, reservationCardAddressText,
          reservationCardAddressUserPicture, reservationCardCardPhoneLabel,
          reservationCardHeaderTitle, reservationCardPhoneText, reservationCardValues);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "br.com.quarira.astro:id/reservation_card_values", which keeps the message readable after
    // ids are renumbered.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception instead of a partially filled binding, which
    // keeps the @NonNull promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
