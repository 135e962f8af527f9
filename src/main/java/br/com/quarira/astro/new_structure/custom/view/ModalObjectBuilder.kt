/*
 * Builds the content for the app's confirmation and alert dialogs, with one factory method per
 * situation. Each method reads localized strings and a drawable id from Android resources,
 * sometimes fills in a host, client or pet name, and returns a new ModalObject. That object
 * carries the title, subtitle, one or two button labels, image, cancelable flag and text alignment
 * to whatever view displays it. The builder keeps no state, so the methods can be called in any
 * order, and every call returns a fresh instance.
 */
package br.com.quarira.astro.new_structure.custom.view

import android.content.Context
import android.view.Gravity
import androidx.annotation.DrawableRes
import br.com.quarira.astro.R
import br.com.quarira.astro.mvp.entity.base.Reason
import okhttp3.internal.Util
import org.apache.commons.lang.WordUtils

/**
 * Every method needs a Context only to resolve resources, so any Context that can reach the app's
 * strings works. Methods that omit cancelable, imageId or textAlignment get the ModalObject
 * defaults of false, 0 and 3.
 */
object ModalObjectBuilder {

    /**
     * A non-null msg replaces the default payment_fail_msg subtitle entirely, which lets a
     * server-provided refusal message be shown in place of the generic text.
     */
    fun modalForPaymentError(
        context: Context,
        msg: String? = null
    ): ModalObject {
        val title = context.getString(R.string.chat_reservation_title_state_payment_refused)
        val subtitle = msg ?: context.getString(R.string.payment_fail_msg)

        val cta = context.getString(R.string.ok_understood)

        return ModalObject(title, subtitle, cta, imageId = R.drawable.img_illustration_cherry_attention)
    }

    /**
     * Builds a two-button, non-dismissable, centered dialog whose subtitle ends with the list of
     * characteristic warnings.
     */
    fun modalForReservationWarnings(
        context: Context,
        characteristicsWarnings: List<String>,
        hostName: String?
    ): ModalObject {
        val subtitleBase =
            context.getString(R.string.reservation_warning_dialog_subtitle)
        // A null hostName falls back to the generic common_the_host string, so the subtitle
        // template is always filled with a value.
        val host = hostName ?: context.getString(R.string.common_the_host)
        // String.format uses the device's default locale, and the subtitle template is expected to
        // hold one placeholder for the host text.
        val subtitle = String.format(subtitleBase, host)
        // The items are joined with a bare comma and no space, so ["A", "B"] becomes "A,B" and the
        // appended hint is " A,B". An empty list still leaves a single trailing space after the
        // subtitle.
        val warnings = characteristicsWarnings.joinToString(",")
        val hostSelectionHint = " $warnings"

        val title = context.getString(R.string.reservation_warning_dialog_title)
        val cta = context.getString(R.string.reservation_warning_dialog_cta)
        val otherCta = context.getString(R.string.reservation_warning_dialog_other_cta)

        // cancelable = false means the user must pick one of the two buttons, and Gravity.CENTER
        // overrides the default alignment of 3.
        return ModalObject(title, subtitle + hostSelectionHint, cta, otherCta, imageId = R.drawable.img_illustration_cherry_attention, cancelable = false, textAlignment = Gravity.CENTER)
    }

    /**
     * Has a single button whose label is the warning dialog's second CTA string, and it passes
     * imageId -1 rather than leaving the default of 0.
     */
    fun modalForReservationUnavailableDatesWarnings(
        context: Context,
        hostName: String
    ): ModalObject {
        val unavailableDatesTitle = context.getString(R.string.reservation_warning_dialog_unavailable_dates_title)
        // WordUtils.capitalize upper-cases the first letter of each whitespace-separated word, so
        // "host name" is inserted as "Host Name".
        val subtitle = String.format(context.getString(R.string.reservation_warning_dialog_unavailable_dates_subtitle), WordUtils.capitalize(hostName))

        val cta = context.getString(R.string.reservation_warning_dialog_other_cta)

        return ModalObject(unavailableDatesTitle, subtitle, cta, imageId = -1, cancelable = false, textAlignment = Gravity.CENTER)
    }

    /**
     * Title and subtitle come straight from the server-side rejection reason's alert rather than
     * from resources. Only the button label is localized here.
     */
    fun modalForReservationRefused(
        context: Context,
        rejectReason: Reason
    ): ModalObject {
        val title = rejectReason.alert.title
        val subtitle = rejectReason.alert.description
        val cta = context.getString(R.string.ok_understood)

        return ModalObject(title, subtitle, cta, imageId = R.drawable.img_illustration_reservation_refused, cancelable = false)
    }

    fun modalForReservationHostApproved(
        context: Context,
        clientName: String
    ): ModalObject {

        val title = context.getString(R.string.reservation_host_approved_dialog_title)
        // The client name is capitalized word by word before it is inserted into the subtitle
        // template.
        val subtitle =
            String.format(context.getString(R.string.reservation_host_approved_dialog_subtitle), WordUtils.capitalize(clientName))
        val cta = context.getString(R.string.ok_understood)

        return ModalObject(title, subtitle, cta, imageId = R.drawable.img_illustration_people_talking, cancelable = false)
    }

     /**
      * Passes no imageId, so the ModalObject holds the default 0.
      */
     fun modalForDeleteDHPaymentMethod(context: Context): ModalObject {
        val title = context.getString(R.string.financial_delete_payment_method_dialog_title)
        val subtitle = context.getString(R.string.financial_delete_payment_method_dialog_subtitle)
        val cta = context.getString(R.string.financial_delete_payment_method_dialog_cta)
        val otherCta = context.getString(R.string.not_now)

        // The dialog cannot be dismissed by tapping outside it, which forces an explicit choice
        // between delete and "not now".
        return ModalObject(title, subtitle, cta, otherCta, cancelable = false)
    }

    /**
     * Unlike most builders, this one formats the host name into the title instead of the subtitle.
     */
    fun modalForDuplicateReservation(
        context: Context,
        hostName: String
    ): ModalObject {
        val title =
            String.format(context.getString(R.string.reservation_duplicate_dialog_title), WordUtils.capitalize(hostName))
        val subtitle = context.getString(R.string.reservation_duplicate_dialog_subtitle)
        val cta = context.getString(R.string.reservation_duplicate_dialog_cta)
        val otherCta = context.getString(R.string.not_now)

        // This one stays dismissable, so backing out acts like declining.
        return ModalObject(title, subtitle, cta, otherCta, cancelable = true)
    }

    fun modalForWhatsAppOptout(context: Context): ModalObject {
        val title = context.getString(R.string.whatsapp_optout_dialog_title)
        val subtitle = context.getString(R.string.whatsapp_optout_dialog_subtitle)
        val cta = context.getString(R.string.whatsapp_optout_dialog_cta)
        val otherCta = context.getString(R.string.not_now)

        return ModalObject(title, subtitle, cta, otherCta, imageId = R.drawable.img_illustration_whatsapp_optout_dialog, cancelable = true)
    }

    /**
     * Cancellation and interruption share the same shape: an action button plus a "not now" second
     * button, the attention illustration, and a dismissable dialog.
     */
    fun modalForReservationCancellation(context: Context): ModalObject {
        val title = context.getString(R.string.reservation_cancel_dialog_title)
        val subtitle = context.getString(R.string.reservation_cancel_dialog_subtitle)
        val cta = context.getString(R.string.reservation_cancel_dialog_cta)
        val otherCta = context.getString(R.string.not_now)

        return ModalObject(title, subtitle, cta, otherCta, imageId = R.drawable.img_illustration_cherry_attention, cancelable = true)
    }

    fun modalForReservationInterruption(context: Context): ModalObject {
        val title = context.getString(R.string.reservation_interrupt_dialog_title)
        val subtitle = context.getString(R.string.reservation_interrupt_dialog_subtitle)
        val cta = context.getString(R.string.reservation_interrupt_dialog_cta)
        val otherCta = context.getString(R.string.not_now)

        return ModalObject(title, subtitle, cta, otherCta, imageId = R.drawable.img_illustration_cherry_attention, cancelable = true)
    }

    /**
     * Informational only, so it has a single acknowledgement button and no otherCta.
     */
    fun modalForReservationAlreadyCancelled(context: Context): ModalObject {
        val title = context.getString(R.string.reservation_already_cancelled_dialog_title)
        val subtitle = context.getString(R.string.reservation_already_cancelled_dialog_subtitle)
        val cta = context.getString(R.string.ok_understood)

        return ModalObject(title, subtitle, cta, imageId = R.drawable.img_illustration_cherry_attention, cancelable = true)
    }

    fun modalForReservationAlreadyInterrupted(context: Context): ModalObject {
        val title = context.getString(R.string.reservation_already_interrupted_dialog_title)
        val subtitle = context.getString(R.string.reservation_already_interrupted_dialog_subtitle)
        val cta = context.getString(R.string.ok_understood)

        return ModalObject(title, subtitle, cta, imageId = R.drawable.img_illustration_cherry_attention, cancelable = true)
    }

    /**
     * The primary button leads toward updating payment data, while "not now" is offered as the
     * second option.
     */
    fun modalForDogWalkingPaymentFailed(context: Context): ModalObject {
        val title = context.getString(R.string.dog_walking_payment_failed_modal_title)
        val subtitle = context.getString(R.string.dog_walking_payment_failed_modal_subtitle)
        val cta = context.getString(R.string.update_payment_data)
        val otherCta = context.getString(R.string.not_now)

        return ModalObject(title, subtitle, cta, otherCta, imageId = R.drawable.img_illustration_payment_dialog, cancelable = true)
    }

    /**
     * The primary cta slot holds the cancel label and the action lives in otherCta, so the primary
     * slot is not always the affirmative choice.
     */
    fun modalForDisagreeUpdatedTerms(context: Context): ModalObject {
        val title = context.getString(R.string.updated_terms_dialog_title)
        val subtitle = context.getString(R.string.updated_terms_dialog_subtitle)
        val cta = context.getString(R.string.cancel)
        val otherCta = context.getString(R.string.updated_terms_dialog_other_cta)

        return ModalObject(title, subtitle, cta, otherCta, imageId = R.drawable.img_illustration_cherry_attention, cancelable = true)
    }

    /**
     * Single-button variant, in contrast with the edit-or-cancel builder below it, which adds a
     * second action.
     */
    fun modalForWalkerWalkingCancel(context: Context): ModalObject {
        val title = context.getString(R.string.walker_cancel_dog_walking_title)
        val subtitle = context.getString(R.string.walker_cancel_dog_walking_subtitle)
        val cta = context.getString(R.string.walker_cancel_dog_walking_cta)

        return ModalObject(title, subtitle, cta, imageId = R.drawable.img_illustration_cherry_attention, cancelable = true)
    }

    fun modalForWalkerWalkingEditOrCancel(context: Context): ModalObject {
        val title = context.getString(R.string.walker_edit_or_cancel_dog_walking_title)
        val subtitle = context.getString(R.string.walker_edit_or_cancel_dog_walking_subtitle)
        val cta = context.getString(R.string.walker_edit_or_cancel_dog_walking_cta)
        val otherCta = context.getString(R.string.walker_edit_or_cancel_dog_walking_other_cta)

        return ModalObject(
            title,
            subtitle,
            cta,
            otherCta,
            imageId = R.drawable.img_illustration_cherry_attention,
            cancelable = true
        )
    }

    /**
     * Leaves cancelable at its default of false, so this two-button dialog must be answered
     * explicitly.
     */
    fun modalForRescheduleWalk(context: Context): ModalObject {
        val title = context.getString(R.string.dog_walking_reschedule_modal_title)
        val subtitle = context.getString(R.string.dog_walking_reschedule_modal_subtitle)
        val cta = context.getString(R.string.dog_walking_reschedule_modal_cta)
        val otherCta = context.getString(R.string.dog_walking_reschedule_modal_other_cta)

        return ModalObject(
            title,
            subtitle,
            cta,
            otherCta,
            imageId = R.drawable.img_illustration_cherry_attention
        )
    }

    /**
     * From here down, most builders pass only title, subtitle, cta and the attention image. That
     * makes the dialogs single-button, non-dismissable and left at the default alignment.
     */
    fun modalForRemovedHost(context: Context): ModalObject {
        val title = context.getString(R.string.removed_host_modal_title)
        val subtitle = context.getString(R.string.removed_host_modal_subtitle)
        val cta = context.getString(R.string.ok_understood)

        return ModalObject(
            title,
            subtitle,
            cta,
            imageId = R.drawable.img_illustration_cherry_attention
        )
    }

    fun modalForStartDayCare(context: Context): ModalObject {
        val title = context.getString(R.string.modal_start_day_care_title)
        val subtitle = context.getString(R.string.modal_start_day_care_subtitle)
        val cta = context.getString(R.string.chat_reservation_action_start_day_care)

        return ModalObject(
            title,
            subtitle,
            cta,
            imageId = R.drawable.img_illustration_cherry_attention
        )
    }

    /**
     * isPlan chooses between two subtitle resources, and the title and button are the same in both
     * cases. For example, isPlan = true shows modal_finish_day_care_plan_subtitle.
     */
    fun modalForFinishDayCare(context: Context, isPlan: Boolean): ModalObject {
        val subtitle = if (isPlan) {
            context.getString(R.string.modal_finish_day_care_plan_subtitle)
        } else {
            context.getString(R.string.modal_finish_day_care_subtitle)
        }
        val title = context.getString(R.string.modal_finish_day_care_title)
        val cta = context.getString(R.string.chat_reservation_action_finish_day_care)

        return ModalObject(
            title,
            subtitle,
            cta,
            imageId = R.drawable.img_illustration_cherry_attention
        )
    }

    /**
     * Start, finish and info dialogs for pet sitting, vet and day care differ only in which string
     * resources they read.
     */
    fun modalForStartPetSitting(context: Context): ModalObject {
        val title = context.getString(R.string.modal_start_pet_sitting_title)
        val subtitle = context.getString(R.string.modal_start_pet_sitting_subtitle)
        val cta = context.getString(R.string.modal_start_pet_sitting_action)
        return ModalObject(
            title,
            subtitle,
            cta,
            imageId = R.drawable.img_illustration_cherry_attention
        )
    }

    fun modalForStartVet(context: Context): ModalObject {
        val title = context.getString(R.string.modal_start_vet_title)
        val subtitle = context.getString(R.string.modal_start_vet_subtitle)
        val cta = context.getString(R.string.modal_start_vet_cta)
        return ModalObject(
            title,
            subtitle,
            cta,
            imageId = R.drawable.img_illustration_cherry_attention
        )
    }

    fun modalForFinishPetSitting(context: Context): ModalObject {
        val title = context.getString(R.string.modal_finish_pet_sitting_title)
        val subtitle = context.getString(R.string.modal_finish_pet_sitting_subtitle)
        val cta = context.getString(R.string.modal_finish_pet_sitting_action)
        return ModalObject(
            title,
            subtitle,
            cta,
            imageId = R.drawable.img_illustration_cherry_attention
        )
    }

    fun modalForOnTheWay(context: Context): ModalObject {
        val title = context.getString(R.string.modal_on_the_way_title)
        val subtitle = context.getString(R.string.modal_on_the_way_subtitle)
        val cta = context.getString(R.string.chat_reservation_action_on_the_way)

        return ModalObject(
            title,
            subtitle,
            cta,
            imageId = R.drawable.img_illustration_cherry_attention
        )
    }

    fun modalForFinishVet(context: Context): ModalObject {
        val title = context.getString(R.string.modal_finish_vet_title)
        val subtitle = context.getString(R.string.modal_finish_vet_subtitle)
        val cta = context.getString(R.string.modal_finish_vet_cta)

        return ModalObject(
            title,
            subtitle,
            cta,
            imageId = R.drawable.img_illustration_cherry_attention
        )
    }

    fun modalForBePetSitting(context: Context): ModalObject {
        val title = context.getString(R.string.modal_be_pet_sitting_title)
        val subtitle = context.getString(R.string.modal_be_pet_sitting_subtitle)
        val cta = context.getString(R.string.ok_understood)

        return ModalObject(
            title,
            subtitle,
            cta,
            imageId = R.drawable.img_illustration_cherry_attention
        )
    }

    fun modalForInformationPetSitting(context: Context): ModalObject {
        val title = context.getString(R.string.modal_info_pet_sitting_title)
        val subtitle = context.getString(R.string.modal_info_pet_sitting_subtitle)
        val cta = context.getString(R.string.ok_understood)

        return ModalObject(
            title,
            subtitle,
            cta,
            imageId = R.drawable.img_illustration_cherry_attention
        )
    }

    /**
     * This is the only day-care dialog that is dismissable and has two labelled actions, both
     * taken from day-care-specific strings.
     */
    fun modalForCancelDayCare(context: Context): ModalObject {
        val title = context.getString(R.string.modal_cancel_day_care_title)
        val subtitle = context.getString(R.string.modal_cancel_day_care_subtitle)
        val cta = context.getString(R.string.modal_cancel_day_care_first_action)
        val otherCta = context.getString(R.string.modal_cancel_day_care_second_action)

        return ModalObject(
            title,
            subtitle,
            cta,
            otherCta,
            imageId = R.drawable.img_illustration_cherry_attention,
            cancelable = true
        )
    }

    /**
     * The reject dialogs are acknowledgements only, with a single "ok, understood" button and no
     * way to dismiss them except by tapping it.
     */
    fun modalForRejectDayCare(context: Context): ModalObject {
        val title = context.getString(R.string.modal_reject_day_care_title)
        val subtitle = context.getString(R.string.modal_reject_day_care_subtitle)
        val cta = context.getString(R.string.ok_understood)

        return ModalObject(
            title,
            subtitle,
            cta,
            imageId = R.drawable.img_illustration_cherry_attention
        )
    }

    fun modalForRejectPetSitting(context: Context): ModalObject {
        val title = context.getString(R.string.modal_reject_pet_sitting_title)
        val subtitle = context.getString(R.string.modal_reject_pet_sitting_subtitle)
        val cta = context.getString(R.string.ok_understood)

        return ModalObject(
            title,
            subtitle,
            cta,
            imageId = R.drawable.img_illustration_cherry_attention
        )
    }

    /**
     * Reads the empty_vet_hero strings even though the method is named for vet checkout. What the
     * user sees is decided by those resources, not by the method name.
     */
    fun modalForVetCheckout(context: Context): ModalObject {
        val title = context.getString(R.string.modal_empty_vet_hero_title)
        val subtitle = context.getString(R.string.modal_empty_vet_hero_subtitle)
        val cta = context.getString(R.string.ok_understood)

        return ModalObject(
            title,
            subtitle,
            cta,
            imageId = R.drawable.img_illustration_cherry_attention
        )
    }

    /**
     * As with the updated-terms dialog, cta holds "cancel" and the destructive remove action sits
     * in otherCta.
     */
    fun modalForPetDeletion(context: Context, petName: String): ModalObject {
        val title = context.getString(R.string.remove_pet_modal_title)
        // The pet name is formatted into the message template through OkHttp's internal
        // Util.format helper rather than String.format, and it is inserted without being
        // capitalized.
        val subtitle = Util.format(context.getString(R.string.remote_pet_modal_message), petName)
        val cta = context.getString(R.string.cancel)
        val otherCta = context.getString(R.string.remove)

        return ModalObject(title, subtitle, cta, otherCta, cancelable = true)
    }

    /**
     * A plain holder rather than a data class, so it has no generated equals or copy, and its
     * fields are vars that the displaying code may change after building. A null otherCta marks a
     * single-button dialog. No builder in this object fills modalViewDetailList, so it stays empty
     * unless a caller sets it. The textAlignment default of 3 applies unless Gravity.CENTER is
     * passed.
     */
    class ModalObject(
        var title: String,
        var subtitle: String,
        var cta: String,
        var otherCta: String? = null,
        var modalViewDetailList: List<ModalViewDetail> = emptyList(),
        @DrawableRes var imageId: Int = 0,
        var cancelable: Boolean = false,
        var textAlignment: Int = 3
    )

}
