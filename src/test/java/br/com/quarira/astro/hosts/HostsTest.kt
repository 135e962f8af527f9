/*
 * Robolectric tests that drive the client app from signup through home, address, search, filters,
 * favorites, my heroes, the results map and the host profile, against a StubServer. They check
 * both what the screens show and what the server's store ends up holding. Most tests start from
 * home(), which signs a fresh user up and follows the splash to the main screen, then switch tabs
 * and tap views. Helpers measure lists so their rows exist, follow the activity each tap starts,
 * and hand finished screens' results back to their callers. The server field, set before each
 * test, is both seeded and read; Session is a static singleton shared between tests, so state it
 * keeps must be cleared by hand.
 */
package br.com.quarira.astro.hosts

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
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
import java.time.Duration
import androidx.viewpager.widget.ViewPager
import br.com.quarira.astro.srp_map.SearchResultMapActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion

/** Home, search, filters, favorites, my heroes and the host profile, from the app's start to stubs/server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HostsTest {
    private lateinit var server: StubServer

    @Before
    fun server() {
        // The !! fails setup with a NullPointerException if AppDriver.server() returns null, so no
        // test runs without a server.
        server = AppDriver.server()!!
        // With both location permissions granted on the application's shadow, every permission
        // check for them reports granted in every test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** Signs a new user up and starts the app on the home of the main screen. */
    private fun home(): TopLevelActivity {
        // Signup must come before the launch: the splash is followed to whatever it opens, and the
        // cast below fails the test unless that chain ends on TopLevelActivity.
        AppDriver.signUp()
        return AppDriver.follow(AppDriver.launch(SplashscreenActivity::class.java)) as TopLevelActivity
    }

    /** Taps a tab of the client's bottom navigation (2 search, 4 my heroes). */
    private fun tab(top: TopLevelActivity, item: Int): TopLevelActivity {
        // Setting selectedItemId drives the same selection listener a tap would; if no menu item
        // has that id the selection does not change.
        top.findViewById<BottomNavigationView>(R.id.bottom_navigation_client).selectedItemId = item
        // The settle gives the tab's content time to load before callers read its views.
        AppDriver.settle(1500)
        return top
    }

    /**
     * A RecyclerView only creates rows for the area it is laid out in, so row(), results() and the
     * text reads need it measured first.
     */
    private fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        // An exact 1080 by 9000 px viewport is tall enough that the lists in these tests bind
        // their rows; a row lying below 9000 px would stay unbound and row() would not find it.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 9000)
    }

    /** The row of [list] that shows [text]. */
    private fun row(list: RecyclerView, text: String): View = laidOut(list).let { l ->
        (0 until l.childCount).map { l.getChildAt(it) }.first { texts(it).any { t -> t.contains(text) } }
    }

    /**
     * Same as the direct AppDriver.texts calls elsewhere in this class except for shownOnly =
     * false; used for lists, cards and dialogs.
     */
    private fun texts(view: View) = AppDriver.texts(view, shownOnly = false)

    /**
     * Lays out the search results list and returns its texts; the search tests compare positions
     * in this list with indexOf to check result order.
     */
    private fun results(top: Activity) = texts(laidOut(top.findViewById(R.id.recyclerview_hosts)))

    /** Taps [view] and follows to the screen it opens. */
    private fun open(from: Activity, view: View): Activity {
        // follow(from) picks up the activity this click started from that screen, so the caller
        // gets the new screen rather than from.
        view.performClick()
        return AppDriver.follow(from)
    }

    /** Hands what [started] finished with back to [caller], as the system does. */
    private fun returnTo(caller: Activity, started: Activity) {
        // Robolectric matches started.intent against the intents the caller started for result to
        // find the request code, so started must have been opened with startActivityForResult; its
        // result code and data are whatever it set before finishing.
        shadowOf(caller).receiveResult(started.intent, shadowOf(started).resultCode, shadowOf(started).resultIntent)
        // Lets the work the caller's onActivityResult started finish before assertions.
        AppDriver.settle(1500)
    }

    /**
     * Replays leaving and returning to a screen, so refreshes the activity does on resume run
     * again.
     */
    private fun resume(activity: Activity) {
        // Pausing first keeps the lifecycle order valid; resuming an already resumed activity is
        // not the system's order.
        InstrumentationRegistry.getInstrumentation().apply { callActivityOnPause(activity); callActivityOnResume(activity) }
        org.robolectric.util.ReflectionHelpers.callInstanceMethod<Any>(activity, "onPostResume") // resumes its fragments
        // Settling lets the refresh that resuming started finish.
        AppDriver.settle(1000)
    }

    /**
     * Looks the session's user up in the store by email on every call; the !! fails the test if
     * the signup left no matching row.
     */
    private fun user() = server.store.first("users") { it.get("email")?.asString == Session.getInstance().user.email }!!

    /**
     * The list ids of the session user's favorites in the order the store returns them;
     * favoriteAHostFromTheResultsAndFromItsProfile expects [503, 502] after liking Beatriz then
     * Rafael, so it relies on rows coming back in the order they were liked.
     */
    private fun favorites() = server.store.where("favorites") { it.get("user_id").asLong == user().get("id").asLong }.map { it.get("list_id").asLong }

    /**
     * Taps the search-result row that shows name; the cast fails with ClassCastException if that
     * tap opens anything but the profile.
     */
    private fun profile(from: TopLevelActivity, name: String): ProfileActivity =
        open(from, row(from.findViewById(R.id.recyclerview_hosts), name)) as ProfileActivity

    // HOME

    @Test
    fun homeShowsServicesBannersAndMyAddress() {
        val top = home()
        AppDriver.show(top, File("target/hosts/home.png"))
        // The containers list is laid out so its rows' texts are included; the combined list
        // doubles as the failure message.
        val texts = AppDriver.texts(top) + texts(laidOut(top.findViewById(R.id.home_containers_recycler_view)))
        assertTrue(texts.toString(), texts.containsAll(listOf("Hospedagem", "Creche", "Pet Sitter", "Planos de passeio", "Av. Paulista, 1000")))
    }

    @Test
    fun changingTheAddressFromTheHomeSavesTheChosenPlace() {
        val top = home()
        // The cast checks that tapping the home's address line opens the address screen.
        val address = open(top, top.findViewById(R.id.address)) as CreateAddressActivity
        // Passing false only fills the search box without submitting it, as typing would.
        address.findViewById<SearchView>(R.id.address).setQuery("Augusta", false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)) // the screen searches once typing pauses for a second
        // After the debounce, settling lets the search results arrive before the list is read.
        AppDriver.settle(2500)
        val place = row(address.findViewById(R.id.recycler_view), "Rua Augusta")
        place.performClick()
        AppDriver.settle(1500)
        // Picking a place that has coordinates closes the address screen, which is what makes
        // returnTo below meaningful.
        assertTrue(address.isFinishing)
        returnTo(top, address)
        // The home reads the saved address again when it resumes, which the text check below
        // needs.
        resume(top)

        // The saved latitude must match the chosen Rua Augusta place within 0.0001 degrees,
        // showing the chosen place was saved and not just shown.
        assertEquals(-23.5531, AddressService.read()!!.latitude!!.toDouble(), 0.0001)
        assertTrue(AppDriver.texts(top).any { it.contains("Augusta") })
    }

    @Test
    fun aPlaceWithoutCoordinatesKeepsTheSavedAddress() {
        // This place row carries only a place_id, a description and a city, and no latitude or
        // longitude.
        server.store.insert("places", com.google.gson.JsonParser.parseString(
            """{"place_id": "sp-madalena", "description": "Vila Madalena, São Paulo - SP, Brasil", "city": "São Paulo"}""").asJsonObject)
        val top = home()
        val address = open(top, top.findViewById(R.id.address)) as CreateAddressActivity
        address.findViewById<SearchView>(R.id.address).setQuery("Madalena", false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        AppDriver.settle(2500)
        row(address.findViewById(R.id.recycler_view), "Vila Madalena").performClick()
        AppDriver.settle(1500)
        // Picking the place without coordinates leaves the address screen open.
        assertFalse(address.isFinishing)
        // The saved address is still the one from signup.
        assertEquals("Av. Paulista, 1000", AddressService.read()?.primaryAddress)
    }

    // SEARCH

    @Test
    fun searchFindsTheHostsNearMyAddressNearestFirst() {
        // Item 2 is the search tab.
        val top = tab(home(), 2)
        AppDriver.show(top, File("target/hosts/search.png"))
        val names = results(top)
        assertTrue(names.toString(), names.containsAll(listOf("Mariana", "Rafael", "Beatriz")))
        // Carlos is left out of the results near the signup address.
        assertFalse(names.contains("Carlos"))
        // Both names are known present from the containsAll above, so neither indexOf is -1 and
        // the comparison checks order: Mariana is listed before Beatriz.
        assertTrue(names.indexOf("Mariana") < names.indexOf("Beatriz"))
    }

    @Test
    fun searchingDatesLeavesOutTheHostsAwayOrBookedOnThem() {
        // Rafael is away from 9 to 11 August; Beatriz has a paid stay from 11 to 14 August.
        server.store.insert("unavailabilities", com.google.gson.JsonParser.parseString(
            """{"list_id": 502, "start_date": "2027-08-09", "end_date": "2027-08-11", "description": "Viagem", "repeated": false}""").asJsonObject)
        // insert returns the stored row with its new id, used below as the reservation's
        // client_id.
        val guest = server.store.insert("users", com.google.gson.JsonParser.parseString("""{"name": "Lara Hóspede"}""").asJsonObject)
        server.store.insert("reservations", com.google.gson.JsonParser.parseString("""{"client_id": ${guest.get("id")}, "host_id": 903,
            "list_id": 503, "checkin": "2027-08-11", "checkout": "2027-08-14", "state": "paid"}""").asJsonObject)
        val top = tab(home(), 2)

        // Without dates all three are found (searchFindsTheHostsNearMyAddressNearestFirst); the user picks 10 to 12 August on the search's calendar.
        top.findViewById<View>(R.id.textview_period_badge).performClick()
        // The badge starts the calendar for a result; the recorded start is taken from the shadow
        // so the calendar screen itself never runs.
        val calendar = shadowOf(top).nextStartedActivityForResult
        assertEquals(ProfileCalendarActivity::class.java.name, calendar.intent.component!!.className)
        // GregorianCalendar months count from 0, so 7 is August; the two dates are 10 and 12
        // August 2027.
        val picked = arrayListOf<java.util.Calendar>(java.util.GregorianCalendar(2027, 7, 10), java.util.GregorianCalendar(2027, 7, 12))
        // The finally runs whether or not an assertion below fails.
        try {
            // Hands back RESULT_OK with the picked dates under EXTRA_KEY_RANGE_OF_DATES, as the
            // calendar would on finishing.
            shadowOf(top).receiveResult(calendar.intent, Activity.RESULT_OK,
                Intent().putExtra("EXTRA_KEY_RANGE_OF_DATES", br.com.quarira.astro.mvp.entity.calendar.CalendarDates(picked)))
            AppDriver.settle(1500)
            AppDriver.show(top, File("target/hosts/search-dates.png"))

            val names = results(top)
            assertTrue(names.toString(), names.contains("Mariana"))
            // Worked case: 10 to 12 August overlaps Rafael's away days 9 to 11 and Beatriz's paid
            // stay from 11 to 14, so only Mariana remains.
            assertFalse(names.toString(), names.contains("Rafael") || names.contains("Beatriz"))
        } finally {
            // The session (static, shared by this class's tests) keeps the searched period for the next searches.
            Session.getInstance().persistedCheckIn = null
            // Both persisted dates are cleared so later searches in this class run without a
            // period.
            Session.getInstance().persistedCheckOut = null
        }
    }

    @Test
    fun advancedFiltersNarrowTheSearch() {
        val top = tab(home(), 2)
        val filters = open(top, top.findViewById(R.id.textview_advanced_filters)) as AdvancedFiltersActivity
        // Turns one filter on directly on its switch.
        filters.findViewById<CompoundButton>(R.id.switch_injection).isChecked = true
        filters.findViewById<View>(R.id.btn_apply_filters).performClick()
        // Apply finishes the filters screen with its result, which is handed back to the search
        // here.
        returnTo(top, filters)

        val names = results(top)
        assertTrue(names.toString(), names.contains("Mariana"))
        assertFalse(names.contains("Rafael") || names.contains("Beatriz"))
        // The advanced-filters link is shown selected once a filter is applied.
        assertTrue(top.findViewById<TextView>(R.id.textview_advanced_filters).isSelected)
    }

    @Test
    fun favoriteAHostFromTheResultsAndFromItsProfile() {
        val top = tab(home(), 2)
        row(top.findViewById(R.id.recyclerview_hosts), "Beatriz").findViewById<View>(R.id.btn_host_like).performClick()
        AppDriver.settle(1000)
        // Beatriz's list id is 503.
        assertEquals(listOf(503L), favorites())

        // Rafael, list id 502, is liked from his profile instead of from the results.
        val profile = profile(top, "Rafael")
        profile.findViewById<View>(R.id.like_button_layout).performClick()
        AppDriver.settle(1000)
        // The new favorite is added after the existing one.
        assertEquals(listOf(503L, 502L), favorites())
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.favorited_view).visibility)
        // A second tap on the profile's like removes only Rafael's favorite.
        profile.findViewById<View>(R.id.like_button_layout).performClick()
        AppDriver.settle(1000)
        assertEquals(listOf(503L), favorites())
    }

    @Test
    fun aSecondTapOnTheHeartInTheResultsUnlikesTheHost() {
        val top = tab(home(), 2)
        // The same heart view is tapped twice, so the second tap toggles the like back off.
        val heart = row(top.findViewById(R.id.recyclerview_hosts), "Rafael").findViewById<View>(R.id.btn_host_like)
        heart.performClick()
        AppDriver.settle(1000)
        assertEquals(listOf(502L), favorites())
        heart.performClick()
        AppDriver.settle(1000)
        assertEquals(emptyList<Long>(), favorites())
    }

    @Test
    fun aHostWithStoriesOpensThemFromTheResults() {
        val top = tab(home(), 2)
        // The host's image opens the stories viewer for a host who has stories.
        val stories = open(top, row(top.findViewById(R.id.recyclerview_hosts), "Mariana").findViewById(R.id.imageview_host))
        assertTrue(stories is StoriesViewActivity)
    }

    @Test
    fun myHeroesListsMyFavoritesWithContactAndBooking() {
        val top = tab(home(), 2)
        row(top.findViewById(R.id.recyclerview_hosts), "Beatriz").findViewById<View>(R.id.btn_host_like).performClick()
        AppDriver.settle(1000)
        // Item 4 is the my heroes tab; it loads after Beatriz was liked, so she is among its
        // favorites.
        tab(top, 4)
        AppDriver.show(top, File("target/hosts/my-heroes.png"))
        val list = top.findViewById<RecyclerView>(R.id.my_heroes_recycler_view)
        val card = row(list, "Beatriz")
        // The favorites section's title is among the list's texts.
        assertTrue(texts(laidOut(list)).contains(top.getString(R.string.my_heroes_list_favorites_title)))

        // The card's contact button opens the booking screen.
        val contact = open(top, card.findViewById(R.id.host_card_btn_contact))
        assertTrue(contact is BookServiceActivity)
    }

    @Test
    fun myHeroesHidesTheLikeOfAFavoriteNoLongerActive() {
        val top = tab(home(), 2)
        row(top.findViewById(R.id.recyclerview_hosts), "Beatriz").findViewById<View>(R.id.btn_host_like).performClick()
        AppDriver.settle(1000)
        // The host is marked hero_inactive after the like and before my heroes loads, so the list
        // reads the changed host.
        server.store.update("hosts", 503L, com.google.gson.JsonObject().apply { addProperty("hero_inactive", true) })
        val card = row(tab(top, 4).findViewById(R.id.my_heroes_recycler_view), "Beatriz")
        // INVISIBLE, not GONE, so the card's favorite area keeps its space while hidden.
        assertEquals(View.INVISIBLE, card.findViewById<View>(R.id.host_card_favorite_container).visibility)
    }

    /** Opens the results on a map (one that records the markers it is given in [markers]) and lets its camera rest. */
    private fun resultsOnMap(top: TopLevelActivity, markers: MutableList<LatLng> = mutableListOf()): SearchResultMapActivity {
        // The cast checks that the map button opens the results map.
        val map = open(top, top.findViewById(R.id.btn_search_map)) as SearchResultMapActivity
        // the map the screen draws on records what it is given
        map.onMapReady(AppDriver.map { method, args ->
            when (method.name) {
                "addMarker" -> AppDriver.fake(method.returnType).also { markers.add((args!![0] as MarkerOptions).position) }
                "getCameraPosition" -> CameraPosition(LatLng(-23.56, -46.65), 14f, 0f, 0f)
                "getProjection" -> AppDriver.fake(IProjectionDelegate::class.java) { m, _ ->
                    if (m.name != "getVisibleRegion") null else LatLngBounds(LatLng(-23.60, -46.70), LatLng(-23.52, -46.60)).let {
                        // VisibleRegion takes near-left, near-right, far-left, far-right and
                        // bounds: here the corners are (-23.60, -46.70), (-23.60, -46.60),
                        // (-23.52, -46.70) and (-23.52, -46.60), a box around the camera center
                        // (-23.56, -46.65).
                        VisibleRegion(it.southwest, LatLng(-23.60, -46.60), LatLng(-23.52, -46.70), it.northeast, it)
                    }
                }
                else -> null
            }
        })
        (SearchResultMapActivity::class.java.getDeclaredField("mCameraIdleListener").apply { isAccessible = true }
            .get(map) as GoogleMap.OnCameraIdleListener).onCameraIdle()
        // Settling lets whatever the screen's camera-idle listener started finish before markers
        // and cards are read.
        AppDriver.settle(1500)
        return map
    }

    @Test
    fun theResultsOnAMapWithACardPerHost() {
        // Filled by the map's addMarker calls with each marker's position.
        val markers = mutableListOf<LatLng>()
        val map = resultsOnMap(tab(home(), 2), markers)
        AppDriver.show(map, File("target/hosts/map.png"))

        val pager = map.findViewById<ViewPager>(R.id.pager)
        // The pager shows one card for each marker added.
        assertEquals(markers.size, pager.adapter!!.count)
        // Mariana's marker lies within 0.0003 degrees of (-23.5629, -46.6544); first throws
        // NoSuchElementException if none does.
        val mariana = markers.first { Math.abs(it.latitude + 23.5629) < 0.0003 && Math.abs(it.longitude + 46.6544) < 0.0003 }
        // No marker lies within 0.01 degrees of latitude -22.97, which falls outside the visible
        // region's -23.60 to -23.52 band.
        assertTrue(markers.none { Math.abs(it.latitude + 22.97) < 0.01 })
        // At least three markers, with Mariana's first or second.
        assertTrue(markers.size >= 3 && markers.indexOf(mariana) <= 1)
        assertTrue(AppDriver.texts(map).toString(), AppDriver.texts(map).any { it.contains("Mariana") || it.contains("Renata") })

        // The card's like marks its host a favorite, from the map.
        pager.findViewById<View>(R.id.hostlist_like_layout).performClick()
        AppDriver.settle(1000)
        val favorite = server.store.first("favorites") { it.get("user_id").asLong == user().get("id").asLong }!!
        // A like made from the map card is stored with origin "map".
        assertEquals("map", favorite.get("origin").asString)
    }

    @Test
    fun likeTheHostOfTheCardSwipedToOnTheMap() {
        val pager = resultsOnMap(tab(home(), 2)).findViewById<ViewPager>(R.id.pager)
        // The default markers list is not read here; only the cards are.
        assertTrue(pager.adapter!!.count >= 3)

        // The user swipes to the second card and likes its host.
        pager.currentItem = 1
        AppDriver.settle(1000)
        // Takes the view of the fragment the adapter holds for position 1, the card swiped to.
        val card = (pager.adapter!!.instantiateItem(pager, 1) as androidx.fragment.app.Fragment).requireView()
        // The host's name is read from the card itself; first throws if none of these names is on
        // it.
        val name = listOf("Mariana", "Rafael", "Beatriz", "Renata").first { n -> texts(card).any { it.contains(n) } }
        card.findViewById<View>(R.id.hostlist_like_layout).performClick()
        AppDriver.settle(1000)

        // Each favorite list id is looked up in hosts to get its user's first name, so exactly one
        // favorite must exist and it must belong to the card's host.
        assertEquals(listOf(name), favorites().map { server.store.get("hosts", it).getAsJsonObject("user").get("first_name").asString })
    }

    // PROFILE

    @Test
    fun profileShowsTheHostWithReviewsPricesAchievementsAndPets() {
        val top = tab(home(), 2)
        val profile = profile(top, "Mariana")
        AppDriver.show(profile, File("target/hosts/profile.png"))
        val texts = AppDriver.texts(profile)
        assertTrue(texts.toString(), texts.contains("Mariana"))
        assertTrue(texts.any { it.contains("Recebi fotos todos os dias") })
        // These are exact text matches, while the review above is matched by substring.
        assertTrue(texts.containsAll(listOf("Cem diárias", "Thor", "80", "55", "Bela Vista")))
    }

    @Test
    fun allReviewsOfAHost() {
        val profile = profile(tab(home(), 2), "Mariana")
        val reviews = open(profile, profile.findViewById(R.id.list_reviews_more_textview)) as ProfileReviewsActivity
        AppDriver.show(reviews, File("target/hosts/reviews.png"))
        // Laid out so every review row is bound and its texts included.
        val texts = texts(laidOut(reviews.findViewById(R.id.rv_profile_reviews)))
        assertTrue(texts.toString(), texts.containsAll(listOf("Juliana Costa", "Pedro Henrique", "Lúcia Ramos")))
    }

    @Test
    fun profilePagesOfGalleryPetsPreferencesSkillsAndAchievements() {
        val profile = profile(tab(home(), 2), "Mariana")
        // Each page is opened from the same profile screen, so follow picks up the screen that tap
        // started; the earlier pages are left open.
        fun page(id: Int) = open(profile, profile.findViewById(id)).also { AppDriver.settle() }

        // The header opens the gallery.
        assertTrue(page(R.id.header_layout) is ProfileGalleryActivity)
        assertTrue(AppDriver.texts(page(R.id.list_pets_more_textview).also { assertTrue(it is ProfilePetsActivity) }).contains("Pipoca"))
        assertTrue(AppDriver.texts(page(R.id.list_preferences_more_textview).also { assertTrue(it is ProfilePreferencesActivity) }).any { it.contains("Ração do tutor") })
        assertTrue(AppDriver.texts(page(R.id.list_skills_more_textview).also { assertTrue(it is ProfileSpecialSkillsActivity) }).contains("Sabe primeiros socorros"))
        assertTrue(AppDriver.texts(page(R.id.list_achievements_more_textview).also { assertTrue(it is ProfileAchievementsActivity) }).contains("Clientes fiéis"))
        // The second achievement's row opens its details page.
        assertTrue(AppDriver.texts(page(R.id.list_achievement2_layout).also { assertTrue(it is ProfileAchievementDetailsActivity) }).contains("Um ano sem cancelamentos"))
    }

    @Test
    fun profilePagesOfAboutAmenitiesCancellationPolicyAndCalendar() {
        val profile = profile(tab(home(), 2), "Mariana")
        fun page(id: Int) = open(profile, profile.findViewById(id)).also { AppDriver.settle() }

        assertTrue(AppDriver.texts(page(R.id.list_description_read_more_textview).also { assertTrue(it is ProfileAboutActivity) }).any { it.contains("cuido de cães há 6 anos") })
        assertTrue(AppDriver.texts(page(R.id.list_amenities_more_textview).also { assertTrue(it is ProfileAmenitiesActivity) }).contains("Piscina"))
        // The cancellation policy page shows the flexible policy's text from the app's resources.
        assertTrue(AppDriver.texts(page(R.id.list_cancellation_policy_layout).also { assertTrue(it is ProfileCancellationPolicyActivity) }).contains(profile.getString(R.string.Cancellation_Policy_Flexible)))
        // The week strip of the availability section opens the calendar.
        assertTrue(page(R.id.profile_availability_container_calendar_week) is ProfileCalendarActivity)
    }

    @Test
    fun shareAHostProfileAndOpenTheSharedLink() {
        val profile = profile(tab(home(), 2), "Rafael")
        profile.findViewById<View>(R.id.list_fake_toolbar_share_imageview).performClick()
        // The share button starts a chooser, taken from the shadow instead of running.
        val chooser = shadowOf(profile).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The shared text sits in the chooser's wrapped intent.
        val link = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared link ends in Rafael's list id, 502.
        assertEquals("https://www.petsitter.example/heroi/502", link)

        // Opening that link as an ACTION_VIEW intent on the deep-link screen leads to Rafael's
        // profile again.
        val opened = AppDriver.follow(AppDriver.launch(ParseDeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))))
        assertTrue(opened is ProfileActivity)
        assertTrue(AppDriver.texts(opened).contains("Rafael"))
    }

    @Test
    fun contactOrBookAHostSigningInFirstWhenNeeded() {
        val visitor = AppDriver.follow(AppDriver.launch(ParseDeepLinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.petsitter.example/heroi/501")))) as ProfileActivity
        // Contact on a profile opened by deep link, before home() signs anyone up in this test,
        // leads to the sign-in screen.
        assertTrue(open(visitor, visitor.findViewById(R.id.button_contact)) is AuthActivity)

        val profile = profile(tab(home(), 2), "Mariana")
        // Once signed up, the profile's reservation button leads to booking.
        assertTrue(open(profile, profile.findViewById(R.id.button_create_reservation)) is BookServiceActivity)
    }

    @Test
    fun reportAHost() {
        val profile = profile(tab(home(), 2), "Rafael")
        val complaint = open(profile, profile.findViewById(R.id.button_complaint)) as ComplaintActivity
        complaint.findViewById<View>(R.id.complaint_send_button).performClick()
        AppDriver.settle(1000)
        // Sending with no category checked shows the category validation toast and keeps the
        // screen open.
        assertEquals(complaint.getString(R.string.complaint_validation_category), ShadowToast.getTextOfLatestToast())
        assertFalse(complaint.isFinishing)

        // Checking this box gives the complaint the off_platform_payment category.
        complaint.findViewById<CompoundButton>(R.id.complaint_host_off_platform).isChecked = true
        complaint.findViewById<EditText>(R.id.complaint_edit_comments).setText("Pediu Pix direto")
        complaint.findViewById<View>(R.id.complaint_send_button).performClick()
        AppDriver.settle(1500)
        // A complete complaint finishes the screen.
        assertTrue(complaint.isFinishing)
        val sent = server.store.first("complaints") { it.get("from_user_id").asLong == user().get("id").asLong }!!
        assertEquals("off_platform_payment", sent.get("category").asString)
        // 902 is the user behind Rafael's profile in the server's data.
        assertEquals(902L, sent.get("to_user").asLong)
    }

    // RULES

    @Test
    fun visitorsAreAskedToSignInToFavoriteAndAnUnknownHostClosesItsProfile() {
        // Saves an address directly, without signing up, so the search has a place to search near.
        AddressService.save(AddressLocation(latitude = -23.56, longitude = -46.65, primaryAddress = "Av. Paulista, 1000", city = "São Paulo"))
        // newIntentToSRP opens the main screen straight on the search results.
        val top = AppDriver.launch(TopLevelActivity::class.java, TopLevelActivity.newIntentToSRP(RuntimeEnvironment.getApplication()))
        AppDriver.settle(1500)
        row(top.findViewById(R.id.recyclerview_hosts), "Beatriz").findViewById<View>(R.id.btn_host_like).performClick()
        AppDriver.settle()
        val alert = ShadowDialog.getLatestDialog()
        assertTrue(alert.isShowing)
        // Liking a host without an account opens a dialog asking the user to sign in.
        assertTrue(texts(alert.window!!.decorView).contains(top.getString(R.string.hostlist_logged_to_favorite)))

        val unknown = AppDriver.follow(AppDriver.launch(ParseDeepLinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.petsitter.example/heroi/999"))))
        // The unknown host id 999 makes the profile close itself and show the loading error toast.
        assertTrue(unknown is ProfileActivity && unknown.isFinishing)
        assertEquals(top.getString(R.string.Error_Loading_Host), ShadowToast.getTextOfLatestToast())
    }
}
