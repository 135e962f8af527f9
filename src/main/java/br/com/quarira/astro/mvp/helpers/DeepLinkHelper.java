/*
 * Hands a URL to the deep-link parsing activity as the Intent's data. One variant restarts the app
 * task around that activity, and the other opens it on top of the caller's current stack.
 */
package br.com.quarira.astro.mvp.helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import br.com.quarira.astro.ParseDeepLinkActivity;

public class DeepLinkHelper {

    public static void openUrlOnParseDeepLink(Activity activity, String url) {
        Intent intent = new Intent(activity, ParseDeepLinkActivity.class);
        // NEW_TASK with CLEAR_TASK wipes the existing task, so the parser activity becomes its
        // root and Back does not return to the caller.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setData(Uri.parse(url));
        activity.startActivity(intent);
    }

    public static void openUrlDeepLinkWithinApp(Activity activity, String url) {
        Intent intent = new Intent(activity, ParseDeepLinkActivity.class);
        intent.setData(Uri.parse(url));
        activity.startActivity(intent);
    }
}
