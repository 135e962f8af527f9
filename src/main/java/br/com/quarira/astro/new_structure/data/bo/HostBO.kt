/*
 * Reads host listing data and paged reviews, and manages the user's favourite hosts, through a DAO
 * that each instance builds itself. Reads return RxJava Singles. Adding and removing favourites
 * return Completables that signal only success or failure, carrying no value.
 */
package br.com.quarira.astro.new_structure.data.bo

import br.com.quarira.astro.new_structure.data.dao.HostDAO
import br.com.quarira.astro.new_structure.data.model.host.AddFavoriteHost
import br.com.quarira.astro.new_structure.data.model.host.HostsIds
import br.com.quarira.astro.new_structure.data.model.response.HostListResponse
import br.com.quarira.astro.new_structure.data.model.response.HostReviewsResult

import io.reactivex.Completable
import io.reactivex.Single

class HostBO {

    private val hostNewDAO = HostDAO().buildService()

    fun getHostData(hostListId: Long): Single<HostListResponse> {
        return hostNewDAO.getHostData(hostListId)
    }

    /**
     * Reviews are looked up by user id, while host data uses a list id.
     */
    fun getReviews(userId: Long, page: Int): Single<HostReviewsResult> {
        return hostNewDAO.getReviews(userId, page)
    }

    fun getFavoriteHosts(): Single<HostsIds> {
        return hostNewDAO.getFavoritesHosts()
    }

    /**
     * Adding takes a whole AddFavoriteHost object, but removal takes only a list id.
     */
    fun addFavorite(host: AddFavoriteHost): Completable {
        return hostNewDAO.addFavoriteHost(host)
    }

    fun removeFavorite(listId: Long): Completable {
        return hostNewDAO.removeFavoriteHost(listId)
    }
}
