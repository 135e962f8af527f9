/*
 * Binds the views of the viewholder_host_data layout to typed final fields, so callers reach them
 * without repeated lookups. Callers either inflate the layout, which hands the new root to bind,
 * or call bind on a root they already hold. bind resolves every required child by id and either
 * returns a fully populated instance or throws. The instance keeps only references, so it reflects
 * the tree as found at bind time and never searches it again.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is final and set once by the private constructor, so all of them are non-null
 * whenever an instance exists.
 */
public final class ViewholderHostDataBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type from View
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which applies its visibility to the set of widgets it references
   * rather than drawing anything itself.
   */
  @NonNull
  public final Group groupPricing;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ScaleRatingBar rbHost;

  @NonNull
  public final TextView textDiscountPrice;

  @NonNull
  public final TextView txtCurrencySymbol;

  @NonNull
  public final TextView txtHostLocation;

  @NonNull
  public final TextView txtHostName;

  @NonNull
  public final TextView txtPerNight;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtReviewsCount;

  private ViewholderHostDataBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupPricing,
      @NonNull CircleImageView imgAvatar, @NonNull ScaleRatingBar rbHost,
      @NonNull TextView textDiscountPrice, @NonNull TextView txtCurrencySymbol,
      @NonNull TextView txtHostLocation, @NonNull TextView txtHostName,
      @NonNull TextView txtPerNight, @NonNull TextView txtPrice, @NonNull TextView txtReviewsCount) {
    this.rootView = rootView;
    this.groupPricing = groupPricing;
    this.imgAvatar = imgAvatar;
    this.rbHost = rbHost;
    this.textDiscountPrice = textDiscountPrice;
    this.txtCurrencySymbol = txtCurrencySymbol;
    this.txtHostLocation = txtHostLocation;
    this.txtHostName = txtHostName;
    this.txtPerNight = txtPerNight;
    this.txtPrice = txtPrice;
    this.txtReviewsCount = txtReviewsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHostDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // layout_ attributes from XML are dropped; the three-argument form keeps them when given a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHostDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the inflater returns
    // the layout's own root rather than parent, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.viewholder_host_data, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHostDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // absent view; e.g. if group_pricing is found but img_avatar is not, the second check breaks
    // with id = R.id.img_avatar and the remaining eight lookups never run.
    missingId: {
      id = R.id.group_pricing;
      Group groupPricing = ViewBindings.findChildViewById(rootView, id);
      if (groupPricing == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.rb_host;
      ScaleRatingBar rbHost = ViewBindings.findChildViewById(rootView, id);
      if (rbHost == null) {
        break missingId;
      }

      id = R.id.text_discount_price;
      TextView textDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountPrice == null) {
        break missingId;
      }

      id = R.id.txt_currency_symbol;
      TextView txtCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.txt_host_location;
      TextView txtHostLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtHostLocation == null) {
        break missingId;
      }

      id = R.id.txt_host_name;
      TextView txtHostName = ViewBindings.findChildViewById(rootView, id);
      if (txtHostName == null) {
        break missingId;
      }

      id = R.id.txt_per_night;
      TextView txtPerNight = ViewBindings.findChildViewById(rootView, id);
      if (txtPerNight == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_reviews_count;
      TextView txtReviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewsCount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewholderHostDataBinding((ConstraintLayout) rootView, groupPricing, imgAvatar,
          rbHost, textDiscountPrice, txtCurrencySymbol, txtHostLocation, txtHostName, txtPerNight,
          txtPrice, txtReviewsCount);
    }
    // Reached only through a break; the resource name turns the numeric id into a readable entry
    // for the message, and the exception is unchecked, so callers are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
