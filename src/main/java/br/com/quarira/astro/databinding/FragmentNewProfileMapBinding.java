/*
 * Inflates the fragment_new_profile_map layout and binds its FrameLayout root to a Google Maps
 * MapView and a TextView. Both inflate overloads pass the new tree to bind. bind looks up the map
 * first and then the text, and returns a binding only when both exist. The binding only holds the
 * MapView and forwards no lifecycle calls to it.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.google.android.gms.maps.MapView;

public final class FragmentNewProfileMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView textView3;

  private FragmentNewProfileMapBinding(@NonNull FrameLayout rootView, @NonNull MapView map,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.map = map;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewProfileMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewProfileMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching waits for
    // attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_profile_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewProfileMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The map is checked before textView3, so a layout missing both reports the map id.
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new FragmentNewProfileMapBinding((FrameLayout) rootView, map, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
