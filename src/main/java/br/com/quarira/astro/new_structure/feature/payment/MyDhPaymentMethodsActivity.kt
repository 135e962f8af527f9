/*
 * Shows the user's saved payment methods and lets them add a new one or delete one after a
 * confirmation modal. Every resume re-wires the UI, creates a new presenter, reads the optional
 * PaymentData from the intent and asks for the list, filtered by gateway when one is known. Both
 * the empty view and the list stay hidden until the presenter answers through the
 * MyDhPaymentMethodsView callbacks. Deletion depends on the list component's selection: pressing
 * delete selects the item, and confirming the modal deletes whatever is selected. A successful
 * delete reloads everything.
 */
package br.com.quarira.astro.new_structure.feature.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import br.com.quarira.astro.BaseActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.ActivityHelper
import br.com.quarira.astro.helpers.ListHelper
import br.com.quarira.astro.models.payment.DhPaymentMethod
import br.com.quarira.astro.mvp.entity.payment.PaymentData
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper
import br.com.quarira.astro.new_structure.custom.component.EmptyViewComponent
import br.com.quarira.astro.new_structure.custom.view.ModalObjectBuilder
import br.com.quarira.astro.new_structure.custom.view.ModalView
import br.com.quarira.astro.new_structure.extension.toast
import br.com.quarira.astro.new_structure.feature.components.CreatePaymentMethodActivity
import br.com.quarira.astro.new_structure.feature.components.SelectPaymentMethodComponent
import br.com.quarira.astro.new_structure.feature.components.SelectPaymentMethodComponentView
import kotlinx.android.synthetic.main.activity_my_dh_payment_methods.*

class MyDhPaymentMethodsActivity : BaseActivity(), MyDhPaymentMethodsView, SelectPaymentMethodComponentView, ModalView.Listener {

    // Replaced with a new instance on each initData call, which runs on every resume before the
    // user can press anything.
    private lateinit var presenter: MyDhPaymentMethodsPresenter
    // Stays null when the screen is opened without the extra; the list then uses the default
    // gateway, and null is passed on to CreatePaymentMethodActivity.
    private var paymentData: PaymentData? = null

    override fun getLayoutResource(): Int = R.layout.activity_my_dh_payment_methods

    companion object {
        private const val EXTRA_PAYMENT_DATA = "extra_payment_data"

        /**
         * Leaves out the extra when paymentData is null, so the screen falls back to fetchAll.
         */
        fun newIntent(context: Context, paymentData: PaymentData?): Intent {
            val intent = Intent(context, MyDhPaymentMethodsActivity::class.java)
            paymentData?.let { intent.putExtra(EXTRA_PAYMENT_DATA, it) }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setStatusBarColor(this, R.color.grey_010)
    }

    override fun onResume() {
        super.onResume()
        // Running both on every resume fetches the list again after returning from
        // CreatePaymentMethodActivity, so a newly added card shows up.
        initUI()
        initData()
    }

    private fun getPaymentDataFromIntent() {
        // An extras bundle that exists but is empty counts as having no extras.
        val hasExtras = intent != null && intent?.extras?.isEmpty == false

        if (hasExtras && intent.hasExtra(EXTRA_PAYMENT_DATA)) {
            // Reads back the Serializable value that newIntent stored under the same key.
            paymentData = intent.getSerializableExtra(EXTRA_PAYMENT_DATA) as PaymentData
        }
    }

    private fun initUI() {
        select_payment_method_component.setComponentView(this)

        add_payment_method.setOnClickListener {
            AnalyticsHelper.trackDwClickAddCreditCard()
            AnalyticsHelper.trackClickAddCreditCard()
            startActivity(CreatePaymentMethodActivity.newIntent(this, paymentData))
        }
    }

    private fun initData() {
        presenter = MyDhPaymentMethodsPresenter(this)

        getPaymentDataFromIntent()
        populateComponent()
    }

    private fun populateComponent() {
        // With no gateway, fetchAll is used, and the presenter then queries IUGU.
        if (paymentData == null || paymentData?.gateway == null) {
            presenter.fetchAll()
        } else {
            presenter.fetchAllByGateway(paymentData?.gateway!!)
        }

        // Both views are hidden while loading; the success callback decides which one to show.
        empty_view.visibility = View.GONE
        select_payment_method_component.visibility = View.GONE
    }

    override fun onDhPaymentMethodsGotSuccess(paymentMethods: List<DhPaymentMethod>) {
        if (ListHelper.isEmpty(paymentMethods)) {
            val message = getString(R.string.financial_payment_method_no_cards)
            val extraMessage = getString(R.string.financial_payment_method_no_cards_info)

            // The list component keeps the GONE state set in populateComponent, so only the empty
            // view is visible.
            empty_view.visibility = View.VISIBLE
            empty_view.setupWithDTO(EmptyViewComponent.EmptyViewDTO(R.drawable.img_credit_card, message, extraMessage, null, null))

        } else {
            empty_view.visibility = View.GONE
            select_payment_method_component.visibility = View.VISIBLE
            select_payment_method_component.setPaymentMethods(paymentMethods)
        }
    }

    // A failed load closes the screen instead of showing an empty list.
    override fun onDhPaymentMethodsGotFailure() {
        toast(R.string.common_message_error)
        finish()
    }

    override fun onDhPaymentMethodDeleteSuccess(dhPaymentMethod: DhPaymentMethod) {
        // Reloads the whole list, with a new presenter and a fresh read of the intent, rather than
        // removing the one item locally.
        initData()
    }

    override fun onDhPaymentMethodDeleteFailure() {
        toast(R.string.financial_delete_payment_method_delete_error)
    }

    // region SelectPaymentMethodComponentView implementation
    override fun onDHPaymentMethodDeletePressed(dhPaymentMethod: DhPaymentMethod?) {
        AnalyticsHelper.trackClickRemoveCreditCard()
        // Selecting the item here is what lets callToActionTapped know which method to delete.
        select_payment_method_component.select(dhPaymentMethod)
        showDialogForDeleteDHPaymentMethod()
    }
    // endregion


    // region Delete dialog
    private fun showDialogForDeleteDHPaymentMethod() {
        val modalObject = ModalObjectBuilder.modalForDeleteDHPaymentMethod(this)
        val modalView = ModalView(this, modalObject, this)
        modalView.show()
    }

    override fun callToActionTapped() {
        // Confirm button of the modal: deletes the method that onDHPaymentMethodDeletePressed
        // selected.
        presenter.deleteDhPaymentMethod(select_payment_method_component.selectedPaymentMethod)
    }

    override fun otherCallToActionTapped() {
        // Cancel clears the selection, so no method stays marked.
        select_payment_method_component.unselect(null)
    }
    // endregion
}
