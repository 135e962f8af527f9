/*
 * Binds one client to a list row. It shows the client's name and a comma-joined list of pet names,
 * loads the photo only when the URL is non-null and non-empty, and makes the whole row clickable.
 * bind stores the client and position before the setup helpers run, because each helper reads
 * those fields. A tap reports the stored position to the adapter's Listener, not the client
 * itself.
 */
package br.com.quarira.astro.new_structure.feature.my_clients.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.ImageLoaderHelper
import br.com.quarira.astro.new_structure.feature.my_clients.model.MyClient

class MyClientViewHolder(
    itemView: View,
    private val listener: MyClientsAdapter.Listener,
) : RecyclerView.ViewHolder(itemView) {

    private lateinit var client: MyClient
    /**
     * Captured at bind time. A click reports this value, so it is the position the row had when it
     * was last bound.
     */
    private var itemPosition = 0

    fun bind(client: MyClient, position: Int) {
        this.client = client
        this.itemPosition = position

        itemView.run {
            setupTexts(itemView)
            setupClick(this)

            setupPhoto(itemView)
        }
    }

    private fun setupTexts(itemView: View) {
        itemView.run {
            findViewById<AppCompatTextView>(R.id.name_text).text = client.name
            findViewById<AppCompatTextView>(R.id.pets_text).text = client.pets.map { it.name }.joinToString(", ")
        }
    }

    private fun setupPhoto(itemView: View) {
        client.imgUrl?.let { imgUrl ->
            if (imgUrl.isNotEmpty()) {
                ImageLoaderHelper.loadImageToImageView(itemView.context, imgUrl, itemView.findViewById<AppCompatImageView>(R.id.client_photo), R.drawable.avatar_placeholder_100)
            }
        }
    }

    private fun setupClick(itemView: View){
        itemView.setOnClickListener {
            listener.onClientSelected(itemPosition)
        }
    }
}
