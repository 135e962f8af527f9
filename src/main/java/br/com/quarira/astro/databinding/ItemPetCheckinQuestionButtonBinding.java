/*
 * Binds the views of the item_pet_checkin_question_button layout to typed fields. The root is a
 * RelativeLayout and five child views are required. The inflate overloads build the layout and
 * delegate to bind. bind looks up each child in a fixed order and constructs the binding only when
 * all of them are present; otherwise it throws with the missing view's resource name. Every field
 * is final, so the binding refers to one view tree for its whole life.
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

public final class ItemPetCheckinQuestionButtonBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; it is stored separately from
   * petCheckinQuestionButtonContainer, which bind finds as a child by its own ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout petCheckinQuestionButtonContainer;

  @NonNull
  public final TextView petCheckinQuestionButtonTitle;

  @NonNull
  public final RelativeLayout petCheckinQuestionImgChecked;

  @NonNull
  public final ImageView petCheckinQuestionImgCheckedIcon;

  @NonNull
  public final TextView petCheckinQuestionTxtDescription;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private ItemPetCheckinQuestionButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout petCheckinQuestionButtonContainer,
      @NonNull TextView petCheckinQuestionButtonTitle,
      @NonNull RelativeLayout petCheckinQuestionImgChecked,
      @NonNull ImageView petCheckinQuestionImgCheckedIcon,
      @NonNull TextView petCheckinQuestionTxtDescription) {
    this.rootView = rootView;
    this.petCheckinQuestionButtonContainer = petCheckinQuestionButtonContainer;
    this.petCheckinQuestionButtonTitle = petCheckinQuestionButtonTitle;
    this.petCheckinQuestionImgChecked = petCheckinQuestionImgChecked;
    this.petCheckinQuestionImgCheckedIcon = petCheckinQuestionImgCheckedIcon;
    this.petCheckinQuestionTxtDescription = petCheckinQuestionTxtDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetCheckinQuestionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetCheckinQuestionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root's layout attributes; the false flag leaves
    // attaching to the step below.
    View root = inflater.inflate(R.layout.item_pet_checkin_question_button, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetCheckinQuestionButtonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A null result breaks out of this block with id still holding the failing ID. If the
    // container and title are found but pet_checkin_question_img_checked is not, that ID is
    // reported and the last two lookups are skipped.
    missingId: {
      id = R.id.pet_checkin_question_button_container;
      RelativeLayout petCheckinQuestionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinQuestionButtonContainer == null) {
        break missingId;
      }

      id = R.id.pet_checkin_question_button_title;
      TextView petCheckinQuestionButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinQuestionButtonTitle == null) {
        break missingId;
      }

      // The declared type is RelativeLayout, so the view with this ID must be a RelativeLayout for
      // the binding to be usable.
      id = R.id.pet_checkin_question_img_checked;
      RelativeLayout petCheckinQuestionImgChecked = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinQuestionImgChecked == null) {
        break missingId;
      }

      id = R.id.pet_checkin_question_img_checked_icon;
      ImageView petCheckinQuestionImgCheckedIcon = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinQuestionImgCheckedIcon == null) {
        break missingId;
      }

      id = R.id.pet_checkin_question_txt_description;
      TextView petCheckinQuestionTxtDescription = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinQuestionTxtDescription == null) {
        break missingId;
      }

      // Cast only after all five lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemPetCheckinQuestionButtonBinding((RelativeLayout) rootView,
          petCheckinQuestionButtonContainer, petCheckinQuestionButtonTitle,
          petCheckinQuestionImgChecked, petCheckinQuestionImgCheckedIcon,
          petCheckinQuestionTxtDescription);
    }
    // Resolves the numeric ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
