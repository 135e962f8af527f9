/*
 * Binds a LinearLayout-rooted payment layout to eleven typed views: two MaterialEditText inputs, a
 * plain EditText, a button, a title label, an icon and five LinearLayout containers. inflate
 * builds the tree and defers to bind, which resolves each child by id and builds the binding in
 * one step, so no binding ever exists with a field unset. All fields are final, so the references
 * stay fixed for the binding's lifetime even if the views are later removed from the tree.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.rengwuxian.materialedittext.MaterialEditText;

public final class IncludePaymentUserDataAndMethodsContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain EditText, unlike the MaterialEditText inputs below, so only the standard EditText API
   * is available through this field.
   */
  @NonNull
  public final EditText creditCardInstallments;

  @NonNull
  public final ImageView iconUserInfo;

  /**
   * Five of the fields are LinearLayouts. getRoot also returns a LinearLayout, but that is the
   * root itself, not one of these children.
   */
  @NonNull
  public final LinearLayout layoutCreditCards;

  @NonNull
  public final LinearLayout layoutInstallments;

  @NonNull
  public final Button newCreditCardButton;

  @NonNull
  public final LinearLayout paymentMethod;

  @NonNull
  public final TextView paymentMethodLblTitle;

  @NonNull
  public final LinearLayout sectionAddress;

  @NonNull
  public final LinearLayout sectionCredentials;

  @NonNull
  public final MaterialEditText userInfoCpf;

  @NonNull
  public final MaterialEditText userInfoName;

  private IncludePaymentUserDataAndMethodsContainerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText creditCardInstallments, @NonNull ImageView iconUserInfo,
      @NonNull LinearLayout layoutCreditCards, @NonNull LinearLayout layoutInstallments,
      @NonNull Button newCreditCardButton, @NonNull LinearLayout paymentMethod,
      @NonNull TextView paymentMethodLblTitle, @NonNull LinearLayout sectionAddress,
      @NonNull LinearLayout sectionCredentials, @NonNull MaterialEditText userInfoCpf,
      @NonNull MaterialEditText userInfoName) {
    this.rootView = rootView;
    this.creditCardInstallments = creditCardInstallments;
    this.iconUserInfo = iconUserInfo;
    this.layoutCreditCards = layoutCreditCards;
    this.layoutInstallments = layoutInstallments;
    this.newCreditCardButton = newCreditCardButton;
    this.paymentMethod = paymentMethod;
    this.paymentMethodLblTitle = paymentMethodLblTitle;
    this.sectionAddress = sectionAddress;
    this.sectionCredentials = sectionCredentials;
    this.userInfoCpf = userInfoCpf;
    this.userInfoName = userInfoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePaymentUserDataAndMethodsContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form that inflates the layout detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePaymentUserDataAndMethodsContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. bind needs that root both to search and to cast.
    View root = inflater.inflate(R.layout.include_payment_user_data_and_methods_container, parent, false);
    if (attachToParent) {
      // Adding happens only after a successful inflate; if parent is null while attachToParent is
      // true, the call fails here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePaymentUserDataAndMethodsContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The lookups run in alphabetical order of the ids, and that order decides which id the error
    // names when several views are absent.
    missingId: {
      id = R.id.credit_card_installments;
      // findChildViewById searches below the root's children, so an id set on the root itself
      // would not be found here.
      EditText creditCardInstallments = ViewBindings.findChildViewById(rootView, id);
      if (creditCardInstallments == null) {
        break missingId;
      }

      id = R.id.icon_user_info;
      ImageView iconUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconUserInfo == null) {
        break missingId;
      }

      id = R.id.layout_credit_cards;
      LinearLayout layoutCreditCards = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditCards == null) {
        break missingId;
      }

      id = R.id.layout_installments;
      LinearLayout layoutInstallments = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstallments == null) {
        break missingId;
      }

      id = R.id.new_credit_card_button;
      Button newCreditCardButton = ViewBindings.findChildViewById(rootView, id);
      if (newCreditCardButton == null) {
        break missingId;
      }

      id = R.id.payment_method;
      LinearLayout paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.payment_method_lbl_title;
      TextView paymentMethodLblTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLblTitle == null) {
        break missingId;
      }

      id = R.id.section_address;
      LinearLayout sectionAddress = ViewBindings.findChildViewById(rootView, id);
      if (sectionAddress == null) {
        break missingId;
      }

      id = R.id.section_credentials;
      LinearLayout sectionCredentials = ViewBindings.findChildViewById(rootView, id);
      if (sectionCredentials == null) {
        break missingId;
      }

      id = R.id.user_info_cpf;
      MaterialEditText userInfoCpf = ViewBindings.findChildViewById(rootView, id);
      if (userInfoCpf == null) {
        break missingId;
      }

      id = R.id.user_info_name;
      MaterialEditText userInfoName = ViewBindings.findChildViewById(rootView, id);
      if (userInfoName == null) {
        break missingId;
      }

      // All eleven lookups have succeeded. The root is cast to LinearLayout only now, so a missing
      // child is reported before a wrong root type would be.
      return new IncludePaymentUserDataAndMethodsContainerBinding((LinearLayout) rootView,
          creditCardInstallments, iconUserInfo, layoutCreditCards, layoutInstallments,
          newCreditCardButton, paymentMethod, paymentMethodLblTitle, sectionAddress,
          sectionCredentials, userInfoCpf, userInfoName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view is missing instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
