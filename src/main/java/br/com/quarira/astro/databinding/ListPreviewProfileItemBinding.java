/*
 * Gives typed access to the list_preview_profile_item layout, whose root is a CardView. inflate
 * creates the tree and passes its root to bind. bind takes the root as cardPictures and looks up a
 * Button and a LinearLayout by id. It throws, naming the id, if either of those two is missing.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ListPreviewProfileItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardPictures;

  @NonNull
  public final Button openProfileButton;

  @NonNull
  public final LinearLayout profilePreviewMainContainer;

  private ListPreviewProfileItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardPictures, @NonNull Button openProfileButton,
      @NonNull LinearLayout profilePreviewMainContainer) {
    this.rootView = rootView;
    this.cardPictures = cardPictures;
    this.openProfileButton = openProfileButton;
    this.profilePreviewMainContainer = profilePreviewMainContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPreviewProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPreviewProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the returned view the CardView item itself; attaching follows below
    // only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_preview_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPreviewProfileItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // cardPictures is the root view itself, not found by an id lookup, so it cannot be missing;
      // it and rootView always hold the same CardView object.
      CardView cardPictures = (CardView) rootView;

      id = R.id.open_profile_button;
      Button openProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (openProfileButton == null) {
        break missingId;
      }

      id = R.id.profile_preview_main_container;
      LinearLayout profilePreviewMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (profilePreviewMainContainer == null) {
        break missingId;
      }

      // The root is cast twice, once as rootView and once as cardPictures, so a root that is not a
      // CardView fails at the earlier cast, before any lookup.
      return new ListPreviewProfileItemBinding((CardView) rootView, cardPictures, openProfileButton,
          profilePreviewMainContainer);
    }
    // Only the two looked-up views can lead here; if open_profile_button is absent, the message
    // names it and the container is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
