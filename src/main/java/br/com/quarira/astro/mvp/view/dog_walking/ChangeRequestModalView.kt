/*
 * Shows a dialog that asks the user to accept or decline one dog walking change request, and
 * reports the choice to a listener. show() inflates the layout, fills it through setupLayout(),
 * then builds and shows the dialog; setupLayout must run after inflation because it writes into
 * mView. Every text getter checks for the RECURRENT product type first, so a recurrent request
 * always gets the cancel-recurrence texts whatever its change type. The buttons do not close the
 * dialog themselves; only dismiss() does.
 */
package br.com.quarira.astro.mvp.view.dog_walking

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.DateTimeHelper
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingChangeRequest
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingChangeRequest.Companion.ChangeType
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingChangeRequest.Companion.ProductType

class ChangeRequestModalView(
        private val mContext: Context,
        private val changeRequest: DogWalkingChangeRequest,
        private val mListener: Listener
) {
    /**
     * Inflated layout; it stays null until show() runs, so the mView?.run helpers do nothing
     * before then.
     */
    private var mView: View? = null
    /**
     * Set by show(); dismiss() does nothing while it is null, and calling show() again replaces
     * it, so dismiss() then closes only the newest dialog.
     */
    private var mDialog: AlertDialog? = null

    interface Listener {
        fun onCancel()
        /**
         * Receives the request id and a boolean that each button handler derives from the change
         * type.
         */
        fun answer(id: Int, answer: Boolean)
    }

    fun show(cancelable: Boolean) {
        val builder = AlertDialog.Builder(mContext)
        mView = LayoutInflater.from(mContext).inflate(R.layout.change_request_modal_view, null)
        setupLayout()
        builder.setView(mView)
        mDialog = builder.create()
        // The cancel listener reports to onCancel only when the user cancels the dialog, which the
        // cancelable flag allows or blocks; dismiss() does not trigger it.
        mDialog?.run {
            show()
            setCancelable(cancelable)
            setOnCancelListener { mListener.onCancel() }
        }
    }

    private fun setupLayout() {
        mView?.run {
            findViewById<Button>(R.id.primary_cta_btn).text = getPrimaryCTA()
            findViewById<Button>(R.id.secondary_cta_btn).text = getSecondaryCTA()
            findViewById<Button>(R.id.primary_cta_btn).setOnClickListener { onPrimaryCTAClicked() }
            findViewById<Button>(R.id.secondary_cta_btn).setOnClickListener { onSecondaryCTAClicked() }
            findViewById<TextView>(R.id.title_label).text = getTitle()
            findViewById<TextView>(R.id.subtitle_label).text = getSubtitle()

            // The date rows are shown or hidden depending on whether the request's reschedule
            // dates are null.
            setRescheduleFrom()
            setRescheduleTo()
        }
    }

    /**
     * RECURRENT is checked before the change type. A RESCHEDULE label gets the formatted target
     * date inserted through String.format. Any other combination yields an empty label.
     */
    private fun getPrimaryCTA(): String { return when {
        changeRequest.productType == ProductType.RECURRENT -> mContext.getString(R.string.dog_walking_change_request_modal_primary_cta_cancel)
        changeRequest.changeType == ChangeType.RESCHEDULE -> String.format(
                mContext.getString(R.string.dog_walking_change_request_modal_primary_cta_reschedule),
                DateTimeHelper.getCompleteDateString(mContext, changeRequest.rescheduleTo)
        )
        changeRequest.changeType == ChangeType.CANCEL -> mContext.getString(R.string.dog_walking_change_request_modal_primary_cta_cancel)
        else -> ""
    } }

    private fun getSecondaryCTA(): String { return when {
        changeRequest.productType == ProductType.RECURRENT -> mContext.getString(R.string.dog_walking_change_request_modal_secondary_cta_cancel_recurrence)
        changeRequest.changeType == ChangeType.RESCHEDULE -> mContext.getString(R.string.dog_walking_change_request_modal_primary_cta_cancel)
        changeRequest.changeType == ChangeType.CANCEL -> mContext.getString(R.string.dog_walking_change_request_modal_secondary_cta_cancel)
        else -> ""
    } }

    private fun getTitle(): String { return when {
        changeRequest.productType == ProductType.RECURRENT -> mContext.getString(R.string.dog_walking_change_request_modal_title_cancel_recurrence)
        changeRequest.changeType == ChangeType.RESCHEDULE -> mContext.getString(R.string.dog_walking_change_request_modal_title_reschedule)
        changeRequest.changeType == ChangeType.CANCEL -> mContext.getString(R.string.dog_walking_change_request_modal_title_cancel)
        else -> ""
    } }

    private fun getSubtitle(): String { return when {
        changeRequest.productType == ProductType.RECURRENT -> mContext.getString(R.string.dog_walking_change_request_modal_subtitle_cancel_recurrence)
        changeRequest.changeType == ChangeType.RESCHEDULE -> mContext.getString(R.string.dog_walking_change_request_modal_subtitle_reschedule)
        changeRequest.changeType == ChangeType.CANCEL -> mContext.getString(R.string.dog_walking_change_request_modal_subtitle_cancel)
        else -> ""
    } }

    /**
     * The primary tap sends true for any change type except CANCEL. For example, RESCHEDULE sends
     * true and CANCEL sends false, even when the product is RECURRENT.
     */
    private fun onPrimaryCTAClicked() {
        mListener.answer(changeRequest.id, changeRequest.changeType != ChangeType.CANCEL)
    }

    /**
     * The secondary tap is the inverse: it sends true only for CANCEL. So a RESCHEDULE request
     * sends false.
     */
    private fun onSecondaryCTAClicked() {
        mListener.answer(changeRequest.id, changeRequest.changeType == ChangeType.CANCEL)
    }

    /**
     * A null rescheduleFrom sets the row to GONE, so it takes no space; otherwise the row is made
     * visible and filled with the formatted date.
     */
    private fun setRescheduleFrom() {
        mView?.run {
            if (changeRequest.rescheduleFrom == null) {
                findViewById<LinearLayout>(R.id.reschedule_from_container).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.reschedule_from_container).visibility = View.VISIBLE
                findViewById<TextView>(R.id.reschedule_from_txt).text = DateTimeHelper.getCompleteDateString(mContext, changeRequest.rescheduleFrom)
            }
        }
    }

    /**
     * Applies the same rule to the target date row.
     */
    private fun setRescheduleTo() {
        mView?.run {
            if (changeRequest.rescheduleTo == null) {
                findViewById<LinearLayout>(R.id.reschedule_to_container).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.reschedule_to_container).visibility = View.VISIBLE
                findViewById<TextView>(R.id.reschedule_to_txt).text = DateTimeHelper.getCompleteDateString(mContext, changeRequest.rescheduleTo)
            }
        }
    }

    fun dismiss() { mDialog?.dismiss() }
}
