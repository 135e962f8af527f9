/*
 * Runs the order checkout screen. It loads an order through the presenter using the id and hero
 * flag from the launching intent, then fills the embedded details fragment with order data, prices
 * and installments. The fragment reports payment, address, pet and installment choices back
 * through the listener callbacks, which update the selection fields and decide again whether the
 * checkout button is enabled. Pressing checkout sends the chosen payment method, pets and address
 * to the presenter. On success it opens a success screen, returns RESULT_OK, finishes and records
 * a purchase event.
 */
package br.com.quarira.astro.new_structure.feature.checkout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import br.com.quarira.astro.BaseActivity
import br.com.quarira.astro.GenericSuccessActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.core.data.model.base.Pet
import br.com.quarira.astro.helpers.ActivityHelper
import br.com.quarira.astro.helpers.LocaleHelper
import br.com.quarira.astro.models.payment.DhPaymentMethod
import br.com.quarira.astro.mvp.entity.address.CustomAddress
import br.com.quarira.astro.mvp.entity.base.GenericSuccessObject
import br.com.quarira.astro.mvp.entity.search.ServiceType
import br.com.quarira.astro.new_structure.analytics.triggers.impl.PurchaseEventsTrigger
import br.com.quarira.astro.new_structure.analytics.triggers.info.PurchaseParametersInfo
import br.com.quarira.astro.new_structure.custom.view.ModalObjectBuilder
import br.com.quarira.astro.new_structure.custom.view.ModalView
import br.com.quarira.astro.new_structure.data.PriceItemsObject
import br.com.quarira.astro.new_structure.data.model.Installments
import br.com.quarira.astro.new_structure.data.model.Order
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.extension.toast
import br.com.quarira.astro.new_structure.feature.order_details.OrderDetailsFragment
import br.com.quarira.astro.new_structure.feature.order_details.OrderDetailsViewMode
import br.com.quarira.astro.new_structure.helper.NewCustomerHelper
import br.com.quarira.astro.new_structure.remote_config.RemoteConfig
import br.com.quarira.astro.new_structure.remote_config.RemoteConfigKey

class OrderCheckoutActivity : BaseActivity(), OrderCheckoutView, OrderDetailsFragment.Companion.Listener {

    private lateinit var mPresenter: OrderCheckoutPresenter
    private var orderId: Long = 0
    /**
     * Set only in onGetOrderByIdSuccess, and every later reader, including checkButtonAvailable,
     * relies on that, since lateinit throws when read unset.
     */
    private lateinit var mOrder: Order
    /**
     * Its size is compared with the first product's numberOfPets, and didSelectPet keeps equal
     * pets from being added twice.
     */
    private val mSelectedPets: MutableList<Pet> = mutableListOf()
    private var mSelectedAddress: CustomAddress? = null
    private var mSelectedDhPaymentMethod: DhPaymentMethod? = null

    override fun getLayoutResource(): Int = R.layout.activity_order_checkout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setStatusBarColor(this, R.color.grey_010)
        initUI()
        initData()
    }

    private fun initUI() {
        findViewById<Button>(R.id.btn_checkout).setOnClickListener {
            // A click with no payment method chosen is ignored without any message.
            if (mSelectedDhPaymentMethod != null) {
                if (hasValidPetLength()) {
                    // Pet ids are sent only for hero requests; for other orders null is passed.
                    val petsList =  if (mOrder.isHeroRequest) mSelectedPets.map { it.id } else null
                    mPresenter.updateOrder(orderId, mSelectedDhPaymentMethod!!.id, petsList, mSelectedAddress?.id)
                } else {
                    // Asks for the exact pet count, which shows as null when the order has no
                    // products.
                    toast("Ops, você precisa selecionar ${orderPetsCount()} pets.")
                }
            }
        }

    }

    /**
     * Pet count of the first product, or null when the order has no products.
     */
    private fun orderPetsCount() = mOrder.products.firstOrNull()?.numberOfPets

    /**
     * Non-hero orders always pass. Hero orders pass only on an exact match, so numberOfPets 2 with
     * 3 pets selected fails, and a missing count fails too.
     */
    private fun hasValidPetLength() = !mOrder.isHeroRequest || orderPetsCount()?.let { it == mSelectedPets.size } ?: false

    private fun initData() {
        val asHero = intent.getBooleanExtra(AS_HERO, false)
        // Falls back to 0 when the extra is absent. The presenter is created before the fetch
        // because its callbacks land on this activity.
        orderId = intent.getLongExtra(ORDER_ID, 0)
        mPresenter = OrderCheckoutPresenter(this)
        mPresenter.getOrderById(orderId, asHero)
    }

    override fun onGetOrderByIdSuccess(order: Order) {
        mOrder = order
        // Seeds the selected address from the first product, and that address may be null.
        order.products.firstOrNull()?.let { mSelectedAddress = it.address }
        updateViews(mOrder)
        // Without a price object, prices are fetched with installment value 1. Installments are
        // requested only when a price object exists and the order is a subscription or a VET
        // product.
        if (order.priceObject == null) {
            getPriceObject()
        } else {
            if (order.subscription != null || order.products.first().productType == InboxProductType.VET) {
                mPresenter.getInstallments(order.priceObject!!.total, order.products.first().id, order.products.first().productType)
            }
            setupPriceItems(order.priceObject)
        }
    }

    /**
     * A load failure leaves the screen as it is and mOrder unset.
     */
    override fun onGetOrderByIdFail() {
    }

    /**
     * installmentValue is the choice passed by onInstallmentSelected, or 1 on the first load.
     */
    private fun getPriceObject(installmentValue: Int = 1) {
        mPresenter.getPriceObject(mOrder.id, mOrder.products.first().productType, installmentValue)
    }

    /**
     * A null object changes nothing. Otherwise both the fragment's price breakdown and the total
     * label are updated, the label formatted in the object's currency.
     */
    private fun setupPriceItems(priceItemsObject: PriceItemsObject?) {
        if (priceItemsObject != null) {
            (supportFragmentManager.findFragmentById(R.id.details_fragment) as? OrderDetailsFragment)?.setupPriceItemsComponent(
                priceItemsObject
            )
            findViewById<TextView>(R.id.txt_price).text = LocaleHelper.formatPrice(priceItemsObject.currency, priceItemsObject.total)
        }
    }

    override fun onGetPriceObjectFail() {
    }

    override fun onFillInstallments(installments: Installments) {
        (supportFragmentManager.findFragmentById(R.id.details_fragment) as? OrderDetailsFragment)?.setUpInstallments(installments)
    }

    override fun setCheckoutButtonText(s: String) {
        findViewById<Button>(R.id.btn_checkout).text = s
    }

    /**
     * Each installment change fetches prices again, and the result arrives through
     * onGetPriceObjectSuccess.
     */
    override fun onInstallmentSelected(value: Int) {
        getPriceObject(value)
    }

    override fun onGetPriceObjectSuccess(priceItemsObject: PriceItemsObject) {
        setupPriceItems(priceItemsObject)
    }

    /**
     * Starts the success screen, then finishes with RESULT_OK. Tracking uses the order returned by
     * the update, while the success text comes from mOrder.
     */
    override fun onUpdateOrderSuccess(order: Order) {
        openGenericSuccessActivity()
        goBackToSRP()
        trackPurchase(order)
    }

    override fun onUpdateOrderFail() {
        // Shows a payment error modal and keeps all selections, so checkout can be pressed again.
        ModalView(this, ModalObjectBuilder.modalForPaymentError(this), null).show()
    }

    private fun setFragmentData(order: Order) {
        (supportFragmentManager.findFragmentById(R.id.details_fragment) as? OrderDetailsFragment)?.let {
            // Passes this activity, which implements the fragment's Listener interface.
            it.setup(order, OrderDetailsViewMode.CHECKOUT, this)
        }
    }

    private fun updateViews(order: Order) {
        // Subscriptions get the reservation amount title, and every other order gets the order
        // total title.
        findViewById<TextView>(R.id.txt_price_title).text = if (order.subscription != null) {
            getString(R.string.day_care_reservation_amout)
        } else {
            getString(R.string.order_checkout_total)
        }
        setFragmentData(order)

    }

    /**
     * Hero pet-sitter orders need a payment method and an address. Other hero orders need a
     * payment method and exactly numberOfPets selected pets. Non-hero orders need a payment method
     * and an address. For example, a hero order for 2 pets with payment chosen and 1 pet selected
     * stays disabled.
     */
    private fun checkButtonAvailable() {
        findViewById<Button>(R.id.btn_checkout).isEnabled = if (mOrder.isHeroRequest) {
           if (mOrder.products.firstOrNull()?.productType ==  InboxProductType.PET_SITTER) {
               mSelectedDhPaymentMethod != null && mSelectedAddress != null
           } else {
               mSelectedDhPaymentMethod != null && mOrder.products.firstOrNull()?.numberOfPets == mSelectedPets.size
           }
        } else {
            mSelectedDhPaymentMethod != null && mSelectedAddress != null
        }
    }

    override fun didSelectPaymentMethod(paymentMethod: DhPaymentMethod) {
        mSelectedDhPaymentMethod = paymentMethod
        checkButtonAvailable()
    }

    override fun didSelectAddress(address: CustomAddress?) {
        mSelectedAddress = address
        checkButtonAvailable()
    }

    override fun didSelectPet(pet: Pet) {
        // contains uses Pet equality, so selecting an equal pet again does not grow the count.
        if (!mSelectedPets.contains(pet)) {
            mSelectedPets.add(pet)
        }
        checkButtonAvailable()
    }

    override fun didDeselectPet(pet: Pet) {
        if (mSelectedPets.contains(pet)) {
            mSelectedPets.remove(pet)
        }
        checkButtonAvailable()
    }

    private fun openGenericSuccessActivity() {
        // The success text comes from the first product type's description resource.
        val description: String = getString(mOrder.products.first().productType.descriptionResourceId)
        val genericModalObject = GenericSuccessObject.objectForOrderCheckoutSuccess(this, description)
        startActivity(GenericSuccessActivity.newIntent(this, genericModalObject))
    }

    private fun trackPurchase(order: Order) {
        val product = order.products.first()
        val purchaseInfo = PurchaseParametersInfo()
        // Product types with no service type mapping are tracked as PET_SITTING.
        val serviceType = InboxProductType.toServiceType(product.productType) ?: ServiceType.PET_SITTING
        purchaseInfo.apply {
            userId = product.hero?.id
            currency = order.totalPrice.currency
            startDate = product.startScheduledTo
            // The start date comes from the first product and the end date from the last, so the
            // range spans a multi-product order.
            endDate = order.products.last().finishScheduledTo
            totalValue = order.totalPrice.value
            quantity = order.products.size
            // For order 42 the id is the service initials followed by 42.
            transactionId = serviceType.serviceInitials() + order.id.toString()
            // Converting Long to Int keeps only the low 32 bits for ids above Int.MAX_VALUE.
            serviceId = order.id.toInt()
        }
        PurchaseEventsTrigger(
            serviceType,
            purchaseInfo,
            RemoteConfig.getBooleanValue(RemoteConfigKey.SEND_FACEBOOK_EVENT)
        ).track()
        NewCustomerHelper.sendEventIfNeeded(serviceType)
    }
    private fun goBackToSRP() {
        // RESULT_OK tells the launching screen that checkout completed.
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        /**
         * The keys carry the full class path, which keeps them distinct from other extras in the
         * same intent.
         */
        private const val ORDER_ID = "br.com.quarira.astro.new_structure.feature.checkout.OrderCheckoutActivity.orderId"
        private const val AS_HERO = "br.com.quarira.astro.new_structure.feature.checkout.OrderCheckoutActivity.as_hero"

        /**
         * asHero defaults to false, matching the default that initData reads.
         */
        fun newIntent(context: Context, orderId: Long, asHero: Boolean = false): Intent {
            return Intent(context, OrderCheckoutActivity::class.java).apply {
                putExtra(ORDER_ID, orderId)
                putExtra(AS_HERO, asHero)
            }
        }
    }
}
