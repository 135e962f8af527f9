/*
 * Runs a host search by turning the caller's params into a JSON body and POSTing it to the search
 * endpoint. Distance ordering is added as a query parameter when requested.
 */
package br.com.quarira.astro.services;

import android.app.Activity;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.helpers.NetworkHelperInterface;
import br.com.quarira.astro.models.HostList;

import java.util.HashMap;

import org.json.JSONObject;

public class SearchService {

    public static void perform(SearchServiceOrderBy orderBy, HashMap<String, String> params, Activity activity,
                               NetworkHelperInterface networkHelperInterface) {
        // Writes into the caller's map, so the _method entry stays in it after the call.
        params.put("_method", "GET");

        String url = QuariRaApplication.getPathURL(R.string.api_search);

        JSONObject requestParams = HostList.createJSONParams(params);

        // Recommended adds no order parameter to the URL.
        if (orderBy == SearchServiceOrderBy.Distance) {
            url = url + "?order=distance";
        }

        NetworkHelper.publicNetwork().POST(url, requestParams, networkHelperInterface, activity);
    }

}
