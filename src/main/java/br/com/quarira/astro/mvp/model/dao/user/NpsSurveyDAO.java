/*
 * Posts an NpsSurvey to the survey endpoint and returns the server's reply mapped back into an
 * NpsSurvey. Both methods are static, so no instance is needed.
 */
package br.com.quarira.astro.mvp.model.dao.user;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.models.NpsSurvey;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class NpsSurveyDAO {

    private static String NPS_SURVEY_PARAM_KEY = "nps_survey";

    public static NpsSurvey createNpsSurvey(final NpsSurvey npsSurvey){
        final String url = QuariRaApplication.getPathURL(R.string.api_nps_surveys);
        JSONObject params = buildCreateParams(npsSurvey);

        // The whole response body is mapped, with no wrapper key.
        JSONObject json =  NetworkHelper.privateNetwork().POST(url, params);

        Gson gson = new Gson();
        return gson.fromJson(json.toString(), NpsSurvey.class);
    }

    /**
     * Turns the survey into a JSON string with Gson and reparses it into a JSONObject so it can be
     * nested under "nps_survey". Gson skips null fields by default, so unset fields are not sent.
     */
    private static JSONObject buildCreateParams(final NpsSurvey npsSurvey) {
        JSONObject params = new JSONObject();
        try {
            params.put(NPS_SURVEY_PARAM_KEY, new JSONObject(new Gson().toJson(npsSurvey, NpsSurvey.class)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }
}
