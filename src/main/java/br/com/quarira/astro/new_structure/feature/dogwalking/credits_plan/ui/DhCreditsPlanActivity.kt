/*
 * Lets the user pick a walking config and a dog count, choose a credits plan, attach a payment
 * method and buy the plan. On creation the presenter loads walking request settings for the stored
 * address, and the configs are handed to the minutes component. Plans load once a config arrives
 * through onConfigSelected, and again whenever the dog spinner changes. Each plan result clears
 * the chosen plan. The buy button is enabled only while a plan and a payment method with an id are
 * both set.
 */
package br.com.quarira.astro.new_structure.feature.dogwalking.credits_plan.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.quarira.astro.BaseActivity
import br.com.quarira.astro.GenericSuccessActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.ActivityHelper
import br.com.quarira.astro.models.payment.DhPaymentMethod
import br.com.quarira.astro.mvp.entity.base.GenericSuccessObject
import br.com.quarira.astro.mvp.entity.credits.DhCreditsPlan
import br.com.quarira.astro.mvp.entity.credits.DhCreditsPlanSettings
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingRequestConfig
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingRequestSettings
import br.com.quarira.astro.mvp.ui.activities.dog_walking.create.PaymentHelpActivity
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectConfigListener
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper
import br.com.quarira.astro.new_structure.extension.toast
import br.com.quarira.astro.new_structure.feature.address.AddressService
import br.com.quarira.astro.new_structure.feature.dogwalking.credits_plan.adapter.DhCreditsPlanAdapter
import br.com.quarira.astro.new_structure.feature.dogwalking.payment.SelectDhPaymentMethodActivity

import kotlinx.android.synthetic.main.activity_credits_plan.*

class DhCreditsPlanActivity : BaseActivity(), DhCreditsPlanView, SelectConfigListener {

    private var mPresenter: DhCreditsPlanPresenter? = null
    private var mAdapter: DhCreditsPlanAdapter? = null

    // Set by an adapter click and reset to null on every successful plan load, so a plan from an
    // older list cannot be bought.
    private var selectedCreditsPlan: DhCreditsPlan? = null
    // Null until the minutes component reports a config; while it is null, spinner changes load
    // nothing.
    private var requestConfig: DogWalkingRequestConfig? = null
    // Only set from the payment selection result in onActivityResult.
    private var selectedPaymentMethod: DhPaymentMethod? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityHelper.setStatusBarColor(this, R.color.grey_010)
        AnalyticsHelper.trackViewDhCreditsPlan()

        initUI()
        initData()
    }

    override fun onDestroy() {
        requestConfig = null
        selectedCreditsPlan = null
        selectedPaymentMethod = null
        mPresenter?.detach()

        super.onDestroy()
    }

    override fun getLayoutResource() = R.layout.activity_credits_plan

    private fun initUI() {
        changeToolbarTitle(getString(R.string.title_activity_credit_plans_new))

        mAdapter = DhCreditsPlanAdapter().apply {
            setOnItemClickListener(object : DhCreditsPlanAdapter.SingleClickListener {
                override fun onItemClickListener(creditsPlan: DhCreditsPlan?) {
                    // The adapter may pass null, which leaves the buy button disabled.
                    this@DhCreditsPlanActivity.selectedCreditsPlan = creditsPlan
                    mAdapter?.selectedItem()
                    validateBuyCreditsButtonState()
                }
            })
        }

        with(plans_recycler_view) {
            itemAnimator = DefaultItemAnimator()
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        insert_payment_method.setOnClickListener {
            // The chosen method comes back in onActivityResult under REQUEST_ADD_CARD.
            startActivityForResult(SelectDhPaymentMethodActivity.newIntent(this@DhCreditsPlanActivity), REQUEST_ADD_CARD)
        }

        // Every checked change while this listener is set, programmatic ones included, sends the
        // value to the server. onSetAccountRefillFailed removes it while reverting.
        auto_refill_switch_button.setOnCheckedChangeListener { _, isChecked ->
            setAccountRefill(isChecked)
        }

        walking_minutes_component.setListener(this)

        btn_checkout_credit_plan.setOnClickListener {
            buyCreditsPlan()
        }

        spn_dogs_count.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A spinner reports its initial selection on layout, which can come before any
                // config exists; returning here avoids updating the minutes component without one.
                if (requestConfig == null) return

                walking_minutes_component.setNumberOfPets(selectedItemDogCount)

                getPlans()
            }
        }

        img_view_info1.setOnClickListener {
            showCreditsPlanInfo()
        }

        img_view_info2.setOnClickListener {
            showCreditsPlanInfo()
        }
    }

    private fun initData() {
        mPresenter = DhCreditsPlanPresenter(this)

        // AddressService.read() can yield null, in which case both coordinates are sent as null.
        with(AddressService.read()) {
            mPresenter?.getWalkingRequestSettings(this?.latitude, this?.longitude)
        }
    }

    private fun getPlans() {
        requestConfig?.let {
            mPresenter?.getPlans(selectedItemDogCount, it.id)
        }
    }

    private fun buyCreditsPlan() {
        AnalyticsHelper.trackViewDhCreditsPlanClickBuy()

        // The enabled state of the button is what ensures a plan and a payment method id are
        // chosen; the ids are passed on as read.
        mPresenter?.buyCreditsPlan(selectedCreditsPlan?.id, selectedPaymentMethod?.id)
    }

    private fun setAccountRefill(autoRefill: Boolean) {
        AnalyticsHelper.trackViewDhCreditsPlanClickAutoRefillToggle()

        mPresenter?.setAccountRefill(autoRefill)
    }

    // Parses the selected spinner label as the dog count, e.g. "3" gives 3, so every entry must be
    // a plain integer.
    private val selectedItemDogCount: Int get() = spn_dogs_count.selectedItem.toString().toInt()

    private fun validateBuyCreditsButtonState() {
        // A payment method whose id is null also keeps the button disabled.
        btn_checkout_credit_plan.isEnabled =
            selectedCreditsPlan != null && selectedPaymentMethod?.id != null
    }

    // Shows the chosen card and restyles the insert button as a secondary action for switching to
    // another card.
    private fun setSelectedPaymentMethod(selectedDhPaymentMethod: DhPaymentMethod) {
        selectedPaymentMethod = selectedDhPaymentMethod

        selected_dh_payment_method.setDhPaymentMethod(selectedDhPaymentMethod)
        selected_dh_payment_method.visibility = View.VISIBLE

        insert_payment_method.text = getString(R.string.dh_credits_plan_new_credit_card)
        insert_payment_method.background =
            ContextCompat.getDrawable(this, R.drawable.background_dog_walking_disabled)
        insert_payment_method.setTextColor(ContextCompat.getColor(this, R.color.dh_primary))

        validateBuyCreditsButtonState()
    }

    private fun showCreditsPlanInfo() = startActivity(PaymentHelpActivity.newIntent(this, false))

    override fun onConfigSelected(config: DogWalkingRequestConfig) {
        // Relies on DogWalkingRequestConfig equality, so the same config reported again does not
        // reload plans or reformat the price text.
        if (requestConfig != config) {
            requestConfig = config

            txt_additional_dog_price.text = String.format(
                getString(R.string.dh_credits_plan_how_many_dogs_per_dog),
                config.additionalPetPrice
            )

            getPlans()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_ADD_CARD && resultCode == Activity.RESULT_OK) {
            // The key must match the one the payment selection screen writes into its result.
            val dhPaymentMethod =
                data?.getSerializableExtra("dh_payment_method_key") as DhPaymentMethod

            setSelectedPaymentMethod(dhPaymentMethod)
        }
    }

    companion object {
        /**
         * Only used to tell the payment selection result apart in onActivityResult.
         */
        private const val REQUEST_ADD_CARD = 11

        fun newInstance(context: Context): Intent {
            return Intent(context, DhCreditsPlanActivity::class.java)
        }
    }

    // requestSettings may be null, in which case null configs are passed to the component.
    override fun onGetWalkingRequestSettingsSuccess(requestSettings: DogWalkingRequestSettings?) {
        sv_container.visibility = View.VISIBLE

        walking_minutes_component.setConfigs(requestSettings?.configs)

        // Clicks the first config so that one is selected without user input.
        walking_minutes_component.performClick(0)
    }

    override fun onGetWalkingRequestSettingsFailed() {
        toast(R.string.common_message_error)
    }

    override fun onGetPlansSuccess(dhCreditsPlanSettings: DhCreditsPlanSettings) {
        // The plans are shown only when the current config gives a value for the selected dog
        // count; otherwise the result is dropped and the previous list stays.
        requestConfig?.getConfigValue(selectedItemDogCount, false)?.let {
            mAdapter?.setPlansInfo(dhCreditsPlanSettings.dhCreditsPlans, it)
            // A new list invalidates the previous choice, so the button is revalidated right
            // after.
            selectedCreditsPlan = null
            txt_credits_plan.visibility = View.VISIBLE

            validateBuyCreditsButtonState()
        }
    }

    override fun onGetPlansFailed() {
        toast(R.string.common_message_error)
    }

    override fun onSetAccountRefillSuccess(autoRefill: Boolean) {
        auto_refill_switch_button.isChecked = autoRefill
    }

    override fun onSetAccountRefillFailed() {
        // Detached so that flipping the switch back to its previous state does not send another
        // request, then reattached with the same handler as in initUI.
        auto_refill_switch_button.setOnCheckedChangeListener(null)
        auto_refill_switch_button.isChecked = !auto_refill_switch_button.isChecked
        auto_refill_switch_button.setOnCheckedChangeListener { _, isChecked ->
            setAccountRefill(isChecked)
        }
        toast(R.string.common_message_error)
    }

    override fun onBuyCreditsPlanSuccess() {
        AnalyticsHelper.trackViewDhCreditsPlanSuccess()

        startActivity(
            GenericSuccessActivity.newIntent(
                this,
                GenericSuccessObject.objectForBuyCreditsPlanSuccess(this),
            ),
        )

        // Closed so that going back from the success screen does not return to a finished
        // purchase.
        finish()
    }

    override fun onBuyCreditsPlanFailed() {
        AnalyticsHelper.trackViewDhCreditsPlanError()

        toast(R.string.common_message_error)
    }
}
