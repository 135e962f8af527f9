/*
 * Presenter that sends a picked image into a chat in one background task. AmazonS3BO uploads the
 * file, then ChatBO registers the resulting UploadedImage for the interlocutor. The image URL is
 * the task result: on success the view displays it, and on error it shows the upload failure
 * message instead.
 */
package br.com.quarira.astro.mvp.presenter.message;

import android.content.Context;
import android.net.Uri;

import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.UploadedImage;
import br.com.quarira.astro.mvp.model.business.media.AmazonS3BO;
import br.com.quarira.astro.mvp.model.business.message.ChatBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.message.ChatMediaView;

public class ChatMediaPresenter {
    private final ChatMediaView view;
    private final AmazonS3BO amazonS3BO;
    private final ChatBO chatBO;

    public ChatMediaPresenter(Context context, ChatMediaView view) {
        this.view = view;
        this.amazonS3BO = new AmazonS3BO(context);
        this.chatBO = new ChatBO();
    }

    public void uploadImage(final Uri imageUri, final long interlocutorId) {
        this.view.showLoadingImageUpload();
        new CustomAsyncTask<String>() {
            @Override
            protected AsyncTaskResult<String> runTask() {
                return new AsyncTaskResult<>(uploadImageToChatFlow(imageUri, interlocutorId));
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<String> result) {
                super.onPostExecute(result);
                handleUploadMessageResult(result);
            }
        }.executeTask();
    }

    /**
     * The chat call depends on the UploadedImage from the upload, so the order is fixed. The URL
     * is returned only after both calls have finished.
     */
    private String uploadImageToChatFlow(Uri imageUri, long interlocutorId) {
        UploadedImage uploadedImage = this.amazonS3BO.uploadImage(imageUri);
        this.chatBO.uploadImageURL(uploadedImage, interlocutorId);
        return uploadedImage.getURL();
    }

    /**
     * Loading is cleared before either branch, so it never stays visible after the task ends.
     */
    private void handleUploadMessageResult(AsyncTaskResult<String> result) {
        this.view.hideLoadingImageUpload();
        if (result.hasError()) {
            this.view.showErrorMessageOnUpload();
        } else {
            this.view.showImage(result.getResult());
        }
    }
}
