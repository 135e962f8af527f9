/*
 * Gives typed access to the views of the profile map layout: a LinearLayout root holding an icon,
 * a MapView, a title and an address text. Both inflate overloads end in bind, and a caller that
 * already has the inflated view can call bind directly. bind looks up each child by id and hands
 * them to the private constructor, so an instance exists only when all four children were found
 * and every field is non-null.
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

import com.google.android.gms.maps.MapView;

public final class FragmentProfileMapContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView highlightIconImageview;

  @NonNull
  public final MapView listMapMapview;

  @NonNull
  public final TextView listMapTitle;

  @NonNull
  public final TextView listRegionAddress;

  private FragmentProfileMapContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView highlightIconImageview, @NonNull MapView listMapMapview,
      @NonNull TextView listMapTitle, @NonNull TextView listRegionAddress) {
    this.rootView = rootView;
    this.highlightIconImageview = highlightIconImageview;
    this.listMapMapview = listMapMapview;
    this.listMapTitle = listMapTitle;
    this.listRegionAddress = listRegionAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileMapContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileMapContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the parent only supplies layout params; attaching is done
    // below by addView, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_map_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileMapContainerBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.highlight_icon_imageview;
      ImageView highlightIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (highlightIconImageview == null) {
        break missingId;
      }

      id = R.id.list_map_mapview;
      MapView listMapMapview = ViewBindings.findChildViewById(rootView, id);
      if (listMapMapview == null) {
        break missingId;
      }

      id = R.id.list_map_title;
      TextView listMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (listMapTitle == null) {
        break missingId;
      }

      id = R.id.list_region_address;
      TextView listRegionAddress = ViewBindings.findChildViewById(rootView, id);
      if (listRegionAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; the
      // constructor is private, so bind is the only place instances are made.
      return new FragmentProfileMapContainerBinding((LinearLayout) rootView,
          highlightIconImageview, listMapMapview, listMapTitle, listRegionAddress);
    }
    // The labeled block is left only by a break, so id still holds the failed id; if both title
    // and address are absent, the message names list_map_title, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
