/*
 * Shows a host's reviews page by page. The host id arrives as an intent extra and goes to
 * ProfileReviewsPresenter, and each page the presenter returns is appended to the adapter.
 * Requests start on each resume and whenever the list's endless listener fires. The presenter
 * stops fetching once its page count reaches the total from the last response. A failed request
 * closes the screen.
 */
package br.com.quarira.astro.new_structure.feature.profile.reviews

import android.content.Context
import android.content.Intent
import android.os.Bundle

import br.com.quarira.astro.BaseActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.models.Review
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper
import br.com.quarira.astro.new_structure.feature.profile.reviews.adapter.ProfileReviewsAdapter

import kotlinx.android.synthetic.main.activity_profile_reviews.*

class ProfileReviewsActivity : BaseActivity(), ProfileReviewsView {

    companion object {
        private const val EXTRA_HOST_USER_ID = "host_user_id"

        fun newIntent(context: Context, userId: Long) =
            Intent(
                context,
                ProfileReviewsActivity::class.java
            ).apply {
                putExtra(EXTRA_HOST_USER_ID, userId)
            }
    }

    private var mHostUserId: Long = 0L
    private lateinit var adapter: ProfileReviewsAdapter
    private lateinit var presenter: ProfileReviewsPresenter
    override fun getLayoutResource(): Int = R.layout.activity_profile_reviews

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra the id is -1, and that value is still tracked and sent to the
        // presenter.
        mHostUserId = intent.getLongExtra(EXTRA_HOST_USER_ID, -1)
        setupRecyclerView()
        AnalyticsHelper.trackViewHostReviews(mHostUserId)
        // Set after the endless listener is attached, and before onResume and any scroll, both of
        // which call getReviews through it.
        presenter = ProfileReviewsPresenter(this)
    }

    override fun onResume() {
        super.onResume()
        changeToolbarTitle(getString(R.string.host_profile_reviews_title))
        getReviews()
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onGetHostReviewsSuccess(reviews: MutableList<Review>?) {
        adapter.addReviews(reviews)
    }

    override fun onGetHostReviewsFailure() {
        finish()
    }

    private fun setupRecyclerView() {
        adapter = ProfileReviewsAdapter()
        rv_profile_reviews.adapter = adapter
        rv_profile_reviews.setEndlessListener { getReviews() }
    }

    private fun getReviews() {
        presenter.getReviews(mHostUserId)
    }
}
