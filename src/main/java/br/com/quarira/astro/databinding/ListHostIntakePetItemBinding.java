/*
 * Gives typed access to the views of the list_host_intake_pet_item layout. inflate builds the view
 * tree from that layout and passes its root to bind. bind finds the four required child views by
 * id and stores them with the root in one immutable object. It throws at the first absent view, so
 * a caller never gets a half-filled binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListHostIntakePetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final CircleImageView petAvatar;

  @NonNull
  public final TextView petBreed;

  @NonNull
  public final TextView petName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ListHostIntakePetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteButton, @NonNull CircleImageView petAvatar,
      @NonNull TextView petBreed, @NonNull TextView petName) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.petAvatar = petAvatar;
    this.petBreed = petBreed;
    this.petName = petName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHostIntakePetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHostIntakePetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes LayoutInflater return the new item view rather
    // than the parent, which bind needs as its root; a given parent still lends its layout
    // parameters.
    View root = inflater.inflate(R.layout.list_host_intake_pet_item, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHostIntakePetItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.pet_avatar;
      CircleImageView petAvatar = ViewBindings.findChildViewById(rootView, id);
      if (petAvatar == null) {
        break missingId;
      }

      id = R.id.pet_breed;
      TextView petBreed = ViewBindings.findChildViewById(rootView, id);
      if (petBreed == null) {
        break missingId;
      }

      id = R.id.pet_name;
      TextView petName = ViewBindings.findChildViewById(rootView, id);
      if (petName == null) {
        break missingId;
      }

      return new ListHostIntakePetItemBinding((RelativeLayout) rootView, deleteButton, petAvatar,
          petBreed, petName);
    }
    // Reached only through a break, so id holds the first failed lookup; if pet_breed is missing,
    // the message names pet_breed and pet_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
