/*
 * Binds the list_review_item layout's views into typed fields for a review entry. inflate creates
 * the tree from that layout and hands the root to bind, and bind can also be called directly on a
 * tree inflated elsewhere. bind finds eight descendants by id, one after another, and passes them
 * with the root to the private constructor, so a returned binding holds a non-null reference for
 * every field. The first id that cannot be found stops the lookups and becomes the subject of a
 * NullPointerException.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListReviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field refers to a view inside the root, found by bind through
   * ViewBindings.findChildViewById, which searches the root's descendants.
   */
  @NonNull
  public final RelativeLayout listReviewVerifiedContainer;

  @NonNull
  public final TextView profileReviewContentTextview;

  @NonNull
  public final RatingBar profileReviewRatingRatingbar;

  @NonNull
  public final TextView profileReviewReservationPeriodTextview;

  @NonNull
  public final TextView profileReviewTxtRelationship;

  @NonNull
  public final CircleImageView profileReviewUserAvatarImageview;

  @NonNull
  public final TextView profileReviewUserNameTextview;

  @NonNull
  public final LinearLayout ratingView;

  /**
   * Only bind calls this constructor, after every lookup has returned a view.
   */
  private ListReviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout listReviewVerifiedContainer,
      @NonNull TextView profileReviewContentTextview,
      @NonNull RatingBar profileReviewRatingRatingbar,
      @NonNull TextView profileReviewReservationPeriodTextview,
      @NonNull TextView profileReviewTxtRelationship,
      @NonNull CircleImageView profileReviewUserAvatarImageview,
      @NonNull TextView profileReviewUserNameTextview, @NonNull LinearLayout ratingView) {
    this.rootView = rootView;
    this.listReviewVerifiedContainer = listReviewVerifiedContainer;
    this.profileReviewContentTextview = profileReviewContentTextview;
    this.profileReviewRatingRatingbar = profileReviewRatingRatingbar;
    this.profileReviewReservationPeriodTextview = profileReviewReservationPeriodTextview;
    this.profileReviewTxtRelationship = profileReviewTxtRelationship;
    this.profileReviewUserAvatarImageview = profileReviewUserAvatarImageview;
    this.profileReviewUserNameTextview = profileReviewUserNameTextview;
    this.ratingView = ratingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching; the root is
   * returned detached.
   */
  @NonNull
  public static ListReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate but attachToRoot is false, so the root gets LayoutParams from
    // the parent type while adding it to the parent stays a separate, optional step.
    View root = inflater.inflate(R.layout.list_review_item, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListReviewItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the same order as the constructor's arguments, and each break leaves id at
    // the view that was not found. Example: with list_review_verified_container and
    // profile_review_content_textview present but profile_review_rating_ratingbar missing, id
    // holds R.id.profile_review_rating_ratingbar and the last five lookups are skipped.
    missingId: {
      id = R.id.list_review_verified_container;
      RelativeLayout listReviewVerifiedContainer = ViewBindings.findChildViewById(rootView, id);
      if (listReviewVerifiedContainer == null) {
        break missingId;
      }

      id = R.id.profile_review_content_textview;
      TextView profileReviewContentTextview = ViewBindings.findChildViewById(rootView, id);
      if (profileReviewContentTextview == null) {
        break missingId;
      }

      id = R.id.profile_review_rating_ratingbar;
      RatingBar profileReviewRatingRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (profileReviewRatingRatingbar == null) {
        break missingId;
      }

      id = R.id.profile_review_reservation_period_textview;
      TextView profileReviewReservationPeriodTextview = ViewBindings.findChildViewById(rootView, id);
      if (profileReviewReservationPeriodTextview == null) {
        break missingId;
      }

      id = R.id.profile_review_txt_relationship;
      TextView profileReviewTxtRelationship = ViewBindings.findChildViewById(rootView, id);
      if (profileReviewTxtRelationship == null) {
        break missingId;
      }

      id = R.id.profile_review_user_avatar_imageview;
      CircleImageView profileReviewUserAvatarImageview = ViewBindings.findChildViewById(rootView, id);
      if (profileReviewUserAvatarImageview == null) {
        break missingId;
      }

      id = R.id.profile_review_user_name_textview;
      TextView profileReviewUserNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (profileReviewUserNameTextview == null) {
        break missingId;
      }

      id = R.id.rating_view;
      LinearLayout ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the inflated layout's root
      // is of another class.
      return new ListReviewItemBinding((RelativeLayout) rootView, listReviewVerifiedContainer,
          profileReviewContentTextview, profileReviewRatingRatingbar,
          profileReviewReservationPeriodTextview, profileReviewTxtRelationship,
          profileReviewUserAvatarImageview, profileReviewUserNameTextview, ratingView);
    }
    // Reached only through a break; getResourceName gives the id's full resource name so the
    // exception message points to the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
