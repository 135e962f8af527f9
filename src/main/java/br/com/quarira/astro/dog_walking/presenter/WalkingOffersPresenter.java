/*
 * Lists walking offers and sends answers to them through WalkingOfferBO calls run in
 * CustomAsyncTasks. Both methods call showLoading first and hideLoading in onPostExecute, before
 * handing the result to the WalkingOffersView given at construction.
 */
package br.com.quarira.astro.dog_walking.presenter;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingOffer;
import br.com.quarira.astro.dog_walking.models.WalkingOffersPayload;
import br.com.quarira.astro.dog_walking.view.WalkingOffersView;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.model.dog_walking.WalkingOfferBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;

public class WalkingOffersPresenter {
    private final WalkingOffersView mView;
    private final WalkingOfferBO mWalkingOffersBO;

    public WalkingOffersPresenter(WalkingOffersView view) {
        this.mView = view;
        this.mWalkingOffersBO = new WalkingOfferBO();
    }

    public void fetchOffers() {
        mView.showLoading();

        new CustomAsyncTask<WalkingOffersPayload>() {
            @Override
            protected AsyncTaskResult<WalkingOffersPayload> runTask() {
                WalkingOffersPayload payload = mWalkingOffersBO.getWalkingOffers();
                return new AsyncTaskResult<WalkingOffersPayload>(payload);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<WalkingOffersPayload> result) {
                super.onPostExecute(result);
                mView.hideLoading();
                // The payload goes to populateOffers as the result holds it; this method has no
                // hasError branch.
                mView.populateOffers(result.getResult());
            }
        }.executeTask();
    }

    /**
     * answer is forwarded unchanged to the BO; requestOffer in WalkingContractPresenter makes the
     * same call with true.
     */
    public void answerOffer(final DogWalkingOffer offer, final boolean answer) {
        mView.showLoading();

        new CustomAsyncTask<DogWalkingOffer>() {
            @Override
            protected AsyncTaskResult<DogWalkingOffer> runTask() {
                DogWalkingOffer updatedOffer = mWalkingOffersBO.answerOffer(offer, answer);
                return new AsyncTaskResult<DogWalkingOffer>(updatedOffer);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<DogWalkingOffer> result) {
                super.onPostExecute(result);
                mView.hideLoading();
                // An error and an offer not marked accepted both give false; the original offer is
                // passed back so the view knows which one was answered.
                boolean accepted = (result.hasError() ? false : result.getResult().accepted);
                mView.didRequestWalkingOffer(offer, accepted);
            }
        }.executeTask();
    }
}
