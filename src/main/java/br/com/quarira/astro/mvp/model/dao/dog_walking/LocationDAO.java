/*
 * Uploads batches of device locations: sendLocations builds one parameter object and POSTs that
 * same object first to the app API path and then to the maps API path. The body holds every
 * location serialized by Gson, the device sync time and, when a session user is logged in, that
 * user's id. Unlike the other dog walking DAOs, a JSON error here throws a RuntimeException
 * instead of only being printed.
 */
package br.com.quarira.astro.mvp.model.dao.dog_walking;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.models.Session;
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
  public static final String API_KEY_USER_ID = "user_id";
  public static final String API_KEY_SYNC_AT = "device_sync_at";

  public void sendLocations(List<UserLocation> locations) {
    JSONObject params = bunchOfLocationsParameters(locations);
    // The two posts run one after the other; if the first throws, the second is never made.
    sendLocationsToScooby(params);
    sendLocationsToGoofy(params);
  }

  private void sendLocationsToScooby(JSONObject params) {
    String url = QuariRaApplication.getPathURL(R.string.api_user_locations);
    NetworkHelper.privateNetwork().POST(url, params);
  }

  private void sendLocationsToGoofy(JSONObject params) {
    String url = QuariRaApplication.getMapsPathURL(R.string.maps_api_user_locations);
    NetworkHelper.privateNetwork().POST(url, params);
  }

  private JSONObject bunchOfLocationsParameters(List<UserLocation> locations) {
    JSONArray allLocations = new JSONArray();

    for (UserLocation location : locations) {
      JSONObject locationParams = buildLocationParameters(location);
      allLocations.put(locationParams);
    }

    JSONObject paramsJSON = new JSONObject();
    // Uses the default locale implicitly; the timestamp includes milliseconds and the zone offset.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    try {
      paramsJSON.put(API_KEY_LOCATIONS, allLocations);
      paramsJSON.put(API_KEY_SYNC_AT, simpleDateFormat.format(new Date()));

      // When no user is logged in, the key is left out rather than sent as null.
      if (Session.getInstance().isUserLogged()) {
        paramsJSON.put(API_KEY_USER_ID, Session.getUserInstance().getId());
      }

    } catch (JSONException e) {
      throw new RuntimeException("invalid parameters");
    }
    return paramsJSON;
  }

  private JSONObject buildLocationParameters(UserLocation userLocation) {
    JSONObject userLocationJSON;
    try {
      // Serializes with Gson's field names and reparses so each location goes into the array as a
      // JSON object.
      String userLocationJsonString = new Gson().toJson(userLocation, UserLocation.class);
      userLocationJSON = new JSONObject(userLocationJsonString);
    } catch (JSONException e) {
      throw new RuntimeException("invalid parameters");
    }
    return userLocationJSON;
  }
}
