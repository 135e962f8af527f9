/*
 * Callbacks that MyClientsPresenter uses to deliver client lists, report failures and toggle the
 * footer loading indicator. onClientSelected is the hook for a tapped row.
 */
package br.com.quarira.astro.new_structure.feature.my_clients

import br.com.quarira.astro.core.base.BaseView
import br.com.quarira.astro.new_structure.feature.my_clients.model.MyClient

interface MyClientsView : BaseView {
    fun didLoadClients(clients: List<MyClient>, resetList: Boolean)
    fun failedToLoadClients()
    fun showLoadingMore()
    fun hideLoadingMore()
    fun onClientSelected(position: Int)
}
