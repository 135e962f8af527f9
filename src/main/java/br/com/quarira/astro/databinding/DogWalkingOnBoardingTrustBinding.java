/*
 * Binds the trust onboarding layout: a FrameLayout root holding a LinearLayout, a plain View and a
 * RelativeLayout under the ids firstView, secondView and thirdView. inflate builds the tree and
 * passes it to bind. bind checks each child in order and throws a NullPointerException naming the
 * first one not found. The lookups mirror the GPS onboarding binding, but against a different
 * layout resource.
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

public final class DogWalkingOnBoardingTrustBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout firstView;

  /**
   * Declared as View, so the lookup accepts whatever widget type carries this id.
   */
  @NonNull
  public final View secondView;

  @NonNull
  public final RelativeLayout thirdView;

  private DogWalkingOnBoardingTrustBinding(@NonNull FrameLayout rootView,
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
  public static DogWalkingOnBoardingTrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DogWalkingOnBoardingTrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned View is the layout root rather than the parent.
    // Attaching is done afterwards by hand and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dog_walking_on_boarding_trust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DogWalkingOnBoardingTrustBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still pointing at the view just
    // searched. If secondView is missing, thirdView is never looked up and the error names
    // secondView.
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

      // ClassCastException results here if the layout root is not a FrameLayout.
      return new DogWalkingOnBoardingTrustBinding((FrameLayout) rootView, firstView, secondView,
          thirdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
