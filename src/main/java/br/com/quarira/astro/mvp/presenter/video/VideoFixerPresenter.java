/*
 * Runs VideoFixer.fix on a media Uri through a CustomAsyncTask with loading shown around it, and
 * always passes a Uri to onVideoFixed so the view can continue either way.
 */
package br.com.quarira.astro.mvp.presenter.video;

import android.net.Uri;

import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.model.business.video.VideoFixer;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.video.VideoFixerView;

public class VideoFixerPresenter {

    private final VideoFixerView view;
    private final VideoFixer videoFixer;

    public VideoFixerPresenter(VideoFixerView view) {
        this.view = view;
        this.videoFixer = new VideoFixer();
    }

    public void fixVideo(final Uri mediaURI) {
        view.showLoading();

        new CustomAsyncTask<Uri>() {
            @Override
            protected AsyncTaskResult<Uri> runTask() {
                return new AsyncTaskResult<>(videoFixer.fix(mediaURI));
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Uri> result) {
                super.onPostExecute(result);
                view.hideLoading();

                // On failure the original Uri is handed back, so the view goes on with the unfixed
                // video instead of stopping.
                if (result.hasError()) {
                    view.onVideoFixed(mediaURI);
                    return;
                }

                view.onVideoFixed(result.getResult());
            }
        }.executeTask();
    }
}
