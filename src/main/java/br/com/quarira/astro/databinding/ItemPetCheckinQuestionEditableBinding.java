/*
 * Inflates or wraps the item_pet_checkin_question_editable layout and keeps typed references to
 * its RelativeLayout root, an EditText and a TextView. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order and builds an instance only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemPetCheckinQuestionEditableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText petCheckinQuestionEditable;

  @NonNull
  public final TextView petCheckinQuestionEditableTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ItemPetCheckinQuestionEditableBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText petCheckinQuestionEditable,
      @NonNull TextView petCheckinQuestionEditableTitle) {
    this.rootView = rootView;
    this.petCheckinQuestionEditable = petCheckinQuestionEditable;
    this.petCheckinQuestionEditableTitle = petCheckinQuestionEditableTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetCheckinQuestionEditableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetCheckinQuestionEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. The add happens just below and only on request, so a true flag
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_pet_checkin_question_editable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetCheckinQuestionEditableBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a break reports the missing one.
    int id;
    missingId: {
      id = R.id.pet_checkin_question_editable;
      EditText petCheckinQuestionEditable = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinQuestionEditable == null) {
        break missingId;
      }

      id = R.id.pet_checkin_question_editable_title;
      TextView petCheckinQuestionEditableTitle = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinQuestionEditableTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, for example when
      // bind is handed a view inflated from a different layout.
      return new ItemPetCheckinQuestionEditableBinding((RelativeLayout) rootView,
          petCheckinQuestionEditable, petCheckinQuestionEditableTitle);
    }
    // getResourceName returns package:type/name, so a missing title view gives a message ending in
    // :id/pet_checkin_question_editable_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
