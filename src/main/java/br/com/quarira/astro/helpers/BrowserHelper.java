package br.com.quarira.astro.helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class BrowserHelper {

    /**
     * Opens the link in the browser; nothing happens when the link is empty or no app opens it.
     */
    public static void openLink(Activity activity, String url) {
        openLink(activity, url, -1);
    }

    /**
     * With a request code of 0 or more the activity hears back in onActivityResult.
     */
    public static void openLink(Activity activity, String url, int requestCode) {
        if (activity == null || StringHelper.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
        try {
            if (requestCode >= 0) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
