/*
 * Shows the confirmation screen after a reservation payment by picking one message configuration
 * from a JSON asset, based on the reservation state, the payment method kind and whether a bank
 * slip can be paid. onCreateView wires the views and logs the purchase. It then parses the asset
 * into a map of SuccessType entries, chooses one entry and fills the text, buttons and timeline
 * image from it. Reservation and payment data are read from the hosting ReservationActivity, so
 * the fragment only works attached to that activity. Failures in reading, parsing or filling are
 * printed and replaced with defaults rather than thrown.
 */
package br.com.quarira.astro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.helpers.assets.PaymentAssetsHelper;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.models.Payment;
import br.com.quarira.astro.models.Reservation;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentSuccessFragment extends BaseFragment {

    /**
     * Keys of the asset's top-level object: the reservation-* entries are chosen for the requested
     * state and the custom-* entries for the invoiced and paid states.
     */
    public static final String MESSAGES_JSON_KEY_RESERVATION_CARTAO = "reservation-cartao";
    public static final String MESSAGES_JSON_KEY_RESERVATION_ULTIMAHORA = "reservation-ultimahora";
    public static final String MESSAGES_JSON_KEY_RESERVATION_BOLETO = "reservation-boleto";
    public static final String MESSAGES_JSON_KEY_CUSTOM_CARTAO = "custom-cartao";
    public static final String MESSAGES_JSON_KEY_CUSTOM_ULTIMAHORA = "custom-ultimahora";
    public static final String MESSAGES_JSON_KEY_CUSTOM_BOLETO = "custom-boleto";

    /**
     * Compared against Reservation.state; any other state keeps the default entry.
     */
    public static final String API_STATUS_PAID = "paid";
    public static final String API_STATUS_INVOICED = "invoiced";
    public static final String API_STATUS_REQUESTED = "requested";

    private Button mBtnAction;
    private Button mBtnExit;
    private TextView mTxtMessage;
    private ImageView mImgCongratulations;
    private ImageView mImgTimeline;

    public PaymentSuccessFragment() {
    }

    public static PaymentSuccessFragment newInstance() {
        return new PaymentSuccessFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_payment_success, container, false);

        mBtnExit = (Button) view.findViewById(R.id.exit_button);
        mBtnAction = (Button) view.findViewById(R.id.action_button);
        // Exit closes the whole hosting activity, not just this fragment.
        mBtnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mTxtMessage = (TextView) view.findViewById(R.id.payment_success_message_textview);
        mImgCongratulations = (ImageView) view.findViewById(R.id.payment_success_congratulations_imageview);
        mImgTimeline = (ImageView) view.findViewById(R.id.payment_success_timeline_imageview);

        ((ReservationActivity) getActivity()).setActionBarTitle(getString(R.string.success_reservation));

        // Loga evento no facebook
        Reservation reservation = ((ReservationActivity) getActivity()).reservation;
        // The purchase is logged each time this view is created, and only when the activity holds
        // a reservation.
        if (reservation != null)
            HostList.logFacebookPurchase(reservation.list_id, reservation.invoice_value);

        // If the asset cannot be read or parsed, a null object reaches the parser, whose keys()
        // call throws and is caught, giving an empty map; the default is then null and fillInfo
        // fails at once, leaving the layout's own texts.
        HashMap<String, SuccessType> types = generateSuccessTypesFromJSON(loadTypesJSONFromAsset());
        // reservation-boleto is the fallback for unknown states, unknown payment kinds and lookup
        // failures.
        SuccessType defaultOption = types.get(MESSAGES_JSON_KEY_RESERVATION_BOLETO);
        SuccessType option = getCurrentOption(types, defaultOption, getReservationState(), getPaymentMethodKind(), canPayWithBankSlip());
        fillInfo(option);
        removeBackButtonToolbar();

        return view;
    }

    /**
     * A null state returns the default unchanged, while a failed lookup gives "" and falls through
     * to no match; any Throwable during selection, such as a null payment kind, also keeps the
     * default.
     */
    private SuccessType getCurrentOption(HashMap<String, SuccessType> types, SuccessType defaultOption, String reservationState, String payment_method_kind, boolean canPayWithBankSlip) {
        SuccessType option = defaultOption;
        if (reservationState == null) {
            return option;
        }
        try {
            option = getSuccessTypeToCurrentStatus(types, option, reservationState, payment_method_kind, canPayWithBankSlip);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return option;
    }

    private SuccessType getSuccessTypeToCurrentStatus(HashMap<String, SuccessType> types, SuccessType option, String reservationState, String payment_method_kind, boolean canPayWithBankSlip) {
        // Example: state "invoiced" with a payable bank slip resolves to custom-boleto, whatever
        // the payment kind.
        if (reservationState.equals(API_STATUS_REQUESTED)) {
            option = getSuccessTypeToRequestedStatus(types, option, payment_method_kind, canPayWithBankSlip);
        } else if (reservationState.equals(API_STATUS_INVOICED)) {
            option = getSuccessTypeToInvoicedStatus(types, canPayWithBankSlip);
        } else if (reservationState.equals(API_STATUS_PAID)) {
            option = getSuccessTypeToPaidStatus(types);
        }
        return option;
    }

    /**
     * For a bank slip, the entry depends on whether it can still be paid; a credit card always
     * maps to reservation-cartao; any other kind keeps the incoming option. A key absent from the
     * asset yields null here.
     */
    private SuccessType getSuccessTypeToRequestedStatus(HashMap<String, SuccessType> types, SuccessType option, String payment_method_kind, boolean canPayWithBankSlip) {
        if (payment_method_kind.equals("iugu_bank_slip")) {
            if (canPayWithBankSlip) {
                option = types.get(MESSAGES_JSON_KEY_RESERVATION_BOLETO);
            } else {
                option = types.get(MESSAGES_JSON_KEY_RESERVATION_ULTIMAHORA);
            }
        } else if (payment_method_kind.equals("iugu_credit_card")) {
            option = types.get(MESSAGES_JSON_KEY_RESERVATION_CARTAO);
        }
        return option;
    }

    /**
     * The payment kind is ignored for invoiced reservations.
     */
    private SuccessType getSuccessTypeToInvoicedStatus(HashMap<String, SuccessType> types, boolean canPayWithBankSlip) {
        if (canPayWithBankSlip) {
            return types.get(MESSAGES_JSON_KEY_CUSTOM_BOLETO);
        } else {
            return types.get(MESSAGES_JSON_KEY_CUSTOM_ULTIMAHORA);
        }
    }

    private SuccessType getSuccessTypeToPaidStatus(HashMap<String, SuccessType> types) {
        return types.get(MESSAGES_JSON_KEY_CUSTOM_CARTAO);
    }

    /**
     * An exception here, for example when the activity holds no reservation, turns into "", which
     * matches no status; a null state field instead reaches the null branch of getCurrentOption.
     */
    private String getReservationState() {
        String ret;
        try {
            ret = getReservation().state;
        } catch (Throwable e) {
            e.printStackTrace();
            ret = "";
        }
        return ret;
    }

    private String getPaymentMethodKind() {
        String ret;
        try {
            ret = getPayment().payment_method_kind;
        } catch (Throwable e) {
            e.printStackTrace();
            ret = "";
        }
        return ret;
    }

    /**
     * A failure counts as false, which sends invoiced reservations to custom-ultimahora and
     * requested bank slips to reservation-ultimahora.
     */
    private boolean canPayWithBankSlip(){
        boolean ret;
        try{
            ret = getReservation().can_pay_with_bank_slip;
        } catch (Throwable e) {
            e.printStackTrace();
            ret = false;
        }
        return ret;
    }

    /**
     * The cast throws if the fragment is hosted by another activity type, and getActivity() is
     * null when detached.
     */
    public Reservation getReservation() {
        return ((ReservationActivity) getActivity()).reservation;
    }

    public Payment getPayment() {
        return ((ReservationActivity) getActivity()).payment;
    }

    /**
     * When textHostName is set, text is used as a format string with the host name as its
     * argument. Views are only ever made visible here, never hidden, so the layout's initial
     * visibility holds otherwise. An exception at any step skips every later step, so a missing
     * host leaves the exit text and timeline unset.
     */
    private void fillInfo(SuccessType option) {
        try {
            String message = option.text;
            if (option.textHostName) {
                message = String.format(message, getReservation().host.getName());
            }
            mTxtMessage.setText(message);

            if (option.hasCongratulation) {
                mImgCongratulations.setVisibility(View.VISIBLE);
            }

            mBtnExit.setText(option.exitButton);

            if (option.hasAction) {
                mBtnAction.setVisibility(View.VISIBLE);

                // The action opens the reservation's invoice URL and then closes the activity.
                mBtnAction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((ReservationActivity) getActivity()).openLink(getReservation().invoice_url);
                        getActivity().finish();
                    }
                });
            }

            // The drawable is looked up by name at runtime, "img_" followed by the entry's
            // timeline value; getIdentifier returns 0 when no such drawable exists.
            int imgResId = getResources().getIdentifier("img_" + option.timeline, "drawable", getActivity().getPackageName());
            mImgTimeline.setImageResource(imgResId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private JSONObject loadTypesJSONFromAsset() {
        JSONObject obj;
        try {
            // The buffer is sized from available() and filled by a single read, then decoded as
            // UTF-8. An IO error or malformed JSON yields null.
            InputStream is = getActivity().getAssets().open(PaymentAssetsHelper.getPaymentSuccessJson());
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer, "UTF-8");
            obj = new JSONObject(json);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } catch (JSONException ex) {
            ex.printStackTrace();
            obj = null;
        }

        return obj;
    }

    /**
     * Entries whose value is not a JSON object are skipped. Gson maps fields by name, so missing
     * booleans stay false and missing strings stay null.
     */
    private HashMap<String, SuccessType> generateSuccessTypesFromJSON(JSONObject types) {
        HashMap<String, SuccessType> ret = new HashMap<>();
        try {
            Iterator<String> keys = types.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject jsonObj = types.optJSONObject(key);
                if (jsonObj != null) {
                    SuccessType obj = new Gson().fromJson(jsonObj.toString(), SuccessType.class);
                    ret.put(key, obj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Message configuration for one outcome, filled by Gson from one asset entry whose keys match
     * these field names.
     */
    class SuccessType {
        public String text;
        public boolean textHostName;
        public String exitButton;
        public boolean hasAction;
        public String timeline;
        public boolean hasCongratulation;
    }

    /**
     * The toolbar home item finishes the activity, and every item is reported as handled by
     * returning true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            getActivity().finish();
        }
        return true;

    }

    /**
     * Hides the up arrow so the toolbar offers no way back into the payment flow; called at the
     * end of onCreateView.
     */
    public void removeBackButtonToolbar() {
        ((ReservationActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

}
