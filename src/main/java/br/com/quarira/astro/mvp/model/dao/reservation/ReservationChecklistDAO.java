package br.com.quarira.astro.mvp.model.dao.reservation;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.models.ReservationChecklist;
import br.com.quarira.astro.mvp.exceptions.base.EmptyResultException;
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIParameterException;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data access for reservation checklists and for the board and leave state changes.
 */
public class ReservationChecklistDAO {

    public static final String API_ATTRIBUTE_RESERVATION_CHECKLIST = "reservation_checklist";

    /**
     * Retrieve the checklist from a reservation
     *
     * @param reservation
     */
    public ReservationChecklist getChecklistByReservation(Reservation reservation) {
        //Build the request URL
        String pathURL = QuariRaApplication.getPathURL(R.string.api_reservation_checklists);
        // The reservation must be non-null; its id is appended to the query string, e.g. id 7
        // gives "?reservation_id=7".
        pathURL += "?" + "reservation_id" + "=" + reservation.id;

        //Make the request
        JSONObject response = NetworkHelper.privateNetwork().GET(pathURL, new JSONObject());

        //Parse the response body from JSON to a list
        String checklistsArray = response.optJSONArray(API_ATTRIBUTE_RESERVATION_CHECKLIST).toString();
        Type listType = new TypeToken<ArrayList<ReservationChecklist>>() {
        }.getType();
        Gson gson = new Gson();
        List<ReservationChecklist> listReservationChecklist = gson.fromJson(checklistsArray, listType);

        // No checklist for the reservation raises EmptyResultException; when there are several,
        // only the first is returned.
        if (ListHelper.isEmpty(listReservationChecklist)) {
            throw new EmptyResultException();
        }

        //Get the first item of the parsed list
        return listReservationChecklist.get(0);
    }

    /**
     * Creates via POST to the collection; the reservation is identified only by reservation_id in
     * the body.
     */
    public void createNewChecklist(long reservationId, ReservationChecklist newChecklist) {
        //Build the resource URL
        String pathURL = QuariRaApplication.getPathURL(R.string.api_reservation_checklists);

        JSONObject params;

        try {
            //Generate the parameters JSON using the newCheckList element
            Gson gson = new Gson();
            String newChecklistJsonAsString = gson.toJson(newChecklist, ReservationChecklist.class);
            // reservation_id is added after serialization, so it replaces any checklist field with
            // that key.
            params = new JSONObject(newChecklistJsonAsString);

            //Add the information about the reservation
            params.put("reservation_id", reservationId);
        } catch (JSONException e) {
            throw new InvalidAPIParameterException();
        }

        //Make the request
        NetworkHelper.publicNetwork().POST(pathURL, params);
    }

    public void updateReservationChecklist(long reservationId, ReservationChecklist reservationChecklist) {
        //Build the resource URL
        String pathURL = QuariRaApplication.getPathURL(R.string.api_reservation_checklists);
        // The path uses the checklist's own id; reservationId goes only in the body.
        pathURL += "/" + reservationChecklist.id;

        JSONObject params;

        try {
            //Generate the parameters JSON using the checklist element
            Gson gson = new Gson();
            String checklistJSONAsString = gson.toJson(reservationChecklist, ReservationChecklist.class);
            params = new JSONObject(checklistJSONAsString);

            //Add the information about the reservation
            params.put("reservation_id", reservationId);
        } catch (JSONException e) {
            throw new InvalidAPIParameterException();
        }

        //Make the request
        NetworkHelper.publicNetwork().PATCH(pathURL, params);
    }

    /**
     * Board transition: the reservation id fills the path pattern and the body is an empty JSON
     * object.
     */
    public void updateToBoardingState(long reservationId) {
        //Build the resource URL
        String pathURL = QuariRaApplication.getPathURL(R.string.api_reservation_board);
        pathURL = String.format(pathURL, reservationId);

        //Build the parameters
        JSONObject params = new JSONObject();

        //Make the request
        NetworkHelper.privateNetwork().POST(pathURL, params);
    }

    /**
     * Leave transition, built the same way as boarding but on its own endpoint.
     */
    public void updateToDoneState(long reservationId) {
        //Build the resource URL
        String pathURL = QuariRaApplication.getPathURL(R.string.api_reservation_leave);
        pathURL = String.format(pathURL, reservationId);

        //Build the parameters
        JSONObject params = new JSONObject();

        //Make the request
        NetworkHelper.privateNetwork().POST(pathURL, params);
    }
}
