/*
 * Inflates or wraps the my_client_viewholder layout and keeps typed, final references to its
 * views, so later code can use them without further lookups or null checks. Both inflate overloads
 * end in bind. bind resolves each required child by id in a fixed order and throws on the first
 * one it cannot find. The root is held privately and returned by getRoot, and myClientView is that
 * same root object under a public name. A binding describes one inflated hierarchy for its whole
 * life.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class MyClientViewholderBinding implements ViewBinding {
  /**
   * Top of the hierarchy. bind casts it to ConstraintLayout, so a layout with another root type
   * fails with ClassCastException instead of binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatImageView clientPhoto;

  @NonNull
  public final AppCompatImageView lastOrderImage;

  @NonNull
  public final AppCompatTextView lastOrderText;

  @NonNull
  public final AppCompatTextView lastOrderTitle;

  /**
   * This is the same object as rootView. It is taken from the root itself rather than found by id,
   * so it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout myClientView;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView petsText;

  @NonNull
  public final View separatorView;

  @NonNull
  public final View topView;

  @NonNull
  public final AppCompatImageView totalOrdersImage;

  @NonNull
  public final AppCompatTextView totalOrdersText;

  @NonNull
  public final AppCompatTextView totalOrdersTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private MyClientViewholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowImage, @NonNull AppCompatImageView clientPhoto,
      @NonNull AppCompatImageView lastOrderImage, @NonNull AppCompatTextView lastOrderText,
      @NonNull AppCompatTextView lastOrderTitle, @NonNull ConstraintLayout myClientView,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView petsText,
      @NonNull View separatorView, @NonNull View topView, @NonNull AppCompatImageView totalOrdersImage,
      @NonNull AppCompatTextView totalOrdersText, @NonNull AppCompatTextView totalOrdersTitle) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.clientPhoto = clientPhoto;
    this.lastOrderImage = lastOrderImage;
    this.lastOrderText = lastOrderText;
    this.lastOrderTitle = lastOrderTitle;
    this.myClientView = myClientView;
    this.nameText = nameText;
    this.petsText = petsText;
    this.separatorView = separatorView;
    this.topView = topView;
    this.totalOrdersImage = totalOrdersImage;
    this.totalOrdersText = totalOrdersText;
    this.totalOrdersTitle = totalOrdersTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, which leaves the
   * root detached.
   */
  @NonNull
  public static MyClientViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach always false, so it only shapes the root's layout
   * params. The root is then added here when attachToParent is true, and a null parent in that
   * case throws NullPointerException at addView.
   */
  @NonNull
  public static MyClientViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_client_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyClientViewholderBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so when a lookup fails and the block is left, id names the
    // view that was missing.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below. Reaching
    // the return means all twelve looked-up views were found.
    missingId: {
      id = R.id.arrow_image;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.client_photo;
      AppCompatImageView clientPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clientPhoto == null) {
        break missingId;
      }

      id = R.id.last_order_image;
      AppCompatImageView lastOrderImage = ViewBindings.findChildViewById(rootView, id);
      if (lastOrderImage == null) {
        break missingId;
      }

      id = R.id.last_order_text;
      AppCompatTextView lastOrderText = ViewBindings.findChildViewById(rootView, id);
      if (lastOrderText == null) {
        break missingId;
      }

      id = R.id.last_order_title;
      AppCompatTextView lastOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastOrderTitle == null) {
        break missingId;
      }

      // No lookup is done here. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout myClientView = (ConstraintLayout) rootView;

      id = R.id.name_text;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.pets_text;
      AppCompatTextView petsText = ViewBindings.findChildViewById(rootView, id);
      if (petsText == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.total_orders_image;
      AppCompatImageView totalOrdersImage = ViewBindings.findChildViewById(rootView, id);
      if (totalOrdersImage == null) {
        break missingId;
      }

      id = R.id.total_orders_text;
      AppCompatTextView totalOrdersText = ViewBindings.findChildViewById(rootView, id);
      if (totalOrdersText == null) {
        break missingId;
      }

      id = R.id.total_orders_title;
      AppCompatTextView totalOrdersTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalOrdersTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so the constructor's non-null contract
      // holds.
      return new MyClientViewholderBinding((ConstraintLayout) rootView, arrowImage, clientPhoto,
          lastOrderImage, lastOrderText, lastOrderTitle, myClientView, nameText, petsText,
          separatorView, topView, totalOrdersImage, totalOrdersText, totalOrdersTitle);
    }
    // Converts the failing id into its resource name. For example, if arrow_image is absent the
    // message ends in br.com.quarira.astro:id/arrow_image, which says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
