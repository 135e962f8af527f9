/*
 * Loads, creates and cancels dog-walking contracts through WalkingContractBO, each request running
 * in its own CustomAsyncTask and reporting to WalkingContractView in onPostExecute. getContract,
 * createContract and cancelContract show the loading indicator first and hide it before any view
 * callback; getLoggedUserContract runs without the indicator. Success is judged in two ways: most
 * methods follow the task's hasError flag, while getLoggedUserContract checks the HTTP status code
 * stored in the returned payload.
 */
package br.com.quarira.astro.mvp.presenter.dog_walking;

import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContractPayload;
import br.com.quarira.astro.mvp.model.business.dog_walking.WalkingContractBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.dog_walking.WalkingContractView;

import java.net.HttpURLConnection;

public class WalkingContractPresenter {

    private final WalkingContractView mView;
    private final WalkingContractBO mWalkingContractBO;

    public WalkingContractPresenter(WalkingContractView mView) {
        this.mView = mView;
        this.mWalkingContractBO = new WalkingContractBO();
    }

    /**
     * Defaults asWalker to true, so getContract(7) behaves as getContract(7, true).
     */
    public void getContract(final int contractId) {
        getContract(contractId, true);
    }

    public void getContract(final int contractId, final boolean asWalker) {

        mView.showLoading();
        new CustomAsyncTask<DogWalkingContractPayload>() {

            @Override
            protected AsyncTaskResult<DogWalkingContractPayload> runTask() {
                // asWalker is forwarded to the BO unchanged; the presenter treats both roles the
                // same on return.
                DogWalkingContractPayload result = mWalkingContractBO.getContractWithId(contractId, asWalker);
                return new AsyncTaskResult<>(result);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<DogWalkingContractPayload> taskResult) {
                super.onPostExecute(taskResult);
                mView.hideLoading();
                // Failure has no separate callback here: didFinishLoadingContract gets null when
                // the task reports an error, and otherwise the payload as returned.
                DogWalkingContractPayload result = taskResult.hasError() ? null : taskResult.getResult();
                mView.didFinishLoadingContract(result);
            }
        }.executeTask();
    }

    public void getLoggedUserContract() {

        new CustomAsyncTask<DogWalkingContractPayload>() {

            @Override
            protected AsyncTaskResult<DogWalkingContractPayload> runTask() {
                DogWalkingContractPayload result = mWalkingContractBO.getLoggedContract();
                return new AsyncTaskResult<>(result);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<DogWalkingContractPayload> taskResult) {
                super.onPostExecute(taskResult);
                DogWalkingContractPayload result = taskResult.getResult();
                // The task's hasError flag is not consulted; a payload with statusCode 200 goes to
                // onContractLoadSuccess, while a null payload or any other code, for example 404
                // or 500, goes to onContractLoadFailure, which may therefore receive null.
                if (result != null && result.statusCode == HttpURLConnection.HTTP_OK) {
                    mView.onContractLoadSuccess(result);
                } else {
                    mView.onContractLoadFailure(result);
                }
            }
        }.executeTask();
    }

    public void createContract(final DogWalkingContract contract) {

        mView.showLoading();
        new CustomAsyncTask<DogWalkingContract>() {

            @Override
            protected AsyncTaskResult<DogWalkingContract> runTask() {
                DogWalkingContract result = mWalkingContractBO.createContract(contract);
                return new AsyncTaskResult<>(result);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<DogWalkingContract> taskResult) {
                super.onPostExecute(taskResult);
                mView.hideLoading();
                // Returning early keeps onContractRequestSuccess from running after a failure; the
                // failure callback carries no data.
                if (taskResult.hasError()){
                    mView.onContractRequestFailure();
                    return;
                }
                DogWalkingContract result = taskResult.getResult();
                mView.onContractRequestSuccess(result) ;
            }
        }.executeTask();
    }

    public void cancelContract(final DogWalkingContract contract, final String reason) {

        mView.showLoading();
        new CustomAsyncTask<DogWalkingContract>() {

            @Override
            protected AsyncTaskResult<DogWalkingContract> runTask() {
                // The reason string is forwarded with the contract; the presenter does not check
                // it for null or empty.
                DogWalkingContract result = mWalkingContractBO.cancelContract(contract, reason);
                return new AsyncTaskResult<>(result);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<DogWalkingContract> taskResult) {
                super.onPostExecute(taskResult);
                mView.hideLoading();
                if (taskResult.hasError()){
                    mView.onContractCancelFailure();
                    return;
                }
                DogWalkingContract result = taskResult.getResult();
                // The view receives the contract returned by the BO, not the one passed in.
                mView.onContractCancelSuccess(result) ;
            }
        }.executeTask();
    }
}
