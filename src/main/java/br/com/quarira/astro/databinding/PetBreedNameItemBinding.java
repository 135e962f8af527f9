/*
 * Wraps the pet_breed_name_item layout: a ConstraintLayout root holding one required text view
 * with the txt_breed_name id. With only one lookup, bind checks it inline instead of using a
 * labeled block. petBreedNameItem is the root itself, the same object getRoot returns.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.rey.material.widget.TextView;

public final class PetBreedNameItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout petBreedNameItem;

  /**
   * This is the com.rey.material TextView, not android.widget.TextView, so a plain Android
   * TextView with this id fails with ClassCastException at the lookup's assignment.
   */
  @NonNull
  public final TextView txtBreedName;

  private PetBreedNameItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout petBreedNameItem, @NonNull TextView txtBreedName) {
    this.rootView = rootView;
    this.petBreedNameItem = petBreedNameItem;
    this.txtBreedName = txtBreedName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with a null parent and no attach.
   */
  @NonNull
  public static PetBreedNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes layout params during inflation. The root is attached separately when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static PetBreedNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pet_breed_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PetBreedNameItemBinding bind(@NonNull View rootView) {
    // The root cast comes before the lookup, so a wrong root type throws ClassCastException even
    // when txt_breed_name is present.
    ConstraintLayout petBreedNameItem = (ConstraintLayout) rootView;

    int id = R.id.txt_breed_name;
    TextView txtBreedName = ViewBindings.findChildViewById(rootView, id);
    // The only failure path for a missing child, reported by its resource name in package:id/name
    // form.
    if (txtBreedName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PetBreedNameItemBinding((ConstraintLayout) rootView, petBreedNameItem, txtBreedName);
  }
}
