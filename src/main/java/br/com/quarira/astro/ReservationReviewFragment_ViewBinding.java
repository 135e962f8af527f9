/*
 * Connects a ReservationReviewFragment to its inflated layout. The constructor resolves each
 * required view by id and assigns it to the matching fragment field, so a layout lacking any of
 * these ids fails at bind time rather than at first use. The send button gets a debounced listener
 * that calls sendReview. unbind nulls every field the constructor set, detaches that listener, and
 * throws if called again.
 */
package br.com.quarira.astro;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReservationReviewFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind clears it, which is how a repeated unbind is detected.
   */
  private ReservationReviewFragment target;

  /**
   * The send button, kept only so unbind can remove its listener.
   */
  private View view2131364612;

  public ReservationReviewFragment_ViewBinding(final ReservationReviewFragment target,
      View source) {
    this.target = target;

    View view;
    // Fields typed as a specific widget use findRequiredViewAsType, which also checks the view's
    // class. The string names the field in the error raised when the view is missing or of another
    // type.
    target.mRadioGroupHostRating = Utils.findRequiredViewAsType(source, R.id.rating_host_radiogroup, "field 'mRadioGroupHostRating'", RadioGroup.class);
    target.mRadioGroupQuariRaRating = Utils.findRequiredViewAsType(source, R.id.rating_quarira_radiogroup, "field 'mRadioGroupQuariRaRating'", RadioGroup.class);
    target.mTxtReviewText = Utils.findRequiredViewAsType(source, R.id.reservation_review_text_edittext, "field 'mTxtReviewText'", EditText.class);
    target.mTxtReviewFeedback = Utils.findRequiredViewAsType(source, R.id.reservation_review_feedback_edittext, "field 'mTxtReviewFeedback'", EditText.class);
    target.mHostAvatar = Utils.findRequiredViewAsType(source, R.id.host_avatar, "field 'mHostAvatar'", ImageView.class);
    target.mHostName = Utils.findRequiredViewAsType(source, R.id.host_name, "field 'mHostName'", TextView.class);
    target.mHostAddress = Utils.findRequiredViewAsType(source, R.id.host_address, "field 'mHostAddress'", TextView.class);
    target.mCheckinDay = Utils.findRequiredViewAsType(source, R.id.reservation_checkin_day, "field 'mCheckinDay'", TextView.class);
    target.mCheckinMonth = Utils.findRequiredViewAsType(source, R.id.reservation_checkin_month, "field 'mCheckinMonth'", TextView.class);
    target.mCheckoutDay = Utils.findRequiredViewAsType(source, R.id.reservation_checkout_day, "field 'mCheckoutDay'", TextView.class);
    target.mCheckoutMonth = Utils.findRequiredViewAsType(source, R.id.reservation_checkout_month, "field 'mCheckoutMonth'", TextView.class);
    target.mReservationPeriod = Utils.findRequiredViewAsType(source, R.id.reservation_period, "field 'mReservationPeriod'", TextView.class);
    // Containers whose visibility is the only thing changed are plain View fields, so only their
    // presence is checked.
    target.mReservationPetsFrom3 = Utils.findRequiredView(source, R.id.reservation_pets_details_from_3, "field 'mReservationPetsFrom3'");
    target.mReservationPetsFrom3Avatar1 = Utils.findRequiredViewAsType(source, R.id.reservation_pets_details_from_3_avatar1, "field 'mReservationPetsFrom3Avatar1'", ImageView.class);
    target.mReservationPetsFrom3Avatar2 = Utils.findRequiredViewAsType(source, R.id.reservation_pets_details_from_3_avatar2, "field 'mReservationPetsFrom3Avatar2'", ImageView.class);
    target.mReservationPetsFrom3Avatar3 = Utils.findRequiredViewAsType(source, R.id.reservation_pets_details_from_3_avatar3, "field 'mReservationPetsFrom3Avatar3'", ImageView.class);
    target.mReservationPetsFrom3Avatar4 = Utils.findRequiredViewAsType(source, R.id.reservation_pets_details_from_3_avatar4, "field 'mReservationPetsFrom3Avatar4'", ImageView.class);
    target.mReservationPetsFrom3Plus4 = Utils.findRequiredViewAsType(source, R.id.reservation_pets_details_from_3_plus4, "field 'mReservationPetsFrom3Plus4'", TextView.class);
    target.mReservationPetsDetailsUpto2 = Utils.findRequiredView(source, R.id.reservation_pets_details_upto_2, "field 'mReservationPetsDetailsUpto2'");
    target.mReservationPetsDetails1 = Utils.findRequiredView(source, R.id.reservation_pets_details1, "field 'mReservationPetsDetails1'");
    target.mReservationPetsDetailsAvatar1 = Utils.findRequiredViewAsType(source, R.id.reservation_pets_details_avatar1, "field 'mReservationPetsDetailsAvatar1'", ImageView.class);
    target.mReservationPetsDetailsName1 = Utils.findRequiredViewAsType(source, R.id.reservation_pets_details_name1, "field 'mReservationPetsDetailsName1'", TextView.class);
    target.mReservationPetsDetails2 = Utils.findRequiredView(source, R.id.reservation_pets_details2, "field 'mReservationPetsDetails2'");
    target.mReservationPetsDetailsAvatar2 = Utils.findRequiredViewAsType(source, R.id.reservation_pets_details_avatar2, "field 'mReservationPetsDetailsAvatar2'", ImageView.class);
    target.mReservationPetsDetailsName2 = Utils.findRequiredViewAsType(source, R.id.reservation_pets_details_name2, "field 'mReservationPetsDetailsName2'", TextView.class);
    // The description names the method that needs this view, for the error message if it is
    // missing.
    view = Utils.findRequiredView(source, R.id.send_button, "method 'sendReview'");
    view2131364612 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a rapid double tap calls sendReview once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendReview();
      }
    });
  }

  @Override
  public void unbind() {
    ReservationReviewFragment target = this.target;
    // Reading the field and then clearing it means a second call throws instead of nulling fields
    // on a fragment already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the fragment's references to the view hierarchy being torn
    // down.
    target.mRadioGroupHostRating = null;
    target.mRadioGroupQuariRaRating = null;
    target.mTxtReviewText = null;
    target.mTxtReviewFeedback = null;
    target.mHostAvatar = null;
    target.mHostName = null;
    target.mHostAddress = null;
    target.mCheckinDay = null;
    target.mCheckinMonth = null;
    target.mCheckoutDay = null;
    target.mCheckoutMonth = null;
    target.mReservationPeriod = null;
    target.mReservationPetsFrom3 = null;
    target.mReservationPetsFrom3Avatar1 = null;
    target.mReservationPetsFrom3Avatar2 = null;
    target.mReservationPetsFrom3Avatar3 = null;
    target.mReservationPetsFrom3Avatar4 = null;
    target.mReservationPetsFrom3Plus4 = null;
    target.mReservationPetsDetailsUpto2 = null;
    target.mReservationPetsDetails1 = null;
    target.mReservationPetsDetailsAvatar1 = null;
    target.mReservationPetsDetailsName1 = null;
    target.mReservationPetsDetails2 = null;
    target.mReservationPetsDetailsAvatar2 = null;
    target.mReservationPetsDetailsName2 = null;

    // Removing the listener cuts the path from the button back to the fragment through the
    // anonymous listener.
    view2131364612.setOnClickListener(null);
    view2131364612 = null;
  }
}
