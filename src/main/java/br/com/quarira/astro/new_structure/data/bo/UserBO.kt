/*
 * Offers two session checks that return plain booleans: whether the host is a super hero whose id
 * equals the current user's listId, and whether a user is logged in.
 */
package br.com.quarira.astro.new_structure.data.bo

import br.com.quarira.astro.models.Session
import br.com.quarira.astro.new_structure.data.model.host.Host

class UserBO {

	fun checkIfSameHostIsSuperHero(host: Host?) : Boolean {
		val user = Session.getUserInstance()
		return (host != null && host.isSuperHero && user.listId > 0 && host.id == user.listId)
	}

	fun validateIfUserIsLogged(): Boolean =
			Session.getUserInstance() != null &&
					Session.getInstance().isUserLogged

}
