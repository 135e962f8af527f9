/*
 * Passes each client request straight to the Retrofit service from MyClientsDAO and returns its
 * single-value Rx reply unchanged.
 */
package br.com.quarira.astro.new_structure.feature.my_clients.data

import br.com.quarira.astro.models.HeroRequestUser
import br.com.quarira.astro.new_structure.feature.my_clients.model.MyClientsResponse
import br.com.quarira.astro.new_structure.feature.my_clients.model.MyClientsSearchResponse

import io.reactivex.Single

/**
 * The default builds a new service, so a test can pass its own Service instead.
 */
class MyClientsBO(private val myClientsDAO: MyClientsDAO.Service = MyClientsDAO().buildService()) {

    fun loadClients(page: Int): Single<MyClientsResponse> = myClientsDAO.loadClients(page)

    fun searchClients(name: String): Single<MyClientsSearchResponse> = myClientsDAO.search(name)

    fun getClient(clientId: Long): Single<HeroRequestUser> = myClientsDAO.getClient(clientId)

}
