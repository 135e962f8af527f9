/*
 * Binds a badge list item: a LinearLayout root holding a description TextView and an ImageView.
 * inflate builds the tree and passes its root to bind. bind finds both children by ID and either
 * returns the holder or throws, naming the first missing ID.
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

public final class ListBadgesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView badgeDesc;

  @NonNull
  public final ImageView badgeImage;

  private ListBadgesItemBinding(@NonNull LinearLayout rootView, @NonNull TextView badgeDesc,
      @NonNull ImageView badgeImage) {
    this.rootView = rootView;
    this.badgeDesc = badgeDesc;
    this.badgeImage = badgeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBadgesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root gets no LayoutParams from its layout_ attributes until a
    // container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBadgesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done separately so the new root,
    // not parent, is the one bound.
    View root = inflater.inflate(R.layout.list_badges_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBadgesItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // If both children are missing, id still holds badge_desc when the break happens, because that
    // lookup runs first.
    missingId: {
      id = R.id.badge_desc;
      TextView badgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (badgeDesc == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
      // instead of the missing-view error.
      return new ListBadgesItemBinding((LinearLayout) rootView, badgeDesc, badgeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
