/*
 * Uploads a video through UploadMediaBO and reports progress and outcome both to an
 * UploadMediaView and to a notification. A non-null Uri starts a new upload, while a null Uri asks
 * the BO to resume a pending one; both paths end in handleMediaUploadResult. Progress flows from
 * the BO through a Handler, whose messages carry the value in arg1 to view.updateProgress. After a
 * successful upload the presenter runs setUploadingNothing, a fire-and-forget task that calls the
 * BO's setUploadingNothing.
 */
package br.com.quarira.astro.mvp.presenter.video;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.video.VimeoVideoData;
import br.com.quarira.astro.mvp.exceptions.video.UploadingMediaResumeException;
import br.com.quarira.astro.mvp.helpers.QuariRaNotificationManager;
import br.com.quarira.astro.mvp.model.business.video.UploadMediaBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.video.UploadMediaView;

public class UploadMediaPresenter {

    private final UploadMediaView view;
    private final UploadMediaBO uploadMediaBO;
    /**
     * Created in the constructor with the no-argument Handler constructor, which binds it to the
     * constructing thread's Looper, so the presenter must be built on a thread that has one, such
     * as the main thread.
     */
    private final Handler progressHandler;

    public UploadMediaPresenter(UploadMediaView view) {
        this.view = view;
        this.uploadMediaBO = new UploadMediaBO();
        this.progressHandler = buildProgressHandler();
    }

    public void uploadMedia(final Uri mediaURI) {
        view.showLoading();

        // A null Uri is the signal to resume instead of starting a new upload.
        if (mediaURI == null) {
            tryToResumeUpload();
            return;
        }

        forceUploadMedia(mediaURI);
    }

    private void forceUploadMedia(final Uri mediaURI) {
        new CustomAsyncTask<VimeoVideoData>() {
            @Override
            protected AsyncTaskResult<VimeoVideoData> runTask() {
                return new AsyncTaskResult<>(uploadMediaBO.createVideo(mediaURI, progressHandler));
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<VimeoVideoData> result) {
                super.onPostExecute(result);
                handleMediaUploadResult(result);
            }
        }.executeTask();
    }

    private void tryToResumeUpload() {
        new CustomAsyncTask<VimeoVideoData>() {
            @Override
            protected AsyncTaskResult<VimeoVideoData> runTask() {
                return new AsyncTaskResult<>(uploadMediaBO.resumeUpload(progressHandler));
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<VimeoVideoData> result) {
                super.onPostExecute(result);

                // Only this exception type ends quietly with hideLoading and no message; any other
                // error falls through to handleMediaUploadResult and shows the failure message and
                // notification.
                if (result.hasError() && result.getError() instanceof UploadingMediaResumeException) {
                    view.hideLoading();
                    return;
                }

                handleMediaUploadResult(result);
            }
        }.executeTask();
    }

    private void handleMediaUploadResult(AsyncTaskResult<VimeoVideoData> result) {
        // Loading is hidden first so it clears on both failure and success.
        view.hideLoading();

        if (result.hasError()) {
            view.showFailureMessage();

            QuariRaNotificationManager.showProgressMessage(QuariRaApplication.Companion
                    .getAppContext().getResources().getString(R.string.stories_message_video_failure));

            return;
        }

        // Runs only on success, before the success message, so a failed upload leaves the BO's
        // upload state untouched.
        setUploadingNothing();

        view.showSuccessMessage();

        QuariRaNotificationManager.showProgressMessage(QuariRaApplication.Companion
                .getAppContext().getResources().getString(R.string.stories_message_video_success));
    }

    private Handler buildProgressHandler() {
        return new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Forwards the integer the BO places in arg1; its range is whatever the BO sends.
                view.updateProgress(msg.arg1);
            }
        };
    }

    public void setUploadingNothing() {
        new CustomAsyncTask<Void>() {
            @Override
            protected AsyncTaskResult<Void> runTask() {
                uploadMediaBO.setUploadingNothing();
                // Returns an empty result because nothing reads it; the task has no onPostExecute.
                return new AsyncTaskResult<>();
            }
        }.executeTask();
    }
}
