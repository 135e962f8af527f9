/*
 * Exposes the viewholder_which_pets_footer layout as a holder with a container, an add button and
 * a WarningComponent. The inflate overloads create the tree and pass its root to bind. bind checks
 * all three children in order and throws with the first missing id. Otherwise it returns an
 * immutable holder around that root.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.new_structure.custom.component.WarningComponent;

/**
 * Each public field refers to a view inside rootView, so the fields and getRoot all describe one
 * view tree.
 */
public final class ViewholderWhichPetsFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final Button messageWhichPetsBtnAdd;

  @NonNull
  public final WarningComponent warningComponent;

  /**
   * Called only after bind has found all three children, so no argument is null.
   */
  private ViewholderWhichPetsFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull Button messageWhichPetsBtnAdd,
      @NonNull WarningComponent warningComponent) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.messageWhichPetsBtnAdd = messageWhichPetsBtnAdd;
    this.warningComponent = warningComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderWhichPetsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderWhichPetsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets this method return the layout root, whatever the flag says.
    // The flag is applied just below.
    View root = inflater.inflate(R.layout.viewholder_which_pets_footer, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderWhichPetsFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup. A break therefore reports constraintLayout2,
    // message_which_pets_btn_add or warning_component, whichever is missing first.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.message_which_pets_btn_add;
      Button messageWhichPetsBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (messageWhichPetsBtnAdd == null) {
        break missingId;
      }

      id = R.id.warning_component;
      // The view under warning_component must be a WarningComponent; any other class throws a
      // ClassCastException here rather than reaching the null check.
      WarningComponent warningComponent = ViewBindings.findChildViewById(rootView, id);
      if (warningComponent == null) {
        break missingId;
      }

      return new ViewholderWhichPetsFooterBinding((ConstraintLayout) rootView, constraintLayout2,
          messageWhichPetsBtnAdd, warningComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
