/*
 * Shows the selected booking address, or an insert button when there is none, and reports taps on
 * either address button to BookServiceListener. The address passed to the constructor is only
 * stored. The view reflects an address only after setAddress runs, which the owner calls whenever
 * the choice changes.
 */
package br.com.quarira.astro.new_structure.feature.book.service.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.quarira.astro.R
import br.com.quarira.astro.mvp.entity.address.CustomAddress
import br.com.quarira.astro.new_structure.feature.book.service.BookServiceListener
import kotlinx.android.synthetic.main.viewholder_contact_address.view.*

class BookServiceSelectAddressViewHolder(
    val parent: ViewGroup,
    private var addressObject: CustomAddress?,
    val listener: BookServiceListener
) : BookServiceViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.viewholder_contact_address, parent, false)
) {

    override fun onBind() {
        itemView.apply {
            // The insert button and the select-new button share this listener, so both lead to the
            // same onChangeAddressSelected call.
            val onClickChange = View.OnClickListener {
                listener.onChangeAddressSelected()
            }

            btn_insert_address.setOnClickListener(onClickChange)

            btn_select_new_address.setOnClickListener(onClickChange)

        }
    }

    fun setAddress(address: CustomAddress?) {
        addressObject = address

        itemView.apply {
            // Only one of the address summary container and the insert button is visible at a
            // time.
            if (addressObject == null) {
                address_selected_container.visibility = View.GONE
                btn_insert_address.visibility = View.VISIBLE
            } else {
                address_selected_container.visibility = View.VISIBLE
                btn_insert_address.visibility = View.GONE

                address_title.text = formatAddressTitle(addressObject)
                address_description.text = formatAddressDescription(addressObject)
            }
        }
    }

    private fun formatAddressTitle(address: CustomAddress?): String? {
        // For street "Rua A" and number "12" the title is "Rua A, 12"; without a number it is the
        // street alone.
        var addressTitle = address?.street
        address?.streetNumber?.let { addressTitle += ", $it" }
        return addressTitle
    }

    private fun formatAddressDescription(address: CustomAddress?): String? {
        var addressDescription = address?.neighbourhood
        address?.city?.let { addressDescription += ", $it" }
        return addressDescription
    }
}
