/*
 * Static helpers that query dog walks from the client side. getWalkings turns a filter code and a
 * page number into a JSON parameter object through buildFilter, asks DogWalkingDAO for walks with
 * asWalker false, and returns the payload's combined list. getWalking fetches a single walk by id.
 */
package br.com.quarira.astro.mvp.model.dog_walking;

import br.com.quarira.astro.dog_walking.dao.DogWalkingDAO;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.dog_walking.models.WalkerProfilePayload;
import br.com.quarira.astro.mvp.model.base.BaseBO;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class WalkingBO extends BaseBO {

    /**
     * Filter codes for getWalkings: buildFilter maps 0 to pending and started walks and 1 to
     * finished walks.
     */
    public static final int CLIENT_NEXT_WALKINGS = 0;
    public static final int CLIENT_PREVIOUS_WALKINGS = 1;

    public static DogWalking getWalking(Integer id, boolean asWalker) {
        return DogWalkingDAO.getWalking(id, asWalker);
    }

    public static List<DogWalking> getWalkings(int filter, int page) {
        JSONObject params = buildFilter(filter, page);
        WalkerProfilePayload walkerProfile = DogWalkingDAO.getWalkings(false, params);
        return walkerProfile.getAllWalkings();
    }

    private static JSONObject buildFilter(int walkingsFilter, int page) {

        JSONObject params = new JSONObject();
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        try {
            // Any other code adds no status key, so only the page is sent.
            switch (walkingsFilter) {
                case CLIENT_NEXT_WALKINGS:
                    params.put("status", "pending, started");
                    break;
                case CLIENT_PREVIOUS_WALKINGS:
                    params.put("status", "finished");
                    break;
            }
            // The page goes out as a string, for example page 2 becomes "2".
            params.put("page", Integer.toString(page));
        }
        catch (JSONException e) {
            // A JSONException is only printed, so the caller can still receive a partly filled
            // object.
            e.printStackTrace();
        }

        return params;
    }
}
