/*
 * Holds the app-wide login state as one lazily created instance: the current user, the client or
 * hero mode, and the planned check-in and check-out dates, mirrored into the default shared
 * preferences. initInstance must run before getInstance or any static helper, since they read the
 * instance without checking it. On creation the stored mode, user JSON and dates are read back,
 * and setters write through to preferences. The inner SessionAPI sends the signup, logout and
 * unread-count requests and caches a device JSON that getDeviceParams turns into a request model.
 */
package br.com.quarira.astro.models;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.TopLevelActivity;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.core.data.model.base.User;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.helpers.NetworkHelperInterface;
import br.com.quarira.astro.mvp.entity.SignUpEntity;
import br.com.quarira.astro.mvp.helpers.GsonHelper;
import br.com.quarira.astro.mvp.view.helper.SessionViewHelper;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.analytics.legacy.AppsFlyerHelper;
import br.com.quarira.astro.new_structure.data.model.Device;
import br.com.quarira.astro.new_structure.data.model.DeviceParams;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * This is the Global Session data structure
 * You can only have 1 and need to get on a Singleton way...
 */
public class Session {

    public static final String TAG = Session.class.getSimpleName();

    /**
     * Mode values. isHeroMode and isClientMode match them with contains, so any stored mode that
     * contains either text counts as that mode.
     */
    public static final String USER_MODE_CLIENT = "client";
    public static final String USER_MODE_HERO = "hero";

    /**
     * Default shared preferences of the context given to initInstance. Every persisted session
     * value lives here.
     */
    private SharedPreferences sp;
    private static Session instance = null;
    /**
     * Created once in the constructor. The inner class can reach this session's fields directly.
     */
    private SessionAPI apiConector;

    /**
     * Planned stay dates. Read them through the getters, which drop both dates once they lie in
     * the past.
     */
    public Calendar persistedCheckIn;
    public Calendar persistedCheckOut;

    public String useMode;
    /**
     * Gson maps this field from the "currentUser" key. It is null after logout or a failed
     * restore.
     */
    @SerializedName("currentUser") public User user;

    @SerializedName("is_new_user") public boolean isNewUser;

    public SessionAPI getApiConector() {
        return apiConector;
    }

    /**
     * Only the first call creates the instance, so contexts passed later are ignored. The context
     * is used once, to fetch preferences.
     */
    public static void initInstance(Context context) {
        if (instance == null) {
            // Create the instance
            instance = new Session(context);
        }
    }

    /**
     * Returns null until initInstance has run.
     */
    public static Session getInstance() {
        // Return the instance
        return instance;
    }

    /**
     * Never returns null once initialized. A missing user is replaced by an empty one kept in the
     * session, which is not persisted until setAuthToken or populateUnchecked writes it.
     */
    public static User getUserInstance(){
        if(instance.user == null){
            instance.user = new User();
        }
        return instance.user;
    }

    private Session(Context context){
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        apiConector = new SessionAPI();
        this.restoreSession();
    }

    /**
     * The in-memory mode becomes client first. The clear that follows removes every stored key,
     * the mode included, except "KEY_ADDRESS", which is read beforehand and written back. The
     * server logout request goes out only after local state is gone.
     */
    public void logout(Context context) {
        setUseMode(Session.USER_MODE_CLIENT);

        String urlOnBoarding = sp.getString("KEY_ADDRESS", "");
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.putString("KEY_ADDRESS", urlOnBoarding);
        editor.apply();
        user = null;

        this.performLogout(context);
    }

    /*restore all information necessary to redo the login*/
    private void restoreSession(){
        // With nothing stored, the user text defaults to "{}", which Gson turns into an empty
        // User. The user is then non-null but, lacking an auth token, isUserLogged stays false.
        try{
            useMode = sp.getString("session.useMode", Session.USER_MODE_CLIENT);
            user = parse(sp.getString("session.current_user", "{}"));
            restoreCalendars();

        }catch (Exception e){
            // Any failure while reading, such as malformed user JSON, leaves no user and flags the
            // session as expired at the top level.
            user = null;
            TopLevelActivity.expireSession = true;
        }
    }

    private User parse(String current_user) {
        return new Gson().fromJson(current_user, User.class);
    }

    /*All calendars need to be parsed after gaining text*/
    private void restoreCalendars()
    {
        //restore check in if exists
        if(sp.contains("checkin")){
            Calendar check_in = Calendar.getInstance();
            // Dates are stored as epoch milliseconds. The 0 default never applies, because the key
            // was checked first.
            check_in.setTimeInMillis(sp.getLong("checkin", 0));
            this.persistedCheckIn = check_in;
        }
        //restore check out if exists
        if(sp.contains("checkout")){
            Calendar check_out = Calendar.getInstance();
            check_out.setTimeInMillis(sp.getLong("checkout", 0));
            this.persistedCheckOut = check_out;
        }
    }

    /**
     * Populate session with data received from API
     *
     */
    public void populate(JSONObject response, Activity callerActivity){
        // populateUnchecked throws when the response lacks "currentUser", since optJSONObject then
        // returns null. The catch drops the user and shows the corrupted-data dialog instead.
        try {
            this.populateUnchecked(response);

        } catch (Exception e){
            user = null;
            SessionViewHelper.INSTANCE.showCorruptedDataDialog(callerActivity);
        }
    }

    public void populateUnchecked(JSONObject response){

        //acquire current user
        JSONObject user_jsonObj = response.optJSONObject("currentUser");

        //save user json but on text format
        sp.edit().putString("session.current_user", user_jsonObj.toString()).apply();
        // The stored text and the parsed user come from the same JSON, so a restart restores
        // exactly this user.
        user = parse(user_jsonObj.toString());

        //update background session too!!
        this.saveSession();
    }

    /**
     * Writes only the use mode and the stay dates; the user is stored as JSON by
     * populateUnchecked and setAuthToken. A null date writes nothing, so an earlier stored value stays.
     */
    public void saveSession() {
        SharedPreferences.Editor spe = sp.edit();
        spe.putString("session.useMode", this.useMode);

        if(this.persistedCheckIn != null){
            spe.putLong("checkin", this.persistedCheckIn.getTimeInMillis());
        }
        if(this.persistedCheckOut != null){
            spe.putLong("checkout", this.persistedCheckOut.getTimeInMillis());
        }
        spe.apply();
    }

    public boolean isHeroMode(){
        // Uses contains rather than equals. A null mode counts as neither hero nor client.
        return this.useMode != null && this.useMode.contains(Session.USER_MODE_HERO);
    }

    public boolean isClientMode(){
        return this.useMode != null && this.useMode.contains(Session.USER_MODE_CLIENT);
    }

    /**
     * Logged in means a user with a non-null auth token. The empty user from a fresh restore does
     * not count.
     */
    public boolean isUserLogged() {
        return (user != null && user.getAuthToken() != null);
    }

    /**
     * Accepts any mode value despite the parameter name. It persists the mode along with the dates
     * and returns it, so toggleUserMode can pass it on.
     */
    public String setUseMode(String hero) {
        this.useMode = hero;
        this.saveSession();
        return this.useMode;
    }

    public void setQualanixToken(String token) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("qualanixToken", token);
        editor.apply();
    }

    public String getQualanixToken() {
        // Returns "--" when no token was stored, including right after logout clears preferences.
        return sp.getString("qualanixToken", "--");
    }

    /**
     * Serializes the whole user, not only the token, so any fields set on it before this call are
     * persisted too.
     */
    public void setAuthToken(String authtoken){
        if(user == null){
            user = new User();
        }
        user.setAuthToken(authtoken);
        sp.edit().putString("session.current_user", new Gson().toJson(user)).apply();
        this.saveSession();
    }

    /**
     * Null when no user exists; otherwise returns whatever token the user holds.
     */
    public String getAuthenticationToken(){
        if(user != null){
            return user.getAuthToken();
        }
            return null;
    }

    public void getMessageUnreadCount(OnMessageUnreadCountGetHandler handler, Activity context) {
        getApiConector().getMessageUnreadCount(handler, context);
    }

    public Calendar getPersistedCheckIn(){
        // A check-in that the helper reports as before today clears both dates, so a stale stay is
        // never returned. The clearing happens only in memory, because saveSession skips null
        // dates and the stored values remain.
        if(DateTimeHelper.isBeforeToday(this.persistedCheckIn)){
            this.persistedCheckIn = null;
            this.persistedCheckOut = null;
        }
        return this.persistedCheckIn;
    }

    private void setPersistedCheckIn(Calendar persistedCheckIn){
        this.persistedCheckIn = persistedCheckIn;
    }

    /**
     * Parses the text with the given format, then applies the same check-out adjustment as
     * setFullPersistedCheckIn.
     */
    public void setPersistedCheckIn(String check_in, String format){
        this.setFullPersistedCheckIn(DateTimeHelper.calendarFromString(check_in, format));
    }

    /*
    performs persist and if is needed persist also the checkout
    possible here 'checkout' can be null
     */
    public void setFullPersistedCheckIn(Calendar checkInCal){
        // Reading through the getter first may clear both dates when the stored check-out is not
        // after today.
        Calendar checkOutCal = this.getPersistedCheckOut();
        this.setPersistedCheckIn(checkInCal);

        /*Sanity: checkin and checkout equal OR checkin after checkout*/
        if(checkInCal.after(checkOutCal)){
            this.setPersistedCheckOut(checkInCal);
        }
        this.saveSession();
    }

    public Calendar getPersistedCheckOut(){
        // Unlike the check-in getter, this also clears a check-out that falls today, since only
        // dates after today are kept.
        if(!DateTimeHelper.isAfterToday(this.persistedCheckOut)){
            this.persistedCheckIn = null;
            this.persistedCheckOut = null;
        }
        return this.persistedCheckOut;
    }

    private void setPersistedCheckOut(Calendar persistedCheckOut){
        this.persistedCheckOut = persistedCheckOut;
    }

    public void setPersistedCheckOut(String check_out, String format){
        this.setFullPersistedCheckOut(DateTimeHelper.calendarFromString(check_out, format));
    }

    /*
    performs persist and if is needed persist also the checkin
    possible here 'checkin' can be null
     */
    public void setFullPersistedCheckOut(Calendar checkOutCal){
        // Same order as the check-in setter: the getter may first drop a check-in that lies before
        // today.
        Calendar checkInCal = this.getPersistedCheckIn();
        this.setPersistedCheckOut(checkOutCal);

        /*Sanity: checkin and checkout equal OR checkout before checkin*/
        if(checkOutCal.before(checkInCal)){
            this.setPersistedCheckIn(checkOutCal);
        }
        this.saveSession();
    }

    public void performPreSignup(Activity callerActivity, String email){
        getApiConector().performPreSignup(callerActivity, email);
    }

    private void performLogout(Context context){
        getApiConector().performLogout(context);
    }

    /**
     * Static, so it acts on the shared user via getUserInstance, and only in memory; nothing is
     * saved to preferences.
     */
    public static void removePet(Pet pet) {
        if(pet == null) {
            return;
        }

        List<Pet> pets = Session.getUserInstance().getPets();
        if(pets != null) {
            // Walks from the end so that removing an entry does not shift the entries still to be
            // visited. Every pet with a matching id is removed.
            for (int index = pets.size() - 1; index >= 0; --index) {
                Pet currentPet = pets.get(index);
                if (currentPet != null && currentPet.getId() == pet.getId()) {
                    pets.remove(currentPet);
                }
            }
        }
    }

    /**
     * Callback for getMessageUnreadCount. It is called only when the request succeeds.
     */
    public interface OnMessageUnreadCountGetHandler {
        void onMessageUnreadCountGot(int count);
    }

    /**
     * performPreSignup calls preSignupFinished when the calling activity implements this
     * interface.
     */
    public interface SessionAPIDelegate {
        void preSignupFinished();
        void signupFinished(SignUpEntity signUpEntity);
        void loginFinished();
        void facebookLoginFinished();
        void facebookSignupFinished();
    }

    /**
     * For users who are neither host nor walker, returns null and changes nothing. Otherwise it
     * flips between hero and client, persists the new mode and returns it.
     */
    public String toggleUserMode(){
        if(!this.isHero()){
            return null;
        }
        if(this.isHeroMode()){
            return this.setUseMode(Session.USER_MODE_CLIENT);
        }else{
            return this.setUseMode(Session.USER_MODE_HERO);
        }
    }

    public boolean isHost(){
        // Requires a logged user before asking it, so an empty or absent user is never treated as
        // a host.
        return isUserLogged() && getUserInstance().isHost();
    }

    public boolean isActiveHost() {
        return isHost() && !getUserInstance().isHeroInactive();
    }

    /**
     * A walker is any logged user whose walker id is non-null.
     */
    public boolean isWalker(){
        return isUserLogged() && getUserInstance().getWalkerId() != null;
    }

    public boolean isHero(){
        return isUserLogged() && (this.isHost() || this.isWalker());
    }

    /**
     * Non-static inner class bound to the session that created it. deviceParams stays null until
     * preparePushKey runs, and each method that reads it catches and prints the resulting
     * exception.
     */
    public class SessionAPI {
        private JSONObject deviceParams;

        /**
         * Builds and caches {"device": {...}} holding the push token, the sns_arn value, app and
         * platform labels, build details and the current user id. A JSON error is printed and
         * leaves the previous cache in place.
         */
        public void preparePushKey(String token, String snsArn) {
            try {
                JSONObject device = new JSONObject();
                device.putOpt("app", "Astro");
                device.putOpt("version", "4.79.5.20240319");
                device.putOpt("identification", token);
                device.putOpt("sns_arn", snsArn);
                device.putOpt("platform", "android");
                device.putOpt("manufacturer", Build.MANUFACTURER);
                device.putOpt("os_version", Build.VERSION.SDK_INT);
                device.putOpt("model", Build.MODEL);
                device.putOpt("user_id", Session.getUserInstance().getId());

                JSONObject object = new JSONObject();
                object.putOpt("device", device);

                this.deviceParams = object;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Refreshes the cached user id, which may have been 0 if preparePushKey ran before login.
         */
        void updateUserIdOnDeviceParams() {
            try {
                deviceParams.optJSONObject("device").putOpt("user_id", Session.getUserInstance().getId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Stores the conversion map under "track" in the cached device JSON. A null map leaves any
         * earlier value in place.
         */
        void updateAppsFlyerTrackingInfoOnDeviceParams() {
            try {
                AppsFlyerHelper appsFlyerHelper = AppsFlyerHelper.getInstance(QuariRaApplication.Companion.getAppContext());
                Map<String, Object> trackMap = appsFlyerHelper.getConversionData();
                if(trackMap != null) {
                    JSONObject jsonObjectTrack = new JSONObject(trackMap);
                    deviceParams.optJSONObject("device").putOpt("track", jsonObjectTrack);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Refreshes the cached JSON first, then builds a new Device from build constants and the
         * current user id. Only identification, sns_arn and track are copied from the cache.
         * Without a cache the first read throws and all three stay unset, but the request model is
         * still returned.
         */
        public DeviceParams getDeviceParams() {
            //Updating stuff that can change in look up time!
            if (Session.getUserInstance() != null && Session.getUserInstance().getId() != 0) {
                updateUserIdOnDeviceParams();
            }

            if(AppsFlyerHelper.getInstance(QuariRaApplication.Companion.getAppContext()).getConversionData() != null) {
                updateAppsFlyerTrackingInfoOnDeviceParams();
            }

            DeviceParams deviceAPIParams = new DeviceParams();
            Device device = new Device();
            device.setApp("Astro");
            device.setVersion("4.79.5.20240319");
            device.setPlatform("android");
            device.setManufacturer(Build.MANUFACTURER);
            device.setOsVersion(Build.VERSION.SDK_INT);
            device.setModel(Build.MODEL);
            device.setUserId(Session.getUserInstance().getId());

            try {
                device.setIdentification(deviceParams.optJSONObject("device").optString("identification"));
                device.setSnsArn(deviceParams.optJSONObject("device").optString("sns_arn"));
                HashMap<String, String> map = GsonHelper.jsonToMap(deviceParams.optJSONObject("device").optJSONObject("track"));
                device.setTrack(map);
            } catch (Exception e) {
                e.printStackTrace();
            }

            deviceAPIParams.setDevice(device);

            return deviceAPIParams;
        }

        /**
         * Performs the same two refreshes of the cached device JSON as getDeviceParams, without
         * building a request model.
         */
        public void sendPushKey() {
            //Updating stuff that can change in look up time!
            if (Session.getUserInstance() != null && Session.getUserInstance().getId() != 0) {
                updateUserIdOnDeviceParams();
            }

            if(AppsFlyerHelper.getInstance(QuariRaApplication.Companion.getAppContext()).getConversionData() != null) {
                updateAppsFlyerTrackingInfoOnDeviceParams();
            }
        }

        /**
         * The unread total comes from "total", which optInt reads as 0 when missing. Errors are
         * swallowed, so the handler is never called on failure.
         */
        void getMessageUnreadCount(final OnMessageUnreadCountGetHandler handler, final Activity callerActivity) {
            NetworkHelper.privateNetwork().GET(
                    QuariRaApplication.getPathURL(R.string.api_dialogs_messages_count),
                    new JSONObject(),
                    new NetworkHelperInterface() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            int count = response.optInt("total");
                            if (handler != null)
                                handler.onMessageUnreadCountGot(count);
                        }

                        @Override
                        public void beforeRequest() {
                        }

                        @Override
                        public void onError(Exception error, String message) {
                        }
                    }, callerActivity);
        }

        /**
         * Uses the public network client. On success, the response populates the session, the
         * device JSON is refreshed with the new user id, analytics identifies the user, and the
         * caller is notified if it implements SessionAPIDelegate. Failures are only logged.
         */
        void performPreSignup(final Activity callerActivity, String email) {
            NetworkHelper.publicNetwork().POST(
                    QuariRaApplication.getPathURL(R.string.api_signup),
                    getSignupEmailParams(email),
                    new NetworkHelperInterface() {

                        @Override
                        public void onSuccess(JSONObject response) {
                            Session.getInstance().populate(response, callerActivity);
                            Session.getInstance().getApiConector().sendPushKey();
                            AnalyticsHelper.identify(QuariRaApplication.Companion.getAppContext());

                            if (callerActivity instanceof SessionAPIDelegate) {
                                ((SessionAPIDelegate) callerActivity).preSignupFinished();
                            }
                        }

                        @Override
                        public void beforeRequest() {
                        }

                        @Override
                        public void onError(Exception error, String message) {
                            Log.d(TAG, Log.getStackTraceString(error));
                        }
                    }, callerActivity);

        }
        /**
         * Produces {"user": {"email": email, "type": "intro"}}. A put failure is logged, and
         * whatever was built so far is still returned.
         */
        private JSONObject getSignupEmailParams(String email){
            JSONObject object = new JSONObject();
            JSONObject user = new JSONObject();

            try {
                user.put("email", email);
                user.put("type", "intro");
                object.put("user", user);

            } catch (Exception e) {
                Log.e("JSONException", e.getMessage());
            }
            return object;
        }

        /**
         * Server logout by DELETE on the login path. The response is ignored and errors are only
         * logged, so the local logout never waits on it.
         */
        void performLogout(final Context context) {
            NetworkHelper.privateNetwork().DELETE(
                    QuariRaApplication.getPathURL(R.string.api_login),
                    getLogoutParams(),
                    new NetworkHelperInterface() {
                        @Override
                        public void onSuccess(JSONObject response) {
                        }

                        @Override
                        public void beforeRequest() {
                        }

                        @Override
                        public void onError(Exception error, String message) {
                            Log.e("Error", error.toString());
                        }

                    },
                    context);
        }

        /**
         * Sends the device id under the form-style key "device[identification]".
         */
        private Map<String, String> getLogoutParams(){
            Map<String, String>persist = new HashMap<>();
            persist.put("device[identification]", NetworkHelper.getDeviceId());
            return persist;
        }
    }
}
