/*
 * Runs the payment step of a dog-walking creation flow. When the view is created and on every
 * resume, it shows a loading dialog and asks the credits plan presenter for a custom plan, sized
 * by the shared CreateInfo's pet count, week-day count and request config id. The presenter
 * answers through onSuccess, which stores the plan and fills the payment-type component, or
 * onFail, which closes the host activity. The payment method comes either from mCreateInfo in
 * setData or from SelectDhPaymentMethodActivity's result. updateData writes the method and payment
 * type back, and isValid only sees what was already written into mCreateInfo.
 */
package br.com.quarira.astro.mvp.ui.fragments.dog_walking.create

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import br.com.quarira.astro.R
import br.com.quarira.astro.models.payment.DhPaymentMethod
import br.com.quarira.astro.mvp.entity.credits.DhCreditsPlan
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingDiscount
import br.com.quarira.astro.mvp.entity.dog_walking.create.CreateInfo
import br.com.quarira.astro.mvp.ui.features.credits.DhCreditsPlanContract
import br.com.quarira.astro.mvp.ui.features.credits.DhCreditsPlanPresenter
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper
import br.com.quarira.astro.new_structure.custom.view.LoadingView
import br.com.quarira.astro.new_structure.feature.dogwalking.payment.SelectDhPaymentMethodActivity
import kotlinx.android.synthetic.main.dog_walking_create_payment_fragment.view.*

private const val REQUEST_CODE_SELECT_PAYMENT_TYPE = 11

class PaymentFragment : DWBaseFragment(), DhCreditsPlanContract.CustomDhCreditsPlan {

    lateinit var mView: View
    var mDhCreditsPlanPresenter: DhCreditsPlanPresenter
    /**
     * Nulled by hideLoading and rebuilt by showLoading, so each fetch gets a fresh LoadingView.
     */
    var mDialogLoading: LoadingView? = null

    /**
     * Stays null until setData finds a method in mCreateInfo or the selection activity returns
     * one.
     */
    var mSelectedDhPaymentMethod: DhPaymentMethod? = null

    init {
        this.mDhCreditsPlanPresenter = DhCreditsPlanPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = inflater.inflate(R.layout.dog_walking_create_payment_fragment, container, false)
        mDialogLoading = LoadingView(activity!!)
        AnalyticsHelper.trackDwViewPaymentFragment()
        setButtons()
        fetchCustomPlan()
        return mView
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreateView's fetch as well, so the plan is requested again each time the
        // fragment returns to the foreground.
        fetchCustomPlan()
    }

    override fun setData() {
        mSelectedDhPaymentMethod = mCreateInfo.dhPaymentMethod

        showSelectedDhPaymentMethod()
    }

    override fun updateData() {
        // The id and the object are written together so both fields describe the same method, or
        // both are null.
        mCreateInfo.dhPaymentMethodId = mSelectedDhPaymentMethod?.id
        mCreateInfo.dhPaymentMethod = mSelectedDhPaymentMethod

        mCreateInfo.paymentType = mView.select_payment_type_component.getSelectedPaymentType()
    }

    private fun setButtons() {
        mView.next_screen_button.setOnClickListener {
            nextScreen()
        }

        mView.insert_payment_method.setOnClickListener {
            openSelectDhPaymentMethod()
        }
    }

    private fun fetchCustomPlan() {
        showLoading()
        val createInfo = CreateInfo.getInstance()
        val numberOfPets: Int = createInfo.numberOfPets
        val numberOfWeekDays = createInfo.numberOfWeekDays
        val requestConfigId = createInfo.requestConfig.id
        this.mDhCreditsPlanPresenter.customPlanWithConfig(numberOfPets, numberOfWeekDays, requestConfigId, this)
    }

    private fun openSelectDhPaymentMethod() {
        val intent = SelectDhPaymentMethodActivity.newIntent(requireContext())
        this.startActivityForResult(intent, REQUEST_CODE_SELECT_PAYMENT_TYPE)
    }

    private fun showSelectedDhPaymentMethod() {
        // With no method chosen, the summary view and the insert button keep their layout
        // defaults.
        if (mSelectedDhPaymentMethod == null) {
            return
        }

        mView.selected_dh_payment_method.setDhPaymentMethod(mSelectedDhPaymentMethod!!)
        mView.selected_dh_payment_method.visibility = View.VISIBLE
        // Once a method is shown, the insert button switches to a gray bordered style with cherry
        // text.
        mView.insert_payment_method.background = ContextCompat.getDrawable(context!!, R.drawable.button_rounded_border_gray_radius_4)
        mView.insert_payment_method.setTextColor(ContextCompat.getColor(context!!, R.color.cherry_500))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes or a cancelled result leave the current selection untouched.
        if (requestCode == REQUEST_CODE_SELECT_PAYMENT_TYPE && resultCode == Activity.RESULT_OK) {
            // The selection activity returns the chosen method as a Serializable extra under this
            // key.
            mSelectedDhPaymentMethod = data!!.getSerializableExtra("dh_payment_method_key") as DhPaymentMethod
            showSelectedDhPaymentMethod()
        }
    }

    override fun onSuccess(dhCreditsPlan: DhCreditsPlan?) {
        hideLoading()
        val createInfo = CreateInfo.getInstance()
        createInfo.activeCustomPlan = dhCreditsPlan
        // A month of walks in no discount band has no discount.
        mView.select_payment_type_component.setInfo(dhCreditsPlan, createInfo.discount ?: DogWalkingDiscount(0, 0.0, 0.0, 0.0), createInfo.price, createInfo.requestType)
    }

    override fun onFail() {
        hideLoading()
        // A plan that can't be loaded ends the whole host activity, not just this step.
        activity?.finish()
    }

    fun showLoading() {
        if (mDialogLoading == null) {
            mDialogLoading = LoadingView(activity!!)
        }

        mDialogLoading?.show()
    }

    fun hideLoading() {
        mDialogLoading?.dismiss()
        // Dropping the reference makes the next showLoading build a new dialog.
        mDialogLoading = null
    }

    override fun isValid(): Boolean {
        // The payment type is checked before the method, so only the first missing field is
        // alerted.
        if (mCreateInfo.paymentType == null) {
            alert(R.string.dog_walking_create_payment_type_payment_type_blank)
            return false
        }

        if (mCreateInfo.dhPaymentMethod == null) {
            alert(R.string.dog_walking_create_payment_type_payment_method_blank)
            return false
        }

        return true
    }
}
