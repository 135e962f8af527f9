/*
 * Resolves a product status string to a State constant and reads its label and card background. It
 * works the same way as OrderStateHelper but with a different set of states. Unlike
 * OrderStateHelper, its getState does not catch a failed lookup.
 */
package br.com.quarira.astro.new_structure.helper.view

import android.content.Context

import br.com.quarira.astro.R

object ProductStateHelper {
    /**
     * Pending, expired, refused and canceled count as negative. Since a null status resolves to
     * PENDING, null also counts as negative.
     */
    fun isNegativeState(status: String?): Boolean {
        val dayCareStatusEnum = getState(status)
        return (dayCareStatusEnum == State.PENDING
                || dayCareStatusEnum == State.EXPIRED
                || dayCareStatusEnum == State.REFUSED
                || dayCareStatusEnum == State.CANCELED)
    }

    fun getBackgroundResourceId(status: String): Int {
        return getState(status).cardBackgroundResourceId
    }

    fun getTextForStatus(context: Context, status: String?): String {
        return returnStringFromResourceIdOrStateAsLowerCase(context, status, getState(status).stateLabelResourceId)
    }

    /**
     * A label id of 0 falls back to the raw status in lower case, or an empty string for null.
     */
    private fun returnStringFromResourceIdOrStateAsLowerCase(context: Context, dayCareStatus: String?, resourceId: Int): String {
        return if (resourceId != 0)
            context.resources.getString(resourceId) else if (dayCareStatus != null) dayCareStatus.toLowerCase() else ""
    }

    /**
     * Null gives PENDING. Any other value is uppercased and must match a constant name, so started
     * gives STARTED, while an unknown value throws IllegalArgumentException out of every public
     * method here.
     */
    fun getState(status: String?): State {
        return if (status != null) State.valueOf(status.toUpperCase()) else State.PENDING
    }

    enum class State(var status: String, var stateLabelResourceId: Int, var cardBackgroundResourceId: Int) {
        PENDING(
            "pending",
            R.string.chat_day_care_title_state_pending,
            R.drawable.card_background_blue
        ),
        CONFIRMED(
            "confirmed",
            R.string.chat_day_care_title_state_confirmed,
            R.drawable.card_background_green
        ),
        STARTED(
            "started",
            R.string.chat_day_care_title_state_started,
            R.drawable.card_background_yellow
        ),
        /**
         * ON_THE_WAY takes its label from the chat action strings, while all the other states use
         * the day care title strings.
         */
        ON_THE_WAY(
                "on_the_way",
                R.string.chat_reservation_action_on_the_way,
                R.drawable.card_background_green
        ),
        FINISHED(
            "finished",
            R.string.chat_day_care_title_state_finished,
            R.drawable.card_background_green
        ),
        CANCELED(
            "canceled",
            R.string.chat_day_care_title_state_canceled,
            R.drawable.card_background_gray
        ),
        EXPIRED(
            "expired",
            R.string.chat_day_care_title_state_expired,
            R.drawable.card_background_gray
        ),
        REFUSED(
            "refused",
            R.string.chat_day_care_title_state_refused,
            R.drawable.card_background_red
        )
    }

}
