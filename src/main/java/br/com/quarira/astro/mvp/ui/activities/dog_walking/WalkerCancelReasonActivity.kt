/*
 * Lets a walker pick why a dog walk is being cancelled and sends that reason. onCreate fills
 * SelectReasonsComponent with a fixed list of reasons, registers this activity as its listener so
 * the cancel button follows the selection, and reads the walk id from the intent. Pressing cancel
 * passes the id and the reason text to WalkerDogWalkingPresenter.cancelWalking. On success a
 * generic success screen opens and this one finishes; on failure a toast appears and the screen
 * stays open. The presenter and the loading dialog are both created on first use.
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
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking
import br.com.quarira.astro.mvp.presenter.dog_walking.WalkerDogWalkingPresenter
import br.com.quarira.astro.mvp.view.dog_walking.WalkerDogWalkingView
import br.com.quarira.astro.new_structure.custom.view.LoadingView

class WalkerCancelReasonActivity : BaseActivity(), SelectReasonsComponentExternalListener,
    WalkerDogWalkingView {

    /**
     * These ids tell the reasons apart inside the component. Only the reason text is sent to the
     * presenter, not the id.
     */
    private val REASON_WEATHER_ID = "weather"
    private val REASON_OTHER_APPOINTMENT_ID = "other_appointment"
    private val REASON_CLIENT_ASKED_ID = "client_asked"
    private val REASON_TOO_FAR =  "too_far"

    /**
     * Created on the first cancel by getExistingPresenter and reused afterwards.
     */
    private var mPresenter: WalkerDogWalkingPresenter? = null
    private var mDialogLoading: LoadingView? = null
    /**
     * Stays null unless setWalkingId finds intent extras.
     */
    private var mWalkingId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initReasonsComponent()
        findViewById<Button>(R.id.cancel_button).setOnClickListener { sendCancelReason() }
        setWalkingId()
    }

    private fun initReasonsComponent() {
        val title = getString(R.string.dog_walking_cancel_title)
        findViewById<SelectReasonsComponent>(R.id.selectReasonsComponent).setReasonsList(reasonsList())
        findViewById<SelectReasonsComponent>(R.id.selectReasonsComponent).setTitleAndSubtitle(title, "")
        findViewById<SelectReasonsComponent>(R.id.selectReasonsComponent).setExternalListener(this)
    }

    private fun reasonsList(): List<Reason> {
        // The literal "other" id must match the check in getReason, which returns that reason's
        // other value instead of its description.
        return listOf(
            Reason(REASON_WEATHER_ID, getString(R.string.dog_walking_cancel_reason_wheather)),
            Reason(REASON_OTHER_APPOINTMENT_ID, getString(R.string.dog_walking_cancel_reason_other_appointment)),
            Reason(REASON_CLIENT_ASKED_ID, getString(R.string.dog_walking_cancel_reason_client_asked)),
            Reason(REASON_TOO_FAR, getString(R.string.dog_walking_cancel_reason_too_far)),
            Reason("other", getString(R.string.dog_walking_cancel_reason_other))
        )
    }

    /**
     * Called by the component whenever the selection changes, so the cancel button is enabled only
     * while some reason is selected.
     */
    override fun itemSelectedChanged(isAnyItemSelected: Boolean) {
        this.findViewById<Button>(R.id.cancel_button).isEnabled = isAnyItemSelected
    }

    private fun sendCancelReason() {
        // Sends readable text rather than a reason id, as built by getReason.
        getExistingPresenter().cancelWalking(mWalkingId!!, getReason())
    }

    /**
     * Example: selecting the too_far reason returns its localized description; selecting "other"
     * returns reason.other; with nothing selected the result is an empty string.
     */
    private fun getReason(): String {
        val reason = findViewById<SelectReasonsComponent>(R.id.selectReasonsComponent).getSelectedReason()
            ?: return ""

        if (reason.id == "other") {
            return reason.other
        }
        return reason.description
    }

    private fun setWalkingId() {
        val extras = intent.extras
        if (extras != null) {
            // If extras exist but lack this key, getInt returns 0.
            this.mWalkingId = extras.getInt(EXTRA_DOG_WALKING_ID)
        }
    }

    private fun getExistingPresenter(): WalkerDogWalkingPresenter {
        if (mPresenter == null) {
            mPresenter = WalkerDogWalkingPresenter(this)
        }
        return mPresenter as WalkerDogWalkingPresenter
    }

    private fun getDialog(): LoadingView {
        if (mDialogLoading == null) {
            mDialogLoading = LoadingView(this)
        }
        return mDialogLoading as LoadingView
    }

    override fun getLayoutResource(): Int {
        return R.layout.walker_cancel_reason_activity
    }

    // region: Presenter Callbacks
    override fun showLoading() {
        getDialog().show()
    }

    /**
     * The dialog is dismissed and dropped, so the next showLoading builds a fresh one. Any
     * Throwable from dismiss is printed and not rethrown.
     */
    override fun hideLoading() {
        if (mDialogLoading == null) {
            return
        }

        try {
            mDialogLoading!!.dismiss()
            mDialogLoading = null
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    private fun getGenericSuccessObject(): GenericSuccessObject {
        return GenericSuccessObject.objectForWalkerCancelDogWalking(this)
    }

    /**
     * finish after starting the success screen, so going back does not return to this form.
     */
    override fun onRequestSuccess(walking: DogWalking) {
        startActivity(GenericSuccessActivity.newIntent(this, getGenericSuccessObject()))
        finish()
    }

    /**
     * The activity stays open, so the walker can pick a reason and try again.
     */
    override fun onRequestFailure() {
        Toast.makeText(this, this.resources.getString(R.string.dog_walking_cancel_error_message), Toast.LENGTH_SHORT).show()
    }
    // endregion

    companion object {
        /**
         * Public here, while ShareWalkActivity keeps its key private, even though both use the
         * same string.
         */
        const val EXTRA_DOG_WALKING_ID = "dog_walking_id"

        fun newIntent(context: Context, dogWalkingId: Int): Intent {
            val intent = Intent(context, WalkerCancelReasonActivity::class.java)
            intent.putExtra(EXTRA_DOG_WALKING_ID, dogWalkingId)
            return intent
        }
    }
}
