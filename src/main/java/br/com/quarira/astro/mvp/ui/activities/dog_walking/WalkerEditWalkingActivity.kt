/*
 * Lets a walker reschedule an existing dog walking. The walking id arrives as an intent extra
 * built by newIntent, and the date-time picker enables the edit button once its value changes. A
 * click sends the id and the picked value to a lazily created presenter. The presenter reports
 * back through the view callbacks, which show or hide a loading dialog, open a success screen and
 * close this one on success, or show a toast on failure.
 */
package br.com.quarira.astro.mvp.ui.activities.dog_walking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import br.com.quarira.astro.BaseActivity
import br.com.quarira.astro.GenericSuccessActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.mvp.entity.base.GenericSuccessObject
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking
import br.com.quarira.astro.mvp.presenter.dog_walking.WalkerDogWalkingPresenter
import br.com.quarira.astro.mvp.view.components.dog_walking.SelectDateTimeComponent
import br.com.quarira.astro.mvp.view.dog_walking.WalkerDogWalkingView
import br.com.quarira.astro.new_structure.custom.view.LoadingView
import kotlinx.android.synthetic.main.walker_edit_walking_activity.*

import java.util.Calendar

class WalkerEditWalkingActivity : BaseActivity(), SelectDateTimeComponent.Listener, WalkerDogWalkingView {

    private var mDialogLoading: LoadingView? = null
    private var mWalkingId: Int? = null
    private var mPresenter: WalkerDogWalkingPresenter? = null

    override fun getLayoutResource(): Int =
        R.layout.walker_edit_walking_activity

    /**
     * Any change from the picker enables the button, including a null calendar, and nothing here
     * disables it again.
     */
    override fun didChangeDateTime(calendar: Calendar?) {
        editButton.isEnabled = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        setWalkingId()
        dateTimeComponent.setListener(this)
        dateTimeComponent.setFragmentManager(supportFragmentManager)
        editButton.setOnClickListener { sendRescheduleDate() }
    }

    private fun sendRescheduleDate() {
        existingPresenter.editWalking(mWalkingId!!, dateTimeComponent.value)
    }

    /**
     * Creates the presenter on first access, with this activity as its view, and returns that same
     * instance on every later access.
     */
    private val existingPresenter: WalkerDogWalkingPresenter
        get() {
            if (mPresenter == null) {
                mPresenter = WalkerDogWalkingPresenter(this)
            }

            return mPresenter!!
        }

    private fun setWalkingId() {
        // Without extras, mWalkingId stays null; if extras exist but lack the key, getInt returns
        // 0.
        val bundle = intent.extras ?: return
        mWalkingId = bundle.getInt(EXTRA_DOG_WALKING_ID)
    }

    override fun onRequestSuccess(walking: DogWalking) {
        startActivity(GenericSuccessActivity.newIntent(this, genericSuccessObject!!))
        finish()
    }

    /**
     * The activity stays open, so the walker can pick another date and try again.
     */
    override fun onRequestFailure() {
        Toast.makeText(this, resources.getString(R.string.dog_walking_edit_error_message), Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
        dialog.show()
    }

    /**
     * Clearing the field after dismissal makes the next showLoading build a new LoadingView; if
     * dismiss throws, the trace is printed and the field keeps the old dialog.
     */
    override fun hideLoading() {
        if (mDialogLoading == null) {
            return
        }

        try {
            dialog.dismiss()
            mDialogLoading = null
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    private val dialog: LoadingView
        get() {
            if (mDialogLoading == null) {
                mDialogLoading = LoadingView(this)
            }

            return mDialogLoading!!
        }

    private val genericSuccessObject: GenericSuccessObject?
        get() = GenericSuccessObject.objectForWalkerEditDogWalking(this)

    companion object {

        // Key shared by newIntent and setWalkingId; both must use it for the id to arrive.
        private val EXTRA_DOG_WALKING_ID = "dog_walking_id"

        fun newIntent(context: Context, dogWalkingId: Int): Intent {
            val intent = Intent(context, WalkerEditWalkingActivity::class.java)
            intent.putExtra(EXTRA_DOG_WALKING_ID, dogWalkingId)
            return intent
        }
    }
}
