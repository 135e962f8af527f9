/*
 * Builds a typed holder for the views of the item_walk_detail_walker_client layout, which groups a
 * walker's photo, name and rating, chat and review buttons, a message area and a rating display.
 * The inflate overloads create the layout and pass its root to bind, and bind may also be called
 * on a root inflated elsewhere. Bind finds each of 18 child views by id, in alphabetical order of
 * their names, and stops with an exception at the first one absent. Only a full set of views
 * reaches the private constructor, so every field of a returned binding is non-null.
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

import com.willy.ratingbar.BaseRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields mix platform widgets with BaseRatingBar and CircleImageView from third-party libraries;
 * each holds the child whose layout id matches its name.
 */
public final class ItemWalkDetailWalkerClientBinding implements ViewBinding {
  /**
   * Top view of the layout; bind requires it to be a LinearLayout and fails with
   * ClassCastException otherwise.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final Button btnChat;

  @NonNull
  public final Button btnReview;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final LinearLayout heroReviewInfoContainer;

  @NonNull
  public final BaseRatingBar heroReviewRatingBarIndicator;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView messageTxt;

  @NonNull
  public final RelativeLayout ratingComponent;

  @NonNull
  public final TextView ratingStatusText;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CircleImageView walkerImageProfile;

  @NonNull
  public final RelativeLayout walkerInfoContainer;

  @NonNull
  public final TextView walkerNameTxt;

  @NonNull
  public final TextView walkerProfileRating;

  @NonNull
  public final ImageView walkerProfileRatingIcon;

  /**
   * Private; bind is the only caller and supplies views it has already checked for null.
   */
  private ItemWalkDetailWalkerClientBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull Button btnChat, @NonNull Button btnReview,
      @NonNull LinearLayout buttonsContainer, @NonNull LinearLayout heroReviewInfoContainer,
      @NonNull BaseRatingBar heroReviewRatingBarIndicator, @NonNull LinearLayout messageContainer,
      @NonNull TextView messageTxt, @NonNull RelativeLayout ratingComponent,
      @NonNull TextView ratingStatusText, @NonNull TextView reviewText, @NonNull ImageView titleIcon,
      @NonNull TextView titleText, @NonNull CircleImageView walkerImageProfile,
      @NonNull RelativeLayout walkerInfoContainer, @NonNull TextView walkerNameTxt,
      @NonNull TextView walkerProfileRating, @NonNull ImageView walkerProfileRatingIcon) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.btnChat = btnChat;
    this.btnReview = btnReview;
    this.buttonsContainer = buttonsContainer;
    this.heroReviewInfoContainer = heroReviewInfoContainer;
    this.heroReviewRatingBarIndicator = heroReviewRatingBarIndicator;
    this.messageContainer = messageContainer;
    this.messageTxt = messageTxt;
    this.ratingComponent = ratingComponent;
    this.ratingStatusText = ratingStatusText;
    this.reviewText = reviewText;
    this.titleIcon = titleIcon;
    this.titleText = titleText;
    this.walkerImageProfile = walkerImageProfile;
    this.walkerInfoContainer = walkerInfoContainer;
    this.walkerNameTxt = walkerNameTxt;
    this.walkerProfileRating = walkerProfileRating;
    this.walkerProfileRatingIcon = walkerProfileRatingIcon;
  }

  /**
   * Returns the same root instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static ItemWalkDetailWalkerClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The attachToParent flag is honored by this method itself, not by the inflater; when it is
   * true, parent must be non-null.
   */
  @NonNull
  public static ItemWalkDetailWalkerClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to parent without adding it,
    // so the addView below is the single place that attaches.
    View root = inflater.inflate(R.layout.item_walk_detail_walker_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from arrow_icon to walker_profile_rating_icon; if btn_review and message_txt were
   * both absent, the error would name btn_review, since it is tried earlier.
   */
  @NonNull
  public static ItemWalkDetailWalkerClientBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every failed lookup breaks out of this block, leaving id set to the id just tried for the
    // error message after it.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      Button btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_review;
      Button btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.hero_review_info_container;
      LinearLayout heroReviewInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (heroReviewInfoContainer == null) {
        break missingId;
      }

      id = R.id.hero_review_rating_bar_indicator;
      // The library rating bar is found like any other view; a view with this id of a different
      // class fails on assignment with ClassCastException.
      BaseRatingBar heroReviewRatingBarIndicator = ViewBindings.findChildViewById(rootView, id);
      if (heroReviewRatingBarIndicator == null) {
        break missingId;
      }

      id = R.id.message_container;
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.message_txt;
      TextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      id = R.id.rating_component;
      RelativeLayout ratingComponent = ViewBindings.findChildViewById(rootView, id);
      if (ratingComponent == null) {
        break missingId;
      }

      id = R.id.rating_status_text;
      TextView ratingStatusText = ViewBindings.findChildViewById(rootView, id);
      if (ratingStatusText == null) {
        break missingId;
      }

      id = R.id.review_text;
      TextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.walker_image_profile;
      // Same for the circular image view: the id must belong to a CircleImageView or a subclass of
      // it.
      CircleImageView walkerImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (walkerImageProfile == null) {
        break missingId;
      }

      id = R.id.walker_info_container;
      RelativeLayout walkerInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (walkerInfoContainer == null) {
        break missingId;
      }

      id = R.id.walker_name_txt;
      TextView walkerNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (walkerNameTxt == null) {
        break missingId;
      }

      id = R.id.walker_profile_rating;
      TextView walkerProfileRating = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileRating == null) {
        break missingId;
      }

      id = R.id.walker_profile_rating_icon;
      ImageView walkerProfileRatingIcon = ViewBindings.findChildViewById(rootView, id);
      if (walkerProfileRatingIcon == null) {
        break missingId;
      }

      // Only reached when no break occurred, so none of these arguments is null.
      return new ItemWalkDetailWalkerClientBinding((LinearLayout) rootView, arrowIcon, btnChat,
          btnReview, buttonsContainer, heroReviewInfoContainer, heroReviewRatingBarIndicator,
          messageContainer, messageTxt, ratingComponent, ratingStatusText, reviewText, titleIcon,
          titleText, walkerImageProfile, walkerInfoContainer, walkerNameTxt, walkerProfileRating,
          walkerProfileRatingIcon);
    }
    // Converts the failing numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here reports a layout that lacks an expected child, at bind time rather
    // than on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
