/*
 * Lets the owner mark which walking problems their pets have, plus free-text notes, and writes
 * them onto the shared contract as one details object. onCreateView binds the views and registers
 * this fragment as the behaviour selector's listener, so each touch comes back to didTouchItem,
 * which keeps the "none" choice exclusive of the others. updateData turns the selected keys into
 * boolean flags. The continue button logs an analytics event and moves to the next screen.
 */
package br.com.quarira.astro.dog_walking.contracts.create.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import br.com.quarira.astro.R;
import br.com.quarira.astro.dog_walking.contracts.create.components.SelectPetsWalkingBehaviour;
import br.com.quarira.astro.mvp.entity.dog_walking.create.CommonBehaviour;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContractDetails;
import br.com.quarira.astro.helpers.AnalyticsHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

public class PetsBehaviourFragment extends BaseFragment implements SelectPetsWalkingBehaviour.Listener {
  @BindView(R.id.select_pets_behaviour) SelectPetsWalkingBehaviour selectBehaviousComponent;
  @BindView(R.id.side_notes_text) EditText sideNotesTxt;

  // Class methods
  public static PetsBehaviourFragment newInstance(DogWalkingContract dwContract) {
    // Stores the contract as a Serializable argument under "contract_key". Android keeps the
    // argument bundle when it re-creates the fragment.
    PetsBehaviourFragment fragment = new PetsBehaviourFragment();

    Bundle args = new Bundle();
    args.putSerializable("contract_key", dwContract);
    fragment.setArguments(args);

    return fragment;
  }

  // Instance methods
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view;

    view = inflater.inflate(R.layout.fragment_dog_walking_select_behaviours, container, false);

    ButterKnife.bind(this, view);

    // Without this listener, touches would not reach didTouchItem, and "none" could stay selected
    // alongside real behaviours.
    selectBehaviousComponent.setListener(this);

    AnalyticsHelper.trackDwViewPetBehaviors();
    return view;
  }

  @OnClick(R.id.continue_button) public void onContinueClicked() {
    AnalyticsHelper.trackDwClickPetBehaviorsContinue();
    nextScreen();
  }

  @Override
  public void updateData() {
    // A fresh details object is built on every call, so it replaces whatever details the contract
    // held before, and a behaviour that was deselected leaves no stale flag set.
    DogWalkingContractDetails contractDetails = new DogWalkingContractDetails();

    List<CommonBehaviour> selectedBehaviours = selectBehaviousComponent.getSelectedBehaviours();

    for (CommonBehaviour behaviour : selectedBehaviours) {
      // Keys not listed here, such as "none", set no flag. Selecting only "none" leaves every flag
      // at the details object's default.
      switch (behaviour.key) {
        case "pet_pulls_leash":
          contractDetails.petPullsLeash = true;
          break;
        case "pet_walks_slow":
          contractDetails.petWalksSlow = true;
          break;
        case "pet_unsociable":
          contractDetails.petUnsociable = true;
          break;
        case "pet_excessive_barking":
          contractDetails.petExcessiveBarking = true;
          break;
        case "pet_unquiet":
          contractDetails.petUnquiet = true;
          break;
      }
    }

    // An empty notes field is stored as an empty string.
    contractDetails.additionalNotes = sideNotesTxt.getText().toString();

    contract.contractDetails = contractDetails;
  }

  @Override
  public void didTouchItem(CommonBehaviour behaviour) {
    // Selecting "none" clears every other selection, and selecting any other behaviour turns
    // "none" off. Deselecting an item matches neither branch and changes nothing else.
    if (behaviour.key.equals("none") && behaviour.isSelected) {
      selectBehaviousComponent.removeAllSelectedBesidesBehaviour(behaviour);
    } else if (behaviour.isSelected) {
      selectBehaviousComponent.disableBehaviour("none");
    }
  }
}
