/*
 * Gives typed access to the root and 27 child views of the fragment_walking_card layout. Either
 * inflate overload inflates the layout, optionally adds it to a parent, and hands the root to
 * bind. bind looks up each child by id in a fixed order and only then calls the private
 * constructor. Any missing id stops the process with an exception naming that id, so a binding
 * either has every field set or is never created. The root must be a RelativeLayout, and getRoot
 * is its only accessor.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentWalkingCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnWalkingDetailsAction;

  @NonNull
  public final Button btnWalkingEditAction;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final RelativeLayout detailsContainer;

  @NonNull
  public final RelativeLayout petsNumberContainer;

  @NonNull
  public final ImageView petsNumberIcon;

  @NonNull
  public final TextView petsNumberTxt;

  @NonNull
  public final RelativeLayout priceContainer;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView priceTxt;

  @NonNull
  public final FrameLayout profileImageContainer;

  /**
   * Looked up by id among the root's descendants like every other field, so it is a separate
   * FrameLayout inside the tree, not the RelativeLayout root itself.
   */
  @NonNull
  public final FrameLayout reservationCardLayoutMain;

  @NonNull
  public final ImageView searchingImage;

  @NonNull
  public final RelativeLayout separatorContainer;

  @NonNull
  public final TextView titleTxt;

  /**
   * Declared with the CircleImageView type, so the view behind walker_image_profile must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final CircleImageView walkerImageProfile;

  @NonNull
  public final RelativeLayout walkerPriceInfo;

  @NonNull
  public final TextView walkerTxt;

  @NonNull
  public final RelativeLayout walkingCardContainer;

  /**
   * Typed as plain View, so any widget carrying walking_card_separator passes the lookup; it is
   * the one field with no narrower type check.
   */
  @NonNull
  public final View walkingCardSeparator;

  @NonNull
  public final RelativeLayout walkingDateContainer;

  @NonNull
  public final ImageView walkingDateIcon;

  @NonNull
  public final TextView walkingDateTxt;

  @NonNull
  public final LinearLayout walkingInfoContainer;

  @NonNull
  public final RelativeLayout walkingMinutesContainer;

  @NonNull
  public final ImageView walkingMinutesIcon;

  @NonNull
  public final TextView walkingMinutesTxt;

  /**
   * Parameters follow the same order as the field list and the lookups in bind. Many neighbours
   * share a type, such as priceTitle and priceTxt or the several RelativeLayout containers, so
   * swapping two of them compiles but wires fields to the wrong views.
   */
  private FragmentWalkingCardBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnWalkingDetailsAction, @NonNull Button btnWalkingEditAction,
      @NonNull LinearLayout buttonsContainer, @NonNull RelativeLayout detailsContainer,
      @NonNull RelativeLayout petsNumberContainer, @NonNull ImageView petsNumberIcon,
      @NonNull TextView petsNumberTxt, @NonNull RelativeLayout priceContainer,
      @NonNull TextView priceTitle, @NonNull TextView priceTxt,
      @NonNull FrameLayout profileImageContainer, @NonNull FrameLayout reservationCardLayoutMain,
      @NonNull ImageView searchingImage, @NonNull RelativeLayout separatorContainer,
      @NonNull TextView titleTxt, @NonNull CircleImageView walkerImageProfile,
      @NonNull RelativeLayout walkerPriceInfo, @NonNull TextView walkerTxt,
      @NonNull RelativeLayout walkingCardContainer, @NonNull View walkingCardSeparator,
      @NonNull RelativeLayout walkingDateContainer, @NonNull ImageView walkingDateIcon,
      @NonNull TextView walkingDateTxt, @NonNull LinearLayout walkingInfoContainer,
      @NonNull RelativeLayout walkingMinutesContainer, @NonNull ImageView walkingMinutesIcon,
      @NonNull TextView walkingMinutesTxt) {
    this.rootView = rootView;
    this.btnWalkingDetailsAction = btnWalkingDetailsAction;
    this.btnWalkingEditAction = btnWalkingEditAction;
    this.buttonsContainer = buttonsContainer;
    this.detailsContainer = detailsContainer;
    this.petsNumberContainer = petsNumberContainer;
    this.petsNumberIcon = petsNumberIcon;
    this.petsNumberTxt = petsNumberTxt;
    this.priceContainer = priceContainer;
    this.priceTitle = priceTitle;
    this.priceTxt = priceTxt;
    this.profileImageContainer = profileImageContainer;
    this.reservationCardLayoutMain = reservationCardLayoutMain;
    this.searchingImage = searchingImage;
    this.separatorContainer = separatorContainer;
    this.titleTxt = titleTxt;
    this.walkerImageProfile = walkerImageProfile;
    this.walkerPriceInfo = walkerPriceInfo;
    this.walkerTxt = walkerTxt;
    this.walkingCardContainer = walkingCardContainer;
    this.walkingCardSeparator = walkingCardSeparator;
    this.walkingDateContainer = walkingDateContainer;
    this.walkingDateIcon = walkingDateIcon;
    this.walkingDateTxt = walkingDateTxt;
    this.walkingInfoContainer = walkingInfoContainer;
    this.walkingMinutesContainer = walkingMinutesContainer;
    this.walkingMinutesIcon = walkingMinutesIcon;
    this.walkingMinutesTxt = walkingMinutesTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on each call; the override narrows ViewBinding's View return
    // type so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentWalkingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached; the caller adds getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalkingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so LayoutInflater returns the card root rather than the parent, which
    // is what bind needs. The parent, if any, still provides layout params, and the optional
    // attach is a separate addView.
    View root = inflater.inflate(R.layout.fragment_walking_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalkingCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Only one id survives the break, so with several ids missing only the earliest checked is
    // reported. Ids are checked in alphabetical order of their names: if both price_title and
    // walker_txt are absent, the message names price_title because it is looked up first.
    missingId: {
      id = R.id.btn_walking_details_action;
      // Each lookup searches the root's subtree, and the generic result is cast to the local's
      // type on assignment. A view found under this id but of another class therefore throws
      // ClassCastException rather than reaching the null check.
      Button btnWalkingDetailsAction = ViewBindings.findChildViewById(rootView, id);
      if (btnWalkingDetailsAction == null) {
        break missingId;
      }

      id = R.id.btn_walking_edit_action;
      Button btnWalkingEditAction = ViewBindings.findChildViewById(rootView, id);
      if (btnWalkingEditAction == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.details_container;
      RelativeLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.pets_number_container;
      RelativeLayout petsNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (petsNumberContainer == null) {
        break missingId;
      }

      id = R.id.pets_number_icon;
      ImageView petsNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (petsNumberIcon == null) {
        break missingId;
      }

      id = R.id.pets_number_txt;
      TextView petsNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (petsNumberTxt == null) {
        break missingId;
      }

      id = R.id.price_container;
      RelativeLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.price_txt;
      TextView priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.profile_image_container;
      FrameLayout profileImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileImageContainer == null) {
        break missingId;
      }

      id = R.id.reservation_card_layout_main;
      FrameLayout reservationCardLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardLayoutMain == null) {
        break missingId;
      }

      id = R.id.searching_image;
      ImageView searchingImage = ViewBindings.findChildViewById(rootView, id);
      if (searchingImage == null) {
        break missingId;
      }

      id = R.id.separator_container;
      RelativeLayout separatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (separatorContainer == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.walker_image_profile;
      CircleImageView walkerImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (walkerImageProfile == null) {
        break missingId;
      }

      id = R.id.walker_price_info;
      RelativeLayout walkerPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (walkerPriceInfo == null) {
        break missingId;
      }

      id = R.id.walker_txt;
      TextView walkerTxt = ViewBindings.findChildViewById(rootView, id);
      if (walkerTxt == null) {
        break missingId;
      }

      id = R.id.walking_card_container;
      RelativeLayout walkingCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (walkingCardContainer == null) {
        break missingId;
      }

      id = R.id.walking_card_separator;
      // No cast narrower than View happens here, so this check fails only when the id is absent.
      View walkingCardSeparator = ViewBindings.findChildViewById(rootView, id);
      if (walkingCardSeparator == null) {
        break missingId;
      }

      id = R.id.walking_date_container;
      RelativeLayout walkingDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (walkingDateContainer == null) {
        break missingId;
      }

      id = R.id.walking_date_icon;
      ImageView walkingDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (walkingDateIcon == null) {
        break missingId;
      }

      id = R.id.walking_date_txt;
      TextView walkingDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (walkingDateTxt == null) {
        break missingId;
      }

      id = R.id.walking_info_container;
      LinearLayout walkingInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (walkingInfoContainer == null) {
        break missingId;
      }

      id = R.id.walking_minutes_container;
      RelativeLayout walkingMinutesContainer = ViewBindings.findChildViewById(rootView, id);
      if (walkingMinutesContainer == null) {
        break missingId;
      }

      id = R.id.walking_minutes_icon;
      ImageView walkingMinutesIcon = ViewBindings.findChildViewById(rootView, id);
      if (walkingMinutesIcon == null) {
        break missingId;
      }

      id = R.id.walking_minutes_txt;
      // Last of the 27 checks; passing it means every field below the root was found.
      TextView walkingMinutesTxt = ViewBindings.findChildViewById(rootView, id);
      if (walkingMinutesTxt == null) {
        break missingId;
      }

      // Reached only after all 27 lookups returned non-null. The argument order must match the
      // constructor's, and the root cast throws ClassCastException for any root other than a
      // RelativeLayout.
      return new FragmentWalkingCardBinding((RelativeLayout) rootView, btnWalkingDetailsAction,
          btnWalkingEditAction, buttonsContainer, detailsContainer, petsNumberContainer,
          petsNumberIcon, petsNumberTxt, priceContainer, priceTitle, priceTxt, profileImageContainer,
          reservationCardLayoutMain, searchingImage, separatorContainer, titleTxt,
          walkerImageProfile, walkerPriceInfo, walkerTxt, walkingCardContainer, walkingCardSeparator,
          walkingDateContainer, walkingDateIcon, walkingDateTxt, walkingInfoContainer,
          walkingMinutesContainer, walkingMinutesIcon, walkingMinutesTxt);
    }
    // Runs only after a break. getResourceName turns the integer id into its package:type/entry
    // name for the message, and a NullPointerException is thrown because a required view came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
