/*
 * Wraps the item_which_pets layout, a RelativeLayout root with a button container, a circular
 * image, a Switch, five text labels and two LinearLayout containers, in an object with one typed
 * field per view. The inflate methods create the root and pass it to bind, and bind can also be
 * called on an existing root. bind resolves the ten ids one after another and returns a complete
 * binding, or throws naming the first id that has no view.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemWhichPetsBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemWhichPetsBtnContainer;

  @NonNull
  public final CircleImageView itemWhichPetsImg;

  @NonNull
  public final Switch itemWhichPetsSwitch;

  @NonNull
  public final TextView itemWhichPetsTxtBreed;

  @NonNull
  public final TextView itemWhichPetsTxtName;

  /**
   * itemWhichPetsTxtProcedure, itemWhichPetsTxtProcedureTitle and
   * itemWhichPetsTxtProceduresDescription are three distinct TextViews with near-identical names;
   * each maps to its own id, so check the field before writing text to it.
   */
  @NonNull
  public final TextView itemWhichPetsTxtProcedure;

  @NonNull
  public final TextView itemWhichPetsTxtProcedureTitle;

  @NonNull
  public final TextView itemWhichPetsTxtProceduresDescription;

  @NonNull
  public final LinearLayout petsMainInfoContainer;

  @NonNull
  public final LinearLayout proceduresContainer;

  /**
   * Only bind calls this, and the argument order in that call must stay aligned with this
   * parameter list; two RelativeLayout and several TextView parameters sit side by side, so a swap
   * would still compile.
   */
  private ItemWhichPetsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemWhichPetsBtnContainer, @NonNull CircleImageView itemWhichPetsImg,
      @NonNull Switch itemWhichPetsSwitch, @NonNull TextView itemWhichPetsTxtBreed,
      @NonNull TextView itemWhichPetsTxtName, @NonNull TextView itemWhichPetsTxtProcedure,
      @NonNull TextView itemWhichPetsTxtProcedureTitle,
      @NonNull TextView itemWhichPetsTxtProceduresDescription,
      @NonNull LinearLayout petsMainInfoContainer, @NonNull LinearLayout proceduresContainer) {
    this.rootView = rootView;
    this.itemWhichPetsBtnContainer = itemWhichPetsBtnContainer;
    this.itemWhichPetsImg = itemWhichPetsImg;
    this.itemWhichPetsSwitch = itemWhichPetsSwitch;
    this.itemWhichPetsTxtBreed = itemWhichPetsTxtBreed;
    this.itemWhichPetsTxtName = itemWhichPetsTxtName;
    this.itemWhichPetsTxtProcedure = itemWhichPetsTxtProcedure;
    this.itemWhichPetsTxtProcedureTitle = itemWhichPetsTxtProcedureTitle;
    this.itemWhichPetsTxtProceduresDescription = itemWhichPetsTxtProceduresDescription;
    this.petsMainInfoContainer = petsMainInfoContainer;
    this.proceduresContainer = proceduresContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhichPetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes do not become LayoutParams; use the
    // three-argument form when a parent is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhichPetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the branch below does, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_which_pets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhichPetsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Example: if item_which_pets_switch is missing, the button container and image lookups
    // succeed, id is left at the switch's id, and the error names it even if later views are
    // missing too.
    missingId: {
      id = R.id.item_which_pets_btn_container;
      RelativeLayout itemWhichPetsBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemWhichPetsBtnContainer == null) {
        break missingId;
      }

      id = R.id.item_which_pets_img;
      CircleImageView itemWhichPetsImg = ViewBindings.findChildViewById(rootView, id);
      if (itemWhichPetsImg == null) {
        break missingId;
      }

      id = R.id.item_which_pets_switch;
      // The local is typed as android.widget.Switch, so a different switch class declared at this
      // id makes the assignment throw ClassCastException.
      Switch itemWhichPetsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemWhichPetsSwitch == null) {
        break missingId;
      }

      id = R.id.item_which_pets_txt_breed;
      TextView itemWhichPetsTxtBreed = ViewBindings.findChildViewById(rootView, id);
      if (itemWhichPetsTxtBreed == null) {
        break missingId;
      }

      id = R.id.item_which_pets_txt_name;
      TextView itemWhichPetsTxtName = ViewBindings.findChildViewById(rootView, id);
      if (itemWhichPetsTxtName == null) {
        break missingId;
      }

      id = R.id.item_which_pets_txt_procedure;
      TextView itemWhichPetsTxtProcedure = ViewBindings.findChildViewById(rootView, id);
      if (itemWhichPetsTxtProcedure == null) {
        break missingId;
      }

      id = R.id.item_which_pets_txt_procedure_title;
      TextView itemWhichPetsTxtProcedureTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemWhichPetsTxtProcedureTitle == null) {
        break missingId;
      }

      id = R.id.item_which_pets_txt_procedures_description;
      TextView itemWhichPetsTxtProceduresDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemWhichPetsTxtProceduresDescription == null) {
        break missingId;
      }

      id = R.id.pets_main_info_container;
      LinearLayout petsMainInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (petsMainInfoContainer == null) {
        break missingId;
      }

      id = R.id.procedures_container;
      LinearLayout proceduresContainer = ViewBindings.findChildViewById(rootView, id);
      if (proceduresContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemWhichPetsBinding((RelativeLayout) rootView, itemWhichPetsBtnContainer,
          itemWhichPetsImg, itemWhichPetsSwitch, itemWhichPetsTxtBreed, itemWhichPetsTxtName,
          itemWhichPetsTxtProcedure, itemWhichPetsTxtProcedureTitle,
          itemWhichPetsTxtProceduresDescription, petsMainInfoContainer, proceduresContainer);
    }
    // Reached only through a break; the numeric id becomes its package:type/entry name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
