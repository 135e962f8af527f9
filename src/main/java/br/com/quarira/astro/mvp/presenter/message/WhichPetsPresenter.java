/*
 * Loads the list returned by PetsBO.getUserPets inside a CustomAsyncTask and passes it to
 * WhichPetsView.showUserPets. fetchUserPets is the only entry point, and each call builds its own
 * task, sharing nothing but the view and the business object.
 */
package br.com.quarira.astro.mvp.presenter.message;

import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.model.business.pets.PetsBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.message.WhichPetsView;

import java.util.ArrayList;

/**
 * Which Pets Presenter
 * @see WhichPetsView
 */
@SuppressWarnings("unused")
public class WhichPetsPresenter {

	// Dependencies
	private WhichPetsView view;
	private final PetsBO petsBO;

	public WhichPetsPresenter(WhichPetsView view) {
		// Init instances
		this.view = view;
		petsBO = new PetsBO();
	}

	public void fetchUserPets() {

		CustomAsyncTask<ArrayList<Pet>> task = new CustomAsyncTask<ArrayList<Pet>>() {
			@Override
			protected AsyncTaskResult<ArrayList<Pet>> runTask() {
				// runTask only fetches, and the view is reached later in onPostExecute, so
				// showUserPets receives exactly the list this call returned.
				ArrayList<Pet> result = petsBO.getUserPets();
				return new AsyncTaskResult<>(result);
			}

			@Override
			protected void onPostExecute(AsyncTaskResult<ArrayList<Pet>> result) {
				super.onPostExecute(result);

				if (result.hasError()) {
					// TODO: Handle error on fetch user pets
					return;
				}

				view.showUserPets(result.getResult());
			}
		};
		task.executeTask();
	}
}
