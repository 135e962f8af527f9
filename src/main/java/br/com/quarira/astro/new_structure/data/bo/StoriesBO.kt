/*
 * Passes a host list id straight to the stories service and returns its Single, with no extra
 * processing or error handling.
 */
package br.com.quarira.astro.new_structure.data.bo

import br.com.quarira.astro.mvp.entity.stories.StoriesResult
import br.com.quarira.astro.new_structure.data.dao.StoriesDAO

import io.reactivex.Single

class StoriesBO {
    private val storiesDAO: StoriesDAO.Service = StoriesDAO().buildService()

    fun getStories(hostListId: Long): Single<StoriesResult> = storiesDAO.getStories(hostListId)
}
