/*
 * Keeps the user's favorite host ids in one process-wide set. The set is filled from a server
 * response fetched by retrieveFavoritesIndexes or from an already parsed HostFavoritesResult, and
 * addAsIndex adds ids one at a time. The getter and both generators return the same live set, so
 * anyone holding it sees later reloads and additions.
 */
package br.com.quarira.astro.services;

import android.app.Activity;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.helpers.NetworkHelperInterface;
import br.com.quarira.astro.mvp.entity.host.HostFavoritesResult;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FavoritesService {

    public interface onFavoritesFinishedLoading {
        void onFavoritesSuccess(Set<Long> indexes);
        void onFavoritesError();
    }

    /**
     * Created eagerly when the class loads, and the private constructor keeps it the only
     * instance.
     */
    private static FavoritesService sharedInstace = new FavoritesService();

    private Set<Long> favoriteIndexes = new HashSet<>();

    public static FavoritesService getInstance() {
        return sharedInstace;
    }

    private FavoritesService() {
    }

    public Set<Long> getFavoriteIndexes() {
        return favoriteIndexes;
    }

    public Set<Long> generateIndexes(JSONObject result) {
        try {

            // If list_ids is missing or is not an array, getJSONArray throws before clear runs, so
            // the previous set stays unchanged.
            JSONArray array = result.getJSONArray("list_ids");
            final int total = array.length();

            favoriteIndexes.clear();
            for (int i = 0; i < total; i++) {
                // Each entry is read as an Integer and widened to long, so 42 becomes 42L.
                long index = ((Integer) array.get(i)).longValue();
                favoriteIndexes.add(index);
            }

        } catch (JSONException e) {
        }

        return favoriteIndexes;
    }

    public Set<Long> generateIndexes(HostFavoritesResult result) {

        // An empty list clears the set; a missing list leaves the previous set untouched.
        if (result.idsList != null) {

            final int total = result.idsList.size();
            favoriteIndexes.clear();
            for (int i = 0; i < total; i++) {
                Long index = result.idsList.get(i);
                favoriteIndexes.add(index);
            }

        }

        return favoriteIndexes;
    }

    public void retrieveFavoritesIndexes(Activity activity, final onFavoritesFinishedLoading onCompletionInterface) {

        HashMap<String, String> params = new HashMap<>();

        params.put("_method", "GET");

        final String urlToBuild = QuariRaApplication.getPathURL(R.string.api_favorite);

        NetworkHelperInterface networkHelperInterface = new NetworkHelperInterface() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(JSONObject jsonRetorno) {
                // The set is refilled before the callback, which then gets the same shared set
                // rather than a copy.
                FavoritesService.this.generateIndexes(jsonRetorno);

                if (onCompletionInterface != null) {
                    onCompletionInterface.onFavoritesSuccess(FavoritesService.this.favoriteIndexes);
                }
            }

            @Override
            public void onError(Exception exception, String errorMessage) {
                // A failed request leaves the set as it was.
                if (onCompletionInterface != null) {
                    onCompletionInterface.onFavoritesError();
                }
            }
        };

        NetworkHelper.publicNetwork().GET(urlToBuild, params, networkHelperInterface, activity);
    }

    public void addAsIndex(Long hostId) {
        if (this.favoriteIndexes == null) {
            this.favoriteIndexes = new HashSet<>();
        }

        // An id already present is ignored by the set.
        this.favoriteIndexes.add(hostId);
    }
}
