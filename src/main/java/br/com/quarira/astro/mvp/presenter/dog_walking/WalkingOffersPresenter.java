/*
 * Fetches walking offers, fetches a single on-demand offer and sends a walker's yes/no answer to
 * an offer, each through WalkingOfferBO in its own CustomAsyncTask with the result delivered to
 * WalkingOffersView in onPostExecute. fetchOffers and answerOffer bracket the request with
 * showLoading and hideLoading and route errors to their own callbacks; fetchOnDemandOffer shows no
 * indicator and has no error branch.
 */
package br.com.quarira.astro.mvp.presenter.dog_walking;

import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingOffer;
import br.com.quarira.astro.mvp.entity.dog_walking.WalkingOffersPayload;
import br.com.quarira.astro.mvp.model.business.dog_walking.WalkingOfferBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.dog_walking.WalkingOffersView;

public class WalkingOffersPresenter {

    private final WalkingOffersView mView;
    private final WalkingOfferBO mWalkingOffersBO;

    public WalkingOffersPresenter(WalkingOffersView mView) {
        this.mView = mView;
        this.mWalkingOffersBO = new WalkingOfferBO();
    }

    /**
     * A failed fetch goes to didFetchOffersError; populateOffers receives whatever getResult returns
     * otherwise.
     */
    public void fetchOffers() {

        mView.showLoading();
        new CustomAsyncTask<WalkingOffersPayload>() {

            @Override
            protected AsyncTaskResult<WalkingOffersPayload> runTask() {
                WalkingOffersPayload result = mWalkingOffersBO.getWalkingOffers();
                return new AsyncTaskResult<>(result);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<WalkingOffersPayload> taskResult) {
                super.onPostExecute(taskResult);
                mView.hideLoading();
                if (taskResult.hasError()) {
                    mView.didFetchOffersError();
                    return;
                }
                WalkingOffersPayload payload = taskResult.getResult();
                mView.populateOffers(payload);
            }
        }.executeTask();
    }

    /**
     * Runs without the loading indicator and without a hasError check, so updateOnDemandOffer
     * receives whatever getResult returns.
     */
    public void fetchOnDemandOffer() {

        new CustomAsyncTask<DogWalkingOffer>() {

            @Override
            protected AsyncTaskResult<DogWalkingOffer> runTask() {
                DogWalkingOffer result = mWalkingOffersBO.getOnDemandOffer();
                return new AsyncTaskResult<>(result);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<DogWalkingOffer> taskResult) {
                super.onPostExecute(taskResult);
                DogWalkingOffer result = taskResult.getResult();
                mView.updateOnDemandOffer(result);
            }
        }.executeTask();
    }

    /**
     * answer is the boolean sent to the BO with the offer; the decision the view is told about
     * comes back in the returned offer's accepted field.
     */
    public void answerOffer(final DogWalkingOffer offer, final boolean answer) {

        mView.showLoading();
        new CustomAsyncTask<DogWalkingOffer>() {

            @Override
            protected AsyncTaskResult<DogWalkingOffer> runTask() {
                DogWalkingOffer result = mWalkingOffersBO.answerOffer(offer, answer);
                return new AsyncTaskResult<>(result);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<DogWalkingOffer> taskResult) {
                super.onPostExecute(taskResult);
                mView.hideLoading();
                if (taskResult.hasError()){
                    // The error callback gets the offer the caller passed, since no result is
                    // available to identify it.
                    mView.didRequestWalkingOfferError(offer);
                    return;
                }
                DogWalkingOffer result = taskResult.getResult();
                // The view learns which offer was answered from the original object and what the
                // BO recorded from result.accepted; answering true and getting back accepted false
                // reports false.
                mView.didRequestWalkingOffer(offer, result.accepted);
            }
        }.executeTask();
    }
}
