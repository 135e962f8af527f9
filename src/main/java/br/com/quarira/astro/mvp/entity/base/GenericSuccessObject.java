/*
 * Serializable content for a success screen: title, subtitle, button labels, an illustration
 * resource and a type tag. Each static factory builds a fresh instance and fills most fields from
 * the string resources of the Context passed in. Fields a factory does not assign keep their Java
 * defaults. So otherCta is set only for message success, and titleAccessory and outerColor only
 * for a walker cancellation. The type field is the one value that tells one factory's result from
 * another's.
 */
package br.com.quarira.astro.mvp.entity.base;

import android.content.Context;

import br.com.quarira.astro.R;

import java.io.Serializable;

public class GenericSuccessObject implements Serializable {

    public String title;
    public String titleAccessory;
    public String subtitle;
    public String mainCta;
    public String otherCta;
    /**
     * Holds an R.drawable resource id, not image data; every factory assigns one.
     */
    public int imageId;
    /**
     * Primitive, so the order checkout, vet report and day care cancel factories, which never
     * assign it, leave it false.
     */
    public boolean hasWhatsAppOptin;
    public GenericSuccessType type;
    /**
     * Boxed so it can stay null. Only the walker-cancel factory sets it, and it sets a color
     * resource id, not an ARGB value.
     */
    public Integer outerColor;

    /**
     * Each constant is assigned by exactly one factory below; PRODUCT_CANCEL_SUCCESS comes from
     * the day care cancellation factory.
     */
    public enum GenericSuccessType {
        MESSAGE_SUCCESS,
        CANCELLED_RESERVATION_NOT_PAID,
        CANCELLED_RESERVATION_PAID,
        INTERRUPTED_RESERVATION_PAID,
        WALKER_CANCELED_WALKING,
        WALKER_EDITED_WALKING,
        CLIENT_CANCELED_CONTRACT,
        BUY_CREDITS_PLAN_SUCCESS,
        ORDER_CHECKOUT_SUCCESS,
        PRODUCT_CANCEL_SUCCESS,
        VET_REPORT_SUCCESS,
        HOST_INTAKE_SUCCESS,
    }

    /**
     * Only factory that fills otherCta and turns hasWhatsAppOptin on. The caller's subtitle is
     * stored as given.
     */
    public static GenericSuccessObject objectForMessageSuccess(Context context, String subtitle) {
        GenericSuccessObject objectForSuccess = new GenericSuccessObject();
        objectForSuccess.title = context.getString(R.string.message_success_title);
        objectForSuccess.subtitle = subtitle;
        objectForSuccess.mainCta = context.getString(R.string.ok_understood);
        objectForSuccess.otherCta = context.getString(R.string.message_success_button_go_to_reservations);
        objectForSuccess.imageId = R.drawable.img_illustration_message_sent;
        objectForSuccess.type = GenericSuccessType.MESSAGE_SUCCESS;
        objectForSuccess.hasWhatsAppOptin = true;
        return objectForSuccess;
    }

    /**
     * Closes the host intake; the description tells when the profile will be reviewed.
     */
    public static GenericSuccessObject objectForHostIntakeSuccess(Context context, String description) {
        GenericSuccessObject objectForSuccess = new GenericSuccessObject();
        objectForSuccess.title = context.getString(R.string.host_intake_success_title);
        // The caller's description becomes the subtitle unchanged; otherCta stays null, so only
        // the main button label is set.
        objectForSuccess.subtitle = description;
        objectForSuccess.mainCta = context.getString(R.string.ok_understood);
        objectForSuccess.imageId = R.drawable.img_illustration_message_sent;
        objectForSuccess.type = GenericSuccessType.HOST_INTAKE_SUCCESS;
        objectForSuccess.hasWhatsAppOptin = false;
        return objectForSuccess;
    }

    /**
     * Every text comes from resources, so the Context is used only for getString lookups.
     */
    public static GenericSuccessObject objectForCancelledReservationNotPaid(Context context) {
        GenericSuccessObject objectForSuccess = new GenericSuccessObject();
        objectForSuccess.title = context.getString(R.string.reservation_cancel_success_not_paid_title);
        objectForSuccess.subtitle = context.getString(R.string.reservation_cancel_success_not_paid_subtitle);
        objectForSuccess.mainCta = context.getString(R.string.ok_understood);
        objectForSuccess.imageId = R.drawable.img_illustration_message_sent;
        objectForSuccess.type = GenericSuccessType.CANCELLED_RESERVATION_NOT_PAID;
        objectForSuccess.hasWhatsAppOptin = false;
        return objectForSuccess;
    }

    public static GenericSuccessObject objectForCancelledReservationPaid(Context context) {
        GenericSuccessObject objectForSuccess = new GenericSuccessObject();
        objectForSuccess.title = context.getString(R.string.reservation_cancel_success_paid_title);
        objectForSuccess.subtitle = context.getString(R.string.reservation_cancel_success_paid_subtitle);
        objectForSuccess.mainCta = context.getString(R.string.ok_understood);
        // Differs from the other reservation factories in its illustration as well as its texts.
        objectForSuccess.imageId = R.drawable.img_illustration_amora_running_paper;
        objectForSuccess.type = GenericSuccessType.CANCELLED_RESERVATION_PAID;
        objectForSuccess.hasWhatsAppOptin = false;
        return objectForSuccess;
    }

    public static GenericSuccessObject objectForInterruptedReservationPaid(Context context) {
        GenericSuccessObject objectForSuccess = new GenericSuccessObject();
        objectForSuccess.title = context.getString(R.string.reservation_interrupt_success_paid_title);
        objectForSuccess.subtitle = context.getString(R.string.reservation_interrupt_success_paid_subtitle);
        objectForSuccess.mainCta = context.getString(R.string.ok_understood);
        objectForSuccess.imageId = R.drawable.img_illustration_message_sent;
        objectForSuccess.type = GenericSuccessType.INTERRUPTED_RESERVATION_PAID;
        objectForSuccess.hasWhatsAppOptin = false;
        return objectForSuccess;
    }

    /**
     * Only factory that sets titleAccessory and outerColor. outerColor gets R.color.cherry_700, a
     * resource id that the consumer must resolve to a color.
     */
    public static GenericSuccessObject objectForWalkerCancelDogWalking(Context context) {
        GenericSuccessObject objectForSuccess = new GenericSuccessObject();
        objectForSuccess.title = context.getString(R.string.dog_walking_cancel_walker_success_title);
        objectForSuccess.subtitle = context.getString(R.string.dog_walking_cancel_walker_success_subtitle);
        objectForSuccess.mainCta = context.getString(R.string.ok_understood);
        objectForSuccess.imageId = R.drawable.img_illustration_cherry_attention;
        objectForSuccess.type = GenericSuccessType.WALKER_CANCELED_WALKING;
        objectForSuccess.hasWhatsAppOptin = false;
        objectForSuccess.outerColor = R.color.cherry_700;
        objectForSuccess.titleAccessory = context.getString(R.string.dog_walking_cancel_title_accessory);
        return objectForSuccess;
    }

    public static GenericSuccessObject objectForWalkerEditDogWalking(Context context) {
        GenericSuccessObject objectForSuccess = new GenericSuccessObject();
        objectForSuccess.title = context.getString(R.string.dog_walking_edit_walker_success_title);
        objectForSuccess.subtitle = context.getString(R.string.dog_walking_edit_walker_success_subtitle);
        objectForSuccess.mainCta = context.getString(R.string.ok_understood);
        // Uses an ic_ drawable where most factories use an img_illustration_ drawable.
        objectForSuccess.imageId = R.drawable.ic_dog_walking_help_illustration_searching;
        objectForSuccess.type = GenericSuccessType.WALKER_EDITED_WALKING;
        objectForSuccess.hasWhatsAppOptin = false;
        return objectForSuccess;
    }

    public static GenericSuccessObject objectForClientCancelContract(Context context) {
        GenericSuccessObject objectForSuccess = new GenericSuccessObject();
        objectForSuccess.title = context.getString(R.string.dog_walking_cancel_contract_success_title);
        objectForSuccess.subtitle = context.getString(R.string.dog_walking_cancel_contract_success_subtitle);
        objectForSuccess.mainCta = context.getString(R.string.ok_understood);
        // Shares the illustration with the walker-cancel factory but sets no outerColor or
        // titleAccessory.
        objectForSuccess.imageId = R.drawable.img_illustration_cherry_attention;
        objectForSuccess.type = GenericSuccessType.CLIENT_CANCELED_CONTRACT;
        objectForSuccess.hasWhatsAppOptin = false;
        return objectForSuccess;
    }

    public static GenericSuccessObject objectForBuyCreditsPlanSuccess(Context context) {
        GenericSuccessObject objectForSuccess = new GenericSuccessObject();
        objectForSuccess.title = context.getString(R.string.dh_credits_plan_buy_credits_success_title);
        objectForSuccess.subtitle = context.getString(R.string.dh_credits_plan_buy_credits_success_subtitle);
        objectForSuccess.mainCta = context.getString(R.string.ok_understood);
        // Only factory that uses the buy-credits illustration.
        objectForSuccess.imageId = R.drawable.img_illustration_buy_credits_plan_success;
        objectForSuccess.type = GenericSuccessType.BUY_CREDITS_PLAN_SUCCESS;
        objectForSuccess.hasWhatsAppOptin = false;
        return objectForSuccess;
    }

    public static GenericSuccessObject objectForOrderCheckoutSuccess(Context context, String serviceName) {
        GenericSuccessObject objectForSuccess = new GenericSuccessObject();
        // String.format, with the default locale, substitutes serviceName into the resource
        // pattern. With a pattern holding one %s and serviceName "X", the title reads with "X" in
        // that spot. hasWhatsAppOptin is left at false.
        objectForSuccess.title = String.format(context.getString(R.string.order_checkout_message_success_title), serviceName);
        objectForSuccess.subtitle = context.getString(R.string.order_checkout_message_success_subtitle);
        objectForSuccess.mainCta = context.getString(R.string.ok_understood);
        objectForSuccess.imageId = R.drawable.img_illustration_boarding_success;
        objectForSuccess.type = GenericSuccessType.ORDER_CHECKOUT_SUCCESS;
        return objectForSuccess;
    }

    public static GenericSuccessObject objectForVetReportSuccess(Context context) {
        GenericSuccessObject objectForSuccess = new GenericSuccessObject();
        // Title and subtitle are fixed literals rather than getString lookups, so only mainCta
        // depends on the Context.
        objectForSuccess.title = "Relatório enviado com sucesso!";
        objectForSuccess.subtitle = "Seu atendimento foi registrado.";
        objectForSuccess.mainCta = context.getString(R.string.ok_understood);
        objectForSuccess.imageId = R.drawable.img_illustration_boarding_success;
        objectForSuccess.type = GenericSuccessType.VET_REPORT_SUCCESS;
        return objectForSuccess;
    }

    public static GenericSuccessObject objectForCancelDayCareSuccess(Context context, boolean isMembership, String serviceName) {
        GenericSuccessObject objectForSuccess = new GenericSuccessObject();
        // isMembership chooses between the plan and the single-service title resources.
        objectForSuccess.title = isMembership ? context.getString(R.string.success_cancel_day_care_plan_title) : context.getString(R.string.success_cancel_day_care_title);
        // The same flag chooses the subtitle pattern, and serviceName is then formatted into it.
        // For example, isMembership false formats success_cancel_day_care_subtitle with
        // serviceName.
        objectForSuccess.subtitle =
                String.format(
                        isMembership
                                ? context.getString(R.string.success_cancel_day_care_plan_subtitle)
                                : context.getString(R.string.success_cancel_day_care_subtitle),
                        serviceName
                );
        objectForSuccess.imageId = R.drawable.img_illustration_cherry_attention;
        objectForSuccess.mainCta = context.getString(R.string.ok_understood);
        objectForSuccess.type = GenericSuccessType.PRODUCT_CANCEL_SUCCESS;
        return objectForSuccess;
    }
}
