/*
 * Lets JavaScript in a WebView close the activity that hosts it.
 */
package br.com.quarira.astro.mvp.view.widget

import android.app.Activity
import android.webkit.JavascriptInterface
import br.com.quarira.astro.helpers.ActivityHelper

class WebviewJavascriptInterface(private val activity: Activity) {
    /**
     * Page script can call this once the object is added to a WebView, and such calls arrive off
     * the UI thread. The activity is only finished if ActivityHelper.isValid passes.
     */
    @JavascriptInterface
    fun finish() {
        if (ActivityHelper.isValid(activity)) {
            activity.finish()
        }
    }
}
