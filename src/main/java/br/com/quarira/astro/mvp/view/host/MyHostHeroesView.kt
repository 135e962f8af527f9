/*
 * BaseView callbacks that show a heroes list or one of three outcomes: empty result, no connection
 * or generic error.
 */
package br.com.quarira.astro.mvp.view.host

import br.com.quarira.astro.mvp.entity.MyHeroes
import br.com.quarira.astro.mvp.view.BaseView

interface MyHostHeroesView : BaseView {
	fun showMyHeroes(myHeroes: MyHeroes)

	fun showEmptyResultMessage()

	fun showNoInternetConnectionMessage()

	fun showGenericErrorMessage()
}
