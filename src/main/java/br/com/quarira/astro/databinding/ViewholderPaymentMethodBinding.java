/*
 * Binds the views of viewholder_payment_method, including a SelectedDhPaymentMethodComponent, a
 * Button and a nested ConstraintLayout, to final fields. inflate builds the tree and delegates to
 * bind. bind resolves seven ids in a fixed order and returns an instance only when every one is
 * present. Six ids come from the app's R class and one from the designsystem package's R class, so
 * the layout depends on an id declared there.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.SelectedDhPaymentMethodComponent;

public final class ViewholderPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnInsertPaymentMethod;

  /**
   * A nested ConstraintLayout, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView imgPayment;

  @NonNull
  public final SelectedDhPaymentMethodComponent selectedDhPaymentMethod;

  @NonNull
  public final TextView txtHeaderPayment;

  @NonNull
  public final TextView txtPaymentMethodInfo;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  private ViewholderPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnInsertPaymentMethod, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ImageView imgPayment, @NonNull SelectedDhPaymentMethodComponent selectedDhPaymentMethod,
      @NonNull TextView txtHeaderPayment, @NonNull TextView txtPaymentMethodInfo,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnInsertPaymentMethod = btnInsertPaymentMethod;
    this.constraintLayout5 = constraintLayout5;
    this.imgPayment = imgPayment;
    this.selectedDhPaymentMethod = selectedDhPaymentMethod;
    this.txtHeaderPayment = txtHeaderPayment;
    this.txtPaymentMethodInfo = txtPaymentMethodInfo;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.viewholder_payment_method, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPaymentMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view being searched, and a null result breaks out with it still set; e.g. if
    // the view at selected_dh_payment_method is missing, the first three lookups succeed and the
    // message names selected_dh_payment_method.
    missingId: {
      id = R.id.btn_insert_payment_method;
      Button btnInsertPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnInsertPaymentMethod == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.img_payment;
      ImageView imgPayment = ViewBindings.findChildViewById(rootView, id);
      if (imgPayment == null) {
        break missingId;
      }

      id = R.id.selected_dh_payment_method;
      SelectedDhPaymentMethodComponent selectedDhPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (selectedDhPaymentMethod == null) {
        break missingId;
      }

      id = R.id.txt_header_payment;
      TextView txtHeaderPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderPayment == null) {
        break missingId;
      }

      id = R.id.txt_payment_method_info;
      TextView txtPaymentMethodInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMethodInfo == null) {
        break missingId;
      }

      // This id comes from the designsystem package's R class, not this app's R, so the view in
      // the layout must carry that package's id.
      id = br.com.qualanix.designsystem.R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException for any other root type.
      return new ViewholderPaymentMethodBinding((ConstraintLayout) rootView, btnInsertPaymentMethod,
          constraintLayout5, imgPayment, selectedDhPaymentMethod, txtHeaderPayment,
          txtPaymentMethodInfo, view);
    }
    // Builds the message from the failing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
