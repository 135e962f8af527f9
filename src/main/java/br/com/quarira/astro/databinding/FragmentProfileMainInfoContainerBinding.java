/*
 * Holds typed references to the views of the fragment_profile_main_info_container layout, whose
 * root is a RelativeLayout: thirty-four public fields plus the private root. The inflate methods
 * build the tree and hand it to bind. bind performs thirty-three id lookups and one cast of the
 * root, then passes everything to the private constructor, so no field is ever null. The first
 * lookup that finds nothing stops binding and throws an exception naming that id. The binding has
 * no behaviour of its own beyond exposing these views and getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.LikeButton;
import br.com.quarira.astro.component.StoriesProfilePictureRing;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The fields are final and public, so callers read views directly. With a private constructor,
 * bind is the only way to get an instance.
 */
public final class FragmentProfileMainInfoContainerBinding implements ViewBinding {
  /**
   * The view that was bound, returned by getRoot; it is the same object as listMainInfoContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A separate LikeButton from notFavoritedView; bind needs both ids to be present.
   */
  @NonNull
  public final LikeButton favoritedView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final RelativeLayout likeButtonLayout;

  @NonNull
  public final ImageView listHighlightIconImageview;

  @NonNull
  public final LinearLayout listHighlightLayout;

  @NonNull
  public final TextView listHighlightTextTextview;

  @NonNull
  public final ImageView listHostItemImgSuperheroBadge;

  /**
   * Not found by id: bind fills it by casting the root view, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout listMainInfoContainer;

  @NonNull
  public final RatingBar listRating;

  @NonNull
  public final LinearLayout listRatingLayout;

  @NonNull
  public final TextView listReviewsCount;

  @NonNull
  public final TextView listUserFirstName;

  @NonNull
  public final RelativeLayout listUserImageLayout;

  @NonNull
  public final CircleImageView listUserImageUrl;

  @NonNull
  public final StoriesProfilePictureRing listUserStoryRing;

  /**
   * One of three ConstraintLayout groups, together with lytDayCarePrice and lytPetSitterPrice. All
   * three are required by bind, so a layout without any one of them cannot be bound.
   */
  @NonNull
  public final ConstraintLayout lytBoardingPrice;

  @NonNull
  public final ConstraintLayout lytDayCarePrice;

  @NonNull
  public final RelativeLayout lytInfo;

  @NonNull
  public final ConstraintLayout lytPetSitterPrice;

  @NonNull
  public final LikeButton notFavoritedView;

  @NonNull
  public final ImageView petSitterIcon;

  @NonNull
  public final TextView textDiscountPrice;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView txtBoardingPrice;

  /**
   * txtCurrencySymbol, txtCurrencySymbol2 and txtCurrencySymbol3 are three distinct views, each
   * found by its own id. Nothing in this binding ties any of them to a particular price field.
   */
  @NonNull
  public final TextView txtCurrencySymbol;

  @NonNull
  public final TextView txtCurrencySymbol2;

  @NonNull
  public final TextView txtCurrencySymbol3;

  @NonNull
  public final TextView txtDayCarePrice;

  @NonNull
  public final TextView txtDiscountPercentage;

  @NonNull
  public final TextView txtPetSitterPrice;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View view3;

  /**
   * Assigns each argument without checks and relies on bind to have found every view. The
   * parameters include many TextViews and ImageViews in a long row, so the argument order in
   * bind's call must match this list exactly, because a swap would compile but put views into the
   * wrong fields.
   */
  private FragmentProfileMainInfoContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull LikeButton favoritedView, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull RelativeLayout likeButtonLayout,
      @NonNull ImageView listHighlightIconImageview, @NonNull LinearLayout listHighlightLayout,
      @NonNull TextView listHighlightTextTextview, @NonNull ImageView listHostItemImgSuperheroBadge,
      @NonNull RelativeLayout listMainInfoContainer, @NonNull RatingBar listRating,
      @NonNull LinearLayout listRatingLayout, @NonNull TextView listReviewsCount,
      @NonNull TextView listUserFirstName, @NonNull RelativeLayout listUserImageLayout,
      @NonNull CircleImageView listUserImageUrl,
      @NonNull StoriesProfilePictureRing listUserStoryRing,
      @NonNull ConstraintLayout lytBoardingPrice, @NonNull ConstraintLayout lytDayCarePrice,
      @NonNull RelativeLayout lytInfo, @NonNull ConstraintLayout lytPetSitterPrice,
      @NonNull LikeButton notFavoritedView, @NonNull ImageView petSitterIcon,
      @NonNull TextView textDiscountPrice, @NonNull TextView textView22,
      @NonNull TextView textView23, @NonNull TextView textView27, @NonNull TextView txtBoardingPrice,
      @NonNull TextView txtCurrencySymbol, @NonNull TextView txtCurrencySymbol2,
      @NonNull TextView txtCurrencySymbol3, @NonNull TextView txtDayCarePrice,
      @NonNull TextView txtDiscountPercentage, @NonNull TextView txtPetSitterPrice,
      @NonNull View view3) {
    this.rootView = rootView;
    this.favoritedView = favoritedView;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.likeButtonLayout = likeButtonLayout;
    this.listHighlightIconImageview = listHighlightIconImageview;
    this.listHighlightLayout = listHighlightLayout;
    this.listHighlightTextTextview = listHighlightTextTextview;
    this.listHostItemImgSuperheroBadge = listHostItemImgSuperheroBadge;
    this.listMainInfoContainer = listMainInfoContainer;
    this.listRating = listRating;
    this.listRatingLayout = listRatingLayout;
    this.listReviewsCount = listReviewsCount;
    this.listUserFirstName = listUserFirstName;
    this.listUserImageLayout = listUserImageLayout;
    this.listUserImageUrl = listUserImageUrl;
    this.listUserStoryRing = listUserStoryRing;
    this.lytBoardingPrice = lytBoardingPrice;
    this.lytDayCarePrice = lytDayCarePrice;
    this.lytInfo = lytInfo;
    this.lytPetSitterPrice = lytPetSitterPrice;
    this.notFavoritedView = notFavoritedView;
    this.petSitterIcon = petSitterIcon;
    this.textDiscountPrice = textDiscountPrice;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView27 = textView27;
    this.txtBoardingPrice = txtBoardingPrice;
    this.txtCurrencySymbol = txtCurrencySymbol;
    this.txtCurrencySymbol2 = txtCurrencySymbol2;
    this.txtCurrencySymbol3 = txtCurrencySymbol3;
    this.txtDayCarePrice = txtDayCarePrice;
    this.txtDiscountPercentage = txtDiscountPercentage;
    this.txtPetSitterPrice = txtPetSitterPrice;
    this.view3 = view3;
  }

  /**
   * Returns the RelativeLayout type, so callers can use the root's RelativeLayout methods without
   * a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileMainInfoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileMainInfoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's root rather than parent, which
    // is what bind needs. Attaching happens separately below, and a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_main_info_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileMainInfoContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.favorited_view;
      // findChildViewById searches rootView's descendants and returns null on no match. Its result
      // is cast to LikeButton here, so a view of another class with this id throws
      // ClassCastException rather than breaking out.
      LikeButton favoritedView = ViewBindings.findChildViewById(rootView, id);
      if (favoritedView == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.like_button_layout;
      RelativeLayout likeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeButtonLayout == null) {
        break missingId;
      }

      id = R.id.list_highlight_icon_imageview;
      ImageView listHighlightIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (listHighlightIconImageview == null) {
        break missingId;
      }

      id = R.id.list_highlight_layout;
      LinearLayout listHighlightLayout = ViewBindings.findChildViewById(rootView, id);
      if (listHighlightLayout == null) {
        break missingId;
      }

      id = R.id.list_highlight_text_textview;
      TextView listHighlightTextTextview = ViewBindings.findChildViewById(rootView, id);
      if (listHighlightTextTextview == null) {
        break missingId;
      }

      id = R.id.list_host_item_img_superhero_badge;
      ImageView listHostItemImgSuperheroBadge = ViewBindings.findChildViewById(rootView, id);
      if (listHostItemImgSuperheroBadge == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById only searches below rootView and would
      // not return it. The cast throws ClassCastException if the bound view is not a
      // RelativeLayout.
      RelativeLayout listMainInfoContainer = (RelativeLayout) rootView;

      id = R.id.list_rating;
      RatingBar listRating = ViewBindings.findChildViewById(rootView, id);
      if (listRating == null) {
        break missingId;
      }

      id = R.id.list_rating_layout;
      LinearLayout listRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (listRatingLayout == null) {
        break missingId;
      }

      id = R.id.list_reviews_count;
      TextView listReviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (listReviewsCount == null) {
        break missingId;
      }

      id = R.id.list_user_first_name;
      TextView listUserFirstName = ViewBindings.findChildViewById(rootView, id);
      if (listUserFirstName == null) {
        break missingId;
      }

      id = R.id.list_user_image_layout;
      RelativeLayout listUserImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (listUserImageLayout == null) {
        break missingId;
      }

      id = R.id.list_user_image_url;
      CircleImageView listUserImageUrl = ViewBindings.findChildViewById(rootView, id);
      if (listUserImageUrl == null) {
        break missingId;
      }

      id = R.id.list_user_story_ring;
      StoriesProfilePictureRing listUserStoryRing = ViewBindings.findChildViewById(rootView, id);
      if (listUserStoryRing == null) {
        break missingId;
      }

      // The three ConstraintLayout lookups, this one and those for lyt_day_care_price and
      // lyt_pet_sitter_price, are separated by lyt_info, so their order in error reports follows
      // this listing, not any grouping in the layout.
      id = R.id.lyt_boarding_price;
      ConstraintLayout lytBoardingPrice = ViewBindings.findChildViewById(rootView, id);
      if (lytBoardingPrice == null) {
        break missingId;
      }

      id = R.id.lyt_day_care_price;
      ConstraintLayout lytDayCarePrice = ViewBindings.findChildViewById(rootView, id);
      if (lytDayCarePrice == null) {
        break missingId;
      }

      id = R.id.lyt_info;
      RelativeLayout lytInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytInfo == null) {
        break missingId;
      }

      id = R.id.lyt_pet_sitter_price;
      ConstraintLayout lytPetSitterPrice = ViewBindings.findChildViewById(rootView, id);
      if (lytPetSitterPrice == null) {
        break missingId;
      }

      id = R.id.not_favorited_view;
      LikeButton notFavoritedView = ViewBindings.findChildViewById(rootView, id);
      if (notFavoritedView == null) {
        break missingId;
      }

      id = R.id.pet_sitter_icon;
      ImageView petSitterIcon = ViewBindings.findChildViewById(rootView, id);
      if (petSitterIcon == null) {
        break missingId;
      }

      id = R.id.text_discount_price;
      TextView textDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountPrice == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.txt_boarding_price;
      TextView txtBoardingPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtBoardingPrice == null) {
        break missingId;
      }

      id = R.id.txt_currency_symbol;
      TextView txtCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.txt_currency_symbol2;
      TextView txtCurrencySymbol2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrencySymbol2 == null) {
        break missingId;
      }

      id = R.id.txt_currency_symbol3;
      TextView txtCurrencySymbol3 = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrencySymbol3 == null) {
        break missingId;
      }

      id = R.id.txt_day_care_price;
      TextView txtDayCarePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtDayCarePrice == null) {
        break missingId;
      }

      id = R.id.txt_discount_percentage;
      TextView txtDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.txt_pet_sitter_price;
      TextView txtPetSitterPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPetSitterPrice == null) {
        break missingId;
      }

      id = R.id.view3;
      // The last lookup; declared as View, so only absence, not the view's class, can make it
      // fail.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only after all thirty-three lookups succeed. The root is cast again for rootView,
      // so both this cast and the earlier one require a RelativeLayout root.
      return new FragmentProfileMainInfoContainerBinding((RelativeLayout) rootView, favoritedView,
          imageView6, imageView7, likeButtonLayout, listHighlightIconImageview, listHighlightLayout,
          listHighlightTextTextview, listHostItemImgSuperheroBadge, listMainInfoContainer,
          listRating, listRatingLayout, listReviewsCount, listUserFirstName, listUserImageLayout,
          listUserImageUrl, listUserStoryRing, lytBoardingPrice, lytDayCarePrice, lytInfo,
          lytPetSitterPrice, notFavoritedView, petSitterIcon, textDiscountPrice, textView22,
          textView23, textView27, txtBoardingPrice, txtCurrencySymbol, txtCurrencySymbol2,
          txtCurrencySymbol3, txtDayCarePrice, txtDiscountPercentage, txtPetSitterPrice, view3);
    }
    // Reached only via a break. getResourceName turns the numeric id into its full resource name,
    // so the message reads as the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
