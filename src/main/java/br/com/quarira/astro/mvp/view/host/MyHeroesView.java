/*
 * Contract for a view that shows a MyHeroes result or one message: empty result, generic error or
 * no connection.
 */
package br.com.quarira.astro.mvp.view.host;

import br.com.quarira.astro.mvp.entity.MyHeroes;
import br.com.quarira.astro.mvp.view.BaseView;

public interface MyHeroesView extends BaseView {

    void showMyHeroes(MyHeroes myHeroes);

    void showEmptyResultMessage();

    void showGenericErrorMessage();

    void showNoInternetConnectionMessage();
}
