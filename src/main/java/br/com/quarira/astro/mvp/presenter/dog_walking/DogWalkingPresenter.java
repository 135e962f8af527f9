/*
 * Loads, lists, creates, cancels and reschedules dog walkings through WalkingBO and reports each
 * outcome to a DogWalkingView. Every request method has the same shape: show loading, run one
 * WalkingBO call in a CustomAsyncTask, hide loading, then call the failure callback when the
 * result has an error or the success callback with the result otherwise. Each operation has its
 * own pair of view callbacks, so the view can tell which request failed. shouldShowRescheduleAlert
 * is the only synchronous method and reads no field.
 */
package br.com.quarira.astro.mvp.presenter.dog_walking;

import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.dog_walking.ClientStatus;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingRequestSettingsResult;
import br.com.quarira.astro.mvp.model.business.dog_walking.WalkingBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.dog_walking.DogWalkingView;

import java.util.Arrays;
import java.util.List;

public class DogWalkingPresenter {

    //TODO - Test This on TestSuite
    public boolean shouldShowRescheduleAlert(String rescheduleReason, DogWalking dog_walking) {
        // True only when rescheduleReason is "NOT_HOME" or "WHEATHER" and the walking is not on
        // demand. Example: "NOT_HOME" for an on-demand walking gives false. A null or unlisted
        // reason returns false before dog_walking is read.
        return rescheduleReason != null && Arrays.asList("NOT_HOME", "WHEATHER")
                .contains(rescheduleReason) && !dog_walking.isOnDemand();
    }

    private final DogWalkingView view;
    private final WalkingBO mDogWalkingBO;

    public DogWalkingPresenter(DogWalkingView view) {
        this.view = view;
        mDogWalkingBO = new WalkingBO();
    }

    /**
     * Same as the two-argument form with asWalker set to false.
     */
    public void get(final Integer walkingId) {
        get(walkingId, false);
    }

    /**
     * asWalker is passed straight to getWalking; this method only changes which view callbacks
     * fire.
     */
    public void get(final Integer walkingId, final boolean asWalker) {
        view.showLoading();
        new CustomAsyncTask<DogWalking>() {

            @Override
            protected AsyncTaskResult<DogWalking> runTask() {
                DogWalking dogWalking = mDogWalkingBO.getWalking(walkingId, asWalker);
                return new AsyncTaskResult<>(dogWalking);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<DogWalking> asyncTaskResult) {
                super.onPostExecute(asyncTaskResult);
                view.hideLoading();
                // The result is fetched before the error check but used only on success; every
                // other request method below repeats this order.
                DogWalking dogWalking = asyncTaskResult.getResult();
                if(asyncTaskResult.hasError()) {
                    view.onWalkingLoadFailure();
                    return;
                }
                view.onWalkingLoadSuccess(dogWalking);
            }
        }.executeTask();
    }

    /**
     * walkingFilter and page are forwarded unchanged to getWalkings; this method does no paging of
     * its own.
     */
    public void index(final ClientStatus walkingFilter, final int page) {
        view.showLoading();
        new CustomAsyncTask<List<DogWalking>>() {

            @Override
            protected AsyncTaskResult<List<DogWalking>> runTask() {
                List<DogWalking> walkings = mDogWalkingBO.getWalkings(walkingFilter, page);
                return new AsyncTaskResult<>(walkings);

            }

            @Override
            protected void onPostExecute(AsyncTaskResult<List<DogWalking>> asyncTaskResult) {
                super.onPostExecute(asyncTaskResult);
                view.hideLoading();
                List<DogWalking> walkings = asyncTaskResult.getResult();

                if(asyncTaskResult.hasError()) {
                    view.onWalkingsLoadFailure();
                    return;
                }

                view.onWalkingsLoadSuccess(walkings);
            }
        }.executeTask();
    }

    /**
     * Takes no input; the settings come entirely from WalkingBO.getRequestSettings.
     */
    public void getWalkingRequestSettings() {
        view.showLoading();
        new CustomAsyncTask<DogWalkingRequestSettingsResult>() {

            @Override
            protected AsyncTaskResult<DogWalkingRequestSettingsResult> runTask() {
                DogWalkingRequestSettingsResult walkingSettings = mDogWalkingBO.getRequestSettings();
                return new AsyncTaskResult<>(walkingSettings);

            }

            @Override
            protected void onPostExecute(AsyncTaskResult<DogWalkingRequestSettingsResult> asyncTaskResult) {
                super.onPostExecute(asyncTaskResult);
                view.hideLoading();
                DogWalkingRequestSettingsResult walkingSettings = asyncTaskResult.getResult();

                if(asyncTaskResult.hasError()) {
                    view.onRequestSettingLoadFailure();
                    return;
                }

                view.onRequestSettingLoadSuccess(walkingSettings);
            }
        }.executeTask();
    }

    /**
     * onDemandDates travel alongside the walking to createWalkings, and the single DogWalking that
     * comes back is what onCreateWalkingSuccess receives.
     */
    public void createWalkings(final DogWalking dogWalking, final List<String> onDemandDates) {
        view.showLoading();
        new CustomAsyncTask<DogWalking>() {

            @Override
            protected AsyncTaskResult<DogWalking> runTask() {
                DogWalking createdWalking = mDogWalkingBO.createWalkings(dogWalking, onDemandDates);
                return new AsyncTaskResult<>(createdWalking);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<DogWalking> asyncTaskResult) {
                super.onPostExecute(asyncTaskResult);
                view.hideLoading();
                DogWalking createdWalking = asyncTaskResult.getResult();

                if(asyncTaskResult.hasError()) {
                    view.onCreateWalkingFailure();
                    return;
                }

                view.onCreateWalkingSuccess(createdWalking);
            }
        }.executeTask();
    }


    /**
     * reason is forwarded as given; on success the view receives the walking returned by
     * cancelWalking, not just the id.
     */
    public void cancelWalking(final int walkingId, final String reason) {
        view.showLoading();
        new CustomAsyncTask<DogWalking>() {

            @Override
            protected AsyncTaskResult<DogWalking> runTask() {
                DogWalking walking = mDogWalkingBO.cancelWalking(walkingId, reason);
                return new AsyncTaskResult<>(walking);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<DogWalking> asyncTaskResult) {
                super.onPostExecute(asyncTaskResult);
                view.hideLoading();
                DogWalking walking = asyncTaskResult.getResult();

                if(asyncTaskResult.hasError()) {
                    view.onCancelWalkingFailure();
                    return;
                }

                view.onCancelWalkingSuccess(walking);
            }
        }.executeTask();
    }

    /**
     * scheduledAt is passed as a string to updateScheduledAt with no parsing or validation here.
     */
    public void updateWalking(final int walkingId, final String scheduledAt) {
        view.showLoading();
        new CustomAsyncTask<DogWalking>() {

            @Override
            protected AsyncTaskResult<DogWalking> runTask() {
                DogWalking walking = mDogWalkingBO.updateScheduledAt(walkingId, scheduledAt);
                return new AsyncTaskResult<>(walking);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<DogWalking> asyncTaskResult) {
                super.onPostExecute(asyncTaskResult);
                view.hideLoading();
                DogWalking walking = asyncTaskResult.getResult();

                if(asyncTaskResult.hasError()) {
                    view.onUpdateWalkFailure();
                    return;
                }

                view.onUpdateWalkSuccess(walking);
            }
        }.executeTask();
    }

}
