/*
 * Binds the views of the viewholder_pets layout to typed fields so callers skip repeated id
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind resolves
 * the four required children by id and stops at the first one that is absent. When all are present
 * it builds one holder whose fields never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ViewholderPetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout454;

  @NonNull
  public final ImageView imgPet;

  @NonNull
  public final RecyclerView rvPets;

  @NonNull
  public final TextView txtHeaderPets;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * argument for null.
   */
  private ViewholderPetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout454, @NonNull ImageView imgPet,
      @NonNull RecyclerView rvPets, @NonNull TextView txtHeaderPets) {
    this.rootView = rootView;
    this.constraintLayout454 = constraintLayout454;
    this.imgPet = imgPet;
    this.rvPets = rvPets;
    this.txtHeaderPets = txtHeaderPets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and attaching
    // happens below, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.viewholder_pets, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPetsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup. Breaking out of this block therefore leaves id
    // holding the first missing view, in the order constraintLayout454, img_pet, rv_pets,
    // txt_header_pets.
    missingId: {
      id = R.id.constraintLayout454;
      ConstraintLayout constraintLayout454 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout454 == null) {
        break missingId;
      }

      id = R.id.img_pet;
      ImageView imgPet = ViewBindings.findChildViewById(rootView, id);
      if (imgPet == null) {
        break missingId;
      }

      id = R.id.rv_pets;
      RecyclerView rvPets = ViewBindings.findChildViewById(rootView, id);
      if (rvPets == null) {
        break missingId;
      }

      id = R.id.txt_header_pets;
      TextView txtHeaderPets = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderPets == null) {
        break missingId;
      }

      return new ViewholderPetsBinding((ConstraintLayout) rootView, constraintLayout454, imgPet,
          rvPets, txtHeaderPets);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
