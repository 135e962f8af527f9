/*
 * Sends the metadata of an image that has already been uploaded to the reservation-attachments
 * endpoint. uploadImageURL resolves the path, and buildUploadImageParameters packs the
 * interlocutor id, URL, content type and length into a JSON body, which the private network helper
 * posts.
 */
package br.com.quarira.astro.mvp.model.dao.message;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.mvp.entity.UploadedImage;
import br.com.quarira.astro.mvp.exceptions.dao.InvalidAPIParameterException;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatDAO {

  public static final String API_ATTRIBUTE_INTERLOCUTOR_ID = "interlocutor_id";
  public static final String API_ATTRIBUTE_IMAGE_URL = "tmp_url";
  public static final String API_ATTRIBUTE_CONTENT_TYPE = "content_type";
  public static final String API_ATTRIBUTE_CONTENT_LENGTH = "content_length";

  public ChatDAO() {
  }

  /**
   * The POST response is never read, so nothing is returned to the caller.
   */
  public void uploadImageURL(UploadedImage uploadedImage, long interlocutorId) {

    String path = QuariRaApplication.getPathURL(R.string.api_reservation_attachments);

    JSONObject parameters = buildUploadImageParameters(uploadedImage, interlocutorId);

    NetworkHelper.privateNetwork().POST(path, parameters);
  }

  private JSONObject buildUploadImageParameters(UploadedImage uploadedImage, long interlocutorId) {
    JSONObject json = new JSONObject();

    try {
      json.put(API_ATTRIBUTE_INTERLOCUTOR_ID, interlocutorId);
      json.put(API_ATTRIBUTE_IMAGE_URL, uploadedImage.getURL());
      json.put(API_ATTRIBUTE_CONTENT_TYPE, uploadedImage.getType());
      json.put(API_ATTRIBUTE_CONTENT_LENGTH, uploadedImage.getLength());
    } catch (JSONException e) {
      throw new InvalidAPIParameterException();
    }

    return json;
  }
}
