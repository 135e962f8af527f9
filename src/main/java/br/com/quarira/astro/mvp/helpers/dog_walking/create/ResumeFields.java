/*
 * Builds the summary ("resume") sections shown before a dog walking request is sent, all from one
 * CreateInfo. fieldsForInfo picks which sections appear and in what order, getField maps a list
 * position to a section, and getDetails turns a section into the detail rows drawn under it. The
 * text for the rows comes from ResumeHelper. Editable rows record a ScreenSelector.SCREEN, which
 * names the creation screen used to change that value.
 */
package br.com.quarira.astro.mvp.helpers.dog_walking.create;

import android.content.Context;

import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.mvp.entity.dog_walking.create.CreateInfo;
import br.com.quarira.astro.mvp.entity.dog_walking.create.ResumeFieldDetail;
import br.com.quarira.astro.mvp.helpers.dog_walking.DogWalkingHelper;
import br.com.quarira.astro.mvp.view.components.dog_walking.rules.DogWalkingRequestSettingsRules;

import java.util.ArrayList;

public class ResumeFields {

    /**
     * Constant order is display order, because fieldsForInfo returns values() unchanged in most
     * cases.
     */
    public enum FIELD {
        walkings, walker, pets, address, wallet, payment, payment_resume
    }

    /**
     * The position must lie inside the array from fieldsForInfo, or an
     * ArrayIndexOutOfBoundsException is thrown. For a recurrent postpaid request there are six
     * sections, so position 6 is already out of range.
     */
    public static FIELD getField(int position, CreateInfo info) {
        return fieldsForInfo(info)[position];
    }

    public static FIELD[] fieldsForInfo(CreateInfo info) {

        // A recurrent postpaid request drops only payment_resume and keeps the other six sections
        // in the same order. Every other request gets all seven.
        if (info.recurrency && info.paymentType == CreateInfo.PaymentType.POSTPAID) {
            return new FIELD[]{
                    FIELD.walkings, FIELD.walker, FIELD.pets, FIELD.address, FIELD.wallet, FIELD.payment
            };
        }

        return FIELD.values();
    }

    /**
     * Dispatches a section to its builder. Some builders need the Context for string resources and
     * some need only the CreateInfo.
     */
    public static ArrayList<ResumeFieldDetail> getDetails(FIELD type, CreateInfo info, Context context) {
        switch (type) {
            case walkings:
                return detailsForWalkings(info, context);
            case walker:
                return detailsForWalker(context);
            case pets:
                return detailsForPets(info, context);
            case address:
                return detailsForAddress(info, context);
            case wallet:
                return detailsForWallet();
            case payment:
                return detailsForPayment(info, context);
            case payment_resume:
                return detailsForPaymentResume(info);
        }

        return null;
    }
    /**
     * One row per selected pet, in list order, followed by a single behaviour row.
     */
    private static ArrayList<ResumeFieldDetail> detailsForPets(CreateInfo info, Context context) {

        ArrayList<ResumeFieldDetail> details = new ArrayList<>();
        for (Pet pet : info.pets) {
            details.add(new ResumeFieldDetail(pet));
        }

        details.add(petBehaviourDetail(info, context));

        return details;
    }

    private static ArrayList<ResumeFieldDetail> detailsForWalkings(CreateInfo info, Context context) {

        ArrayList<ResumeFieldDetail> details = new ArrayList<>();

        // A recurring plan shows one row with period, weekdays and duration, plus an editable row
        // that names the first walk time and leads back to plan setup. A one-off request shows one
        // row holding the list of valid dates.
        if (info.isRecurrence()) {

            details.add(new ResumeFieldDetail(
                    info.period, info.weekdays, info.getWalkingDuration()
            ));

            details.add(buildTextDetail(
                    ResumeHelper.getWalkingsDetailText(info.preMeetingScheduledAt, context),
                    ScreenSelector.SCREEN.configPlan, true
            ));
        } else {

            // The valid dates are copied into a new ArrayList because the detail constructor takes
            // an ArrayList of strings.
            ArrayList<String> dates = new ArrayList<>();
            dates.addAll(info.validWalkingDates());

            details.add(new ResumeFieldDetail(
                    dates, info.getWalkingDuration(), info.isOnDemand
            ));

        }

        return details;
    }

    /**
     * The walker section is a single row of fixed resource text and does not depend on the
     * request.
     */
    private static ArrayList<ResumeFieldDetail> detailsForWalker(Context context) {

        ArrayList<ResumeFieldDetail> details = new ArrayList<>();

        ResumeFieldDetail detail = new ResumeFieldDetail(ResumeFieldDetail.TYPE.walker_details);
        detail.text = ResumeHelper.getWalkerDetailText(context);

        details.add(detail);

        return details;
    }

    /**
     * Two editable rows: the formatted address leading to the address screen, then the
     * home-presence text leading to the home info screen.
     */
    private static ArrayList<ResumeFieldDetail> detailsForAddress(CreateInfo info, Context context) {
        ArrayList<ResumeFieldDetail> details = new ArrayList<>();
        details.add(buildTextDetail(
                ResumeHelper.getAddressDetailText(info),
                ScreenSelector.SCREEN.address, true)
        );
        details.add(buildTextDetail(
                ResumeHelper.getHomeInfoDetailText(info, context),
                ScreenSelector.SCREEN.homeInfo, true)
        );

        return details;
    }

    private static ArrayList<ResumeFieldDetail> detailsForWallet() {

        ArrayList<ResumeFieldDetail> details = new ArrayList<>();
        details.add(new ResumeFieldDetail(ResumeFieldDetail.TYPE.credits));

        return details;
    }

    /**
     * A recurrent request shows the per-walk value and the walks per plan. A one-off request shows
     * three rows: total, subtotal and final balance.
     */
    private static ArrayList<ResumeFieldDetail> detailsForPaymentResume(CreateInfo info) {
        ArrayList<ResumeFieldDetail> details = new ArrayList<>();
        if (info.recurrency) {
            details.add(new ResumeFieldDetail(ResumeFieldDetail.TYPE.value_per_walk));
            details.add(new ResumeFieldDetail(ResumeFieldDetail.TYPE.total_walks_per_plan));
        } else {
            details.add(new ResumeFieldDetail(ResumeFieldDetail.TYPE.total_of_walks));
            details.add(new ResumeFieldDetail(ResumeFieldDetail.TYPE.subtotal_of_walks));
            details.add(new ResumeFieldDetail(ResumeFieldDetail.TYPE.final_balance_walks));
        }
        return details;
    }

    private static ArrayList<ResumeFieldDetail> detailsForPayment(CreateInfo info, Context context) {

        ArrayList<ResumeFieldDetail> details = new ArrayList<>();
        // With no payment method chosen, a placeholder row leads to the payment methods screen.
        // Otherwise the method row is followed by a disclaimer row that cannot be edited.
        if (info.dhPaymentMethod == null) {
            ResumeFieldDetail resumeFieldDetail = new ResumeFieldDetail(ResumeFieldDetail.TYPE.no_payment_method);
            resumeFieldDetail.setEditScreen(ScreenSelector.SCREEN.paymentMethods);
            details.add(resumeFieldDetail);
        } else {
            details.add(new ResumeFieldDetail(info.dhPaymentMethod));
            String text;
            // A PAID_WALK request type gets the first-walk disclaimer, and every other type gets
            // the general one.
            if (info.getRequestType() == DogWalkingRequestSettingsRules.RequestType.PAID_WALK) {
                text = context.getString(R.string.dog_walking_create_resume_payment_method_disclaimer_first_walk);
            } else {
                text = context.getString(R.string.dog_walking_create_resume_payment_method_disclaimer);
            }
            details.add(new ResumeFieldDetail(text, false));
        }

        return details;
    }

    /**
     * Applies the edit screen after construction, so the target screen is stored only on rows
     * built here or set by hand.
     */
    private static ResumeFieldDetail buildTextDetail(String text, ScreenSelector.SCREEN editScreen, boolean editOption) {
        ResumeFieldDetail detail = new ResumeFieldDetail(text, editOption);
        detail.setEditScreen(editScreen);
        return detail;
    }

    private static ResumeFieldDetail buildSpannableBehaviourTextDetail(String text, Context context) {
        return new ResumeFieldDetail(ResumeHelper.getSpannableBehaviourText(text, context));
    }

    /**
     * When any behaviour flag is set, the row shows the bold-labelled behaviour text and has no
     * edit screen. When none is set, it shows an editable "no behaviours" message that leads to
     * the behaviours screen.
     */
    private static ResumeFieldDetail petBehaviourDetail(CreateInfo info, Context context) {
        if (ResumeHelper.hasBehaviours(info.details)) {
            return buildSpannableBehaviourTextDetail(DogWalkingHelper.getPetDetailText(info.details, context), context);
        } else {
            return buildTextDetail(
                    context.getString(R.string.dog_walking_create_resume_no_behaviours),
                    ScreenSelector.SCREEN.behaviours, true
            );
        }
    }
}
