/*
 * Wraps the dog walking REST endpoints: each public method builds a JSONObject of parameters,
 * sends it with GET, POST or PATCH through NetworkHelper.privateNetwork() to a path from
 * QuariRaApplication.getPathURL, and maps the JSON reply into an entity with a new Gson. Walking
 * IDs are put into the path template with String.format, while query and body keys come from the
 * static constants. Private helpers supply the shared pieces: the current device time for status
 * changes, the default date filter, the one-day window for a walker's list, and the nested body
 * for creating walkings. JSON errors while building parameters are only printed, so the request
 * still goes out with whatever keys were set.
 */
package br.com.quarira.astro.mvp.model.dao.dog_walking;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingRequestSettingsResult;
import br.com.quarira.astro.mvp.entity.dog_walking.WalkerProfilePayload;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DogWalkingDAO {

  // REGULAR PARAMETERS
  private static String REASON_PARAM = "reason";

  public static String LIMIT_PARAM = "limit";
  public static String PAGE_PARAM = "page";
  public static String ORDER_PARAM = "order";
  public static String AS_WALKER_PARAM = "as_walker";
  public static String DOG_WALKING_PARAM = "dog_walking";

  public static String STATUS_PARAM = "status";
  public static String SCHEDULED_AT_PARAM = "scheduled_at";
  public static String SCHEDULED_AT_BEFORE_PARAM = "scheduled_at_before";
  public static String SCHEDULED_AT_AFTER_PARAM = "scheduled_at_after";

  public static String DEVICE_ON_THE_WAY_AT_PARAM = "device_on_the_way_at";
  public static String DEVICE_STARTED_AT_PARAM = "device_started_at";
  public static String DEVICE_FINISHED_AT_PARAM = "device_finished_at";

  /**
   * Comma-separated status list meant to be sent as one string; unlike WALKER_WALKING_STATUS it
   * leaves out finished and canceled.
   */
  public static String SCHEDULED_WALKING_STATUS = "pending,on_the_way,started,rescheduled";

  /**
   * Sent as the status filter by getWalkingsForWalker, so the walker's day list also includes
   * finished and canceled walkings.
   */
  public static String WALKER_WALKING_STATUS =
     "pending,on_the_way,started,finished,canceled,rescheduled";

  /**
   * Evaluates to "-scheduled_at"; both list queries pass it as the order value.
   */
  public static String LAST_WALKING_ORDER = "-" + SCHEDULED_AT_PARAM;

  public static String FINISHED_WALKING_STATUS = "finished";

  public static String STARTED_WALKING_STATUS = "started";

  /**
   * PATCHes the start endpoint for dogWalking.id with the device clock under device_started_at and
   * returns the walking as the server sends it back; only the id of the argument is read.
   */
  public DogWalking startWalking(DogWalking dogWalking) {

    JSONObject response = NetworkHelper.privateNetwork().PATCH(
       String.format(QuariRaApplication.getPathURL(R.string.api_dog_walking_start), dogWalking.id),
       buildCurrentDateParams(DEVICE_STARTED_AT_PARAM));

    return new Gson().fromJson(response.toString(), DogWalking.class);
  }

  /**
   * Builds a one-key body that maps param to the current device time, written as year-month-day
   * then 24-hour hours:minutes:seconds with no zone, so the server gets local clock time;
   * startWalking, stopWalking and onTheWay share it.
   */
  private JSONObject buildCurrentDateParams(String param) {

    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    JSONObject paramsJSON = new JSONObject();

    try {
      paramsJSON.put(param, simpleDateFormat.format(new Date()));
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return paramsJSON;
  }

  /**
   * Same flow as startWalking against the stop endpoint, stamping device_finished_at.
   */
  public DogWalking stopWalking(DogWalking dogWalking) {

    JSONObject response = NetworkHelper.privateNetwork().PATCH(
       String.format(QuariRaApplication.getPathURL(R.string.api_dog_walking_stop), dogWalking.id),
       buildCurrentDateParams(DEVICE_FINISHED_AT_PARAM));

    return new Gson().fromJson(response.toString(), DogWalking.class);

  }

  /**
   * Same flow against the on-the-way endpoint, stamping device_on_the_way_at.
   */
  public DogWalking onTheWay(DogWalking dogWalking) {

    JSONObject response = NetworkHelper.privateNetwork().PATCH(
       String.format(
          QuariRaApplication.getPathURL(R.string.api_dog_walking_on_the_way), dogWalking.id),
       buildCurrentDateParams(DEVICE_ON_THE_WAY_AT_PARAM));

    return new Gson().fromJson(response.toString(), DogWalking.class);

  }

  /**
   * Build the default GET filter.
   *
   * @return the default GET filter
   */
  private JSONObject buildGETFilters() {

    // Day precision only: the value is today's date on the device, with no time and no zone.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    JSONObject params = new JSONObject();

    try {
      params.put(SCHEDULED_AT_AFTER_PARAM, simpleDateFormat.format(new Date()));
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return params;
  }

  /**
   * Fetches one calendar day of the walker's walkings: it starts from the default filter, replaces
   * scheduled_at_after with that day's midnight, adds scheduled_at_before as the next midnight,
   * and adds the walker status list and the order.
   */
  public WalkerProfilePayload getWalkingsForWalker(Date date) {

    JSONObject params = buildGETFilters();
    ArrayList<String> dayLimits = getDayLimits(date);

    try {
      params.put(STATUS_PARAM, WALKER_WALKING_STATUS);
      // JSONObject.put replaces the existing key, so the date-only default from buildGETFilters
      // becomes the full start-of-day timestamp.
      params.put(SCHEDULED_AT_AFTER_PARAM, dayLimits.get(0));
      params.put(SCHEDULED_AT_BEFORE_PARAM, dayLimits.get(1));
      params.put(ORDER_PARAM, LAST_WALKING_ORDER);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    JSONObject walkingsObject =
       NetworkHelper.privateNetwork()
          .GET(QuariRaApplication.getPathURL(R.string.api_walker_dog_walkings), params);

    return new Gson().fromJson(walkingsObject.toString(), WalkerProfilePayload.class);
  }

  /**
   * Get the start of the given day and the start of the following day.
   *
   * @return ArrayList with two dates: the given day's start and the next day's start.
   */
  private ArrayList<String> getDayLimits(Date date) {

    // Timestamps carry milliseconds and the device's zone offset, so local midnight goes out
    // together with its offset.
    SimpleDateFormat simpleDateFormat =
       new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault());
    Calendar calendar = GregorianCalendar.getInstance();
    calendar.setTime(date);

    // Clears the time of day; the minimum of each of these Gregorian fields is 0, so a time of
    // 15:42:07.250 becomes 00:00:00.000 on the same day.
    calendar.set(Calendar.HOUR_OF_DAY, calendar.getMinimum(Calendar.HOUR_OF_DAY));
    calendar.set(Calendar.MINUTE, calendar.getMinimum(Calendar.MINUTE));
    calendar.set(Calendar.SECOND, calendar.getMinimum(Calendar.SECOND));
    calendar.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND));
    String startDate = simpleDateFormat.format(calendar.getTime());
    // add() rolls over month and year ends, so the end bound is the next day's midnight even on
    // the last day of a month.
    calendar.add(Calendar.DAY_OF_MONTH, 1);
    String endDate = simpleDateFormat.format(calendar.getTime());

    ArrayList<String> dates = new ArrayList<>();
    dates.add(startDate);
    dates.add(endDate);

    return dates;
  }

  /**
   * Lists walkings for the client or walker side. A null params is replaced by the default filter
   * for today; a non-null one is changed in place and gains as_walker and order, which overwrite
   * any values the caller set for those keys.
   */
  public WalkerProfilePayload getWalkings(boolean asWalker, JSONObject params) {

    JSONObject walkingsObject = null;
    if (params == null) params = buildGETFilters();

    try {
      params.put(AS_WALKER_PARAM, asWalker);
      params.put(ORDER_PARAM, LAST_WALKING_ORDER);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    walkingsObject = NetworkHelper.privateNetwork().GET(
       QuariRaApplication.getPathURL(R.string.api_dog_walkings), params);

    return new Gson().fromJson(walkingsObject.toString(), WalkerProfilePayload.class);
  }

  /**
   * Reads the request settings, sending an empty parameter object.
   */
  public DogWalkingRequestSettingsResult getRequestSettings() {

    JSONObject response;

    response = NetworkHelper.privateNetwork()
       .GET(QuariRaApplication.getPathURL(R.string.api_dog_walking_request_settings),
          new JSONObject());

    return new Gson().fromJson(response.toString(), DogWalkingRequestSettingsResult.class);
  }

  /**
   * Fetches one walking with as_walker as its only parameter; updateScheduledAt PATCHes the same
   * path template.
   */
  public DogWalking getWalking(Integer walkingID, boolean asWalker) {

    JSONObject response;
    JSONObject params = new JSONObject();

    try {
      params.put(AS_WALKER_PARAM, asWalker);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    response = NetworkHelper.privateNetwork()
       .GET(String.format(QuariRaApplication.getPathURL(R.string.api_dog_walking), walkingID),
          params);

    return new Gson().fromJson(response.toString(), DogWalking.class);
  }

  /**
   * Creates walkings for several schedule times in one POST to the multiples endpoint; the reply
   * is mapped to a single DogWalking.
   */
  public DogWalking createWalkings(DogWalking dogWalking, List<String> scheduleDateTimes) {

    JSONObject response = NetworkHelper.privateNetwork().POST(
       QuariRaApplication.getPathURL(R.string.api_dog_walking_multiples),
       walkingCreationParams(dogWalking, scheduleDateTimes));

    return new Gson().fromJson(response.toString(), DogWalking.class);
  }

  /**
   * Build the API parameters.
   *
   * @param dogWalking DogWalking Entity to create params.
   * @param scheduleDateTimes String dates to schedule walking.
   *
   * @return the API params.
   */
  private JSONObject walkingCreationParams(DogWalking dogWalking,
     List<String> scheduleDateTimes) {

    // params is assigned on the first line of the try, so the method never returns null; if
    // parsing the serialized entity fails, neither key is set.
    JSONObject params = null;

    try {
      params = new JSONObject();

      // Round-trips through Gson text so the entity is nested as a JSON object using Gson's field
      // names, rather than as an escaped string.
      String dogWalkingJSONString = new Gson().toJson(dogWalking);
      JSONObject dogWalkingJSON = new JSONObject(dogWalkingJSONString);
      params.put(DOG_WALKING_PARAM, dogWalkingJSON);

      // Each schedule string is sent as given, one array element each, under scheduled_at.
      params.put(SCHEDULED_AT_PARAM, new JSONArray(scheduleDateTimes));
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return params;
  }

  /**
   * Call API to cancel walking.
   *
   * @param walkingID Walking ID to cancel.
   * @param reason Reason for canceling the walking.
   *
   * @return Walking response.
   */
  public DogWalking cancelWalking(int walkingID, String reason) {

    JSONObject response;
    JSONObject params = new JSONObject();

    try {
      params.put(REASON_PARAM, reason);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // Client-side cancel endpoint; walkerCancelWalking builds the same body but targets the walker
    // endpoint.
    response = NetworkHelper.privateNetwork().PATCH(
       String.format(
          QuariRaApplication.getPathURL(R.string.api_client_cancel_dog_walking), walkingID),
       params);

    return new Gson().fromJson(response.toString(), DogWalking.class);
  }

  /**
   * Call API to cancel walking - as walker.
   *
   * @param walkingID Walking ID to cancel.
   * @param reason Reason for canceling the walking.
   *
   * @return Walking response.
   */
  public DogWalking walkerCancelWalking(int walkingID, String reason) {

    JSONObject response;
    JSONObject params = new JSONObject();

    try {
      params.put(REASON_PARAM, reason);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    response = NetworkHelper.privateNetwork().PATCH(
       String.format(
          QuariRaApplication.getPathURL(R.string.api_walker_cancel_dog_walking),
          walkingID),
       params);

    return new Gson().fromJson(response.toString(), DogWalking.class);
  }

  /**
   * Reschedules from the client side by PATCHing scheduled_at on the path getWalking reads; the
   * date string is passed through unchanged, so the caller decides its format.
   */
  public DogWalking updateScheduledAt(int walkingID, String date) {

    JSONObject response;
    JSONObject params = new JSONObject();

    try {
      params.put(SCHEDULED_AT_PARAM, date);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    response = NetworkHelper.privateNetwork().PATCH(
       String.format(QuariRaApplication.getPathURL(R.string.api_dog_walking), walkingID), params);

    return new Gson().fromJson(response.toString(), DogWalking.class);
  }

  /**
   * Walker-side version of updateScheduledAt: same body, walker walking path.
   */
  public DogWalking walkerUpdateScheduledAt(int walkingID, String date) {

    JSONObject response;
    JSONObject params = new JSONObject();

    try {
      params.put(SCHEDULED_AT_PARAM, date);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    response = NetworkHelper.privateNetwork().PATCH(
       String.format(QuariRaApplication.getPathURL(R.string.api_walker_dog_walking), walkingID), params);

    return new Gson().fromJson(response.toString(), DogWalking.class);

  }
}
