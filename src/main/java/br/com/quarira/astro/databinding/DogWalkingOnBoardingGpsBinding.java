/*
 * Binds a FrameLayout-rooted layout with three required children, a LinearLayout, a plain View and
 * a RelativeLayout, held as final fields. inflate creates the tree and passes it to bind. bind
 * finds firstView, secondView and thirdView in that order and throws a NullPointerException naming
 * the first missing id. The trust onboarding binding looks up the same three ids with the same
 * types, but in its own layout.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class DogWalkingOnBoardingGpsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout firstView;

  /**
   * Typed as a plain View, so any widget under this id satisfies the lookup without a narrower
   * cast.
   */
  @NonNull
  public final View secondView;

  @NonNull
  public final RelativeLayout thirdView;

  private DogWalkingOnBoardingGpsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout firstView, @NonNull View secondView,
      @NonNull RelativeLayout thirdView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DogWalkingOnBoardingGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DogWalkingOnBoardingGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so bind receives the layout root; when attachToParent is true,
    // parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.dog_walking_on_boarding_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DogWalkingOnBoardingGpsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view's id. For
    // example, if only thirdView is absent, the first two lookups succeed and the message names
    // thirdView.
    missingId: {
      id = R.id.firstView;
      LinearLayout firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.secondView;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.thirdView;
      RelativeLayout thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; otherwise the cast throws
      // ClassCastException.
      return new DogWalkingOnBoardingGpsBinding((FrameLayout) rootView, firstView, secondView,
          thirdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
