/*
 * Renders the footer button of the pet list and forwards its taps to the listener's addPets.
 */
package br.com.quarira.astro.new_structure.feature.book.service.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.feature.book.service.BookServiceListener

class WhichPetsFooterViewHolder(val parent: ViewGroup, val listener: BookServiceListener) :
    BookServiceViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.viewholder_which_pets_footer, parent, false)
    ) {
    override fun onBind() {
        // The click handler is set again on every bind, so a recycled view always calls this
        // holder's listener.
        itemView.findViewById<Button>(R.id.message_which_pets_btn_add).setOnClickListener {
            listener.addPets()
        }
    }
}
