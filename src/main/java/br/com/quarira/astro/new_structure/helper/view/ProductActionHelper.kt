/*
 * Maps an action status string plus a product type to an ActionType, whose resource id gives the
 * button label. START and FINISH are the only names that depend on the product. Day care and vet
 * get their own constants, and all other products use the plain ones.
 */
package br.com.quarira.astro.new_structure.helper.view

import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType

object ProductActionHelper {

    /**
     * Null status gives null. Otherwise the status is uppercased and, for START or FINISH only,
     * suffixed by product. So start with DAY_CARE becomes START_DAY_CARE, finish with VET becomes
     * FINISH_VET, and accept with VET stays ACCEPT. valueOf is not wrapped, so a name with no
     * matching constant throws IllegalArgumentException to the caller.
     */
    fun  getActionType(status: String?, productType: InboxProductType): ActionType? {
        val newAction = status?.toUpperCase()
        return newAction?.let {
            var actionString: String = it
            if (productType == InboxProductType.DAY_CARE) {
                if (it == "START" || it == "FINISH") {
                    actionString += "_DAY_CARE"
                }
            } else if (productType == InboxProductType.VET) {
                if (it == "START" || it == "FINISH") {
                    actionString += "_VET"
                }
            }
            ActionType.valueOf(actionString)
        }
    }

    /**
     * The type field is not unique. START, START_DAY_CARE and START_VET all hold start, and the
     * three FINISH constants all hold finish, so the product variant can only be told apart by
     * constant name.
     */
    enum class ActionType(
            var type: String,
            var actionLabelResourceId: Int
    ) {
        ACCEPT(
                "accept",
                R.string.chat_reservation_action_accept
        ),
        CANCEL(
                "cancel",
                R.string.chat_reservation_action_cancel
        ),
        REFUSE(
                "refuse",
                R.string.chat_reservation_action_refuse
        ),
        REQUEST(
                "request",
                R.string.chat_reservation_action_request
        ),
        HOST_APPROVE(
                "host_approve" ,
                R.string.chat_reservation_action_host_approve
        ),
        PRE_APPROVE(
                "pre_approve",
                R.string.chat_reservation_action_host_approve
        ),
        START(
                "start",
                R.string.chat_reservation_action_start_pet_sitting
        ),
        START_DAY_CARE(
                "start",
                R.string.chat_reservation_action_start_day_care
            ),
        START_VET(
                "start",
                R.string.chat_reservation_action_start_vet
            ),
        DETAILS(
                "details",
                R.string.chat_reservation_action_more_details
        ),
        FINISH(
                "finish",
                R.string.chat_reservation_action_finish_pet_sitting
        ),
        FINISH_DAY_CARE(
                "finish",
                R.string.chat_reservation_action_finish_day_care
        ),
        FINISH_VET(
                "finish",
                R.string.chat_reservation_action_finish_vet
        ),
        REVIEW_PAYMENT(
                "review_payment",
                R.string.chat_reservation_action_review_payment
        ),
        REVIEW(
                "review",
                R.string.chat_reservation_action_review_pending
        ),
        ON_THE_WAY(
                "on_the_way",
                R.string.chat_reservation_action_on_the_way
        ),
        REPORT(
                "report",
                R.string.chat_reservation_action_report
        ),
        /**
         * CLIENT_ACCEPT and CLIENT_REFUSE reuse the labels of ACCEPT and REFUSE, just as
         * PRE_APPROVE reuses the label of HOST_APPROVE.
         */
        CLIENT_ACCEPT(
                "client_accept",
                R.string.chat_reservation_action_accept
        ),
        CLIENT_REFUSE(
                "client_refuse",
                R.string.chat_reservation_action_refuse
        ),
        NEW_SERVICE(
                "new_service",
                R.string.chat_reservation_action_new_service
        )
    }
}
