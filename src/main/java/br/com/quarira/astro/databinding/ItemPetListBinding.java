/*
 * Binds the item_pet_list row: a ConstraintLayout root with delete and edit image buttons, a
 * circular pet image, and breed and name texts. inflate creates the row, optionally adds it to a
 * parent, and passes it to bind. bind resolves five children by id in a fixed order. It reuses the
 * root itself as the itemPetList field, so that field and getRoot return the same object.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPetListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteButton;

  @NonNull
  public final AppCompatImageView editButton;

  /**
   * Same object as rootView, because bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout itemPetList;

  @NonNull
  public final AppCompatTextView petBreedText;

  @NonNull
  public final CircleImageView petImage;

  @NonNull
  public final AppCompatTextView petNameText;

  private ItemPetListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteButton, @NonNull AppCompatImageView editButton,
      @NonNull ConstraintLayout itemPetList, @NonNull AppCompatTextView petBreedText,
      @NonNull CircleImageView petImage, @NonNull AppCompatTextView petNameText) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.itemPetList = itemPetList;
    this.petBreedText = petBreedText;
    this.petImage = petImage;
    this.petNameText = petNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params on the row. A list
    // adapter typically calls this overload with attach false and lets the list add the row
    // itself.
    View root = inflater.inflate(R.layout.item_pet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a break reports the missing one.
    int id;
    missingId: {
      // Lookup order is delete, edit, breed, image, name. The first absent one, in that order, is
      // the id reported.
      id = R.id.delete_button;
      AppCompatImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      AppCompatImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      // Taken straight from the root with no lookup, so id is not reassigned here, and a later
      // miss still reports the right child.
      ConstraintLayout itemPetList = (ConstraintLayout) rootView;

      id = R.id.pet_breed_text;
      AppCompatTextView petBreedText = ViewBindings.findChildViewById(rootView, id);
      if (petBreedText == null) {
        break missingId;
      }

      id = R.id.pet_image;
      // The generic result is cast to CircleImageView on assignment, so a pet_image view of
      // another class fails here with ClassCastException rather than returning null.
      CircleImageView petImage = ViewBindings.findChildViewById(rootView, id);
      if (petImage == null) {
        break missingId;
      }

      id = R.id.pet_name_text;
      AppCompatTextView petNameText = ViewBindings.findChildViewById(rootView, id);
      if (petNameText == null) {
        break missingId;
      }

      // rootView and itemPetList receive the same reference. Changes made through either field
      // affect the one view.
      return new ItemPetListBinding((ConstraintLayout) rootView, deleteButton, editButton,
          itemPetList, petBreedText, petImage, petNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always holds the child that was just found missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
