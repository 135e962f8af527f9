/*
 * Gives typed access to the include_payment_personal_details layout: a LinearLayout root plus
 * three EditTexts, for a document number, a name and a phone number. inflate inflates the layout
 * and hands the root to bind. bind requires all three fields and throws NullPointerException with
 * the resource name of the first one it cannot find.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludePaymentPersonalDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view: bind stores the root LinearLayout here, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutPaymentResume;

  @NonNull
  public final EditText paymentPersonalDetailsDocumentNumberTxt;

  @NonNull
  public final EditText paymentPersonalDetailsNameTxt;

  @NonNull
  public final EditText paymentPersonalDetailsPhoneNumberTxt;

  private IncludePaymentPersonalDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPaymentResume,
      @NonNull EditText paymentPersonalDetailsDocumentNumberTxt,
      @NonNull EditText paymentPersonalDetailsNameTxt,
      @NonNull EditText paymentPersonalDetailsPhoneNumberTxt) {
    this.rootView = rootView;
    this.layoutPaymentResume = layoutPaymentResume;
    this.paymentPersonalDetailsDocumentNumberTxt = paymentPersonalDetailsDocumentNumberTxt;
    this.paymentPersonalDetailsNameTxt = paymentPersonalDetailsNameTxt;
    this.paymentPersonalDetailsPhoneNumberTxt = paymentPersonalDetailsPhoneNumberTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePaymentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePaymentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_payment_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePaymentPersonalDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout layoutPaymentResume = (LinearLayout) rootView;

      id = R.id.payment_personal_details_document_number_txt;
      EditText paymentPersonalDetailsDocumentNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentPersonalDetailsDocumentNumberTxt == null) {
        break missingId;
      }

      id = R.id.payment_personal_details_name_txt;
      EditText paymentPersonalDetailsNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentPersonalDetailsNameTxt == null) {
        break missingId;
      }

      id = R.id.payment_personal_details_phone_number_txt;
      EditText paymentPersonalDetailsPhoneNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentPersonalDetailsPhoneNumberTxt == null) {
        break missingId;
      }

      return new IncludePaymentPersonalDetailsBinding((LinearLayout) rootView, layoutPaymentResume,
          paymentPersonalDetailsDocumentNumberTxt, paymentPersonalDetailsNameTxt,
          paymentPersonalDetailsPhoneNumberTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
