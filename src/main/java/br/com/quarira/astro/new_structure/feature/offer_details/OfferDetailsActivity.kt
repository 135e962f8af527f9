/*
 * Shows one offer's order and lets the user accept it or open a reject-reason screen. onCreate
 * builds the UI, then creates the presenter, reads the offer id from the intent and asks for the
 * offer, whose outcome returns through the OfferDetailsView callbacks. An offer with an order is
 * kept in mOrder and handed to the embedded details fragment in offer mode. A failed load or
 * answer swaps the content for the empty view, while a successful accept or an OK result from the
 * reject screen finishes the activity.
 */
package br.com.quarira.astro.new_structure.feature.offer_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.quarira.astro.BaseActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.ActivityHelper
import br.com.quarira.astro.mvp.entity.search.ServiceType
import br.com.quarira.astro.new_structure.custom.component.EmptyViewComponent
import br.com.quarira.astro.new_structure.data.model.Offer
import br.com.quarira.astro.new_structure.data.model.Order
import br.com.quarira.astro.new_structure.extension.showIf
import br.com.quarira.astro.new_structure.feature.order_details.OrderDetailsFragment
import br.com.quarira.astro.new_structure.feature.order_details.OrderDetailsViewMode
import br.com.quarira.astro.new_structure.feature.reason.reject.RejectReasonActivity

class OfferDetailsActivity : BaseActivity(), OfferDetailsView {

    private lateinit var mPresenter: OfferDetailsPresenter
    /**
     * Read from the intent in initData; a missing extra gives 0, which is still sent to the
     * presenter.
     */
    private var mOfferId: Long = 0

    /**
     * Set only once a loaded offer has an order; the reject button reads it and does nothing
     * before then.
     */
    lateinit var mOrder: Order

    override fun getLayoutResource(): Int =
        R.layout.activity_offer_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setStatusBarColor(this, R.color.grey_010)
        // initUI runs first so the empty view is set up and hidden before any load callback can
        // show it; the click listeners only read mPresenter when tapped, after initData has set
        // it.
        initUI()
        initData()
    }

    private fun initUI() {
        initEmptyView()
        toggleEmptyView(false)
        supportActionBar?.title = getString(R.string.title_activity_list_details)

        // Accepting passes no reason, so the presenter's null default is sent.
        findViewById<AppCompatButton>(R.id.btn_accept_offer).setOnClickListener {
            mPresenter.answerOffer(mOfferId, true)
        }

        findViewById<AppCompatButton>(R.id.btn_reject_offer).setOnClickListener {
            showRejectReasons()
        }
    }

    private fun initData() {
        mPresenter = OfferDetailsPresenter(this)
        mOfferId = intent.getLongExtra(OFFER_ID, 0)
        mPresenter.getOfferById(mOfferId)
    }

    /**
     * The as? cast turns this into a no-op when the container holds no OrderDetailsFragment.
     */
    private fun setFragmentData(order: Order) {
        (supportFragmentManager.findFragmentById(R.id.details_fragment) as? OrderDetailsFragment)?.setup(
            order,
            OrderDetailsViewMode.OFFER
        )
    }

    /**
     * An offer with a null order leaves mOrder unset and the fragment empty without showing the
     * empty view, so reject stays inert.
     */
    override fun onGetOfferByIdSuccess(offer: Offer) {
        offer.order?.let {
            mOrder = it
            setFragmentData(it)
        }

    }

    override fun onGetOfferByIdFailed() {
        toggleEmptyView(true)
    }

    private fun showRejectReasons() {
        // Reading an unset lateinit would throw, so taps before a loaded order are ignored.
        if (!::mOrder.isInitialized) return
        startActivityForResult(
            RejectReasonActivity.newIntent(this, ServiceType.VET, mOrder, mOfferId),
            RejectReasonActivity.REJECT_REASON_CODE
        )
    }

    override fun onAnswerOfferSuccess() {
        finish()
    }

    /**
     * true shows the empty view and hides the fragment container and buttons; false does the
     * reverse.
     */
    private fun toggleEmptyView(shouldShow: Boolean) {
        findViewById<EmptyViewComponent>(R.id.empty_view).showIf(shouldShow)
        findViewById<ConstraintLayout>(R.id.fragment_container).showIf(!shouldShow)
        findViewById<LinearLayout>(R.id.container_buttons).showIf(!shouldShow)
    }

    override fun onAnswerOfferFailed() {
        toggleEmptyView(true)
    }

    private fun initEmptyView() {
        findViewById<EmptyViewComponent>(R.id.empty_view).setupWithDTO(
            EmptyViewComponent.EmptyViewDTO(
                imageResourceId = R.drawable.img_illustration_cherry_attention,
                title = getString(R.string.offer_details_empty_view_title),
                subtitle = getString(R.string.offer_details_empty_view_subtitle),
                btnTitle = null,
                listener = null
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A sent answer from the reject screen closes this screen; a cancel keeps it open.
        if (requestCode == RejectReasonActivity.REJECT_REASON_CODE && resultCode == RESULT_OK) {
            finish()
        }
    }

    companion object {
        /**
         * Stores offerId under OFFER_ID, the key initData reads back.
         */
        fun newIntent(context: Context, offerId: Long): Intent {
            val intent = Intent(context, OfferDetailsActivity::class.java)
            intent.putExtra(OFFER_ID, offerId)
            return intent
        }

        private const val OFFER_ID = "br.com.quarira.astro.new_structure.feature.offer_details.OfferDetailsActivity.orderId"
        const val OFFER_DETAILS_REQUEST_CODE = 189
    }
}
