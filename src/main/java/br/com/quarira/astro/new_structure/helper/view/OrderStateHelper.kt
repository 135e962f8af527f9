/*
 * Turns a raw order status string into display data. getState resolves it to a State constant, and
 * the background and label lookups both read fields from that constant. getTextForStatus then
 * turns the label id into text through the context's resources. Any status that is null or matches
 * no constant name falls back to PENDING, so the display methods never fail on odd input.
 */
package br.com.quarira.astro.new_structure.helper.view

import android.content.Context

import br.com.quarira.astro.R

object OrderStateHelper {

    fun getBackgroundResourceId(status: String): Int {
        return getState(status).cardBackgroundResourceId
    }

    fun getTextForStatus(context: Context, status: String?): String {
        return returnStringFromResourceIdOrStateAsLowerCase(context, status, getState(status).stateLabelResourceId)
    }

    /**
     * A resource id of 0 would mean no label. Then the raw status is shown lowercased, or an empty
     * string when it is null.
     */
    private fun returnStringFromResourceIdOrStateAsLowerCase(context: Context, dayCareStatus: String?, resourceId: Int): String {
        return if (resourceId != 0)
            context.resources.getString(resourceId)
        else
            dayCareStatus?.toLowerCase() ?: ""
    }

    /**
     * Lookup is by constant name, not by the status field. For example, pre_approved is uppercased
     * to PRE_APPROVED and matches, while shipped makes valueOf throw; that exception is caught and
     * logged before PENDING is returned.
     */
    fun getState(status: String?): OrderStateHelper.State {
        if (status != null) {
            try {
                return OrderStateHelper.State.valueOf(status.toUpperCase())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return OrderStateHelper.State.PENDING
    }

    /**
     * Each status field equals its constant's name in lower case. Several states share a label:
     * PRE_APPROVED shows the inquiring text, and HERO_REQUESTED and PRE_REQUESTED show the
     * requested one.
     */
    enum class State(var status: String, var stateLabelResourceId: Int, var cardBackgroundResourceId: Int) {
        PENDING(
                "pending",
                R.string.chat_day_care_title_state_pending,
                R.drawable.card_background_blue
        ),
        INQUIRING(
                "inquiring",
                R.string.chat_reservation_title_state_inquiring,
                R.drawable.card_background_blue
        ),
        HERO_REQUESTED(
                "hero_requested",
                R.string.chat_reservation_title_state_requested,
                R.drawable.card_background_blue
        ),
        PRE_APPROVED(
                "pre_approved",
                R.string.chat_reservation_title_state_inquiring,
                R.drawable.card_background_blue
        ),
        REQUESTED(
                "requested",
                R.string.chat_reservation_title_state_requested,
                R.drawable.card_background_blue
        ),
        PRE_REQUESTED(
                "pre_requested",
                R.string.chat_reservation_title_state_requested,
                R.drawable.card_background_blue
        ),
        EXPIRED(
                "expired",
                R.string.chat_reservation_title_state_expired,
                R.drawable.card_background_gray
        ),
        /**
         * ACCEPTED uses the same gray card as expired, payment failed and canceled. Only PAID gets
         * green, and only REFUSED gets red.
         */
        ACCEPTED(
                "accepted",
                R.string.chat_reservation_title_state_accepted,
                R.drawable.card_background_gray
        ),
        REFUSED(
                "refused",
                R.string.chat_reservation_title_state_refused,
                R.drawable.card_background_red
        ),
        PAYMENT_FAILED(
                "payment_failed",
                R.string.chat_reservation_title_state_payment_refused,
                R.drawable.card_background_gray
        ),
        CANCELED(
                "canceled",
                R.string.chat_reservation_title_state_canceled,
                R.drawable.card_background_gray
        ),
        PAID(
                "paid",
                R.string.chat_day_care_title_state_confirmed,
                R.drawable.card_background_green
        )
    }
}
