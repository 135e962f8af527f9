/*
 * Wraps the layout_banner_hero_intake layout, a ConstraintLayout with a title, a description, an
 * image and two MaterialButtons, in an object with one typed field per view. The inflate methods
 * create the root and pass it to bind, or a caller binds an existing root directly. bind looks up
 * the five children by id in a fixed order and throws naming the first one that is absent. The
 * root itself fills bannerHeroIntakeView, so that field and getRoot always return the same object.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.google.android.material.button.MaterialButton;

public final class LayoutBannerHeroIntakeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bannerHeroIntakeDescription;

  @NonNull
  public final ImageView bannerHeroIntakeImage;

  @NonNull
  public final MaterialButton bannerHeroIntakePrimaryButton;

  @NonNull
  public final MaterialButton bannerHeroIntakeSecondaryButton;

  @NonNull
  public final TextView bannerHeroIntakeTitle;

  /**
   * Holds the same object as rootView; both come from the one root passed to bind.
   */
  @NonNull
  public final ConstraintLayout bannerHeroIntakeView;

  /**
   * Only bind calls this; the two MaterialButton and the two TextView parameters share a type, so
   * a swapped argument in bind would still compile and bind the wrong view.
   */
  private LayoutBannerHeroIntakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bannerHeroIntakeDescription, @NonNull ImageView bannerHeroIntakeImage,
      @NonNull MaterialButton bannerHeroIntakePrimaryButton,
      @NonNull MaterialButton bannerHeroIntakeSecondaryButton,
      @NonNull TextView bannerHeroIntakeTitle, @NonNull ConstraintLayout bannerHeroIntakeView) {
    this.rootView = rootView;
    this.bannerHeroIntakeDescription = bannerHeroIntakeDescription;
    this.bannerHeroIntakeImage = bannerHeroIntakeImage;
    this.bannerHeroIntakePrimaryButton = bannerHeroIntakePrimaryButton;
    this.bannerHeroIntakeSecondaryButton = bannerHeroIntakeSecondaryButton;
    this.bannerHeroIntakeTitle = bannerHeroIntakeTitle;
    this.bannerHeroIntakeView = bannerHeroIntakeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerHeroIntakeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams; pass a
    // parent through the other overload when one exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerHeroIntakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the branch below adds the view itself, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_banner_hero_intake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerHeroIntakeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Example: if banner_hero_intake_image is missing, the description lookup succeeds, id is left
    // at the image's id, the return is skipped, and the exception names that id.
    missingId: {
      id = R.id.banner_hero_intake_description;
      TextView bannerHeroIntakeDescription = ViewBindings.findChildViewById(rootView, id);
      if (bannerHeroIntakeDescription == null) {
        break missingId;
      }

      id = R.id.banner_hero_intake_image;
      ImageView bannerHeroIntakeImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerHeroIntakeImage == null) {
        break missingId;
      }

      id = R.id.banner_hero_intake_primary_button;
      // The local is typed as MaterialButton, so a plain Button declared at this id makes the
      // assignment throw ClassCastException instead of the missing-view error.
      MaterialButton bannerHeroIntakePrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerHeroIntakePrimaryButton == null) {
        break missingId;
      }

      id = R.id.banner_hero_intake_secondary_button;
      MaterialButton bannerHeroIntakeSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerHeroIntakeSecondaryButton == null) {
        break missingId;
      }

      id = R.id.banner_hero_intake_title;
      TextView bannerHeroIntakeTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerHeroIntakeTitle == null) {
        break missingId;
      }

      // The hero intake view is the root itself, so it is taken by a cast rather than looked up
      // among the root's descendants; a root that is not a ConstraintLayout fails here.
      ConstraintLayout bannerHeroIntakeView = (ConstraintLayout) rootView;

      return new LayoutBannerHeroIntakeBinding((ConstraintLayout) rootView,
          bannerHeroIntakeDescription, bannerHeroIntakeImage, bannerHeroIntakePrimaryButton,
          bannerHeroIntakeSecondaryButton, bannerHeroIntakeTitle, bannerHeroIntakeView);
    }
    // Reached only through a break; the numeric id becomes its package:type/entry name, and the
    // NullPointerException is left for the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
