/*
 * Shows one order's details by loading an OrderDetailsFragment from the layout. The order comes
 * either from the intent or from OrderCheckoutPresenter, which answers through the
 * OrderCheckoutView callbacks. On a fetch, the presenter reports the order first; if the order has
 * no price object, a second request follows for it. Both results are pushed into the fragment.
 * Failure and update callbacks do nothing here.
 */
package br.com.quarira.astro.new_structure.feature.order_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.quarira.astro.BaseActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.ActivityHelper
import br.com.quarira.astro.new_structure.data.PriceItemsObject
import br.com.quarira.astro.new_structure.data.model.Installments
import br.com.quarira.astro.new_structure.data.model.Order
import br.com.quarira.astro.new_structure.feature.checkout.OrderCheckoutPresenter
import br.com.quarira.astro.new_structure.feature.checkout.OrderCheckoutView

class OrderDetailsActivity : BaseActivity(), OrderCheckoutView {

    /**
     * Set by either load path; stays null until an order arrives.
     */
    private var mOrder: Order? = null
    private lateinit var mPresenter : OrderCheckoutPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setStatusBarColor(this, R.color.grey_010)
        initUI()
        initData()
    }

    private fun initUI() {
        supportActionBar?.title = getString(R.string.title_activity_list_details)
    }

    /**
     * The presenter must exist before the fetch branch runs, since that branch calls it right
     * away.
     */
    private fun initData() {
        mPresenter = OrderCheckoutPresenter(this)

        (intent.getSerializableExtra(ORDER) as? Order)?.let { order ->
            mOrder = order
            // Only the fetch path goes on to load price items, so an order passed in directly is
            // shown without them.
            setFragmentData(order)
        } ?: run {
            // With no order extra, the id falls back to 0 and asHero to false if those extras are
            // also missing.
            val orderId = intent.getLongExtra(ORDER_ID, 0)
            val asHero = intent.getBooleanExtra(AS_HERO, false)
            mPresenter.getOrderById(orderId, asHero)
        }
    }

    /**
     * Does nothing if the details_fragment slot is empty or holds a different fragment type.
     */
    private fun setFragmentData(order : Order) {
        (supportFragmentManager.findFragmentById(R.id.details_fragment) as? OrderDetailsFragment)?.setup(
            order, OrderDetailsViewMode.DETAILS)
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_order_details
    }

    override fun onGetOrderByIdSuccess(order: Order) {
        mOrder = order
        setFragmentData(order)
        if (order.priceObject == null) {
            // first() needs at least one product and throws on an empty list; the price request
            // uses the first product's type.
            val product = order.products.first()
            mPresenter.getPriceObject(order.id, product.productType, 1)
        } else {
            setupPriceItems(order.priceObject)
        }
    }

    /**
     * A null price object is ignored and leaves the fragment unchanged.
     */
    private fun setupPriceItems(priceItemsObject: PriceItemsObject?) {
        priceItemsObject?.let {
            (supportFragmentManager.findFragmentById(R.id.details_fragment) as? OrderDetailsFragment)?.setupPriceItemsComponent(it)
        }
    }

    override fun onGetPriceObjectSuccess(priceItemsObject: PriceItemsObject) {
        setupPriceItems(priceItemsObject)
    }

    /**
     * The callbacks below do nothing here, so a failed fetch leaves the fragment in the state it
     * was in.
     */
    override fun onUpdateOrderSuccess(order: Order) {}

    override fun onUpdateOrderFail() {}

    override fun onGetOrderByIdFail() {}

    override fun onGetPriceObjectFail() {}

    override fun onFillInstallments(installments: Installments) {}


    companion object {

        private const val ORDER_ID = "br.com.quarira.astro.new_structure.feature.order_details.OrderDetailsActivity.orderId"
        private const val ORDER = "br.com.quarira.astro.new_structure.feature.order_details.OrderDetailsActivity.order"
        private const val AS_HERO = "br.com.quarira.astro.new_structure.feature.order_details.OrderDetailsActivity.as_hero"

        /**
         * Starts the fetch path; asHero defaults to false.
         */
        fun newIntent(context: Context, orderId: Long, asHero: Boolean = false): Intent {
            val intent = Intent(context, OrderDetailsActivity::class.java)
            intent.putExtra(ORDER_ID, orderId)
            intent.putExtra(AS_HERO, asHero)
            return intent
        }

        /**
         * Starts the direct path; it sends no id or hero flag, since initData does not read them
         * when an order is present.
         */
        fun newIntent(context: Context, order: Order): Intent {
            val intent = Intent(context, OrderDetailsActivity::class.java)
            intent.putExtra(ORDER, order)
            return intent
        }
    }

}
