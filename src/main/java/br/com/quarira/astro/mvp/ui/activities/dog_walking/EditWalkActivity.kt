/*
 * Loads one dog walk and shows the ways to change it in a dialog over a transparent screen: cancel
 * the walk, cancel its recurring contract, or reschedule. onCreate reads the walk id and asks
 * DogWalkingPresenter to load it, and onWalkingLoadSuccess builds the option list from
 * DogWalkingHelper. Each choice starts the matching activity and finishes this one. The dialog's
 * back button, a tap on the background or a load failure also finishes it. The presenter and
 * LoadingView are created on first use and reused.
 */
package br.com.quarira.astro.mvp.ui.activities.dog_walking

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.Toast
import br.com.quarira.astro.BaseActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.mvp.entity.dog_walking.ChangeWalkOptions
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingRequestSettingsResult
import br.com.quarira.astro.mvp.helpers.dog_walking.DogWalkingHelper
import br.com.quarira.astro.mvp.presenter.dog_walking.DogWalkingPresenter
import br.com.quarira.astro.mvp.view.dog_walking.DogWalkingView
import br.com.quarira.astro.new_structure.custom.view.LoadingView

class EditWalkActivity : BaseActivity(), DogWalkingView {

    private var mPresenter: DogWalkingPresenter? = null

    private var mDialogLoading: LoadingView? = null

    private var mWalkingId: Int? = null

    override fun getLayoutResource(): Int = R.layout.activity_transparent

    companion object {

        private val EXTRA_DOG_WALKING_ID = "dog_walking_id"

        fun newIntent(context: Context, dogWalkingId: Int): Intent {
            val intent = Intent(context, EditWalkActivity::class.java)
            intent.putExtra(EXTRA_DOG_WALKING_ID, dogWalkingId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWalkingId()
        // The presenter reports back through onWalkingLoadSuccess or onWalkingLoadFailure.
        getExistingPresenter().get(mWalkingId)
        findViewById<RelativeLayout>(R.id.transparentBackground).setOnClickListener { finish() }
    }


    private fun setWalkingId() {
        intent.extras?.let {
            // getInt yields 0 when extras exist without the key; without extras the id stays null.
            mWalkingId = it.getInt(EXTRA_DOG_WALKING_ID)
        }
    }


    private fun getExistingPresenter(): DogWalkingPresenter {
        if (mPresenter == null) {
            mPresenter = DogWalkingPresenter(this)
        }
        return mPresenter!!
    }

    private val dialog: LoadingView
        get() {
            if (mDialogLoading == null) {
                mDialogLoading = LoadingView(this)
            }
            return mDialogLoading!!
        }

    private fun showChangeWalkOptions(walking: DogWalking) {
        // These are the display labels. The click handler below maps the tapped index into a
        // second list from the same helper, called without the context, so both calls must return
        // options in the same order and count.
        val options = DogWalkingHelper.getChangeWalkOptions(walking, this)

        val builder = AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Light_Dialog)
        // Outside taps and the back key cannot close the dialog, so it closes only through an
        // option or the back button, and each of those leads to finish.
        builder.setCancelable(false)
        builder.setTitle(resources.getString(R.string.dog_walking_cancel_options_title))
        builder.setItems(options) { _, which ->
            when (DogWalkingHelper.getChangeWalkOptions(walking)[which]) {
                ChangeWalkOptions.CANCEL_WALK -> goToCancelWalking(walking.id)
                ChangeWalkOptions.CANCEL_RECURRENCE -> showContractCancelReasonActivity(walking)
                else -> handleEditWalking()
            }
        }
        builder.setNegativeButton(getString(R.string.back)) { _, _ ->
            finish()
        }
        builder.show()
    }

    private fun goToCancelWalking(walkingId: Int) {
        startActivity(CancelWalkingActivity.newIntent(this, walkingId))
        finish()
    }

    private fun showContractCancelReasonActivity(walking: DogWalking) {
        val contractId = walking.contractId!!

        // Opens the reason screen for the walk's contract, not for the walk itself.
        startActivity(ClientContractCancelReasonActivity.newIntent(this, contractId))
        finish()
    }

    private fun handleEditWalking() {
        // Reschedules using the id from the intent rather than walking.id.
        startActivity(RescheduleWalkActivity.newIntent(this, mWalkingId!!))
        finish()
    }

    override fun showLoading() {
        dialog.show()
    }

    override fun hideLoading() {
        dialog.hide()
    }

    override fun onWalkingLoadSuccess(walking: DogWalking) {
        showChangeWalkOptions(walking)

    }

    override fun onWalkingLoadFailure() {
        Toast.makeText(this, resources.getString(R.string.dog_walking_load_error_message), Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onCreateWalkingSuccess(walking: DogWalking) {}

    override fun onCreateWalkingFailure() {}

    override fun onUpdateWalkSuccess(walking: DogWalking) {}

    override fun onUpdateWalkFailure() {}

    override fun onCancelWalkingSuccess(walking: DogWalking) {}

    override fun onCancelWalkingFailure() {}

    override fun onWalkingsLoadSuccess(walkings: List<DogWalking>) {}

    override fun onWalkingsLoadFailure() {}

    override fun onRequestSettingLoadSuccess(requestSettings: DogWalkingRequestSettingsResult) {

    }

    override fun onRequestSettingLoadFailure() {

    }
}
