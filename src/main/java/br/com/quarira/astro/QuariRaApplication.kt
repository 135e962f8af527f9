package br.com.quarira.astro

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.annotation.StringRes
import br.com.quarira.analytics.initializer.AnalyticsInitializerImpl
import br.com.quarira.astro.core.CoreApplication
import br.com.quarira.astro.helpers.ImageLoaderHelper
import br.com.quarira.astro.helpers.LanguageHelper
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper
import br.com.quarira.astro.new_structure.analytics.manager.AnalyticsManager
import br.com.quarira.astro.new_structure.plugin.di.KoinInitializer
import br.com.quarira.astro.new_structure.remote_config.RemoteConfig
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.kissmetrics.sdk.KISSmetricsAPI
import net.gotev.uploadservice.UploadService
import org.koin.core.context.stopKoin
import java.net.URL

class QuariRaApplication : CoreApplication() {

    companion object {
        /**
         * System property that points every backend base URL of the app at another server, e.g.
         * -Dquarira.api.url=http://127.0.0.1:8080 ; each base keeps its own path.
         */
        const val API_URL_PROPERTY = "quarira.api.url"

        private const val API_URL = "https://api.company.example/api/"
        private const val MAPS_URL = "https://maps.company.example/api/"

        private var instance: QuariRaApplication? = null

        @JvmField
        var debug = false

        /** Facebook App Events, set up in onCreate. */
        lateinit var logger: AppEventsLogger

        @JvmStatic
        fun getAppContext(): Context? = instance?.applicationContext

        /** Full URL of a legacy API path resource (api_*), placeholders left for String.format. */
        @JvmStatic
        fun getPathURL(@StringRes path: Int): String = buildURL(API_URL, instance!!.getString(path))

        @JvmStatic
        fun getMapsPathURL(@StringRes path: Int): String = buildURL(MAPS_URL, instance!!.getString(path))

        @JvmStatic
        fun getKissmetricsDistinctId(): String = KISSmetricsAPI.sharedAPI().identity()

        /**
         * The given default base URL, or, when the API_URL_PROPERTY system property is set, that
         * server with the default's path and query (https://maps.company.example/api/ ->
         * http://127.0.0.1:8080/api/; wss://messaging.example/socket/websocket?token=%s ->
         * http://127.0.0.1:8080/socket/websocket?token=%s).
         */
        @JvmStatic
        fun getBaseURL(defaultURL: String): String {
            val server = System.getProperty(API_URL_PROPERTY)?.trimEnd('/') ?: return defaultURL
            val rest = defaultURL.substringAfter("://")
            return server + rest.substring(rest.indexOf('/').takeIf { it >= 0 } ?: rest.length)
        }

        /**
         * An absolute path ("/api/...") replaces the base's path, a relative one is appended to it
         * (as Retrofit resolves paths); a full URL is kept.
         */
        private fun buildURL(defaultBase: String, path: String): String {
            if (path.startsWith("http")) return path
            val base = getBaseURL(defaultBase)
            if (!path.startsWith("/")) return base + path
            val url = URL(base)
            return url.protocol + "://" + url.authority + path
        }
    }

    private var tracker: Tracker? = null

    /** Google Analytics tracker of the app's property. */
    @Synchronized
    fun getTracker(): Tracker? {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker("YOUR_GA_TRACKING_ID")
        }
        return tracker
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        debug = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

        Session.initInstance(this)
        LanguageHelper.setDefaultSelectedLanguage(this)

        // Facebook first: BaseDAO reads FacebookSdk's application context and the App Events
        // logger needs an initialised SDK.
        FacebookSdk.setApplicationId("YOUR_FACEBOOK_APP_ID")
        FacebookSdk.sdkInitialize(this)
        logger = AppEventsLogger.newLogger(this)

        AnalyticsInitializerImpl().initializerMParticle(
            this, "YOUR_MPARTICLE_KEY", "YOUR_MPARTICLE_SECRET", "astro", 1, debug
        )
        AnalyticsManager.init(this)
        AnalyticsHelper.init(this, this)
        RemoteConfig.setUp()
        // A new Application in the same process (tests) replaces the Koin of the previous one.
        stopKoin()
        KoinInitializer.initializeKoinStructure(this)

        ImageLoaderHelper.getImageLoader(this)
        UploadService.NAMESPACE = packageName
    }
}
