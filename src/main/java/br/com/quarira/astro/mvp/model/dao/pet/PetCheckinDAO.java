/*
 * Creates, updates and looks up pet check-in records through the public network helper. Create and
 * update share two builders: one picks the URL, adding "/id" when the check-in already has a
 * positive id, and one makes the body from the Gson form of the check-in plus pet_id and
 * last_step. The two lookups filter by pet, or by pet and reservation, parse the "pet_checkins"
 * array and return its first element, throwing EmptyResultException when it is empty.
 */
package br.com.quarira.astro.mvp.model.dao.pet;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.models.PetCheckin;
import br.com.quarira.astro.mvp.exceptions.base.EmptyResultException;
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIParameterException;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PetCheckinDAO {

    public static final String API_ATTRIBUTE_PET_CHECKIN = "pet_checkins";

    public static final String API_ATTRIBUTE_PET_ID = "pet_id";
    public static final String API_ATTRIBUTE_LAST_STEP = "last_step";

    /**
     * The POST goes to the bare collection path only when the check-in's id is zero or below,
     * since the URL builder appends any positive id.
     */
    public void createPetCheckin(PetCheckin petCheckin, long petID, boolean lastStep) {
        String PATH_URL = buildCreateUpdatePetCheckinURL(petCheckin);

        JSONObject params = buildCreateUpdatePetCheckinParameters(petCheckin, petID, lastStep);

        NetworkHelper.publicNetwork().POST(PATH_URL, params);
    }

    /**
     * The PATCH reaches a single record only when the check-in carries a positive id; otherwise it
     * targets the collection path.
     */
    public void updatePetCheckin(PetCheckin petCheckin, long petID, boolean lastStep) {
        String PATH_URL = buildCreateUpdatePetCheckinURL(petCheckin);

        JSONObject params = buildCreateUpdatePetCheckinParameters(petCheckin, petID, lastStep);

        NetworkHelper.publicNetwork().PATCH(PATH_URL, params);
    }

    /**
     * Retrieve the checkin by the pet ID
     * @param petID
     */
    public PetCheckin getPetCheckinByPet(long petID) {
        //Build the request URL
        String pathURL = QuariRaApplication.getPathURL(R.string.api_pet_checkin);
        // For petID 42 the query becomes "?pet_id=42".
        pathURL += "?" + API_ATTRIBUTE_PET_ID + "=" + petID;

        //Make the request
        JSONObject response = NetworkHelper.publicNetwork().GET(pathURL, new JSONObject());

        //Parse the response body from JSON to a list
        String petCheckinsArray = response.optJSONArray(API_ATTRIBUTE_PET_CHECKIN).toString();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // PetCheckin objects instead of plain maps.
        Type listType = new TypeToken<ArrayList<PetCheckin>>() {
        }.getType();
        Gson gson = new Gson();
        List<PetCheckin> listPetCheckin = gson.fromJson(petCheckinsArray, listType);

        // When several check-ins match, only the first is returned and the rest are dropped.
        if (ListHelper.isEmpty(listPetCheckin)) {
            throw new EmptyResultException();
        }

        //Get the first item of the parsed list
        return listPetCheckin.get(0);
    }

    public PetCheckin getPetCheckinByPetAndReservation(long petID, long reservationID) {
        //Build the request URL
        String pathURL = QuariRaApplication.getPathURL(R.string.api_pet_checkin);
        // For petID 42 and reservationID 7 the query becomes "?pet_id=42&reservation_id=7".
        pathURL += "?" + API_ATTRIBUTE_PET_ID + "=" + petID + "&" + "reservation_id" + "=" + reservationID;

        //Make the request
        JSONObject response = NetworkHelper.publicNetwork().GET(pathURL, new JSONObject());

        //Parse the response body from JSON to a list
        String petCheckinsArray = response.optJSONArray(API_ATTRIBUTE_PET_CHECKIN).toString();
        Type listType = new TypeToken<ArrayList<PetCheckin>>() {
        }.getType();
        Gson gson = new Gson();
        List<PetCheckin> listPetCheckin = gson.fromJson(petCheckinsArray, listType);

        if (ListHelper.isEmpty(listPetCheckin)) {
            throw new EmptyResultException();
        }

        //Get the first item of the parsed list
        return listPetCheckin.get(0);
    }

    private String buildCreateUpdatePetCheckinURL(PetCheckin petCheckin) {
        String path = QuariRaApplication.getPathURL(R.string.api_pet_checkin);

        // An id of 15 gives ".../15"; an id of 0 leaves the base path.
        if (petCheckin.id > 0) {
            path += "/" + petCheckin.id;
        }

        return path;
    }

    private JSONObject buildCreateUpdatePetCheckinParameters(PetCheckin petCheckin, long petID, boolean lastStep) {
        try {
            //Generate the parameters JSON using the petCheckin element
            Gson gson = new Gson();
            String petCheckinJsonAsString = gson.toJson(petCheckin, PetCheckin.class);
            // The Gson string is parsed back into a JSONObject so the extra keys below can be
            // added.
            JSONObject params = new JSONObject(petCheckinJsonAsString);

            //Add the information about the owner and the process status
            params.put(API_ATTRIBUTE_PET_ID, petID);
            // These keys are put after serialisation, so they replace any same-named keys that
            // came from the check-in.
            params.put(API_ATTRIBUTE_LAST_STEP, lastStep);

            return params;
        } catch (JSONException e) {
            // Any JSON failure is rethrown as InvalidAPIParameterException, so no partial body is
            // ever returned.
            throw new InvalidAPIParameterException();
        }
    }
}
