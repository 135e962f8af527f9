/*
 * Binds a layout whose root is a LinearLayout with one RecyclerView beneath it, exposing the root
 * through getRoot and the list as a public field. Both inflate overloads create the view tree and
 * pass it to bind. bind finds the child by id and either builds the holder or throws a
 * NullPointerException naming the absent id; the private constructor only stores what bind found.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludeHostIntakeMyPhotosYourPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private IncludeHostIntakeMyPhotosYourPhotosBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout parameters declared on the root element are not applied here;
   * they take effect only once a caller adds the view to a container.
   */
  @NonNull
  public static IncludeHostIntakeMyPhotosYourPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHostIntakeMyPhotosYourPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own root and not the parent,
    // which is what bind needs. The parent only supplies layout parameters, and attaching is done
    // separately below. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_host_intake_my_photos_your_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHostIntakeMyPhotosYourPhotosBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new IncludeHostIntakeMyPhotosYourPhotosBinding((LinearLayout) rootView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
