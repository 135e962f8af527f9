/*
 * Binds an event list item under a RelativeLayout root: check-in and check-out dates, a
 * reservation bullet and status, a title, the other user's name and avatar, a kind indicator and
 * an inner RelativeLayout. inflate creates the root without attaching it, optionally adds it to
 * the parent, and passes it to bind. bind resolves each of the nine children by ID in order and
 * builds the holder only when all are present; otherwise it throws, naming the first ID that was
 * not found.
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

public final class ListEventItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkinDate;

  @NonNull
  public final TextView checkoutDate;

  /**
   * A RelativeLayout found below the root, not the root itself, so it goes through the same
   * missing-view check as the text fields.
   */
  @NonNull
  public final RelativeLayout heightAssurance;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View kindIndicator;

  /**
   * Uses the CircleImageView class from the de.hdodenhof library; the view with this ID must be of
   * that class.
   */
  @NonNull
  public final CircleImageView otherUserAvatar;

  @NonNull
  public final TextView reservationBullet;

  @NonNull
  public final TextView reservationStatus;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleOtherUserName;

  private ListEventItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView checkinDate,
      @NonNull TextView checkoutDate, @NonNull RelativeLayout heightAssurance,
      @NonNull View kindIndicator, @NonNull CircleImageView otherUserAvatar,
      @NonNull TextView reservationBullet, @NonNull TextView reservationStatus,
      @NonNull TextView title, @NonNull TextView titleOtherUserName) {
    this.rootView = rootView;
    this.checkinDate = checkinDate;
    this.checkoutDate = checkoutDate;
    this.heightAssurance = heightAssurance;
    this.kindIndicator = kindIndicator;
    this.otherUserAvatar = otherUserAvatar;
    this.reservationBullet = reservationBullet;
    this.reservationStatus = reservationStatus;
    this.title = title;
    this.titleOtherUserName = titleOtherUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached and without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned and bound; parent only
    // shapes the LayoutParams.
    View root = inflater.inflate(R.layout.list_event_item, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEventItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // id is overwritten before each lookup, so at the break it holds the first absent ID; if
    // kind_indicator and title are both missing, kind_indicator is reported.
    missingId: {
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

      id = R.id.kind_indicator;
      View kindIndicator = ViewBindings.findChildViewById(rootView, id);
      if (kindIndicator == null) {
        break missingId;
      }

      id = R.id.other_user_avatar;
      // The generic lookup is checked at this assignment: a view with this ID that is not a
      // CircleImageView throws ClassCastException, not the missing-view error.
      CircleImageView otherUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (otherUserAvatar == null) {
        break missingId;
      }

      id = R.id.reservation_bullet;
      TextView reservationBullet = ViewBindings.findChildViewById(rootView, id);
      if (reservationBullet == null) {
        break missingId;
      }

      id = R.id.reservation_status;
      TextView reservationStatus = ViewBindings.findChildViewById(rootView, id);
      if (reservationStatus == null) {
        break missingId;
      }

      // This ID constant comes from the com.appboy R class, not the app's own R; the lookup
      // succeeds only if its value matches the ID a child in this layout carries.
      id = com.appboy.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_other_user_name;
      TextView titleOtherUserName = ViewBindings.findChildViewById(rootView, id);
      if (titleOtherUserName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound tree's root is not a RelativeLayout.
      return new ListEventItemBinding((RelativeLayout) rootView, checkinDate, checkoutDate,
          heightAssurance, kindIndicator, otherUserAvatar, reservationBullet, reservationStatus,
          title, titleOtherUserName);
    }
    // getResourceName gives the package:type/name form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
