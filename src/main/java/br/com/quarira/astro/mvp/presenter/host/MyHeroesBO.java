/*
 * Fetches and edits the user's favourite hosts through HostDAO and checks the connection before
 * each DAO call. search turns a null or empty result into EmptyResultException, so callers treat
 * no data as an error.
 */
package br.com.quarira.astro.mvp.presenter.host;

import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.mvp.entity.MyHeroes;
import br.com.quarira.astro.mvp.exceptions.base.EmptyResultException;
import br.com.quarira.astro.mvp.model.base.BaseBO;
import br.com.quarira.astro.mvp.model.dao.host.HostDAO;

public class MyHeroesBO extends BaseBO {
	private final HostDAO hostDAO;

	public MyHeroesBO() {
		this.hostDAO = new HostDAO();
	}

	public MyHeroes search() {
		validateInternetConnection();

		MyHeroes myHeroes = hostDAO.fetchMyHeroes();

		if (isEmpty(myHeroes)) {
			throw new EmptyResultException();
		} else {
			return myHeroes;
		}
	}

	private boolean isEmpty(MyHeroes myHeroes) {
		// && binds tighter than ||, so a null result short-circuits before the getters run.
		// Otherwise the result is empty only when both lists are empty; for example, no recents
		// but one favourite is not empty.
		return myHeroes == null
				|| ListHelper.isEmpty(myHeroes.getBunchOfRecents()) && ListHelper.isEmpty(myHeroes.getBunchOfFavorites());
	}

	public void addFavorite(HostList host) {
		validateInternetConnection();
		hostDAO.addFavorite(host.id, "my_heroes");
	}

	public void removeFavorite(HostList host) {
		validateInternetConnection();
		hostDAO.removeFavorite(host.id, "my_heroes");
	}
}
