/*
 * Holds typed references to the views of the order details layout, so a screen can reach its
 * address, payment, pets, profile and summary sections without doing its own lookups. Control
 * enters through either inflate overload, which inflates the layout and hands the new root to
 * bind, or through bind directly when a root already exists. bind resolves every required child id
 * in a fixed order. It then either builds the binding with all of them or throws, naming the first
 * id it could not find. The result does not change after construction: every reference is final
 * and set once by the private constructor, and getRoot hands back the outer ConstraintLayout.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.SelectedDhPaymentMethodComponent;
import br.com.quarira.astro.new_structure.custom.component.InstallmentComponent;
import br.com.quarira.astro.new_structure.custom.component.PaymentMethodCardError;
import br.com.quarira.astro.new_structure.custom.component.PaymentResumeComponent;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentOrderDetailsBinding implements ViewBinding {
  /**
   * Outer layout of the inflated tree, kept private and exposed only through getRoot. bind casts
   * whatever root it receives to ConstraintLayout before it reaches this field, so a root of any
   * other class fails at that cast with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on holds a child view that bind found beneath the root. None is
   * null once the constructor runs, because bind throws before constructing if any lookup fails.
   * The fields are final, so a binding stays tied to one inflated tree; a fresh inflation needs a
   * fresh binding.
   */
  @NonNull
  public final ConstraintLayout addressContainer;

  @NonNull
  public final TextView addressDescription;

  @NonNull
  public final ImageView addressIconImg;

  @NonNull
  public final ConstraintLayout addressSelectedContainer;

  @NonNull
  public final TextView addressTitle;

  /**
   * Barrier is a ConstraintLayout helper view. It is looked up and required like every other
   * field, so removing it from the layout makes bind throw even though callers rarely touch it.
   */
  @NonNull
  public final Barrier barrierPaymentMethod;

  /**
   * The binding sets no click listeners on this or any other button; whoever holds the binding has
   * to attach behavior after bind returns.
   */
  @NonNull
  public final Button btnInsertAddress;

  @NonNull
  public final Button btnInsertPaymentMethod;

  @NonNull
  public final Button btnMoreInfo;

  @NonNull
  public final Button btnSelectNewAddress;

  @NonNull
  public final ConstraintLayout containerAddress;

  /**
   * Declared as plain View, so callers get only the base View API, such as setVisibility, without
   * a cast.
   */
  @NonNull
  public final View containerAddressTopDivider;

  @NonNull
  public final ConstraintLayout containerPaymentMethod;

  @NonNull
  public final ConstraintLayout containerPaymentResume;

  @NonNull
  public final ConstraintLayout fourthItemContainer;

  /**
   * Typed to CircleImageView from the circleimageview library. The lookup's result is cast to this
   * type on assignment in bind, so the layout must declare that class, or a subclass, under
   * img_hero_avatar.
   */
  @NonNull
  public final CircleImageView imgHeroAvatar;

  @NonNull
  public final ConstraintLayout lytPaymentMethod;

  @NonNull
  public final ConstraintLayout noProfileContainer;

  /**
   * App component type. The binding only stores the reference and calls nothing on it, so any
   * configuration is up to the caller.
   */
  @NonNull
  public final InstallmentComponent paymentInstallment;

  @NonNull
  public final PaymentMethodCardError paymentMethodCardError;

  @NonNull
  public final View paymentMethodTopDivider;

  @NonNull
  public final PaymentResumeComponent paymentResumeComponent;

  @NonNull
  public final View paymentResumeTopDivider;

  @NonNull
  public final ConstraintLayout petsContainer;

  @NonNull
  public final View petsTopDivider;

  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final ConstraintLayout profileInfoContainer;

  @NonNull
  public final View profileTopDivider;

  /**
   * Typed more narrowly than the other text fields, as AppCompatTextView, so a plain TextView
   * under return_vet_warning_txt would fail the cast in bind.
   */
  @NonNull
  public final AppCompatTextView returnVetWarningTxt;

  /**
   * The binding stores the list view as found and sets no adapter on it; filling it is the
   * caller's job.
   */
  @NonNull
  public final RecyclerView rvPets;

  @NonNull
  public final SelectedDhPaymentMethodComponent selectedDhPaymentMethod;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtFourthItemTitle;

  @NonNull
  public final TextView txtFourthItemValue;

  @NonNull
  public final TextView txtHeaderAddress;

  @NonNull
  public final TextView txtHeaderDetail;

  @NonNull
  public final TextView txtHeaderPayment;

  @NonNull
  public final TextView txtHeaderPets;

  @NonNull
  public final TextView txtHeaderProfile;

  @NonNull
  public final TextView txtHeaderResume;

  @NonNull
  public final TextView txtHeroName;

  @NonNull
  public final TextView txtHeroPhone;

  @NonNull
  public final TextView txtNoProfileInfo;

  @NonNull
  public final TextView txtSecondItemTitle;

  @NonNull
  public final TextView txtSecondItemValue;

  @NonNull
  public final TextView txtService;

  @NonNull
  public final TextView txtThirdItemTitle;

  @NonNull
  public final TextView txtThirdItemValue;

  @NonNull
  public final Button vetPaymentKnowMoreWarningButton;

  @NonNull
  public final ConstraintLayout vetPaymentWarningContainer;

  @NonNull
  public final TextView vetPaymentWarningText;

  /**
   * Private, so instances come only from bind, which checks each argument for null first. The
   * parameter order must match the call in bind exactly. Many parameters share the types TextView
   * or ConstraintLayout, so swapping two of them would still compile while wiring fields to the
   * wrong views.
   */
  private FragmentOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressContainer, @NonNull TextView addressDescription,
      @NonNull ImageView addressIconImg, @NonNull ConstraintLayout addressSelectedContainer,
      @NonNull TextView addressTitle, @NonNull Barrier barrierPaymentMethod,
      @NonNull Button btnInsertAddress, @NonNull Button btnInsertPaymentMethod,
      @NonNull Button btnMoreInfo, @NonNull Button btnSelectNewAddress,
      @NonNull ConstraintLayout containerAddress, @NonNull View containerAddressTopDivider,
      @NonNull ConstraintLayout containerPaymentMethod,
      @NonNull ConstraintLayout containerPaymentResume,
      @NonNull ConstraintLayout fourthItemContainer, @NonNull CircleImageView imgHeroAvatar,
      @NonNull ConstraintLayout lytPaymentMethod, @NonNull ConstraintLayout noProfileContainer,
      @NonNull InstallmentComponent paymentInstallment,
      @NonNull PaymentMethodCardError paymentMethodCardError, @NonNull View paymentMethodTopDivider,
      @NonNull PaymentResumeComponent paymentResumeComponent,
      @NonNull View paymentResumeTopDivider, @NonNull ConstraintLayout petsContainer,
      @NonNull View petsTopDivider, @NonNull ConstraintLayout profileContainer,
      @NonNull ConstraintLayout profileInfoContainer, @NonNull View profileTopDivider,
      @NonNull AppCompatTextView returnVetWarningTxt, @NonNull RecyclerView rvPets,
      @NonNull SelectedDhPaymentMethodComponent selectedDhPaymentMethod,
      @NonNull TextView textView13, @NonNull TextView textView4, @NonNull TextView txtAddress,
      @NonNull TextView txtFourthItemTitle, @NonNull TextView txtFourthItemValue,
      @NonNull TextView txtHeaderAddress, @NonNull TextView txtHeaderDetail,
      @NonNull TextView txtHeaderPayment, @NonNull TextView txtHeaderPets,
      @NonNull TextView txtHeaderProfile, @NonNull TextView txtHeaderResume,
      @NonNull TextView txtHeroName, @NonNull TextView txtHeroPhone,
      @NonNull TextView txtNoProfileInfo, @NonNull TextView txtSecondItemTitle,
      @NonNull TextView txtSecondItemValue, @NonNull TextView txtService,
      @NonNull TextView txtThirdItemTitle, @NonNull TextView txtThirdItemValue,
      @NonNull Button vetPaymentKnowMoreWarningButton,
      @NonNull ConstraintLayout vetPaymentWarningContainer, @NonNull TextView vetPaymentWarningText) {
    // Plain reference assignments with no copying, so each field and the live view tree point at
    // the same objects, and changes made through a field show on screen.
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.addressDescription = addressDescription;
    this.addressIconImg = addressIconImg;
    this.addressSelectedContainer = addressSelectedContainer;
    this.addressTitle = addressTitle;
    this.barrierPaymentMethod = barrierPaymentMethod;
    this.btnInsertAddress = btnInsertAddress;
    this.btnInsertPaymentMethod = btnInsertPaymentMethod;
    this.btnMoreInfo = btnMoreInfo;
    this.btnSelectNewAddress = btnSelectNewAddress;
    this.containerAddress = containerAddress;
    this.containerAddressTopDivider = containerAddressTopDivider;
    this.containerPaymentMethod = containerPaymentMethod;
    this.containerPaymentResume = containerPaymentResume;
    this.fourthItemContainer = fourthItemContainer;
    this.imgHeroAvatar = imgHeroAvatar;
    this.lytPaymentMethod = lytPaymentMethod;
    this.noProfileContainer = noProfileContainer;
    this.paymentInstallment = paymentInstallment;
    this.paymentMethodCardError = paymentMethodCardError;
    this.paymentMethodTopDivider = paymentMethodTopDivider;
    this.paymentResumeComponent = paymentResumeComponent;
    this.paymentResumeTopDivider = paymentResumeTopDivider;
    this.petsContainer = petsContainer;
    this.petsTopDivider = petsTopDivider;
    this.profileContainer = profileContainer;
    this.profileInfoContainer = profileInfoContainer;
    this.profileTopDivider = profileTopDivider;
    this.returnVetWarningTxt = returnVetWarningTxt;
    this.rvPets = rvPets;
    this.selectedDhPaymentMethod = selectedDhPaymentMethod;
    this.textView13 = textView13;
    this.textView4 = textView4;
    this.txtAddress = txtAddress;
    this.txtFourthItemTitle = txtFourthItemTitle;
    this.txtFourthItemValue = txtFourthItemValue;
    this.txtHeaderAddress = txtHeaderAddress;
    this.txtHeaderDetail = txtHeaderDetail;
    this.txtHeaderPayment = txtHeaderPayment;
    this.txtHeaderPets = txtHeaderPets;
    this.txtHeaderProfile = txtHeaderProfile;
    this.txtHeaderResume = txtHeaderResume;
    this.txtHeroName = txtHeroName;
    this.txtHeroPhone = txtHeroPhone;
    this.txtNoProfileInfo = txtNoProfileInfo;
    this.txtSecondItemTitle = txtSecondItemTitle;
    this.txtSecondItemValue = txtSecondItemValue;
    this.txtService = txtService;
    this.txtThirdItemTitle = txtThirdItemTitle;
    this.txtThirdItemValue = txtThirdItemValue;
    this.vetPaymentKnowMoreWarningButton = vetPaymentKnowMoreWarningButton;
    this.vetPaymentWarningContainer = vetPaymentWarningContainer;
    this.vetPaymentWarningText = vetPaymentWarningText;
  }

  /**
   * Satisfies ViewBinding while narrowing the return type from View to ConstraintLayout, which
   * Java allows on an override, so callers get the layout type without casting. Every call returns
   * the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and attaching turned off. The new tree
   * therefore gets no parent-derived layout params and is left detached for the caller to place.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to LayoutInflater is always false, even when attachToParent is true.
    // That way inflate returns the layout's own root rather than parent, and parent serves only to
    // build layout params for it.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and checks are delegated to bind, so both inflate overloads and a direct bind
    // call enforce the same requirements.
    return bind(root);
  }

  /**
   * Entry point for a tree inflated elsewhere. rootView must be the layout's ConstraintLayout
   * root, with every required id present beneath it. Each lookup result is cast to the type of the
   * variable it is assigned to, so a view of the wrong class under a known id fails with
   * ClassCastException instead of the missing-view error below.
   */
  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block, so after a break it still holds the id whose
    // lookup failed. Each step writes id first and then searches for it, which keeps the reported
    // id matched to the failed search.
    missingId: {
      // Lookups run in alphabetical order of field name and stop at the first miss, so only one
      // absent id is ever reported. Example: if btn_more_info and txt_service were both missing,
      // the break at btn_more_info fires first and txt_service is never searched for.
      id = R.id.address_container;
      ConstraintLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.address_description;
      TextView addressDescription = ViewBindings.findChildViewById(rootView, id);
      if (addressDescription == null) {
        break missingId;
      }

      id = R.id.address_icon_img;
      ImageView addressIconImg = ViewBindings.findChildViewById(rootView, id);
      if (addressIconImg == null) {
        break missingId;
      }

      id = R.id.address_selected_container;
      ConstraintLayout addressSelectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectedContainer == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      // Helper views are matched by id in the same search as ordinary views, so the barrier must
      // also sit beneath rootView for this step to pass.
      id = R.id.barrier_payment_method;
      Barrier barrierPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (barrierPaymentMethod == null) {
        break missingId;
      }

      id = R.id.btn_insert_address;
      Button btnInsertAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnInsertAddress == null) {
        break missingId;
      }

      id = R.id.btn_insert_payment_method;
      Button btnInsertPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnInsertPaymentMethod == null) {
        break missingId;
      }

      id = R.id.btn_more_info;
      Button btnMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreInfo == null) {
        break missingId;
      }

      id = R.id.btn_select_new_address;
      Button btnSelectNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectNewAddress == null) {
        break missingId;
      }

      id = R.id.container_address;
      ConstraintLayout containerAddress = ViewBindings.findChildViewById(rootView, id);
      if (containerAddress == null) {
        break missingId;
      }

      id = R.id.container_address_top_divider;
      View containerAddressTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (containerAddressTopDivider == null) {
        break missingId;
      }

      id = R.id.container_payment_method;
      ConstraintLayout containerPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (containerPaymentMethod == null) {
        break missingId;
      }

      id = R.id.container_payment_resume;
      ConstraintLayout containerPaymentResume = ViewBindings.findChildViewById(rootView, id);
      if (containerPaymentResume == null) {
        break missingId;
      }

      id = R.id.fourth_item_container;
      ConstraintLayout fourthItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (fourthItemContainer == null) {
        break missingId;
      }

      // The assignment to CircleImageView is where the type check for this view happens; the
      // search itself matches only on id.
      id = R.id.img_hero_avatar;
      CircleImageView imgHeroAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgHeroAvatar == null) {
        break missingId;
      }

      id = R.id.lyt_payment_method;
      ConstraintLayout lytPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (lytPaymentMethod == null) {
        break missingId;
      }

      id = R.id.no_profile_container;
      ConstraintLayout noProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (noProfileContainer == null) {
        break missingId;
      }

      // Custom components go through the same path as platform views: the search returns a View
      // and the assignment casts it to InstallmentComponent.
      id = R.id.payment_installment;
      InstallmentComponent paymentInstallment = ViewBindings.findChildViewById(rootView, id);
      if (paymentInstallment == null) {
        break missingId;
      }

      id = R.id.payment_method_card_error;
      PaymentMethodCardError paymentMethodCardError = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCardError == null) {
        break missingId;
      }

      id = R.id.payment_method_top_divider;
      View paymentMethodTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTopDivider == null) {
        break missingId;
      }

      id = R.id.payment_resume_component;
      PaymentResumeComponent paymentResumeComponent = ViewBindings.findChildViewById(rootView, id);
      if (paymentResumeComponent == null) {
        break missingId;
      }

      id = R.id.payment_resume_top_divider;
      View paymentResumeTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentResumeTopDivider == null) {
        break missingId;
      }

      id = R.id.pets_container;
      ConstraintLayout petsContainer = ViewBindings.findChildViewById(rootView, id);
      if (petsContainer == null) {
        break missingId;
      }

      id = R.id.pets_top_divider;
      View petsTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (petsTopDivider == null) {
        break missingId;
      }

      id = R.id.profile_container;
      ConstraintLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.profile_info_container;
      ConstraintLayout profileInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoContainer == null) {
        break missingId;
      }

      id = R.id.profile_top_divider;
      View profileTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileTopDivider == null) {
        break missingId;
      }

      // Requires AppCompatTextView or a subclass, unlike the TextView lookups around it.
      id = R.id.return_vet_warning_txt;
      AppCompatTextView returnVetWarningTxt = ViewBindings.findChildViewById(rootView, id);
      if (returnVetWarningTxt == null) {
        break missingId;
      }

      id = R.id.rv_pets;
      RecyclerView rvPets = ViewBindings.findChildViewById(rootView, id);
      if (rvPets == null) {
        break missingId;
      }

      id = R.id.selected_dh_payment_method;
      SelectedDhPaymentMethodComponent selectedDhPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (selectedDhPaymentMethod == null) {
        break missingId;
      }

      // textView13 and textView4 use camel-case ids rather than underscored ones, and their field
      // names keep that spelling unchanged.
      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_fourth_item_title;
      TextView txtFourthItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFourthItemTitle == null) {
        break missingId;
      }

      id = R.id.txt_fourth_item_value;
      TextView txtFourthItemValue = ViewBindings.findChildViewById(rootView, id);
      if (txtFourthItemValue == null) {
        break missingId;
      }

      id = R.id.txt_header_address;
      TextView txtHeaderAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderAddress == null) {
        break missingId;
      }

      id = R.id.txt_header_detail;
      TextView txtHeaderDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderDetail == null) {
        break missingId;
      }

      id = R.id.txt_header_payment;
      TextView txtHeaderPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderPayment == null) {
        break missingId;
      }

      id = R.id.txt_header_pets;
      TextView txtHeaderPets = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderPets == null) {
        break missingId;
      }

      id = R.id.txt_header_profile;
      TextView txtHeaderProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderProfile == null) {
        break missingId;
      }

      id = R.id.txt_header_resume;
      TextView txtHeaderResume = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderResume == null) {
        break missingId;
      }

      id = R.id.txt_hero_name;
      TextView txtHeroName = ViewBindings.findChildViewById(rootView, id);
      if (txtHeroName == null) {
        break missingId;
      }

      id = R.id.txt_hero_phone;
      TextView txtHeroPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtHeroPhone == null) {
        break missingId;
      }

      id = R.id.txt_no_profile_info;
      TextView txtNoProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtNoProfileInfo == null) {
        break missingId;
      }

      id = R.id.txt_second_item_title;
      TextView txtSecondItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondItemTitle == null) {
        break missingId;
      }

      id = R.id.txt_second_item_value;
      TextView txtSecondItemValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondItemValue == null) {
        break missingId;
      }

      // Example of the failure path: if this lookup returns null, the break leaves id set to
      // txt_service, and the exception message ends with that view's resource name.
      id = R.id.txt_service;
      TextView txtService = ViewBindings.findChildViewById(rootView, id);
      if (txtService == null) {
        break missingId;
      }

      id = R.id.txt_third_item_title;
      TextView txtThirdItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtThirdItemTitle == null) {
        break missingId;
      }

      id = R.id.txt_third_item_value;
      TextView txtThirdItemValue = ViewBindings.findChildViewById(rootView, id);
      if (txtThirdItemValue == null) {
        break missingId;
      }

      id = R.id.vet_payment_know_more_warning_button;
      Button vetPaymentKnowMoreWarningButton = ViewBindings.findChildViewById(rootView, id);
      if (vetPaymentKnowMoreWarningButton == null) {
        break missingId;
      }

      id = R.id.vet_payment_warning_container;
      ConstraintLayout vetPaymentWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (vetPaymentWarningContainer == null) {
        break missingId;
      }

      // Final lookup. Getting past this check means every required view was found, and only then
      // does the constructor run.
      id = R.id.vet_payment_warning_text;
      TextView vetPaymentWarningText = ViewBindings.findChildViewById(rootView, id);
      if (vetPaymentWarningText == null) {
        break missingId;
      }

      // The only place a binding is built. The root is cast to ConstraintLayout here, after all
      // lookups, and the arguments follow the constructor's parameter order one to one.
      return new FragmentOrderDetailsBinding((ConstraintLayout) rootView, addressContainer,
          addressDescription, addressIconImg, addressSelectedContainer, addressTitle,
          barrierPaymentMethod, btnInsertAddress, btnInsertPaymentMethod, btnMoreInfo,
          btnSelectNewAddress, containerAddress, containerAddressTopDivider,
          containerPaymentMethod, containerPaymentResume, fourthItemContainer, imgHeroAvatar,
          lytPaymentMethod, noProfileContainer, paymentInstallment, paymentMethodCardError,
          paymentMethodTopDivider, paymentResumeComponent, paymentResumeTopDivider, petsContainer,
          petsTopDivider, profileContainer, profileInfoContainer, profileTopDivider,
          returnVetWarningTxt, rvPets, selectedDhPaymentMethod, textView13, textView4, txtAddress,
          txtFourthItemTitle, txtFourthItemValue, txtHeaderAddress, txtHeaderDetail,
          txtHeaderPayment, txtHeaderPets, txtHeaderProfile, txtHeaderResume, txtHeroName,
          txtHeroPhone, txtNoProfileInfo, txtSecondItemTitle, txtSecondItemValue, txtService,
          txtThirdItemTitle, txtThirdItemValue, vetPaymentKnowMoreWarningButton,
          vetPaymentWarningContainer, vetPaymentWarningText);
    }
    // Reached only through a break, with id naming the failed lookup. getResourceName turns the
    // integer into a package:type/entry name ending in id and the entry, so the message names the
    // view as written in the layout rather than as a raw number. This local String shares its name
    // with the label, which Java allows because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, and nothing is returned.
    // Callers therefore never receive a partly filled binding: they get either all views or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
