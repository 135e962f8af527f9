/*
 * Binds the fragment_vet_resume layout: inflate builds the view tree, and bind looks up eleven
 * children by id, including PaymentResumeComponent and InstallmentComponent views, a
 * NestedScrollView and a plain View. bind returns them in one object with a ConstraintLayout root,
 * or stops at the first absent id and throws a NullPointerException naming it. All fields are
 * final and set once by the private constructor, which only bind calls.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.custom.component.InstallmentComponent;
import br.com.quarira.astro.new_structure.custom.component.PaymentResumeComponent;

public final class FragmentVetResumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PaymentResumeComponent paymentResumeComponent;

  @NonNull
  public final ConstraintLayout vetInstallmentsContainer;

  @NonNull
  public final InstallmentComponent vetInstallmentsView;

  @NonNull
  public final AppCompatButton vetProceedPaymentButton;

  @NonNull
  public final ConstraintLayout vetProceedPaymentContainer;

  @NonNull
  public final TextView vetResumeDescription;

  @NonNull
  public final NestedScrollView vetResumeScroll;

  @NonNull
  public final TextView vetResumeTitle;

  /**
   * Declared as a plain View, so the layout may use any view class under this id without failing
   * the typed lookup.
   */
  @NonNull
  public final View vetTotalBottomDivider;

  @NonNull
  public final TextView vetTotalToReceiveTitle;

  @NonNull
  public final TextView vetTotalToReceiveValue;

  /**
   * The parameter order must match the call in bind; several neighbours share the TextView or
   * ConstraintLayout type, so a swap would compile and wire views to the wrong fields.
   */
  private FragmentVetResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaymentResumeComponent paymentResumeComponent,
      @NonNull ConstraintLayout vetInstallmentsContainer,
      @NonNull InstallmentComponent vetInstallmentsView,
      @NonNull AppCompatButton vetProceedPaymentButton,
      @NonNull ConstraintLayout vetProceedPaymentContainer,
      @NonNull TextView vetResumeDescription, @NonNull NestedScrollView vetResumeScroll,
      @NonNull TextView vetResumeTitle, @NonNull View vetTotalBottomDivider,
      @NonNull TextView vetTotalToReceiveTitle, @NonNull TextView vetTotalToReceiveValue) {
    this.rootView = rootView;
    this.paymentResumeComponent = paymentResumeComponent;
    this.vetInstallmentsContainer = vetInstallmentsContainer;
    this.vetInstallmentsView = vetInstallmentsView;
    this.vetProceedPaymentButton = vetProceedPaymentButton;
    this.vetProceedPaymentContainer = vetProceedPaymentContainer;
    this.vetResumeDescription = vetResumeDescription;
    this.vetResumeScroll = vetResumeScroll;
    this.vetResumeTitle = vetResumeTitle;
    this.vetTotalBottomDivider = vetTotalBottomDivider;
    this.vetTotalToReceiveTitle = vetTotalToReceiveTitle;
    this.vetTotalToReceiveValue = vetTotalToReceiveValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVetResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached so that bind receives the layout root, and it is added
   * to parent afterwards only when attachToParent is true.
   */
  @NonNull
  public static FragmentVetResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vet_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVetResumeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this block to the error path, with id still holding the id
    // just tried.
    missingId: {
      // Custom component types take part in the lookup like any view: if the view found under this
      // id is not that class, the assignment throws ClassCastException instead of reporting a
      // missing view.
      id = R.id.paymentResumeComponent;
      PaymentResumeComponent paymentResumeComponent = ViewBindings.findChildViewById(rootView, id);
      if (paymentResumeComponent == null) {
        break missingId;
      }

      id = R.id.vetInstallmentsContainer;
      ConstraintLayout vetInstallmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vetInstallmentsContainer == null) {
        break missingId;
      }

      id = R.id.vetInstallmentsView;
      InstallmentComponent vetInstallmentsView = ViewBindings.findChildViewById(rootView, id);
      if (vetInstallmentsView == null) {
        break missingId;
      }

      id = R.id.vetProceedPaymentButton;
      AppCompatButton vetProceedPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (vetProceedPaymentButton == null) {
        break missingId;
      }

      id = R.id.vetProceedPaymentContainer;
      ConstraintLayout vetProceedPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (vetProceedPaymentContainer == null) {
        break missingId;
      }

      id = R.id.vetResumeDescription;
      TextView vetResumeDescription = ViewBindings.findChildViewById(rootView, id);
      if (vetResumeDescription == null) {
        break missingId;
      }

      id = R.id.vetResumeScroll;
      NestedScrollView vetResumeScroll = ViewBindings.findChildViewById(rootView, id);
      if (vetResumeScroll == null) {
        break missingId;
      }

      id = R.id.vetResumeTitle;
      TextView vetResumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (vetResumeTitle == null) {
        break missingId;
      }

      // A lookup typed as View only checks that the id exists; it never fails on class.
      id = R.id.vetTotalBottomDivider;
      View vetTotalBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vetTotalBottomDivider == null) {
        break missingId;
      }

      id = R.id.vetTotalToReceiveTitle;
      TextView vetTotalToReceiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (vetTotalToReceiveTitle == null) {
        break missingId;
      }

      id = R.id.vetTotalToReceiveValue;
      TextView vetTotalToReceiveValue = ViewBindings.findChildViewById(rootView, id);
      if (vetTotalToReceiveValue == null) {
        break missingId;
      }

      // Reached only after all eleven views were found; the root must be a ConstraintLayout for
      // the cast.
      return new FragmentVetResumeBinding((ConstraintLayout) rootView, paymentResumeComponent,
          vetInstallmentsContainer, vetInstallmentsView, vetProceedPaymentButton,
          vetProceedPaymentContainer, vetResumeDescription, vetResumeScroll, vetResumeTitle,
          vetTotalBottomDivider, vetTotalToReceiveTitle, vetTotalToReceiveValue);
    }
    // The numeric id is resolved to a name of the form package:id/entry, so a missing
    // vetResumeScroll, for example, is reported as id/vetResumeScroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
