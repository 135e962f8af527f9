/*
 * Binds the host card layout. Its LinearLayout root holds the contact, reservation and search
 * buttons, two LikeButton favorite controls, profile and badge images, a rating bar, text fields
 * and the layouts that group them. Callers either inflate the layout or bind an existing tree.
 * bind looks up eighteen children in a fixed order and returns the binding only when every one is
 * present; otherwise it throws naming the first absent id. Every public field is final and
 * non-null after construction, so the binding can be reused for as long as its view tree lives.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so code that accepts any binding can reach the root through getRoot.
 */
public final class ItemHostCardBinding implements ViewBinding {
  /**
   * Held as the LinearLayout type and returned by getRoot, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button hostCardBtnContact;

  /**
   * hostCardBtnFavorited and hostCardBtnNotFavorited are two separate LikeButton views with
   * distinct ids. This class binds both and leaves any showing or hiding of them to callers.
   */
  @NonNull
  public final LikeButton hostCardBtnFavorited;

  @NonNull
  public final LikeButton hostCardBtnNotFavorited;

  @NonNull
  public final Button hostCardBtnReservation;

  @NonNull
  public final Button hostCardBtnSearchHosts;

  @NonNull
  public final LinearLayout hostCardButtonsContainer;

  @NonNull
  public final RelativeLayout hostCardContainer;

  @NonNull
  public final RelativeLayout hostCardFavoriteContainer;

  @NonNull
  public final TextView hostCardHighlightTextTextview;

  @NonNull
  public final ImageView hostCardImgBadge;

  @NonNull
  public final CircleImageView hostCardImgProfile;

  @NonNull
  public final RelativeLayout hostCardInfoContainer;

  @NonNull
  public final LinearLayout hostCardPriceAndFavoriteContainer;

  @NonNull
  public final RatingBar hostCardRtbReviews;

  @NonNull
  public final TextView hostCardTxtLocation;

  @NonNull
  public final TextView hostCardTxtName;

  @NonNull
  public final TextView hostCardTxtNumberOfReviews;

  @NonNull
  public final LinearLayout listRatingLayout;

  private ItemHostCardBinding(@NonNull LinearLayout rootView, @NonNull Button hostCardBtnContact,
      @NonNull LikeButton hostCardBtnFavorited, @NonNull LikeButton hostCardBtnNotFavorited,
      @NonNull Button hostCardBtnReservation, @NonNull Button hostCardBtnSearchHosts,
      @NonNull LinearLayout hostCardButtonsContainer, @NonNull RelativeLayout hostCardContainer,
      @NonNull RelativeLayout hostCardFavoriteContainer,
      @NonNull TextView hostCardHighlightTextTextview, @NonNull ImageView hostCardImgBadge,
      @NonNull CircleImageView hostCardImgProfile, @NonNull RelativeLayout hostCardInfoContainer,
      @NonNull LinearLayout hostCardPriceAndFavoriteContainer, @NonNull RatingBar hostCardRtbReviews,
      @NonNull TextView hostCardTxtLocation, @NonNull TextView hostCardTxtName,
      @NonNull TextView hostCardTxtNumberOfReviews, @NonNull LinearLayout listRatingLayout) {
    this.rootView = rootView;
    this.hostCardBtnContact = hostCardBtnContact;
    this.hostCardBtnFavorited = hostCardBtnFavorited;
    this.hostCardBtnNotFavorited = hostCardBtnNotFavorited;
    this.hostCardBtnReservation = hostCardBtnReservation;
    this.hostCardBtnSearchHosts = hostCardBtnSearchHosts;
    this.hostCardButtonsContainer = hostCardButtonsContainer;
    this.hostCardContainer = hostCardContainer;
    this.hostCardFavoriteContainer = hostCardFavoriteContainer;
    this.hostCardHighlightTextTextview = hostCardHighlightTextTextview;
    this.hostCardImgBadge = hostCardImgBadge;
    this.hostCardImgProfile = hostCardImgProfile;
    this.hostCardInfoContainer = hostCardInfoContainer;
    this.hostCardPriceAndFavoriteContainer = hostCardPriceAndFavoriteContainer;
    this.hostCardRtbReviews = hostCardRtbReviews;
    this.hostCardTxtLocation = hostCardTxtLocation;
    this.hostCardTxtName = hostCardTxtName;
    this.hostCardTxtNumberOfReviews = hostCardTxtNumberOfReviews;
    this.listRatingLayout = listRatingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater builds no layout params for the
   * root from its layout_ attributes.
   */
  @NonNull
  public static ItemHostCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off builds layout params from parent without attaching.
    // attachToParent true then adds the view via addView, which throws on a null parent.
    View root = inflater.inflate(R.layout.item_host_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHostCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, starting here. A missing view jumps out of the block
      // immediately, so later ids are never searched.
      Button hostCardBtnContact = ViewBindings.findChildViewById(rootView, R.id.host_card_btn_contact);
      if (hostCardBtnContact == null) {
        id = R.id.host_card_btn_contact;
        break missingId;
      }

      // Assigning the generic result to LikeButton casts it, so a view of another class under this
      // id throws ClassCastException instead of being reported as missing.
      LikeButton hostCardBtnFavorited = ViewBindings.findChildViewById(rootView, R.id.host_card_btn_favorited);
      if (hostCardBtnFavorited == null) {
        id = R.id.host_card_btn_favorited;
        break missingId;
      }

      LikeButton hostCardBtnNotFavorited = ViewBindings.findChildViewById(rootView, R.id.host_card_btn_not_favorited);
      if (hostCardBtnNotFavorited == null) {
        id = R.id.host_card_btn_not_favorited;
        break missingId;
      }

      Button hostCardBtnReservation = ViewBindings.findChildViewById(rootView, R.id.host_card_btn_reservation);
      if (hostCardBtnReservation == null) {
        id = R.id.host_card_btn_reservation;
        break missingId;
      }

      Button hostCardBtnSearchHosts = ViewBindings.findChildViewById(rootView, R.id.host_card_btn_search_hosts);
      if (hostCardBtnSearchHosts == null) {
        id = R.id.host_card_btn_search_hosts;
        break missingId;
      }

      // Container views are required too. For example, if host_card_buttons_container is absent
      // but all five buttons before it exist, the error names that container.
      LinearLayout hostCardButtonsContainer = ViewBindings.findChildViewById(rootView, R.id.host_card_buttons_container);
      if (hostCardButtonsContainer == null) {
        id = R.id.host_card_buttons_container;
        break missingId;
      }

      RelativeLayout hostCardContainer = ViewBindings.findChildViewById(rootView, R.id.host_card_container);
      if (hostCardContainer == null) {
        id = R.id.host_card_container;
        break missingId;
      }

      RelativeLayout hostCardFavoriteContainer = ViewBindings.findChildViewById(rootView, R.id.host_card_favorite_container);
      if (hostCardFavoriteContainer == null) {
        id = R.id.host_card_favorite_container;
        break missingId;
      }

      // Lookups search the whole subtree below rootView, so a view nested inside a container is
      // found directly, without going through that container.
      TextView hostCardHighlightTextTextview = ViewBindings.findChildViewById(rootView, R.id.host_card_highlight_text_textview);
      if (hostCardHighlightTextTextview == null) {
        id = R.id.host_card_highlight_text_textview;
        break missingId;
      }

      ImageView hostCardImgBadge = ViewBindings.findChildViewById(rootView, R.id.host_card_img_badge);
      if (hostCardImgBadge == null) {
        id = R.id.host_card_img_badge;
        break missingId;
      }

      CircleImageView hostCardImgProfile = ViewBindings.findChildViewById(rootView, R.id.host_card_img_profile);
      if (hostCardImgProfile == null) {
        id = R.id.host_card_img_profile;
        break missingId;
      }

      RelativeLayout hostCardInfoContainer = ViewBindings.findChildViewById(rootView, R.id.host_card_info_container);
      if (hostCardInfoContainer == null) {
        id = R.id.host_card_info_container;
        break missingId;
      }

      LinearLayout hostCardPriceAndFavoriteContainer = ViewBindings.findChildViewById(rootView, R.id.host_card_price_and_favorite_container);
      if (hostCardPriceAndFavoriteContainer == null) {
        id = R.id.host_card_price_and_favorite_container;
        break missingId;
      }

      RatingBar hostCardRtbReviews = ViewBindings.findChildViewById(rootView, R.id.host_card_rtb_reviews);
      if (hostCardRtbReviews == null) {
        id = R.id.host_card_rtb_reviews;
        break missingId;
      }

      TextView hostCardTxtLocation = ViewBindings.findChildViewById(rootView, R.id.host_card_txt_location);
      if (hostCardTxtLocation == null) {
        id = R.id.host_card_txt_location;
        break missingId;
      }

      TextView hostCardTxtName = ViewBindings.findChildViewById(rootView, R.id.host_card_txt_name);
      if (hostCardTxtName == null) {
        id = R.id.host_card_txt_name;
        break missingId;
      }

      TextView hostCardTxtNumberOfReviews = ViewBindings.findChildViewById(rootView, R.id.host_card_txt_number_of_reviews);
      if (hostCardTxtNumberOfReviews == null) {
        id = R.id.host_card_txt_number_of_reviews;
        break missingId;
      }

      // Last check; passing it means all eighteen children were found.
      LinearLayout listRatingLayout = ViewBindings.findChildViewById(rootView, R.id.list_rating_layout);
      if (listRatingLayout == null) {
        id = R.id.list_rating_layout;
        break missingId;
      }

      // Argument order must match the constructor signature, and the cast requires the root to be
      // a LinearLayout.
      return new ItemHostCardBinding((LinearLayout) rootView, hostCardBtnContact,
          hostCardBtnFavorited, hostCardBtnNotFavorited, hostCardBtnReservation,
          hostCardBtnSearchHosts, hostCardButtonsContainer, hostCardContainer,
          hostCardFavoriteContainer, hostCardHighlightTextTextview, hostCardImgBadge,
          hostCardImgProfile, hostCardInfoContainer, hostCardPriceAndFavoriteContainer,
          hostCardRtbReviews, hostCardTxtLocation, hostCardTxtName, hostCardTxtNumberOfReviews,
          listRatingLayout);
    }
    // id is always assigned here, because every break out of the block sets it first and the other
    // path returns.
    String missingId = rootView.getResources().getResourceName(id);
    // The message pairs the fixed prefix with that resource name, so the stack trace shows which
    // layout entry is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
