/*
 * Lists the user's favourite hosts and adds or removes favourites through MyHeroesBO in background
 * tasks. fetchHeroes wraps its request in the view's loading state and picks a message by the type
 * of failure. addFavorite and removeFavorite override only runTask, so the view learns of neither
 * success nor failure.
 */
package br.com.quarira.astro.mvp.presenter.host;

import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.MyHeroes;
import br.com.quarira.astro.mvp.exceptions.NoInternetConnectionException;
import br.com.quarira.astro.mvp.exceptions.base.EmptyResultException;
import br.com.quarira.astro.mvp.model.business.host.MyHeroesBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.host.MyHostHeroesView;

public class MyHostHeroesPresenter {

    // PROPERTIES
    private MyHostHeroesView view;

    private final MyHeroesBO myHeroesBO;

    public MyHostHeroesPresenter(MyHostHeroesView view) {
        this.view = view;

        this.myHeroesBO = new MyHeroesBO();
    }

    public void fetchHeroes() {
        view.showLoading();

        new CustomAsyncTask<MyHeroes>() {

            @Override
            protected AsyncTaskResult<MyHeroes> runTask() {
                MyHeroes myHeroes = myHeroesBO.search();

                return new AsyncTaskResult<>(myHeroes);
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<MyHeroes> result) {
                super.onPostExecute(result);
                view.hideLoading();

                if (result.hasError()) {
                    handleFetchHeroesError(result.getError());
                } else {
                    MyHeroes myHeroes = result.getResult();

                    view.showMyHeroes(myHeroes);
                }
            }

        }.executeTask();
    }

    /**
     * Checked in order: a missing connection first, then an empty result, and any other error
     * falls through to the generic message. An empty result arrives as an EmptyResultException
     * error, so it shows showEmptyResultMessage rather than an empty showMyHeroes.
     */
    private void handleFetchHeroesError(Throwable error) {
        if (error instanceof NoInternetConnectionException) {
            view.showNoInternetConnectionMessage();
        } else if (error instanceof EmptyResultException) {
            view.showEmptyResultMessage();
        } else {
            view.showGenericErrorMessage();
        }
    }

    /**
     * No onPostExecute, so nothing is reported back; any change in the view after adding is up to
     * the caller.
     */
    public void addFavorite (final HostList host) {
        new CustomAsyncTask<Void>() {

            @Override
            protected AsyncTaskResult<Void> runTask() {
                myHeroesBO.addFavorite(host);

                return new AsyncTaskResult<>();
            }

        }.executeTask();
    }

    /**
     * Like addFavorite, it has no callback, and a failure goes unreported.
     */
    public void removeFavorite(final HostList host) {
        new CustomAsyncTask<Void>() {

            @Override
            protected AsyncTaskResult<Void> runTask() {
                myHeroesBO.removeFavorite(host);

                return new AsyncTaskResult<>();
            }

        }.executeTask();
    }

}
