/*
 * Holds one photo's image URLs, album, display sequence and ids, and talks to the photo API for
 * it. Each request goes through NetworkHelper.privateNetwork() with an anonymous
 * NetworkHelperInterface whose callbacks show or dismiss a LoadingView and then report to one of
 * the small delegate or handler interfaces declared at the bottom. Gson turns the JSON the server
 * returns into new Photo objects. Photos sort by sequence, and the Parcel constructor and
 * writeToParcel must keep the same field order.
 */
package br.com.quarira.astro.models;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.helpers.NetworkHelperInterface;
import br.com.quarira.astro.mvp.entity.host.PhotoAlbum;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Photo implements Comparable<Photo>, Cloneable, Parcelable, Serializable {

    public String image_url;

    public String thumb_image_url;

    public String zoom_image_url;

    public String full_image_url;

    public long original_id;

    public long id;

    /**
     * Starts as an empty string, so attributesJSON sends a string value unless the field is set to
     * null.
     */
    public String highlights = "";

    /**
     * Goes into a parcel as its toString() and comes back through PhotoAlbum.getPhotoAlbumByKey,
     * so the key format and that lookup must agree.
     */
    public PhotoAlbum album;

    public String original_image_url;

    public String uploadId;

    public String state;

    /**
     * Ordering key for compareTo; it is also the value sent for each id in updatePhotoSequence.
     */
    public int sequence;

    public Photo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering one side without
     * the other shifts every later value. uploadId is not part of the parcel and stays null here.
     */
    public Photo(Parcel in) {
        this.id = in.readLong();
        this.original_id = in.readLong();
        this.highlights = in.readString();
        this.image_url = in.readString();
        this.thumb_image_url = in.readString();
        this.zoom_image_url = in.readString();
        this.full_image_url = in.readString();
        this.album = PhotoAlbum.getPhotoAlbumByKey(in.readString());
        this.sequence = in.readInt();
        this.original_image_url = in.readString();
        this.state = in.readString();
    }

    @Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	@Override
	public int compareTo(Photo photo) {
		// Sorts by ascending sequence: a photo with sequence 2 compared with one at 5 gives a
		// negative result, so it comes first.
		return Integer.valueOf(this.sequence).compareTo(photo.sequence);
	}

	/**
	 * Builds the {"photo": {...}} body used by update. An original_id of 0 is treated as absent
	 * and left out. Only JSONException is caught, so a null album fails on toString() with an
	 * exception that reaches the caller.
	 */
	public JSONObject attributesJSON() {
        JSONObject photoParams = new JSONObject();
        JSONObject photo = new JSONObject();

        try {
            if (this.original_id != 0) {
                photo.put("original_id", original_id);
            }
            photo.put("highlights", highlights);
            photo.put("album", album.toString());
            photo.put("sequence", this.sequence);
            photoParams.put("photo", photo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return photoParams;
    }

    /**
     * api_photo_update is a format template filled with the photo id. The same path serves GET
     * here, DELETE and PATCH below; only the verb and the body differ.
     */
    public static void get(long photo_id, NetworkHelperInterface networkWorker, Activity activity) {
        NetworkHelper.privateNetwork().GET(String.format(QuariRaApplication.getPathURL(R.string.api_photo_update), photo_id), new JSONObject(), networkWorker, activity);
    }

    public static void delete(Photo photo, NetworkHelperInterface networkWorker, Activity activity) {
        NetworkHelper.privateNetwork().DELETE(String.format(QuariRaApplication.getPathURL(R.string.api_photo_update), photo.id), new HashMap<>(), networkWorker, activity);
    }

    public static void update(Photo photo, NetworkHelperInterface networkWorker, Activity activity) {
        NetworkHelper.privateNetwork().PATCH(String.format(QuariRaApplication.getPathURL(R.string.api_photo_update), photo.id), photo.attributesJSON(), networkWorker, activity);
    }

    /**
     * Always posts under the "profile_picture" album, whatever this.album holds. On success the
     * delegate gets the local image_url, not anything from the response.
     */
    public void sendProfilePicture(final ProfilePictureDelegate delegate, final Activity activity) {
        try {
            final JSONObject photo = new JSONObject();
            JSONObject params = new JSONObject();
            photo.put("album", "profile_picture");
            photo.put("tmp_url", image_url);
            params.put("photo", photo);

            NetworkHelper.privateNetwork().POST(QuariRaApplication.getPathURL(R.string.api_photos), params, new NetworkHelperInterface() {

                // Created lazily in beforeRequest, and only when an activity is present, so it can
                // stay null. Every callback checks for that.
                private LoadingView dialog = null;

                private void initLoading() {
                    if (dialog == null && activity != null) {
                        this.dialog = new LoadingView(activity);
                    }
                }

                @Override
                public void beforeRequest() {
                    // Skips the dialog for a missing or finishing activity; the request still goes
                    // ahead.
                    if (activity == null || activity.isFinishing()) return;

                    initLoading();
                    if (dialog != null) {
                        dialog.setCancelable(false);
                        dialog.show();
                    }
                }

                @Override
                public void onSuccess(JSONObject responseJSON) {
                    // Dismisses only while the activity is still valid and the dialog is showing.
                    // The delegate is called either way.
                    if (ActivityHelper.isValid(activity) && dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    delegate.profilePictureUpdateSuccess(image_url);
                }

                @Override
                public void onError(Exception e, String responseString) {
                    if (ActivityHelper.isValid(activity) && dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Log.e("URI_HELPER", "Photo.onError", e);
                    delegate.profilePictureUpdateError();
                }
            }, activity);

        } catch (JSONException e) {
            Log.e("URI_HELPER", "Photo.JsonException", e);
            delegate.profilePictureUpdateError();
            e.printStackTrace();
        }
    }

    /**
     * Uploads image_url as tmp_url into this photo's own album, with original_id only when it is
     * nonzero. Unlike sendProfilePicture, success returns a new Photo built from the server
     * response.
     */
    public void sendPicture(final PictureDelegate delegate, final Activity activity) {
        try {
            JSONObject photo = new JSONObject();
            JSONObject params = new JSONObject();
            photo.put("album", album.toString());
            photo.put("tmp_url", image_url);

            if (this.original_id != 0) {
                photo.put("original_id", original_id);
            }

            params.put("photo", photo);

            // Built up front, unlike the lazy dialog in sendProfilePicture. It is null only when
            // there is no activity, and beforeRequest then shows nothing.
            final LoadingView dialog = activity != null ? new LoadingView(activity) : null;

            NetworkHelper.privateNetwork().POST(QuariRaApplication.getPathURL(R.string.api_photos), params, new NetworkHelperInterface() {

                @Override
                public void beforeRequest() {
                    if (dialog == null) {
                        return;
                    }

                    dialog.setCancelable(false);
                    dialog.show();
                }

                @Override
                public void onSuccess(JSONObject responseJSON) {
                    if (ActivityHelper.isValid(activity) && dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    Gson gson = new Gson();

                    // Gson fills a fresh Photo from the response's "photo" object, matching JSON
                    // keys to field names.
                    Photo photo = gson.fromJson(responseJSON.optJSONObject("photo").toString(), Photo.class);
                    // uploadId is local bookkeeping the server response does not carry, so it is
                    // copied over to let the delegate match the result to its upload.
                    if (uploadId != null && !uploadId.isEmpty()) {
                        photo.uploadId = uploadId;
                    }
                    delegate.pictureUpdateSuccess(photo);
                }

                @Override
                public void onError(Exception e, String responseString) {
                    if (ActivityHelper.isValid(activity) && dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // With an uploadId, the delegate gets two calls: pictureUpdateErrorBackground
                    // with that id, then pictureUpdateError.
                    if (uploadId != null && !uploadId.isEmpty()) {
                        delegate.pictureUpdateErrorBackground(uploadId);
                    }
                    delegate.pictureUpdateError();
                }
            }, activity);
        } catch (JSONException e) {
            delegate.pictureUpdateError();
            e.printStackTrace();
        }
    }

    /**
     * Keeps input order and returns an empty list when no photo is in LIST_PHOTO. Albums are
     * compared by reference.
     */
    public static ArrayList<Photo> getListPhotos(ArrayList<Photo> listPhoto) {
        ArrayList<Photo> listCarouselPhotos = new ArrayList<>();

        for (Photo photo : listPhoto) {
            if (photo.album == PhotoAlbum.LIST_PHOTO) {
                listCarouselPhotos.add(photo);
            }
        }

        return listCarouselPhotos;
    }

    /**
     * Returns the first LIST_HEADER photo, or null when there is none.
     */
    public static Photo getListHeader(ArrayList<Photo> listPhoto) {
        for (Photo photo : listPhoto) {
            if (photo.album == PhotoAlbum.LIST_HEADER) {
                return photo;
            }
        }

        return null;
    }

    /**
     * Fetches the user's photos, turns the "photos" array into Photo objects and hands them over
     * sorted by sequence. The dialog is made before the request but shown only for a live
     * activity.
     */
    public static void getUserPhotos(final Activity activity, final PhotosHandler handler) {
        final LoadingView dialog = new LoadingView(activity);
        dialog.setCancelable(false);

        NetworkHelper.privateNetwork().GET(QuariRaApplication.getPathURL(R.string.api_my_photos), new JSONObject(), new NetworkHelperInterface() {

            @Override
            public void beforeRequest() {
                if (activity == null || activity.isFinishing()) return;

                dialog.show();
            }

            @Override
            public void onSuccess(JSONObject responseJSON) {
                if (ActivityHelper.isValid(activity) && dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

				Gson gson = new Gson();
                ArrayList<Photo> pictures = new ArrayList<>();
                JSONArray arrayPhotos = responseJSON.optJSONArray("photos");

                for (int i = 0; i < arrayPhotos.length(); i++) {
                    Photo photo = gson.fromJson(arrayPhotos.optJSONObject(i).toString(), Photo.class);
                    pictures.add(photo);
                }

				// Uses compareTo, so sequences 3, 1, 2 arrive at the handler as 1, 2, 3.
				Collections.sort(pictures);

                handler.onPhotosGotSuccess(pictures);
            }

            @Override
            public void onError(Exception e, String responseString) {
                if (ActivityHelper.isValid(activity) && dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                handler.onPhotosGotError();
            }
        }, activity);
    }

    /**
     * Sends {"photos": {"<id>": "<sequence>"}} with both parts as strings. If two photos share an
     * id, the later one overwrites the earlier. No loading dialog is shown, and the photos in the
     * reply are passed on in server order without sorting.
     */
    public static void updatePhotoSequence(List<Photo> list, final Activity activity, final UpdatePhotoSequenceHandler handler) {
        JSONObject params = new JSONObject();
        JSONObject photoParams = new JSONObject();

        try {
            for (Photo photo : list) {
                photoParams.put(String.valueOf(photo.id), String.valueOf(photo.sequence));
            }

            params.put("photos", photoParams);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs even after a JSONException, sending whatever entries were added before it.
        NetworkHelper.privateNetwork().POST(QuariRaApplication.getPathURL(R.string.api_my_photos_update_sequence), params, new NetworkHelperInterface() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(JSONObject responseJSON) {
                Gson gson = new Gson();
                ArrayList<Photo> pictures = new ArrayList<>();
                JSONArray arrayPhotos = responseJSON.optJSONArray("photos");

                for (int i = 0; i < arrayPhotos.length(); i++) {
                    Photo photo = gson.fromJson(arrayPhotos.optJSONObject(i).toString(), Photo.class);
                    pictures.add(photo);
                }

                handler.onPhotoSequenceUpdatedSuccess(pictures);
            }

            @Override
            public void onError(Exception e, String responseString) {
                handler.onPhotosSequenceUpdatedError();
            }
        }, activity);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.original_id);
        dest.writeString(this.highlights);
        dest.writeString(this.image_url);
        dest.writeString(this.thumb_image_url);
        dest.writeString(this.zoom_image_url);
        dest.writeString(this.full_image_url);
        // A null album is written as an empty string, so the slot remains and the values read
        // after it stay aligned.
        dest.writeString(this.album != null ? this.album.toString() : "");
        dest.writeInt(this.sequence);
        dest.writeString(this.original_image_url);
        dest.writeString(this.state);
    }

    /**
     * Parcelable needs this to rebuild photos; it delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<Photo> CREATOR = new Parcelable.Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel source) {
            return new Photo(source);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };

    /**
     * Callbacks for sendProfilePicture; success carries the uploaded image_url.
     */
    public interface ProfilePictureDelegate {
        void profilePictureUpdateSuccess(String url);

        void profilePictureUpdateError();
    }

    /**
     * Callbacks for sendPicture.
     */
    public interface PictureDelegate {
        void pictureUpdateSuccess(Photo photo);

        /**
         * Receives the failed photo's uploadId, called just before pictureUpdateError.
         */
        void pictureUpdateErrorBackground(String id);

        void pictureUpdateError();
    }

    /**
     * Receives the sorted result of getUserPhotos, or its failure.
     */
    public interface PhotosHandler {
        void onPhotosGotSuccess(ArrayList<Photo> pictures);

        void onPhotosGotError();
    }

    /**
     * Receives the photos the server returned after a sequence update, or its failure.
     */
    public interface UpdatePhotoSequenceHandler {
        void onPhotoSequenceUpdatedSuccess(ArrayList<Photo> pictures);

        void onPhotosSequenceUpdatedError();
    }
}
