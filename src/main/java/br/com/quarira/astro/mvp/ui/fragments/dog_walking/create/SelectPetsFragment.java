/*
 * Implements the pet selection step of creating a dog-walk request. setData asks
 * WhichPetsPresenter for the user's pets, and the presenter answers through showUserPets, which
 * fills the SelectPetsComponent and preselects pets. updateData copies the component's selection
 * into mCreateInfo.pets, and isValid checks that stored list. The add-pet button opens pet
 * registration and sets fromCreate, so pets are fetched again on return. The continue button
 * tracks the selected pet ids and then advances.
 */
package br.com.quarira.astro.mvp.ui.fragments.dog_walking.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.quarira.astro.PetRegistrationActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.mvp.presenter.message.WhichPetsPresenter;
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectPetsComponent;
import br.com.quarira.astro.mvp.view.message.WhichPetsView;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectPetsFragment extends DWBaseFragment implements WhichPetsView {
    // Set when the pet registration screen is opened, so pets are reloaded on return
    private Boolean fromCreate = false;

    @BindView(R.id.pets_selector)
    SelectPetsComponent selectPetsComponent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dog_walking_contracts_create_select_pets_fragment, container, false);

        ButterKnife.bind(this, view);

        AnalyticsHelper.trackDwViewPet();

        return view;
    }

    @Override
    public void updateData() {
        // isValid and trackingProperties read mCreateInfo.pets, not the component, so they see
        // only what the last call here stored.
        mCreateInfo.pets = selectPetsComponent.getSelectedPets();
    }

    @Override
    public void setData() {
        // A new presenter is created on every call.
        WhichPetsPresenter presenter = new WhichPetsPresenter(this);
        presenter.fetchUserPets();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pets are refetched only when returning from registration, and the flag is cleared on
        // every resume, so ordinary resumes do not refetch.
        if (fromCreate) {
            setData();
        }
        fromCreate = false;
    }

    @Override
    public void showUserPets(ArrayList<Pet> bunchOfPets) {
        // The component always receives a list, empty when the fetch returned null or nothing.
        selectPetsComponent.setPets(ListHelper.isEmpty(bunchOfPets) ? new ArrayList<Pet>() : bunchOfPets);

        // With no stored selection, every fetched pet starts selected. A clone keeps the selected
        // list separate from the displayed list. For example, a first visit with pets A and B
        // selects both. A stored selection, including an empty one, is kept as it is.
        ArrayList<Pet> selectedPets = mCreateInfo.pets == null ?
                (bunchOfPets == null ? new ArrayList<Pet>() : (ArrayList<Pet>) bunchOfPets.clone())
                : (ArrayList<Pet>) mCreateInfo.pets;

        selectPetsComponent.setSelectedPets(selectedPets);
    }

    @Override
    public boolean isValid() {

        // Blocks advancing with an alert when the stored selection holds no pet.
        if (ListHelper.isEmpty(mCreateInfo.pets)) {
            alert(R.string.dog_walking_contract_pets_validate_blank);
            return false;
        }

        return true;
    }

    @OnClick(R.id.continue_button)
    public void onContinueClicked() {
        // The tracked ids come from mCreateInfo, as last stored by updateData.
        AnalyticsHelper.trackDwClickPetContinue(trackingProperties());
        nextScreen();
    }

    @OnClick(R.id.add_pet)
    public void onAddPetClicked(){
        AnalyticsHelper.trackDwClickAddPet();
        // This must be set before startActivity so that onResume, on return, fetches the list that
        // includes a newly registered pet.
        fromCreate = true;
        Context context = getContext();
        Intent intent = PetRegistrationActivity.newIntent(context, true);
        startActivity(intent);
    }

    private Map<String, String> trackingProperties() {
        Map<String, String> properties = new HashMap<>();
        properties.put("pet_ids", mCreateInfo.getPetIds().toString());
        return properties;
    }
}
