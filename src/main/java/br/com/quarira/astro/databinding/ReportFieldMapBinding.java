/*
 * Binds the report_field_map layout, whose ConstraintLayout root is also used as mapContainer and
 * whose only looked-up child is map_image. inflate creates the layout and passes its root to bind.
 * bind casts the root and finds the image, or throws a NullPointerException naming the missing id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ReportFieldMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout mapContainer;

  @NonNull
  public final ImageView mapImage;

  private ReportFieldMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mapContainer, @NonNull ImageView mapImage) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
    this.mapImage = mapImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportFieldMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportFieldMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that root stays the layout's own view; if attachToParent
    // is set, it is added to the parent on the next line.
    View root = inflater.inflate(R.layout.report_field_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportFieldMapBinding bind(@NonNull View rootView) {
    int id;
    // The root cast runs before any lookup, so a root of another type fails with
    // ClassCastException before map_image is checked.
    missingId: {
      // The root layout itself is the map container.
      ConstraintLayout mapContainer = (ConstraintLayout) rootView;

      id = R.id.map_image;
      ImageView mapImage = ViewBindings.findChildViewById(rootView, id);
      if (mapImage == null) {
        break missingId;
      }

      return new ReportFieldMapBinding((ConstraintLayout) rootView, mapContainer, mapImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
