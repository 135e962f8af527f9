/*
 * Provides final, typed fields for the views of viewholder_payment_resume: a nested
 * ConstraintLayout, an image view, five text views and a plain View. Both inflate forms end in
 * bind, which resolves the eight ids in order. It builds the instance only when all of them exist,
 * and the first absent id is reported in a NullPointerException.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ViewholderPaymentResumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested layout, not the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView imgResume;

  @NonNull
  public final TextView txtHeaderResume;

  @NonNull
  public final TextView txtOrders;

  @NonNull
  public final TextView txtPerProduct;

  @NonNull
  public final TextView txtProducts;

  @NonNull
  public final TextView txtValuePerOrder;

  /**
   * Held as a plain View; callers that need a subtype must cast.
   */
  @NonNull
  public final View view12;

  private ViewholderPaymentResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView imgResume,
      @NonNull TextView txtHeaderResume, @NonNull TextView txtOrders,
      @NonNull TextView txtPerProduct, @NonNull TextView txtProducts,
      @NonNull TextView txtValuePerOrder, @NonNull View view12) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.imgResume = imgResume;
    this.txtHeaderResume = txtHeaderResume;
    this.txtOrders = txtOrders;
    this.txtPerProduct = txtPerProduct;
    this.txtProducts = txtProducts;
    this.txtValuePerOrder = txtValuePerOrder;
    this.view12 = view12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPaymentResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPaymentResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is what bind receives.
    View root = inflater.inflate(R.layout.viewholder_payment_resume, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPaymentResumeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id set to that view; e.g. a missing view12 means the
    // seven earlier lookups all succeeded and the message names view12.
    missingId: {
      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.img_resume;
      ImageView imgResume = ViewBindings.findChildViewById(rootView, id);
      if (imgResume == null) {
        break missingId;
      }

      id = R.id.txt_header_resume;
      TextView txtHeaderResume = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderResume == null) {
        break missingId;
      }

      id = R.id.txt_orders;
      TextView txtOrders = ViewBindings.findChildViewById(rootView, id);
      if (txtOrders == null) {
        break missingId;
      }

      id = R.id.txt_per_product;
      TextView txtPerProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtPerProduct == null) {
        break missingId;
      }

      id = R.id.txt_products;
      TextView txtProducts = ViewBindings.findChildViewById(rootView, id);
      if (txtProducts == null) {
        break missingId;
      }

      id = R.id.txt_value_per_order;
      TextView txtValuePerOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtValuePerOrder == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ViewholderPaymentResumeBinding((ConstraintLayout) rootView, constraintLayout6,
          imgResume, txtHeaderResume, txtOrders, txtPerProduct, txtProducts, txtValuePerOrder,
          view12);
    }
    // Reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
