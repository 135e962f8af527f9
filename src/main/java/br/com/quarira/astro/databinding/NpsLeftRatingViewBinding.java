/*
 * Wraps the nps_left_rating_view layout: a RelativeLayout root holding one required ToggleButton
 * with the rating_toggle_button id. Both inflate overloads end in bind, which checks that the
 * toggle exists and otherwise throws a NullPointerException naming its id.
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

public final class NpsLeftRatingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToggleButton ratingToggleButton;

  private NpsLeftRatingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ToggleButton ratingToggleButton) {
    this.rootView = rootView;
    this.ratingToggleButton = ratingToggleButton;
  }

  /**
   * Returns the root typed as RelativeLayout instead of plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root comes back detached.
   */
  @NonNull
  public static NpsLeftRatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root. It is added to parent here only when attachToParent is
   * true, and that case needs a non-null parent.
   */
  @NonNull
  public static NpsLeftRatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nps_left_rating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpsLeftRatingViewBinding bind(@NonNull View rootView) {
    int id;
    // Left by break only when the toggle is missing, so the throw below names
    // rating_toggle_button.
    missingId: {
      id = R.id.rating_toggle_button;
      ToggleButton ratingToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingToggleButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new NpsLeftRatingViewBinding((RelativeLayout) rootView, ratingToggleButton);
    }
    // Builds the message from the resource name of the failed id, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
