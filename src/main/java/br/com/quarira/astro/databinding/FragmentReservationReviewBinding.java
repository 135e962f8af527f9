/*
 * Binds the views of the fragment_reservation_review layout to typed, final fields, so callers can
 * reach each widget without their own findViewById calls. A caller gets an instance in one of two
 * ways: inflate builds the view tree from the layout resource and hands its root to bind, or the
 * caller runs bind directly on a tree that is already inflated. bind looks up every required child
 * ID in turn. If all are found, it passes them, with the root cast to ScrollView, to the private
 * constructor; if one is absent, it throws at once, so an instance never holds a partial set of
 * views. The instance keeps only references and adds no listeners or state of its own.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.rengwuxian.materialedittext.MaterialEditText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can call getRoot. Every field is final and set once by
 * the private constructor, and bind is its only caller, so the set of views is fixed for the life
 * of the binding and comes from one view tree.
 */
public final class FragmentReservationReviewBinding implements ViewBinding {
  /**
   * Private root of the bound tree, exposed through getRoot. Because its type is ScrollView, bind
   * casts the view it receives, and bind fails with ClassCastException if that view is of another
   * type after all lookups pass.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is non-null once the binding exists, since bind throws rather than
   * construct with a missing view. Callers need no null checks, but a view later removed from the
   * tree is still referenced here.
   */
  @NonNull
  public final TextView hostAddress;

  @NonNull
  public final CircleImageView hostAvatar;

  @NonNull
  public final RelativeLayout hostLayout;

  @NonNull
  public final TextView hostName;

  @NonNull
  public final TextView petsToTextview;

  /**
   * The eleven radio fields before the first RadioGroup run 0, 10, then 1 to 9, the order the ID
   * names take when sorted as text rather than by number. The constructor and bind use the same
   * order, so code that picks a button by score must go by the name, not the field position.
   */
  @NonNull
  public final RadioButton ratingQuarira0Radio;

  @NonNull
  public final RadioButton ratingQuarira10Radio;

  @NonNull
  public final RadioButton ratingQuarira1Radio;

  @NonNull
  public final RadioButton ratingQuarira2Radio;

  @NonNull
  public final RadioButton ratingQuarira3Radio;

  @NonNull
  public final RadioButton ratingQuarira4Radio;

  @NonNull
  public final RadioButton ratingQuarira5Radio;

  @NonNull
  public final RadioButton ratingQuarira6Radio;

  @NonNull
  public final RadioButton ratingQuarira7Radio;

  @NonNull
  public final RadioButton ratingQuarira8Radio;

  @NonNull
  public final RadioButton ratingQuarira9Radio;

  /**
   * Bound separately from the radio buttons. Its getCheckedRadioButtonId returns the checked
   * child's ID, or -1 when none of its children is checked.
   */
  @NonNull
  public final RadioGroup ratingQuariraRadiogroup;

  /**
   * A second set of eleven radios under the ratingHost names, with the same 0, 10, 1 to 9 field
   * order as the set above.
   */
  @NonNull
  public final RadioButton ratingHost0Radio;

  @NonNull
  public final RadioButton ratingHost10Radio;

  @NonNull
  public final RadioButton ratingHost1Radio;

  @NonNull
  public final RadioButton ratingHost2Radio;

  @NonNull
  public final RadioButton ratingHost3Radio;

  @NonNull
  public final RadioButton ratingHost4Radio;

  @NonNull
  public final RadioButton ratingHost5Radio;

  @NonNull
  public final RadioButton ratingHost6Radio;

  @NonNull
  public final RadioButton ratingHost7Radio;

  @NonNull
  public final RadioButton ratingHost8Radio;

  @NonNull
  public final RadioButton ratingHost9Radio;

  /**
   * Looked up and null-checked in bind in the same way as the other RadioGroup; bind succeeds only
   * if both exist.
   */
  @NonNull
  public final RadioGroup ratingHostRadiogroup;

  /**
   * The check-in and check-out LinearLayouts are bound alongside their day and month TextViews, so
   * a caller can reach each container and each label separately; hiding a container does not clear
   * the labels' text.
   */
  @NonNull
  public final LinearLayout reservationCheckin;

  @NonNull
  public final TextView reservationCheckinDay;

  @NonNull
  public final TextView reservationCheckinMonth;

  @NonNull
  public final LinearLayout reservationCheckout;

  @NonNull
  public final TextView reservationCheckoutDay;

  @NonNull
  public final TextView reservationCheckoutMonth;

  @NonNull
  public final TextView reservationPeriod;

  /**
   * The fields with suffixes 1 and 2 are distinct fields, and bind requires every one of them,
   * whichever of them a caller shows at run time.
   */
  @NonNull
  public final RelativeLayout reservationPetsDetails1;

  @NonNull
  public final RelativeLayout reservationPetsDetails2;

  @NonNull
  public final CircleImageView reservationPetsDetailsAvatar1;

  @NonNull
  public final CircleImageView reservationPetsDetailsAvatar2;

  /**
   * The From3 container and its four avatar fields are required by bind like the Upto2 group,
   * because bind treats no view as optional.
   */
  @NonNull
  public final LinearLayout reservationPetsDetailsFrom3;

  @NonNull
  public final CircleImageView reservationPetsDetailsFrom3Avatar1;

  @NonNull
  public final CircleImageView reservationPetsDetailsFrom3Avatar2;

  @NonNull
  public final CircleImageView reservationPetsDetailsFrom3Avatar3;

  @NonNull
  public final CircleImageView reservationPetsDetailsFrom3Avatar4;

  /**
   * A TextView, not an image, although its name places it with the From3 avatars.
   */
  @NonNull
  public final TextView reservationPetsDetailsFrom3Plus4;

  @NonNull
  public final TextView reservationPetsDetailsName1;

  @NonNull
  public final TextView reservationPetsDetailsName2;

  @NonNull
  public final LinearLayout reservationPetsDetailsUpto2;

  /**
   * MaterialEditText comes from an external library. bind gets it through the generic lookup,
   * whose result is cast at the assignment, so the layout must declare this class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final MaterialEditText reservationReviewFeedbackEdittext;

  /**
   * A plain TextView, separate from the edit texts' own error display. This class never shows,
   * hides or fills it.
   */
  @NonNull
  public final TextView reservationReviewRatingQuariraErrorTextview;

  @NonNull
  public final MaterialEditText reservationReviewTextEdittext;

  /**
   * Bound with no click listener here; whoever holds the binding must attach one.
   */
  @NonNull
  public final Button sendButton;

  /**
   * Its field name is the same as its ID, while the other fields turn snake_case IDs into
   * camelCase names; bind requires it like every other view.
   */
  @NonNull
  public final TextView textView5;

  /**
   * Takes the root plus 54 views by position. Many neighbouring parameters share a type, so two
   * swapped arguments in the call in bind would still compile and would silently put views in the
   * wrong fields. Keep this list, the field declarations and that call in the same order.
   */
  private FragmentReservationReviewBinding(@NonNull ScrollView rootView,
      @NonNull TextView hostAddress, @NonNull CircleImageView hostAvatar,
      @NonNull RelativeLayout hostLayout, @NonNull TextView hostName,
      @NonNull TextView petsToTextview, @NonNull RadioButton ratingQuarira0Radio,
      @NonNull RadioButton ratingQuarira10Radio, @NonNull RadioButton ratingQuarira1Radio,
      @NonNull RadioButton ratingQuarira2Radio, @NonNull RadioButton ratingQuarira3Radio,
      @NonNull RadioButton ratingQuarira4Radio, @NonNull RadioButton ratingQuarira5Radio,
      @NonNull RadioButton ratingQuarira6Radio, @NonNull RadioButton ratingQuarira7Radio,
      @NonNull RadioButton ratingQuarira8Radio, @NonNull RadioButton ratingQuarira9Radio,
      @NonNull RadioGroup ratingQuariraRadiogroup, @NonNull RadioButton ratingHost0Radio,
      @NonNull RadioButton ratingHost10Radio, @NonNull RadioButton ratingHost1Radio,
      @NonNull RadioButton ratingHost2Radio, @NonNull RadioButton ratingHost3Radio,
      @NonNull RadioButton ratingHost4Radio, @NonNull RadioButton ratingHost5Radio,
      @NonNull RadioButton ratingHost6Radio, @NonNull RadioButton ratingHost7Radio,
      @NonNull RadioButton ratingHost8Radio, @NonNull RadioButton ratingHost9Radio,
      @NonNull RadioGroup ratingHostRadiogroup, @NonNull LinearLayout reservationCheckin,
      @NonNull TextView reservationCheckinDay, @NonNull TextView reservationCheckinMonth,
      @NonNull LinearLayout reservationCheckout, @NonNull TextView reservationCheckoutDay,
      @NonNull TextView reservationCheckoutMonth, @NonNull TextView reservationPeriod,
      @NonNull RelativeLayout reservationPetsDetails1,
      @NonNull RelativeLayout reservationPetsDetails2,
      @NonNull CircleImageView reservationPetsDetailsAvatar1,
      @NonNull CircleImageView reservationPetsDetailsAvatar2,
      @NonNull LinearLayout reservationPetsDetailsFrom3,
      @NonNull CircleImageView reservationPetsDetailsFrom3Avatar1,
      @NonNull CircleImageView reservationPetsDetailsFrom3Avatar2,
      @NonNull CircleImageView reservationPetsDetailsFrom3Avatar3,
      @NonNull CircleImageView reservationPetsDetailsFrom3Avatar4,
      @NonNull TextView reservationPetsDetailsFrom3Plus4,
      @NonNull TextView reservationPetsDetailsName1, @NonNull TextView reservationPetsDetailsName2,
      @NonNull LinearLayout reservationPetsDetailsUpto2,
      @NonNull MaterialEditText reservationReviewFeedbackEdittext,
      @NonNull TextView reservationReviewRatingQuariraErrorTextview,
      @NonNull MaterialEditText reservationReviewTextEdittext, @NonNull Button sendButton,
      @NonNull TextView textView5) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind, the only
    // caller.
    this.rootView = rootView;
    this.hostAddress = hostAddress;
    this.hostAvatar = hostAvatar;
    this.hostLayout = hostLayout;
    this.hostName = hostName;
    this.petsToTextview = petsToTextview;
    this.ratingQuarira0Radio = ratingQuarira0Radio;
    this.ratingQuarira10Radio = ratingQuarira10Radio;
    this.ratingQuarira1Radio = ratingQuarira1Radio;
    this.ratingQuarira2Radio = ratingQuarira2Radio;
    this.ratingQuarira3Radio = ratingQuarira3Radio;
    this.ratingQuarira4Radio = ratingQuarira4Radio;
    this.ratingQuarira5Radio = ratingQuarira5Radio;
    this.ratingQuarira6Radio = ratingQuarira6Radio;
    this.ratingQuarira7Radio = ratingQuarira7Radio;
    this.ratingQuarira8Radio = ratingQuarira8Radio;
    this.ratingQuarira9Radio = ratingQuarira9Radio;
    this.ratingQuariraRadiogroup = ratingQuariraRadiogroup;
    this.ratingHost0Radio = ratingHost0Radio;
    this.ratingHost10Radio = ratingHost10Radio;
    this.ratingHost1Radio = ratingHost1Radio;
    this.ratingHost2Radio = ratingHost2Radio;
    this.ratingHost3Radio = ratingHost3Radio;
    this.ratingHost4Radio = ratingHost4Radio;
    this.ratingHost5Radio = ratingHost5Radio;
    this.ratingHost6Radio = ratingHost6Radio;
    this.ratingHost7Radio = ratingHost7Radio;
    this.ratingHost8Radio = ratingHost8Radio;
    this.ratingHost9Radio = ratingHost9Radio;
    this.ratingHostRadiogroup = ratingHostRadiogroup;
    this.reservationCheckin = reservationCheckin;
    this.reservationCheckinDay = reservationCheckinDay;
    this.reservationCheckinMonth = reservationCheckinMonth;
    this.reservationCheckout = reservationCheckout;
    this.reservationCheckoutDay = reservationCheckoutDay;
    this.reservationCheckoutMonth = reservationCheckoutMonth;
    this.reservationPeriod = reservationPeriod;
    this.reservationPetsDetails1 = reservationPetsDetails1;
    this.reservationPetsDetails2 = reservationPetsDetails2;
    this.reservationPetsDetailsAvatar1 = reservationPetsDetailsAvatar1;
    this.reservationPetsDetailsAvatar2 = reservationPetsDetailsAvatar2;
    this.reservationPetsDetailsFrom3 = reservationPetsDetailsFrom3;
    this.reservationPetsDetailsFrom3Avatar1 = reservationPetsDetailsFrom3Avatar1;
    this.reservationPetsDetailsFrom3Avatar2 = reservationPetsDetailsFrom3Avatar2;
    this.reservationPetsDetailsFrom3Avatar3 = reservationPetsDetailsFrom3Avatar3;
    this.reservationPetsDetailsFrom3Avatar4 = reservationPetsDetailsFrom3Avatar4;
    this.reservationPetsDetailsFrom3Plus4 = reservationPetsDetailsFrom3Plus4;
    this.reservationPetsDetailsName1 = reservationPetsDetailsName1;
    this.reservationPetsDetailsName2 = reservationPetsDetailsName2;
    this.reservationPetsDetailsUpto2 = reservationPetsDetailsUpto2;
    this.reservationReviewFeedbackEdittext = reservationReviewFeedbackEdittext;
    this.reservationReviewRatingQuariraErrorTextview = reservationReviewRatingQuariraErrorTextview;
    this.reservationReviewTextEdittext = reservationReviewTextEdittext;
    this.sendButton = sendButton;
    this.textView5 = textView5;
  }

  /**
   * Returns the same ScrollView object that was passed to bind, not a copy, on every call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentReservationReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. When attachToParent is false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static FragmentReservationReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches and always returns the layout's own root
    // view. A non-null parent still lets the root's layout attributes become layout parameters
    // suited to that parent's type.
    View root = inflater.inflate(R.layout.fragment_reservation_review, parent, false);
    // Attaching by hand keeps root pointing at the layout's top view, which bind needs; the
    // inflater called with true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if it throws for a missing view, the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Public so that a view tree inflated elsewhere from this layout can be bound without inflating
   * again. rootView must be a ScrollView and must hold every required ID below it.
   */
  @NonNull
  public static FragmentReservationReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // throw below. Code after the block runs only after a break, because a full pass returns from
    // inside it.
    missingId: {
      // Lookups run in field order and the first null stops the scan, so only the earliest missing
      // ID is reported even when several are absent.
      id = R.id.host_address;
      TextView hostAddress = ViewBindings.findChildViewById(rootView, id);
      if (hostAddress == null) {
        break missingId;
      }

      id = R.id.host_avatar;
      CircleImageView hostAvatar = ViewBindings.findChildViewById(rootView, id);
      if (hostAvatar == null) {
        break missingId;
      }

      id = R.id.host_layout;
      RelativeLayout hostLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostLayout == null) {
        break missingId;
      }

      id = R.id.host_name;
      TextView hostName = ViewBindings.findChildViewById(rootView, id);
      if (hostName == null) {
        break missingId;
      }

      id = R.id.pets_to_textview;
      TextView petsToTextview = ViewBindings.findChildViewById(rootView, id);
      if (petsToTextview == null) {
        break missingId;
      }

      id = R.id.rating_quarira_0_radio;
      RadioButton ratingQuarira0Radio = ViewBindings.findChildViewById(rootView, id);
      if (ratingQuarira0Radio == null) {
        break missingId;
      }

      // The ID ending in 10 is looked up second, before 1 to 9, to match the field order. If the
      // views for 10 and 3 were both missing, the message would name 10.
      id = R.id.rating_quarira_10_radio;
      RadioButton ratingQuarira10Radio = ViewBindings.findChildViewById(rootView, id);
      if (ratingQuarira10Radio == null) {
        break missingId;
      }

      id = R.id.rating_quarira_1_radio;
      RadioButton ratingQuarira1Radio = ViewBindings.findChildViewById(rootView, id);
      if (ratingQuarira1Radio == null) {
        break missingId;
      }

      id = R.id.rating_quarira_2_radio;
      RadioButton ratingQuarira2Radio = ViewBindings.findChildViewById(rootView, id);
      if (ratingQuarira2Radio == null) {
        break missingId;
      }

      id = R.id.rating_quarira_3_radio;
      RadioButton ratingQuarira3Radio = ViewBindings.findChildViewById(rootView, id);
      if (ratingQuarira3Radio == null) {
        break missingId;
      }

      id = R.id.rating_quarira_4_radio;
      RadioButton ratingQuarira4Radio = ViewBindings.findChildViewById(rootView, id);
      if (ratingQuarira4Radio == null) {
        break missingId;
      }

      id = R.id.rating_quarira_5_radio;
      RadioButton ratingQuarira5Radio = ViewBindings.findChildViewById(rootView, id);
      if (ratingQuarira5Radio == null) {
        break missingId;
      }

      id = R.id.rating_quarira_6_radio;
      RadioButton ratingQuarira6Radio = ViewBindings.findChildViewById(rootView, id);
      if (ratingQuarira6Radio == null) {
        break missingId;
      }

      id = R.id.rating_quarira_7_radio;
      RadioButton ratingQuarira7Radio = ViewBindings.findChildViewById(rootView, id);
      if (ratingQuarira7Radio == null) {
        break missingId;
      }

      id = R.id.rating_quarira_8_radio;
      RadioButton ratingQuarira8Radio = ViewBindings.findChildViewById(rootView, id);
      if (ratingQuarira8Radio == null) {
        break missingId;
      }

      id = R.id.rating_quarira_9_radio;
      RadioButton ratingQuarira9Radio = ViewBindings.findChildViewById(rootView, id);
      if (ratingQuarira9Radio == null) {
        break missingId;
      }

      // Finding the group is a lookup separate from its radio buttons; their presence does not
      // show that the group ID exists.
      id = R.id.rating_quarira_radiogroup;
      RadioGroup ratingQuariraRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (ratingQuariraRadiogroup == null) {
        break missingId;
      }

      id = R.id.rating_host_0_radio;
      RadioButton ratingHost0Radio = ViewBindings.findChildViewById(rootView, id);
      if (ratingHost0Radio == null) {
        break missingId;
      }

      id = R.id.rating_host_10_radio;
      RadioButton ratingHost10Radio = ViewBindings.findChildViewById(rootView, id);
      if (ratingHost10Radio == null) {
        break missingId;
      }

      id = R.id.rating_host_1_radio;
      RadioButton ratingHost1Radio = ViewBindings.findChildViewById(rootView, id);
      if (ratingHost1Radio == null) {
        break missingId;
      }

      id = R.id.rating_host_2_radio;
      RadioButton ratingHost2Radio = ViewBindings.findChildViewById(rootView, id);
      if (ratingHost2Radio == null) {
        break missingId;
      }

      id = R.id.rating_host_3_radio;
      RadioButton ratingHost3Radio = ViewBindings.findChildViewById(rootView, id);
      if (ratingHost3Radio == null) {
        break missingId;
      }

      id = R.id.rating_host_4_radio;
      RadioButton ratingHost4Radio = ViewBindings.findChildViewById(rootView, id);
      if (ratingHost4Radio == null) {
        break missingId;
      }

      id = R.id.rating_host_5_radio;
      RadioButton ratingHost5Radio = ViewBindings.findChildViewById(rootView, id);
      if (ratingHost5Radio == null) {
        break missingId;
      }

      id = R.id.rating_host_6_radio;
      RadioButton ratingHost6Radio = ViewBindings.findChildViewById(rootView, id);
      if (ratingHost6Radio == null) {
        break missingId;
      }

      id = R.id.rating_host_7_radio;
      RadioButton ratingHost7Radio = ViewBindings.findChildViewById(rootView, id);
      if (ratingHost7Radio == null) {
        break missingId;
      }

      id = R.id.rating_host_8_radio;
      RadioButton ratingHost8Radio = ViewBindings.findChildViewById(rootView, id);
      if (ratingHost8Radio == null) {
        break missingId;
      }

      id = R.id.rating_host_9_radio;
      RadioButton ratingHost9Radio = ViewBindings.findChildViewById(rootView, id);
      if (ratingHost9Radio == null) {
        break missingId;
      }

      id = R.id.rating_host_radiogroup;
      RadioGroup ratingHostRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (ratingHostRadiogroup == null) {
        break missingId;
      }

      // Worked case: if reservation_checkin were absent, the 29 lookups above succeed, id is set
      // to R.id.reservation_checkin, the null check breaks out, and the exception names that ID.
      id = R.id.reservation_checkin;
      LinearLayout reservationCheckin = ViewBindings.findChildViewById(rootView, id);
      if (reservationCheckin == null) {
        break missingId;
      }

      id = R.id.reservation_checkin_day;
      TextView reservationCheckinDay = ViewBindings.findChildViewById(rootView, id);
      if (reservationCheckinDay == null) {
        break missingId;
      }

      id = R.id.reservation_checkin_month;
      TextView reservationCheckinMonth = ViewBindings.findChildViewById(rootView, id);
      if (reservationCheckinMonth == null) {
        break missingId;
      }

      id = R.id.reservation_checkout;
      LinearLayout reservationCheckout = ViewBindings.findChildViewById(rootView, id);
      if (reservationCheckout == null) {
        break missingId;
      }

      id = R.id.reservation_checkout_day;
      TextView reservationCheckoutDay = ViewBindings.findChildViewById(rootView, id);
      if (reservationCheckoutDay == null) {
        break missingId;
      }

      id = R.id.reservation_checkout_month;
      TextView reservationCheckoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (reservationCheckoutMonth == null) {
        break missingId;
      }

      id = R.id.reservation_period;
      TextView reservationPeriod = ViewBindings.findChildViewById(rootView, id);
      if (reservationPeriod == null) {
        break missingId;
      }

      id = R.id.reservation_pets_details1;
      RelativeLayout reservationPetsDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (reservationPetsDetails1 == null) {
        break missingId;
      }

      id = R.id.reservation_pets_details2;
      RelativeLayout reservationPetsDetails2 = ViewBindings.findChildViewById(rootView, id);
      if (reservationPetsDetails2 == null) {
        break missingId;
      }

      id = R.id.reservation_pets_details_avatar1;
      CircleImageView reservationPetsDetailsAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (reservationPetsDetailsAvatar1 == null) {
        break missingId;
      }

      id = R.id.reservation_pets_details_avatar2;
      CircleImageView reservationPetsDetailsAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (reservationPetsDetailsAvatar2 == null) {
        break missingId;
      }

      id = R.id.reservation_pets_details_from_3;
      LinearLayout reservationPetsDetailsFrom3 = ViewBindings.findChildViewById(rootView, id);
      if (reservationPetsDetailsFrom3 == null) {
        break missingId;
      }

      // Each of the four From3 avatars is checked on its own, so if any are missing, bind fails at
      // the first missing one in this order.
      id = R.id.reservation_pets_details_from_3_avatar1;
      CircleImageView reservationPetsDetailsFrom3Avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (reservationPetsDetailsFrom3Avatar1 == null) {
        break missingId;
      }

      id = R.id.reservation_pets_details_from_3_avatar2;
      CircleImageView reservationPetsDetailsFrom3Avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (reservationPetsDetailsFrom3Avatar2 == null) {
        break missingId;
      }

      id = R.id.reservation_pets_details_from_3_avatar3;
      CircleImageView reservationPetsDetailsFrom3Avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (reservationPetsDetailsFrom3Avatar3 == null) {
        break missingId;
      }

      id = R.id.reservation_pets_details_from_3_avatar4;
      CircleImageView reservationPetsDetailsFrom3Avatar4 = ViewBindings.findChildViewById(rootView, id);
      if (reservationPetsDetailsFrom3Avatar4 == null) {
        break missingId;
      }

      id = R.id.reservation_pets_details_from_3_plus4;
      TextView reservationPetsDetailsFrom3Plus4 = ViewBindings.findChildViewById(rootView, id);
      if (reservationPetsDetailsFrom3Plus4 == null) {
        break missingId;
      }

      id = R.id.reservation_pets_details_name1;
      TextView reservationPetsDetailsName1 = ViewBindings.findChildViewById(rootView, id);
      if (reservationPetsDetailsName1 == null) {
        break missingId;
      }

      id = R.id.reservation_pets_details_name2;
      TextView reservationPetsDetailsName2 = ViewBindings.findChildViewById(rootView, id);
      if (reservationPetsDetailsName2 == null) {
        break missingId;
      }

      id = R.id.reservation_pets_details_upto_2;
      LinearLayout reservationPetsDetailsUpto2 = ViewBindings.findChildViewById(rootView, id);
      if (reservationPetsDetailsUpto2 == null) {
        break missingId;
      }

      id = R.id.reservation_review_feedback_edittext;
      MaterialEditText reservationReviewFeedbackEdittext = ViewBindings.findChildViewById(rootView, id);
      if (reservationReviewFeedbackEdittext == null) {
        break missingId;
      }

      id = R.id.reservation_review_rating_quarira_error_textview;
      TextView reservationReviewRatingQuariraErrorTextview = ViewBindings.findChildViewById(rootView, id);
      if (reservationReviewRatingQuariraErrorTextview == null) {
        break missingId;
      }

      id = R.id.reservation_review_text_edittext;
      MaterialEditText reservationReviewTextEdittext = ViewBindings.findChildViewById(rootView, id);
      if (reservationReviewTextEdittext == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // Last lookup. Once it passes, id holds R.id.textView5 but is never read, because the block
      // returns.
      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast happens only after every lookup passes. A wrong root type therefore surfaces as
      // ClassCastException, and if a child is also missing, the missing-view exception is thrown
      // first.
      return new FragmentReservationReviewBinding((ScrollView) rootView, hostAddress, hostAvatar,
          hostLayout, hostName, petsToTextview, ratingQuarira0Radio, ratingQuarira10Radio,
          ratingQuarira1Radio, ratingQuarira2Radio, ratingQuarira3Radio, ratingQuarira4Radio,
          ratingQuarira5Radio, ratingQuarira6Radio, ratingQuarira7Radio, ratingQuarira8Radio,
          ratingQuarira9Radio, ratingQuariraRadiogroup, ratingHost0Radio, ratingHost10Radio,
          ratingHost1Radio, ratingHost2Radio, ratingHost3Radio, ratingHost4Radio,
          ratingHost5Radio, ratingHost6Radio, ratingHost7Radio, ratingHost8Radio,
          ratingHost9Radio, ratingHostRadiogroup, reservationCheckin, reservationCheckinDay,
          reservationCheckinMonth, reservationCheckout, reservationCheckoutDay,
          reservationCheckoutMonth, reservationPeriod, reservationPetsDetails1,
          reservationPetsDetails2, reservationPetsDetailsAvatar1, reservationPetsDetailsAvatar2,
          reservationPetsDetailsFrom3, reservationPetsDetailsFrom3Avatar1,
          reservationPetsDetailsFrom3Avatar2, reservationPetsDetailsFrom3Avatar3,
          reservationPetsDetailsFrom3Avatar4, reservationPetsDetailsFrom3Plus4,
          reservationPetsDetailsName1, reservationPetsDetailsName2, reservationPetsDetailsUpto2,
          reservationReviewFeedbackEdittext, reservationReviewRatingQuariraErrorTextview,
          reservationReviewTextEdittext, sendButton, textView5);
    }
    // id still holds the ID set just before the failed lookup, and getResourceName turns it into
    // the resource's full name in package:type/entry form, ending in id/ and the ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown here even though nothing was dereferenced. Code that catches
    // it around inflate or bind can read the message to tell which view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
