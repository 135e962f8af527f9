/*
 * Creates dog walking reports through DogWalkingReportBO and uploads report images through
 * AmazonS3BO, returning both kinds of result to a DogWalkingReportView. The Context given to the
 * constructor is used only to build the AmazonS3BO. The two operations are independent calls: an
 * upload yields a URL string for the view, and creating a report yields the report the business
 * object returns.
 */
package br.com.quarira.astro.mvp.presenter.dog_walking;

import android.content.Context;
import android.net.Uri;

import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingReport;
import br.com.quarira.astro.mvp.model.business.dog_walking.DogWalkingReportBO;
import br.com.quarira.astro.mvp.model.business.media.AmazonS3BO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.dog_walking.DogWalkingReportView;

public class DogWalkingReportPresenter {

    private final DogWalkingReportView view;
    private final DogWalkingReportBO mDogWalkingReportBO;
    private final AmazonS3BO amazonS3BO;

    public DogWalkingReportPresenter(Context context, DogWalkingReportView view) {
        this.view = view;
        this.mDogWalkingReportBO = new DogWalkingReportBO();
        this.amazonS3BO = new AmazonS3BO(context);
    }

    /**
     * Unlike uploadImage, create shows no loading indicator and goes straight to onFail or
     * onSuccess.
     */
    public void create(final DogWalkingReport walkingReport) {
        new CustomAsyncTask<DogWalkingReport>() {

            @Override
            protected AsyncTaskResult<DogWalkingReport> runTask() {
                DogWalkingReport report = mDogWalkingReportBO.create(walkingReport);
                return new AsyncTaskResult<>(report);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<DogWalkingReport> asyncTaskResult) {
                super.onPostExecute(asyncTaskResult);
                // This local shadows the walkingReport parameter; it holds the report returned by
                // the business object, not the one passed in.
                DogWalkingReport walkingReport = asyncTaskResult.getResult();

                if(asyncTaskResult.hasError()) {
                    view.onFail();
                } else {
                    view.onSuccess(walkingReport);
                }
            }
        }.executeTask();
    }

    public void uploadImage(final Uri imagePath) {
        view.showLoading();
        new CustomAsyncTask<String>() {

            @Override
            protected AsyncTaskResult<String> runTask() {
                // Both the upload and the getURL call on its returned object happen in runTask, so
                // the view only ever sees the final URL string.
                return new AsyncTaskResult<String>(amazonS3BO.uploadImage(imagePath).getURL());
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<String> asyncTaskResult) {
                super.onPostExecute(asyncTaskResult);
                // Loading is hidden before either upload callback fires.
                view.hideLoading();

                if(asyncTaskResult.hasError()) {
                    view.onImageUploadError();
                    return;
                }

                view.onImageUploadSuccess(asyncTaskResult.getResult());

            }
        }.executeTask();
    }
}
