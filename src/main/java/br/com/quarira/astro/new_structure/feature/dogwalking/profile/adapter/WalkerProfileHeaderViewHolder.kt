/*
 * Binds a walker profile header row. It shows the walker's name, the rating, the cover photo and
 * the like buttons, and it routes photo and like taps to the listener passed in. When the profile
 * is null, onBind does nothing, so a recycled row keeps whatever it showed last. Each helper takes
 * the item view and the profile. changeLikeStatus runs once when the row is bound and again after
 * every like tap, and it reads the same profile object that the tap handler changes in place.
 */
package br.com.quarira.astro.new_structure.feature.dogwalking.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.ImageLoaderHelper
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingProfile
import br.com.quarira.astro.mvp.view.dog_walking.adapter.WalkerProfileRecyclerViewAdapter
import br.com.quarira.astro.mvp.view.dog_walking.adapter.WalkerProfileViewHolder

import kotlinx.android.synthetic.main.item_walker_profile_header.view.*

class WalkerProfileHeaderViewHolder(val parent: ViewGroup,
                                    private val isWalker: Boolean,
                                    private val walkerProfileListener: WalkerProfileRecyclerViewAdapter.WalkerProfileListener)
    : WalkerProfileViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_walker_profile_header, parent, false)) {
    override fun onBind(profile: DogWalkingProfile?) {
        itemView.apply {
            profile?.let {
                walker_name_txt.text = it.walkerName
                setRating(this, it)
                showOptionsToUploadPhoto(this, it.coverUrl)
                changeLikeStatus(this, it)
                setLikeLayoutStatus(this, it)

                // Both photo controls pass the same bound profile to changeOrIncludePhoto. The
                // listener decides whether the user is adding a new photo or replacing an old one.
                lyt_get_photo.setOnClickListener {
                    walkerProfileListener.changeOrIncludePhoto(profile)
                }

                btn_change_photo.setOnClickListener {
                    walkerProfileListener.changeOrIncludePhoto(profile)
                }
            }
        }
    }

    private fun showOptionsToUploadPhoto(itemView: View, imageUrl: String?) {
        val useMode = Session.getInstance().useMode
        if (imageUrl != null && !imageUrl.contentEquals("")) {
            ImageLoaderHelper.loadImageToImageView(itemView.context,
                    imageUrl,
                    itemView.findViewById<ImageView>(R.id.banner_image),
                    null,
                    0)
        }
        if (useMode == "hero") {
            if (imageUrl != null) {
                itemView.btn_change_photo.visibility = View.VISIBLE
                itemView.lyt_get_photo.visibility = View.GONE
            } else {
                itemView.btn_change_photo.visibility = View.GONE
                itemView.lyt_get_photo.visibility = View.VISIBLE
            }
        }
    }

    private fun setLikeLayoutStatus(itemView: View, profile: DogWalkingProfile) {
        // When isWalker is true, the walker is viewing their own profile, so the like control is
        // hidden. The click listener is still attached below.
        itemView.lyt_like.visibility = if(isWalker) View.GONE else View.VISIBLE

        itemView.lyt_like.setOnClickListener {
            // The flag is flipped on the shared profile before the redraw and the listener call.
            // For example, isFavorite false becomes true, btn_dislike shows, and the listener
            // receives the profile with true.
            profile.isFavorite = !profile.isFavorite
            changeLikeStatus(itemView, profile)
            walkerProfileListener.changeProfileFavoriteStatus(profile)
        }
    }

    private fun setRating(itemView: View, profile: DogWalkingProfile) {
        // A null rating hides both the icon and the text. Otherwise the shown text is
        // ratingString, not rating itself.
        if (profile.rating == null) {
            itemView.walker_profile_rating_icon.visibility = View.GONE
            itemView.walker_profile_rating.visibility = View.GONE
        } else {
            itemView.walker_profile_rating_icon.visibility = View.VISIBLE
            itemView.walker_profile_rating.visibility = View.VISIBLE
            itemView.walker_profile_rating.text = profile.ratingString
        }
    }

    // A favourite profile shows btn_dislike and hides btn_like, and the reverse for a
    // non-favourite one. performLikeAnimation runs on whichever button becomes visible.
    private fun changeLikeStatus(itemView: View, profile: DogWalkingProfile) {
        if (profile.isFavorite) {
            itemView.btn_like.visibility = View.GONE
            itemView.btn_dislike.visibility = View.VISIBLE
            itemView.btn_dislike.performLikeAnimation()
        } else {
            itemView.btn_dislike.visibility = View.GONE
            itemView.btn_like.visibility = View.VISIBLE
            itemView.btn_like.performLikeAnimation()
        }
    }
}
