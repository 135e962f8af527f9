/*
 * Binds the item_walk_detail_orientation_walker layout, a LinearLayout root holding a title icon,
 * a title text and an orientations TextView. Callers either inflate it here, which then calls
 * bind, or pass an already inflated view to bind. bind checks all three children before
 * construction, so no field is ever null.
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

public final class ItemWalkDetailOrientationWalkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orientationsText;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView titleText;

  private ItemWalkDetailOrientationWalkerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orientationsText, @NonNull ImageView titleIcon,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.orientationsText = orientationsText;
    this.titleIcon = titleIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalkDetailOrientationWalkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalkDetailOrientationWalkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the item root, not parent; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_walk_detail_orientation_walker, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalkDetailOrientationWalkerBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // Lookups search only inside rootView, so the title_icon and title_text ids shared with other
    // item layouts resolve to this item's own views.
    missingId: {
      id = R.id.orientations_text;
      TextView orientationsText = ViewBindings.findChildViewById(rootView, id);
      if (orientationsText == null) {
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

      // Reached only when all three views were found; a non-LinearLayout root throws
      // ClassCastException.
      return new ItemWalkDetailOrientationWalkerBinding((LinearLayout) rootView, orientationsText,
          titleIcon, titleText);
    }
    // Yields a name of the form package:id/entry, e.g. ending in id/orientations_text when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
