/*
 * Handles the user banners. One task loads the avatar URL for the view, and two fire-and-forget
 * tasks record that the super hero banner or a given achievement banner has been seen. The record
 * calls report nothing back, so the view carries on whether or not the write succeeds.
 */
package br.com.quarira.astro.mvp.presenter.user;

import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.model.business.user.UserBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.user.NewSuperHeroBannerView;

public class BannerPresenter {

    private final NewSuperHeroBannerView view;
    private final UserBO userBO;

    public BannerPresenter(NewSuperHeroBannerView view) {
        this.view = view;
        this.userBO = new UserBO();
    }

    public void fetchUserData() {

        new CustomAsyncTask<String>() {
            @Override
            protected AsyncTaskResult<String> runTask() {
                return new AsyncTaskResult<>(userBO.getAvatarURL());
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<String> result) {
                super.onPostExecute(result);

                // On error the image load is skipped, leaving the view's current image as it is.
                if(result.hasError()) {
                    return;
                }

                view.loadUserImage(result.getResult());
            }

        }.executeTask();
    }

    public void confirmSuperHeroBannerHasBeenSeen() {
        new CustomAsyncTask<Void>() {
            @Override
            protected AsyncTaskResult<Void> runTask() {
                userBO.confirmSuperHeroBannerHasBeenSeen();
                return new AsyncTaskResult<>();
            }

        }.executeTask();
    }

    /**
     * achievementKey is passed unchanged to the user business object, which decides which banner
     * it marks.
     */
    public void confirmAchievementBannerHasBeenSeen(final String achievementKey) {
        new CustomAsyncTask<Void>() {
            @Override
            protected AsyncTaskResult<Void> runTask() {
                userBO.confirmAchievementBannerHasBeenSeen(achievementKey);
                return new AsyncTaskResult<>();
            }

        }.executeTask();
    }
}
