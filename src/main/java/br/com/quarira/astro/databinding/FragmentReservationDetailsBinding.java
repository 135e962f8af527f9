/*
 * Gives typed access to the views of the reservation details layout through one immutable object
 * per inflated layout. Either inflate overload inflates the layout and hands its root to bind.
 * bind looks up every required child id in a fixed order and stops at the first one it cannot
 * find. If all are present it builds the binding with the root cast to FrameLayout; otherwise it
 * throws a NullPointerException naming that id. Callers then read the public final fields and
 * getRoot, with no further lookups.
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
import br.com.quarira.astro.component.ClickableImage;

import com.willy.ratingbar.BaseRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Only bind calls the private constructor, so a binding always has every view field filled; no
 * instance exists with part of the layout missing.
 */
public final class FragmentReservationDetailsBinding implements ViewBinding {
  /**
   * The same view object passed to bind, kept as a FrameLayout by the cast made after all lookups
   * succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final LinearLayout acceptRejectLayout;

  /**
   * The four check-in TextViews and the four check-out ones below are separate fields, so day,
   * month, period and weekday are each set on their own view.
   */
  @NonNull
  public final TextView checkinDay;

  @NonNull
  public final TextView checkinMonth;

  @NonNull
  public final TextView checkinPeriod;

  @NonNull
  public final TextView checkinWeekday;

  @NonNull
  public final TextView checkoutDay;

  @NonNull
  public final TextView checkoutMonth;

  @NonNull
  public final TextView checkoutPeriod;

  @NonNull
  public final TextView checkoutWeekday;

  /**
   * The client and host price layouts and their invoice TextViews are all required, so both price
   * blocks must exist in the layout even if only one is shown at a time.
   */
  @NonNull
  public final LinearLayout clientPriceLayout;

  @NonNull
  public final LinearLayout customInvoiceItems;

  @NonNull
  public final LinearLayout datesLayout;

  @NonNull
  public final LinearLayout hostPriceLayout;

  @NonNull
  public final TextView invoiceDiscount;

  @NonNull
  public final TextView invoiceDiscountClient;

  @NonNull
  public final TextView invoiceHostCut;

  @NonNull
  public final TextView invoiceTotalClient;

  @NonNull
  public final TextView invoiceTotalHost;

  @NonNull
  public final ImageView otherUserArrow;

  /**
   * Typed as the third-party CircleImageView. The view at this id must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final CircleImageView otherUserAvatar;

  @NonNull
  public final RelativeLayout otherUserHeaderLayout;

  @NonNull
  public final TextView otherUserName;

  /**
   * The same type rule applies here for BaseRatingBar: a plain RatingBar at this id would make
   * bind throw ClassCastException.
   */
  @NonNull
  public final BaseRatingBar otherUserRating;

  @NonNull
  public final Button paymentButton;

  @NonNull
  public final FrameLayout paymentButtonLayout;

  @NonNull
  public final LinearLayout paymentRefusedLayout;

  @NonNull
  public final TextView paymentRefusedMessage;

  /**
   * Typed as the app's own ClickableImage, so the layout must declare that class at this id for
   * bind to succeed.
   */
  @NonNull
  public final ClickableImage paymentRefusedWhatToDoImageview;

  @NonNull
  public final Button paymentRetryButton;

  @NonNull
  public final Button rejectButton;

  @NonNull
  public final RelativeLayout reservationDates;

  @NonNull
  public final LinearLayout reservationDetails;

  /**
   * Declared as plain View, so any view class at this id passes the lookup.
   */
  @NonNull
  public final View reservationDetailsSeparator;

  @NonNull
  public final LinearLayout reservationPets;

  @NonNull
  public final LinearLayout reservationPetsList;

  @NonNull
  public final TextView reservationQuotedForPets;

  @NonNull
  public final TextView reservationStatus;

  @NonNull
  public final Button reviewButton;

  @NonNull
  public final FrameLayout reviewButtonLayout;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView userLocation;

  @NonNull
  public final TextView userPhone;

  /**
   * Parameters are matched by position with the call in bind. Many of them share a type (for
   * example TextView), so a swapped pair still compiles and silently binds the wrong view.
   */
  private FragmentReservationDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull Button acceptButton, @NonNull LinearLayout acceptRejectLayout,
      @NonNull TextView checkinDay, @NonNull TextView checkinMonth, @NonNull TextView checkinPeriod,
      @NonNull TextView checkinWeekday, @NonNull TextView checkoutDay,
      @NonNull TextView checkoutMonth, @NonNull TextView checkoutPeriod,
      @NonNull TextView checkoutWeekday, @NonNull LinearLayout clientPriceLayout,
      @NonNull LinearLayout customInvoiceItems, @NonNull LinearLayout datesLayout,
      @NonNull LinearLayout hostPriceLayout, @NonNull TextView invoiceDiscount,
      @NonNull TextView invoiceDiscountClient, @NonNull TextView invoiceHostCut,
      @NonNull TextView invoiceTotalClient, @NonNull TextView invoiceTotalHost,
      @NonNull ImageView otherUserArrow, @NonNull CircleImageView otherUserAvatar,
      @NonNull RelativeLayout otherUserHeaderLayout, @NonNull TextView otherUserName,
      @NonNull BaseRatingBar otherUserRating, @NonNull Button paymentButton,
      @NonNull FrameLayout paymentButtonLayout, @NonNull LinearLayout paymentRefusedLayout,
      @NonNull TextView paymentRefusedMessage,
      @NonNull ClickableImage paymentRefusedWhatToDoImageview,
      @NonNull Button paymentRetryButton, @NonNull Button rejectButton,
      @NonNull RelativeLayout reservationDates, @NonNull LinearLayout reservationDetails,
      @NonNull View reservationDetailsSeparator, @NonNull LinearLayout reservationPets,
      @NonNull LinearLayout reservationPetsList, @NonNull TextView reservationQuotedForPets,
      @NonNull TextView reservationStatus, @NonNull Button reviewButton,
      @NonNull FrameLayout reviewButtonLayout, @NonNull LinearLayout userInfoLayout,
      @NonNull TextView userLocation, @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.acceptRejectLayout = acceptRejectLayout;
    this.checkinDay = checkinDay;
    this.checkinMonth = checkinMonth;
    this.checkinPeriod = checkinPeriod;
    this.checkinWeekday = checkinWeekday;
    this.checkoutDay = checkoutDay;
    this.checkoutMonth = checkoutMonth;
    this.checkoutPeriod = checkoutPeriod;
    this.checkoutWeekday = checkoutWeekday;
    this.clientPriceLayout = clientPriceLayout;
    this.customInvoiceItems = customInvoiceItems;
    this.datesLayout = datesLayout;
    this.hostPriceLayout = hostPriceLayout;
    this.invoiceDiscount = invoiceDiscount;
    this.invoiceDiscountClient = invoiceDiscountClient;
    this.invoiceHostCut = invoiceHostCut;
    this.invoiceTotalClient = invoiceTotalClient;
    this.invoiceTotalHost = invoiceTotalHost;
    this.otherUserArrow = otherUserArrow;
    this.otherUserAvatar = otherUserAvatar;
    this.otherUserHeaderLayout = otherUserHeaderLayout;
    this.otherUserName = otherUserName;
    this.otherUserRating = otherUserRating;
    this.paymentButton = paymentButton;
    this.paymentButtonLayout = paymentButtonLayout;
    this.paymentRefusedLayout = paymentRefusedLayout;
    this.paymentRefusedMessage = paymentRefusedMessage;
    this.paymentRefusedWhatToDoImageview = paymentRefusedWhatToDoImageview;
    this.paymentRetryButton = paymentRetryButton;
    this.rejectButton = rejectButton;
    this.reservationDates = reservationDates;
    this.reservationDetails = reservationDetails;
    this.reservationDetailsSeparator = reservationDetailsSeparator;
    this.reservationPets = reservationPets;
    this.reservationPetsList = reservationPetsList;
    this.reservationQuotedForPets = reservationQuotedForPets;
    this.reservationStatus = reservationStatus;
    this.reviewButton = reviewButton;
    this.reviewButtonLayout = reviewButtonLayout;
    this.userInfoLayout = userInfoLayout;
    this.userLocation = userLocation;
    this.userPhone = userPhone;
  }

  /**
   * Returns the FrameLayout given to bind. This is the view to place in the hierarchy; the other
   * fields are its descendants.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated without layout params from a parent, and nothing
   * is attached.
   */
  @NonNull
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a NullPointerException
   * after inflation.
   */
  @NonNull
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root itself rather than
    // parent. parent is used only to build the root's layout params, and attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.fragment_reservation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. A missing view therefore throws with the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, but every id below must be found among its descendants, and the view itself
   * must be a FrameLayout. Checks happen in field order, and the first failure ends the method.
   */
  @NonNull
  public static FragmentReservationDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The block ends in a return, so control reaches the lines after it only through a break, with
    // id still holding the id that failed.
    missingId: {
      // id is reassigned before each lookup so that a break reports exactly that lookup. For
      // example, if accept_button and accept_reject_layout are found but checkin_day is not, id is
      // R.id.checkin_day when the block is left, and no later ids are searched.
      id = R.id.accept_button;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when rootView is not a ViewGroup. So a non-group root fails on
      // this first id.
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.accept_reject_layout;
      LinearLayout acceptRejectLayout = ViewBindings.findChildViewById(rootView, id);
      if (acceptRejectLayout == null) {
        break missingId;
      }

      id = R.id.checkin_day;
      TextView checkinDay = ViewBindings.findChildViewById(rootView, id);
      if (checkinDay == null) {
        break missingId;
      }

      id = R.id.checkin_month;
      TextView checkinMonth = ViewBindings.findChildViewById(rootView, id);
      if (checkinMonth == null) {
        break missingId;
      }

      id = R.id.checkin_period;
      TextView checkinPeriod = ViewBindings.findChildViewById(rootView, id);
      if (checkinPeriod == null) {
        break missingId;
      }

      id = R.id.checkin_weekday;
      TextView checkinWeekday = ViewBindings.findChildViewById(rootView, id);
      if (checkinWeekday == null) {
        break missingId;
      }

      id = R.id.checkout_day;
      TextView checkoutDay = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDay == null) {
        break missingId;
      }

      id = R.id.checkout_month;
      TextView checkoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMonth == null) {
        break missingId;
      }

      id = R.id.checkout_period;
      TextView checkoutPeriod = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPeriod == null) {
        break missingId;
      }

      id = R.id.checkout_weekday;
      TextView checkoutWeekday = ViewBindings.findChildViewById(rootView, id);
      if (checkoutWeekday == null) {
        break missingId;
      }

      id = R.id.client_price_layout;
      LinearLayout clientPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (clientPriceLayout == null) {
        break missingId;
      }

      id = R.id.custom_invoice_items;
      LinearLayout customInvoiceItems = ViewBindings.findChildViewById(rootView, id);
      if (customInvoiceItems == null) {
        break missingId;
      }

      id = R.id.dates_layout;
      LinearLayout datesLayout = ViewBindings.findChildViewById(rootView, id);
      if (datesLayout == null) {
        break missingId;
      }

      id = R.id.host_price_layout;
      LinearLayout hostPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostPriceLayout == null) {
        break missingId;
      }

      id = R.id.invoice_discount;
      TextView invoiceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDiscount == null) {
        break missingId;
      }

      id = R.id.invoice_discount_client;
      TextView invoiceDiscountClient = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDiscountClient == null) {
        break missingId;
      }

      id = R.id.invoice_host_cut;
      TextView invoiceHostCut = ViewBindings.findChildViewById(rootView, id);
      if (invoiceHostCut == null) {
        break missingId;
      }

      id = R.id.invoice_total_client;
      TextView invoiceTotalClient = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTotalClient == null) {
        break missingId;
      }

      id = R.id.invoice_total_host;
      TextView invoiceTotalHost = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTotalHost == null) {
        break missingId;
      }

      id = R.id.other_user_arrow;
      ImageView otherUserArrow = ViewBindings.findChildViewById(rootView, id);
      if (otherUserArrow == null) {
        break missingId;
      }

      id = R.id.other_user_avatar;
      // The generic lookup casts on assignment, so a view of the wrong class at this id throws
      // ClassCastException here rather than taking the break.
      CircleImageView otherUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (otherUserAvatar == null) {
        break missingId;
      }

      id = R.id.other_user_header_layout;
      RelativeLayout otherUserHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherUserHeaderLayout == null) {
        break missingId;
      }

      id = R.id.other_user_name;
      TextView otherUserName = ViewBindings.findChildViewById(rootView, id);
      if (otherUserName == null) {
        break missingId;
      }

      id = R.id.other_user_rating;
      BaseRatingBar otherUserRating = ViewBindings.findChildViewById(rootView, id);
      if (otherUserRating == null) {
        break missingId;
      }

      id = R.id.payment_button;
      Button paymentButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
        break missingId;
      }

      id = R.id.payment_button_layout;
      FrameLayout paymentButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentButtonLayout == null) {
        break missingId;
      }

      id = R.id.payment_refused_layout;
      LinearLayout paymentRefusedLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentRefusedLayout == null) {
        break missingId;
      }

      id = R.id.payment_refused_message;
      TextView paymentRefusedMessage = ViewBindings.findChildViewById(rootView, id);
      if (paymentRefusedMessage == null) {
        break missingId;
      }

      id = R.id.payment_refused_what_to_do_imageview;
      ClickableImage paymentRefusedWhatToDoImageview = ViewBindings.findChildViewById(rootView, id);
      if (paymentRefusedWhatToDoImageview == null) {
        break missingId;
      }

      id = R.id.payment_retry_button;
      Button paymentRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentRetryButton == null) {
        break missingId;
      }

      id = R.id.reject_button;
      Button rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.reservation_dates;
      RelativeLayout reservationDates = ViewBindings.findChildViewById(rootView, id);
      if (reservationDates == null) {
        break missingId;
      }

      id = R.id.reservation_details;
      LinearLayout reservationDetails = ViewBindings.findChildViewById(rootView, id);
      if (reservationDetails == null) {
        break missingId;
      }

      id = R.id.reservation_details_separator;
      // Only a missing id can fail here, since every view is a View.
      View reservationDetailsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (reservationDetailsSeparator == null) {
        break missingId;
      }

      id = R.id.reservation_pets;
      LinearLayout reservationPets = ViewBindings.findChildViewById(rootView, id);
      if (reservationPets == null) {
        break missingId;
      }

      id = R.id.reservation_pets_list;
      LinearLayout reservationPetsList = ViewBindings.findChildViewById(rootView, id);
      if (reservationPetsList == null) {
        break missingId;
      }

      id = R.id.reservation_quoted_for_pets;
      TextView reservationQuotedForPets = ViewBindings.findChildViewById(rootView, id);
      if (reservationQuotedForPets == null) {
        break missingId;
      }

      id = R.id.reservation_status;
      TextView reservationStatus = ViewBindings.findChildViewById(rootView, id);
      if (reservationStatus == null) {
        break missingId;
      }

      id = R.id.review_button;
      Button reviewButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewButton == null) {
        break missingId;
      }

      id = R.id.review_button_layout;
      FrameLayout reviewButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewButtonLayout == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.user_location;
      TextView userLocation = ViewBindings.findChildViewById(rootView, id);
      if (userLocation == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups succeed. A root of another class
      // therefore fails with ClassCastException, and only when no view is missing.
      return new FragmentReservationDetailsBinding((FrameLayout) rootView, acceptButton,
          acceptRejectLayout, checkinDay, checkinMonth, checkinPeriod, checkinWeekday, checkoutDay,
          checkoutMonth, checkoutPeriod, checkoutWeekday, clientPriceLayout, customInvoiceItems,
          datesLayout, hostPriceLayout, invoiceDiscount, invoiceDiscountClient, invoiceHostCut,
          invoiceTotalClient, invoiceTotalHost, otherUserArrow, otherUserAvatar,
          otherUserHeaderLayout, otherUserName, otherUserRating, paymentButton, paymentButtonLayout,
          paymentRefusedLayout, paymentRefusedMessage, paymentRefusedWhatToDoImageview,
          paymentRetryButton, rejectButton, reservationDates, reservationDetails,
          reservationDetailsSeparator, reservationPets, reservationPetsList,
          reservationQuotedForPets, reservationStatus, reviewButton, reviewButtonLayout,
          userInfoLayout, userLocation, userPhone);
    }
    // Turns the failed id into its full resource name, of the form package:id/entry.
    // getResourceName throws Resources.NotFoundException if rootView's resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the entry name, for example id/checkin_day, which is enough to find
    // the view in the layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
