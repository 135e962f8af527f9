/*
 * Inflates and binds one walker row: photo, name, optional rating and a like or dislike button,
 * plus a tap that opens the walker's profile. Toggling the like control flips isFavorite on the
 * bound DogWalkingProfile object itself. It then swaps the visible button through changeStatus and
 * reports the walker and its position to the selectedWalker callback supplied by MyWalkersAdapter.
 */
package br.com.quarira.astro.new_structure.feature.dogwalking.walkers.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.quarira.astro.R
import br.com.quarira.astro.component.LikeButton
import br.com.quarira.astro.helpers.ImageLoaderHelper
import br.com.quarira.astro.helpers.StringHelper
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingProfile
import br.com.quarira.astro.mvp.ui.activities.dog_walking.WalkerProfileActivity
import br.com.quarira.astro.new_structure.base.adapter.BaseItemViewHolder
import br.com.quarira.astro.new_structure.base.adapter.BaseViewHolder
import de.hdodenhof.circleimageview.CircleImageView

class WalkerViewHolder(parent: ViewGroup, private val selectedWalker: (DogWalkingProfile, Int) -> Unit) :
    BaseViewHolder<BaseItemViewHolder>(
        LayoutInflater.from(parent.context).inflate(
            R.layout.viewholder_item_walker,
            parent, false
        )
    ) {

    /**
     * The item must be a DogWalkingProfile; any other type makes the cast throw.
     */
    override fun onBindViewHolder(item: BaseItemViewHolder) {
        super.onBindViewHolder(item)

        val walker = item as DogWalkingProfile

        with(itemView) {
            val url = walker.imageUrl
            // A non-empty URL is loaded with the placeholder image supplied. An empty one sets the
            // placeholder directly, so a recycled row does not keep the photo of the walker it
            // showed before.
            if (!StringHelper.isEmpty(url)) {
                ImageLoaderHelper.loadImageToImageView(
                    context,
                    url,
                    findViewById<CircleImageView>(R.id.walker_image_profile),
                    null,
                    R.drawable.avatar_placeholder_100
                )
            } else {
                findViewById<CircleImageView>(R.id.walker_image_profile)
                    .setImageResource(R.drawable.avatar_placeholder_100)
            }

            findViewById<TextView>(R.id.walker_name_txt).text = walker.walkerName

            // Rating
            if (walker.rating != null) {
                // The icon and the text are shown or hidden together. Visibility follows whether
                // rating is null, while the text comes from ratingString.
                findViewById<ImageView>(R.id.walker_profile_rating_icon).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.walker_profile_rating).visibility = View.VISIBLE
                findViewById<TextView>(R.id.walker_profile_rating).text = walker.ratingString
            } else {
                findViewById<ImageView>(R.id.walker_profile_rating_icon).visibility = View.GONE
                findViewById<TextView>(R.id.walker_profile_rating).visibility = View.GONE
            }

            changeStatus(this, walker)

            // Listeners are set again on every bind, replacing those of the row's previous walker.
            // The animation plays on the button that was visible before the flip. The flag is then
            // flipped and the buttons swapped before the callback runs, so the callback sees the
            // new isFavorite value.
            findViewById<ConstraintLayout>(R.id.lyt_like).setOnClickListener {
                if (walker.isFavorite) {
                    findViewById<LikeButton>(R.id.btn_dislike).performLikeAnimation()
                } else {
                    findViewById<LikeButton>(R.id.btn_like).performLikeAnimation()
                }

                walker.isFavorite = !walker.isFavorite
                changeStatus(this, walker)
                selectedWalker.invoke(walker, adapterPosition)
            }

            // A tap anywhere else on the row starts WalkerProfileActivity for this walker's id.
            this.setOnClickListener {
                context.startActivity(
                    WalkerProfileActivity.newInstance(
                        context,
                        walker.id
                    )
                )
            }
        }
    }

    /**
     * Keeps one button of the pair visible: the dislike button for a favorite, the like button
     * otherwise.
     */
    private fun changeStatus(itemView: View, walker: DogWalkingProfile) {
        if (walker.isFavorite) {
            itemView.findViewById<LikeButton>(R.id.btn_dislike).visibility = View.VISIBLE
            itemView.findViewById<LikeButton>(R.id.btn_like).visibility = View.GONE
        } else {
            itemView.findViewById<LikeButton>(R.id.btn_dislike).visibility = View.GONE
            itemView.findViewById<LikeButton>(R.id.btn_like).visibility = View.VISIBLE
        }
    }
}
