/*
 * Records each Facebook login outcome in two places. A log line always goes through
 * setFirebaseLog, and a Firebase Analytics event is sent only when a non-null Context is passed.
 * Failures are also handed to logCrashlyticsException with the original exception.
 */
package br.com.quarira.astro.new_structure.feature.auth.signin.domain

import android.content.Context

import androidx.core.os.bundleOf

import br.com.quarira.astro.new_structure.extension.logCrashlyticsException
import br.com.quarira.astro.new_structure.extension.setFirebaseLog

import com.google.firebase.analytics.FirebaseAnalytics

private const val GRAPH_DOMAIN_KEY = "GRAPH_DOMAIN"

private const val LOGIN_FROM_FACEBOOK_CANCELED = "LOGIN_FROM_FACEBOOK_CANCELED"

private const val LOGIN_FROM_FACEBOOK_COMPLETED = "LOGIN_FROM_FACEBOOK_COMPLETED"

private const val LOGIN_FROM_FACEBOOK_FAILED = "LOGIN_FROM_FACEBOOK_FAILED"

private const val LOGIN_FROM_FACEBOOK_SUCCESS = "LOGIN_FROM_FACEBOOK_SUCCESS"

object LoginEventsDispatcher {

    fun logFacebookLoginCompleted(context: Context?) {
        setFirebaseLog(LOGIN_FROM_FACEBOOK_COMPLETED)
        // A null context skips the analytics event without error, but the log line above has
        // already been written.
        context?.let {
            FirebaseAnalytics.getInstance(it).logEvent(
                LOGIN_FROM_FACEBOOK_COMPLETED, bundleOf()
            )
        }
    }

    fun logFacebookLoginSuccessFromSDK(context: Context?, graphDomain: String?) {
        // graphDomain may be null, in which case interpolation writes the text null into the log
        // and the bundle stores a null value under GRAPH_DOMAIN_KEY.
        setFirebaseLog("$LOGIN_FROM_FACEBOOK_SUCCESS by $graphDomain")
        context?.let {
            FirebaseAnalytics.getInstance(it).logEvent(
                LOGIN_FROM_FACEBOOK_SUCCESS,
                bundleOf(GRAPH_DOMAIN_KEY to graphDomain)
            )
        }
    }

    fun logFacebookLoginCanceled(context: Context?) {
        setFirebaseLog(LOGIN_FROM_FACEBOOK_CANCELED)
        context?.let {
            FirebaseAnalytics.getInstance(it).logEvent(
                LOGIN_FROM_FACEBOOK_CANCELED, bundleOf()
            )
        }
    }

    fun logFacebookLoginFailed(context: Context?, exception: Exception) {
        setFirebaseLog("$LOGIN_FROM_FACEBOOK_FAILED with error ${exception.message}")
        // exception.message may be null, so it is logged as the text null and stored as a null
        // bundle value.
        val data = bundleOf("error_message" to exception.message)
        context?.let {
            FirebaseAnalytics.getInstance(it).logEvent(
                LOGIN_FROM_FACEBOOK_FAILED, data
            )
        }
        // This call sits outside the context check, so the exception is reported even when context
        // is null.
        logCrashlyticsException(e = exception)
    }

}
