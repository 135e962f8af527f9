/*
 * Lets a client pick a reason and cancel a dog-walking contract. onCreate reads the contract id
 * from the intent, asks WalkingContractPresenter to load the contract and fills
 * SelectReasonsComponent with a fixed list of reasons. The component's selection callback enables
 * the cancel button, and didFinishLoadingContract wires the button's click to send the loaded
 * contract with the chosen reason. On cancel success it opens GenericSuccessActivity and finishes;
 * on failure it shows a toast and finishes. The presenter and LoadingView are created lazily and
 * shared by all later calls.
 */
package br.com.quarira.astro.mvp.ui.activities.dog_walking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import br.com.quarira.astro.BaseActivity
import br.com.quarira.astro.GenericSuccessActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.component.base.SelectReasonsComponent
import br.com.quarira.astro.component.base.SelectReasonsComponentExternalListener
import br.com.quarira.astro.mvp.entity.base.GenericSuccessObject
import br.com.quarira.astro.mvp.entity.base.Reason
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContract
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingContractPayload
import br.com.quarira.astro.mvp.presenter.dog_walking.WalkingContractPresenter
import br.com.quarira.astro.mvp.view.dog_walking.WalkingContractView
import br.com.quarira.astro.new_structure.custom.view.LoadingView

class ClientContractCancelReasonActivity : BaseActivity(), SelectReasonsComponentExternalListener, WalkingContractView {

    /**
     * Created on first use by getExistingPresenter, which every presenter call in this class goes
     * through.
     */
    private var mPresenter: WalkingContractPresenter? = null
    private var mDialogLoading: LoadingView? = null

    override fun getLayoutResource(): Int = R.layout.client_contract_cancel_reason_activity

    private var mContractId: Int? = null

    /**
     * Reason ids sent as the cancel reason when the matching option is chosen.
     */
    private val REASON_ONE_OFF_ID = "ONE_OFF"
    private val REASON_VACATION_ID = "VACATION"
    private val REASON_PET_HEALTH_ID = "PET_HEALTH"
    private val REASON_FINANCIAL_ID = "FINANCIAL_REASONS"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContractId()
        // The contract load starts before the reasons component is set up, and its result arrives
        // through the view callbacks, not as a return value.
        getExistingPresenter().getContract(mContractId!!, false)
        initReasonsComponent()
    }

    private fun sendCancelReason(contract: DogWalkingContract) {
        getExistingPresenter().cancelContract(contract, reason)
    }

    private fun getExistingPresenter(): WalkingContractPresenter {
        if (mPresenter == null) {
            mPresenter = WalkingContractPresenter(this)
        }
        return mPresenter!!
    }

    /**
     * Builds the reason text sent on cancel. It is empty when nothing is selected, the user's own
     * text when the selected id is "other", and otherwise the id itself, so choosing the vacation
     * option sends "VACATION".
     */
    private val reason: String
        get() {
            if (findViewById<SelectReasonsComponent>(R.id.selectReasonsComponent).selectedReason == null) {
                return ""
            } else {
                return if (findViewById<SelectReasonsComponent>(R.id.selectReasonsComponent).selectedReason.id == "other") {
                    findViewById<SelectReasonsComponent>(R.id.selectReasonsComponent).selectedReason.other
                } else {
                    findViewById<SelectReasonsComponent>(R.id.selectReasonsComponent).selectedReason.id
                }
            }
        }

    private val genericSuccessObject: GenericSuccessObject
        get() = GenericSuccessObject.objectForClientCancelContract(this)

    /**
     * The list order is the order shown, and the last entry uses the literal id "other" that the
     * reason getter checks for.
     */
    private val reasonsList: List<Reason>
        get() {
            return listOf(
                    Reason(REASON_FINANCIAL_ID, getString(R.string.contract_cancel_reason_financial)),
                    Reason(REASON_ONE_OFF_ID, getString(R.string.contract_cancel_reason_one_off)),
                    Reason(REASON_PET_HEALTH_ID, getString(R.string.contract_cancel_reason_pet_health)),
                    Reason(REASON_VACATION_ID, getString(R.string.contract_cancel_reason_vacation)),
                    Reason("other",
                            getString(R.string.dog_walking_cancel_reason_other)))
        }

    /**
     * Lazily created LoadingView, reused by showLoading and hideLoading so both act on the same
     * dialog.
     */
    private val dialog: LoadingView
        get() {
            if (mDialogLoading == null) {
                mDialogLoading = LoadingView(this)
            }
            return mDialogLoading!!
        }


    private fun setContractId() {
        intent.extras?.let {
            // getInt yields 0 when extras exist without this key; with no extras at all the id
            // stays null.
            mContractId = it.getInt(EXTRA_CONTRACT_ID)
        }
    }

    private fun initReasonsComponent() {
        val title: String = getString(R.string.dog_walking_cancel_title)
        val subtitle = ""
        findViewById<SelectReasonsComponent>(R.id.selectReasonsComponent).setReasonsList(reasonsList)
        findViewById<SelectReasonsComponent>(R.id.selectReasonsComponent).setTitleAndSubtitle(title, subtitle)
        findViewById<SelectReasonsComponent>(R.id.selectReasonsComponent).setExternalListener(this)
    }

    override fun itemSelectedChanged(isAnyItemSelected: Boolean) {
        // The cancel button is enabled only while the component reports some item selected.
        findViewById<Button>(R.id.cancelButton).isEnabled = isAnyItemSelected
    }

    override fun showLoading() {
        dialog.show()
    }

    override fun hideLoading() {
        dialog.hide()
    }

    override fun onContractLoadSuccess(payload: DogWalkingContractPayload) {}

    override fun onContractLoadFailure(payload: DogWalkingContractPayload) {}

    override fun didFinishLoadingContract(payload: DogWalkingContractPayload) {
        // The click handler is attached only after the contract has loaded, so it cancels with
        // that loaded contract and the reason read at click time.
        findViewById<Button>(R.id.cancelButton).setOnClickListener {
            val contract = payload.contract!!
            sendCancelReason(contract)
        }
    }

    override fun onContractCancelSuccess(contract: DogWalkingContract) {
        // Success hands off to the shared success screen and closes this one, so going back does
        // not return to the reason list.
        val genericSuccessIntent = GenericSuccessActivity.newIntent(this, genericSuccessObject);
        startActivity(genericSuccessIntent)
        finish()
    }

    override fun onContractCancelFailure() {
        Toast.makeText(this, resources.getString(R.string.dog_walking_contract_cancel_error_message), Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onContractRequestSuccess(contract: DogWalkingContract) {}

    override fun onContractRequestFailure() {}

    companion object {

        private val EXTRA_CONTRACT_ID = "contract_id"

        fun newIntent(context: Context, contractId: Int): Intent {
            val intent = Intent(context, ClientContractCancelReasonActivity::class.java)
            intent.putExtra(EXTRA_CONTRACT_ID, contractId)
            return intent
        }
    }
}
