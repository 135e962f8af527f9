/*
 * Shows one dog-walking change request as a modal over a transparent screen and sends the user's
 * answer. newIntent puts the id in an intent extra, and onCreate asks
 * DogWalkingChangeRequestPresenter for that request. The presenter calls back
 * onChangeRequestShowLoad, which opens ChangeRequestModalView with this activity as its listener.
 * When the modal reports an answer, answer dismisses the modal and forwards the answer to the
 * presenter. A successful answer, a load error, a cancel or a tap on the background finishes the
 * activity, while an answer error only shows a toast.
 */
package br.com.quarira.astro.mvp.ui.activities.dog_walking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import br.com.quarira.astro.BaseActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingChangeRequest
import br.com.quarira.astro.mvp.presenter.dog_walking.DogWalkingChangeRequestPresenter
import br.com.quarira.astro.mvp.view.dog_walking.ChangeRequestModalView
import br.com.quarira.astro.mvp.view.dog_walking.DogWalkingChangeRequestView
import br.com.quarira.astro.new_structure.extension.toast

import java.util.ArrayList

class ChangeRequestActivity : BaseActivity(), DogWalkingChangeRequestView, ChangeRequestModalView.Listener {
    private var mChangeRequestId: Int? = null
    private var mPresenter: DogWalkingChangeRequestPresenter = DogWalkingChangeRequestPresenter(this)
    private var mActiveChangeRequestModal: ChangeRequestModalView? = null

    override fun getLayoutResource(): Int = R.layout.activity_transparent

    companion object {
        private const val EXTRA_CHANGE_REQUEST_ID = "change_request_id"

        fun newIntent(context: Context, changeRequestId: Int): Intent {
            return Intent(context, ChangeRequestActivity::class.java).apply {
                putExtra(EXTRA_CHANGE_REQUEST_ID, changeRequestId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setChangeRequestId()
        // When the intent had no extras the id stays null, no request is loaded, and only the
        // background shows until it is tapped.
        mChangeRequestId?.let {
            mPresenter.get(it)
        }
        findViewById<RelativeLayout>(R.id.transparentBackground).setOnClickListener {
            finish()
        }
    }

    private fun setChangeRequestId() {
        // getInt yields 0 if the bundle exists but lacks the key, so a present bundle always
        // leaves a non-null id.
        intent.extras?.let {
            mChangeRequestId = it.getInt(EXTRA_CHANGE_REQUEST_ID)
        }
    }

    override fun onChangeRequestShowLoad(changeRequest: DogWalkingChangeRequest) {
        mActiveChangeRequestModal = ChangeRequestModalView(this, changeRequest, this)
        mActiveChangeRequestModal?.show(true)
    }

    override fun onChangeRequestShowLoadError() {
        toast(R.string.common_error_generic)
        finish()
    }

    override fun onChangeRequestIndexLoad(changeRequests: ArrayList<DogWalkingChangeRequest>) {
    }

    override fun onChangeRequestIndexLoadError() {
    }

    override fun onChangeRequestAnswer() {
        finish()
    }

    override fun onChangeRequestAnswerError() {
        // The activity stays open after an answer error, though answer has already dismissed the
        // modal.
        toast(R.string.common_error_generic)
    }

    override fun answer(changeRequestId: Int, answer: Boolean) {
        mActiveChangeRequestModal?.dismiss()
        mPresenter.answer(changeRequestId, answer)
    }

    override fun onCancel() {
        finish()
    }
}
