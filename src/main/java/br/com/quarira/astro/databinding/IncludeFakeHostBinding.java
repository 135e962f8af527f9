/*
 * Binds a layout whose root is a LinearLayout to eighteen typed child views: TextViews, a
 * RatingBar, plain and circular image views, a LikeButton, a StoriesProfilePictureRing, and the
 * RelativeLayout and LinearLayout containers around them. Both inflate methods end in bind, which
 * resolves each id in a fixed order. bind hands the views to a private constructor that only
 * stores them, so every field of a finished binding is non-null. The first id not found in that
 * order is reported by resource name in an unchecked exception.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.LikeButton;
import br.com.quarira.astro.component.StoriesProfilePictureRing;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind. Every field is final, so an instance keeps the exact view objects
 * found at bind time.
 */
public final class IncludeFakeHostBinding implements ViewBinding {
  /**
   * Exposed through getRoot as its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fakeHostCurrency;

  /**
   * LikeButton, StoriesProfilePictureRing and CircleImageView are only found by id and stored
   * here; nothing in this class calls their methods.
   */
  @NonNull
  public final LikeButton fakeHostFavoritedView;

  @NonNull
  public final CircleImageView fakeHostImageUrl;

  @NonNull
  public final ImageView fakeHostImgSuperheroBadge;

  @NonNull
  public final TextView fakeHostLblFirstName;

  @NonNull
  public final RelativeLayout fakeHostLikeButtonContainer;

  @NonNull
  public final TextView fakeHostNumberOfReviews;

  @NonNull
  public final TextView fakeHostPrice;

  @NonNull
  public final RelativeLayout fakeHostPriceContainer;

  @NonNull
  public final LinearLayout fakeHostPriceValueContainer;

  @NonNull
  public final RatingBar fakeHostRating;

  @NonNull
  public final LinearLayout fakeHostRatingContainer;

  @NonNull
  public final TextView fakeHostRegionAddress;

  @NonNull
  public final TextView fakeHostReviewBody;

  @NonNull
  public final RelativeLayout fakeHostReviewContainer;

  @NonNull
  public final CircleImageView fakeHostReviewUserImage;

  @NonNull
  public final StoriesProfilePictureRing fakeHostStoryRing;

  @NonNull
  public final TextView fakeHostValueUnit;

  /**
   * Does no checking itself; bind, its only caller, has already rejected any null view.
   */
  private IncludeFakeHostBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fakeHostCurrency, @NonNull LikeButton fakeHostFavoritedView,
      @NonNull CircleImageView fakeHostImageUrl, @NonNull ImageView fakeHostImgSuperheroBadge,
      @NonNull TextView fakeHostLblFirstName,
      @NonNull RelativeLayout fakeHostLikeButtonContainer,
      @NonNull TextView fakeHostNumberOfReviews, @NonNull TextView fakeHostPrice,
      @NonNull RelativeLayout fakeHostPriceContainer,
      @NonNull LinearLayout fakeHostPriceValueContainer, @NonNull RatingBar fakeHostRating,
      @NonNull LinearLayout fakeHostRatingContainer, @NonNull TextView fakeHostRegionAddress,
      @NonNull TextView fakeHostReviewBody, @NonNull RelativeLayout fakeHostReviewContainer,
      @NonNull CircleImageView fakeHostReviewUserImage,
      @NonNull StoriesProfilePictureRing fakeHostStoryRing, @NonNull TextView fakeHostValueUnit) {
    this.rootView = rootView;
    this.fakeHostCurrency = fakeHostCurrency;
    this.fakeHostFavoritedView = fakeHostFavoritedView;
    this.fakeHostImageUrl = fakeHostImageUrl;
    this.fakeHostImgSuperheroBadge = fakeHostImgSuperheroBadge;
    this.fakeHostLblFirstName = fakeHostLblFirstName;
    this.fakeHostLikeButtonContainer = fakeHostLikeButtonContainer;
    this.fakeHostNumberOfReviews = fakeHostNumberOfReviews;
    this.fakeHostPrice = fakeHostPrice;
    this.fakeHostPriceContainer = fakeHostPriceContainer;
    this.fakeHostPriceValueContainer = fakeHostPriceValueContainer;
    this.fakeHostRating = fakeHostRating;
    this.fakeHostRatingContainer = fakeHostRatingContainer;
    this.fakeHostRegionAddress = fakeHostRegionAddress;
    this.fakeHostReviewBody = fakeHostReviewBody;
    this.fakeHostReviewContainer = fakeHostReviewContainer;
    this.fakeHostReviewUserImage = fakeHostReviewUserImage;
    this.fakeHostStoryRing = fakeHostStoryRing;
    this.fakeHostValueUnit = fakeHostValueUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received and cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static IncludeFakeHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls addView on it.
   */
  @NonNull
  public static IncludeFakeHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not parent. A non-null
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.include_fake_host, parent, false);
    if (attachToParent) {
      // The root is added before bind, so a bind failure leaves the root attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs all eighteen ids somewhere below rootView, and rootView itself must be a LinearLayout or
   * the final cast throws ClassCastException.
   */
  @NonNull
  public static IncludeFakeHostBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view, leaving its id for the error below.
    int id;
    // id is set before each lookup so that, on any break, it holds the id that was not found, and
    // the code after the block reports it.
    missingId: {
      id = R.id.fake_host_currency;
      TextView fakeHostCurrency = ViewBindings.findChildViewById(rootView, id);
      if (fakeHostCurrency == null) {
        break missingId;
      }

      id = R.id.fake_host_favorited_view;
      // findChildViewById is generic, so assigning its result to a LikeButton variable adds a
      // checked cast. A view with this id of another class throws ClassCastException here instead
      // of breaking out.
      LikeButton fakeHostFavoritedView = ViewBindings.findChildViewById(rootView, id);
      if (fakeHostFavoritedView == null) {
        break missingId;
      }

      id = R.id.fake_host_image_url;
      CircleImageView fakeHostImageUrl = ViewBindings.findChildViewById(rootView, id);
      if (fakeHostImageUrl == null) {
        break missingId;
      }

      id = R.id.fake_host_img_superhero_badge;
      ImageView fakeHostImgSuperheroBadge = ViewBindings.findChildViewById(rootView, id);
      if (fakeHostImgSuperheroBadge == null) {
        break missingId;
      }

      id = R.id.fake_host_lbl_first_name;
      TextView fakeHostLblFirstName = ViewBindings.findChildViewById(rootView, id);
      if (fakeHostLblFirstName == null) {
        break missingId;
      }

      id = R.id.fake_host_like_button_container;
      RelativeLayout fakeHostLikeButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (fakeHostLikeButtonContainer == null) {
        break missingId;
      }

      id = R.id.fake_host_number_of_reviews;
      TextView fakeHostNumberOfReviews = ViewBindings.findChildViewById(rootView, id);
      if (fakeHostNumberOfReviews == null) {
        break missingId;
      }

      // Example: if only this view is absent, the seven lookups above succeed, id holds
      // fake_host_price when the break happens, and the message ends with that entry name.
      id = R.id.fake_host_price;
      TextView fakeHostPrice = ViewBindings.findChildViewById(rootView, id);
      if (fakeHostPrice == null) {
        break missingId;
      }

      id = R.id.fake_host_price_container;
      RelativeLayout fakeHostPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (fakeHostPriceContainer == null) {
        break missingId;
      }

      id = R.id.fake_host_price_value_container;
      LinearLayout fakeHostPriceValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (fakeHostPriceValueContainer == null) {
        break missingId;
      }

      id = R.id.fake_host_rating;
      RatingBar fakeHostRating = ViewBindings.findChildViewById(rootView, id);
      if (fakeHostRating == null) {
        break missingId;
      }

      id = R.id.fake_host_rating_container;
      LinearLayout fakeHostRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (fakeHostRatingContainer == null) {
        break missingId;
      }

      id = R.id.fake_host_region_address;
      TextView fakeHostRegionAddress = ViewBindings.findChildViewById(rootView, id);
      if (fakeHostRegionAddress == null) {
        break missingId;
      }

      id = R.id.fake_host_review_body;
      TextView fakeHostReviewBody = ViewBindings.findChildViewById(rootView, id);
      if (fakeHostReviewBody == null) {
        break missingId;
      }

      id = R.id.fake_host_review_container;
      RelativeLayout fakeHostReviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (fakeHostReviewContainer == null) {
        break missingId;
      }

      id = R.id.fake_host_review_user_image;
      CircleImageView fakeHostReviewUserImage = ViewBindings.findChildViewById(rootView, id);
      if (fakeHostReviewUserImage == null) {
        break missingId;
      }

      id = R.id.fake_host_story_ring;
      // Like the other custom view types, a view with this id that is not a
      // StoriesProfilePictureRing fails with ClassCastException at this assignment, not with the
      // missing-view message.
      StoriesProfilePictureRing fakeHostStoryRing = ViewBindings.findChildViewById(rootView, id);
      if (fakeHostStoryRing == null) {
        break missingId;
      }

      id = R.id.fake_host_value_unit;
      TextView fakeHostValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (fakeHostValueUnit == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null. The rootView cast comes last,
      // so a wrongly typed root is detected only once every child is found.
      return new IncludeFakeHostBinding((LinearLayout) rootView, fakeHostCurrency,
          fakeHostFavoritedView, fakeHostImageUrl, fakeHostImgSuperheroBadge, fakeHostLblFirstName,
          fakeHostLikeButtonContainer, fakeHostNumberOfReviews, fakeHostPrice, fakeHostPriceContainer,
          fakeHostPriceValueContainer, fakeHostRating, fakeHostRatingContainer, fakeHostRegionAddress,
          fakeHostReviewBody, fakeHostReviewContainer, fakeHostReviewUserImage, fakeHostStoryRing,
          fakeHostValueUnit);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so neither inflate nor bind declares it, and
    // the exception propagates to whoever called them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
