/*
 * Shows the product's hero: a header chosen by whether the session user is a hero, the hero's name
 * and, when a URL is present, the avatar.
 */
package br.com.quarira.astro.new_structure.feature.checkout.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.ImageLoaderHelper
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.new_structure.data.model.Product
import de.hdodenhof.circleimageview.CircleImageView

internal class UserDetailViewHolder(val parent: ViewGroup, val product: Product) :
    OrderCheckoutViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.viewholder_user_detail, parent, false)
    ) {

    override fun onBind() {

        val user = product.hero

        itemView.findViewById<TextView>(R.id.txt_header_user).text =
            if (Session.getInstance().isHero) {
                itemView.resources.getString(R.string.order_checkout_hero)
            } else {
                itemView.resources.getString(R.string.order_checkout_client)
            }

        // A null hero sets the text to null, which the TextView shows as empty.
        itemView.findViewById<TextView>(R.id.txt_user_name).text =
            user?.name

        val imageUrl = user?.imageUrl
        // A null or blank URL skips loading and leaves the layout's avatar in place; otherwise the
        // image is loaded with a placeholder drawable passed along.
        if (imageUrl != null && !imageUrl.isBlank()) {
            ImageLoaderHelper.loadImageToImageView(
                itemView.context,
                imageUrl,
                itemView.findViewById<CircleImageView>(R.id.img_user_avatar),
                null,
                R.drawable.avatar_placeholder_100
            )
        }
    }
}
