/*
 * Binds the walker row of a resume list, showing how many walker profiles held by WalkersManager
 * are marked favorite and up to three of their avatars. onBind first hides every avatar view, then
 * filters the favorites. It passes their count to the two text setters and the list to the avatar
 * setter. When there are more favorites than slots, the third avatar is swapped for a
 * more-favorites image. Tapping the count area opens MyWalkersActivity, and the more-info button
 * opens LearnMoreActivity.
 */
package br.com.quarira.astro.new_structure.feature.dogwalking.checkout.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.ImageLoaderHelper
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingProfile
import br.com.quarira.astro.mvp.entity.dog_walking.create.CreateInfo
import br.com.quarira.astro.mvp.entity.dog_walking.create.ResumeFieldDetail
import br.com.quarira.astro.mvp.entity.financial.DhAccount
import br.com.quarira.astro.mvp.view.dog_walking.adapter.create.BaseResumeFieldDetailViewHolder
import br.com.quarira.astro.new_structure.feature.dogwalking.walkers.ui.MyWalkersActivity
import br.com.quarira.astro.new_structure.feature.tutorial.learn.adapter.LearnMoreObjectBuilder
import br.com.quarira.astro.new_structure.feature.tutorial.learn.ui.LearnMoreActivity
import br.com.quarira.astro.new_structure.helper.preferences.WalkersManager

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

class WalkerResumeFieldDetailViewHolder(val parent: ViewGroup, val detail: ResumeFieldDetail) : BaseResumeFieldDetailViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_resume_walker_details, parent, false), parent, detail) {

    companion object {
      /**
       * Number of avatar slots in the layout; setImageFavoriteWalkers indexes its three-element
       * view list only below this bound.
       */
      private const val MAXIMUM_FAVORITE_COUNT_SHOW: Int = 3
    }

    override fun onBind(info: CreateInfo, account: DhAccount?, detail: ResumeFieldDetail) {

        // A rebound row keeps the visibility set by its previous bind, so without this reset a row
        // with fewer favorites would still show stale avatars.
        resetViews()

        val profiles = WalkersManager.profiles

        // With null profiles nothing after the reset runs, so no text, count visibility or click
        // listener is set on this bind.
        if (profiles != null) {
            val favoriteProfilesList = ArrayList<DogWalkingProfile>()

            // An empty profile list hides the count area instead, but the listeners below are
            // still attached.
            if (profiles.isNotEmpty()) {
                profiles.forEach { profile ->
                    if (profile.isFavorite) {
                        favoriteProfilesList.add(profile)
                    }
                }

                // Example: five profiles with two favorites give the many-favorites text with 2
                // and the with-favorite additional info.
                setFavoriteCountText(favoriteProfilesList.size)
                setAdditionalTextInfo(favoriteProfilesList.size)
                (itemView.findViewById(R.id.lyt_favorite_count) as ConstraintLayout).visibility = View.VISIBLE

                val imageViews = arrayListOf<CircleImageView>(itemView.findViewById(R.id.img_first_favorite) as CircleImageView, itemView.findViewById(R.id.img_second_favorite) as CircleImageView , itemView.findViewById(R.id.img_third_favorite) as CircleImageView)
                setImageFavoriteWalkers(favoriteProfilesList, imageViews)

                (itemView.findViewById(R.id.lyt_avatars) as ConstraintLayout).visibility = if (favoriteProfilesList.isNotEmpty()) View.VISIBLE else View.GONE

                // The more-info button shows only when profiles exist but none is a favorite,
                // which is also when the avatar row is gone.
                itemView.findViewById<Button>(R.id.btn_more_info).visibility = if (favoriteProfilesList.isEmpty()) View.VISIBLE else View.GONE
            } else {
                (itemView.findViewById(R.id.lyt_favorite_count) as ConstraintLayout).visibility = View.GONE
            }

            itemView.findViewById<ConstraintLayout>(R.id.lyt_favorite_count).setOnClickListener {

                mContext.startActivity(MyWalkersActivity.newIntent(mContext))
            }

            itemView.findViewById<Button>(R.id.btn_more_info).setOnClickListener {

                val learnMoreObject = LearnMoreObjectBuilder.getObjectForWalkerInfos(itemView.context)
                itemView.context.startActivity(LearnMoreActivity.newIntent(itemView.context, learnMoreObject))
            }
        }
    }

    /**
     * Picks among three strings: 0 gives the empty text, 1 the single-favorite text, and any other
     * count is formatted into the many-favorites pattern, so 4 fills that pattern with 4.
     */
    private fun setFavoriteCountText(favoriteCount: Int) {
        itemView.findViewById<TextView>(R.id.txt_favorite_count).text =
                if (favoriteCount != 0) {
                    if (favoriteCount != 1) {
                        String.format(mContext.getString(R.string.dog_walking_my_walkers_resume_many_favorites), favoriteCount)
                    } else {
                        mContext.getString(R.string.dog_walking_my_walkers_resume_one_favorite)
                    }
                } else {
                    mContext.getString(R.string.dog_walking_my_walkers_empty)
                }
    }

    /**
     * Only zero versus non-zero matters here, unlike the three-way count text.
     */
    private fun setAdditionalTextInfo(favoriteCount: Int) {
        itemView.findViewById<TextView>(R.id.txt_additional_info).text =
                if (favoriteCount == 0) {
                    mContext.getString(R.string.dog_walking_my_walkers_resume_additional_info)
                } else {
                    mContext.getString(R.string.dog_walking_my_walkers_resume_additional_info_with_favorite)
                }
    }

    /**
     * Loads favorites into the slots in list order. Five favorites fill slots 0 to 2, then
     * showMoreFavorites hides slot 2, leaving two avatars plus the more image and img_horiz.
     * Exactly three favorites keep all three avatars.
     */
    private fun setImageFavoriteWalkers(favoriteProfilesList: ArrayList<DogWalkingProfile>, views: ArrayList<CircleImageView>) {
        favoriteProfilesList.forEachIndexed { i, dogWalkingProfile ->
            if (i < MAXIMUM_FAVORITE_COUNT_SHOW) {
                showImageFavorite(dogWalkingProfile, views[i])
            }
        }

        if (favoriteProfilesList.size > MAXIMUM_FAVORITE_COUNT_SHOW) {
            showMoreFavorites()
        }
    }

    /**
     * The slot is made visible here because resetViews left it gone.
     */
    private fun showImageFavorite(profile: DogWalkingProfile, imageView: ImageView) {
        imageView.visibility = View.VISIBLE
        ImageLoaderHelper.loadImageToImageView(mContext, profile.imageUrl, imageView)
    }

    private fun showMoreFavorites() {
        itemView.findViewById<CircleImageView>(R.id.img_third_favorite).visibility = View.GONE
        itemView.findViewById<CircleImageView>(R.id.img_more_favorites).visibility = View.VISIBLE
        itemView.findViewById<ImageView>(R.id.img_horiz).visibility = View.VISIBLE
    }

    private fun resetViews() {
        itemView.findViewById<CircleImageView>(R.id.img_first_favorite).visibility = View.GONE
        itemView.findViewById<CircleImageView>(R.id.img_second_favorite).visibility = View.GONE
        itemView.findViewById<CircleImageView>(R.id.img_third_favorite).visibility = View.GONE
        itemView.findViewById<CircleImageView>(R.id.img_more_favorites).visibility = View.GONE
        itemView.findViewById<ImageView>(R.id.img_horiz).visibility = View.GONE
        (itemView.findViewById<ConstraintLayout>(R.id.lyt_avatars)).visibility = View.GONE
    }

}
