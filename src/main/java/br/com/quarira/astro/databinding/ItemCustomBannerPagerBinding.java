/*
 * Binds the banner pager item layout, a LinearLayout with a description TextView and a
 * MaskedImageView from the app's component package. inflate builds the tree without attaching it,
 * adds it to the parent only on request, and returns the result of bind. bind resolves both
 * children by id and throws, naming the first one that is absent.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.MaskedImageView;

public final class ItemCustomBannerPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTextview;

  /**
   * Typed as the app's MaskedImageView, so the view with this id in the layout must be that class
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MaskedImageView descriptiveImageView;

  private ItemCustomBannerPagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTextview,
      @NonNull MaskedImageView descriptiveImageView) {
    this.rootView = rootView;
    this.descriptionTextview = descriptionTextview;
    this.descriptiveImageView = descriptiveImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomBannerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomBannerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_banner_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomBannerPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description_textview;
      TextView descriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextview == null) {
        break missingId;
      }

      id = R.id.descriptive_image_view;
      MaskedImageView descriptiveImageView = ViewBindings.findChildViewById(rootView, id);
      if (descriptiveImageView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root is cast to LinearLayout and stored as it
      // is.
      return new ItemCustomBannerPagerBinding((LinearLayout) rootView, descriptionTextview,
          descriptiveImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
