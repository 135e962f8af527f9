/*
 * Holds typed references to the thirteen named views of an availability card list item, under a
 * RelativeLayout root. Both inflate overloads build the tree from the card layout and pass its
 * root to bind. bind can also be called directly on a tree inflated elsewhere. bind searches below
 * the root for each ID, and an instance is only created once every one is found, so all public
 * fields are non-null for any binding that exists.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ListAvailabilityCardItemBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot with its concrete RelativeLayout type so callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView availabilityDescription;

  @NonNull
  public final ImageView availabilityImage;

  @NonNull
  public final TextView availabilityNewText;

  /**
   * The three status radio buttons and availabilityStatusGroup are each looked up on their own;
   * bind does not check how they are nested.
   */
  @NonNull
  public final RadioButton availabilityStatusConfirm;

  @NonNull
  public final RadioButton availabilityStatusDeny;

  @NonNull
  public final RadioGroup availabilityStatusGroup;

  @NonNull
  public final TextView availabilityStatusLabel;

  @NonNull
  public final LinearLayout availabilityStatusLabelLayout;

  @NonNull
  public final RadioButton availabilityStatusLater;

  @NonNull
  public final ProgressBar availabilityStatusProgress;

  @NonNull
  public final TextView checkinDate;

  @NonNull
  public final TextView checkoutDate;

  /**
   * Found by ID below the root like the other fields; unlike the coupon and credit-card bindings,
   * the root itself is not reused as a named view here.
   */
  @NonNull
  public final CardView layoutItem;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * found.
   */
  private ListAvailabilityCardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView availabilityDescription, @NonNull ImageView availabilityImage,
      @NonNull TextView availabilityNewText, @NonNull RadioButton availabilityStatusConfirm,
      @NonNull RadioButton availabilityStatusDeny, @NonNull RadioGroup availabilityStatusGroup,
      @NonNull TextView availabilityStatusLabel,
      @NonNull LinearLayout availabilityStatusLabelLayout,
      @NonNull RadioButton availabilityStatusLater,
      @NonNull ProgressBar availabilityStatusProgress, @NonNull TextView checkinDate,
      @NonNull TextView checkoutDate, @NonNull CardView layoutItem) {
    this.rootView = rootView;
    this.availabilityDescription = availabilityDescription;
    this.availabilityImage = availabilityImage;
    this.availabilityNewText = availabilityNewText;
    this.availabilityStatusConfirm = availabilityStatusConfirm;
    this.availabilityStatusDeny = availabilityStatusDeny;
    this.availabilityStatusGroup = availabilityStatusGroup;
    this.availabilityStatusLabel = availabilityStatusLabel;
    this.availabilityStatusLabelLayout = availabilityStatusLabelLayout;
    this.availabilityStatusLater = availabilityStatusLater;
    this.availabilityStatusProgress = availabilityStatusProgress;
    this.checkinDate = checkinDate;
    this.checkoutDate = checkoutDate;
    this.layoutItem = layoutItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAvailabilityCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams from the root's layout_ attributes,
    // so whoever later adds the root to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAvailabilityCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: parent is only used to build matching LayoutParams, and
    // attaching happens below, so the inflated root, not parent, is what gets bound.
    View root = inflater.inflate(R.layout.list_availability_card_item, parent, false);
    // Passing attachToParent as true needs a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAvailabilityCardItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // Lookups run in ID-name order and id is overwritten before each one, so a break leaves it on
    // the first absent view. Example: if availability_image and checkout_date are both missing,
    // the loop stops at availability_image and only that ID appears in the message.
    missingId: {
      id = R.id.availability_description;
      TextView availabilityDescription = ViewBindings.findChildViewById(rootView, id);
      if (availabilityDescription == null) {
        break missingId;
      }

      id = R.id.availability_image;
      ImageView availabilityImage = ViewBindings.findChildViewById(rootView, id);
      if (availabilityImage == null) {
        break missingId;
      }

      id = R.id.availability_new_text;
      TextView availabilityNewText = ViewBindings.findChildViewById(rootView, id);
      if (availabilityNewText == null) {
        break missingId;
      }

      id = R.id.availability_status_confirm;
      RadioButton availabilityStatusConfirm = ViewBindings.findChildViewById(rootView, id);
      if (availabilityStatusConfirm == null) {
        break missingId;
      }

      id = R.id.availability_status_deny;
      RadioButton availabilityStatusDeny = ViewBindings.findChildViewById(rootView, id);
      if (availabilityStatusDeny == null) {
        break missingId;
      }

      id = R.id.availability_status_group;
      RadioGroup availabilityStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (availabilityStatusGroup == null) {
        break missingId;
      }

      id = R.id.availability_status_label;
      TextView availabilityStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (availabilityStatusLabel == null) {
        break missingId;
      }

      id = R.id.availability_status_label_layout;
      LinearLayout availabilityStatusLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (availabilityStatusLabelLayout == null) {
        break missingId;
      }

      id = R.id.availability_status_later;
      RadioButton availabilityStatusLater = ViewBindings.findChildViewById(rootView, id);
      if (availabilityStatusLater == null) {
        break missingId;
      }

      id = R.id.availability_status_progress;
      ProgressBar availabilityStatusProgress = ViewBindings.findChildViewById(rootView, id);
      if (availabilityStatusProgress == null) {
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

      id = R.id.layout_item;
      CardView layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout, for example when
      // bind is given the root of a different layout.
      return new ListAvailabilityCardItemBinding((RelativeLayout) rootView,
          availabilityDescription, availabilityImage, availabilityNewText,
          availabilityStatusConfirm, availabilityStatusDeny, availabilityStatusGroup,
          availabilityStatusLabel, availabilityStatusLabelLayout, availabilityStatusLater,
          availabilityStatusProgress, checkinDate, checkoutDate, layoutItem);
    }
    // getResourceName converts the numeric ID to its package:type/name string so the exception
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
