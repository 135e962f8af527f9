/*
 * Binds the item_walk_detail_address_client layout, a LinearLayout root holding an address
 * TextView, a title ImageView and a title TextView. Both inflate overloads return through bind.
 * bind checks the three ids in order and builds the binding only when all of them resolve,
 * otherwise throwing a NullPointerException for the first id that fails.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemWalkDetailAddressClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView titleText;

  private ItemWalkDetailAddressClientBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressText, @NonNull ImageView titleIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.titleIcon = titleIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalkDetailAddressClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalkDetailAddressClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means parent only contributes layout parameters. The addView below attaches the root
    // and throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.item_walk_detail_address_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalkDetailAddressClientBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before testing it, so the break reports the first missing view.
    // For example, if address_text and title_icon resolve but title_text does not, the message
    // names title_text.
    missingId: {
      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.title_icon;
      // A view carrying this id that is not an ImageView throws ClassCastException here instead of
      // counting as missing.
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemWalkDetailAddressClientBinding((LinearLayout) rootView, addressText, titleIcon,
          titleText);
    }
    // Reached only by a break. getResourceName turns the failing int id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
