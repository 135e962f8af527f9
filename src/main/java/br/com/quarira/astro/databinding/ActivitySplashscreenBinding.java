/*
 * Binds the activity_splashscreen layout, exposing its logo image and the root layout itself.
 * Callers inflate through the overloads or call bind on a prepared root; bind requires only the
 * image, throwing with its id name when absent, and reuses the root for the second field.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ActivitySplashscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view whose id is logo_dog_hero, so the field name and the layout id differ.
   */
  @NonNull
  public final ImageView logoQuariRa;

  /**
   * The same object as rootView, exposed under the layout's root id.
   */
  @NonNull
  public final RelativeLayout splashParent;

  private ActivitySplashscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView logoQuariRa, @NonNull RelativeLayout splashParent) {
    this.rootView = rootView;
    this.logoQuariRa = logoQuariRa;
    this.splashParent = splashParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout params during inflation; with attachToParent true, addView is
   * called on it, so it must then be non-null.
   */
  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splashscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashscreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one lookup can fail, so a break here always reports logo_dog_hero.
    missingId: {
      id = R.id.logo_dog_hero;
      ImageView logoQuariRa = ViewBindings.findChildViewById(rootView, id);
      if (logoQuariRa == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root; the cast fails with ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout splashParent = (RelativeLayout) rootView;

      return new ActivitySplashscreenBinding((RelativeLayout) rootView, logoQuariRa, splashParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
