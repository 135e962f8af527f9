/*
 * Lets the user choose which of their pets the walk is for and stores the choice on the contract.
 * setData builds a presenter that fetches the user's pets and hands them back through showUserPets
 * into the selector component. The add-pet button opens pet registration and raises a flag, so
 * onResume fetches the list again on return and the new pet appears. updateData copies the current
 * selection onto the contract, and isValid rejects an empty one.
 */
package br.com.quarira.astro.dog_walking.contracts.create.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.quarira.astro.PetRegistrationActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.dog_walking.contracts.create.components.SelectPetsComponent;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.helpers.AnalyticsHelper;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.mvp.presenter.message.WhichPetsPresenter;
import br.com.quarira.astro.mvp.view.message.WhichPetsView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

public class SelectPetsFragment extends BaseFragment implements WhichPetsView {
  @BindView(R.id.pets_selector) SelectPetsComponent selectPetsComponent;

  /**
   * Set only when pet registration is launched, and cleared again on the next onResume.
   */
  private Boolean fromCreate = false;

  // Class methods
  public static SelectPetsFragment newInstance(DogWalkingContract dwContract) {
    SelectPetsFragment fragment = new SelectPetsFragment();

    Bundle args = new Bundle();
    args.putSerializable("contract_key", dwContract);
    fragment.setArguments(args);

    return fragment;
  }

  // Instance methods
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view;

    view = inflater.inflate(R.layout.dog_walking_contracts_create_select_pets_fragment, container, false);
    ButterKnife.bind(this, view);

    AnalyticsHelper.trackDwViewPet();
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();

    // Reload the pets when returning from the pet registration screen
    if (fromCreate) {
      setData();
    }

    // Cleared on every resume, so later resumes, such as returning from the background, do not
    // fetch again.
    fromCreate = false;
  }

  @Override
  public boolean isValid() {
    boolean valid = true;

    // Reads contract.pets, so it reflects the selection only after updateData has copied it there.
    if (contract.pets.size() == 0) {
      alert(R.string.dog_walking_contract_pets_validate_blank);
      valid = false;
    }

    return valid;
  }

  @OnClick(R.id.continue_button) public void onContinueClicked() {
    AnalyticsHelper.trackDwClickPetContinue();
    nextScreen();
  }

  @OnClick(R.id.add_pet) public void onAddPetClicked() {
    AnalyticsHelper.trackDwClickAddPet();
    // Set before the activity starts, so the resume that follows its return triggers a reload.
    fromCreate = true;
    startActivity(PetRegistrationActivity.newIntent(getContext(), true));
  }

  @Override
  public void setData() {
    // A new presenter is built on each call with this fragment as its view, and its results come
    // back through showUserPets.
    WhichPetsPresenter presenter = new WhichPetsPresenter(this);
    presenter.fetchUserPets();
  }

  @Override
  public void updateData() {
    // Overwrites the contract's pet list with the component's current selection.
    contract.pets = selectPetsComponent.getSelectedPets();
  }

  @Override
  public void showUserPets(ArrayList<Pet> pets) {
    selectPetsComponent.setPets(pets);
  }
}
