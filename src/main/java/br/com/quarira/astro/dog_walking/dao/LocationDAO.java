/*
 * Uploads a batch of recorded user locations in one POST. Gson serializes each UserLocation into a
 * JSON object, and these are collected into an array under locations and sent with a
 * device_sync_at timestamp. Here a JSON failure throws a RuntimeException instead of only being
 * logged, and the server's reply is not read.
 */
package br.com.quarira.astro.dog_walking.dao;

import android.support.annotation.NonNull;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.models.UserLocation;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationDAO {

    public static final String API_KEY_LOCATIONS = "locations";
    public static final String API_KEY_SYNC_AT = "device_sync_at";

    /**
     * An empty list still posts, with an empty locations array.
     */
    public void sendLocations(List<UserLocation> locations) {

        JSONArray array = new JSONArray();
        for (UserLocation location : locations) {
            array.put(buildLocationParameters(location));
        }

        String path = QuariRaApplication.getPathURL(R.string.api_user_locations);

        JSONObject parameters = new JSONObject();
        // Produces a weekday, day, month name, year, time and numeric zone offset such as +0000.
        // The day and month names follow the default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z");

        try {
            parameters.put(API_KEY_LOCATIONS, array);
            parameters.put(API_KEY_SYNC_AT, dateFormat.format(new Date()));
        } catch (JSONException e) {
            throw new RuntimeException("invalid parameters");
        }

        NetworkHelper.privateNetwork().POST(path, parameters);
    }

    @NonNull
    private JSONObject buildLocationParameters(UserLocation location) {
        try {
            return new JSONObject(new Gson().toJson(location, UserLocation.class));
        } catch (JSONException e) {
            throw new RuntimeException("invalid parameters");
        }

    }
}
