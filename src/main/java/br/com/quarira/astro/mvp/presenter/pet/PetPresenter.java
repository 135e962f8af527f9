/*
 * Fetches the pets returned by PetsBO.getUserPets in a CustomAsyncTask and passes either the list
 * or an error signal to a PetView.
 */
package br.com.quarira.astro.mvp.presenter.pet;

import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.model.business.pets.PetsBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.pet.PetView;

import java.util.ArrayList;

public class PetPresenter {
    private final PetView view;
    private final PetsBO petsBO;

    public PetPresenter(PetView view) {
        this.view = view;
        petsBO = new PetsBO();
    }

    public void fetchMyPets() {
        // No loading indicator is shown or hidden around this fetch.
        new CustomAsyncTask<ArrayList<Pet>>() {

            @Override
            protected AsyncTaskResult<ArrayList<Pet>> runTask() {
                ArrayList<Pet> pets = petsBO.getUserPets();
                return new AsyncTaskResult<>(pets);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<ArrayList<Pet>> result) {
                super.onPostExecute(result);
                // An error produces a message with no detail. Otherwise the list goes to the view
                // exactly as the business object returned it.
                if (result.hasError()) {
                    view.showErrorMessageOnFetchPets();

                } else {
                    view.showPets(result.getResult());
                }
            }
        }.executeTask();
    }

}
