/*
 * Shows a screen where the user picks one reason to cancel a day-care product or plan, and sends
 * it. onCreate reads the product type and the product from the intent extras. It then fills the
 * title, subtitle and reason list from CancelReasonBuilder and builds the selection tracker. After
 * that it wires the send button and a selection observer that records the chosen option. The
 * presenter reports back through the view callbacks: success sets RESULT_OK, finishes and opens a
 * success screen, and failure shows a toast. initUI must run before initListeners, because the
 * listeners use the tracker built in initUI.
 */
package br.com.quarira.astro.new_structure.feature.reason.cancel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.quarira.astro.BaseActivity
import br.com.quarira.astro.GenericSuccessActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.mvp.entity.base.GenericSuccessObject
import br.com.quarira.astro.new_structure.data.model.Error
import br.com.quarira.astro.new_structure.data.model.Product
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.data.model.request.Reason
import br.com.quarira.astro.new_structure.extension.toast
import br.com.quarira.astro.new_structure.feature.reason.ReasonOption
import br.com.quarira.astro.new_structure.feature.reason.reject.RejectReasonAdapter
import br.com.quarira.astro.new_structure.generic.selection.GenericDetailsLookup
import br.com.quarira.astro.new_structure.generic.selection.GenericPredicate
import br.com.quarira.astro.new_structure.generic.selection.ItemGenericProvider
import kotlinx.android.synthetic.main.activity_cancel_reason.*

class CancelReasonActivity : BaseActivity(), CancelReasonView {

    private lateinit var items: ArrayList<ReasonOption>
    private lateinit var presenter: CancelReasonPresenter
    private lateinit var serviceType: InboxProductType
    // The option currently selected, or null when nothing is selected; updateSendReasonButton
    // enables sending only while this is non-null.
    private var reasonOption: ReasonOption? = null
    private lateinit var tracker: SelectionTracker<Long>
    private lateinit var product: Product

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        initListeners()
    }

    private fun initUI() {
        presenter = CancelReasonPresenter(this)

        // With no extras at all, the method returns here and skips the title and list setup.
        intent.extras?.let {
            if (it.containsKey(EXTRA_PRODUCT_TYPE)){
                serviceType = it.getSerializable(EXTRA_PRODUCT_TYPE) as InboxProductType
            }

            if (it.containsKey(EXTRA_PRODUCT)){
                product = it.getSerializable(EXTRA_PRODUCT) as Product
            }
        } ?: return

        initCancelReasonsInfo()
        initCancelReasonsRecyclerView()
    }

    private fun initListeners() {
        send_cancel_reason_button.setOnClickListener() {

            val reason = Reason(
                key = reasonOption?.key,
                message = reasonOption?.message
            )

            // A plan is cancelled by its planId rather than the product id; if planId is null, the
            // click does nothing.
            if (serviceType == InboxProductType.DAY_CARE_PLAN) {
                val planId = product.planId?.toLong() ?: return@setOnClickListener
                presenter.cancelPlan(planId, reason)
            } else {
                presenter.cancelProduct(product.id, reason)
            }
        }

        tracker.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
            // On deselect this clears the chosen option; on select it scans items for the id equal
            // to key, and if ids repeated, the last match would win.
            override fun onItemStateChanged(key: Long, selected: Boolean) {
                if (!selected) {
                    reasonOption = null
                } else {
                    items.map {
                        if (it.id == key) {
                            reasonOption = it
                        }
                    }
                }
                // Runs after every state change, so the button follows the latest selection.
                updateSendReasonButton()
            }
        })
    }

    private fun initCancelReasonsInfo() {
        val heroName = product.hero?.name

        val title = getString(CancelReasonBuilder.getTextTitleCancelByServiceType(serviceType))
        val subtitle = getString(CancelReasonBuilder.getTextSubtitleCancelByServiceType(serviceType))
        // The subtitle resource is a format pattern that takes the hero name, which may be null.
        val formattedSubtitle = String.format(subtitle, heroName)

        setTitle(title)
        // The button reuses the title text, so both change together per service type.
        send_cancel_reason_button.text = title
        txt_cancel_reason_title.text = formattedSubtitle
    }

    private fun initCancelReasonsRecyclerView() {
        // This list is kept in a field because the selection observer later looks options up in it
        // by id.
        items = CancelReasonBuilder.getReasonsByServiceType(serviceType)

        val adapter = RejectReasonAdapter()
        // The tracker keys items by their Long ids, so the adapter reports stable ids.
        adapter.setHasStableIds(true)
        adapter.setReasonOptionsItems(items)

        rv_cancel_reasons.layoutManager = LinearLayoutManager(this)
        rv_cancel_reasons.adapter = adapter

        // The tracker is identified by CANCEL_REASON, takes keys from the item provider, locates
        // touched items with the details lookup, and stores Long keys.
        tracker = SelectionTracker.Builder(
            CANCEL_REASON,
            rv_cancel_reasons,
            ItemGenericProvider(adapter.getReasonOptionsItems()),
            GenericDetailsLookup(rv_cancel_reasons),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(GenericPredicate(false)).build()

        // The adapter gets the tracker only after it is built, because the builder needs the
        // adapter's RecyclerView first.
        adapter.tracker = tracker
    }

    private fun updateSendReasonButton() {
        send_cancel_reason_button.isEnabled = reasonOption != null
    }

    override fun onCancelPlanSuccess() {
        val heroName = product.hero?.name
        // The boolean is true here for a plan cancellation and false in onCancelProductSuccess;
        // both show the hero name.
        val successObject = GenericSuccessObject.objectForCancelDayCareSuccess(this, true, heroName)
        setResult(Activity.RESULT_OK)
        finish()
        startActivity(GenericSuccessActivity.newIntent(this, successObject))
    }

    override fun onCancelPlanFailed(errors: List<Error>) {
        // The returned errors are not shown; every failure gets the same generic message.
        toast(getString(R.string.notification_reservation_error_message))
    }

    override fun onCancelProductSuccess() {
        val heroName = product.hero?.name
        val successObject = GenericSuccessObject.objectForCancelDayCareSuccess(this, false, heroName)
        setResult(Activity.RESULT_OK)
        finish()
        startActivity(GenericSuccessActivity.newIntent(this, successObject))
    }

    override fun onCancelProductFailed(errors: List<Error>) {
        toast(getString(R.string.notification_reservation_error_message))
    }

    override fun getLayoutResource(): Int = R.layout.activity_cancel_reason

    companion object {

        const val CANCEL_REASON_CODE = 5000

        private const val EXTRA_PRODUCT_TYPE = "productType"
        private const val CANCEL_REASON = "cancelReason"
        private const val EXTRA_PRODUCT = "order"

        /**
         * Builds the intent that initUI reads back; both extras go in as Serializable, matching
         * the getSerializable casts there.
         */
        fun newIntent(
            context: Context,
            productType: InboxProductType,
            product: Product
        ): Intent {
            return Intent(
                context,
                CancelReasonActivity::class.java
            ).apply {
                putExtra(EXTRA_PRODUCT_TYPE, productType)
                putExtra(EXTRA_PRODUCT, product)
            }
        }
    }
}
