/*
 * Binds the list_trust_banner layout: an ImageView and a TextView found by id, plus the
 * LinearLayout root itself exposed as trustBannerLayout. bind looks up the two children, reuses
 * the root for the third field and throws a NullPointerException naming whichever child id is
 * missing first.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ListTrustBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView trustBannerImage;

  /**
   * Refers to the same object as rootView and getRoot, not to a separate child.
   */
  @NonNull
  public final LinearLayout trustBannerLayout;

  @NonNull
  public final TextView trustBannerText;

  private ListTrustBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView trustBannerImage, @NonNull LinearLayout trustBannerLayout,
      @NonNull TextView trustBannerText) {
    this.rootView = rootView;
    this.trustBannerImage = trustBannerImage;
    this.trustBannerLayout = trustBannerLayout;
    this.trustBannerText = trustBannerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTrustBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTrustBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root gets parent-based LayoutParams without being added;
    // attachToParent, which needs a non-null parent, controls the addView below.
    View root = inflater.inflate(R.layout.list_trust_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTrustBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.trust_banner_image;
      ImageView trustBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (trustBannerImage == null) {
        break missingId;
      }

      // The root is taken as this field rather than searched for, since findChildViewById looks
      // only below the root; this step has no lookup, so it cannot break out of the block, though
      // the cast throws ClassCastException for a non-LinearLayout root.
      LinearLayout trustBannerLayout = (LinearLayout) rootView;

      id = R.id.trust_banner_text;
      TextView trustBannerText = ViewBindings.findChildViewById(rootView, id);
      if (trustBannerText == null) {
        break missingId;
      }

      return new ListTrustBannerBinding((LinearLayout) rootView, trustBannerImage, trustBannerLayout,
          trustBannerText);
    }
    // Only reachable by a break, with id still set to trust_banner_image or trust_banner_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
