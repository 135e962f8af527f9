/*
 * Binds the views of the item_payment_method_selectable layout, whose root is a RelativeLayout, to
 * typed fields. Both inflate overloads build the layout and pass its root to bind. bind looks up
 * seven child views by ID and reuses the root itself as the container field. The private
 * constructor runs only once all of them are present. Every field is final and refers to views
 * inside the one tree the binding was made from.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemPaymentMethodSelectableBinding implements ViewBinding {
  /**
   * Same object as itemPaymentMethodContainer, because bind stores the root view under both names.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView deleteButton;

  /**
   * Not a separate child: bind assigns the root view itself here, so changes made through this
   * field also affect getRoot().
   */
  @NonNull
  public final RelativeLayout itemPaymentMethodContainer;

  @NonNull
  public final TextView lastFourNumbers;

  @NonNull
  public final ImageView paymentMethodBrandImageview;

  @NonNull
  public final TextView paymentMethodBrandTextview;

  @NonNull
  public final RelativeLayout relativelayoutMethodBorder;

  @NonNull
  public final TextView textviewInvalidCardMsg;

  private ItemPaymentMethodSelectableBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView deleteButton,
      @NonNull RelativeLayout itemPaymentMethodContainer, @NonNull TextView lastFourNumbers,
      @NonNull ImageView paymentMethodBrandImageview, @NonNull TextView paymentMethodBrandTextview,
      @NonNull RelativeLayout relativelayoutMethodBorder,
      @NonNull TextView textviewInvalidCardMsg) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.deleteButton = deleteButton;
    this.itemPaymentMethodContainer = itemPaymentMethodContainer;
    this.lastFourNumbers = lastFourNumbers;
    this.paymentMethodBrandImageview = paymentMethodBrandImageview;
    this.paymentMethodBrandTextview = paymentMethodBrandTextview;
    this.relativelayoutMethodBorder = relativelayoutMethodBorder;
    this.textviewInvalidCardMsg = textviewInvalidCardMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root's layout attributes; attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.item_payment_method_selectable, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodSelectableBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every null lookup jumps past this block with id set to the missing view's ID. For example,
    // if checkbox and delete_button exist but last_four_numbers does not, the message names
    // last_four_numbers.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The container is taken as the root itself rather than looked up, so it needs no null
      // check. A root that is not a RelativeLayout throws ClassCastException at this cast, before
      // the later lookups run.
      RelativeLayout itemPaymentMethodContainer = (RelativeLayout) rootView;

      id = R.id.last_four_numbers;
      TextView lastFourNumbers = ViewBindings.findChildViewById(rootView, id);
      if (lastFourNumbers == null) {
        break missingId;
      }

      id = R.id.payment_method_brand_imageview;
      ImageView paymentMethodBrandImageview = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodBrandImageview == null) {
        break missingId;
      }

      id = R.id.payment_method_brand_textview;
      TextView paymentMethodBrandTextview = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodBrandTextview == null) {
        break missingId;
      }

      id = R.id.relativelayout_method_border;
      RelativeLayout relativelayoutMethodBorder = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutMethodBorder == null) {
        break missingId;
      }

      id = R.id.textview_invalid_card_msg;
      TextView textviewInvalidCardMsg = ViewBindings.findChildViewById(rootView, id);
      if (textviewInvalidCardMsg == null) {
        break missingId;
      }

      // The root was already cast successfully for the container, so this cast cannot fail here.
      return new ItemPaymentMethodSelectableBinding((RelativeLayout) rootView, checkbox, deleteButton,
          itemPaymentMethodContainer, lastFourNumbers, paymentMethodBrandImageview,
          paymentMethodBrandTextview, relativelayoutMethodBorder, textviewInvalidCardMsg);
    }
    // Turns the last attempted ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
