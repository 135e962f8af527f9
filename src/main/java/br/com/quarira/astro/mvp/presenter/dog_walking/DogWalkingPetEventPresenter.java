/*
 * Sends a list of dog walking pet events to DogWalkingPetEventBO for creation and reports the
 * created list or a failure to the view, with a loading indicator around the request.
 */
package br.com.quarira.astro.mvp.presenter.dog_walking;

import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingPetEvent;
import br.com.quarira.astro.mvp.model.business.dog_walking.DogWalkingPetEventBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.dog_walking.DogWalkingPetEventCreateView;

import java.util.List;

public class DogWalkingPetEventPresenter {

    private final DogWalkingPetEventCreateView view;
    private final DogWalkingPetEventBO mDogWalkingPetEventBO;

    public DogWalkingPetEventPresenter(DogWalkingPetEventCreateView view) {
        this.view = view;
        mDogWalkingPetEventBO = new DogWalkingPetEventBO();
    }

    public void sendPetEvents(final List<DogWalkingPetEvent> petEvents) {
        view.showLoading();
        new CustomAsyncTask<List<DogWalkingPetEvent>>() {

            @Override
            protected AsyncTaskResult<List<DogWalkingPetEvent>> runTask() {
                // The caller's list is passed on as given, and whatever list the business object
                // returns becomes the result.
                List<DogWalkingPetEvent> dogWalkingPetEvents = mDogWalkingPetEventBO.createPetEvents(petEvents);
                return new AsyncTaskResult<>(dogWalkingPetEvents);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<List<DogWalkingPetEvent>> asyncTaskResult) {
                super.onPostExecute(asyncTaskResult);
                // Loading is hidden before either onFail or onSuccess is called.
                view.hideLoading();

                // The result is read before the error check but used only on success; onFail
                // receives no error details.
                List<DogWalkingPetEvent> dogWalkingPetEvents = asyncTaskResult.getResult();

                if(asyncTaskResult.hasError()) {
                    view.onFail();
                    return;
                }

                view.onSuccess(dogWalkingPetEvents);
            }
        }.executeTask();

    }
}
