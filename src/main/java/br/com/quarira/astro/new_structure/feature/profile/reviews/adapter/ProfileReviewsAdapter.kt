/*
 * Holds every review received so far in one growing list and binds each one to a
 * ProfileReviewsViewHolder. The activity appends one page at a time through addReviews, and
 * nothing here clears the list.
 */
package br.com.quarira.astro.new_structure.feature.profile.reviews.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.quarira.astro.models.Review

class ProfileReviewsAdapter : RecyclerView.Adapter<ProfileReviewsViewHolder>() {

    private val mReviews = ArrayList<Review>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileReviewsViewHolder {
        return ProfileReviewsViewHolder(parent)
    }

    override fun getItemCount(): Int = mReviews.size

    override fun onBindViewHolder(holder: ProfileReviewsViewHolder, position: Int) {
        holder.onBind(mReviews[position])
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun addReviews(reviews: MutableList<Review>?) {
        // A null page changes nothing; otherwise its items go after the existing ones and the
        // whole list is redrawn.
        reviews?.let {
            mReviews.addAll(reviews)
            notifyDataSetChanged()
        }
    }
}
