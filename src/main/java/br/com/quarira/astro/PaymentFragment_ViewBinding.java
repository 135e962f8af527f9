/*
 * The constructor finds every annotated view in source and stores it on the payment fragment, then
 * attaches click listeners to three views: the installments field, the new card button and the
 * continue button. Those three are also kept in fields so unbind can remove their listeners; other
 * views are only stored on the target. A view that is both a field and a click target is looked up
 * once, then cast to the field's type. unbind works once: it clears target first so a second call
 * throws, then nulls every field and listener reference.
 */
package br.com.quarira.astro;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Spinner;

/**
 * Binds the views and click handlers annotated in PaymentFragment, as ButterKnife's processor would;
 * unbind undoes it.
 */
public class PaymentFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and null after unbind, which the check in unbind relies on.
   */
  private PaymentFragment target;

  /**
   * These views are held only so unbind can remove their click listeners.
   */
  private View viewCreditCardInstallments;
  private View viewNewCreditCardButton;
  private View viewBtnContinue;

  /**
   * target is final so the anonymous click listeners below can call it.
   */
  public PaymentFragment_ViewBinding(final PaymentFragment target, View source) {
    this.target = target;

    View view;
    target.mLayoutCreditCards = Utils.findRequiredViewAsType(source, R.id.layout_credit_cards, "field 'mLayoutCreditCards'", LinearLayout.class);
    // One lookup serves both the field and the listener; the description names both, for the error
    // thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.credit_card_installments, "field 'mCreditCardInstallmentsSelector' and method 'showInstallmentsPicker'");
    // castView throws if the view with this id is not an EditText.
    target.mCreditCardInstallmentsSelector = Utils.castView(view, R.id.credit_card_installments, "field 'mCreditCardInstallmentsSelector'", EditText.class);
    viewCreditCardInstallments = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a double
    // tap calls showInstallmentsPicker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showInstallmentsPicker();
      }
    });
    target.mLayoutInstallments = Utils.findRequiredViewAsType(source, R.id.layout_installments, "field 'mLayoutInstallments'", LinearLayout.class);
    target.mTxtBookingTitle = Utils.findRequiredViewAsType(source, R.id.booking_title, "field 'mTxtBookingTitle'", TextView.class);
    target.mTxtPricePerNight = Utils.findRequiredViewAsType(source, R.id.price_per_night, "field 'mTxtPricePerNight'", TextView.class);
    target.mTxtTotalNights = Utils.findRequiredViewAsType(source, R.id.number_nights, "field 'mTxtTotalNights'", TextView.class);
    target.mTxtTotalPets = Utils.findRequiredViewAsType(source, R.id.number_pets, "field 'mTxtTotalPets'", TextView.class);
    // A plain View lookup with no type check, so any view type with this id is accepted.
    target.couponContainer = Utils.findRequiredView(source, R.id.payment_coupon_container, "field 'couponContainer'");
    target.mTxtBookingTotal = Utils.findRequiredViewAsType(source, R.id.booking_total, "field 'mTxtBookingTotal'", TextView.class);
    target.mTxtInvoiceSubtotal = Utils.findRequiredViewAsType(source, R.id.invoice_subtotal, "field 'mTxtInvoiceSubtotal'", TextView.class);
    target.mTxtInvoiceTotal = Utils.findRequiredViewAsType(source, R.id.invoice_total, "field 'mTxtInvoiceTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_credit_card_button, "field 'mBtnNewCreditCard' and method 'onNewCreditCardButtonClick'");
    target.mBtnNewCreditCard = Utils.castView(view, R.id.new_credit_card_button, "field 'mBtnNewCreditCard'", Button.class);
    viewNewCreditCardButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewCreditCardButtonClick();
      }
    });
    target.mTxtInvoiceCoupon = Utils.findRequiredViewAsType(source, R.id.invoice_coupon, "field 'mTxtInvoiceCoupon'", TextView.class);
    target.mTxtInvoiceCouponAdd = Utils.findRequiredViewAsType(source, R.id.invoice_coupon_add, "field 'mTxtInvoiceCouponAdd'", TextView.class);
    target.mTxtInvoiceCouponChange = Utils.findRequiredViewAsType(source, R.id.invoice_coupon_change, "field 'mTxtInvoiceCouponChange'", TextView.class);
    target.mViewSectionAddress = Utils.findRequiredViewAsType(source, R.id.section_address, "field 'mViewSectionAddress'", LinearLayout.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.user_info_name, "field 'mNameText'", EditText.class);
    target.textViewSecondaryDocument = Utils.findRequiredViewAsType(source, R.id.user_info_cpf, "field 'textViewSecondaryDocument'", EditText.class);
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.user_info_address, "field 'mAddressText'", EditText.class);
    target.mAddressNumberText = Utils.findRequiredViewAsType(source, R.id.user_info_address_number, "field 'mAddressNumberText'", EditText.class);
    target.mAddressAdditionalText = Utils.findRequiredViewAsType(source, R.id.user_info_address_additional, "field 'mAddressAdditionalText'", EditText.class);
    target.mAddressNeighborhoodText = Utils.findRequiredViewAsType(source, R.id.user_info_address_neighborhood, "field 'mAddressNeighborhoodText'", EditText.class);
    target.mSpinnerState = Utils.findRequiredViewAsType(source, R.id.user_info_state, "field 'mSpinnerState'", Spinner.class);
    target.mCityText = Utils.findRequiredViewAsType(source, R.id.user_info_city, "field 'mCityText'", EditText.class);
    target.mAddressZipcode = Utils.findRequiredViewAsType(source, R.id.user_info_address_zipcode, "field 'mAddressZipcode'", EditText.class);
    target.mTxtErrorState = Utils.findRequiredViewAsType(source, R.id.error_state_textview, "field 'mTxtErrorState'", TextView.class);
    // The id comes from the com.facebook R class, not the app's R, so the layout's scroll view
    // must carry that same id.
    target.mContainerScrollView = Utils.findRequiredViewAsType(source, com.facebook.R.id.scrollView, "field 'mContainerScrollView'", ScrollView.class);
    target.mRadioGroupPaymentMethods = Utils.findRequiredViewAsType(source, R.id.radio_payment_methods, "field 'mRadioGroupPaymentMethods'", RadioGroup.class);
    target.iuguCreditCardRadioButton = Utils.findRequiredViewAsType(source, R.id.radio_credit_card, "field 'iuguCreditCardRadioButton'", RadioButton.class);
    target.iuguBankSlipRadioButton = Utils.findRequiredViewAsType(source, R.id.radio_bank_slip, "field 'iuguBankSlipRadioButton'", RadioButton.class);
    // These two are also kept as plain Views, with no type check on the found view.
    target.paymentMethodLabelTitle = Utils.findRequiredView(source, R.id.payment_method_lbl_title, "field 'paymentMethodLabelTitle'");
    target.mPaymentMethodPicker = Utils.findRequiredView(source, R.id.payment_method, "field 'mPaymentMethodPicker'");
    target.imgLogoQuariRa = Utils.findRequiredViewAsType(source, R.id.logo_quarira_payment, "field 'imgLogoQuariRa'", ImageView.class);
    target.icAddress = Utils.findRequiredViewAsType(source, R.id.icon_address, "field 'icAddress'", ImageView.class);
    target.icUserInfo = Utils.findRequiredViewAsType(source, R.id.icon_user_info, "field 'icUserInfo'", ImageView.class);
    // The continue button has no field, only the click method, so the view is kept only for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'continueButtonClicked'");
    viewBtnContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled, so the fragment holds no views from this binding after unbind.
    target.mLayoutCreditCards = null;
    target.mCreditCardInstallmentsSelector = null;
    target.mLayoutInstallments = null;
    target.mTxtBookingTitle = null;
    target.mTxtPricePerNight = null;
    target.mTxtTotalNights = null;
    target.mTxtTotalPets = null;
    target.couponContainer = null;
    target.mTxtBookingTotal = null;
    target.mTxtInvoiceSubtotal = null;
    target.mTxtInvoiceTotal = null;
    target.mBtnNewCreditCard = null;
    target.mTxtInvoiceCoupon = null;
    target.mTxtInvoiceCouponAdd = null;
    target.mTxtInvoiceCouponChange = null;
    target.mViewSectionAddress = null;
    target.mNameText = null;
    target.textViewSecondaryDocument = null;
    target.mAddressText = null;
    target.mAddressNumberText = null;
    target.mAddressAdditionalText = null;
    target.mAddressNeighborhoodText = null;
    target.mSpinnerState = null;
    target.mCityText = null;
    target.mAddressZipcode = null;
    target.mTxtErrorState = null;
    target.mContainerScrollView = null;
    target.mRadioGroupPaymentMethods = null;
    target.iuguCreditCardRadioButton = null;
    target.iuguBankSlipRadioButton = null;
    target.paymentMethodLabelTitle = null;
    target.mPaymentMethodPicker = null;
    target.imgLogoQuariRa = null;
    target.icAddress = null;
    target.icUserInfo = null;

    // Listeners are removed too, because each one holds the fragment through the captured target.
    viewCreditCardInstallments.setOnClickListener(null);
    viewCreditCardInstallments = null;
    viewNewCreditCardButton.setOnClickListener(null);
    viewNewCreditCardButton = null;
    viewBtnContinue.setOnClickListener(null);
    viewBtnContinue = null;
  }
}
