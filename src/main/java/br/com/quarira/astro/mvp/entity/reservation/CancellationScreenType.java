/*
 * Bundles what the screens need for the two ways of ending a reservation early, cancelling and
 * interrupting. Each constant holds string resource ids, two prebuilt modal objects and up to two
 * success objects. The four object fields are built once, when the enum class is first
 * initialized, from the application context available at that moment, so that context must be set
 * before either constant is first touched. The string getters resolve their stored ids against
 * whichever Context is passed in, on every call.
 */
package br.com.quarira.astro.mvp.entity.reservation;

import android.content.Context;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.base.GenericSuccessObject;
import br.com.quarira.astro.new_structure.custom.view.ModalObjectBuilder;

import java.io.Serializable;

public enum CancellationScreenType implements Serializable {

    /**
     * The arguments follow the constructor's parameter order: summary error, reasons title,
     * reasons subtitle, dialog CTA, empty other-reason error, activity title, then the cancel
     * modal, the already-cancelled modal, and the paid and not-paid success objects.
     */
    CANCEL(
            R.string.reservation_cancel_summary_error_to_cancel,
            R.string.reservation_cancel_reasons_title,
            R.string.reservation_cancel_reasons_subtitle,
            R.string.reservation_cancel_dialog_cta,
            R.string.reservation_cancel_reasons_other_reason_empty_error,
            R.string.title_activity_cancel_reservation,
            ModalObjectBuilder.INSTANCE.modalForReservationCancellation(QuariRaApplication.Companion.getAppContext()),
            ModalObjectBuilder.INSTANCE.modalForReservationAlreadyCancelled(QuariRaApplication.Companion.getAppContext()),
            GenericSuccessObject.objectForCancelledReservationPaid(QuariRaApplication.Companion.getAppContext()),
            GenericSuccessObject.objectForCancelledReservationNotPaid(QuariRaApplication.Companion.getAppContext())
    ),
    /**
     * Passes null for the not-paid success object, so getNotPaidSuccessObject returns null for
     * this constant.
     */
    INTERRUPT(
            R.string.reservation_interrupt_summary_error_to_cancel,
            R.string.reservation_interrupt_reasons_title,
            R.string.reservation_interrupt_reasons_subtitle,
            R.string.reservation_interrupt_dialog_cta,
            R.string.reservation_interrupt_reasons_other_reason_empty_error,
            R.string.title_activity_interrupt_reservation,
            ModalObjectBuilder.INSTANCE.modalForReservationInterruption(QuariRaApplication.Companion.getAppContext()),
            ModalObjectBuilder.INSTANCE.modalForReservationAlreadyInterrupted(QuariRaApplication.Companion.getAppContext()),
            GenericSuccessObject.objectForInterruptedReservationPaid(QuariRaApplication.Companion.getAppContext()),
            null);

    int summaryErrorResourceId;
    int summaryCtaResourceId;
    int reasonsTitleResourceId;
    int reasonsSubtitleResourceId;
    int otherReasonEmptyErrorResourceId;
    int activityTitleResourceId;
    ModalObjectBuilder.ModalObject cancelDialog;
    ModalObjectBuilder.ModalObject alreadyCancelledDialog;
    GenericSuccessObject paidSuccessObject;
    GenericSuccessObject notPaidSuccessObject;

    /**
     * The CTA id arrives as the fourth parameter, although its field is declared second. Any new
     * constant must list its ids in parameter order, or a title and a CTA text would silently
     * swap.
     */
    CancellationScreenType(int summaryErrorResourceId,
                           int reasonsTitleResourceId,
                           int reasonsSubtitleResourceId,
                           int summaryCtaResourceId,
                           int otherReasonEmptyErrorResourceId,
                           int activityTitleResourceId,
                           ModalObjectBuilder.ModalObject cancelDialog,
                           ModalObjectBuilder.ModalObject alreadyCancelledDialog,
                           GenericSuccessObject paidSuccessObject,
                           GenericSuccessObject notPaidSuccessObject) {
        this.summaryErrorResourceId = summaryErrorResourceId;
        this.summaryCtaResourceId = summaryCtaResourceId;
        this.reasonsTitleResourceId = reasonsTitleResourceId;
        this.reasonsSubtitleResourceId = reasonsSubtitleResourceId;
        this.otherReasonEmptyErrorResourceId = otherReasonEmptyErrorResourceId;
        this.activityTitleResourceId = activityTitleResourceId;
        this.cancelDialog = cancelDialog;
        this.alreadyCancelledDialog = alreadyCancelledDialog;
        this.paidSuccessObject = paidSuccessObject;
        this.notPaidSuccessObject = notPaidSuccessObject;
    }

    /**
     * Returns the same instance that was built at class initialization on every call for a given
     * constant; nothing rebuilds it later.
     */
    public ModalObjectBuilder.ModalObject getAlreadyCancelledDialog() {
        return alreadyCancelledDialog;
    }

    public ModalObjectBuilder.ModalObject getCancelDialog() {
        return cancelDialog;
    }

    public GenericSuccessObject getPaidSuccessObject() {
        return paidSuccessObject;
    }

    /**
     * Returns null for INTERRUPT, which has no not-paid variant, so callers must check the result
     * before using it.
     */
    public GenericSuccessObject getNotPaidSuccessObject() {
        return notPaidSuccessObject;
    }

    /**
     * This getter and those below look the id up in the resources of the given context, so the
     * text follows that context's configuration, such as its locale.
     */
    public String getSummaryError(Context context) {
        return context.getResources().getString(summaryErrorResourceId);
    }

    public String getReasonsTitle(Context context) {
        return context.getResources().getString(reasonsTitleResourceId);
    }

    public String getReasonsSubtitle(Context context) {
        return context.getResources().getString(reasonsSubtitleResourceId);
    }

    public String getSummaryCTA(Context context) {
        return context.getResources().getString(summaryCtaResourceId);
    }

    public String getOtherReasonEmptyError(Context context) {
        return context.getResources().getString(otherReasonEmptyErrorResourceId);
    }

    public String getActivityTitle(Context context) {
        return context.getResources().getString(activityTitleResourceId);
    }

}
