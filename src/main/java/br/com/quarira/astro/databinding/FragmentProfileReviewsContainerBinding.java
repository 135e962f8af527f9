/*
 * Gives typed access to the views of the profile reviews layout: a LinearLayout root holding two
 * review rows, each with date, layout, verified label, rating bar, text, relationship text,
 * circular user image and user name, plus an outer reviews layout, a "more" text and a title. Both
 * inflate overloads end in bind, which looks up all nineteen children by id and passes them to the
 * private constructor. A single missing child throws, so a binding either has every view non-null
 * or is not created. Review 1 and review 2 are bound as parallel field sets, with nothing in this
 * class linking them.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileReviewsContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight listReview1 fields and the eight listReview2 fields mirror each other one for one,
   * so a change to one row's views usually means the same change to the other.
   */
  @NonNull
  public final TextView listReview1DateTextview;

  @NonNull
  public final LinearLayout listReview1Layout;

  @NonNull
  public final TextView listReview1LblVerified;

  /**
   * A RatingBar, so the star count and rating limits come from the layout, not from this class.
   */
  @NonNull
  public final RatingBar listReview1Ratingbar;

  @NonNull
  public final TextView listReview1TextTextview;

  @NonNull
  public final TextView listReview1TxtRelationship;

  /**
   * A CircleImageView from the de.hdodenhof library, so code setting this field must use that
   * type, not a plain ImageView.
   */
  @NonNull
  public final CircleImageView listReview1UserImageImageview;

  @NonNull
  public final TextView listReview1UserNameTextview;

  @NonNull
  public final TextView listReview2DateTextview;

  @NonNull
  public final LinearLayout listReview2Layout;

  @NonNull
  public final TextView listReview2LblVerified;

  @NonNull
  public final RatingBar listReview2Ratingbar;

  @NonNull
  public final TextView listReview2TextTextview;

  @NonNull
  public final TextView listReview2TxtRelationship;

  @NonNull
  public final CircleImageView listReview2UserImageImageview;

  @NonNull
  public final TextView listReview2UserNameTextview;

  /**
   * The outer reviews layout is a separate lookup; the binding does not record whether the two
   * review rows sit inside it.
   */
  @NonNull
  public final LinearLayout listReviewsLayout;

  @NonNull
  public final TextView listReviewsMoreTextview;

  @NonNull
  public final TextView listReviewsTitleTextview;

  /**
   * Takes the root and the nineteen children in bind's lookup order; private, so bind is its only
   * caller.
   */
  private FragmentProfileReviewsContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listReview1DateTextview, @NonNull LinearLayout listReview1Layout,
      @NonNull TextView listReview1LblVerified, @NonNull RatingBar listReview1Ratingbar,
      @NonNull TextView listReview1TextTextview, @NonNull TextView listReview1TxtRelationship,
      @NonNull CircleImageView listReview1UserImageImageview,
      @NonNull TextView listReview1UserNameTextview, @NonNull TextView listReview2DateTextview,
      @NonNull LinearLayout listReview2Layout, @NonNull TextView listReview2LblVerified,
      @NonNull RatingBar listReview2Ratingbar, @NonNull TextView listReview2TextTextview,
      @NonNull TextView listReview2TxtRelationship,
      @NonNull CircleImageView listReview2UserImageImageview,
      @NonNull TextView listReview2UserNameTextview, @NonNull LinearLayout listReviewsLayout,
      @NonNull TextView listReviewsMoreTextview, @NonNull TextView listReviewsTitleTextview) {
    this.rootView = rootView;
    this.listReview1DateTextview = listReview1DateTextview;
    this.listReview1Layout = listReview1Layout;
    this.listReview1LblVerified = listReview1LblVerified;
    this.listReview1Ratingbar = listReview1Ratingbar;
    this.listReview1TextTextview = listReview1TextTextview;
    this.listReview1TxtRelationship = listReview1TxtRelationship;
    this.listReview1UserImageImageview = listReview1UserImageImageview;
    this.listReview1UserNameTextview = listReview1UserNameTextview;
    this.listReview2DateTextview = listReview2DateTextview;
    this.listReview2Layout = listReview2Layout;
    this.listReview2LblVerified = listReview2LblVerified;
    this.listReview2Ratingbar = listReview2Ratingbar;
    this.listReview2TextTextview = listReview2TextTextview;
    this.listReview2TxtRelationship = listReview2TxtRelationship;
    this.listReview2UserImageImageview = listReview2UserImageImageview;
    this.listReview2UserNameTextview = listReview2UserNameTextview;
    this.listReviewsLayout = listReviewsLayout;
    this.listReviewsMoreTextview = listReviewsMoreTextview;
    this.listReviewsTitleTextview = listReviewsTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileReviewsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileReviewsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and addView below attaches,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_reviews_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileReviewsContainerBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      // Lookups follow alphabetical order of the id names: every list_review1 id, then every
      // list_review2 id, then the three list_reviews ids, which decides which one is reported when
      // several are missing.
      id = R.id.list_review1_date_textview;
      // The generic result is cast to the local's type, so a view with this id but of another
      // class throws ClassCastException instead of the missing-view exception.
      TextView listReview1DateTextview = ViewBindings.findChildViewById(rootView, id);
      if (listReview1DateTextview == null) {
        break missingId;
      }

      id = R.id.list_review1_layout;
      LinearLayout listReview1Layout = ViewBindings.findChildViewById(rootView, id);
      if (listReview1Layout == null) {
        break missingId;
      }

      id = R.id.list_review1_lbl_verified;
      TextView listReview1LblVerified = ViewBindings.findChildViewById(rootView, id);
      if (listReview1LblVerified == null) {
        break missingId;
      }

      id = R.id.list_review1_ratingbar;
      RatingBar listReview1Ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (listReview1Ratingbar == null) {
        break missingId;
      }

      id = R.id.list_review1_text_textview;
      TextView listReview1TextTextview = ViewBindings.findChildViewById(rootView, id);
      if (listReview1TextTextview == null) {
        break missingId;
      }

      id = R.id.list_review1_txt_relationship;
      TextView listReview1TxtRelationship = ViewBindings.findChildViewById(rootView, id);
      if (listReview1TxtRelationship == null) {
        break missingId;
      }

      id = R.id.list_review1_user_image_imageview;
      // The declared type here is CircleImageView, so the layout must use that class for this id
      // or the assignment throws ClassCastException.
      CircleImageView listReview1UserImageImageview = ViewBindings.findChildViewById(rootView, id);
      if (listReview1UserImageImageview == null) {
        break missingId;
      }

      id = R.id.list_review1_user_name_textview;
      TextView listReview1UserNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (listReview1UserNameTextview == null) {
        break missingId;
      }

      // The second review row repeats the first row's eight lookups in the same order.
      id = R.id.list_review2_date_textview;
      TextView listReview2DateTextview = ViewBindings.findChildViewById(rootView, id);
      if (listReview2DateTextview == null) {
        break missingId;
      }

      id = R.id.list_review2_layout;
      LinearLayout listReview2Layout = ViewBindings.findChildViewById(rootView, id);
      if (listReview2Layout == null) {
        break missingId;
      }

      id = R.id.list_review2_lbl_verified;
      TextView listReview2LblVerified = ViewBindings.findChildViewById(rootView, id);
      if (listReview2LblVerified == null) {
        break missingId;
      }

      id = R.id.list_review2_ratingbar;
      RatingBar listReview2Ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (listReview2Ratingbar == null) {
        break missingId;
      }

      id = R.id.list_review2_text_textview;
      TextView listReview2TextTextview = ViewBindings.findChildViewById(rootView, id);
      if (listReview2TextTextview == null) {
        break missingId;
      }

      id = R.id.list_review2_txt_relationship;
      TextView listReview2TxtRelationship = ViewBindings.findChildViewById(rootView, id);
      if (listReview2TxtRelationship == null) {
        break missingId;
      }

      id = R.id.list_review2_user_image_imageview;
      CircleImageView listReview2UserImageImageview = ViewBindings.findChildViewById(rootView, id);
      if (listReview2UserImageImageview == null) {
        break missingId;
      }

      id = R.id.list_review2_user_name_textview;
      TextView listReview2UserNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (listReview2UserNameTextview == null) {
        break missingId;
      }

      // list_reviews ids sort after list_review2 ids because the letter s orders after any digit,
      // which is why they are checked last.
      id = R.id.list_reviews_layout;
      LinearLayout listReviewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (listReviewsLayout == null) {
        break missingId;
      }

      id = R.id.list_reviews_more_textview;
      TextView listReviewsMoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (listReviewsMoreTextview == null) {
        break missingId;
      }

      id = R.id.list_reviews_title_textview;
      TextView listReviewsTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (listReviewsTitleTextview == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even after all
      // nineteen lookups succeeded.
      return new FragmentProfileReviewsContainerBinding((LinearLayout) rootView,
          listReview1DateTextview, listReview1Layout, listReview1LblVerified, listReview1Ratingbar,
          listReview1TextTextview, listReview1TxtRelationship, listReview1UserImageImageview,
          listReview1UserNameTextview, listReview2DateTextview, listReview2Layout,
          listReview2LblVerified, listReview2Ratingbar, listReview2TextTextview,
          listReview2TxtRelationship, listReview2UserImageImageview, listReview2UserNameTextview,
          listReviewsLayout, listReviewsMoreTextview, listReviewsTitleTextview);
    }
    // Only a break reaches here, so id is the first failed lookup; e.g. a layout missing both
    // list_review2_ratingbar and list_reviews_title_textview reports the rating bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
