/*
 * Binds the include_host_intake_my_photos_cover layout, exposing the add-cover button and layout,
 * the cover ImageView and its frame, and the title layout as typed fields. Both inflate overloads
 * end in bind, which looks up the five child IDs in order and throws NullPointerException naming
 * the first missing one. A binding is therefore built only when every field resolves, and it keeps
 * those references unchanged.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

/**
 * Instances come only from bind, because the constructor is private and does no checks of its own.
 */
public final class IncludeHostIntakeMyPhotosCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The add-cover button is typed as a LinearLayout, not as a Button, so the layout must declare
   * this ID on a LinearLayout or the cast in bind fails.
   */
  @NonNull
  public final LinearLayout hostIntakeMyPhotosAddCoverButton;

  @NonNull
  public final FrameLayout hostIntakeMyPhotosAddCoverLayout;

  @NonNull
  public final ImageView hostIntakeMyPhotosCoverImageview;

  @NonNull
  public final FrameLayout hostIntakeMyPhotosCoverLayout;

  @NonNull
  public final LinearLayout hostIntakeMyPhotosCoverTitleLayout;

  /**
   * Stores the root and the five children in the order bind passes them, with no further
   * validation.
   */
  private IncludeHostIntakeMyPhotosCoverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hostIntakeMyPhotosAddCoverButton,
      @NonNull FrameLayout hostIntakeMyPhotosAddCoverLayout,
      @NonNull ImageView hostIntakeMyPhotosCoverImageview,
      @NonNull FrameLayout hostIntakeMyPhotosCoverLayout,
      @NonNull LinearLayout hostIntakeMyPhotosCoverTitleLayout) {
    this.rootView = rootView;
    this.hostIntakeMyPhotosAddCoverButton = hostIntakeMyPhotosAddCoverButton;
    this.hostIntakeMyPhotosAddCoverLayout = hostIntakeMyPhotosAddCoverLayout;
    this.hostIntakeMyPhotosCoverImageview = hostIntakeMyPhotosCoverImageview;
    this.hostIntakeMyPhotosCoverLayout = hostIntakeMyPhotosCoverLayout;
    this.hostIntakeMyPhotosCoverTitleLayout = hostIntakeMyPhotosCoverTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHostIntakeMyPhotosCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHostIntakeMyPhotosCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.include_host_intake_my_photos_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up five children and casts the root to LinearLayout; a view found with the wrong class
   * throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static IncludeHostIntakeMyPhotosCoverBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, and id is left holding the failing ID.
    missingId: {
      id = R.id.host_intake_my_photos_add_cover_button;
      LinearLayout hostIntakeMyPhotosAddCoverButton = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeMyPhotosAddCoverButton == null) {
        break missingId;
      }

      id = R.id.host_intake_my_photos_add_cover_layout;
      FrameLayout hostIntakeMyPhotosAddCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeMyPhotosAddCoverLayout == null) {
        break missingId;
      }

      id = R.id.host_intake_my_photos_cover_imageview;
      ImageView hostIntakeMyPhotosCoverImageview = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeMyPhotosCoverImageview == null) {
        break missingId;
      }

      id = R.id.host_intake_my_photos_cover_layout;
      FrameLayout hostIntakeMyPhotosCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeMyPhotosCoverLayout == null) {
        break missingId;
      }

      id = R.id.host_intake_my_photos_cover_title_layout;
      LinearLayout hostIntakeMyPhotosCoverTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostIntakeMyPhotosCoverTitleLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new IncludeHostIntakeMyPhotosCoverBinding((LinearLayout) rootView,
          hostIntakeMyPhotosAddCoverButton, hostIntakeMyPhotosAddCoverLayout,
          hostIntakeMyPhotosCoverImageview, hostIntakeMyPhotosCoverLayout,
          hostIntakeMyPhotosCoverTitleLayout);
    }
    // For example, if only host_intake_my_photos_cover_imageview is absent, the first two lookups
    // pass, id holds the image view's ID, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
