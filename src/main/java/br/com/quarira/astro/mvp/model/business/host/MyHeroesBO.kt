/*
 * Loads and edits the user's heroes. search fetches the recent and favorite hosts, while
 * addFavorite and removeFavorite change a host's favorite state, both passing the "my_heroes"
 * value. Each public action first calls validateInternetConnection from BaseBO and then uses the
 * service built once in init.
 */
package br.com.quarira.astro.mvp.model.business.host

import br.com.quarira.astro.helpers.ListHelper
import br.com.quarira.astro.models.HostList
import br.com.quarira.astro.mvp.entity.MyHeroes
import br.com.quarira.astro.mvp.entity.host.HostFavoriteAddParams
import br.com.quarira.astro.mvp.exceptions.base.EmptyResultException
import br.com.quarira.astro.mvp.model.base.BaseBO
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import br.com.quarira.astro.mvp.model.dao.host.HostDAO
import retrofit2.Response

class MyHeroesBO : BaseBO() {

    /*****
     * VARIABLES
     *****/
    private val hostDAO : HostDAO.Service

    /*****
     * BUSINESS
     *****/

    init {
        hostDAO = HostDAO().buildService()
    }

    fun search() : MyHeroes {

        validateInternetConnection()

        val response = BaseDAO.execute(hostDAO.fetchMyHeroes()) as Response<MyHeroes>
        val myHeroes = response.body()!!

        // Counts as empty only when both lists are empty. If either list has items, the result is
        // returned.
        if(isEmpty(myHeroes)) {
            throw EmptyResultException()
        }

        return myHeroes
    }

    fun isEmpty(myHeroes: MyHeroes): Boolean {
        return ListHelper.isEmpty(myHeroes.bunchOfRecents) && ListHelper.isEmpty(myHeroes.bunchOfFavorites)
    }

    fun addFavorite(host: HostList) {

        validateInternetConnection()

        // Uses the same "my_heroes" value that removeFavorite passes.
        val params = HostFavoriteAddParams(host.id, "my_heroes")
        // The response is discarded, so no success check happens here.
        BaseDAO.execute(hostDAO.addFavorite(params))
    }

    fun removeFavorite(host: HostList) {

        validateInternetConnection()

        BaseDAO.execute(hostDAO.removeFavorite(host.id, "my_heroes"))
    }

}
