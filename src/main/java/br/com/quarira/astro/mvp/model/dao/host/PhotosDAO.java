/*
 * Reads the user's photo list and uploads a single photo through the private network helper.
 * getHostIntakePhotos turns each element of the reply's "photos" array into a Photo and sorts them
 * with Photo's own ordering. uploadPhotoToAPI wraps the album, temporary URL and optional original
 * id under "photo", POSTs them, and parses the "photo" object of the reply.
 */
package br.com.quarira.astro.mvp.model.dao.host;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.models.Photo;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhotosDAO {

    public final static String API_PARAMETER_TMP_URL = "tmp_url";
    public static final String API_PARAMETER_ALBUM = "album";
    public static final String API_PARAMETER_ORIGINAL_ID = "original_id";
    public static final String API_PARAMETER_PHOTO = "photo";
    public static final String API_PARAMETER_PHOTOS = "photos";

    /**
     * The user's photos from the "photos" array of the reply, in sequence order.
     */
    public List<Photo> getHostIntakePhotos() {
        JSONObject responseJson = NetworkHelper.privateNetwork().GET(QuariRaApplication.getPathURL(R.string.api_my_photos), new JSONObject());
        // A null reply or one with no "photos" array leaves photosJson null, and the loop guard
        // then yields an empty list.
        JSONArray photosJson = responseJson == null ? null : responseJson.optJSONArray(API_PARAMETER_PHOTOS);

        List<Photo> photos = new ArrayList<>();
        Gson gson = new Gson();
        for (int i = 0; photosJson != null && i < photosJson.length(); i++) {
            photos.add(gson.fromJson(photosJson.optJSONObject(i).toString(), Photo.class));
        }
        // Sorting relies on Photo implementing Comparable; the order the server sends is not kept.
        Collections.sort(photos);

        return photos;
    }

    public Photo uploadPhotoToAPI(Photo photo) {
        NetworkHelper networkHelper = NetworkHelper.privateNetwork();
        String api_path = QuariRaApplication.getPathURL(R.string.api_photos);

       JSONObject photoParams = buildPhotoParameters(photo);
        JSONObject responseJson = networkHelper.POST(api_path, photoParams);

        // The reply's "photo" object holds the stored photo, so the returned Photo carries the
        // server's values instead of the input.
        return new Gson().fromJson(responseJson.optJSONObject("photo").toString(), Photo.class);
    }

    private JSONObject buildPhotoParameters(Photo photo) {
        JSONObject body = new JSONObject();
        JSONObject json = new JSONObject();

        try {
            json.put(API_PARAMETER_ALBUM, photo.album.toString());
            json.put(API_PARAMETER_TMP_URL, photo.image_url);
            // An original_id of 0 means none, so the key is left out; e.g. id 42 is sent as
            // "original_id": 42.
            if (photo.original_id != 0) {
                json.put(API_PARAMETER_ORIGINAL_ID, photo.original_id);
            }
            // The fields are nested one level down, giving {"photo": {"album": ..., "tmp_url":
            // ..., "original_id": ...}}.
            body.put(API_PARAMETER_PHOTO, json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return body;
    }


}
