/*
 * Builds the select-pets fragment screen and hands back typed references to its add-pet button,
 * continue button, pet selector component and title. Both inflate paths end in bind, which can
 * also wrap a root inflated elsewhere. bind looks up each of the four children once and only
 * creates the binding when every one is found.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectPetsComponent;

public final class DogWalkingContractsCreateSelectPetsFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose FrameLayout return type narrows the View
   * declared by ViewBinding.
   */
  private final FrameLayout rootView;

  public final Button addPet;

  public final Button continueButton;

  public final SelectPetsComponent petsSelector;

  public final TextView title;

  private DogWalkingContractsCreateSelectPetsFragmentBinding(FrameLayout rootView, Button addPet,
      Button continueButton, SelectPetsComponent petsSelector, TextView title) {
    this.rootView = rootView;
    this.addPet = addPet;
    this.continueButton = continueButton;
    this.petsSelector = petsSelector;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DogWalkingContractsCreateSelectPetsFragmentBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout
   * parameters; attaching is then done by addView, which needs a non-null parent whenever
   * attachToParent is true.
   */
  public static DogWalkingContractsCreateSelectPetsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dog_walking_contracts_create_select_pets_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DogWalkingContractsCreateSelectPetsFragmentBinding bind(View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found; a root with add_pet but no continue_button leaves here with id equal to
    // R.id.continue_button.
    missingId: {
      id = R.id.add_pet;
      Button addPet = ViewBindings.findChildViewById(rootView, id);
      if (addPet == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.pets_selector;
      SelectPetsComponent petsSelector = ViewBindings.findChildViewById(rootView, id);
      if (petsSelector == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DogWalkingContractsCreateSelectPetsFragmentBinding((FrameLayout) rootView, addPet,
          continueButton, petsSelector, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
