/*
 * Binds the item_profile_gallery_header_grid cell, a FrameLayout holding an ImageView and a
 * ProgressBar under the same ids as the plain gallery grid cell. The two bindings are not
 * interchangeable: each inflate overload loads its own layout, though bind accepts any view tree
 * with the right root type and ids. Lookups run in a fixed order, and the first absent child
 * aborts with a NullPointerException.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemProfileGalleryHeaderGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  private ItemProfileGalleryHeaderGridBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileGalleryHeaderGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileGalleryHeaderGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the header cell its layout params without attaching it. The explicit
    // addView that follows runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile_gallery_header_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileGalleryHeaderGridBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a break reports the missing one.
    int id;
    missingId: {
      // Same id as in the non-header grid cell, found only within this header's own subtree.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Both references were confirmed non-null above, so the @NonNull fields hold for the
      // binding's lifetime.
      return new ItemProfileGalleryHeaderGridBinding((FrameLayout) rootView, imageView,
          progressBar);
    }
    // For a missing progress bar the message ends in :id/progressBar, following getResourceName's
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
