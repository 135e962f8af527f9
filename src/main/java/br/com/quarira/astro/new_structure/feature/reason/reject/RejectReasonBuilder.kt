/*
 * Supplies, per ServiceType, the fixed lists of reasons offered when rejecting, plus the string
 * resource ids for the rejection text and the service title. Each reason is a ReasonOption built
 * from one of the private key constants, a string resource and an id. Every list call builds a new
 * ArrayList, so a caller may reorder or change the list it gets without affecting later calls. The
 * object holds no state, so its functions can be called in any order.
 */
package br.com.quarira.astro.new_structure.feature.reason.reject

import br.com.quarira.astro.R
import br.com.quarira.astro.mvp.entity.search.ServiceType
import br.com.quarira.astro.new_structure.feature.reason.ReasonOption

object RejectReasonBuilder {

    /**
     * These strings become ReasonOption.key. Renaming a constant is harmless, but changing its
     * value changes the type each option carries.
     */
    private const val UNANSWER_CLIENT = "UNANSWER_CLIENT"
    private const val UNSUTABLE_PET = "UNSUTABLE_PET"
    private const val PET_NOT_SPAYED = "PET_NOT_SPAYED"
    /**
     * OTHER is in every non-empty list below. Some keys, such as UNSUTABLE_PET or
     * DISTANCE_TO_CLIENT, are shared by two service types, while SCHEDULE_CONFLICT and
     * NOT_REQUEST_SERVICE are used only by getClientReasonsByServiceType.
     */
    private const val OTHER = "OTHER"
    private const val DUPLICATED_RESERVATION = "DUPLICATED_RESERVATION"
    private const val CLIENT_ORDERED_FROM_ANOTHER_HERO = "CLIENT_ORDERED_FROM_ANOTHER_HERO"
    private const val RESERVATION_UNAVAILABILITY = "RESERVATION_UNAVAILABILITY"
    private const val VISIT_UNAVAILABILITY = "VISIT_UNAVAILABILITY"
    private const val DISTANCE_TO_CLIENT = "DISTANCE_TO_CLIENT"
    private const val CLIENT_PLANS_CHANGED = "CLIENT_PLANS_CHANGED"
    private const val NOT_REQUEST_SERVICE = "NOT_REQUEST_SERVICE"
    private const val SCHEDULE_CONFLICT = "SCHEDULE_CONFLICT"
    private const val DUPLICATED_VISIT = "DUPLICATED_VISIT"
    private const val VET_DONT_PERFORM_PROCEDURE = "VET_DONT_PERFORM_PROCEDURE"
    private const val VET_DONT_PERFORM_SPECIES = "VET_DONT_PERFORM_SPECIES"


    /**
     * Returns the rejection reasons for a service type, in display order, with ids counting up
     * from 1. The id is a position within one list, not a global code, so the same key can carry
     * different ids: UNSUTABLE_PET is id 2 for DAY_CARE but id 3 for PET_SITTING. Match on key,
     * not id, when the service type can vary.
     */
    fun getReasonsByServiceType(serviceType: ServiceType):ArrayList<ReasonOption> {

        // There is no else branch, so this when must cover every ServiceType entry. Adding an
        // entry fails to compile until a list is chosen for it here.
        return when(serviceType) {
            ServiceType.DAY_CARE -> {
                // OTHER is always last and is the only option with showMessageField set.
                arrayListOf(
                    ReasonOption(
                        key = RESERVATION_UNAVAILABILITY,
                        reason = R.string.reject_reason_reservation_unavailability,
                        id = 1
                    ),
                    ReasonOption(
                        key = UNSUTABLE_PET,
                        reason = R.string.reject_reason_unsutable_pet,
                        id = 2
                    ),
                    ReasonOption(
                        key = PET_NOT_SPAYED,
                        reason = R.string.reject_reason_pet_not_spayed,
                        id = 3
                    ),
                    ReasonOption(
                        key = UNANSWER_CLIENT,
                        reason = R.string.reject_reason_unanswer_client,
                        id = 4
                    ),
                    ReasonOption(
                        key = CLIENT_PLANS_CHANGED,
                        reason = R.string.reject_reason_duplicated_client_plans_changed,
                        id = 5
                    ),
                    ReasonOption(
                        key = DUPLICATED_RESERVATION,
                        reason = R.string.reject_reason_duplicated_reservation,
                        id = 6
                    ),
                    ReasonOption(
                        key = CLIENT_ORDERED_FROM_ANOTHER_HERO,
                        reason = R.string.reject_reason_client_ordered_from_another_hero,
                        id = 7
                    ),
                    ReasonOption(
                        key = OTHER,
                        reason = R.string.reject_reason_other,
                        id = 8,
                        showMessageField = true
                    )
                )
            }
            // Pet sitting drops RESERVATION_UNAVAILABILITY, PET_NOT_SPAYED and
            // DUPLICATED_RESERVATION from the day care list. It adds DISTANCE_TO_CLIENT,
            // VISIT_UNAVAILABILITY and DUPLICATED_VISIT, so it still has eight options with OTHER
            // as id 8.
            ServiceType.PET_SITTING -> {
                arrayListOf(
                    ReasonOption(
                        key = DISTANCE_TO_CLIENT,
                        reason = R.string.reject_reason_distance_to_client,
                        id = 1
                    ),
                    ReasonOption(
                        key = VISIT_UNAVAILABILITY,
                        reason = R.string.reject_reason_visit_unavailability,
                        id = 2
                    ),
                    ReasonOption(
                        key = UNSUTABLE_PET,
                        reason = R.string.reject_reason_unsutable_pet,
                        id = 3
                    ),
                    ReasonOption(
                        key = UNANSWER_CLIENT,
                        reason = R.string.reject_reason_unanswer_client,
                        id = 4
                    ),
                    ReasonOption(
                        key = CLIENT_PLANS_CHANGED,
                        reason = R.string.reject_reason_duplicated_client_plans_changed,
                        id = 5
                    ),
                    ReasonOption(
                        key = DUPLICATED_VISIT,
                        reason = R.string.reject_reason_duplicated_visit,
                        id = 6
                    ),
                    ReasonOption(
                        key = CLIENT_ORDERED_FROM_ANOTHER_HERO,
                        reason = R.string.reject_reason_client_ordered_from_another_hero,
                        id = 7
                    ),
                    ReasonOption(
                        key = OTHER,
                        reason = R.string.reject_reason_other,
                        id = 8,
                        showMessageField = true
                    )
                )
            }
            // Boarding has no reasons. The caller receives an empty mutable list rather than null
            // and must handle a list of size zero.
            ServiceType.BOARDING -> {
                ArrayList()
            }
            // The vet list has five options and none of the client-related keys. OTHER takes id 5
            // here, so a check for id 8 would miss it.
            ServiceType.VET -> {
                arrayListOf(
                    ReasonOption(
                        key = DISTANCE_TO_CLIENT,
                        reason = R.string.reject_reason_distance_to_client,
                        id = 1
                    ),
                    ReasonOption(
                        key = VISIT_UNAVAILABILITY,
                        reason = R.string.reject_reason_visit_unavailability,
                        id = 2
                    ),
                    ReasonOption(
                        key = VET_DONT_PERFORM_PROCEDURE,
                        reason = R.string.reject_reason_vet_dont_perform_procedure,
                        id = 3
                    ),
                    ReasonOption(
                        key = VET_DONT_PERFORM_SPECIES,
                        reason = R.string.reject_reason_vet_dont_perform_species,
                        id = 4
                    ),
                    ReasonOption(
                        key = OTHER,
                        reason = R.string.reject_reason_other,
                        id = 5,
                        showMessageField = true
                    )
                )
            }
        }
    }

    /**
     * Returns the second set of reasons. Only VET has any: three options, with OTHER as id 3 and
     * the only one with showMessageField set.
     */
    fun getClientReasonsByServiceType(serviceType: ServiceType):ArrayList<ReasonOption> {

        // Unlike the other functions in this object, this when has an else branch. A new
        // ServiceType entry therefore compiles without change and silently gets an empty list.
        return when(serviceType) {
            ServiceType.VET -> {
                arrayListOf(
                    ReasonOption(
                        key = SCHEDULE_CONFLICT,
                        reason = R.string.reject_reason_schedule_conflict,
                        id = 1
                    ),
                    ReasonOption(
                        key = NOT_REQUEST_SERVICE,
                        reason = R.string.reject_reason_not_requested_service,
                        id = 2
                    ),
                    ReasonOption(
                        key = OTHER,
                        reason = R.string.reject_reason_other,
                        id = 3,
                        showMessageField = true
                    )
                )
            }
            else -> {
                ArrayList()
            }
        }
    }

    /**
     * Maps each service type to the string resource id of its rejection text. Callers get an Int
     * resource id, not the text, and must resolve it through Android resources. The when is
     * exhaustive, so BOARDING has a text even though its reason list is empty.
     */
    fun getTextRejectByServiceType(serviceType: ServiceType):Int {

        return when(serviceType) {
            ServiceType.DAY_CARE -> {
                R.string.reject_reason_daycare
            }
            ServiceType.PET_SITTING -> {
                R.string.reject_reason_petsitting
            }
            ServiceType.BOARDING -> {
                R.string.reject_reason_boarding
            }
            ServiceType.VET -> {
                R.string.reject_reason_vet
            }
        }
    }

    /**
     * Same shape, but maps to each service's shared common_service_* name for use as a title; for
     * example, PET_SITTING gives common_service_petsitter.
     */
    fun getTextTitleRejectByServiceType(serviceType: ServiceType):Int {

        return when(serviceType) {
            ServiceType.DAY_CARE -> {
                R.string.common_service_daycare
            }
            ServiceType.PET_SITTING -> {
                R.string.common_service_petsitter
            }
            ServiceType.BOARDING -> {
                R.string.common_service_boarding
            }
            ServiceType.VET -> {
                R.string.common_service_vet
            }
        }
    }
}
