/*
 * Screen that lists payment methods, lets the user pick one and hands it back to the caller as an
 * activity result. onCreate reads an optional PaymentData extra, builds the presenter and button
 * listeners in initUI, then asks the presenter for methods. The presenter answers through the view
 * callbacks below, which fill the list, show errors or finish with the choice. Callers read the
 * chosen method from the result under DH_PAYMENT_METHOD_KEY.
 */
package br.com.quarira.astro.new_structure.feature.dogwalking.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import br.com.quarira.astro.BaseActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.ActivityHelper
import br.com.quarira.astro.models.payment.DhPaymentMethod
import br.com.quarira.astro.mvp.entity.payment.PaymentData
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper
import br.com.quarira.astro.new_structure.extension.toast
import br.com.quarira.astro.new_structure.feature.components.CreatePaymentMethodActivity
import br.com.quarira.astro.new_structure.feature.components.SelectPaymentMethodComponent

class SelectDhPaymentMethodActivity : BaseActivity(), SelectDhPaymentMethodView {
    /**
     * Set in initUI, so initUI must run before initData or onDestroy touch it.
     */
    private lateinit var mPresenter: SelectDhPaymentMethodPresenter
    /**
     * Stays null when the screen is opened without the extra; initData then falls back to the
     * default gateway.
     */
    private var paymentData: PaymentData? = null


    override fun getLayoutResource(): Int {
        return R.layout.activity_select_dh_payment_method
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setStatusBarColor(this, R.color.grey_010)

        // newIntent only adds the extra when paymentData is non-null, so this check guards the
        // cast below.
        if ((intent?.extras?.isEmpty == false) && intent.hasExtra(EXTRA_PAYMENT_DATA)) {
            paymentData = intent.getSerializableExtra(EXTRA_PAYMENT_DATA) as PaymentData
        }

        initUI()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Runs again on every return to the screen, such as after adding a card, so the list picks
        // up new methods.
        initData()
    }

    override fun onDestroy() {
        // Detached before super.onDestroy so the presenter is released while the view still
        // exists.
        mPresenter.detach()
        super.onDestroy()
    }

    override fun onDhPaymentMethodsGot(paymentMethods: List<DhPaymentMethod>) {
        findViewById<SelectPaymentMethodComponent>(R.id.select_payment_method_component).setPaymentMethods(paymentMethods)
    }

    override fun onFailure() {
        toast(R.string.common_message_error)
    }

    override fun onSelectedPaymentMethod(paymentMethod: DhPaymentMethod) {
        val intent = Intent()
        // The caller reads this key from the result Intent to get the selected method.
        intent.putExtra(DH_PAYMENT_METHOD_KEY, paymentMethod)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun showEmptyPaymentMethodMessage() {
        alert(R.string.select_payment_select_credit_card)
    }

    /**
     * Creates the presenter first; both listeners call into it or pass paymentData on.
     */
    private fun initUI() {
        mPresenter = SelectDhPaymentMethodPresenter(this)

        findViewById<Button>(R.id.add_payment_method).setOnClickListener {
            AnalyticsHelper.trackDwClickAddCreditCard()
            AnalyticsHelper.trackClickAddCreditCard()
            startActivity(CreatePaymentMethodActivity.newIntent(this, paymentData))
        }
        findViewById<Button>(R.id.select_dh_payment_method_btn).setOnClickListener {
            mPresenter.checkPaymentMethod(
                findViewById<SelectPaymentMethodComponent>(R.id.select_payment_method_component).selectedPaymentMethod
            )
        }
    }

    /**
     * With a gateway in paymentData, methods are fetched for that gateway; otherwise fetchAll uses
     * the presenter's default. Example: no extra gives paymentData null, so fetchAll runs.
     */
    private fun initData() {
        paymentData?.let {
            if (it.gateway != null) {
                mPresenter.fetchAllByGateway(it.gateway)
                return
            }
        }
        mPresenter.fetchAll()
    }

    companion object {
        const val RETURN_DH_PAYMENT_METHOD_REQUEST_CODE = 11
        const val DH_PAYMENT_METHOD_KEY = "dh_payment_method_key"
        private const val EXTRA_PAYMENT_DATA: String = "extra_payment_data"

        @JvmOverloads
        fun newIntent(context: Context, paymentData: PaymentData? = null): Intent {
            val intent = Intent(context, SelectDhPaymentMethodActivity::class.java)
            paymentData?.let {
                intent.putExtra(EXTRA_PAYMENT_DATA, it)
            }
            return intent
        }
    }
}
