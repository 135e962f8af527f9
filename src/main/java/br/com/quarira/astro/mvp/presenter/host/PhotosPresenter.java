/*
 * Drives photo loading and a two-stage photo upload for a PhotosView. The presenter extends
 * CustomTransferListener and passes itself to PhotosBO as the transfer listener. uploadPhoto
 * starts the S3 transfer. When onStateChanged sees COMPLETED, uploadPhotoToAPI sends the photo
 * from the inherited getPhoto() to the API. The loading indicator shown when the upload starts
 * stays visible until the task fails to start, onError fires, or the API step finishes.
 */
package br.com.quarira.astro.mvp.presenter.host;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import br.com.quarira.astro.models.Photo;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.host.CustomTransferListener;
import br.com.quarira.astro.mvp.entity.host.HostIntakePhotos;
import br.com.quarira.astro.mvp.entity.host.PhotoAlbum;
import br.com.quarira.astro.mvp.model.business.host.PhotosBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.host.PhotosView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

public class PhotosPresenter extends CustomTransferListener {

    private final PhotosView view;
    private final PhotosBO photosBO;
    /**
     * Log tag shared by the progress and error logging of the transfer callbacks.
     */
    private final String TAG = "Photo Upload";

    public PhotosPresenter(PhotosView photosView) {
        view = photosView;
        photosBO = new PhotosBO();
    }

    public void getHostIntakePhotos() {
        view.showLoading();
        new CustomAsyncTask<HostIntakePhotos>() {
            @Override
            protected AsyncTaskResult<HostIntakePhotos> runTask() {
                return new AsyncTaskResult(photosBO.getHostIntakePhotos());
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<HostIntakePhotos> result) {
                super.onPostExecute(result);
                view.hideLoading();

                if (result.hasError()) {
                    view.errorOnGetHostIntakePhotos();
                } else {
                    HostIntakePhotos hostIntakePhotos = result.getResult();
                    // All three photo groups of the fetched HostIntakePhotos are shown: the header
                    // photo, the user's photos and the home photos.
                    view.showHostIntakeHeaderPhoto(hostIntakePhotos.headerPhoto);
                    view.showHostIntakeYourPhotos(hostIntakePhotos.yourPhotos);
                    view.showHostIntakeHomePhotos(hostIntakePhotos.homePhotos);
                }
            }
        }.executeTask();
    }

    /**
     * Public entry point for an upload; it only delegates to the S3 stage.
     */
    public void uploadPhoto(final Context context, final Uri imageUri, PhotoAlbum photoAlbum) {
        uploadPhotoToS3(context, imageUri, photoAlbum);
    }

    /**
     * The task returns an empty result and its onPostExecute only reports a failure to start. The
     * transfer outcome arrives through the listener methods below, because this presenter is
     * passed as the listener.
     */
    private synchronized void uploadPhotoToS3(final Context context, final Uri imageUri, final PhotoAlbum photoAlbum) {
        view.showLoading();
        new CustomAsyncTask<Photo>() {
            @Override
            protected AsyncTaskResult<Photo> runTask() {
                photosBO.uploadPhotoToS3(context, imageUri, photoAlbum, PhotosPresenter.this);
                return new AsyncTaskResult<>();
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Photo> result) {
                super.onPostExecute(result);
                // Only a failure to start is handled here; on success the loading indicator stays
                // visible for the transfer.
                if (result.hasError()) {
                    view.hideLoading();
                    view.onPhotoUploadError();
                }
            }
        }.executeTask();
    }

    /**
     * Second stage of the upload, run after the S3 transfer completes. It shows loading again and
     * hides it once the API result arrives.
     */
    public synchronized void uploadPhotoToAPI(final Photo photo) {
        view.showLoading();
        new CustomAsyncTask<Photo>() {
            @Override
            protected AsyncTaskResult<Photo> runTask() {
                Photo photoToUpload = photosBO.uploadPhotoToAPI(photo);
                return new AsyncTaskResult<>(photoToUpload);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Photo> result) {
                super.onPostExecute(result);
                view.hideLoading();

                if (result.hasError()) {
                    view.onPhotoUploadError();
                } else {
                    Photo uploadedPhoto = result.getResult();
                    view.onPhotoUploadSuccess(uploadedPhoto);
                }
            }
        }.executeTask();
    }

    // Upload Listener
    @Override
    public void onStateChanged(int id, TransferState state) {
        // Only COMPLETED moves on to the API call; any other state, such as IN_PROGRESS, does
        // nothing here.
        if (state.equals(TransferState.COMPLETED)) {
            this.uploadPhotoToAPI(getPhoto());
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        // Progress is only logged at debug level; the view gets no progress updates.
        Log.d(TAG, String.format("onProgressChanged: %d, total: %d, current: %d", id, bytesTotal, bytesCurrent));
    }

    @Override
    public void onError(int id, Exception ex) {
        Log.e(TAG, "Error during upload: " + id, ex);
        // Ends the upload flow started in uploadPhotoToS3 by hiding the indicator it showed and
        // reporting the failure.
        view.hideLoading();
        view.onPhotoUploadError();
    }
}
