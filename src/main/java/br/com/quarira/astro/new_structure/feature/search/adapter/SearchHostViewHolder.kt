/*
 * Binds one host search result into a recycled RecyclerView row and routes its taps to
 * SearchAdapter.Listener. bind stores the HostItem and then runs one setup step per area of the
 * row: availability, host data, favorite and badge flags, prices, review, highlights, and finally
 * click handlers. A row is reused for other items, so the conditional views are set explicitly in
 * both branches rather than left at their layout defaults. The click lambdas read the item field
 * at tap time, so they act on the most recently bound item.
 */
package br.com.quarira.astro.new_structure.feature.search.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ToggleButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.R
import br.com.quarira.astro.component.StoriesProfilePictureRing
import br.com.quarira.astro.helpers.ImageLoaderHelper
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper
import br.com.quarira.astro.new_structure.extension.toMoney
import br.com.quarira.astro.new_structure.extension.toNonDecimalString
import de.hdodenhof.circleimageview.CircleImageView

class SearchHostViewHolder(
    itemView: View,
    val listener: SearchAdapter.Listener
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Set by bind and read again by the click lambdas at tap time. bind must run before any tap,
     * because reading this property earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var item: HostItem
    private var itemPosition: Int = 0

    /**
     * setupReview runs after setupHostData. setupHostData fills the rating bar and the review
     * count text, and setupReview then decides only whether those two views are shown.
     */
    fun bind(item: HostItem, position: Int) {
        this.item = item
        itemPosition = position
        itemView.run {
            setupAvailability(this)
            setupHostData(this)
            setupHostFlags(this)
            setupPrices(this)
            setupReview(this)
            setupHostHighlights(this)

            // The listeners are wired again on each bind because they depend on item.hasStories,
            // which can change each time the row is recycled.
            setupClicks(this)
        }
    }

    private fun setupClicks(root: View) = root.run {
        if (item.hasStories) {
            findViewById<CircleImageView>(R.id.imageview_host).setOnClickListener {
                // layoutPosition is read at tap time, so it gives the row's current place in the
                // list rather than the position passed to bind.
                AnalyticsHelper.trackStoriesClientSearchResultAvatarClick(item.host.legacyHostList, layoutPosition)
                listener.onStoriesClicked(item.host)
            }
        } else {
            // setOnClickListener makes a view clickable even when it is given null, so isClickable
            // is reset afterwards. A non-clickable avatar does not consume the tap, which leaves
            // it to the row's own click handler.
            findViewById<CircleImageView>(R.id.imageview_host).apply {
                setOnClickListener(null)
                isClickable = false
            }
        }
        findViewById<ToggleButton>(R.id.btn_host_like).setOnClickListener {
            // The tap has already flipped the button, so its state before the tap is the opposite.
            listener.onFavoriteClicked(!(it as ToggleButton).isChecked, item.host)
        }
        itemView.run {
            // The whole row opens the host. The like button handles its own taps, and so does the
            // avatar when the host has stories.
            setOnClickListener {
                AnalyticsHelper.trackClickThroughRateSort(item.host.id, layoutPosition, item.hasStories)
                listener.onItemClicked(item.host)
            }
        }
    }

    private fun setupHostHighlights(root: View) = root.run {
        // A new layout manager and a new HostHighlightAdapter are created on every bind that has
        // highlights, so the list always shows this item's highlights.
        if (item.highlights.isNotEmpty()) {
            findViewById<RecyclerView>(R.id.recyclerview_host_highlights).apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = HostHighlightAdapter(item.highlights)
                visibility = View.VISIBLE
            }
        } else {
            findViewById<RecyclerView>(R.id.recyclerview_host_highlights).apply {
                visibility = View.GONE
            }
        }
    }

    private fun setupReview(root: View) = root.run {
        // Without review text, the rating bar and the review count show only for a nonzero rating.
        // A rating of exactly 0.0 hides both.
        if (item.reviewerReview.isNullOrEmpty()) {
            findViewById<CircleImageView>(R.id.imageview_client_review).visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.textview_client_review).visibility = View.GONE

            if (item.hostRating == 0.0) {
                findViewById<AppCompatRatingBar>(R.id.ratingbar_host).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.textview_host_reviews_count).visibility = View.GONE
            } else {
                findViewById<AppCompatRatingBar>(R.id.ratingbar_host).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.textview_host_reviews_count).visibility = View.VISIBLE
            }
        } else {
            // With review text, the rating bar and the count show even when hostRating is 0.0. For
            // example, a reviewed host rated 0.0 still shows a bar with no stars filled.
            ImageLoaderHelper.loadImageToImageView(
                context,
                item.reviewerImageUrl,
                findViewById<CircleImageView>(R.id.imageview_client_review),
                R.drawable.avatar_placeholder_100
            )

            findViewById<CircleImageView>(R.id.imageview_client_review).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.textview_client_review).visibility = View.VISIBLE
            findViewById<AppCompatRatingBar>(R.id.ratingbar_host).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.textview_host_reviews_count).visibility = View.VISIBLE

            findViewById<AppCompatTextView>(R.id.textview_client_review).let { textView ->
                textView.text = item.reviewerReview
                textView.visibility = View.VISIBLE
            }
        }
    }

    private fun setupPrices(root: View) = root.run {
        findViewById<AppCompatTextView>(R.id.textview_currency_symbol).text = item.currencySymbol
        findViewById<AppCompatTextView>(R.id.textview_host_price).text = item.price.toNonDecimalString()

        // serviceUnit is a string resource id, and it is resolved here against the row's context.
        findViewById<AppCompatTextView>(R.id.textview_host_service_unit).text =
            context.getString(item.serviceUnit)

        // A positive discountPercentage requires discountPrice to be non-null, or the !! below
        // throws NullPointerException. A zero or negative percentage hides both discount views.
        if (item.discountPercentage > 0) {
            findViewById<AppCompatTextView>(R.id.textview_host_discount).apply {
                // The strike-through flag is OR-ed into the existing paint flags, so any flags
                // already set are kept.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                text = item.discountPrice!!.toMoney()
                visibility = View.VISIBLE
            }
            findViewById<AppCompatTextView>(R.id.textview_host_discount_percentage).apply {
                text = context.getString(R.string.common_discount_percentage, item.discountPercentage)
                visibility = View.VISIBLE
            }
        } else {
            findViewById<AppCompatTextView>(R.id.textview_host_discount).visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.textview_host_discount_percentage).visibility = View.GONE
        }
    }

    private fun setupHostFlags(root: View) = root.run {
        // isChecked is set before the visibility is chosen, so the favorite state also holds for
        // most-wanted hosts whose button is hidden.
        findViewById<ToggleButton>(R.id.btn_host_like).isChecked = item.isFavorite

        if (item.isMostWanted) {
            findViewById<ToggleButton>(R.id.btn_host_like).visibility = View.GONE
            findViewById<AppCompatTextView>(R.id.textview_most_wanted_badge).visibility = View.VISIBLE
        } else {
            findViewById<ToggleButton>(R.id.btn_host_like).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.textview_most_wanted_badge).visibility = View.GONE
        }
    }

    private fun setupHostData(root: View) = root.run {
        ImageLoaderHelper.loadImageToImageView(
            context,
            item.hostImageUrl,
            findViewById(R.id.imageview_host),
            R.drawable.avatar_placeholder_100
        )

        findViewById<AppCompatImageView>(R.id.imageview_superhero_badge).visibility = if (item.isSuperHero) {
            View.VISIBLE
        } else {
            View.GONE
        }

        findViewById<StoriesProfilePictureRing>(R.id.storiespicture_host).apply {

            // The stories ring and the clickable avatar in setupClicks are both keyed on
            // hasStories, so they appear together.
            visibility = if (item.hasStories) View.VISIBLE else View.GONE
        }

        findViewById<AppCompatTextView>(R.id.textview_host_name).text = item.hostName
        findViewById<AppCompatTextView>(R.id.textview_host_msg).text = item.hostMsg
        findViewById<AppCompatTextView>(R.id.textview_host_address_distance).text = setupHostDistance(item.hostRegion, item.hostAddressDistanceMeters)
        findViewById<AppCompatRatingBar>(R.id.ratingbar_host).rating = item.hostRating.toFloat()
        findViewById<AppCompatTextView>(R.id.textview_host_reviews_count).text =
            context.getString(R.string.host_reviews_count, item.hostReviewsCount)
    }

    private fun setupAvailability(root: View) = root.run {
        // A null description and an empty one both hide the line. Otherwise the text is wrapped by
        // host_availability_description.
        if (item.availabilityDescription.isNullOrEmpty()) {
            findViewById<AppCompatTextView>(R.id.textview_availability).visibility = View.GONE
        } else {
            findViewById<AppCompatTextView>(R.id.textview_availability).apply {
                text = context.getString(R.string.host_availability_description, item.availabilityDescription)
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Formats the region and the distance, switching to kilometres at 1000 m. For example, 850f
     * gives the meters string with 850.0, 1000f already takes the kilometre branch with 1.0, and
     * 2500f gives 2.5.
     */
    private fun setupHostDistance(hostRegion: String?, hostDistanceMeters: Float): String {
        return if (hostDistanceMeters < 1000) {
            itemView.context.getString(R.string.host_distance_search_meters, hostRegion, hostDistanceMeters)
        } else {
            itemView.context.getString(
                R.string.host_distance_search_kilometers,
                hostRegion,
                hostDistanceMeters / 1000
            )
        }
    }
}
