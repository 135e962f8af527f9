/*
 * Uploads one or more multipart requests, each with form fields and one file, on a background
 * thread and hands the parsed JSON response to a NetworkHelperInterface. onPreExecute calls
 * beforeRequest on the UI thread, and doInBackground sends the requests in order. onPostExecute
 * then delivers either the stored error or the stored result.
 */
package br.com.quarira.astro.helpers;

import android.os.AsyncTask;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SendMultipartRequest extends AsyncTask<MultipartRequest, Void, Void> {

    private NetworkHelperInterface helper;
    /**
     * Each successful request overwrites this, so with several requests only the last response
     * reaches onSuccess. With no requests it stays null.
     */
    private JSONObject result;
    private Exception error;

    public SendMultipartRequest(NetworkHelper nh, NetworkHelperInterface helper) {
        this.helper = helper;
    }

    @Override
    protected Void doInBackground(MultipartRequest... multipartRequests) {
        for (int i = 0; i < multipartRequests.length; i++) {
            MultipartRequest req = multipartRequests[i];

            MultipartUtility multipart;
            try {
                multipart = new MultipartUtility(req.urlTo, "UTF-8", NetworkHelper.getPrivateNetworkHeaders());
                Iterator<Map.Entry<String, String>> it = req.posts.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> pairs = it.next();
                    multipart.addFormField(pairs.getKey(), pairs.getValue());
                    // Each field is removed from req.posts once it is added, so the request's map
                    // is empty after sending and a second send of the same request carries no
                    // fields.
                    it.remove();
                }

                multipart.addFilePart(req.filefield, req.filepath, req.mimeType, req.inputStream);
                List<String> response = multipart.finish();

                StringBuilder sb = new StringBuilder();
                for (int ii = 0; ii < response.size(); ii++) {
                    sb.append(response.get(ii));
                }

                result = new JSONObject(sb.toString());
            } catch (IOException e) {
                e.printStackTrace();
                error = e;
                // The first network or parse failure stops the loop, and the requests after it are
                // not sent.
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
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // A failed upload reaches onError instead, so the caller can tell it failed.
        if (error != null) {
            helper.onError(error, null);
            return;
        }
        helper.onSuccess(result);
    }
}
