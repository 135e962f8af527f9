/*
 * Wraps the payment step layout, a FrameLayout root exposing a continue-button container,
 * insert-payment-method and next-screen buttons, a payment-type selector component, and a
 * component showing the selected payment method. inflate builds the hierarchy and passes it to
 * bind. bind looks up the five children in ID-name order and constructs the binding only once all
 * are found. The public fields are final, so one binding always refers to the same views for its
 * lifetime.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.SelectedDhPaymentMethodComponent;
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectPaymentTypeComponent;

public final class DogWalkingCreatePaymentFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RelativeLayout continueButtonContainer;

  public final Button insertPaymentMethod;

  public final Button nextScreenButton;

  public final SelectPaymentTypeComponent selectPaymentTypeComponent;

  public final SelectedDhPaymentMethodComponent selectedDhPaymentMethod;

  /**
   * Parameters follow the lookup order in bind; the two Button parameters sit side by side, so
   * swapping them would still compile and wire each field to the wrong button.
   */
  private DogWalkingCreatePaymentFragmentBinding(FrameLayout rootView,
      RelativeLayout continueButtonContainer, Button insertPaymentMethod, Button nextScreenButton,
      SelectPaymentTypeComponent selectPaymentTypeComponent,
      SelectedDhPaymentMethodComponent selectedDhPaymentMethod) {
    this.rootView = rootView;
    this.continueButtonContainer = continueButtonContainer;
    this.insertPaymentMethod = insertPaymentMethod;
    this.nextScreenButton = nextScreenButton;
    this.selectPaymentTypeComponent = selectPaymentTypeComponent;
    this.selectedDhPaymentMethod = selectedDhPaymentMethod;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DogWalkingCreatePaymentFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DogWalkingCreatePaymentFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from adding the root; parent may be null unless
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.dog_walking_create_payment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DogWalkingCreatePaymentFragmentBinding bind(View rootView) {
    int id;
    // Each ID is stored before its search so a break leaves the failing one in id; a root missing
    // only selected_dh_payment_method passes four lookups and reports that name.
    missingId: {
      id = R.id.continue_button_container;
      RelativeLayout continueButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonContainer == null) {
        break missingId;
      }

      id = R.id.insert_payment_method;
      Button insertPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (insertPaymentMethod == null) {
        break missingId;
      }

      id = R.id.next_screen_button;
      Button nextScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (nextScreenButton == null) {
        break missingId;
      }

      id = R.id.select_payment_type_component;
      SelectPaymentTypeComponent selectPaymentTypeComponent = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentTypeComponent == null) {
        break missingId;
      }

      id = R.id.selected_dh_payment_method;
      // The declared type sets what findChildViewById returns; a view of another class with this
      // ID throws ClassCastException at this assignment.
      SelectedDhPaymentMethodComponent selectedDhPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (selectedDhPaymentMethod == null) {
        break missingId;
      }

      // Requires a FrameLayout root, the same type getRoot returns; every child reference is
      // non-null here.
      return new DogWalkingCreatePaymentFragmentBinding((FrameLayout) rootView,
          continueButtonContainer, insertPaymentMethod, nextScreenButton,
          selectPaymentTypeComponent, selectedDhPaymentMethod);
    }
    // id still holds the ID that failed, which getResourceName turns into a full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
