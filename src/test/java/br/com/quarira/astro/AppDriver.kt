package br.com.quarira.astro

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.core.data.helper.SharedPreferenceDefault
import br.com.quarira.astro.new_structure.feature.address.AddressLocation
import br.com.quarira.astro.new_structure.feature.address.AddressService
import br.com.quarira.astro.new_structure.feature.auth.base.domain.LoginOption
import br.com.quarira.astro.new_structure.feature.auth.base.view.AuthActivity
import br.com.quarira.astro.new_structure.feature.splash.SplashscreenActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import br.com.quarira.stubserver.StubServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * Drives the app as a user does: starts an activity, lets the main looper and the app's network threads run,
 * and follows each screen the app starts, until the app rests on one. Each test class shares one stub server,
 * unless `quarira.api.url` points the app at one already running (the README start command).
 */
object AppDriver {
    private var server: StubServer? = null
    private var application: android.app.Application? = null

    fun server(): StubServer? {
        if (server == null && System.getProperty("quarira.api.url") == null) {
            server = StubServer.start(0)
            System.setProperty("quarira.api.url", server!!.url())
        }
        if (application !== RuntimeEnvironment.getApplication()) {
            // A new test (each has its own application): the app's session and default preferences are static, so
            // it starts signed out; ButterKnife turns clicks back on from a main-looper message that a test ending
            // right after a click never runs.
            application = RuntimeEnvironment.getApplication()
            Session.getInstance()?.takeIf { it.isUserLogged }?.logout(application)
            SharedPreferenceDefault.clear(commit = true)
            Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
        }
        return server
    }

    /** Runs the main looper for [millis] of real time, so that answers from the server arrive. */
    fun settle(millis: Long = 300) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Launches the activity that [intent] names, with that intent. */
    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): Activity = launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)

    /** The screen [from] started last, launched with the intent it was started with. */
    fun opened(from: Activity): Activity =
        launch(shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started nothing"))

    /** Follows the screens [start] opens, one after the other, and returns the one the app rests on. */
    fun follow(start: Activity, quietMillis: Long = 1500): Activity {
        var current = start
        var changed = System.currentTimeMillis()
        while (System.currentTimeMillis() - changed < quietMillis) {
            settle(100)
            current = launch(shadowOf(current).nextStartedActivity ?: continue)
            changed = System.currentTimeMillis()
        }
        return current
    }

    private var users = 0

    /**
     * Signs a new user up the way the app does (AuthActivity's sign-up form, to the server) and saves the address the
     * first run asks for; the app then starts on the home. Returns the user's e-mail.
     */
    fun signUp(name: String = "Ana", email: String = "user${++users}.${System.nanoTime()}@example.com"): String {
        val auth = launch(AuthActivity::class.java, AuthActivity.newIntent(RuntimeEnvironment.getApplication(), LoginOption.SIGN_UP))
        settle()
        fun field(id: Int, text: String) = auth.findViewById<EditText>(id).setText(text)
        field(R.id.signupEmailInput, email)
        field(R.id.signupNameInput, name)
        field(R.id.signupLastNameInput, "Souza")
        field(R.id.signupPhoneInput, "11987654321")
        field(R.id.signupPasswordInput, "segredo123")
        val meet = auth.findViewById<AutoCompleteTextView>(R.id.signupMeetQuariRaInput)
        meet.setText(meet.adapter.getItem(0).toString())
        meet.onItemClickListener.onItemClick(null as AdapterView<*>?, meet, 0, 0)
        auth.findViewById<CheckBox>(R.id.signupDisclaimerCheckBox).isChecked = true
        auth.findViewById<View>(R.id.signupSignupButton).performClick()
        settle(1500)
        check(Session.getInstance().isUserLogged) { "sign-up failed: ${texts(auth)}" }
        AddressService.save(AddressLocation(latitude = -23.56, longitude = -46.65, primaryAddress = "Av. Paulista, 1000", city = "São Paulo"))
        return email
    }

    /** Starts the app from its launcher as the signed-in host, switches the menu to hero mode and opens the hero's menu. */
    fun heroMenu(): TopLevelActivity {
        val top = follow(launch(SplashscreenActivity::class.java)) as TopLevelActivity
        top.findViewById<BottomNavigationView>(R.id.bottom_navigation_client).selectedItemId = 7
        settle(800)
        top.findViewById<View>(R.id.navigation_drawer_modes_toggle).performClick()
        settle(800)
        // Hero mode opens on its first tab; the hero goes back to the menu.
        top.findViewById<BottomNavigationView>(R.id.bottom_navigation_host).selectedItemId = 7
        settle(800)
        return top
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The texts under [view]: those shown, or with [shownOnly] false all of them (rows of a list laid out by hand). */
    fun texts(view: View, shownOnly: Boolean = true): List<String> = when {
        shownOnly && !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), shownOnly) }
        else -> emptyList()
    }

    /** The texts of [dialog], the latest shown unless named; none when no dialog shows. */
    fun dialogTexts(dialog: Dialog? = ShadowDialog.getLatestDialog()): List<String> = dialog?.let { texts(it.window!!.decorView) } ?: emptyList()

    /** An object of the interface [type] that answers [answer], or else nothing (another such object for an interface). */
    @Suppress("UNCHECKED_CAST")
    fun <T> fake(type: Class<T>, answer: (Method, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args!![0]
                "toString" -> type.name
                else -> answer(method, args) ?: when (method.returnType) {
                    java.lang.Boolean.TYPE -> false
                    java.lang.Integer.TYPE -> 0
                    java.lang.Float.TYPE -> 0f
                    java.lang.Double.TYPE -> 0.0
                    java.lang.Long.TYPE -> 0L
                    else -> if (method.returnType.isInterface) fake(method.returnType) else null
                }
            }
        } as T

    /**
     * Google's map service is not on this machine (play-services-maps never calls onMapReady): a map for the screen's
     * onMapReady, whose calls [answer] answers, and whose markers' icons and camera moves are made by fakes too.
     */
    fun map(answer: (Method, Array<Any?>?) -> Any?): GoogleMap {
        BitmapDescriptorFactory.zza(fake(com.google.android.gms.internal.maps.zze::class.java))
        CameraUpdateFactory.zza(fake(ICameraUpdateFactoryDelegate::class.java))
        return GoogleMap(fake(IGoogleMapDelegate::class.java, answer))
    }

    /** Prints the screen (activity and texts) and saves a screenshot of it as a PNG. */
    fun show(activity: Activity, png: File): String {
        val root = activity.window.decorView
        settle()
        root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, root.width, root.height)
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        png.parentFile?.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val screen = "Screen: ${activity.javaClass.name}\nTexts: ${texts(activity)}\nScreenshot: ${png.absolutePath}"
        println(screen)
        return screen
    }
}
