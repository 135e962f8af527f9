/*
 * Runs one or more multipart uploads off the main thread and reports to a NetworkHelperInterface
 * on the main thread. onPreExecute calls beforeRequest, and doInBackground posts each request in
 * order with the private network headers and parses the reply as JSON. onPostExecute then calls
 * onError with the failure or onSuccess with the last parsed reply.
 */
package br.com.quarira.astro.helpers;

import android.os.AsyncTask;

import br.com.quarira.astro.models.AttachmentInfo;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to call MultipartUtility in a background thread.
 */
public class SendMultipartRequestMultiple extends AsyncTask<MultipartRequestMultiple, Void, Void> {
    private NetworkHelper nh;
    private JSONObject result;
    private NetworkHelperInterface helper;
    private Exception error;

    public SendMultipartRequestMultiple(NetworkHelper nh, NetworkHelperInterface helper) {
        this.nh = nh;
        this.helper = helper;
    }

    @Override
    protected Void doInBackground(MultipartRequestMultiple... params) {
        for (int i = 0; i<params.length; i++) {
            MultipartRequestMultiple mmr = params[i];
            try {
                MultipartUtility multipart = new MultipartUtility(mmr.urlTo, "UTF-8", NetworkHelper.getPrivateNetworkHeaders());

                // Each form field is removed from the caller's posts map once added. The map is
                // empty after the request, so sending the same object again sends no fields.
                Iterator it = mmr.posts.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String,String> pair = (Map.Entry<String,String>)it.next();
                    multipart.addFormField(pair.getKey(), pair.getValue());
                    it.remove();
                }

                for (int j = 0; j< mmr.mAttachments.size(); j++) {
                    AttachmentInfo attachment = mmr.mAttachments.get(j);
                    multipart.addFilePart(attachment.filefield, attachment.filepath, attachment.mimeType, attachment.inputStream);
                }

                List<String> response = multipart.finish();

                // Response lines are joined with no separator before parsing; JSON does not depend
                // on the line breaks.
                StringBuilder build = new StringBuilder();
                for (int j = 0; j < response.size(); j++) {
                    build.append(response.get(j));
                }

                // Each request overwrites result, so only the last reply survives.
                result = new JSONObject(build.toString());
            } catch (IOException e) {
                e.printStackTrace();
                error = e;
                // An IOException or JSONException stops the remaining requests; other exceptions
                // are not caught here.
                break;
            } catch (JSONException e) {
                e.printStackTrace();
                error = e;
                break;
            }
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        helper.beforeRequest();
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

        if (error != null) {
            helper.onError(error, null);
            return;
        }
        // With no params, result stays null and onSuccess receives null.
        helper.onSuccess(this.result);
    }
}
