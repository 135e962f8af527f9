/*
 * Runs host and login checks that report failure by throwing. The host check throws
 * UserIsNotSuperHeroException, and the login check throws UserEmptyException or
 * UserNotLoggedException. Each check returns true whenever it does not throw.
 */
package br.com.quarira.astro.new_structure.data.bo

import br.com.quarira.astro.models.Session
import br.com.quarira.astro.mvp.exceptions.user.UserEmptyException
import br.com.quarira.astro.mvp.exceptions.user.UserIsNotSuperHeroException
import br.com.quarira.astro.mvp.exceptions.user.UserNotLoggedException
import br.com.quarira.astro.new_structure.data.model.host.Host

class UserNewBO{
	fun checkIfSameHostIsSuperHero(host: Host?) : Boolean {
		val user = Session.getUserInstance()
		return if (host != null && !host.isSuperHero || user.listId <= 0 || host?.id != user.listId)
			throw UserIsNotSuperHeroException()
		else
			true
	}

	fun validateIfUserIsLogged() : Boolean =
			if (Session.getUserInstance() == null)
				/**
				 * This check runs first, so a missing user reports UserEmptyException even if the
				 * session flag is also false.
				 */
				throw UserEmptyException()
			else{
				if (!Session.getInstance().isUserLogged)
					throw UserNotLoggedException()
				else
					true
			}

}
