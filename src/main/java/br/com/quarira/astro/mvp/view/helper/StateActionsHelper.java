/*
 * Maps a reservation action string to the string resource used as its button title. The lookup
 * upper-cases the action, resolves it to an Action constant through an explicit switch, and
 * returns that constant's resource id. It returns 0 when no constant matches.
 */
package br.com.quarira.astro.mvp.view.helper;

import br.com.quarira.astro.R;
import br.com.quarira.astro.models.StateAction;

public class StateActionsHelper{

    /**
     * The action must be non-null because it is upper-cased before lookup; matching is then
     * case-insensitive, so "quote" becomes "QUOTE" and returns QUOTE's title id. The 0 returned
     * for an unmatched action is never a valid resource id, so callers can test for it.
     */
    public static int getTextResourceIdForAction(StateAction stateAction){
        Action action = Action.getByAction(stateAction.action.toUpperCase());
        if(action == null){
            return 0;
        }else{
            return action.buttonTitleResourceId;
        }
    }

    /**
     * Each constant pairs the wire action string with a button title id. Several constants share
     * an id: REVIEW_PENDING and CLIENT_REVIEW, ACCEPT and CLIENT_ACCEPT, and REFUSE and
     * CLIENT_REFUSE each show the same text.
     */
    public enum Action {
        REQUEST("REQUEST", R.string.chat_reservation_action_request),
        QUOTE("QUOTE", R.string.chat_reservation_action_quote),
        HOST_APPROVE("HOST_APPROVE", R.string.chat_reservation_action_host_approve),
        ACCEPT_HOST_APPROVE("ACCEPT_HOST_APPROVE", R.string.chat_reservation_action_accept_host_approve),
        ACCEPT("ACCEPT", R.string.chat_reservation_action_accept),
        ACCEPT_QUOTE("ACCEPT_QUOTE", R.string.chat_reservation_action_accept_quote),
        REFUSE("REFUSE", R.string.chat_reservation_action_refuse),
        REVIEW_PENDING("REVIEW_PENDING", R.string.chat_reservation_action_review_pending),
        NEW_PAYMENT("NEW_PAYMENT", R.string.chat_reservation_action_new_payment),
        NEW_QUOTE("NEW_QUOTE", R.string.chat_reservation_action_new_quote),
        NEW_REQUEST("NEW_REQUEST", R.string.chat_reservation_action_new_request),
        EDIT_QUOTE("EDIT_QUOTE", R.string.chat_reservation_action_edit_quote),
        SEARCH_HOST("SEARCH_HOST", R.string.chat_reservation_action_search_host),
        MORE_DETAILS("MORE_DETAILS", R.string.chat_reservation_action_more_details),
        VIEW_INVOICE("VIEW_INVOICE", R.string.chat_reservation_action_view_invoice),
        CALL_CLIENT("CALL_CLIENT", R.string.chat_reservation_action_call_client),
        ROUTE_TO_HOST("ROUTE_TO_HOST", R.string.chat_reservation_action_host_route),
        /**
         * The check-in action reuses the checklist title string rather than a chat action string.
         */
        MAKE_CHECKIN("MAKE_CHECKIN", R.string.reservation_checklist_title),
        MAKE_CHECKOUT("MAKE_CHECKOUT", R.string.reservation_checklist_button_checkout),
        MAKE_PET_CHECKIN("MAKE_PET_CHECKIN", R.string.pet_checkin_action_client_petcheckin),
        CANCEL("CANCEL", R.string.chat_reservation_action_cancel),
        INTERRUPT("INTERRUPT", R.string.chat_reservation_action_interrupt),
        CLIENT_REVIEW("CLIENT_REVIEW", R.string.chat_reservation_action_review_pending),
        /**
         * The wire strings here are "START" and "FINISH", not the constant names, so
         * Action.valueOf cannot resolve them and the switch in getByAction is needed.
         */
        START_DAY_CARE("START", R.string.chat_reservation_action_start_day_care),
        FINISH_DAY_CARE("FINISH", R.string.chat_reservation_action_finish_day_care),
        CLIENT_ACCEPT("CLIENT_ACCEPT", R.string.chat_reservation_action_accept),
        CLIENT_REFUSE("CLIENT_REFUSE", R.string.chat_reservation_action_refuse),
        NEW_SERVICE("NEW_SERVICE", R.string.chat_reservation_action_new_service);


        /**
         * The switch in getByAction does not read this field. A new constant also needs its own
         * case there, or its action string resolves to null.
         */
        public String action;
        public int buttonTitleResourceId;

        Action(String action, int buttonTitleResourceId){
            this.action = action;
            this.buttonTitleResourceId = buttonTitleResourceId;
        }

        /**
         * Matching is exact and case-sensitive, so callers pass an upper-cased string. A null
         * argument throws NullPointerException, as any switch on a null String does. An unknown
         * string returns null.
         */
        public static Action getByAction(String action){
            switch (action){
                case "CALL_CLIENT":
                    return CALL_CLIENT;
                case "EDIT_QUOTE":
                    return EDIT_QUOTE;
                case "NEW_PAYMENT":
                    return NEW_PAYMENT;
                case "ACCEPT_QUOTE":
                    return ACCEPT_QUOTE;
                case "ACCEPT":
                    return ACCEPT;
                case "MORE_DETAILS":
                    return MORE_DETAILS;
                case "REVIEW_PENDING":
                    return REVIEW_PENDING;
                case "NEW_QUOTE":
                    return NEW_QUOTE;
                case "QUOTE":
                    return QUOTE;
                case "REQUEST":
                    return REQUEST;
                case "NEW_REQUEST":
                    return NEW_REQUEST;
                case "REFUSE":
                    return REFUSE;
                case "CANCEL":
                    return CANCEL;
                case "SEARCH_HOST":
                    return SEARCH_HOST;
                case "VIEW_INVOICE":
                    return VIEW_INVOICE;
                case "HOST_APPROVE":
                    return HOST_APPROVE;
                case "ACCEPT_HOST_APPROVE":
                    return ACCEPT_HOST_APPROVE;
                case "INTERRUPT":
                    return INTERRUPT;
                case "ROUTE_TO_HOST":
                    return ROUTE_TO_HOST;
                case "CLIENT_ACCEPT":
                    return CLIENT_ACCEPT;
                case "CLIENT_REFUSE":
                    return CLIENT_REFUSE;
                case "CLIENT_REVIEW":
                    return CLIENT_REVIEW;
                case "MAKE_CHECKIN":
                    return MAKE_CHECKIN;
                case "MAKE_CHECKOUT":
                    return MAKE_CHECKOUT;
                case "MAKE_PET_CHECKIN":
                    return MAKE_PET_CHECKIN;
                // The day-care actions are reached through their short wire strings, "START" and
                // "FINISH".
                case "START":
                    return START_DAY_CARE;
                case "FINISH":
                    return FINISH_DAY_CARE;
                case "NEW_SERVICE":
                    return NEW_SERVICE;
                default:
                    return null;
            }
        }
    }
}
