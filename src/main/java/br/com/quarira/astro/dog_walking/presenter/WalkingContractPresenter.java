/*
 * Loads, creates and answers walking contracts and offers, each operation running one BO call
 * inside a CustomAsyncTask. It offers two styles: instance methods tied to a WalkingContractView
 * that show and hide loading and pass results to view callbacks, with null standing for an error;
 * and static methods that need no view and report through the RequestHandler or
 * RequestHandlerCreation given with each call. Instances hold the view plus their own
 * WalkingContractBO and WalkingOfferBO.
 */
package br.com.quarira.astro.dog_walking.presenter;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContractPayload;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingOffer;
import br.com.quarira.astro.dog_walking.view.WalkingContractView;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.model.dog_walking.WalkingContractBO;
import br.com.quarira.astro.mvp.model.dog_walking.WalkingOfferBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;

public class WalkingContractPresenter {
    /**
     * Both callbacks receive the payload; the failure callback may get null or a payload whose
     * statusCode isn't 200.
     */
    public interface RequestHandler {
        void onContractLoadSuccess(DogWalkingContractPayload result);
        void onContractLoadFailure(DogWalkingContractPayload error);
    }

    public interface RequestHandlerCreation {
        void onContractRequestSuccess(DogWalkingContract contract);
        void onContractRequestFailure();
    }

    private final WalkingContractView mView;
    private final WalkingContractBO mWalkingContractBO;
    private final WalkingOfferBO mWalkingOffersBO;

    public WalkingContractPresenter(WalkingContractView view) {
        this.mView = view;
        this.mWalkingContractBO = new WalkingContractBO();
        this.mWalkingOffersBO = new WalkingOfferBO();
    }

    /**
     * The view gets the payload, or null when the task reports an error, after loading has been
     * hidden.
     */
    public void getContract(final int contractId) {
        mView.showLoading();

        new CustomAsyncTask<DogWalkingContractPayload>() {
            @Override
            protected AsyncTaskResult<DogWalkingContractPayload> runTask() {
                DogWalkingContractPayload payload = mWalkingContractBO.getContractWithId(contractId);
                return new AsyncTaskResult<DogWalkingContractPayload>(payload);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<DogWalkingContractPayload> result) {
                super.onPostExecute(result);
                mView.hideLoading();
                mView.didFinishLoadingContract((result.hasError() ? null : result.getResult()));
            }
        }.executeTask();
    }


    /**
     * Always answers the offer with true through answerOffer; the view learns only whether the
     * returned offer is marked accepted.
     */
    public void requestOffer(final DogWalkingOffer offer) {
        mView.showLoading();

        new CustomAsyncTask<DogWalkingOffer>() {
            @Override
            protected AsyncTaskResult<DogWalkingOffer> runTask() {
                DogWalkingOffer updatedOffer = mWalkingOffersBO.answerOffer(offer, true);
                return new AsyncTaskResult<DogWalkingOffer>(updatedOffer);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<DogWalkingOffer> result) {
                super.onPostExecute(result);
                mView.hideLoading();
                // An error and an offer not marked accepted both give false, so
                // didRequestWalkingOffer cannot tell them apart.
                boolean accepted = (result.hasError() ? false : result.getResult().accepted);
                mView.didRequestWalkingOffer(accepted);
            }
        }.executeTask();
    }

    /**
     * Uses the static WalkingContractBO.getLoggedContract, so it needs neither an instance nor a
     * view.
     */
    public static void getLoggedUserContract(final RequestHandler handler) {
        new CustomAsyncTask<DogWalkingContractPayload>() {
            @Override
            protected AsyncTaskResult<DogWalkingContractPayload> runTask() {
                DogWalkingContractPayload payload = WalkingContractBO.getLoggedContract();
                return new AsyncTaskResult<DogWalkingContractPayload>(payload);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<DogWalkingContractPayload> result) {
                super.onPostExecute(result);

                DogWalkingContractPayload payload = result.getResult();

                // The decision rests on the payload alone: success needs a non-null payload with
                // statusCode 200; for example, a payload with statusCode 404 goes to
                // onContractLoadFailure with that payload, and a missing one goes there as null.
                if (payload == null || payload.statusCode != 200) {
                    handler.onContractLoadFailure(payload);
                } else {
                    handler.onContractLoadSuccess(payload);
                }
            }
        }.executeTask();
    }

    public static void createContract(final DogWalkingContract contract, final RequestHandlerCreation handler) {
        new CustomAsyncTask<DogWalkingContract>() {
            @Override
            protected AsyncTaskResult<DogWalkingContract> runTask() {
                DogWalkingContract createdContract = WalkingContractBO.createContract(contract);
                return new AsyncTaskResult<DogWalkingContract>(createdContract);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<DogWalkingContract> result) {
                super.onPostExecute(result);

                // Only hasError decides failure here; the created contract is passed on exactly as
                // the BO returned it.
                if (result.hasError()) {
                    handler.onContractRequestFailure();
                } else {
                    DogWalkingContract createdContract = result.getResult();
                    handler.onContractRequestSuccess(createdContract);
                }
            }
        }.executeTask();
    }
}
