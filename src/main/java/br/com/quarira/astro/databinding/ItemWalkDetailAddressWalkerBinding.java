/*
 * Binds the item_walk_detail_address_walker layout, a LinearLayout root with five views: address
 * text, a map button, a title icon, title text and an extra text line. Both inflate overloads
 * funnel into bind. bind resolves the five ids in a fixed order and builds the binding only if
 * every one is found. Otherwise it throws a NullPointerException naming the first id that fails.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemWalkDetailAddressWalkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final Button seeInMapBtn;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView willBeHomeTxt;

  private ItemWalkDetailAddressWalkerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressText, @NonNull Button seeInMapBtn, @NonNull ImageView titleIcon,
      @NonNull TextView titleText, @NonNull TextView willBeHomeTxt) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.seeInMapBtn = seeInMapBtn;
    this.titleIcon = titleIcon;
    this.titleText = titleText;
    this.willBeHomeTxt = willBeHomeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalkDetailAddressWalkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalkDetailAddressWalkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent to layout parameters only. Attaching is done by addView, which
    // throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.item_walk_detail_address_walker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalkDetailAddressWalkerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the five lookups, so a break reports exactly one id: the earliest
    // missing in order. For example, if address_text and see_in_map_btn resolve but title_icon
    // does not, title_icon is named even when later views are also absent.
    missingId: {
      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.see_in_map_btn;
      // The assignment decides the expected type. A view with this id that is not a Button throws
      // ClassCastException rather than breaking out.
      Button seeInMapBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeInMapBtn == null) {
        break missingId;
      }

      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.will_be_home_txt;
      TextView willBeHomeTxt = ViewBindings.findChildViewById(rootView, id);
      if (willBeHomeTxt == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Swapping the two TextView
      // title and extra-line arguments would still compile, because both are TextViews.
      return new ItemWalkDetailAddressWalkerBinding((LinearLayout) rootView, addressText, seeInMapBtn,
          titleIcon, titleText, willBeHomeTxt);
    }
    // Only a failed lookup arrives here. The resource name of the last id tried becomes part of
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
