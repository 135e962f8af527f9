/*
 * Holds typed references to the views of the fragment_profile_fake_toolbar_info_container layout,
 * whose root is a LinearLayout. Either inflate method builds the view tree and passes it to bind.
 * bind looks up each required child by id and hands the results to the private constructor, so
 * every field is set exactly once and is never null. bind stops at the first id it cannot find and
 * throws with that id's resource name, so a layout missing a view fails when it is bound rather
 * than when the field is first used. getRoot returns the same root the views were found under.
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
 * Instances come only from bind because the constructor is private, and all fields are final, so a
 * binding always refers to the one view tree it was built from.
 */
public final class FragmentProfileFakeToolbarInfoContainerBinding implements ViewBinding {
  /**
   * The view passed to bind, kept for getRoot; it is also the same object stored in
   * listFakeToolbarInfoContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate LikeButton from listFakeToolbarNotFavoritedView; bind requires both ids to be
   * present.
   */
  @NonNull
  public final LikeButton listFakeToolbarFavoritedView;

  @NonNull
  public final ImageView listFakeToolbarHostItemImgSuperheroBadge;

  /**
   * Not found by id: bind fills it by casting the root view itself.
   */
  @NonNull
  public final LinearLayout listFakeToolbarInfoContainer;

  @NonNull
  public final LinearLayout listFakeToolbarInfoLayout;

  @NonNull
  public final RelativeLayout listFakeToolbarLikeButtonLayout;

  @NonNull
  public final LikeButton listFakeToolbarNotFavoritedView;

  @NonNull
  public final RatingBar listFakeToolbarRating;

  @NonNull
  public final LinearLayout listFakeToolbarRatingLayout;

  @NonNull
  public final TextView listFakeToolbarReviewsCount;

  @NonNull
  public final ImageView listFakeToolbarShareImageview;

  @NonNull
  public final TextView listFakeToolbarUserFirstName;

  @NonNull
  public final RelativeLayout listFakeToolbarUserImageLayout;

  @NonNull
  public final CircleImageView listFakeToolbarUserImageUrl;

  @NonNull
  public final RelativeLayout listFakeToolbarUserNameContainer;

  @NonNull
  public final StoriesProfilePictureRing listFakeToolbarUserStoryRing;

  /**
   * Stores its arguments without any checks and relies on bind to have confirmed that every view
   * exists. The argument order must match the call in bind exactly, because several parameters
   * share a type, such as the ImageView, TextView and LinearLayout ones, and a swap would still
   * compile.
   */
  private FragmentProfileFakeToolbarInfoContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LikeButton listFakeToolbarFavoritedView,
      @NonNull ImageView listFakeToolbarHostItemImgSuperheroBadge,
      @NonNull LinearLayout listFakeToolbarInfoContainer,
      @NonNull LinearLayout listFakeToolbarInfoLayout,
      @NonNull RelativeLayout listFakeToolbarLikeButtonLayout,
      @NonNull LikeButton listFakeToolbarNotFavoritedView,
      @NonNull RatingBar listFakeToolbarRating, @NonNull LinearLayout listFakeToolbarRatingLayout,
      @NonNull TextView listFakeToolbarReviewsCount,
      @NonNull ImageView listFakeToolbarShareImageview,
      @NonNull TextView listFakeToolbarUserFirstName,
      @NonNull RelativeLayout listFakeToolbarUserImageLayout,
      @NonNull CircleImageView listFakeToolbarUserImageUrl,
      @NonNull RelativeLayout listFakeToolbarUserNameContainer,
      @NonNull StoriesProfilePictureRing listFakeToolbarUserStoryRing) {
    this.rootView = rootView;
    this.listFakeToolbarFavoritedView = listFakeToolbarFavoritedView;
    this.listFakeToolbarHostItemImgSuperheroBadge = listFakeToolbarHostItemImgSuperheroBadge;
    this.listFakeToolbarInfoContainer = listFakeToolbarInfoContainer;
    this.listFakeToolbarInfoLayout = listFakeToolbarInfoLayout;
    this.listFakeToolbarLikeButtonLayout = listFakeToolbarLikeButtonLayout;
    this.listFakeToolbarNotFavoritedView = listFakeToolbarNotFavoritedView;
    this.listFakeToolbarRating = listFakeToolbarRating;
    this.listFakeToolbarRatingLayout = listFakeToolbarRatingLayout;
    this.listFakeToolbarReviewsCount = listFakeToolbarReviewsCount;
    this.listFakeToolbarShareImageview = listFakeToolbarShareImageview;
    this.listFakeToolbarUserFirstName = listFakeToolbarUserFirstName;
    this.listFakeToolbarUserImageLayout = listFakeToolbarUserImageLayout;
    this.listFakeToolbarUserImageUrl = listFakeToolbarUserImageUrl;
    this.listFakeToolbarUserNameContainer = listFakeToolbarUserNameContainer;
    this.listFakeToolbarUserStoryRing = listFakeToolbarUserStoryRing;
  }

  /**
   * Declared as LinearLayout rather than View, so callers can use the root's type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileFakeToolbarInfoContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container, and the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileFakeToolbarInfoContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that inflate returns the layout's own root instead of
    // parent. When parent is non-null it is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_profile_fake_toolbar_info_container, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileFakeToolbarInfoContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_fake_toolbar_favorited_view;
      // findChildViewById searches below rootView and returns null when nothing matches. Its
      // result is cast to the declared type, so a view of another class carrying this id throws
      // ClassCastException here instead of breaking out.
      LikeButton listFakeToolbarFavoritedView = ViewBindings.findChildViewById(rootView, id);
      if (listFakeToolbarFavoritedView == null) {
        break missingId;
      }

      id = R.id.list_fake_toolbar_host_item_img_superhero_badge;
      ImageView listFakeToolbarHostItemImgSuperheroBadge = ViewBindings.findChildViewById(rootView, id);
      if (listFakeToolbarHostItemImgSuperheroBadge == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, because findChildViewById only searches
      // rootView's children and never matches rootView itself. This cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout listFakeToolbarInfoContainer = (LinearLayout) rootView;

      id = R.id.list_fake_toolbar_info_layout;
      LinearLayout listFakeToolbarInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (listFakeToolbarInfoLayout == null) {
        break missingId;
      }

      id = R.id.list_fake_toolbar_like_button_layout;
      RelativeLayout listFakeToolbarLikeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (listFakeToolbarLikeButtonLayout == null) {
        break missingId;
      }

      id = R.id.list_fake_toolbar_not_favorited_view;
      LikeButton listFakeToolbarNotFavoritedView = ViewBindings.findChildViewById(rootView, id);
      if (listFakeToolbarNotFavoritedView == null) {
        break missingId;
      }

      id = R.id.list_fake_toolbar_rating;
      RatingBar listFakeToolbarRating = ViewBindings.findChildViewById(rootView, id);
      if (listFakeToolbarRating == null) {
        break missingId;
      }

      id = R.id.list_fake_toolbar_rating_layout;
      LinearLayout listFakeToolbarRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (listFakeToolbarRatingLayout == null) {
        break missingId;
      }

      id = R.id.list_fake_toolbar_reviews_count;
      TextView listFakeToolbarReviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (listFakeToolbarReviewsCount == null) {
        break missingId;
      }

      id = R.id.list_fake_toolbar_share_imageview;
      ImageView listFakeToolbarShareImageview = ViewBindings.findChildViewById(rootView, id);
      if (listFakeToolbarShareImageview == null) {
        break missingId;
      }

      id = R.id.list_fake_toolbar_user_first_name;
      TextView listFakeToolbarUserFirstName = ViewBindings.findChildViewById(rootView, id);
      if (listFakeToolbarUserFirstName == null) {
        break missingId;
      }

      id = R.id.list_fake_toolbar_user_image_layout;
      RelativeLayout listFakeToolbarUserImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (listFakeToolbarUserImageLayout == null) {
        break missingId;
      }

      id = R.id.list_fake_toolbar_user_image_url;
      CircleImageView listFakeToolbarUserImageUrl = ViewBindings.findChildViewById(rootView, id);
      if (listFakeToolbarUserImageUrl == null) {
        break missingId;
      }

      id = R.id.list_fake_toolbar_user_name_container;
      RelativeLayout listFakeToolbarUserNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (listFakeToolbarUserNameContainer == null) {
        break missingId;
      }

      id = R.id.list_fake_toolbar_user_story_ring;
      StoriesProfilePictureRing listFakeToolbarUserStoryRing = ViewBindings.findChildViewById(rootView, id);
      if (listFakeToolbarUserStoryRing == null) {
        break missingId;
      }

      // Reached only when all fourteen id lookups have succeeded; the root is cast a second time
      // for the private rootView field.
      return new FragmentProfileFakeToolbarInfoContainerBinding((LinearLayout) rootView,
          listFakeToolbarFavoritedView, listFakeToolbarHostItemImgSuperheroBadge,
          listFakeToolbarInfoContainer, listFakeToolbarInfoLayout, listFakeToolbarLikeButtonLayout,
          listFakeToolbarNotFavoritedView, listFakeToolbarRating, listFakeToolbarRatingLayout,
          listFakeToolbarReviewsCount, listFakeToolbarShareImageview, listFakeToolbarUserFirstName,
          listFakeToolbarUserImageLayout, listFakeToolbarUserImageUrl,
          listFakeToolbarUserNameContainer, listFakeToolbarUserStoryRing);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so if only the share icon is absent the message ends with
    // id/list_fake_toolbar_share_imageview.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never gets a partly bound object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
