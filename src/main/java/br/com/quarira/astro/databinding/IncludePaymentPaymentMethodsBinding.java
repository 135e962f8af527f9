/*
 * Gives typed access to the views of the include_payment_payment_methods layout: a LinearLayout
 * root, a radio group with three radio buttons, option and installment layouts, an installments
 * spinner, the selected-card widgets, two buttons and a PaymentMethodCardError component. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each child by ID
 * and builds the instance through the private constructor. If any child is missing, bind throws a
 * NullPointerException naming its ID, so a returned binding never holds a null view. Callers use
 * the public final fields for the children and getRoot for the root.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.custom.component.PaymentMethodCardError;

public final class IncludePaymentPaymentMethodsBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout object as layoutPaymentResume; it is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child looked up by ID: bind stores the root view itself here, so this field and
   * getRoot() return one and the same object.
   */
  @NonNull
  public final LinearLayout layoutPaymentResume;

  @NonNull
  public final Button paymentAddNewCardButton;

  @NonNull
  public final RelativeLayout paymentAddNewCardLayout;

  @NonNull
  public final LinearLayout paymentBankSlipOptionsLayout;

  @NonNull
  public final LinearLayout paymentCreditCardOptionsLayout;

  @NonNull
  public final Button paymentHasCardSelectOtherCardButton;

  @NonNull
  public final LinearLayout paymentInstallmentsLayout;

  @NonNull
  public final Spinner paymentInstallmentsSpinner;

  @NonNull
  public final RelativeLayout paymentInstallmentsSpinnerLayout;

  @NonNull
  public final RadioButton paymentMethodBankSlipRadioButton;

  /**
   * A project view type, so the layout must declare a view of exactly this class under
   * payment_method_card_error or bind fails when it assigns the lookup result.
   */
  @NonNull
  public final PaymentMethodCardError paymentMethodCardError;

  @NonNull
  public final RadioButton paymentMethodCreditCardRadioButton;

  @NonNull
  public final RadioButton paymentMethodOtherRadioButton;

  @NonNull
  public final RadioGroup paymentMethodSelectRadioGroup;

  @NonNull
  public final ImageView paymentSelectedCardBrandImageview;

  @NonNull
  public final TextView paymentSelectedCardBrandTxt;

  @NonNull
  public final EditText paymentSelectedCardCvvTxt;

  @NonNull
  public final TextView paymentSelectedCardLastFourNumbersTxt;

  @NonNull
  public final LinearLayout paymentSelectedCardLayout;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded. The parameter order must match the argument list in bind, because many
   * parameters share a type and a swap would still compile.
   */
  private IncludePaymentPaymentMethodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPaymentResume, @NonNull Button paymentAddNewCardButton,
      @NonNull RelativeLayout paymentAddNewCardLayout,
      @NonNull LinearLayout paymentBankSlipOptionsLayout,
      @NonNull LinearLayout paymentCreditCardOptionsLayout,
      @NonNull Button paymentHasCardSelectOtherCardButton,
      @NonNull LinearLayout paymentInstallmentsLayout, @NonNull Spinner paymentInstallmentsSpinner,
      @NonNull RelativeLayout paymentInstallmentsSpinnerLayout,
      @NonNull RadioButton paymentMethodBankSlipRadioButton,
      @NonNull PaymentMethodCardError paymentMethodCardError,
      @NonNull RadioButton paymentMethodCreditCardRadioButton,
      @NonNull RadioButton paymentMethodOtherRadioButton,
      @NonNull RadioGroup paymentMethodSelectRadioGroup,
      @NonNull ImageView paymentSelectedCardBrandImageview,
      @NonNull TextView paymentSelectedCardBrandTxt, @NonNull EditText paymentSelectedCardCvvTxt,
      @NonNull TextView paymentSelectedCardLastFourNumbersTxt,
      @NonNull LinearLayout paymentSelectedCardLayout) {
    this.rootView = rootView;
    this.layoutPaymentResume = layoutPaymentResume;
    this.paymentAddNewCardButton = paymentAddNewCardButton;
    this.paymentAddNewCardLayout = paymentAddNewCardLayout;
    this.paymentBankSlipOptionsLayout = paymentBankSlipOptionsLayout;
    this.paymentCreditCardOptionsLayout = paymentCreditCardOptionsLayout;
    this.paymentHasCardSelectOtherCardButton = paymentHasCardSelectOtherCardButton;
    this.paymentInstallmentsLayout = paymentInstallmentsLayout;
    this.paymentInstallmentsSpinner = paymentInstallmentsSpinner;
    this.paymentInstallmentsSpinnerLayout = paymentInstallmentsSpinnerLayout;
    this.paymentMethodBankSlipRadioButton = paymentMethodBankSlipRadioButton;
    this.paymentMethodCardError = paymentMethodCardError;
    this.paymentMethodCreditCardRadioButton = paymentMethodCreditCardRadioButton;
    this.paymentMethodOtherRadioButton = paymentMethodOtherRadioButton;
    this.paymentMethodSelectRadioGroup = paymentMethodSelectRadioGroup;
    this.paymentSelectedCardBrandImageview = paymentSelectedCardBrandImageview;
    this.paymentSelectedCardBrandTxt = paymentSelectedCardBrandTxt;
    this.paymentSelectedCardCvvTxt = paymentSelectedCardCvvTxt;
    this.paymentSelectedCardLastFourNumbersTxt = paymentSelectedCardLastFourNumbersTxt;
    this.paymentSelectedCardLayout = paymentSelectedCardLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePaymentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePaymentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_payment_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePaymentPaymentMethodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout layoutPaymentResume = (LinearLayout) rootView;

      id = R.id.payment_add_new_card_button;
      // findChildViewById returns null when no view below rootView has this ID. Its generic result
      // is cast to Button on assignment, so a view with the right ID but another class throws
      // ClassCastException here rather than being reported as missing.
      Button paymentAddNewCardButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddNewCardButton == null) {
        break missingId;
      }

      id = R.id.payment_add_new_card_layout;
      RelativeLayout paymentAddNewCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddNewCardLayout == null) {
        break missingId;
      }

      id = R.id.payment_bank_slip_options_layout;
      LinearLayout paymentBankSlipOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentBankSlipOptionsLayout == null) {
        break missingId;
      }

      id = R.id.payment_credit_card_options_layout;
      LinearLayout paymentCreditCardOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentCreditCardOptionsLayout == null) {
        break missingId;
      }

      id = R.id.payment_has_card_select_other_card_button;
      Button paymentHasCardSelectOtherCardButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentHasCardSelectOtherCardButton == null) {
        break missingId;
      }

      id = R.id.payment_installments_layout;
      LinearLayout paymentInstallmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentInstallmentsLayout == null) {
        break missingId;
      }

      id = R.id.payment_installments_spinner;
      Spinner paymentInstallmentsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (paymentInstallmentsSpinner == null) {
        break missingId;
      }

      id = R.id.payment_installments_spinner_layout;
      RelativeLayout paymentInstallmentsSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentInstallmentsSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.payment_method_bank_slip_radio_button;
      RadioButton paymentMethodBankSlipRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodBankSlipRadioButton == null) {
        break missingId;
      }

      id = R.id.payment_method_card_error;
      PaymentMethodCardError paymentMethodCardError = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCardError == null) {
        break missingId;
      }

      id = R.id.payment_method_credit_card_radio_button;
      RadioButton paymentMethodCreditCardRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCreditCardRadioButton == null) {
        break missingId;
      }

      id = R.id.payment_method_other_radio_button;
      RadioButton paymentMethodOtherRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodOtherRadioButton == null) {
        break missingId;
      }

      id = R.id.payment_method_select_radio_group;
      RadioGroup paymentMethodSelectRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodSelectRadioGroup == null) {
        break missingId;
      }

      id = R.id.payment_selected_card_brand_imageview;
      ImageView paymentSelectedCardBrandImageview = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectedCardBrandImageview == null) {
        break missingId;
      }

      id = R.id.payment_selected_card_brand_txt;
      TextView paymentSelectedCardBrandTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectedCardBrandTxt == null) {
        break missingId;
      }

      id = R.id.payment_selected_card_cvv_txt;
      EditText paymentSelectedCardCvvTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectedCardCvvTxt == null) {
        break missingId;
      }

      id = R.id.payment_selected_card_last_four_numbers_txt;
      TextView paymentSelectedCardLastFourNumbersTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectedCardLastFourNumbersTxt == null) {
        break missingId;
      }

      id = R.id.payment_selected_card_layout;
      LinearLayout paymentSelectedCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectedCardLayout == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layoutPaymentResume, which is why
      // both fields point to the same view.
      return new IncludePaymentPaymentMethodsBinding((LinearLayout) rootView, layoutPaymentResume,
          paymentAddNewCardButton, paymentAddNewCardLayout, paymentBankSlipOptionsLayout,
          paymentCreditCardOptionsLayout, paymentHasCardSelectOtherCardButton,
          paymentInstallmentsLayout, paymentInstallmentsSpinner, paymentInstallmentsSpinnerLayout,
          paymentMethodBankSlipRadioButton, paymentMethodCardError, paymentMethodCreditCardRadioButton,
          paymentMethodOtherRadioButton, paymentMethodSelectRadioGroup,
          paymentSelectedCardBrandImageview, paymentSelectedCardBrandTxt, paymentSelectedCardCvvTxt,
          paymentSelectedCardLastFourNumbersTxt, paymentSelectedCardLayout);
    }
    // Reached only through a break, with id set to the failed lookup. getResourceName gives the
    // full package:type/entry form, so a missing add-card button is reported as
    // "br.com.quarira.astro:id/payment_add_new_card_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
