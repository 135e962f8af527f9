/*
 * Connects the booking-summary row to its layout: it finds the twelve summary views in the row's
 * view by id and assigns them to the row's fields. unbind releases them again and can run only
 * once per binding object.
 */
package br.com.quarira.astro.mvp.view.payment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.custom.component.PaymentResumeComponent;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PaymentResumeViewHolder_ViewBinding implements Unbinder {
  /**
   * This holds the row whose fields were filled. unbind sets it to null, which is also how a
   * repeated unbind is detected.
   */
  private PaymentResumeViewHolder target;

  /**
   * source is the row's inflated itemView, which the row passes in when it binds itself.
   */
  public PaymentResumeViewHolder_ViewBinding(PaymentResumeViewHolder target, View source) {
    this.target = target;

    // Every lookup here is required, so the layout must contain each of these ids with a view of
    // the given class. If one is missing or has another type, the lookup fails and the quoted
    // field name appears in the error.
    target.mLayoutPaymentResume = Utils.findRequiredViewAsType(source, R.id.layout_payment_resume, "field 'mLayoutPaymentResume'", LinearLayout.class);
    target.txtHostName = Utils.findRequiredViewAsType(source, R.id.host_data_txt_name, "field 'txtHostName'", TextView.class);
    target.txtHostTitle = Utils.findRequiredViewAsType(source, R.id.host_data_txt_title, "field 'txtHostTitle'", TextView.class);
    target.ratingBarHostRating = Utils.findRequiredViewAsType(source, R.id.rating_bar_payment_resume, "field 'ratingBarHostRating'", RatingBar.class);
    target.imgHost = Utils.findRequiredViewAsType(source, R.id.host_data_img_avatar, "field 'imgHost'", ImageView.class);
    target.txtCheckinDate = Utils.findRequiredViewAsType(source, R.id.checkin_date_txt, "field 'txtCheckinDate'", TextView.class);
    target.txtCheckinYear = Utils.findRequiredViewAsType(source, R.id.checkin_year_txt, "field 'txtCheckinYear'", TextView.class);
    target.txtCheckinPeriod = Utils.findRequiredViewAsType(source, R.id.checkin_period_txt, "field 'txtCheckinPeriod'", TextView.class);
    target.txtCheckoutDate = Utils.findRequiredViewAsType(source, R.id.checkout_date_txt, "field 'txtCheckoutDate'", TextView.class);
    target.txtCheckoutYear = Utils.findRequiredViewAsType(source, R.id.checkout_year_txt, "field 'txtCheckoutYear'", TextView.class);
    target.txtCheckoutPeriod = Utils.findRequiredViewAsType(source, R.id.checkout_period_txt, "field 'txtCheckoutPeriod'", TextView.class);
    // paymentResumeComponent is a custom view class, so the layout must declare that exact class
    // for the type check to pass.
    target.paymentResumeComponent = Utils.findRequiredViewAsType(source, R.id.payment_resume_component, "field 'paymentResumeComponent'", PaymentResumeComponent.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the row's fields can still
    // be reset afterwards.
    PaymentResumeViewHolder target = this.target;
    // After the first unbind, target is null, so any further call throws instead of touching the
    // row.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null, so the row holds no view references and any later bind
    // would hit a null field.
    target.mLayoutPaymentResume = null;
    target.txtHostName = null;
    target.txtHostTitle = null;
    target.ratingBarHostRating = null;
    target.imgHost = null;
    target.txtCheckinDate = null;
    target.txtCheckinYear = null;
    target.txtCheckinPeriod = null;
    target.txtCheckoutDate = null;
    target.txtCheckoutYear = null;
    target.txtCheckoutPeriod = null;
    target.paymentResumeComponent = null;
  }
}
