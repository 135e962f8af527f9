/*
 * Drives address search: autocomplete queries and place lookups go to GeocodeBO on background
 * tasks, and results or failures are reported to the view when each task finishes. searchPlaces
 * tags every request with a counter so that results arriving out of order are dropped. fetchPlace
 * wraps its single lookup in show and hide loading calls.
 */
package br.com.quarira.astro.mvp.presenter.address;

import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.address.AutocompleteAddress;
import br.com.quarira.astro.mvp.entity.address.CustomAddress;
import br.com.quarira.astro.mvp.model.business.address.GeocodeBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.address.AddressGeocoderView;

import java.util.List;

public class AddressGeocoderPresenter {

    private final AddressGeocoderView view;
    private final GeocodeBO geocodeBO;
    /**
     * Counts started searches. Each search task captures its value at start and compares it with
     * the current value when it finishes.
     */
    private int searchSequence;

    public AddressGeocoderPresenter(AddressGeocoderView view){
        this.view = view;
        geocodeBO = new GeocodeBO();
    }

    /**
     * Nothing is reported to the view. A failure is only logged by CustomAsyncTask.
     */
    public void generateSessionToken() {
        new CustomAsyncTask<Void>(){
            @Override
            protected AsyncTaskResult<Void> runTask() {
                geocodeBO.generateSessionToken();
                return new AsyncTaskResult<>();
            }
        }.executeTask();
    }

    /**
     * Searches run in parallel, and only the most recently started one reports its result.
     * No loading indicator is shown.
     */
    public void searchPlaces(final String address) {
        // Pre-increment gives each search a distinct number. After searches for "ru" and then
        // "rua" the counter is 2, so if the "ru" task finishes later it sees 1 != 2 and returns.
        final int sequence = ++searchSequence;
        new CustomAsyncTask<List<AutocompleteAddress>>(){
            @Override
            protected AsyncTaskResult<List<AutocompleteAddress>> runTask() {
                return new AsyncTaskResult<>(geocodeBO.getAutocompletePlaces(address));
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<List<AutocompleteAddress>> asyncTaskResult) {
                super.onPostExecute(asyncTaskResult);
                // The staleness check comes before the error check, so errors from superseded
                // searches are discarded too.
                if(sequence != searchSequence){
                    return;
                }
                if(asyncTaskResult.hasError()){
                    view.showFailedOnGetPlacesMessage();
                    return;
                }
                view.showAddresses(asyncTaskResult.getResult());
            }
        }.executeTask();
    }

    public void fetchPlace(final AutocompleteAddress autocompleteAddress) {
        // Loading is shown before the task starts and hidden first thing in onPostExecute, so it
        // clears on both the success and the error path.
        view.showLoading();
        new CustomAsyncTask<CustomAddress>(){
            @Override
            protected AsyncTaskResult<CustomAddress> runTask() {
                return new AsyncTaskResult<>(geocodeBO.getPlace(autocompleteAddress));
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<CustomAddress> asyncTaskResult) {
                super.onPostExecute(asyncTaskResult);
                view.hideLoading();
                if(asyncTaskResult.hasError()){
                    view.showFailedOnGetPlaceMessage();
                    return;
                }
                view.showPlace(asyncTaskResult.getResult());
            }
        }.executeTask();
    }

}
