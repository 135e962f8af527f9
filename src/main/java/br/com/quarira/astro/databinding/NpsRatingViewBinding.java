/*
 * Wraps the nps_rating_view layout, whose RelativeLayout root must contain a ToggleButton with the
 * rating_toggle_button id. bind performs that single check and exposes the button as a final
 * field. Both inflate overloads go through bind, so every instance has a non-null toggle.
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

public final class NpsRatingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToggleButton ratingToggleButton;

  private NpsRatingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ToggleButton ratingToggleButton) {
    this.rootView = rootView;
    this.ratingToggleButton = ratingToggleButton;
  }

  /**
   * The root is returned as RelativeLayout, narrowing the ViewBinding signature.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so no container layout params are applied.
   */
  @NonNull
  public static NpsRatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build suitable layout params, while attaching stays a
   * separate addView step. attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static NpsRatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nps_rating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpsRatingViewBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw, with id still holding the lookup that failed.
    missingId: {
      id = R.id.rating_toggle_button;
      ToggleButton ratingToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingToggleButton == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException for a non-RelativeLayout root.
      return new NpsRatingViewBinding((RelativeLayout) rootView, ratingToggleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
