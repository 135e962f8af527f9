/*
 * Inflates the fragment_new_profile_gallery layout, whose root is itself the GridView, and exposes
 * that grid both as the root and as a named field. Unlike bindings that search for children, bind
 * here does no lookup by id. It only checks for null and casts the root, so the same object fills
 * both fields.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.quarira.astro.R;

public final class FragmentNewProfileGalleryBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  @NonNull
  public final GridView fragmentAppPlacesGalleryGridGridview;

  private FragmentNewProfileGalleryBinding(@NonNull GridView rootView,
      @NonNull GridView fragmentAppPlacesGalleryGridGridview) {
    this.rootView = rootView;
    this.fragmentAppPlacesGalleryGridGridview = fragmentAppPlacesGalleryGridGridview;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewProfileGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewProfileGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_profile_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewProfileGalleryBinding bind(@NonNull View rootView) {
    // Although the parameter is marked @NonNull, a null root is checked explicitly and rejected
    // with a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a GridView fails here with ClassCastException.
    GridView fragmentAppPlacesGalleryGridGridview = (GridView) rootView;

    return new FragmentNewProfileGalleryBinding((GridView) rootView,
        fragmentAppPlacesGalleryGridGridview);
  }
}
