/*
 * Binds a layout made of one RelativeLayout with no required children, so the root and
 * walkingContainer are the same view. inflate creates the view and passes it to bind, which only
 * checks for null and casts.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.quarira.astro.R;

public final class SearchingCirclesCustomMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout walkingContainer;

  private SearchingCirclesCustomMarkerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout walkingContainer) {
    this.rootView = rootView;
    this.walkingContainer = walkingContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchingCirclesCustomMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchingCirclesCustomMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.searching_circles_custom_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchingCirclesCustomMarkerBinding bind(@NonNull View rootView) {
    // With no children to look up, the only failure points are this null test and the cast below,
    // which throws ClassCastException for a root that is not a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout walkingContainer = (RelativeLayout) rootView;

    return new SearchingCirclesCustomMarkerBinding((RelativeLayout) rootView, walkingContainer);
  }
}
