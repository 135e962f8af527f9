/*
 * Logs to Logcat and sends keys, messages, user ids and exceptions to Firebase Crashlytics. Every
 * public helper writes a debug log first. Non-null throwables are wrapped in NonFatalException. A
 * null throwable is recorded as NullThrowableException.
 */
package br.com.quarira.astro.new_structure.extension

import android.util.Log
import br.com.quarira.astro.core.exceptions.NonFatalException
import br.com.quarira.astro.core.exceptions.NullThrowableException
import com.google.firebase.crashlytics.FirebaseCrashlytics

private const val FIREBASE_TAG = "FirebaseExtension"

fun logCrashlyticsException(specificMessage: String? = null, throwable: Throwable?) {
    // With a throwable, logs it to Logcat and records it; with null, only records a
    // NullThrowableException.
    throwable?.let {
        logExceptionOnLogCat(specificMessage, it)
        recordException(it)
    } ?: logNullException()
}
fun logCrashlyticsException(e: Throwable?) = logCrashlyticsException(null, e)

fun setFirebaseKey(key: String, value: Any?) {
    Log.d(FIREBASE_TAG, "Setting custom key: $key - $value")
    // A null value is stored as the text "null".
    requestFirebase().setCustomKey(key, value.toString())
}

fun setFirebaseLog(msg: String?) {
    // A null message is replaced by fixed text.
    val message = msg ?: "null message"
    Log.d(FIREBASE_TAG, message)
    requestFirebase().log(message)
}

fun setFirebaseUser(userId: String) {
    Log.d(FIREBASE_TAG, "Setting Firebase user: $userId")
    requestFirebase().setUserId(userId)
}

private fun logExceptionOnLogCat(specificMessage: String? = null, throwable: Throwable) {
    specificMessage?.also {
        // Without a specific message, the throwable's localized message is used.
        Log.d(FIREBASE_TAG, it, throwable)
    } ?: Log.d(FIREBASE_TAG, throwable.localizedMessage, throwable)
}

private fun logNullException() {
    requestFirebase().recordException(NullThrowableException())
}

private fun recordException(throwable: Throwable) {
    requestFirebase().recordException(NonFatalException(throwable))
}

private fun requestFirebase(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
