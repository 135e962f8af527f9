/*
 * Loads dog walkings asynchronously and reports the outcome to a handler the caller supplies
 * instead of returning it. Each static method wraps one WalkingBO call in a CustomAsyncTask:
 * runTask fetches the data and wraps it in an AsyncTaskResult, and onPostExecute turns that result
 * into exactly one success or failure callback. No state is kept between calls, so each request
 * stands alone.
 */
package br.com.quarira.astro.dog_walking.presenter;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.model.dog_walking.WalkingBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;

import java.util.List;

public class DogWalkingPresenter {
    public interface GetRequestHandler {
        void onWalkingLoadSuccess(DogWalking walking);
        void onWalkingLoadFailure();
    }

    public interface IndexRequestHandler {
        void onWalkingsLoadSuccess(List<DogWalking> walkings);
        void onWalkingsLoadFailure();
    }

    /**
     * Defaults asWalker to false, so callers that don't pass the flag get the non-walker form of
     * WalkingBO.getWalking.
     */
    public static void get(final Integer walkingId, GetRequestHandler handler) {
        get(walkingId, false, handler);
    }

    public static void get(final Integer walkingId, final boolean asWalker, final GetRequestHandler handler) {
        new CustomAsyncTask<DogWalking>() {
            @Override
            protected AsyncTaskResult<DogWalking> runTask() {
                DogWalking walking = WalkingBO.getWalking(walkingId, asWalker);
                return new AsyncTaskResult<DogWalking>(walking);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<DogWalking> result) {
                super.onPostExecute(result);

                DogWalking walking = result.getResult();

                // A null walking with no error still counts as a failure, so onWalkingLoadSuccess
                // only ever receives a non-null object.
                if (result.hasError() || walking == null) {
                    handler.onWalkingLoadFailure();
                } else {
                    handler.onWalkingLoadSuccess(walking);
                }
            }
        }.executeTask();
    }

    public static void index(final int walkingFilter, final int page, final IndexRequestHandler handler) {
        new CustomAsyncTask<List<DogWalking>>() {
            @Override
            protected AsyncTaskResult<List<DogWalking>> runTask() {
                List<DogWalking> walkings = WalkingBO.getWalkings(walkingFilter, page);
                return new AsyncTaskResult<List<DogWalking>>(walkings);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<List<DogWalking>> result) {
                super.onPostExecute(result);

                List<DogWalking> walkings = result.getResult();

                // Same rule as get: a null list goes to onWalkingsLoadFailure, but an empty list
                // is still a success and reaches onWalkingsLoadSuccess.
                if (result.hasError() || walkings == null) {
                    handler.onWalkingsLoadFailure();
                } else {
                    handler.onWalkingsLoadSuccess(walkings);
                }
            }
        }.executeTask();
    }
}
