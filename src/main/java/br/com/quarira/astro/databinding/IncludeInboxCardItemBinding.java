/*
 * Holds typed references to the views of the inbox card item layout so callers reach them without
 * repeated id lookups. A caller gets an instance in one of two ways: it inflates the layout with
 * an inflate overload, which then delegates to bind, or it passes an already inflated root
 * straight to bind. bind resolves every required child by id in a fixed order. It constructs the
 * object only after all of them are found, and otherwise throws naming the first id that is
 * absent. After construction every field is final, so a binding always points at the same views.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.custom.component.CountDownView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeInboxCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierAlert;

  @NonNull
  public final AppCompatTextView highlightTextTextview;

  @NonNull
  public final ImageView imgIndicator;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final CircleImageView imgUserAvatar;

  @NonNull
  public final ConstraintLayout inboxCardItemLayout;

  @NonNull
  public final AppCompatTextView textDiscountPrice;

  @NonNull
  public final AppCompatTextView textviewProductId;

  @NonNull
  public final AppCompatTextView txtPerDay;

  @NonNull
  public final AppCompatTextView txtPeriod;

  @NonNull
  public final TextView txtPetsNames;

  @NonNull
  public final AppCompatTextView txtProduct;

  @NonNull
  public final AppCompatTextView txtProductDate;

  @NonNull
  public final AppCompatTextView txtProductPrice;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final View view4;

  @NonNull
  public final CountDownView viewCountdown;

  /**
   * Private so instances only come from bind, which passes a non-null value for every argument.
   */
  private IncludeInboxCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierAlert,
      @NonNull AppCompatTextView highlightTextTextview, @NonNull ImageView imgIndicator,
      @NonNull ImageView imgType, @NonNull CircleImageView imgUserAvatar,
      @NonNull ConstraintLayout inboxCardItemLayout, @NonNull AppCompatTextView textDiscountPrice,
      @NonNull AppCompatTextView textviewProductId, @NonNull AppCompatTextView txtPerDay,
      @NonNull AppCompatTextView txtPeriod, @NonNull TextView txtPetsNames,
      @NonNull AppCompatTextView txtProduct, @NonNull AppCompatTextView txtProductDate,
      @NonNull AppCompatTextView txtProductPrice, @NonNull TextView txtUserName, @NonNull View view4,
      @NonNull CountDownView viewCountdown) {
    this.rootView = rootView;
    this.barrierAlert = barrierAlert;
    this.highlightTextTextview = highlightTextTextview;
    this.imgIndicator = imgIndicator;
    this.imgType = imgType;
    this.imgUserAvatar = imgUserAvatar;
    this.inboxCardItemLayout = inboxCardItemLayout;
    this.textDiscountPrice = textDiscountPrice;
    this.textviewProductId = textviewProductId;
    this.txtPerDay = txtPerDay;
    this.txtPeriod = txtPeriod;
    this.txtPetsNames = txtPetsNames;
    this.txtProduct = txtProduct;
    this.txtProductDate = txtProductDate;
    this.txtProductPrice = txtProductPrice;
    this.txtUserName = txtUserName;
    this.view4 = view4;
    this.viewCountdown = viewCountdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Exposes the root through the ViewBinding interface, so code that only knows that interface
    // can still attach or measure the card.
    return rootView;
  }

  @NonNull
  public static IncludeInboxCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInboxCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent. Attachment is then left to the explicit addView below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.include_inbox_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInboxCardItemBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup; when a lookup fails and control leaves the block,
    // this is the id reported in the exception.
    int id;
    // Labeled block used as an early exit: each null lookup breaks here, skipping the constructor
    // and falling through to the throw.
    missingId: {
      id = R.id.barrier_alert;
      // findChildViewById searches below the root, so a view with this id must exist inside the
      // layout; a null result stops the whole bind.
      Barrier barrierAlert = ViewBindings.findChildViewById(rootView, id);
      if (barrierAlert == null) {
        break missingId;
      }

      id = R.id.highlight_text_textview;
      AppCompatTextView highlightTextTextview = ViewBindings.findChildViewById(rootView, id);
      if (highlightTextTextview == null) {
        break missingId;
      }

      id = R.id.img_indicator;
      ImageView imgIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgIndicator == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      CircleImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as this field, and the cast throws
      // ClassCastException if the passed view is not a ConstraintLayout.
      ConstraintLayout inboxCardItemLayout = (ConstraintLayout) rootView;

      id = R.id.text_discount_price;
      AppCompatTextView textDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountPrice == null) {
        break missingId;
      }

      id = R.id.textview_product_id;
      AppCompatTextView textviewProductId = ViewBindings.findChildViewById(rootView, id);
      if (textviewProductId == null) {
        break missingId;
      }

      id = R.id.txt_per_day;
      AppCompatTextView txtPerDay = ViewBindings.findChildViewById(rootView, id);
      if (txtPerDay == null) {
        break missingId;
      }

      id = R.id.txt_period;
      AppCompatTextView txtPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriod == null) {
        break missingId;
      }

      id = R.id.txt_pets_names;
      TextView txtPetsNames = ViewBindings.findChildViewById(rootView, id);
      if (txtPetsNames == null) {
        break missingId;
      }

      id = R.id.txt_product;
      AppCompatTextView txtProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
        break missingId;
      }

      id = R.id.txt_product_date;
      AppCompatTextView txtProductDate = ViewBindings.findChildViewById(rootView, id);
      if (txtProductDate == null) {
        break missingId;
      }

      id = R.id.txt_product_price;
      AppCompatTextView txtProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtProductPrice == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_countdown;
      CountDownView viewCountdown = ViewBindings.findChildViewById(rootView, id);
      if (viewCountdown == null) {
        break missingId;
      }

      // Reached only when all sixteen child lookups returned non-null, so every field of the new
      // binding is set.
      return new IncludeInboxCardItemBinding((ConstraintLayout) rootView, barrierAlert,
          highlightTextTextview, imgIndicator, imgType, imgUserAvatar, inboxCardItemLayout,
          textDiscountPrice, textviewProductId, txtPerDay, txtPeriod, txtPetsNames, txtProduct,
          txtProductDate, txtProductPrice, txtUserName, view4, viewCountdown);
    }
    // getResourceName turns the failing id into its full resource name, for example one ending in
    // id/txt_product_price. Lookups run in a fixed order, so if both img_type and view4 are
    // absent, only img_type is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
