/*
 * Wraps the payment_method_card_error layout, exposing eleven final view references under a
 * ConstraintLayout root. Both inflate overloads end in bind, which finds ten children by id in a
 * fixed order and throws a NullPointerException naming the first one absent.
 * containerPaymentMethodCardError is not looked up: it is the root itself, the same object getRoot
 * returns. containerFailedCreditCard is a separate ConstraintLayout nested beneath the root. The
 * guidelines are required just like the visible views, so a layout without either fails to bind.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class PaymentMethodCardErrorBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind casts it to ConstraintLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id, distinct from the root container below.
   */
  @NonNull
  public final ConstraintLayout containerFailedCreditCard;

  /**
   * Alias of rootView, assigned from the root without any lookup, so it cannot be the missing
   * view.
   */
  @NonNull
  public final ConstraintLayout containerPaymentMethodCardError;

  @NonNull
  public final View dividerCreditCard;

  /**
   * Guideline is a View subclass, so it is found and checked exactly like the other children and
   * must exist in the layout.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imageviewInvalidCreditCard;

  /**
   * Kept under the id textView2 as it stands in the layout, and required like every other text
   * view here.
   */
  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textviewErrorMessage;

  @NonNull
  public final AppCompatTextView textviewInvalidCardBrand;

  @NonNull
  public final AppCompatTextView textviewInvalidCreditCardNumber;

  @NonNull
  public final AppCompatTextView textviewRetryWithBankSlip;

  /**
   * Private, so instances come only from bind, after all ten lookups have returned non-null views.
   */
  private PaymentMethodCardErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerFailedCreditCard,
      @NonNull ConstraintLayout containerPaymentMethodCardError, @NonNull View dividerCreditCard,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView imageviewInvalidCreditCard, @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView textviewErrorMessage,
      @NonNull AppCompatTextView textviewInvalidCardBrand,
      @NonNull AppCompatTextView textviewInvalidCreditCardNumber,
      @NonNull AppCompatTextView textviewRetryWithBankSlip) {
    this.rootView = rootView;
    this.containerFailedCreditCard = containerFailedCreditCard;
    this.containerPaymentMethodCardError = containerPaymentMethodCardError;
    this.dividerCreditCard = dividerCreditCard;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageviewInvalidCreditCard = imageviewInvalidCreditCard;
    this.textView2 = textView2;
    this.textviewErrorMessage = textviewErrorMessage;
    this.textviewInvalidCardBrand = textviewInvalidCardBrand;
    this.textviewInvalidCreditCardNumber = textviewInvalidCreditCardNumber;
    this.textviewRetryWithBankSlip = textviewRetryWithBankSlip;
  }

  /**
   * Returns the root as ConstraintLayout instead of plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, leaving the root detached.
   */
  @NonNull
  public static PaymentMethodCardErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false and uses parent only for layout params. The root is
   * added here for attachToParent true, which throws NullPointerException if parent is null.
   */
  @NonNull
  public static PaymentMethodCardErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_method_card_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodCardErrorBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so on a break it identifies the failing view.
    int id;
    // Breaking out of this block skips the return and falls through to the throw. The lookup order
    // decides which id is reported when several are absent. For example, if both
    // divider_credit_card and guideline_end are missing, only divider_credit_card is named,
    // because it is checked first.
    missingId: {
      id = R.id.container_failed_credit_card;
      ConstraintLayout containerFailedCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (containerFailedCreditCard == null) {
        break missingId;
      }

      // The root cast happens after the first lookup, so a missing container_failed_credit_card is
      // reported before a wrong root type would be.
      ConstraintLayout containerPaymentMethodCardError = (ConstraintLayout) rootView;

      id = R.id.divider_credit_card;
      View dividerCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (dividerCreditCard == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageview_invalid_credit_card;
      AppCompatImageView imageviewInvalidCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (imageviewInvalidCreditCard == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textview_error_message;
      AppCompatTextView textviewErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewErrorMessage == null) {
        break missingId;
      }

      id = R.id.textview_invalid_card_brand;
      AppCompatTextView textviewInvalidCardBrand = ViewBindings.findChildViewById(rootView, id);
      if (textviewInvalidCardBrand == null) {
        break missingId;
      }

      id = R.id.textview_invalid_credit_card_number;
      AppCompatTextView textviewInvalidCreditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewInvalidCreditCardNumber == null) {
        break missingId;
      }

      id = R.id.textview_retry_with_bank_slip;
      AppCompatTextView textviewRetryWithBankSlip = ViewBindings.findChildViewById(rootView, id);
      if (textviewRetryWithBankSlip == null) {
        break missingId;
      }

      return new PaymentMethodCardErrorBinding((ConstraintLayout) rootView,
          containerFailedCreditCard, containerPaymentMethodCardError, dividerCreditCard,
          guidelineEnd, guidelineStart, imageviewInvalidCreditCard, textView2,
          textviewErrorMessage, textviewInvalidCardBrand, textviewInvalidCreditCardNumber,
          textviewRetryWithBankSlip);
    }
    // Converts the failed id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
