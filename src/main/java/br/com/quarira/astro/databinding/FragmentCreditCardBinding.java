/*
 * Holds the views of the fragment_credit_card layout, whose RelativeLayout root contains six
 * EditText inputs, a pay Button and a LinearLayout named bottomButton. Both inflate overloads lead
 * into bind, which finds the eight child views by ID in a fixed order. It creates the binding only
 * when every one of them is found. The binding stores references only and never reads, checks or
 * formats the card fields.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class FragmentCreditCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite its name this field is a LinearLayout, not a Button; payButton is the only Button in
   * the binding.
   */
  @NonNull
  public final LinearLayout bottomButton;

  /**
   * The six EditText fields are plain references, and nothing in this class reads their text.
   */
  @NonNull
  public final EditText creditCardCvv;

  @NonNull
  public final EditText creditCardExpirationMonth;

  @NonNull
  public final EditText creditCardExpirationYear;

  @NonNull
  public final EditText creditCardInstallments;

  @NonNull
  public final EditText creditCardName;

  @NonNull
  public final EditText creditCardNumber;

  @NonNull
  public final Button payButton;

  /**
   * Private, so bind is the only creator and each instance has all eight child views present.
   */
  private FragmentCreditCardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButton, @NonNull EditText creditCardCvv,
      @NonNull EditText creditCardExpirationMonth, @NonNull EditText creditCardExpirationYear,
      @NonNull EditText creditCardInstallments, @NonNull EditText creditCardName,
      @NonNull EditText creditCardNumber, @NonNull Button payButton) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.creditCardCvv = creditCardCvv;
    this.creditCardExpirationMonth = creditCardExpirationMonth;
    this.creditCardExpirationYear = creditCardExpirationYear;
    this.creditCardInstallments = creditCardInstallments;
    this.creditCardName = creditCardName;
    this.creditCardNumber = creditCardNumber;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so inflate returns the layout's own
    // root for bind. The parent only supplies layout params, and addView attaches the view
    // afterwards. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in declaration order. With both credit_card_cvv and pay_button absent, the block
    // stops at credit_card_cvv, and only that ID is reported.
    missingId: {
      id = R.id.bottom_button;
      LinearLayout bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.credit_card_cvv;
      EditText creditCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (creditCardCvv == null) {
        break missingId;
      }

      id = R.id.credit_card_expiration_month;
      EditText creditCardExpirationMonth = ViewBindings.findChildViewById(rootView, id);
      if (creditCardExpirationMonth == null) {
        break missingId;
      }

      id = R.id.credit_card_expiration_year;
      EditText creditCardExpirationYear = ViewBindings.findChildViewById(rootView, id);
      if (creditCardExpirationYear == null) {
        break missingId;
      }

      id = R.id.credit_card_installments;
      EditText creditCardInstallments = ViewBindings.findChildViewById(rootView, id);
      if (creditCardInstallments == null) {
        break missingId;
      }

      id = R.id.credit_card_name;
      EditText creditCardName = ViewBindings.findChildViewById(rootView, id);
      if (creditCardName == null) {
        break missingId;
      }

      id = R.id.credit_card_number;
      EditText creditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNumber == null) {
        break missingId;
      }

      id = R.id.pay_button;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout, which matches getRoot's
      // return type.
      return new FragmentCreditCardBinding((RelativeLayout) rootView, bottomButton, creditCardCvv,
          creditCardExpirationMonth, creditCardExpirationYear, creditCardInstallments,
          creditCardName, creditCardNumber, payButton);
    }
    // Reached only through a break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
