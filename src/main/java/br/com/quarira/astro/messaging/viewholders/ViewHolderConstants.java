/*
 * Collects the string constants used by the messaging view holders. They cover host action names,
 * the client and host roles, message kinds, reservation statuses, and the keys of message
 * properties. All values are lowercase literals, and comparing against them with equals is
 * case-sensitive. For example, "Requested" does not match RESERVATION_STATUS_REQUESTED.
 */
package br.com.quarira.astro.messaging.viewholders;

public class ViewHolderConstants {

    /**
     * This is the four-letter text "null", not a null reference, so comparing with it matches only
     * strings that literally read "null".
     */
    public static final String STRING_NULL = "null";
    public static final String DEFAULT = "default";
    /**
     * The HOST_ACTION_ values are action names, such as accept_quote or pay_with_bank_slip. Where
     * one contains an underscore, it is part of the exact value to match.
     */
    public static final String HOST_ACTION_MORE_DETAILS = "more_details";
    /**
     * Shares the name prefix of MESSAGE_PROPERTY_AGENT_CODE and holds the value "system".
     */
    public static final String AGENT_CODE_SYSTEM = "system";
    public static final String HOST_ACTION_REQUEST = "request";
    public static final String HOST_ACTION_QUOTE = "quote";
    public static final String HOST_ACTION_REFUSE = "refuse";
    public static final String HOST_ACTION_REVIEW = "review";
    public static final String HOST_ACTION_ACCEPT_QUOTE = "accept_quote";
    public static final String HOST_ACTION_ACCEPT = "accept";
    public static final String HOST_ACTION_PAY = "pay";
    public static final String HOST_ACTION_PAY_WITH_BANK_SLIP = "pay_with_bank_slip";
    /**
     * This is the self-closing spelling with a space, so a plain text search for it will not find
     * other spellings such as "<br>".
     */
    public static final String HTML_BR_TAG = "<br />";

    /**
     * These two role values are the same words that appear as suffixes in the paired property keys
     * below, such as action_for_client and action_for_host.
     */
    public static final String CLIENT = "client";
    public static final String HOST = "host";

    /**
     * These are the kind values, grouped beside the MESSAGE_PROPERTY_KIND key further down.
     */
    public static final String KIND_HINT = "hint";
    public static final String KIND_PHONE_ADDRESS = "phone_address";
    public static final String KIND_RESERVATION = "reservation";
    public static final String KIND_RESERVATION_STATE_TRANSITION = "reservation_state_transition";

    /**
     * This aliases DEFAULT rather than repeating the literal, so changing DEFAULT also changes
     * this status value.
     */
    public static final String RESERVATION_STATUS_DEFAULT = DEFAULT;
    public static final String RESERVATION_STATUS_REQUESTED = "requested";
    public static final String RESERVATION_STATUS_PRE_REQUESTED = "pre_requested";
    public static final String RESERVATION_STATUS_QUOTED = "quoted";
    public static final String RESERVATION_STATUS_DONE = "done";
    public static final String RESERVATION_STATUS_MEETING = "meeting";
    public static final String RESERVATION_STATUS_CANCELED = "canceled";
    public static final String RESERVATION_STATUS_REFUSED = "refused";
    public static final String RESERVATION_STATUS_EXPIRED = "expired";
    public static final String RESERVATION_STATUS_ACCEPTED = "accepted";
    public static final String RESERVATION_STATUS_INVOICED = "invoiced";
    public static final String RESERVATION_STATUS_PAYMENT_REFUSED = "payment_refused";
    public static final String RESERVATION_STATUS_PAID = "paid";
    public static final String RESERVATION_STATUS_SETTLED = "settled";
    public static final String RESERVATION_STATUS_INQUIRING = "inquiring";
    public static final String RESERVATION_STATUS_BOARDING = "boarding";

    /**
     * These are property key names. Several come in client/host pairs: action_for_, hint_for_,
     * hint_for_..._link and need_action_from_. Code that handles one side usually needs the
     * matching key for the other side.
     */
    public static final String MESSAGE_PROPERTY_ACTION_FOR_CLIENT = "action_for_client";
    public static final String MESSAGE_PROPERTY_ACTION_FOR_HOST = "action_for_host";
    public static final String MESSAGE_PROPERTY_PETS_JSON = "pets_json";
    public static final String MESSAGE_PROPERTY_CLIENT_ACTIONS_JSON = "client_actions_json";
    public static final String MESSAGE_PROPERTY_ORIGINAL_DATE_SENT = "original_date_sent";
    public static final String MESSAGE_PROPERTY_AGENT = "agent";
    public static final String MESSAGE_PROPERTY_HINT_FOR_HOST = "hint_for_host";
    public static final String MESSAGE_PROPERTY_KIND = "kind";
    public static final String MESSAGE_PROPERTY_HOST_PHONE = "host_phone";
    public static final String MESSAGE_PROPERTY_HINT_FOR_CLIENT = "hint_for_client";
    public static final String MESSAGE_PROPERTY_INVOICE_URL = "invoice_url";
    public static final String MESSAGE_PROPERTY_HUMAN_STATE_NAME = "human_state_name";
    public static final String MESSAGE_PROPERTY_RESERVATION_ID = "reservation_id";
    public static final String MESSAGE_PROPERTY_CHECKOUT_PERIOD = "checkout_period";
    public static final String MESSAGE_PROPERTY_CHECKIN_PERIOD = "checkin_period";
    public static final String MESSAGE_PROPERTY_STATE = "state";
    /**
     * The list_ keys (location, currency, id) sit beside the reservation and period keys but are
     * separate names; list_id is a different key from reservation_id.
     */
    public static final String MESSAGE_PROPERTY_LIST_LOCATION = "list_location";
    public static final String MESSAGE_PROPERTY_TOTAL_VALUE = "total_value";
    public static final String MESSAGE_PROPERTY_AGENT_CODE = "agent_code";
    public static final String MESSAGE_PROPERTY_ERROR = "error";
    public static final String MESSAGE_PROPERTY_LIST_CURRENCY = "list_currency";
    public static final String MESSAGE_PROPERTY_CHECKOUT = "checkout";
    public static final String MESSAGE_PROPERTY_CHECKIN = "checkin";
    public static final String MESSAGE_PROPERTY_LIST_ID = "list_id";
    public static final String MESSAGE_PROPERTY_HOST_ID = "host_id";
    public static final String MESSAGE_PROPERTY_CLIENT_ID = "client_id";
    public static final String MESSAGE_PROPERTY_NEED_ACTION_FROM_CLIENT = "need_action_from_client";
    public static final String MESSAGE_PROPERTY_NEED_ACTION_FROM_HOST = "need_action_from_host";
    public static final String MESSAGE_PROPERTY_HINT_FOR_HOST_LINK = "hint_for_host_link";
    public static final String MESSAGE_PROPERTY_HINT_FOR_CLIENT_LINK = "hint_for_client_link";
    public static final String MESSAGE_PROPERTY_ACTION = "action";
    public static final String MESSAGE_PROPERTY_PERIOD = "period";
    public static final String MESSAGE_PROPERTY_GENERAL_ACTION = "general_action";
    /**
     * reservation_token is a separate key from reservation_id, so looking one up never returns the
     * value stored under the other.
     */
    public static final String MESSAGE_PROPERTY_RESERVATION_TOKEN = "reservation_token";
    public static final String MESSAGE_PROPERTY_HOST_SHARE_PAYMENT = "host_share_payment";
    public static final String MESSAGE_PROPERTY_FAKE = "fake";
    public static final String MESSAGE_PROPERTY_SYSTEM_ERROR = "system_error";
}
