/*
 * Maps an inbox product type to the cancel reasons and the title and subtitle string resources
 * that the cancel screen shows. Day care gets seven options, a day-care plan gets five, and any
 * other type gets none. Ids run from 1 to n within each list. In each non-empty list, only the
 * last option, OTHER, sets showMessageField. The title and subtitle lookups return 0 for
 * unsupported types.
 */
package br.com.quarira.astro.new_structure.feature.reason.cancel

import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.feature.reason.ReasonOption

object CancelReasonBuilder {

    /**
     * These key strings become Reason.key when the activity sends the selected option.
     */
    private const val MY_PLANS_CHANGED = "MY_PLANS_CHANGED"
    private const val DUPLICATED_RESERVATION = "DUPLICATED_RESERVATION"
    private const val PERSONAL_OR_HEALTH_PROBLEMS = "PERSONAL_OR_HEALTH_PROBLEMS"
    private const val HOST_WITH_NON_FRIENDLY_PETS = "HOST_WITH_NON_FRIENDLY_PETS"
    private const val HOST_CANCEL = "HOST_CANCEL"
    private const val PRE_MEETING_FAILED = "PRE_MEETING_FAILED"
    private const val OTHER = "OTHER"

    /**
     * Returns a new ArrayList on each call, so callers get their own copy to hold or change.
     */
    fun getReasonsByServiceType(serviceType: InboxProductType): ArrayList<ReasonOption> {
        return when (serviceType) {
            // Ids must be unique within a list, because the selection tracker and the activity's
            // lookup both match options by id.
            InboxProductType.DAY_CARE -> {
                arrayListOf(
                    ReasonOption(
                        id = 1,
                        key = MY_PLANS_CHANGED,
                        reason = R.string.cancel_reason_my_plans_changed
                    ),
                    ReasonOption(
                        id = 2,
                        key = DUPLICATED_RESERVATION,
                        reason = R.string.cancel_reason_duplicated_reservation
                    ),
                    ReasonOption(
                        id = 3,
                        key = PERSONAL_OR_HEALTH_PROBLEMS,
                        reason = R.string.cancel_reason_personal_or_health_problem
                    ),
                    ReasonOption(
                        id = 4,
                        key = HOST_WITH_NON_FRIENDLY_PETS,
                        reason = R.string.cancel_reason_host_with_non_friendly_pets
                    ),
                    ReasonOption(
                        id = 5,
                        key = HOST_CANCEL,
                        reason = R.string.cancel_reason_host_cancel
                    ),
                    ReasonOption(
                        id = 6,
                        key = PRE_MEETING_FAILED,
                        reason = R.string.cancel_reason_pre_meeting_failed
                    ),
                    ReasonOption(
                        id = 7,
                        key = OTHER,
                        reason = R.string.reject_reason_other,
                        showMessageField = true
                    )
                )
            }
            // This list leaves out DUPLICATED_RESERVATION and HOST_WITH_NON_FRIENDLY_PETS, so ids
            // shift: HOST_CANCEL is 5 for day care but 3 here. Only keys keep their meaning across
            // types.
            InboxProductType.DAY_CARE_PLAN -> {
                arrayListOf(
                    ReasonOption(
                        id = 1,
                        key = MY_PLANS_CHANGED,
                        reason = R.string.cancel_reason_my_plans_changed
                    ),
                    ReasonOption(
                        id = 2,
                        key = PERSONAL_OR_HEALTH_PROBLEMS,
                        reason = R.string.cancel_reason_personal_or_health_problem
                    ),
                    ReasonOption(
                        id = 3,
                        key = HOST_CANCEL,
                        reason = R.string.cancel_reason_host_cancel
                    ),
                    ReasonOption(
                        id = 4,
                        key = PRE_MEETING_FAILED,
                        reason = R.string.cancel_reason_pre_meeting_failed
                    ),
                    ReasonOption(
                        id = 5,
                        key = OTHER,
                        reason = R.string.reject_reason_other,
                        showMessageField = true
                    )
                )
            }
            else -> {
                // Other types get an empty list, so the screen shows no options and the send
                // button never becomes enabled by a selection.
                arrayListOf()
            }
        }
    }

    fun getTextTitleCancelByServiceType(serviceType: InboxProductType): Int {
        return when (serviceType) {
            InboxProductType.DAY_CARE -> {
                R.string.inbox_day_care_cancel_title
            }
            InboxProductType.DAY_CARE_PLAN -> R.string.inbox_day_care_plan_cancel_title
            else -> {
                // 0 is not a valid string resource id, so callers that resolve it should pass only
                // DAY_CARE or DAY_CARE_PLAN.
                0
            }
        }
    }

    fun getTextSubtitleCancelByServiceType(serviceType: InboxProductType): Int {
        return when (serviceType) {
            InboxProductType.DAY_CARE -> {
                R.string.inbox_day_care_cancel_subtitle
            }
            InboxProductType.DAY_CARE_PLAN -> R.string.inbox_day_care_plan_cancel_subtitle
            else -> {
                // Same fallback as the title lookup: 0 for any type other than the two day-care
                // ones.
                0
            }
        }
    }
}
