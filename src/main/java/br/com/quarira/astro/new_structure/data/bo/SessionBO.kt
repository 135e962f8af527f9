/*
 * Reactivates a profile through the session service by sending a reactivation body with
 * inactiveDueStrike set to false, and returns the call as a Completable.
 */
package br.com.quarira.astro.new_structure.data.bo

import br.com.quarira.astro.new_structure.data.dao.SessionDAO
import br.com.quarira.astro.new_structure.data.model.host.ReactivateProfile
import br.com.quarira.astro.new_structure.data.model.host.Reactivation

import io.reactivex.Completable

class SessionBO {

    private val sessionDAO: SessionDAO.Service = SessionDAO().buildService()

    fun reactivateProfile(): Completable = sessionDAO.reactivateProfile(
        ReactivateProfile(Reactivation(inactiveDueStrike = false))
    )
}
