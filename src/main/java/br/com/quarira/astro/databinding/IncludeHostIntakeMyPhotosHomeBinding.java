/*
 * Binds the include_host_intake_my_photos_home layout: a LinearLayout root with one required
 * RecyclerView child. inflate creates the view and hands it to bind, which either returns both
 * references or throws NullPointerException naming the missing recycler_view ID.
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

public final class IncludeHostIntakeMyPhotosHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private IncludeHostIntakeMyPhotosHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHostIntakeMyPhotosHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHostIntakeMyPhotosHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root comes back; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_host_intake_my_photos_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHostIntakeMyPhotosHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The one required child; its resource name is what appears in the exception if it is
      // absent.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new IncludeHostIntakeMyPhotosHomeBinding((LinearLayout) rootView, recyclerView);
    }
    // Reached only when the recycler_view lookup returned null, so id always names that view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
