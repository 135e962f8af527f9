/*
 * Client for walking sessions: starting and stopping a walk, listing walks and fetching one. Start
 * and stop both PATCH the walk's endpoint with a device timestamp from buildCurrentDateParams, and
 * differ only in the key and path. Listing adds a default date filter when the caller passes no
 * parameters. Both read calls add the as_walker flag, and all replies are decoded by Gson into
 * DogWalking or WalkerProfilePayload.
 */
package br.com.quarira.astro.dog_walking.dao;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.dog_walking.models.WalkerProfilePayload;
import br.com.quarira.astro.helpers.NetworkHelper;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class DogWalkingDAO {
    /**
     * Only the id of the argument is used; the returned walk is the one decoded from the server's
     * reply.
     */
    public DogWalking startWalking(DogWalking walking) {
        String path = QuariRaApplication.getPathURL(R.string.api_dog_walking_start);
        JSONObject parameters = buildCurrentDateParams(true);

        JSONObject jsonResult = NetworkHelper.privateNetwork().PATCH(String.format(path, walking.id), parameters);
        DogWalking result = new Gson().fromJson(jsonResult.toString(), DogWalking.class);

        return result;
    }

    /**
     * Picks device_started_at when started is true and device_finished_at otherwise. It stores the
     * device's current local time as year-month-day hour:minute:second on a 24-hour clock, with no
     * zone offset.
     */
    private JSONObject buildCurrentDateParams(boolean started) {
        String key = started? "device_started_at" : "device_finished_at";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        JSONObject parameters = new JSONObject();
        try {
            parameters.put(key, dateFormat.format(new Date()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return parameters;
    }

    public DogWalking stopWalking(DogWalking walking) {
        String path = QuariRaApplication.getPathURL(R.string.api_dog_walking_stop);
        JSONObject parameters = buildCurrentDateParams(false);

        JSONObject jsonResult = NetworkHelper.privateNetwork().PATCH(String.format(path, walking.id), parameters);
        DogWalking result = new Gson().fromJson(jsonResult.toString(), DogWalking.class);

        return result;
    }

    // Default filters: only walkings scheduled from today on
    private static JSONObject buildGETFilters() {

        // Only the day part is sent; the time of day is dropped.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("scheduled_at_after", dateFormat.format(new Date()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Instance shortcut that lists walks as walker, using the default date filter.
     */
    public WalkerProfilePayload getWalkings() {
        return getWalkings(true, null);
    }

    public static WalkerProfilePayload getWalkings(boolean isWalker, JSONObject parameters) {
        String path = QuariRaApplication.getPathURL(R.string.api_dog_walkings);

        // Caller-supplied parameters replace the default filter entirely, so a caller that wants
        // the date bound must add it itself. as_walker is then added into the caller's own object.
        if (parameters == null) {
            parameters = buildGETFilters();
        }

        try {
            parameters.put("as_walker", isWalker);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject result = NetworkHelper.privateNetwork().GET(path, parameters);

        WalkerProfilePayload walkerProfilePayload = new Gson().fromJson(result.toString(), WalkerProfilePayload.class);

        return walkerProfilePayload;
    }

    /**
     * Sends the same as_walker flag as the list call, with the id formatted into the single-walk
     * path.
     */
    public static DogWalking getWalking(Integer id, boolean isWalker) {
        String path = QuariRaApplication.getPathURL(R.string.api_dog_walking);
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("as_walker", isWalker);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject result = NetworkHelper.privateNetwork().GET(String.format(path, id),  parameters);

        DogWalking walking = new Gson().fromJson(result.toString(), DogWalking.class);

        return walking;
    }
}
