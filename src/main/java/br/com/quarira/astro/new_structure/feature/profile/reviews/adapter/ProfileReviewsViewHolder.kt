/*
 * Binds one review to a list_review_item row: avatar, capitalized name, date from ReviewHelper, a
 * relationship or verified badge, rating and text. Each optional view is set one way or the other
 * on every bind, either shown with new content or hidden. This matters because a recycled holder
 * keeps the previous review's state.
 */
package br.com.quarira.astro.new_structure.feature.profile.reviews.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.ImageLoaderHelper
import br.com.quarira.astro.models.Review
import br.com.quarira.astro.mvp.view.helper.ReviewHelper

import kotlinx.android.synthetic.main.list_review_item.view.*

import org.apache.commons.lang.WordUtils

/**
 * Inflates with attachToRoot false because the RecyclerView adds the row to the parent itself.
 */
class ProfileReviewsViewHolder(
    val parent: ViewGroup
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.list_review_item,
        parent,
        false
    )
) {

    fun onBind(review: Review) {
        itemView.run {
            // Reset first because a recycled holder still shows the previous avatar, and a load
            // still pending for it is cancelled. The loader only runs when a URL exists.
            ImageLoaderHelper.getImageLoader(context).cancelDisplayTask(profile_review_user_avatar_imageview)
            profile_review_user_avatar_imageview.setImageResource(R.drawable.avatar_placeholder_100)

            if (review.image_url != null) {
                ImageLoaderHelper.loadImageToImageView(context, review.image_url, profile_review_user_avatar_imageview, R.drawable.avatar_placeholder_100)
            }

            // capitalizeFully lowercases each word and then capitalizes its first letter, so
            // "HELLO WORLD" becomes "Hello World".
            profile_review_user_name_textview.text = WordUtils.capitalizeFully(review.name)
            profile_review_reservation_period_textview.text = ReviewHelper.getDate(review)

            // Hidden before the branch because showRelationship only ever makes it visible, and
            // does so only when a relationship is present.
            profile_review_txt_relationship.visibility = View.GONE
            if (review.isRecommendation) {
                list_review_verified_container.visibility = View.GONE
                showRelationship(review)
            } else {
                list_review_verified_container.visibility = View.VISIBLE
            }

            // A null rating hides the bar; otherwise the value is converted to a float for the
            // bar.
            if (review.rating != null) {
                profile_review_rating_ratingbar.visibility = View.VISIBLE
                profile_review_rating_ratingbar.rating = review.rating.toFloat()
            } else {
                profile_review_rating_ratingbar.visibility = View.GONE
            }

            // Null and empty text both hide the content view; its previous text stays set but is
            // not visible.
            if (review.review == null || review.review.isEmpty()) {
                profile_review_content_textview.visibility = View.GONE
            } else {
                profile_review_content_textview.text = review.review
                profile_review_content_textview.visibility = View.VISIBLE
            }
        }
    }

    private fun showRelationship(review: Review) {
        with(itemView) {
            if (review.relationship != null && review.relationship.isNotEmpty()) {
                profile_review_txt_relationship.visibility = View.VISIBLE
                profile_review_txt_relationship.text = ReviewHelper.toText(context, review.relationship, review.hostName)
            }
        }
    }
}
