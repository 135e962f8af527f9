/*
 * Loads the user's favourite and recent hosts for MyHeroesView and adds or removes favourites.
 * Each call runs MyHeroesBO in a background task and reports back when it completes. Errors from
 * all three operations go through handleFetchHeroesError, so a failed favourite change shows the
 * same messages as a failed load.
 */
package br.com.quarira.astro.mvp.presenter.host;

import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.MyHeroes;
import br.com.quarira.astro.mvp.exceptions.NoInternetConnectionException;
import br.com.quarira.astro.mvp.exceptions.base.EmptyResultException;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.host.MyHeroesView;

public class MyHeroesPresenter {
    private MyHeroesView view;
    private final MyHeroesBO myHeroesBO;

    public MyHeroesPresenter(MyHeroesView view) {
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

                // Loading is hidden before either branch runs, so it clears on success and on
                // failure alike.
                view.hideLoading();

                if (result.hasError()) {
                    Throwable error = result.getError();
                    handleFetchHeroesError(error);
                } else {
                    MyHeroes myHeroes = result.getResult();
                    view.showMyHeroes(myHeroes);
                }
            }
        }.executeTask();
    }

    private void handleFetchHeroesError(Throwable error) {
        // Checked in this order: no connection first, then an empty result, which
        // MyHeroesBO.search throws for a null result or two empty lists, and anything else as a
        // generic error.
        if (error instanceof NoInternetConnectionException) {
            view.showNoInternetConnectionMessage();
        } else if (error instanceof EmptyResultException) {
            view.showEmptyResultMessage();
        } else {
            view.showGenericErrorMessage();
        }
    }

    /**
     * A failure, such as no connection, is reported to the view.
     */
    public void addFavorite(final HostList host) {
        // Unlike fetchHeroes, no loading indicator is shown, and a success calls nothing on the
        // view.
        new CustomAsyncTask<Void>() {
            @Override
            protected AsyncTaskResult<Void> runTask() {
				myHeroesBO.addFavorite(host);
				return new AsyncTaskResult<>();
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Void> result) {
                super.onPostExecute(result);
                if (result.hasError()) {
                    handleFetchHeroesError(result.getError());
                }
            }
        }.executeTask();
    }


    /**
     * Like addFavorite, a failure is reported to the view.
     */
    public void removeFavorite(final HostList host) {
        new CustomAsyncTask<Void>() {
            @Override
            protected AsyncTaskResult<Void> runTask() {
				myHeroesBO.removeFavorite(host);
                return new AsyncTaskResult<>();
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Void> result) {
                super.onPostExecute(result);
                // A failed removal restores nothing in the view; only a message is shown.
                if (result.hasError()) {
                    handleFetchHeroesError(result.getError());
                }
            }
        }.executeTask();
    }
}
