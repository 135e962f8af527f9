/*
 * Binds the viewholder_which_pets layout, a list plus one text field, to a small holder. inflate
 * creates the tree and bind resolves both children by id. bind throws when either child is absent
 * and otherwise returns a holder whose root is that same tree.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ViewholderWhichPetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPetElements;

  @NonNull
  public final TextView textView20;

  /**
   * Private, so instances only come from bind, after both children are found.
   */
  private ViewholderWhichPetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPetElements, @NonNull TextView textView20) {
    this.rootView = rootView;
    this.rvPetElements = rvPetElements;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderWhichPetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, because no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderWhichPetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching, if asked for, follows
    // below.
    View root = inflater.inflate(R.layout.viewholder_which_pets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderWhichPetsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rv_pet_elements is checked before textView20, so when both are absent the message names
    // rv_pet_elements.
    missingId: {
      id = R.id.rv_pet_elements;
      RecyclerView rvPetElements = ViewBindings.findChildViewById(rootView, id);
      if (rvPetElements == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ViewholderWhichPetsBinding((ConstraintLayout) rootView, rvPetElements, textView20);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
