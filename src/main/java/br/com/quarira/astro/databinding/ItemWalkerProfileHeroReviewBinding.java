/*
 * Wraps the item_walker_profile_hero_review layout, rooted at a RelativeLayout, exposing its
 * compliment text and icon as fields; inflate builds the tree and bind checks both ids before
 * constructing, throwing a NullPointerException that names the first id not found.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemWalkerProfileHeroReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView complimentBody;

  @NonNull
  public final ImageView complimentIcon;

  private ItemWalkerProfileHeroReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView complimentBody, @NonNull ImageView complimentIcon) {
    this.rootView = rootView;
    this.complimentBody = complimentBody;
    this.complimentIcon = complimentIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalkerProfileHeroReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalkerProfileHeroReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent; attaching happens
    // just below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_walker_profile_hero_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalkerProfileHeroReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.compliment_body;
      TextView complimentBody = ViewBindings.findChildViewById(rootView, id);
      if (complimentBody == null) {
        break missingId;
      }

      // If compliment_body is absent the block is left earlier, so this lookup never runs and the
      // error names compliment_body.
      id = R.id.compliment_icon;
      ImageView complimentIcon = ViewBindings.findChildViewById(rootView, id);
      if (complimentIcon == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a RelativeLayout.
      return new ItemWalkerProfileHeroReviewBinding((RelativeLayout) rootView, complimentBody,
          complimentIcon);
    }
    // id holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
