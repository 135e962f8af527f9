/*
 * Gives typed access to the children of the item_resume_payment_info layout: an arrow image and
 * two text views under a RelativeLayout root. The inflate methods create the view and pass it to
 * bind, which looks up the children in order and throws, naming the first one absent.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemResumePaymentInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * Same object as the root view; bind assigns the root itself rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout itemResumeTextContainer;

  @NonNull
  public final TextView textBrand;

  @NonNull
  public final TextView textNumber;

  private ItemResumePaymentInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull RelativeLayout itemResumeTextContainer,
      @NonNull TextView textBrand, @NonNull TextView textNumber) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.itemResumeTextContainer = itemResumeTextContainer;
    this.textBrand = textBrand;
    this.textNumber = textNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumePaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumePaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent, if any, only supplies layout params, and the returned
    // view is the layout's root, which bind needs.
    View root = inflater.inflate(R.layout.item_resume_payment_info, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumePaymentInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so this step cannot fail and leaves id unchanged for
      // the error message.
      RelativeLayout itemResumeTextContainer = (RelativeLayout) rootView;

      id = R.id.text_brand;
      TextView textBrand = ViewBindings.findChildViewById(rootView, id);
      if (textBrand == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      return new ItemResumePaymentInfoBinding((RelativeLayout) rootView, arrowIcon,
          itemResumeTextContainer, textBrand, textNumber);
    }
    // If arrow_icon is found but text_brand is not, id still holds R.id.text_brand and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
