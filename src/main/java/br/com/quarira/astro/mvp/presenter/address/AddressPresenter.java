/*
 * Lists and creates the user's addresses through AddressBO on background tasks, showing a loading
 * indicator for the duration of each. Success or failure is reported to the view. Creation errors
 * are split: an AddressException is handed to the view for specific handling, and any other error
 * yields a generic callback.
 */
package br.com.quarira.astro.mvp.presenter.address;

import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.address.CustomAddress;
import br.com.quarira.astro.mvp.exceptions.address.AddressException;
import br.com.quarira.astro.mvp.model.business.address.AddressBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.address.AddressView;

import java.util.List;

public class AddressPresenter {

    private final AddressView view;
    private final AddressBO addressBO;

    public AddressPresenter(AddressView view){
        this.view = view;
        this.addressBO = new AddressBO();
    }

    /**
     * Defaults to not checking geolocation.
     */
    public void getAddresses(){
        getAddresses(false);
    }

    /**
     * checkGeolocation is passed unchanged to AddressBO.getAddresses. Every listing error,
     * whatever its type, goes to the single onAddressesGotError callback.
     */
    public void getAddresses(final boolean checkGeolocation) {
        view.showLoading();
        new CustomAsyncTask<List<CustomAddress>>() {
            @Override
            protected AsyncTaskResult<List<CustomAddress>> runTask() {
                List<CustomAddress> list = addressBO.getAddresses(checkGeolocation);
                return new AsyncTaskResult<>(list);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<List<CustomAddress>> asyncTaskResult) {
                super.onPostExecute(asyncTaskResult);
                view.hideLoading();
                if(asyncTaskResult.hasError()){
                    view.onAddressesGotError();
                }else{
                    view.onAddressesGotSuccess(asyncTaskResult.getResult());
                }
            }
        }.executeTask();
    }

    public void createNewAddress(final CustomAddress address){
        view.showLoading();
        new CustomAsyncTask<CustomAddress>(){
            @Override
            protected AsyncTaskResult<CustomAddress> runTask() {
                CustomAddress newAddress = addressBO.createNewAddress(address);
                return new AsyncTaskResult<>(newAddress);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<CustomAddress> asyncTaskResult) {
                super.onPostExecute(asyncTaskResult);
                view.hideLoading();
                // Unlike listing, creation errors are routed by type through handleAddressError.
                if(asyncTaskResult.hasError()){
                    handleAddressError(asyncTaskResult.getError());
                    return;
                }
                CustomAddress createdAddress = asyncTaskResult.getResult();
                view.onCreateNewAddressSuccess(createdAddress);
            }
        }.executeTask();
    }

    /**
     * instanceof is false for null, so a null error also ends in the generic callback.
     */
    private void handleAddressError(Throwable error) {
        if(error instanceof AddressException){
            view.onCreateNewAddressError((AddressException)error);
        }else{
            view.onCreateNewAddressGenericError();
        }
    }
}
