/*
 * Posts a first contact with a host list to the remote API, and separately checks a stay for
 * warnings. createReservationWithMessage puts check-in, check-out, message, pre-approval, pet ids,
 * check-in and check-out periods and a fixed test_version marker under a reservation object. It
 * posts this to the list's reservations path and maps the returned reservation with Gson. An HTTP
 * error becomes an InvalidAPIResultException carrying the error body parsed as DaoErrorEntity.
 * checkWarnings sends the list id, dates and pet ids to the warnings endpoint and maps the whole
 * response to Warning.
 */
package br.com.quarira.astro.mvp.model.dao.message;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.mvp.entity.base.DaoErrorEntity;
import br.com.quarira.astro.mvp.entity.reservation.Warning;
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIResultException;
import br.com.quarira.astro.mvp.exceptions.network.NetworkHttpException;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PreContactDAO {

    /**
     * Fixed value sent under test_version with each reservation created here.
     */
    private static final String API_TEST_VERSION_CONTACT_VALUE = "contact_v3";
    private static final String API_ATTRIBUTE_MESSAGE_BODY = "message_body";
    private static final String API_ATTRIBUTE_RESERVATION = "reservation";
    private static final String API_ATTRIBUTE_CHECKIN = "checkin";
    private static final String API_ATTRIBUTE_CHECKOUT = "checkout";
    private static final String API_ATTRIBUTE_PRE_HOSTING = "pre_hosting";
    private static final String API_ATTRIBUTE_PETS = "pet_ids";
    private static final String API_ATTRIBUTE_CONTACT = "test_version";
    private static final String API_ATTRIBUTE_CHECKIN_PERIOD = "checkin_period";
    private static final String API_ATTRIBUTE_CHECKOUT_PERIOD = "checkout_period";

    /**
     * Only the warnings request names the list in the body; the reservation request puts the list
     * id in the path instead.
     */
    private static final String API_ATTRIBUTE_LIST_ID = "list_id";

    public PreContactDAO() {
    }

    public Reservation createReservationWithMessage(HostList hostList, Calendar checkin, Calendar checkout, boolean isPreApproved, ArrayList<Pet> pets, String message, Integer checkinItem, Integer checkoutItem) {

        JSONObject jsonParameters = buildParametersToCreateReservationWithMessage(checkin, checkout, isPreApproved, pets, message, checkinItem, checkoutItem);

        // The list id fills the placeholder of the reservations path template.
        String path = String.format(QuariRaApplication.getPathURL(R.string.api_list_reservations), hostList.id);

        Reservation preContact = null;

        try {
            preContact = callCreateReservationWithMessage(jsonParameters, path);
        } catch (NetworkHttpException exception) {
            DaoErrorEntity daoError = buildDaoError(exception.getResponseBody());

            throw new InvalidAPIResultException(daoError);
        }

        return preContact;
    }

    private JSONObject buildParametersToCreateReservationWithMessage(Calendar checkin, Calendar checkout, boolean isPreApproved, ArrayList<Pet> pets, String message, Integer checkinItem, Integer checkoutItem) {
        JSONObject parameters = new JSONObject();

        JSONObject reservationJson = new JSONObject();

        // The pattern gives date, time and a numeric zone offset such as -0300, in the device's
        // default time zone and locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");

        try {
            reservationJson.put(API_ATTRIBUTE_CHECKIN, dateFormat.format(checkin.getTime()));
            reservationJson.put(API_ATTRIBUTE_CHECKOUT, dateFormat.format(checkout.getTime()));
            reservationJson.put(API_ATTRIBUTE_MESSAGE_BODY, message);
            reservationJson.put(API_ATTRIBUTE_PRE_HOSTING, isPreApproved);
            reservationJson.put(API_ATTRIBUTE_PETS, buildIdsList(pets));
            reservationJson.put(API_ATTRIBUTE_CONTACT, API_TEST_VERSION_CONTACT_VALUE);

            // The periods are boxed Integers. In org.json, putting a null removes the key, so a
            // missing period is left out of the request.
            reservationJson.put(API_ATTRIBUTE_CHECKIN_PERIOD, checkinItem);
            reservationJson.put(API_ATTRIBUTE_CHECKOUT_PERIOD, checkoutItem);

            parameters.put(API_ATTRIBUTE_RESERVATION, reservationJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return parameters;
    }

    private Reservation callCreateReservationWithMessage(JSONObject parameters, String path) {
        JSONObject response = NetworkHelper.privateNetwork().POST(path, parameters);

        Reservation reservation = null;

        try {
            // getJSONObject throws when the response has no reservation object. That case is
            // printed and null is returned.
            JSONObject reservationJSON = response.getJSONObject(API_ATTRIBUTE_RESERVATION);

            reservation = new Gson().fromJson(reservationJSON.toString(), Reservation.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return reservation;
    }

    private DaoErrorEntity buildDaoError(String responseBody) {
        DaoErrorEntity daoError = null;

        try {
            // Any failure while parsing the error body, including malformed JSON, leaves daoError
            // null instead of throwing.
            daoError = new Gson().fromJson(responseBody, DaoErrorEntity.class);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        return daoError;
    }

    private JSONArray buildIdsList(ArrayList<Pet> pets) {
        JSONArray petsJson = new JSONArray();

        // Only the pet ids are sent, in list order; an empty list gives an empty array.
        for (Pet pet : pets)
            petsJson.put(pet.getId());

        return petsJson;
    }

    public Warning checkWarnings(HostList hostList, Calendar checkin, Calendar checkout, ArrayList<Pet> pets) {
        JSONObject parameters = buildParametersForWarnings(hostList, checkin, checkout, pets);

        String path = QuariRaApplication.getPathURL(R.string.api_warnings);

        JSONObject response = NetworkHelper.privateNetwork().POST(path, parameters);

        // The full response object, not a nested key, is mapped to Warning.
        return new Gson().fromJson(response.toString(), Warning.class);
    }

    private JSONObject buildParametersForWarnings(HostList hostList, Calendar checkin, Calendar checkout, ArrayList<Pet> pets) {
        JSONObject parameters = new JSONObject();

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");

        try {
            parameters.put(API_ATTRIBUTE_LIST_ID, hostList.id);
            parameters.put(API_ATTRIBUTE_CHECKIN, dateFormat.format(checkin.getTime()));
            parameters.put(API_ATTRIBUTE_CHECKOUT, dateFormat.format(checkout.getTime()));
            parameters.put(API_ATTRIBUTE_PETS, buildIdsList(pets));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return parameters;
    }
}
