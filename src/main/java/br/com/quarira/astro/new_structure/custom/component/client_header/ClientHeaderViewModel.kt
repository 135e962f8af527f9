/*
 * Builds a ClientHeaderViewState from a HeroRequestUser's client and publishes it, wrapped in
 * Event, through read-only clientHeaderLiveData.
 */
package br.com.quarira.astro.new_structure.custom.component.client_header

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.quarira.astro.core.data.model.Event
import br.com.quarira.astro.models.HeroRequestUser

class ClientHeaderViewModel: ViewModel() {
    private val _clientHeaderLiveData = MutableLiveData<Event<ClientHeaderViewState>>()
    internal val clientHeaderLiveData: LiveData<Event<ClientHeaderViewState>> = _clientHeaderLiveData

    fun setClientHeaderFromHeroRequestUser(heroRequestUser: HeroRequestUser) {
        val name = heroRequestUser.client.name
        val imgUrl = heroRequestUser.client.imgUrl
        // joinToString uses ", ", so pets Rex and Mia become "Rex, Mia"; an empty list gives "".
        val pets = heroRequestUser.client.pets.joinToString()

        ClientHeaderViewState(name, pets, imgUrl).also {
            // Assigning value is synchronous and must happen on the main thread.
            _clientHeaderLiveData.value = Event(it)
        }
    }
}
