/*
 * Binds the item_walk_detail layout: a LinearLayout root with a RelativeLayout holder, a title
 * icon and a title text. inflate hands the new view to bind. bind checks the three children in a
 * fixed order and throws a NullPointerException naming the first one that is missing, so no partly
 * filled instance is ever returned.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemWalkDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutHolder;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView titleText;

  private ItemWalkDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutHolder, @NonNull ImageView titleIcon,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.layoutHolder = layoutHolder;
    this.titleIcon = titleIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so that the root's layout attributes are resolved against it, but it is
    // never attached here. attachToParent=true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_walk_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalkDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookup order decides which id is reported when several are missing. For example, with
    // both holder and icon absent, only layout_holder is named.
    missingId: {
      id = R.id.layout_holder;
      RelativeLayout layoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutHolder == null) {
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

      // The cast assumes a LinearLayout root, which matches the type getRoot() returns.
      return new ItemWalkDetailBinding((LinearLayout) rootView, layoutHolder, titleIcon, titleText);
    }
    // id still holds the value assigned just before the failing check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
