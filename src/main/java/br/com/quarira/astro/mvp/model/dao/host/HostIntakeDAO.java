/*
 * Network access for the host intake. It GETs the intake and the accepted-bank list for a country,
 * and it PATCHes the photos step. Each call goes through the private network helper and maps the
 * JSON response with Gson into HostListIntake or AcceptedBank objects. Private helpers build the
 * request bodies as JSONObjects; an exception while building one is printed, and the request is
 * still sent.
 */
package br.com.quarira.astro.mvp.model.dao.host;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.hostintake.models.HostListIntake;
import br.com.quarira.astro.mvp.entity.host.AcceptedBank;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HostIntakeDAO {

    public static final String API_PARAMETER_HOST = "host";
    public static final String API_PARAMETER_FORCE_STEP = "force_step";
    public static final String API_PARAMETER_HAVE_PHOTOS = "have_photos";
    public static final String API_PARAMETER_COUNTRY = "country";
    public static final String API_ATTRIBUTE_ACCEPTED_BANKS = "accepted_banks";

    public HostListIntake getHostIntake() {
        JSONObject result = NetworkHelper.privateNetwork().GET(QuariRaApplication.getPathURL(R.string.api_host_intake), new JSONObject());
        // The whole response object is mapped, so its top-level keys must match the serialized
        // fields of HostListIntake.
        return new Gson().fromJson(result.toString(), HostListIntake.class);
    }

    public List<AcceptedBank> getAcceptedBanks(String addressCountry) {
        JSONObject result = NetworkHelper.privateNetwork().GET(QuariRaApplication.getPathURL(R.string.api_accepted_banks), buildAcceptedBanksParameters(addressCountry));
        Type bankListType = new TypeToken<ArrayList<AcceptedBank>>(){}.getType();
        // The TypeToken keeps the generic element type that a plain class literal loses to
        // erasure; only the accepted_banks array of the response is read.
        return new Gson().fromJson(result.optJSONArray(API_ATTRIBUTE_ACCEPTED_BANKS).toString(), bankListType);
    }

    public HostListIntake sendPhotosStep(Boolean hostWantsToUploadPhotos) {
        JSONObject parameters = buildPhotosStepParameters(hostWantsToUploadPhotos);

        // Same endpoint as getHostIntake but sent as PATCH; the response is mapped the same way.
        JSONObject result = NetworkHelper.privateNetwork().PATCH(QuariRaApplication.getPathURL(R.string.api_host_intake), parameters);

        return new Gson().fromJson(result.toString(), HostListIntake.class);
    }

    /**
     * Sends the country string it is given, which HostIntakeBO takes from the HostLocale native
     * country.
     */
    private JSONObject buildAcceptedBanksParameters(String addressCountry) {
        JSONObject params = new JSONObject();
        try {
            params.put(API_PARAMETER_COUNTRY, addressCountry);
        }catch (Exception e) {
            e.printStackTrace();
        }

        return params;
    }

    private JSONObject buildPhotosStepParameters(Boolean hostWantsToUploadPhotos) {
        JSONObject params = new JSONObject(), hostInput = new JSONObject();
        try {
            // A null flag is sent as JSON null instead of being dropped, because putting a plain
            // null removes the key, so have_photos is always present.
            hostInput.put(API_PARAMETER_HAVE_PHOTOS, hostWantsToUploadPhotos != null ? hostWantsToUploadPhotos : JSONObject.NULL );
            // The body has the shape {"force_step": 7, "host": {"have_photos": ...}}, with
            // force_step at the top level next to host.
            params.put(API_PARAMETER_FORCE_STEP, 7 );
            params.put(API_PARAMETER_HOST, hostInput );
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return params;
    }
}
