/*
 * Wraps the backend's reservation endpoints: fetching one reservation or a user's list, creating
 * and updating reservations, and the accept, approve, refuse and cancel actions. Most public
 * methods resolve a path from string resources, put ids into it with String.format, and build a
 * nested JSONObject body in a private builder. They send it through NetworkHelper.privateNetwork()
 * and, where a result is needed, map the response with a fresh Gson. The cancellation lookups go
 * through the Retrofit Service built from BaseDAO's Retrofit instead. Create and update turn HTTP
 * failures into InvalidAPIResultException carrying the server's parsed error.
 */
package br.com.quarira.astro.mvp.model.dao.reservation;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.mvp.entity.base.DaoErrorEntity;
import br.com.quarira.astro.mvp.entity.base.Product;
import br.com.quarira.astro.mvp.entity.base.Reason;
import br.com.quarira.astro.mvp.entity.inbox.CancelReservationParams;
import br.com.quarira.astro.mvp.entity.inbox.CancellationReasonsResult;
import br.com.quarira.astro.mvp.entity.reservation.BoardingCancellationSummaryResult;
import br.com.quarira.astro.mvp.entity.reservation.CancellationInfoResult;
import br.com.quarira.astro.mvp.entity.reservation.ReservationResult;
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIResultException;
import br.com.quarira.astro.mvp.exceptions.network.NetworkHttpException;
import br.com.quarira.astro.mvp.helpers.DAOHelper;
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class ReservationDAO extends BaseDAO {

    /**
     * Key for the reservation id inside the create and update payload.
     */
    public static final String API_PARAMETER_KEY_ID = "id";

    public static final String API_PARAMETER_KEY_CHECKIN = "checkin";
    public static final String API_PARAMETER_KEY_CHECKOUT = "checkout";
    public static final String API_PARAMETER_KEY_CHECKIN_PERIOD = "checkin_period";
    public static final String API_PARAMETER_KEY_CHECKOUT_PERIOD = "checkout_period";
    public static final String API_PARAMETER_KEY_MESSAGE_BODY = "message_body";
    public static final String API_PARAMETER_KEY_PET_IDS = "pet_ids";
    /**
     * Key that carries Reason.id inside the refusal payload.
     */
    public static final String API_PARAMETER_KEY_REJECT_REASON_ID = "reason";
    public static final String API_PARAMETER_KEY_REJECT_REASON_OTHER = "other";
    public static final String API_PARAMETER_KEY_REJECT_REASON = "reject_reason";
    public static final String API_PARAMETER_KEY_USER_ID = "user_id";
    public static final String API_PARAMETER_KEY_STATE = "state";
    public static final String API_PARAMETER_KEY_ORDER = "order";
    public static final String API_PARAMETER_KEY_LIMIT = "limit";

    public static final String API_PARAMETER_NEGOTIATION = "negotiation";
    public static final String API_PARAMETER_PRODUCT_ID = "product_id";
    public static final String API_PARAMETER_PRODUCT_TYPE = "product_type";
    public static final String API_PARAMETER_HOST_APPROVE = "host_approve";

    public static final String STATE_SETTLED = "settled";
    public static final String ORDER_BY_CHECKOUT_DESC = "-checkout";
    /**
     * Sent as the order value by buildUserOrderByCheckinDateParameter.
     */
    public static final String ORDER_BY_CHECKIN_DATE_DESC = "-checkin";

    /**
     * Wrapper key: create and update bodies nest the reservation under it, and fetchReservation
     * and the create/update responses are unwrapped from it.
     */
    public static final String API_ATTRIBUTE_RESERVATION = "reservation";


    /**
     * Builds the Retrofit Service for the cancellation endpoints from the Retrofit instance
     * provided by BaseDAO.
     */
    public Service buildService(){
        Retrofit retrofit = getRetrofit();
        return retrofit.create(Service.class);
    }

    /**
     * Reads the reservation from the "reservation" wrapper of the legacy endpoint's response. The
     * response must contain that object, because optJSONObject returns null when the key is
     * missing and toString is called on the result.
     */
    public Reservation fetchReservation(long id){
        String url = QuariRaApplication.getPathURL(R.string.api_reservation);
        url = String.format(url, id);

        JSONObject json = NetworkHelper.privateNetwork().GET(url, new JSONObject());

        JSONObject jsonReservation = json.optJSONObject(API_ATTRIBUTE_RESERVATION);
        Gson gson = new Gson();
        return gson.fromJson(jsonReservation.toString(), Reservation.class);
    }

    /**
     * Unlike fetchReservation, the whole body of the v4 response is mapped to Reservation, with no
     * wrapper key.
     */
    public Reservation fetchReservationV4(long id){
        String url = QuariRaApplication.getPathURL(R.string.api_reservations_v4_id);
        url = String.format(url, id);

        JSONObject json = NetworkHelper.privateNetwork().GET(url, new JSONObject());

        Gson gson = new Gson();
        return gson.fromJson(json.toString(), Reservation.class);
    }

    /**
     * Lists the user's reservations using the "-checkin" order value and the given limit, with no
     * state filter. The response body maps directly to ReservationResult.
     */
    public ReservationResult fetchReservationByUserOrderByUpdatedDate(long userId, String limit){
        String url = QuariRaApplication.getPathURL(R.string.api_reservations_v4);

        JSONObject parameter = buildUserOrderByCheckinDateParameter(userId, limit);

        JSONObject json = NetworkHelper.privateNetwork().GET(url, parameter);

        Gson gson = new Gson();
        return gson.fromJson(json.toString(), ReservationResult.class);
    }

    /**
     * Produces {user_id, order:"-checkin", limit}. JSONObject.put removes a key whose value is
     * null, so a null limit leaves limit out. A JSONException is only printed, and the partly
     * filled object is still returned.
     */
    private JSONObject buildUserOrderByCheckinDateParameter(long userId, String limit){
        JSONObject json = new JSONObject();

        try {
            json.put(API_PARAMETER_KEY_USER_ID, userId);
            json.put(API_PARAMETER_KEY_ORDER, ORDER_BY_CHECKIN_DATE_DESC);
            json.put(API_PARAMETER_KEY_LIMIT, limit);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Uses the same v4 listing endpoint as above, but the caller chooses state and order, for
     * example STATE_SETTLED with ORDER_BY_CHECKOUT_DESC.
     */
    public ReservationResult fetchReservationByUser(long userId, String status, String order, String limit){
        String url = QuariRaApplication.getPathURL(R.string.api_reservations_v4);

        JSONObject parameter = buildUserParameter(userId, status, order, limit);

        JSONObject json = NetworkHelper.privateNetwork().GET(url, parameter);

        Gson gson = new Gson();
        return gson.fromJson(json.toString(), ReservationResult.class);
    }

    /**
     * A null status, order or limit is dropped by JSONObject.put, so passing null removes that
     * filter. For example, (7, null, "-checkout", "5") yields {user_id:7, order:"-checkout",
     * limit:"5"}.
     */
    private JSONObject buildUserParameter(long userId, String status, String order, String limit){
        JSONObject json = new JSONObject();

        try {
            json.put(API_PARAMETER_KEY_USER_ID, userId);
            json.put(API_PARAMETER_KEY_STATE, status);
            json.put(API_PARAMETER_KEY_ORDER, order);
            json.put(API_PARAMETER_KEY_LIMIT, limit);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * POSTs the refusal to the reservation's refuse URL and returns the same Reason it was given.
     * The response body is not read.
     */
    public Reason refuse(long reservationId, Reason reason) {
        String url = QuariRaApplication.getPathURL(R.string.api_reservation_refuse);
        url = String.format(url, reservationId);
        JSONObject parameter = buildRefuseParameter(reason);
        NetworkHelper.privateNetwork().POST(url, parameter);
        return reason;
    }

    /**
     * Produces {"reject_reason":{"reason":id,"other":text}}. The other field is included only when
     * StringHelper.isEmpty reports the free text as non-empty, and reason itself must be non-null.
     */
    private JSONObject buildRefuseParameter(Reason reason) {
        JSONObject parameter = new JSONObject();
        JSONObject rejectReason = new JSONObject();
        try {
            rejectReason.put(API_PARAMETER_KEY_REJECT_REASON_ID, reason.id);
            if (!StringHelper.isEmpty(reason.other)) {
                rejectReason.put(API_PARAMETER_KEY_REJECT_REASON_OTHER, reason.other);
            }
            parameter.put(API_PARAMETER_KEY_REJECT_REASON, rejectReason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return parameter;
    }

    /**
     * PATCHes the negotiation approval and returns true whenever PATCH returns without throwing.
     * The response body is ignored.
     */
    public boolean hostApprove(Product product) {
        final String url = QuariRaApplication.getPathURL(R.string.api_reservation_host_approve);
        JSONObject parameter = buildHostApproveParameter(product);
        NetworkHelper.privateNetwork().PATCH(url, parameter);
        return true;
    }

    /**
     * Body is {"negotiation":{"product_id","product_type","host_approve":true}}. product.type must
     * be non-null because getKey is called on it directly.
     */
    private JSONObject buildHostApproveParameter(Product product) {
        JSONObject parameter = new JSONObject();
        JSONObject negotiation = new JSONObject();
        try {
            negotiation.put(API_PARAMETER_PRODUCT_ID, product.id);
            negotiation.put(API_PARAMETER_PRODUCT_TYPE, product.type.getKey());
            negotiation.put(API_PARAMETER_HOST_APPROVE, true);
            parameter.put(API_PARAMETER_NEGOTIATION, negotiation);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return parameter;
    }

/**
 * Posts a new reservation to the reservations URL of its list, formatted with list_id. A
 * NetworkHttpException is replaced by InvalidAPIResultException holding the DaoErrorEntity parsed
 * from the response body, so callers receive the server's error instead of the transport
 * exception.
 */
public Reservation createReservation(final Reservation reservation){
    JSONObject params = buildCreateReservationParameters(reservation);

    String url = QuariRaApplication.getPathURL(R.string.api_list_reservations);
    url = String.format(url, reservation.list_id);

    try {
        return callCreateReservation(params, url);
    } catch (NetworkHttpException e){

        DaoErrorEntity daoErrorEntity = DAOHelper.buildDaoError(e.getResponseBody());
        throw new InvalidAPIResultException(daoErrorEntity);
    }
}

/**
 * Returns null when the response has no "reservation" object, because getJSONObject then throws a
 * JSONException that is only printed.
 */
private Reservation callCreateReservation(final JSONObject params, final String url) {
    JSONObject response = NetworkHelper.privateNetwork().POST(url, params);

    Reservation reservation = null;
    try {
        Gson gson = new Gson();
        reservation = gson.fromJson(response.getJSONObject(API_ATTRIBUTE_RESERVATION).toString(), Reservation.class);
    } catch (JSONException e) {
        e.printStackTrace();
    }
    return reservation;
}

/**
 * Reuses the create payload but targets the single-reservation URL, formatted with list_id and
 * then id, in that order. The same error translation as createReservation applies.
 */
public Reservation updateReservation(final Reservation reservation){
    JSONObject params = buildCreateReservationParameters(reservation);

    String url = QuariRaApplication.getPathURL(R.string.api_list_reservation);
    url = String.format(url, reservation.list_id, reservation.id);

    try {
        return callUpdateReservation(params, url);
    } catch (NetworkHttpException e){

        DaoErrorEntity daoErrorEntity = DAOHelper.buildDaoError(e.getResponseBody());
        throw new InvalidAPIResultException(daoErrorEntity);
    }
}

/**
 * Mirrors callCreateReservation but sends a PATCH, and likewise returns null when the response
 * lacks the reservation wrapper.
 */
private Reservation callUpdateReservation(final JSONObject params, final String url) {
    JSONObject response = NetworkHelper.privateNetwork().PATCH(url, params);

    Reservation reservation = null;
    try {
        Gson gson = new Gson();
        reservation = gson.fromJson(response.getJSONObject(API_ATTRIBUTE_RESERVATION).toString(), Reservation.class);
    } catch (JSONException e) {
        e.printStackTrace();
    }
    return reservation;
}

/**
 * Shared by create and update. Serializes the reservation as {"reservation":{id, checkin,
 * checkout, optional checkin_period/checkout_period, message_body, optional state, pet_ids}}.
 * Dates pass through DateTimeHelper.calendarToString, and a null body is left out by
 * JSONObject.put.
 */
public JSONObject buildCreateReservationParameters(final Reservation reservation) {
    JSONObject params = new JSONObject();
    JSONObject json = new JSONObject();
    try {
        json.put(API_PARAMETER_KEY_ID, reservation.id);
        json.put(API_PARAMETER_KEY_CHECKIN, DateTimeHelper.calendarToString(reservation.getCheckinCalendar()));
        json.put(API_PARAMETER_KEY_CHECKOUT, DateTimeHelper.calendarToString(reservation.getCheckoutCalendar()));
        if (reservation.checkinPeriod != null) {
            json.put(API_PARAMETER_KEY_CHECKIN_PERIOD, reservation.checkinPeriod);
        }
        if (reservation.checkoutPeriod != null) {
            json.put(API_PARAMETER_KEY_CHECKOUT_PERIOD, reservation.checkoutPeriod);
        }
        json.put(API_PARAMETER_KEY_MESSAGE_BODY, reservation.body);

        // state is sent only when non-empty, and it must not be null because isEmpty is called on
        // it directly.
        if(!reservation.state.isEmpty()){
            json.put(API_PARAMETER_KEY_STATE, reservation.state);
        }

        json.put(API_PARAMETER_KEY_PET_IDS, reservation.getJsonArrayForPetIds());
        params.put(API_ATTRIBUTE_RESERVATION, json);
    } catch (JSONException e) {
        e.printStackTrace();
    }
    return params;
}

    /**
     * POSTs to a fixed URL with no id in the path, so the reservation is identified only inside
     * the body. Nothing is returned.
     */
    public void cancelReservation(final CancelReservationParams cancelReservationParams){
        final String url = QuariRaApplication.getPathURL(R.string.api_reservation_cancel);
        JSONObject parameter = buildCancelParameters(cancelReservationParams);

        NetworkHelper.privateNetwork().POST(url, parameter);
    }

    /**
     * Builds
     * {"boarding_cancelation":{"reservation_id","mode","cancelation_reason":{"detail":reason
     * id,"other":text}}}. boardingCancellation and its cancellationReason must be non-null, and a
     * null other is dropped by JSONObject.put.
     */
    private JSONObject buildCancelParameters(CancelReservationParams cancelReservationParams) {
        JSONObject parameter = new JSONObject();
        JSONObject boardingCancellationParam = new JSONObject();
        try {
            boardingCancellationParam.put("reservation_id", cancelReservationParams.boardingCancellation.reservationId);
            boardingCancellationParam.put("mode", cancelReservationParams.boardingCancellation.mode);

            JSONObject cancellationReasonParam = new JSONObject();
            cancellationReasonParam.put("detail", cancelReservationParams.boardingCancellation.cancellationReason.id);
            cancellationReasonParam.put("other", cancelReservationParams.boardingCancellation.cancellationReason.other);

            boardingCancellationParam.put("cancelation_reason", cancellationReasonParam);

            parameter.put("boarding_cancelation", boardingCancellationParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return parameter;
    }

    /**
     * Accepts through the v4 reservation URL with an empty PATCH body. The client is swapped for
     * one with a longer timeout before the request is sent, so these two calls must stay in this
     * order.
     */
    public void acceptReservationV4(final long reservationId) {
        String url = QuariRaApplication.getPathURL(R.string.api_reservations_v4_id);
        url = String.format(url, reservationId);
        NetworkHelper network = NetworkHelper.privateNetwork();
        network.setCustomClient(NetworkHelper.customClientWithLongerTimeout());
        network.PATCH(url, new JSONObject());
    }

    /**
     * Same acceptance flow against the older accept endpoint, sent as a POST with an empty body.
     */
    public void acceptReservation(final long reservationId) {
        String url = QuariRaApplication.getPathURL(R.string.api_reservation_accept);
        url = String.format(url, reservationId);
        NetworkHelper network = NetworkHelper.privateNetwork();
        network.setCustomClient(NetworkHelper.customClientWithLongerTimeout());
        network.POST(url, new JSONObject());
    }

    /**
     * Paths start with a slash, so Retrofit resolves them from the host root of BaseDAO's base
     * URL. The reservation id and mode travel as query parameters, for example
     * ?reservation_id=42&mode=...
     */
    public interface Service {

        @GET( "/api/v4/cancelation_reasons")
        Call<CancellationReasonsResult> getCancellationReasons(@Query("mode") String mode);

        @GET( "/api/v4/boarding_cancelation_info")
        Call<CancellationInfoResult> getCancellationInfo(@Query("reservation_id") long reservartionId);

        @GET("/api/v4/boarding_cancelation_summary")
        Call<BoardingCancellationSummaryResult> getCancellationSummary(@Query("reservation_id") long reservartionId,
                                                                       @Query("mode") String mode);
    }

}
