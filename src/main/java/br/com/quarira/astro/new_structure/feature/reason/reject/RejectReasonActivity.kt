/*
 * Shows a list of reject reasons for an order, sends the chosen one through RejectReasonPresenter
 * and returns the outcome to the caller. newIntent packs the service type, order and optional
 * offer id, and onCreate unpacks them, picks the reason list and wires a SelectionTracker. The
 * tracker's observer keeps reasonOption in step with the checked row and toggles the send button.
 * The send button takes the offer path when an offer id is set and the order path otherwise, and
 * didAnswer puts the order and success flag in the result intent and finishes.
 */
package br.com.quarira.astro.new_structure.feature.reason.reject

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.BaseActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.mvp.entity.search.ServiceType
import br.com.quarira.astro.new_structure.data.model.Order
import br.com.quarira.astro.new_structure.data.model.request.Reason
import br.com.quarira.astro.new_structure.feature.reason.ReasonOption
import br.com.quarira.astro.new_structure.generic.selection.GenericDetailsLookup
import br.com.quarira.astro.new_structure.generic.selection.GenericPredicate
import br.com.quarira.astro.new_structure.generic.selection.ItemGenericProvider

class RejectReasonActivity: BaseActivity(), RejectReasonView {

    companion object {
        const val REJECT_REASON_CODE = 4321

        const val REJECT_REASON_ORDER = "reject_reason_order"
        const val REJECT_REASON_RESULT = "reject_reason_result"

        private const val REJECT_REASON = "rejectReason"

        private const val EXTRA_PRODUCT_TYPE = "productType"
        private const val EXTRA_ORDER = "order"

        private const val EXTRA_OFFER_ID = "offer_id"

        /**
         * offerId is always put, even when null, so containsKey is later true and the value reads
         * back as null, which selects the order path.
         */
        fun newIntent(context: Context, productType: ServiceType?, order: Order?, offerId: Long? = null) =
            Intent(context, RejectReasonActivity::class.java)
                .apply {
                    putExtra(EXTRA_PRODUCT_TYPE, productType)
                    putExtra(EXTRA_ORDER, order)
                    putExtra(EXTRA_OFFER_ID, offerId)
                }
    }

    private var serviceType = ServiceType.BOARDING
    private lateinit var items: ArrayList<ReasonOption>
    private lateinit var order: Order
    private lateinit var tracker: SelectionTracker<Long>
    private lateinit var presenter: RejectReasonPresenter

    override fun getLayoutResource() = R.layout.activity_reject_reason

    /**
     * The reason picked in the list, or null when nothing is selected; both the send button state
     * and the Reason payload read it.
     */
    private var reasonOption: ReasonOption? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initUI()
        initListeners()
    }

    private fun initUI() {
        presenter = RejectReasonPresenter(this)

        // order, items and tracker are only set below this point and initListeners reads tracker
        // next, so the intent is expected to carry the extras from newIntent.
        val bundle = intent.extras ?: return
        if (bundle.containsKey(EXTRA_PRODUCT_TYPE))
            // BOARDING stays in place when the extra is not a ServiceType.
            serviceType = bundle.getSerializable(EXTRA_PRODUCT_TYPE) as? ServiceType ?: serviceType

        if (bundle.containsKey(EXTRA_ORDER))
            // order has no fallback, and both the recycler setup and the send button read it, so
            // this extra must be present.
            order = bundle.getSerializable(EXTRA_ORDER) as Order

        if (bundle.containsKey(EXTRA_OFFER_ID))
            presenter.offerId = bundle.getSerializable(EXTRA_OFFER_ID) as? Long

        initRejectReasonsInfo()
        initRejectReasonsRecyclerView()
    }

    private fun initListeners() {
        findViewById<Button>(R.id.send_reject_reason_button).setOnClickListener {
            // Key and message both come from the selected option, and both are null when none is
            // selected.
            val reason = Reason(reasonOption?.key, reasonOption?.message)

            // An intent built with offerId = 12 calls answerOffer, and one built without an offer
            // id calls answerOrder; both pass false.
            presenter.offerId?.let {
                presenter.answerOffer(order, false, reason)
            } ?: run {
                presenter.answerOrder(order, false, reason)
            }
        }

        tracker.addObserver(object: SelectionTracker.SelectionObserver<Long>() {

            // Deselecting clears the choice. Selecting looks up the option whose id equals the
            // key: the last match wins, and with no match the previous choice is kept.
            override fun onItemStateChanged(key: Long, selected: Boolean) {
                if (!selected) reasonOption = null
                else
                    items.forEach {
                        if (it.id == key) reasonOption = it
                    }

                updateSendReasonButton()
            }
        })
    }

    private fun initRejectReasonsInfo() {
        // The same string resource serves as both the screen title and the button label.
        val titlePageId = RejectReasonBuilder.getTextRejectByServiceType(serviceType)
        title = getString(titlePageId)
        findViewById<Button>(R.id.send_reject_reason_button).text = getString(titlePageId)
        findViewById<TextView>(R.id.txt_reject_reason_title).text = String.format(
            getString(R.string.reject_reason_title),
            getString(RejectReasonBuilder.getTextTitleRejectByServiceType(serviceType))
        )
    }

    private fun initRejectReasonsRecyclerView() {
        // Clients answering a hero request for a vet service get their own reason list
        items = if (order.isHeroRequest && Session.getInstance().isClientMode && serviceType == ServiceType.VET) {
            RejectReasonBuilder.getClientReasonsByServiceType(serviceType)
        } else {
            RejectReasonBuilder.getReasonsByServiceType(serviceType)
        }

        val adapter = RejectReasonAdapter()
        adapter.setHasStableIds(true)
        adapter.setReasonOptionsItems(items)
        val rvRejectReasons = findViewById<RecyclerView>(R.id.rv_reject_reasons)
        rvRejectReasons.layoutManager = LinearLayoutManager(this)
        rvRejectReasons.adapter = adapter

        // Built after the adapter is attached, and reads the items through the adapter's own copy
        // of the list.
        tracker = SelectionTracker.Builder<Long>(
            REJECT_REASON,
            rvRejectReasons,
            ItemGenericProvider(adapter.getReasonOptionsItems()),
            GenericDetailsLookup(rvRejectReasons),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(GenericPredicate(false)).build()

        // Set after build because the adapter only consults the tracker while binding; until then
        // every row binds unchecked.
        adapter.tracker = tracker
    }

    private fun updateSendReasonButton() {
        findViewById<Button>(R.id.send_reject_reason_button).isEnabled = reasonOption != null
    }

    override fun didAnswer(order: Order, success: Boolean) {

        val intent = Intent().apply {
            putExtra(REJECT_REASON_ORDER, order)
            putExtra(REJECT_REASON_RESULT, success)
        }

        // RESULT_OK is returned even when success is false, so the caller must read
        // REJECT_REASON_RESULT to learn the outcome.
        setResult(Activity.RESULT_OK, intent)

        finish()
    }

}
