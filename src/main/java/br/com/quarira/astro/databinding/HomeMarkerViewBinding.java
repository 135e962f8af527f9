/*
 * Binds the home_marker_view layout to typed fields. The RelativeLayout root is exposed both
 * through getRoot and as walkingContainer, and one descendant, extraPetsContainer, is found by id.
 * inflate builds the tree and passes the root to bind. If that descendant is absent, bind throws a
 * NullPointerException naming its id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class HomeMarkerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout extraPetsContainer;

  /**
   * The same object as rootView, because bind assigns the root here.
   */
  @NonNull
  public final RelativeLayout walkingContainer;

  private HomeMarkerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout extraPetsContainer, @NonNull RelativeLayout walkingContainer) {
    this.rootView = rootView;
    this.extraPetsContainer = extraPetsContainer;
    this.walkingContainer = walkingContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the binding's root is the layout root. A true attachToParent
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.home_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMarkerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Only extra_pets_container is looked up, so when this block breaks, id always names that
    // view.
    missingId: {
      id = R.id.extra_pets_container;
      RelativeLayout extraPetsContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraPetsContainer == null) {
        break missingId;
      }

      // The root is reused without a lookup; the cast throws ClassCastException if the root is not
      // a RelativeLayout.
      RelativeLayout walkingContainer = (RelativeLayout) rootView;

      return new HomeMarkerViewBinding((RelativeLayout) rootView, extraPetsContainer,
          walkingContainer);
    }
    // Converts the id of the missing extra_pets_container into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
