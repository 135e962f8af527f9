/*
 * Wraps the layout_banner_generic layout, a ConstraintLayout with a title, a description and two
 * MaterialButtons, in an object with one typed field per view. The inflate methods create the root
 * and pass it to bind, which finds the four children by id in order and throws naming the first
 * one that is absent. The root itself fills bannerGenericView, so that field and getRoot return
 * the same object.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.google.android.material.button.MaterialButton;

public final class LayoutBannerGenericBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bannerGenericDescription;

  @NonNull
  public final MaterialButton bannerGenericPrimaryButton;

  @NonNull
  public final MaterialButton bannerGenericSecondaryButton;

  @NonNull
  public final TextView bannerGenericTitle;

  /**
   * Holds the same object as rootView; both are set from the single root passed to bind.
   */
  @NonNull
  public final ConstraintLayout bannerGenericView;

  /**
   * Only bind calls this, after checking every looked-up view for null; the two MaterialButton and
   * two TextView parameters are the same type pairwise, so the argument order in bind must match
   * exactly.
   */
  private LayoutBannerGenericBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bannerGenericDescription,
      @NonNull MaterialButton bannerGenericPrimaryButton,
      @NonNull MaterialButton bannerGenericSecondaryButton, @NonNull TextView bannerGenericTitle,
      @NonNull ConstraintLayout bannerGenericView) {
    this.rootView = rootView;
    this.bannerGenericDescription = bannerGenericDescription;
    this.bannerGenericPrimaryButton = bannerGenericPrimaryButton;
    this.bannerGenericSecondaryButton = bannerGenericSecondaryButton;
    this.bannerGenericTitle = bannerGenericTitle;
    this.bannerGenericView = bannerGenericView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the branch below, not by the inflater, so bind always gets the
    // layout's root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_banner_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerGenericBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Example: with banner_generic_primary_button absent, the description lookup succeeds, id
    // stays at the primary button's id, and the error names it.
    missingId: {
      id = R.id.banner_generic_description;
      TextView bannerGenericDescription = ViewBindings.findChildViewById(rootView, id);
      if (bannerGenericDescription == null) {
        break missingId;
      }

      id = R.id.banner_generic_primary_button;
      MaterialButton bannerGenericPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerGenericPrimaryButton == null) {
        break missingId;
      }

      id = R.id.banner_generic_secondary_button;
      MaterialButton bannerGenericSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerGenericSecondaryButton == null) {
        break missingId;
      }

      id = R.id.banner_generic_title;
      TextView bannerGenericTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerGenericTitle == null) {
        break missingId;
      }

      // The banner view is the root itself rather than one of its descendants, so it is taken by a
      // cast instead of an id lookup.
      ConstraintLayout bannerGenericView = (ConstraintLayout) rootView;

      return new LayoutBannerGenericBinding((ConstraintLayout) rootView, bannerGenericDescription,
          bannerGenericPrimaryButton, bannerGenericSecondaryButton, bannerGenericTitle,
          bannerGenericView);
    }
    // Reached only through a break; the numeric id becomes its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
