/*
 * Fetches a custom banner by id through CustomBannerBO on a background task and passes the banner,
 * or an error signal, to the view. No loading indicator is shown.
 */
package br.com.quarira.astro.mvp.presenter.banner;

import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.custom_banner.CustomBanner;
import br.com.quarira.astro.mvp.model.business.banner.CustomBannerBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.banner.CustomBannerView;

public class CustomBannerPresenter {

    private final CustomBannerView view;
    private final CustomBannerBO customBannerBO;

    public CustomBannerPresenter(CustomBannerView view){
        this.view = view;
        this.customBannerBO = new CustomBannerBO();
    }

    /**
     * The boxed id is passed through unchanged, so a null id reaches getBannerData as null. Any
     * exception thrown there becomes a loadBannerError call.
     */
    public void getBannerData(final Long customBannerId) {
        new CustomAsyncTask<CustomBanner>() {
            @Override
            protected AsyncTaskResult<CustomBanner> runTask() {
                return new AsyncTaskResult<>(customBannerBO.getBannerData(customBannerId));
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<CustomBanner> asyncTaskResult) {
                super.onPostExecute(asyncTaskResult);
                if(asyncTaskResult.hasError()){
                    view.loadBannerError();
                    return;
                }
                view.loadedBannerInfo(asyncTaskResult.getResult());
            }
        }.executeTask();
    }
}
