/*
 * Wraps the nps_right_rating_view layout: a RelativeLayout root with a required ToggleButton under
 * the rating_toggle_button id. Both inflate paths funnel into bind, which throws a
 * NullPointerException naming the id when the toggle is absent and otherwise returns a binding
 * holding it.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class NpsRightRatingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToggleButton ratingToggleButton;

  private NpsRightRatingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ToggleButton ratingToggleButton) {
    this.rootView = rootView;
    this.ratingToggleButton = ratingToggleButton;
  }

  /**
   * Gives the root back as RelativeLayout so callers avoid a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating detached, with a null parent and no attach.
   */
  @NonNull
  public static NpsRightRatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself always runs with attach false. The explicit addView below runs only for
   * attachToParent true, which requires parent to be non-null.
   */
  @NonNull
  public static NpsRightRatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nps_right_rating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpsRightRatingViewBinding bind(@NonNull View rootView) {
    int id;
    // The only exit by break is a missing toggle, which leads to the exception after the block.
    missingId: {
      id = R.id.rating_toggle_button;
      ToggleButton ratingToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingToggleButton == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new NpsRightRatingViewBinding((RelativeLayout) rootView, ratingToggleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
