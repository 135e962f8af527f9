/*
 * Binds the payment-methods screen layout to typed fields. inflate builds the view tree from
 * R.layout.dog_walking_create_payment_methods_fragment and passes it to bind. bind looks up two
 * buttons, a SelectPaymentMethodComponent and a title under the root, and only then builds an
 * instance. bind also accepts a tree inflated elsewhere, provided its root is a FrameLayout that
 * holds those four ids.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.feature.components.SelectPaymentMethodComponent;

public final class DogWalkingCreatePaymentMethodsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addPaymentMethod;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final SelectPaymentMethodComponent selectPaymentMethods;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to build an instance and every field it fills has already
   * passed a null check.
   */
  private DogWalkingCreatePaymentMethodsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button addPaymentMethod, @NonNull Button continueButton,
      @NonNull SelectPaymentMethodComponent selectPaymentMethods, @NonNull TextView title) {
    this.rootView = rootView;
    this.addPaymentMethod = addPaymentMethod;
    this.continueButton = continueButton;
    this.selectPaymentMethods = selectPaymentMethods;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DogWalkingCreatePaymentMethodsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DogWalkingCreatePaymentMethodsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach (last argument false), so parent only supplies layout
    // params. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dog_walking_create_payment_methods_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DogWalkingCreatePaymentMethodsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in this fixed order, so the error names the earliest absent id: with both
    // add_payment_method and title missing, it reports add_payment_method.
    missingId: {
      id = R.id.add_payment_method;
      Button addPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethod == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.select_payment_methods;
      SelectPaymentMethodComponent selectPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentMethods == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other root type throws ClassCastException here even
      // after all four children were found.
      return new DogWalkingCreatePaymentMethodsFragmentBinding((FrameLayout) rootView,
          addPaymentMethod, continueButton, selectPaymentMethods, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
