/*
 * Gives typed access to the list_pet_item layout: a RelativeLayout root with an avatar, two
 * TextViews and a CheckBox. inflate creates the tree and hands its root to bind. bind looks up the
 * four views in a fixed order and returns them as one binding. If any view is absent, it throws an
 * exception naming the first missing id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListPetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView petAvatar;

  @NonNull
  public final TextView petBreedAndAge;

  @NonNull
  public final TextView petName;

  @NonNull
  public final CheckBox selectedIndicator;

  /**
   * Arguments are positional and two are TextViews, so petBreedAndAge and petName must not be
   * swapped at the call in bind.
   */
  private ListPetItemBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView petAvatar,
      @NonNull TextView petBreedAndAge, @NonNull TextView petName,
      @NonNull CheckBox selectedIndicator) {
    this.rootView = rootView;
    this.petAvatar = petAvatar;
    this.petBreedAndAge = petBreedAndAge;
    this.petName = petName;
    this.selectedIndicator = selectedIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item's RelativeLayout rather than the parent; the optional
    // attach below requires a non-null parent.
    View root = inflater.inflate(R.layout.list_pet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPetItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pet_avatar;
      CircleImageView petAvatar = ViewBindings.findChildViewById(rootView, id);
      if (petAvatar == null) {
        break missingId;
      }

      id = R.id.pet_breed_and_age;
      TextView petBreedAndAge = ViewBindings.findChildViewById(rootView, id);
      if (petBreedAndAge == null) {
        break missingId;
      }

      id = R.id.pet_name;
      TextView petName = ViewBindings.findChildViewById(rootView, id);
      if (petName == null) {
        break missingId;
      }

      // The last lookup; reaching it means the avatar and both TextViews were found.
      id = R.id.selected_indicator;
      CheckBox selectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      // All four views are present by now, but the root must still be a RelativeLayout, or this
      // cast throws.
      return new ListPetItemBinding((RelativeLayout) rootView, petAvatar, petBreedAndAge, petName,
          selectedIndicator);
    }
    // id holds the lookup that failed; if pet_name is missing, the message names pet_name and
    // selected_indicator is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
