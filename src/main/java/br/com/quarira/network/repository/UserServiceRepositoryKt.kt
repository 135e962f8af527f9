/*
 * Offers the user service lookup as a top-level suspend function, running the details query
 * through a new dispatcher on each call.
 */
@file:JvmName("UserServiceRepositoryKt")

package br.com.quarira.network.repository

import br.com.quarira.network.UserServiceDetailsQuery
import br.com.quarira.network.base.QueryDispatcherImpl
import br.com.quarira.astro.base.domain.Result

suspend fun getUserService(id: String): Result<UserServiceDetailsQuery.Data> = QueryDispatcherImpl<UserServiceDetailsQuery.Data>().execute(
    UserServiceDetailsQuery(id)
)
