/*
 * Binds the dialog_choose_coupon layout: a list of coupons, a selection prompt text, and an
 * EditText with a button for adding a new coupon. The two inflate methods create the LinearLayout
 * root and hand it to bind. bind checks four ids in order and throws, naming the first one it
 * cannot find.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class DialogChooseCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the platform id android.R.id.list rather than an id defined by this app.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final Button newCouponAddButton;

  @NonNull
  public final EditText newCouponAddText;

  @NonNull
  public final TextView selectCouponText;

  private DialogChooseCouponBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
      @NonNull Button newCouponAddButton, @NonNull EditText newCouponAddText,
      @NonNull TextView selectCouponText) {
    this.rootView = rootView;
    this.list = list;
    this.newCouponAddButton = newCouponAddButton;
    this.newCouponAddText = newCouponAddText;
    this.selectCouponText = selectCouponText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so that bind receives the layout's root instead of parent; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_choose_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Checked first, so when several views are missing the message names the list. Because this
      // is a platform id, getResourceName reports it under the android package, not this app's.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The add button and its EditText are each looked up from the root, so neither lookup
      // depends on where the other sits in the tree.
      id = R.id.new_coupon_add_button;
      Button newCouponAddButton = ViewBindings.findChildViewById(rootView, id);
      if (newCouponAddButton == null) {
        break missingId;
      }

      id = R.id.new_coupon_add_text;
      EditText newCouponAddText = ViewBindings.findChildViewById(rootView, id);
      if (newCouponAddText == null) {
        break missingId;
      }

      id = R.id.select_coupon_text;
      TextView selectCouponText = ViewBindings.findChildViewById(rootView, id);
      if (selectCouponText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogChooseCouponBinding((LinearLayout) rootView, list, newCouponAddButton,
          newCouponAddText, selectCouponText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
