/*
 * Binds the views of the list_reservation_item layout into typed fields so callers reach them
 * without repeated lookups. Either inflate overload creates the view tree and passes its root to
 * bind, which looks up nine child views by id in a fixed order and hands them, with the root, to
 * the private constructor. Every field is final and set once, so a binding never changes after it
 * is built. If any expected child is absent, bind throws a NullPointerException naming the first
 * missing id rather than returning a partial binding.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListReservationItemBinding implements ViewBinding {
  /**
   * Private and typed as the layout's root class; getRoot exposes it, and bind's cast to
   * RelativeLayout fails with ClassCastException if the inflated root is another class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionIndicator;

  @NonNull
  public final TextView checkinDate;

  @NonNull
  public final TextView checkoutDate;

  @NonNull
  public final RelativeLayout heightAssurance;

  @NonNull
  public final CircleImageView otherUserAvatar;

  @NonNull
  public final TextView otherUserName;

  @NonNull
  public final TextView reservationPrice;

  @NonNull
  public final TextView reservationStatus;

  @NonNull
  public final RelativeLayout unreadIndicator;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ListReservationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionIndicator, @NonNull TextView checkinDate,
      @NonNull TextView checkoutDate, @NonNull RelativeLayout heightAssurance,
      @NonNull CircleImageView otherUserAvatar, @NonNull TextView otherUserName,
      @NonNull TextView reservationPrice, @NonNull TextView reservationStatus,
      @NonNull RelativeLayout unreadIndicator) {
    this.rootView = rootView;
    this.actionIndicator = actionIndicator;
    this.checkinDate = checkinDate;
    this.checkoutDate = checkoutDate;
    this.heightAssurance = heightAssurance;
    this.otherUserAvatar = otherUserAvatar;
    this.otherUserName = otherUserName;
    this.reservationPrice = reservationPrice;
    this.reservationStatus = reservationStatus;
    this.unreadIndicator = unreadIndicator;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to RelativeLayout so callers can use it without
   * a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListReservationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // its layout_ attributes without attaching it; attaching is done next only on request.
    View root = inflater.inflate(R.layout.list_reservation_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListReservationItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Reaching the return inside this block means all nine lookups succeeded, so the lines after
    // it run only after a break. Example: if action_indicator is found but checkin_date is not,
    // the break leaves id equal to R.id.checkin_date and the remaining seven ids are never
    // searched.
    missingId: {
      id = R.id.action_indicator;
      TextView actionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (actionIndicator == null) {
        break missingId;
      }

      id = R.id.checkin_date;
      TextView checkinDate = ViewBindings.findChildViewById(rootView, id);
      if (checkinDate == null) {
        break missingId;
      }

      id = R.id.checkout_date;
      TextView checkoutDate = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDate == null) {
        break missingId;
      }

      id = R.id.height_assurance;
      RelativeLayout heightAssurance = ViewBindings.findChildViewById(rootView, id);
      if (heightAssurance == null) {
        break missingId;
      }

      id = R.id.other_user_avatar;
      CircleImageView otherUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (otherUserAvatar == null) {
        break missingId;
      }

      id = R.id.other_user_name;
      TextView otherUserName = ViewBindings.findChildViewById(rootView, id);
      if (otherUserName == null) {
        break missingId;
      }

      id = R.id.reservation_price;
      TextView reservationPrice = ViewBindings.findChildViewById(rootView, id);
      if (reservationPrice == null) {
        break missingId;
      }

      id = R.id.reservation_status;
      TextView reservationStatus = ViewBindings.findChildViewById(rootView, id);
      if (reservationStatus == null) {
        break missingId;
      }

      id = R.id.unread_indicator;
      RelativeLayout unreadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unreadIndicator == null) {
        break missingId;
      }

      return new ListReservationItemBinding((RelativeLayout) rootView, actionIndicator,
          checkinDate, checkoutDate, heightAssurance, otherUserAvatar, otherUserName,
          reservationPrice, reservationStatus, unreadIndicator);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
