/*
 * Builds request bodies and a Retrofit service for the stories endpoints. The static helpers wrap
 * ids in single-entry maps that become the bodies of the hide and check calls. buildService
 * creates the Service proxy from the Retrofit instance returned by the inherited getRetrofit.
 */
package br.com.quarira.astro.mvp.model.dao.video;

import br.com.quarira.astro.mvp.entity.base.IdsContainer;
import br.com.quarira.astro.mvp.entity.stories.StoriesResult;
import br.com.quarira.astro.mvp.entity.video.Story;
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class StoriesDAO extends BaseDAO {

    public static final String PARAMETER_LIST_IDS = "list_ids";
    public static final String PARAMETER_STORIES_IDS = "storie_id";

    /**
     * The whole array goes in under one key, so ids {1, 2} produce one entry, list_ids mapped to
     * that array. This map is the body for getHostsWithStories.
     */
    public static HashMap<String, long[]> buildHostsWithStoriesParameters(long[] bunchOfIds){
        HashMap<String, long[]> parameters = new HashMap<>();
        parameters.put(PARAMETER_LIST_IDS, bunchOfIds);
        return parameters;
    }

    /**
     * The id is turned into text, so a story with id 42 yields storie_id mapped to "42". A null
     * story throws NullPointerException on the field access.
     */
    public static HashMap<String, String> buildDeleteStoryParameter(Story story) {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put(PARAMETER_STORIES_IDS, String.valueOf(story.id));
        return parameters;
    }

    public Service buildService() {
        return getRetrofit().create(Service.class);
    }

    public interface Service {
        @GET("/api/v4/stories")
        Call<StoriesResult> getStories(
                @Query("list_id") long user_id
        );

        @POST("/api/v4/stories")
        Call<Void> createStories(
                @Body Story parameter
        );

        /**
         * Takes the map built by buildDeleteStoryParameter as its body.
         */
        @POST("/api/v4/stories/hide")
        Call<Void> hide(
                @Body HashMap<String, String> parameter
        );

        @POST("/api/v4/stories/check")
        Call<IdsContainer> getHostsWithStories(
                @Body HashMap<String, long[]> parameter
        );
    }
}
