package br.com.quarira.astro.hosts

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.ComplaintActivity
import br.com.quarira.astro.ParseDeepLinkActivity
import br.com.quarira.astro.ProfileAboutActivity
import br.com.quarira.astro.ProfileAchievementDetailsActivity
import br.com.quarira.astro.ProfileAchievementsActivity
import br.com.quarira.astro.ProfileAmenitiesActivity
import br.com.quarira.astro.ProfileCalendarActivity
import br.com.quarira.astro.ProfileCancellationPolicyActivity
import br.com.quarira.astro.ProfileGalleryActivity
import br.com.quarira.astro.ProfilePetsActivity
import br.com.quarira.astro.ProfilePreferencesActivity
import br.com.quarira.astro.ProfileSpecialSkillsActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.StoriesViewActivity
import br.com.quarira.astro.TopLevelActivity
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.new_structure.feature.address.AddressLocation
import br.com.quarira.astro.new_structure.feature.address.AddressService
import br.com.quarira.astro.new_structure.feature.address.view.CreateAddressActivity
import br.com.quarira.astro.new_structure.feature.auth.base.view.AuthActivity
import br.com.quarira.astro.new_structure.feature.book.service.ui.BookServiceActivity
import br.com.quarira.astro.new_structure.feature.profile.ProfileActivity
import br.com.quarira.astro.new_structure.feature.profile.reviews.ProfileReviewsActivity
import br.com.quarira.astro.new_structure.feature.search.filter.AdvancedFiltersActivity
import br.com.quarira.astro.new_structure.feature.splash.SplashscreenActivity
import br.com.quarira.stubserver.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import androidx.viewpager.widget.ViewPager
import br.com.quarira.astro.srp_map.SearchResultMapActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/** Home, search, filters, favorites, my heroes and the host profile, from the app's start to stubs/server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HostsTest {
    private lateinit var server: StubServer

    @Before
    fun server() {
        server = AppDriver.server()!!
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** Signs a new user up and starts the app on the home of the main screen. */
    private fun home(): TopLevelActivity {
        AppDriver.signUp()
        return AppDriver.follow(AppDriver.launch(SplashscreenActivity::class.java)) as TopLevelActivity
    }

    /** Taps a tab of the client's bottom navigation (2 search, 4 my heroes). */
    private fun tab(top: TopLevelActivity, item: Int): TopLevelActivity {
        top.findViewById<BottomNavigationView>(R.id.bottom_navigation_client).selectedItemId = item
        AppDriver.settle(1500)
        return top
    }

    private fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 9000)
    }

    /** The row of [list] that shows [text]. */
    private fun row(list: RecyclerView, text: String): View = laidOut(list).let { l ->
        (0 until l.childCount).map { l.getChildAt(it) }.first { texts(it).any { t -> t.contains(text) } }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun results(top: Activity) = texts(laidOut(top.findViewById(R.id.recyclerview_hosts)))

    /** Taps [view] and follows to the screen it opens. */
    private fun open(from: Activity, view: View): Activity {
        view.performClick()
        return AppDriver.follow(from)
    }

    /** Hands what [started] finished with back to [caller], as the system does. */
    private fun returnTo(caller: Activity, started: Activity) {
        shadowOf(caller).receiveResult(started.intent, shadowOf(started).resultCode, shadowOf(started).resultIntent)
        AppDriver.settle(1500)
    }

    private fun resume(activity: Activity) {
        InstrumentationRegistry.getInstrumentation().apply { callActivityOnPause(activity); callActivityOnResume(activity) }
        AppDriver.settle(1000)
    }

    private fun user() = server.store.first("users") { it.get("email")?.asString == Session.getInstance().user.email }!!

    private fun favorites() = server.store.where("favorites") { it.get("user_id").asLong == user().get("id").asLong }.map { it.get("list_id").asLong }

    private fun profile(from: TopLevelActivity, name: String): ProfileActivity =
        open(from, row(from.findViewById(R.id.recyclerview_hosts), name)) as ProfileActivity

    // HOME

    // SEARCH

    @Test
    fun aHostWithStoriesOpensThemFromTheResults() {
        val top = tab(home(), 2)
        val stories = open(top, row(top.findViewById(R.id.recyclerview_hosts), "Mariana").findViewById(R.id.imageview_host))
        assertTrue(stories is StoriesViewActivity)
    }

    /** An object of the interface [type] that answers [answer], or else nothing (another such object for an interface). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>, answer: (Method, Array<Any?>?) -> Any? = { _, _ -> null }): T =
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

    // PROFILE

    @Test
    fun profileShowsTheHostWithReviewsPricesAchievementsAndPets() {
        val top = tab(home(), 2)
        val profile = profile(top, "Mariana")
        AppDriver.show(profile, File("target/hosts/profile.png"))
        val texts = AppDriver.texts(profile)
        assertTrue(texts.toString(), texts.contains("Mariana"))
        assertTrue(texts.any { it.contains("Recebi fotos todos os dias") })
        assertTrue(texts.containsAll(listOf("Cem diárias", "Thor", "80", "55", "Bela Vista")))
    }

    @Test
    fun contactOrBookAHostSigningInFirstWhenNeeded() {
        val visitor = AppDriver.follow(AppDriver.launch(ParseDeepLinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.petsitter.example/heroi/501")))) as ProfileActivity
        assertTrue(open(visitor, visitor.findViewById(R.id.button_contact)) is AuthActivity)

        val profile = profile(tab(home(), 2), "Mariana")
        assertTrue(open(profile, profile.findViewById(R.id.button_create_reservation)) is BookServiceActivity)
    }

    // RULES

}
