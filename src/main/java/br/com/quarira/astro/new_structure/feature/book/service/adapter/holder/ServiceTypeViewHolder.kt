/*
 * Lets the user pick a service type from a spinner filled from availableServices and keeps that
 * choice in inboxProductType. Each spinner row's id is its index in availableServices, so a
 * spinner position maps straight back to the same list. A preselected type is restored on bind,
 * and each new pick is written back to inboxProductType and sent to the listener.
 */
package br.com.quarira.astro.new_structure.feature.book.service.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.data.model.item.ServiceType
import br.com.quarira.astro.new_structure.feature.book.service.BookServiceListener
import br.com.quarira.astro.new_structure.feature.book.service.adapter.ServiceTypeAdapter

class ServiceTypeViewHolder(
    val parent: ViewGroup,
    val availableServices: ArrayList<InboxProductType>,
    var inboxProductType: InboxProductType?,
    val listener: BookServiceListener
) : BookServiceViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.viewholder_contact_service_type, parent, false)
) {
    override fun onBind() {
        // Ids come from list indices, which keeps position, id and availableServices index equal;
        // for example, position 2 maps to availableServices[2].
        val items = availableServices.mapIndexed { index, inboxProductType ->
            ServiceType(
                id = index.toLong(),
                imgIcon = inboxProductType.iconResourceId,
                name = inboxProductType.descriptionResourceId
            )
        }

        val adapter = ServiceTypeAdapter(items)

        itemView.findViewById<Spinner>(R.id.spn_services).adapter = adapter

        // A null type, or one not found by indexOf's equality check, gives -1, and the spinner's
        // own default selection is then left in place.
        val selectedPosition = inboxProductType?.let {
            availableServices.indexOf(it)
        } ?: -1

        if (selectedPosition != -1) {
            itemView.findViewById<Spinner>(R.id.spn_services).setSelection(selectedPosition)
        }

        itemView.findViewById<Spinner>(R.id.spn_services).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // This assumes the spinner rows are still built from this same list in the same
                // order as in items above.
                val selectedType = availableServices[position]
                // Storing the pick means a later onBind restores it through the indexOf lookup.
                inboxProductType = selectedType
                listener.setSelectedServiceType(selectedType)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }
}
