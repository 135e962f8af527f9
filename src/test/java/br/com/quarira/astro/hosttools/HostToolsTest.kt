/*
 * Robolectric tests that drive the app's host-mode screens against the in-memory server that
 * AppDriver provides. Each test seeds records straight into that server's store, starts or
 * navigates screens, and lets the main looper settle. It then checks either view text or the
 * records the app wrote back. hero() is the shared fixture: it creates the hero, the listing, a
 * client, a pet and two paid day-care products, and returns the top-level activity in hero mode.
 * dashboardTab, searchClients and requestForFirstClient only work on an activity that hero() has
 * already produced, because they read its live views.
 */
package br.com.quarira.astro.hosttools

import android.app.Activity
import android.os.Looper
import android.view.View
import java.time.Duration
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.DashboardBookingScoreActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.StoriesViewActivity
import br.com.quarira.astro.TopLevelActivity
import br.com.quarira.astro.inbox.Inbox
import br.com.quarira.astro.new_structure.helper.view.ProductStateHelper
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.mvp.entity.search.ServiceType
import br.com.quarira.astro.new_structure.feature.profile.ProfileActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import br.com.quarira.astro.new_structure.feature.hero_request.HeroRequestActivity
import br.com.quarira.astro.new_structure.custom.component.MoneyEditText
import br.com.quarira.astro.new_structure.custom.component.service_selector.ServiceSelectorItem
import br.com.quarira.astro.new_structure.custom.component.service_selector.ServiceTypes
import br.com.quarira.astro.mvp.entity.calendar.CalendarDates
import android.view.inputmethod.EditorInfo
import br.com.quarira.astro.new_structure.feature.my_clients.MyClientsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.LocalDate

/** Host tools: the hero's dashboard, earnings and clients, from the app's host mode. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HostToolsTest {

    @Before
    fun server() {
        // Runs before every test so the store getter below finds a server; that getter
        // dereferences server() with !!, so without this step it would throw a
        // NullPointerException.
        AppDriver.server()
    }

    /**
     * This is a getter, not a stored value, so each access asks AppDriver again and always uses
     * whichever server it currently returns.
     */
    private val store get() = AppDriver.server()!!.store

    /**
     * Builds the JSON bodies used for seeding. The order of the checks decides each value's type:
     * 70 or a Long id becomes a JSON number, true a JSON boolean, and nested JsonObject or
     * JsonArray values are added as elements. Anything else, such as "confirmed", falls through to
     * a string through toString().
     */
    private fun obj(vararg pairs: Pair<String, Any>) = JsonObject().apply {
        pairs.forEach { (k, v) -> if (v is Number) addProperty(k, v) else if (v is Boolean) addProperty(k, v) else if (v is JsonObject) add(k, v) else if (v is JsonArray) add(k, v) else addProperty(k, v.toString()) }
    }

    /**
     * A hero with a day-care listing and a client (Carla, with her dog Thor) who had two days booked and
     * paid (confirmed, as the order's checkout leaves them), one already done. The hero starts the app
     * again (the session now says host) and switches the menu to hero mode.
     */
    private fun hero(): TopLevelActivity {
        // signUp returns the e-mail it registered, which is the only key used here to find the new
        // user row.
        val email = AppDriver.signUp("Helena")
        val hero = store.first("users") { it["email"].asString == email }
        val heroId = hero["id"].asLong
        val host = store.insert("hosts", obj("user_id" to heroId, "user" to obj("id" to heroId, "first_name" to "Helena"),
            "title" to "Casa da Helena", "price" to 70, "day_care_price" to 55, "is_boarding" to true, "is_day_care" to true,
            "locale" to obj("currency" to "BRL", "country" to "bra", "price" to 70)))
        store.update("hosts", host["id"].asLong, obj("list_id" to host["id"].asLong))
        // Marks the user as a host and points the user at the listing, so the next session comes
        // up in host mode.
        store.update("users", heroId, obj("is_host" to true, "list_id" to host["id"].asLong))
        // System.nanoTime() keeps the client's e-mail unique when several users are created in the
        // same store.
        val client = store.insert("users", obj("name" to "Carla Dias", "email" to "carla.${System.nanoTime()}@example.com"))
        val pet = store.insert("pets", obj("user_id" to client["id"].asLong, "name" to "Thor"))
        val today = LocalDate.now().toString()
        // One product is confirmed at 55.0 and one is finished at 60.0. The earnings test later
        // expects a total of 55 + 60 = 115, of which only the finished 60 counts as received.
        for ((status, value) in listOf("confirmed" to 55.0, "finished" to 60.0)) {
            // Both products start today at 09:00 and carry the pet's id in pet_ids, so the client
            // appears with a pet in the hero's lists.
            store.insert("products", obj("hero_user_id" to heroId, "client_user_id" to client["id"].asLong, "list_id" to host["id"].asLong,
                "status" to status, "product_type" to "DayCare", "price" to obj("currency" to "BRL", "value" to value),
                "start_scheduled_to" to "${today}T09:00:00", "pet_ids" to JsonArray().apply { add(pet["id"].asLong) }))
        }
        // Must come last, after all seeding, so the screens load the records inserted above.
        return AppDriver.heroMenu()
    }

    private fun dashboardTab(top: TopLevelActivity) {
        top.findViewById<BottomNavigationView>(R.id.bottom_navigation_host).selectedItemId = 6
        // Waits for the tab's content, because the explanation button clicked next is part of what
        // that tab shows.
        AppDriver.settle(1500)
        // The first visit explains the dashboard; the hero closes the explanation and the dashboard loads.
        top.findViewById<View>(R.id.host_dashboard_explanation_btn_ok).performClick()
        AppDriver.settle(1500)
    }

    @Test
    fun heroSeesTheDashboardScoresAndOpensTheBookingScoreDetails() {
        val top = hero()
        dashboardTab(top)
        // Saves a screenshot of the dashboard under target/hosttools for visual inspection; the
        // assertions do not depend on it.
        AppDriver.show(top, File("target/hosttools/dashboard.png"))
        // Both requests confirmed and answered: booking 100; one client came back: retention 100; no reviews yet.
        assertEquals("100", top.findViewById<android.widget.TextView>(R.id.dashboard_booking_score_textview).text.toString())
        assertEquals("100", top.findViewById<android.widget.TextView>(R.id.dashboard_retention_score_textview).text.toString())
        // Robolectric does not actually start the activity the card requests; the check below
        // reads the captured intent's component instead.
        top.findViewById<View>(R.id.dashboard_booking_score_card_view).performClick()
        AppDriver.settle()
        assertEquals(DashboardBookingScoreActivity::class.java.name, shadowOf(top).nextStartedActivity.component!!.className)
    }

    @Test
    fun heroSeesEarningsOfThePaidServices() {
        val top = hero()
        dashboardTab(top)
        AppDriver.show(top, File("target/hosttools/financials.png"))
        // The total view's text is passed as the assertion message, so a failure shows the actual
        // text. With the fixture it must contain 115, the sum of both paid products.
        val total = top.findViewById<android.widget.TextView>(R.id.txt_total_value).text.toString()
        assertTrue(total, total.contains("115"))
        // Only the finished product's 60 counts as received here.
        assertTrue(top.findViewById<android.widget.TextView>(R.id.txt_received).text.toString().contains("60"))
    }

    @Test
    fun clientWatchesAHostsStoriesFromTheProfile() {
        AppDriver.signUp()
        // Opens a profile by the id and service type given to newIntent; this test uses a plain
        // client, not the hero fixture.
        val profile = AppDriver.launch(ProfileActivity::class.java, ProfileActivity.newIntent(RuntimeEnvironment.getApplication(), 501, ServiceType.BOARDING))
        AppDriver.settle(1500)
        profile.findViewById<View>(R.id.list_user_image_layout).performClick()
        AppDriver.settle()
        // Under Robolectric, startActivity only records the intent; launch builds the stories
        // screen from that recorded intent.
        val stories = AppDriver.launch(StoriesViewActivity::class.java, shadowOf(profile).nextStartedActivity)
        AppDriver.settle(1500)
        AppDriver.show(stories, File("target/hosttools/stories.png"))
        // The story pager's adapter must report exactly two pages.
        assertEquals(2, stories.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager).adapter!!.count)
    }

    @Test
    fun heroDeletesOwnStory() {
        val top = hero()
        // The session's listId comes from the list_id stored on the hero user by hero(), so the
        // story is attached to the hero's own listing.
        val listId = Session.getUserInstance().listId
        // The story is inserted before the profile is opened, so the profile's load already
        // includes it.
        val story = store.insert("stories", obj("list_id" to listId, "video_id" to "/videos/77", "media_url_medium" to "https://video.example/77.mp4"))
        top.findViewById<View>(R.id.navigation_drawer_view_profile).performClick()
        AppDriver.settle()
        val profile = AppDriver.launch(ProfileActivity::class.java, shadowOf(top).nextStartedActivity)
        AppDriver.settle(1500)
        profile.findViewById<View>(R.id.list_user_image_layout).performClick()
        AppDriver.settle()
        val stories = AppDriver.launch(StoriesViewActivity::class.java, shadowOf(profile).nextStartedActivity)
        AppDriver.settle(1500)
        stories.findViewById<View>(R.id.component_stories_view_btn_delete).performClick()
        AppDriver.settle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.settle(1000)
        // The record stays in the store after deletion; the check is only that the app added a
        // "hidden" key to it.
        assertTrue(store.get("stories", story["id"].asLong).has("hidden"))
        assertTrue(stories.isFinishing)
    }

    /** Types [text] in the clients' search field and lets its pause timer run out. */
    private fun searchClients(top: TopLevelActivity, text: String) {
        top.findViewById<EditText>(R.id.text_search_client).setText(text)
        // Moves the main looper's clock 1600 ms forward so the search field's pause timer fires,
        // then settles the request the search sends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        AppDriver.settle(1000)
    }

    @Test
    fun heroSearchesClientsAndStartsARequestForOne() {
        val top = hero()
        top.findViewById<View>(R.id.navigation_drawer_my_clients).performClick()
        AppDriver.settle(1500)
        AppDriver.show(top, File("target/hosttools/clients.png"))
        // All visible texts go into the message, so a failure lists what the screen did show.
        assertTrue(AppDriver.texts(top).toString(), AppDriver.texts(top).contains("Carla Dias"))
        // Three letters or fewer search nothing; four letters search by name.
        searchClients(top, "Mar")
        assertTrue(AppDriver.texts(top).contains("Carla Dias"))
        searchClients(top, "Mari")
        assertTrue(!AppDriver.texts(top).contains("Carla Dias"))
        searchClients(top, "Carl")
        val request = requestForFirstClient(top)
        AppDriver.show(request, File("target/hosttools/hero-request.png"))
        assertTrue(AppDriver.texts(request).toString(), AppDriver.texts(request).any { it.contains("Carla") })
    }

    /** Taps "send request" on the first client listed and opens the request screen it starts. */
    private fun requestForFirstClient(top: TopLevelActivity): HeroRequestActivity {
        // getChildAt(0) is the first row laid out; if the list is empty it returns null and the
        // next line throws.
        val row = top.findViewById<RecyclerView>(R.id.clients_recycler_view).getChildAt(0)
        row.findViewById<View>(R.id.send_request_button).performClick()
        AppDriver.settle()
        // Settles after launching, so the request screen has loaded the client before the caller
        // reads it.
        return AppDriver.launch(HeroRequestActivity::class.java, shadowOf(top).nextStartedActivity).also { AppDriver.settle(1500) }
    }

    @Test
    fun heroRequestsADayOfDayCareAtACustomPriceForAClient() {
        val top = hero()
        top.findViewById<View>(R.id.navigation_drawer_my_clients).performClick()
        AppDriver.settle(1500)
        val request = requestForFirstClient(top)
        // Finds the day-care item among the selector's children by its attached service type;
        // first() throws if no such item exists.
        val selector = request.findViewById<android.widget.LinearLayout>(R.id.componentServiceSelector)
        (0 until selector.childCount).map { selector.getChildAt(it) }.filterIsInstance<ServiceSelectorItem>()
            .first { it.serviceTypeAttached == ServiceTypes.DayCareServiceType }
            .findViewById<View>(R.id.componentServiceSelectorContainer).performClick()
        AppDriver.settle(1000)
        request.findViewById<android.widget.Spinner>(R.id.heroRequestDayCareEndTimeSpinner).setSelection(11) // 18:00
        request.findViewById<View>(R.id.heroRequestDayCareDaysButton).performClick()
        AppDriver.settle()
        val date = LocalDate.now().plusDays(3)
        // GregorianCalendar counts months from zero, hence the - 1; for a date in March this
        // passes 2.
        val day = java.util.GregorianCalendar(date.year, date.monthValue - 1, date.dayOfMonth) // as the calendar picks it: midnight
        // Stands in for the date picker by feeding its result intent straight back to the request
        // screen, with the single picked day under the extra key the screen reads.
        shadowOf(request).receiveResult(shadowOf(request).nextStartedActivity, Activity.RESULT_OK,
            android.content.Intent().putExtra("EXTRA_KEY_RANGE_OF_DATES", CalendarDates(arrayListOf(day))))
        AppDriver.settle(1000)
        // Sets the amount and then fires the keyboard's done action, so the screen takes the typed
        // value as the custom price.
        request.findViewById<MoneyEditText>(R.id.heroRequestPaymentCustomValueInput).apply { value = 60f; onEditorAction(EditorInfo.IME_ACTION_DONE) }
        AppDriver.settle(1000)
        request.findViewById<android.widget.CheckBox>(R.id.heroRequestTermsCheckBox).isChecked = true
        request.findViewById<View>(R.id.heroRequestFinishButton).performClick()
        AppDriver.settle(1500)
        // The safe call on name skips user rows that have no name; last picks the most recently
        // inserted client with that name.
        val carla = store.all("users").last { it["name"]?.asString == "Carla Dias" }
        // The newest product is the request just sent, after the two that hero() seeded.
        val product = store.all("products").last()
        assertEquals(carla["id"].asLong, product["client_user_id"].asLong)
        assertEquals("DayCare", product["product_type"].asString)
        // All three values are compared as one string. The day picked three days ahead runs from
        // 07:00 to the 18:00 chosen in the spinner, and the price is the typed 60.0.
        assertEquals("${date}T07:00 ${date}T18:00 60.0", "${product["start_scheduled_to"].asString} ${product["finish_scheduled_to"].asString} ${product["price"].asJsonObject["value"]}")
        assertEquals("Reserva criada com sucesso", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertTrue(request.isFinishing)

        // Back on the main screen, the request's conversation draws its product's card, waiting for the client's payment.
        top.findViewById<BottomNavigationView>(R.id.bottom_navigation_host).selectedItemId = 3
        AppDriver.settle(2000)
        // Opens the conversation card for the new request; waitFor then polls until the card's
        // title shows the "pending" status text, and assertEquals reports the actual title if it
        // never does.
        val chat = Inbox.openCard(top)
        val pending = ProductStateHelper.getTextForStatus(chat, "pending")
        Inbox.waitFor { chat.findViewById<TextView>(R.id.txt_title)?.text?.toString() == pending }
        assertEquals(pending, chat.findViewById<TextView>(R.id.txt_title).text.toString())
    }

    @Test
    fun heroRequestsADayOfDayCareWithoutTypingAValueAtItsDayCarePrice() {
        // The hero's price list holds boarding (70) before day care (55).
        val top = hero()
        top.findViewById<View>(R.id.navigation_drawer_my_clients).performClick()
        AppDriver.settle(1500)
        val request = requestForFirstClient(top)
        val selector = request.findViewById<android.widget.LinearLayout>(R.id.componentServiceSelector)
        (0 until selector.childCount).map { selector.getChildAt(it) }.filterIsInstance<ServiceSelectorItem>()
            .first { it.serviceTypeAttached == ServiceTypes.DayCareServiceType }
            .findViewById<View>(R.id.componentServiceSelectorContainer).performClick()
        AppDriver.settle(1000)
        request.findViewById<android.widget.Spinner>(R.id.heroRequestDayCareEndTimeSpinner).setSelection(11) // 18:00
        request.findViewById<View>(R.id.heroRequestDayCareDaysButton).performClick()
        AppDriver.settle()
        val date = LocalDate.now().plusDays(3)
        val day = java.util.GregorianCalendar(date.year, date.monthValue - 1, date.dayOfMonth)
        shadowOf(request).receiveResult(shadowOf(request).nextStartedActivity, Activity.RESULT_OK,
            android.content.Intent().putExtra("EXTRA_KEY_RANGE_OF_DATES", CalendarDates(arrayListOf(day))))
        AppDriver.settle(1000)
        request.findViewById<android.widget.CheckBox>(R.id.heroRequestTermsCheckBox).isChecked = true
        request.findViewById<View>(R.id.heroRequestFinishButton).performClick()
        AppDriver.settle(1500)
        // No value was typed, so the stored price must be 55.0, the day-care price, and not the 70
        // boarding price that comes first.
        val product = store.all("products").last()
        assertEquals("DayCare", product["product_type"].asString)
        assertEquals("55.0", product["price"].asJsonObject["value"].toString())
        assertTrue(request.isFinishing)
    }
}
