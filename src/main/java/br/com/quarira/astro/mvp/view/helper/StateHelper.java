/*
 * Turns a reservation's raw state string into a display label and a card background drawable. The
 * state is trimmed, upper-cased and matched against State constant names, and anything unmatched
 * becomes GENERIC. Each constant supplies a default label and background. Host and client label
 * methods can replace the label based on fraud risk, the DONE state, or how near check-in is. When
 * the resolved label id is 0, the raw state is shown lower-cased instead.
 */
package br.com.quarira.astro.mvp.view.helper;

import android.content.Context;

import br.com.quarira.astro.R;
import br.com.quarira.astro.models.Reservation;

import java.util.Calendar;

public class StateHelper {

    /**
     * Resolves the State, picks the host-side label id for it, and converts that id to text. An
     * unrecognised state such as "on_hold" yields the text "on_hold".
     */
    public static String getTextForHostStatus(Context context, Reservation reservation){
        return returnStringFromResourceIdOrStateAsLowerCase(context, reservation, getState(reservation).getHostStateLabelResourceId(reservation));
    }

    public static String getTextForClientStatus(Context context, Reservation reservation){
        return returnStringFromResourceIdOrStateAsLowerCase(context, reservation, getState(reservation).getClientStateLabelResourceId(reservation));
    }

    /**
     * Of all the constants, only GENERIC has a label id of 0, and the overrides never return 0, so
     * this fallback applies only to unrecognised states. The raw state is lower-cased but not
     * trimmed here, so "Foo " is returned as "foo ".
     */
    private static String returnStringFromResourceIdOrStateAsLowerCase(Context context, Reservation reservation, int stateLabelResourceId){
        if(stateLabelResourceId != 0){
            return context.getResources().getString(stateLabelResourceId);
        }else{
            return reservation.state != null ? reservation.state.toLowerCase() : "";
        }
    }

    public static int getBackgroundResourceId(Reservation reservation){
        return getState(reservation).cardBackgroundResourceId;
    }

    /**
     * Unlike the Reservation overload, this one does not trim, and it calls toUpperCase, so the
     * status must be non-null.
     */
    public static int getBackgroundResourceId(String reservationStatus){
        return getState(reservationStatus).cardBackgroundResourceId;
    }

    private static State getState(Reservation reservation){
        // A null reservation or null state becomes an empty string. valueOf rejects the empty
        // string, which resolves to GENERIC.
        return getState(reservation != null && reservation.state != null ? reservation.state.trim() : "");
    }

    // Unknown or empty states fall back to GENERIC
    private static State getState(String status){
        try {
            // Matching uses enum constant names, not the status field. For example,
            // "hero_requested" upper-cases to HERO_REQUESTED.
            return State.valueOf(status.toUpperCase());
        } catch (IllegalArgumentException e) {
            return State.GENERIC;
        }
    }

    /**
     * Each constant holds a default label id and a card background drawable. Blue, gray, red and
     * green groups are chosen per state, and HERO_REQUESTED shares REQUESTED's label.
     */
    public enum State {

        INQUIRING("inquiring", R.string.chat_reservation_title_state_inquiring, R.drawable.card_background_blue),
        HERO_REQUESTED("hero_requested", R.string.chat_reservation_title_state_requested, R.drawable.card_background_blue),
        MEETING("meeting", R.string.chat_reservation_title_state_meeting, R.drawable.card_background_gray),
        PRE_REQUESTED("pre_requested", R.string.chat_reservation_title_state_pre_requested, R.drawable.card_background_blue),
        REQUESTED("requested", R.string.chat_reservation_title_state_requested, R.drawable.card_background_blue),
        QUOTED("quoted", R.string.chat_reservation_title_state_quoted, R.drawable.card_background_blue),
        HOST_APPROVED("host_approved", R.string.chat_reservation_title_state_host_approved, R.drawable.card_background_blue),
        ACCEPTED("accepted", R.string.chat_reservation_title_state_accepted, R.drawable.card_background_gray),
        REFUSED("refused", R.string.chat_reservation_title_state_refused, R.drawable.card_background_red),
        INVOICED("invoiced", R.string.chat_reservation_title_state_invoiced, R.drawable.card_background_gray),
        EXPIRED("expired", R.string.chat_reservation_title_state_expired, R.drawable.card_background_gray),
        PAYMENT_REFUSED("payment_refused", R.string.chat_reservation_title_state_payment_refused, R.drawable.card_background_gray),
        HOLDING("holding", R.string.chat_reservation_title_state_holding, R.drawable.card_background_gray),
        CANCELED("canceled", R.string.chat_reservation_title_state_canceled, R.drawable.card_background_gray),
        WAIVED("waived", R.string.chat_reservation_title_state_waived, R.drawable.card_background_gray),
        INTERRUPTED("interrupted", R.string.chat_reservation_title_state_interrupted, R.drawable.card_background_gray),
        BOARDING("boarding", R.string.chat_reservation_title_state_boarding, R.drawable.card_background_green),
        SETTLED("settled", R.string.chat_reservation_title_state_settled, R.drawable.card_background_green),
        PAID("paid", R.string.chat_reservation_title_state_paid, R.drawable.card_background_green),
        DONE("done", R.string.chat_reservation_title_state_done_client, R.drawable.card_background_green),
        /**
         * A label id of 0 is the marker that makes callers show the raw state text instead of a
         * resource.
         */
        GENERIC("generic", 0, R.drawable.card_background_gray);


        public String status;
        private int stateLabelResourceId;
        public int cardBackgroundResourceId;

        State(String status, int stateLabelResourceId, int cardBackgroundResourceId){
            this.status = status;
            this.stateLabelResourceId = stateLabelResourceId;
            this.cardBackgroundResourceId = cardBackgroundResourceId;
        }

        /**
         * The checks run in a fixed order. An invoiced reservation with fraud risk wins first,
         * then DONE gets the host wording, then PAID gets the host wording once canShowAddress is
         * true, and otherwise the constant's default is used. The fraud check short-circuits on
         * non-INVOICED states before reading the reservation.
         */
        public int getHostStateLabelResourceId(Reservation reservation){

            if(isInvoicedAndHasFraudRisk(reservation)){
                return R.string.chat_reservation_title_state_invoiced_fraud_risk;
            }else if(this.equals(DONE)){
                return R.string.chat_reservation_title_state_done_host;
            }else if(this.equals(PAID) && canShowAddress(reservation)){
                return R.string.chat_reservation_title_state_paid_host;
            }else{
                return stateLabelResourceId;
            }
        }

        /**
         * Same order as the host method. For DONE, the returned id equals DONE's own default
         * label, so that branch gives the same result as the default.
         */
        public int getClientStateLabelResourceId(Reservation reservation){
            if(isInvoicedAndHasFraudRisk(reservation)){
                return R.string.chat_reservation_title_state_invoiced_fraud_risk;
            }else if(this.equals(DONE)){
                return R.string.chat_reservation_title_state_done_client;
            }else if(this.equals(PAID) && canShowAddress(reservation)){
                return R.string.chat_reservation_title_state_paid_client;
            }else{
                return stateLabelResourceId;
            }
        }

        private boolean isInvoicedAndHasFraudRisk(Reservation reservation){
            return this.equals(INVOICED) && reservation.fraudRisk == true ;
        }

        private boolean canShowAddress(Reservation reservation){
            // The check-in calendar is cloned so that subtracting days does not change the
            // reservation's own Calendar.
            Calendar calendar = (Calendar) reservation.getCheckinCalendar().clone();
            calendar.add(Calendar.DAY_OF_MONTH, -3);
            // True from three days before check-in onward, including after check-in has passed.
            // For example, with check-in on the 10th at 12:00 the threshold is the 7th at 12:00,
            // so this is false at 11:59 on the 7th and true one minute later.
            return Calendar.getInstance().after(calendar);
        }
    }
}
