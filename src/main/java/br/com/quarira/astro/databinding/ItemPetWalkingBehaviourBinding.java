/*
 * Binds the item_pet_walking_behaviour layout, a FrameLayout wrapping a single ToggleButton.
 * inflate creates the view and may attach it to a parent before calling bind. bind checks for the
 * toggle and either returns the binding or throws a NullPointerException with the toggle's
 * resource name.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemPetWalkingBehaviourBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToggleButton behaviourToggleButton;

  private ItemPetWalkingBehaviourBinding(@NonNull FrameLayout rootView,
      @NonNull ToggleButton behaviourToggleButton) {
    this.rootView = rootView;
    this.behaviourToggleButton = behaviourToggleButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetWalkingBehaviourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetWalkingBehaviourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params at inflation. addView runs below only when
    // attachToParent is true, and a null parent then fails on that call.
    View root = inflater.inflate(R.layout.item_pet_walking_behaviour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetWalkingBehaviourBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a break reports the missing one.
    int id;
    missingId: {
      // With one required child, the only id this method can ever report is
      // behaviour_toggle_button.
      id = R.id.behaviour_toggle_button;
      ToggleButton behaviourToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (behaviourToggleButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException at this
      // cast.
      return new ItemPetWalkingBehaviourBinding((FrameLayout) rootView, behaviourToggleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
