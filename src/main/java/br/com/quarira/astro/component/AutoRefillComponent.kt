/*
 * Shows an auto-refill switch for the account and confirms each change with a dialog before
 * handing it to DhAccountPresenter. Each constructor inflates the layout, asks the presenter for
 * the account and wires the click listener. The presenter answers through onSuccess, which sets
 * the switch to the account's autoRefill value. A tap confirmed with OK sends the switch's new
 * state, while Cancel toggles it back, so the switch keeps matching the stored value.
 */
package br.com.quarira.astro.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import androidx.appcompat.app.AlertDialog
import br.com.quarira.astro.R
import br.com.quarira.astro.mvp.entity.financial.DhAccount
import br.com.quarira.astro.mvp.presenter.financial.DhAccountPresenter

class AutoRefillComponent : LinearLayout, DhAccountPresenter.RequestAccountHandler {

    lateinit var mView: View
    lateinit var mAutoRefillSwitchButton: Switch

    /**
     * Property initializers run before any constructor body, so the presenter already exists when
     * initializeViews calls it.
     */
    val mPresenter = DhAccountPresenter(this)

    constructor(context: Context) : super(context) {
        initializeViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initializeViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initializeViews(context)
    }

    private fun initializeViews(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this as the root attaches the layout to the component, so mView is the
        // component itself.
        mView = inflater.inflate(R.layout.dh_account_auto_refill_component, this)
        mAutoRefillSwitchButton = mView.findViewById(R.id.auto_refill_switch_button)

        mPresenter.getAccount()
        setListener()
    }

    private fun setListener() {
        mView.findViewById<Switch>(R.id.auto_refill_switch_button).setOnClickListener { onChecked() }
    }

    /**
     * A Switch flips its checked state before the click listener fires, so isChecked here is the
     * state the user is asking for; for example, checked means enabling.
     */
    private fun onChecked() {
        AlertDialog.Builder(context)
                .setTitle(getDialogTitle())
                .setMessage(getDialogMessage())
                .setPositiveButton(R.string.common_action_ok) { _, _ -> sendToApi()}
                .setNegativeButton(R.string.cancel) { _, _ -> mAutoRefillSwitchButton.toggle()}
                .setCancelable(false)
                .show()
    }

    private fun getDialogTitle() : Int {
        return when (mAutoRefillSwitchButton.isChecked) {
            false -> R.string.auto_refill_disable_title
            true -> R.string.auto_refill_enable_title
        }
    }

    private fun getDialogMessage() : Int {
        return when (mAutoRefillSwitchButton.isChecked) {
            false -> R.string.auto_refill_disable_message
            true -> R.string.auto_refill_enable_message
        }
    }

    private fun sendToApi () {
        mPresenter.setAccountAutoRefill(mAutoRefillSwitchButton.isChecked)
    }

    override fun onSuccess(dhAccount: DhAccount?) {
        // Setting isChecked in code does not trigger the click listener, so loading the account
        // shows no dialog.
        mAutoRefillSwitchButton.isChecked = dhAccount?.autoRefill!!
    }

    override fun onFail() {}
}
