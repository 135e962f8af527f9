/*
 * Binds one client to the full client row and switches the row between a normal state and a
 * removed state. The row shows the name, comma-joined pet names, the services count and the last
 * service date. Because RecyclerView reuses rows, both branches of setClientVisibility set the
 * same things: button alpha, banner visibility, click listener and photo. This keeps a reused row
 * from carrying the previous client's state. bind stores the client and position first, since
 * every helper reads them, and the send request button reports the stored position through the
 * adapter's Listener.
 */
package br.com.quarira.astro.new_structure.feature.my_clients.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.ImageLoaderHelper
import br.com.quarira.astro.new_structure.extension.toDate
import br.com.quarira.astro.new_structure.extension.toStringDate
import br.com.quarira.astro.new_structure.feature.my_clients.model.MyClient
import br.com.quarira.astro.new_structure.utils.UserDisableBannerCreator
import de.hdodenhof.circleimageview.CircleImageView

class SimpleMyClientViewHolder(
    itemView: View,
    private val listener: MyClientsAdapter.Listener,
) : RecyclerView.ViewHolder(itemView) {

    private lateinit var client: MyClient
    /**
     * Position at bind time. The click reports this stored value, not one read when the click
     * happens.
     */
    private var itemPosition = 0

    fun bind(client: MyClient, position: Int) {
        this.client = client
        this.itemPosition = position

        itemView.run {
            setupTexts(itemView)
            setClientVisibility(itemView)
        }
    }

    /**
     * Removed clients get a dimmed button and the disable banner. The click listener and photo are
     * set only for clients that are not removed; removed clients get no listener and the placeholder.
     */
    private fun setClientVisibility(itemView: View) {
        if(isClientRemoved()) {
            itemView.findViewById<AppCompatTextView>(R.id.send_request_button).alpha = 0.5F
            // Clears any listener left from an earlier bind, so a removed client's button does
            // nothing.
            itemView.findViewById<AppCompatTextView>(R.id.send_request_button).setOnClickListener(null)
            itemView.findViewById<CircleImageView>(R.id.client_photo).setImageResource(R.drawable.avatar_placeholder_100)
            val textView = itemView.findViewById<AppCompatTextView>(R.id.user_disable_banner_text)
            setBanner(textView)
        } else {
            setDefaultVisibility(itemView)
            setupClick(itemView)
            setupPhoto(itemView)
        }
    }

    private fun setBanner(userBannerText: AppCompatTextView) {
        val bannerCreator = UserDisableBannerCreator()
        val context = userBannerText.context
        bannerCreator.setBannerNotification(context, userBannerText)
        userBannerText.visibility = View.VISIBLE
    }

    private fun setDefaultVisibility(itemView: View) {
        // Restores full opacity in case this row was last bound to a removed client.
        itemView.findViewById<AppCompatTextView>(R.id.send_request_button).alpha = 1F
        val textView = itemView.findViewById<AppCompatTextView>(R.id.user_disable_banner_text)
        textView.visibility = View.GONE
    }

    private fun setupTexts(itemView: View) {
        itemView.run {
            findViewById<AppCompatTextView>(R.id.name_text).text = client.name
            findViewById<AppCompatTextView>(R.id.pets_text).text = client.pets.map { it.name }.joinToString(", ")

            findViewById<AppCompatTextView>(R.id.total_orders_text).text = client.services.toString()
            // If lastService does not convert to a date, last_order_text is left empty.
            findViewById<AppCompatTextView>(R.id.last_order_text).text = ""
            client.lastService.toDate()?.let { date ->
                findViewById<AppCompatTextView>(R.id.last_order_text).text = date.toStringDate("dd/MM/yyyy")
            }
        }
    }

    private fun setupPhoto(itemView: View) {
        // Sets the placeholder first, so a reused row never shows an earlier client's photo. This
        // holds while the new image loads and also when the URL is null or empty.
        itemView.findViewById<CircleImageView>(R.id.client_photo).setImageResource(R.drawable.avatar_placeholder_100)
        client.imgUrl?.let { imgUrl ->
            if (imgUrl.isNotEmpty()) {
                ImageLoaderHelper.loadImageToImageView(itemView.context, imgUrl, itemView.findViewById<CircleImageView>(R.id.client_photo), R.drawable.avatar_placeholder_100)
            }
        }
    }

    /**
     * Only the send request button is clickable here, unlike the whole-row click in
     * MyClientViewHolder.
     */
    private fun setupClick(itemView: View){
        itemView.findViewById<AppCompatTextView>(R.id.send_request_button).setOnClickListener {
            listener.onClientSelected(itemPosition)
        }
    }

    private fun isClientRemoved() = client.removed

}
