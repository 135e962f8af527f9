/*
 * Gives typed access to the include_payment_resume layout: check-in and check-out text views split
 * into date, period and year, and host widgets made up of a RatingBar, a circular avatar image,
 * and name and title texts. It also exposes a PaymentResumeComponent view under a LinearLayout
 * root. Both inflate overloads inflate the layout and call bind, which looks up every child and
 * fails with a NullPointerException naming the first missing ID. Only bind reaches the private
 * constructor, so every field of a returned binding is non-null.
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
import br.com.quarira.astro.new_structure.custom.component.PaymentResumeComponent;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludePaymentResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkinDateTxt;

  @NonNull
  public final TextView checkinPeriodTxt;

  @NonNull
  public final TextView checkinYearTxt;

  @NonNull
  public final TextView checkoutDateTxt;

  @NonNull
  public final TextView checkoutPeriodTxt;

  @NonNull
  public final TextView checkoutYearTxt;

  @NonNull
  public final RatingBar hostCardRtbReviews;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library, so the layout must use
   * that class under host_data_img_avatar or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView hostDataImgAvatar;

  @NonNull
  public final TextView hostDataTxtName;

  @NonNull
  public final TextView hostDataTxtTitle;

  /**
   * Holds the root view itself rather than a looked-up child; it and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutPaymentResume;

  /**
   * A project view type; bind requires it under payment_resume_component with exactly this class.
   */
  @NonNull
  public final PaymentResumeComponent paymentResumeComponent;

  /**
   * Private, so only bind creates instances, after all twelve views have been found. The argument
   * order in bind must match these parameters, because eight of them are TextViews and a swap
   * would still compile.
   */
  private IncludePaymentResumeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkinDateTxt, @NonNull TextView checkinPeriodTxt,
      @NonNull TextView checkinYearTxt, @NonNull TextView checkoutDateTxt,
      @NonNull TextView checkoutPeriodTxt, @NonNull TextView checkoutYearTxt,
      @NonNull RatingBar hostCardRtbReviews, @NonNull CircleImageView hostDataImgAvatar,
      @NonNull TextView hostDataTxtName, @NonNull TextView hostDataTxtTitle,
      @NonNull LinearLayout layoutPaymentResume,
      @NonNull PaymentResumeComponent paymentResumeComponent) {
    this.rootView = rootView;
    this.checkinDateTxt = checkinDateTxt;
    this.checkinPeriodTxt = checkinPeriodTxt;
    this.checkinYearTxt = checkinYearTxt;
    this.checkoutDateTxt = checkoutDateTxt;
    this.checkoutPeriodTxt = checkoutPeriodTxt;
    this.checkoutYearTxt = checkoutYearTxt;
    this.hostCardRtbReviews = hostCardRtbReviews;
    this.hostDataImgAvatar = hostDataImgAvatar;
    this.hostDataTxtName = hostDataTxtName;
    this.hostDataTxtTitle = hostDataTxtTitle;
    this.layoutPaymentResume = layoutPaymentResume;
    this.paymentResumeComponent = paymentResumeComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePaymentResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePaymentResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_payment_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePaymentResumeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkin_date_txt;
      TextView checkinDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkinDateTxt == null) {
        break missingId;
      }

      id = R.id.checkin_period_txt;
      TextView checkinPeriodTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkinPeriodTxt == null) {
        break missingId;
      }

      id = R.id.checkin_year_txt;
      TextView checkinYearTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkinYearTxt == null) {
        break missingId;
      }

      id = R.id.checkout_date_txt;
      TextView checkoutDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDateTxt == null) {
        break missingId;
      }

      id = R.id.checkout_period_txt;
      TextView checkoutPeriodTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPeriodTxt == null) {
        break missingId;
      }

      id = R.id.checkout_year_txt;
      TextView checkoutYearTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkoutYearTxt == null) {
        break missingId;
      }

      id = R.id.host_card_rtb_reviews;
      RatingBar hostCardRtbReviews = ViewBindings.findChildViewById(rootView, id);
      if (hostCardRtbReviews == null) {
        break missingId;
      }

      id = R.id.host_data_img_avatar;
      CircleImageView hostDataImgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (hostDataImgAvatar == null) {
        break missingId;
      }

      id = R.id.host_data_txt_name;
      TextView hostDataTxtName = ViewBindings.findChildViewById(rootView, id);
      if (hostDataTxtName == null) {
        break missingId;
      }

      id = R.id.host_data_txt_title;
      TextView hostDataTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (hostDataTxtTitle == null) {
        break missingId;
      }

      // The cast result and the rootView argument below are the same object, so the
      // layoutPaymentResume field and getRoot() match.
      LinearLayout layoutPaymentResume = (LinearLayout) rootView;

      id = R.id.payment_resume_component;
      PaymentResumeComponent paymentResumeComponent = ViewBindings.findChildViewById(rootView, id);
      if (paymentResumeComponent == null) {
        break missingId;
      }

      return new IncludePaymentResumeBinding((LinearLayout) rootView, checkinDateTxt,
          checkinPeriodTxt, checkinYearTxt, checkoutDateTxt, checkoutPeriodTxt, checkoutYearTxt,
          hostCardRtbReviews, hostDataImgAvatar, hostDataTxtName, hostDataTxtTitle, layoutPaymentResume,
          paymentResumeComponent);
    }
    // Only reached through a break; id holds the failed lookup, converted to its full name, for
    // example "br.com.quarira.astro:id/checkin_date_txt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
