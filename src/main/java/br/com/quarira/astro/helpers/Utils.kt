/*
 * Opens web pages and the app's store listing by firing ACTION_VIEW intents from a Context. The
 * public methods build a URL and pass it to openUrl, which adds the new-task flag when the caller
 * is not an Activity.
 */
package br.com.quarira.astro.helpers

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import br.com.quarira.astro.R

object Utils {

    @JvmStatic
    fun openTermsOfUse(context: Context?) {
        // A null context does nothing, so callers such as a detached fragment need no check of
        // their own.
        context?.let { openUrl(it, it.getString(R.string.URL_DH_TERMS_OF_USE)) }
    }

    @JvmStatic
    fun openPrivacyPolicy(context: Context?) {
        context?.let { openUrl(it, NetworkHelper.getWebsiteBaseURLByLocale() + "/privacy-policy") }
    }

    /** The app's page in the Play Store app, or on the web when the store is not installed. */
    @JvmStatic
    fun goToGooglePlay(activity: Activity) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")))
        } catch (e: ActivityNotFoundException) {
            openUrl(activity, "https://play.google.com/store/apps/details?id=${activity.packageName}")
        }
    }

    private fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK; without it startActivity throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
