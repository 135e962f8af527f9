/*
 * Gives typed access to the custom_marker_view layout: an extra-pets container, a pet count text,
 * a circular avatar and the walking container. inflate builds the layout and hands its root to
 * bind. bind resolves the three child views by id in a fixed order and throws on the first one it
 * cannot find.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CustomMarkerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout extraPetsContainer;

  @NonNull
  public final TextView numberPets;

  @NonNull
  public final CircleImageView petAvatar;

  /**
   * Holds the same object as the root view, so this field and getRoot() return one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout walkingContainer;

  private CustomMarkerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout extraPetsContainer, @NonNull TextView numberPets,
      @NonNull CircleImageView petAvatar, @NonNull RelativeLayout walkingContainer) {
    this.rootView = rootView;
    this.extraPetsContainer = extraPetsContainer;
    this.numberPets = numberPets;
    this.petAvatar = petAvatar;
    this.walkingContainer = walkingContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root rather than parent. The
    // root is then attached by hand, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.extra_pets_container;
      RelativeLayout extraPetsContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraPetsContainer == null) {
        break missingId;
      }

      id = R.id.number_pets;
      TextView numberPets = ViewBindings.findChildViewById(rootView, id);
      if (numberPets == null) {
        break missingId;
      }

      id = R.id.pet_avatar;
      CircleImageView petAvatar = ViewBindings.findChildViewById(rootView, id);
      if (petAvatar == null) {
        break missingId;
      }

      // Not looked up by id, because the root itself is reused. This step cannot fail on a missing
      // view, only on a root that is not a RelativeLayout.
      RelativeLayout walkingContainer = (RelativeLayout) rootView;

      return new CustomMarkerViewBinding((RelativeLayout) rootView, extraPetsContainer, numberPets,
          petAvatar, walkingContainer);
    }
    // getResourceName gives the package:type/entry form of the first id that was not found. For
    // example, if number_pets is absent, that id is reported even though extra_pets_container was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
