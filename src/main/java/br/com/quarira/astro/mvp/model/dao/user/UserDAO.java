/*
 * Handles current-user operations: reading the host dashboard, marking banners as seen, and
 * updating the locale and mandatory profile fields. It also offers a Retrofit Service for fetching
 * the user. Most calls go through NetworkHelper.publicNetwork(). updateMandatoryFields uses
 * privateNetwork() and refreshes the Session from Session.getInstance() from the response before
 * returning the parsed user.
 */
package br.com.quarira.astro.mvp.model.dao.user;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.base.User;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.entity.user.HostDashboard;
import br.com.quarira.astro.mvp.entity.user.UserResult;
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIParameterException;
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;

public class UserDAO extends BaseDAO {

    /**
     * Key of the user object in the update response; its presence also triggers the Session
     * refresh.
     */
    public static final String API_ATTRIBUTE_CURRENT_USER = "currentUser";
    public static final String API_ATTRIBUTE_USER = "user";
    public static final String API_ATTRIBUTE_LOCALE = "locale";
    public static final String API_ATTRIBUTE_FULL_NAME = "full_name";
    public static final String API_ATTRIBUTE_PHONE = "phone";
    public static final String API_ATTRIBUTE_EMAIL = "email";

    public Service buildService() {
        Retrofit retrofit = getRetrofit();
        return retrofit.create(UserDAO.Service.class);
    }

    /**
     * Maps the whole response body to HostDashboard.
     */
    public HostDashboard getDashboard() {
        final String url = QuariRaApplication.getPathURL(R.string.api_dashboard);
        JSONObject json = NetworkHelper.publicNetwork().GET(url, new JSONObject());

        Gson gson = new Gson();
        return gson.fromJson(json.toString(), HostDashboard.class);
    }

    /**
     * The response is discarded. Nothing here catches exceptions from GET, unlike the achievement
     * variant below.
     */
    public void confirmSuperHeroBannerHasBeenSeen() {
        final String url = QuariRaApplication.getPathURL(R.string.api_superhero_banner_has_been_seen);
        NetworkHelper.publicNetwork().GET(url, new JSONObject());
    }

    /**
     * Sends badge_key as a parameter. Every exception, including any from the request, is caught
     * and printed, so no failure reaches the caller.
     */
    public void confirmAchievementBannerHasBeenSeen(String achievementKey) {
        try {
            final String url = QuariRaApplication.getPathURL(R.string.api_achievement_banner_has_been_seen);
            JSONObject params = new JSONObject();
            params.put("badge_key", achievementKey);
            NetworkHelper.publicNetwork().GET(url, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * PATCHes only the locale to the sign-up URL. A JSONException while building the body becomes
     * InvalidAPIParameterException before any request is made.
     */
    public void updateLocale(final User user) {
        String url = QuariRaApplication.getPathURL(R.string.api_signup);
        JSONObject json = new JSONObject();
        try {
            json.put(API_ATTRIBUTE_LOCALE, user.getLocale());
        } catch (JSONException e) {
            throw new InvalidAPIParameterException();
        }
        NetworkHelper.publicNetwork().PATCH(url, json);
    }

    /**
     * Blank fields are not sent. When the response has a currentUser object, the Session is
     * repopulated from the full response and that object is returned as a User. Otherwise null is
     * returned and the Session is left untouched.
     */
    public User updateMandatoryFields(final String name, final String phone, final String email){

        JSONObject parameters = buildUpdateMandatoryFieldsParameters(name, phone, email);

        final String url = QuariRaApplication.getPathURL(R.string.api_signup);
        JSONObject json = NetworkHelper.privateNetwork().PATCH(url, parameters);

        if (json.optJSONObject(API_ATTRIBUTE_CURRENT_USER) != null) {
            Session.getInstance().populateUnchecked(json);
        }

        Gson gson = new Gson();
        JSONObject currentUser = json.optJSONObject(API_ATTRIBUTE_CURRENT_USER);
        return currentUser != null ? gson.fromJson(currentUser.toString(), User.class) : null;
    }

    /**
     * Null or whitespace-only values are skipped, so ("Full Name", "  ", null) gives
     * {"user":{"full_name":"Full Name"}}. A non-blank value is sent as given, without trimming.
     */
    private JSONObject buildUpdateMandatoryFieldsParameters(String name, String phone, String email) {
        JSONObject params = new JSONObject();
        JSONObject user = new JSONObject();
        try {

            if(name != null && !name.trim().isEmpty()) {
                user.put(API_ATTRIBUTE_FULL_NAME, name);
            }

            if(phone != null && !phone.trim().isEmpty()) {
                user.put(API_ATTRIBUTE_PHONE, phone);

            }

            if(email != null && !email.trim().isEmpty()) {
                user.put(API_ATTRIBUTE_EMAIL, email);
            }

            params.put(API_ATTRIBUTE_USER, user);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Retrofit endpoint that returns the user as a UserResult.
     */
    public interface Service {

        @GET("/api/user.json")
        Call<UserResult> getUser();

    }

}
