/*
 * Robolectric tests of the walker side, run against the stub server's store. Each test writes
 * users and walks straight into the store, opens the walker dashboard through WalkerSteps, and
 * drives the screens with clicks, confirming dialogs through yes(). It then reads the store back
 * to check statuses, offers, reports, change requests and recorded locations. clientAndWalker must
 * come first, because it leaves the walker as the signed-in user. Tests that leave an open
 * on-demand walk cancel it at the end, because the store is shared.
 */
package br.com.quarira.astro.walker

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.R
import br.com.quarira.astro.mvp.ui.activities.dog_walking.WalkerDashboardActivity
import br.com.quarira.astro.pets.PetSteps
import br.com.quarira.astro.GenericSuccessActivity
import br.com.quarira.astro.mvp.ui.activities.dog_walking.WalkerCancelReasonActivity
import br.com.quarira.astro.mvp.ui.activities.dog_walking.WalkerEditWalkingActivity
import br.com.quarira.astro.mvp.ui.activities.message.InHouseChatActivity
import br.com.quarira.astro.walker.WalkerSteps.dashboard
import br.com.quarira.astro.walker.WalkerSteps.offers
import br.com.quarira.astro.walking.Walks
import br.com.quarira.astro.inbox.Inbox
import br.com.quarira.astro.uploads.Pictures
import br.com.quarira.astro.services.PushListenerService
import br.com.quarira.astro.services.SilentPushHandler
import br.com.quarira.astro.walking.pickDateTime
import br.com.quarira.stubserver.WalkingRoutes
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.content.ComponentName
import br.com.quarira.astro.helpers.RequireGPSEnabled
import br.com.quarira.astro.mvp.view.dog_walking.LocationUpdatesService
import br.com.quarira.astro.mvp.ui.activities.dog_walking.WalkerProfileActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.time.Duration
import android.app.Service
import android.os.Looper
import com.google.android.gms.gcm.GcmTaskService
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WalkerTest {

    /**
     * A getter, so each read follows whichever server AppDriver.server() returns.
     */
    private val store get() = AppDriver.server()!!.store

    /**
     * Runs before each test so that the `!!` in the store getter finds a server.
     */
    @Before
    fun server() {
        AppDriver.server()
    }

    /** A client, then a walker (signed in last); returns (client id, walker id). */
    private fun clientAndWalker(): Pair<Long, Long> {
        // The client signs up first, and WalkerSteps.walker signs up the walker afterwards, so the
        // session ends on the walker.
        val client = PetSteps.signUp()
        // Gives the client the name fields that the dashboard check below expects, shown as a
        // first name and a last initial.
        store.update("users", client, JsonObject().apply { addProperty("name", "Marta Dias"); addProperty("first_name", "Marta"); addProperty("last_name", "Dias") })
        return client to WalkerSteps.walker()
    }

    /**
     * Inserts a pending 30-minute walk and returns its id. With walker null, no walker_id is
     * written, so the walk is an open offer. With a photo, the pet gets an image_url.
     */
    private fun walk(client: Long, walker: Long?, pet: String, onDemand: Boolean = false, photo: String? = null): Long = store.insert("walks", JsonObject().apply {
        addProperty("user_id", client)
        walker?.let { addProperty("walker_id", it) }
        addProperty("status", "pending")
        addProperty("on_demand", onDemand)
        addProperty("walking_minutes", 30)
        addProperty("address", "Rua Augusta, 500")
        // in five minutes, still today (the dashboard lists today's walks)
        addProperty("scheduled_at", OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS).let { minOf(it.plusMinutes(5), it.truncatedTo(ChronoUnit.DAYS).plusDays(1).minusMinutes(1)) }.toString())
        add("pets", JsonArray().apply { add(JsonObject().apply { addProperty("id", 1); addProperty("name", pet); photo?.let { addProperty("image_url", it) } }) })
    })["id"].asLong

    /**
     * Confirms the latest alert dialog with its positive button, then settles so that the call the
     * confirmation makes can reach the store.
     */
    private fun yes() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.settle(1000)
    }

    @Test
    fun seeMyWalkerDashboard() {
        val (client, walker) = clientAndWalker()
        walk(client, walker, "Totó")
        val screen = dashboard()
        AppDriver.show(screen, File("target/walker/dashboard.png"))
        // The texts are the assertion message, so a failure shows what the screen had.
        assertTrue(AppDriver.texts(screen).toString(), AppDriver.texts(screen).containsAll(listOf("Totó", "Marta D.")))
    }

    @Test
    fun markOnTheWayStartAndStopAWalk() {
        val (client, walker) = clientAndWalker()
        val id = walk(client, walker, "Faísca")
        // Location permissions are granted before the dashboard opens, ahead of the start tap that
        // needs them.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val screen = dashboard()
        // Looks up the first row again on each call, because the row is bound anew when the walk's
        // status changes.
        fun button(id: Int) = PetSteps.row(screen, R.id.walkings_recycler_view, 0).findViewById<View>(id)

        // The walk moves through on_the_way, started and finished, and each step is confirmed in a
        // dialog and checked in the store.
        button(R.id.btn_on_the_way).performClick(); yes()
        assertEquals("on_the_way", store.get("walks", id)["status"].asString)
        val app = RuntimeEnvironment.getApplication()
        // Makes bindService to LocationUpdatesService hand back the binder of a service
        // Robolectric has set up, so the start step can bind.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, LocationUpdatesService::class.java),
            Robolectric.setupService(LocationUpdatesService::class.java).onBind(null))
        button(R.id.btn_start).performClick(); yes()
        // the system's "turn on location" prompt, answered yes
        screen.onActivityResult(RequireGPSEnabled.REQUEST_GPS_ENABLED_CODE, Activity.RESULT_OK, null)
        AppDriver.settle(1000)
        assertEquals("started", store.get("walks", id)["status"].asString)
        button(R.id.btn_stop).performClick(); yes()
        val walk = store.get("walks", id)
        assertEquals("finished", walk["status"].asString)
        // Each transition stamps its own time on the walk.
        assertTrue(walk.has("on_the_way_at") && walk.has("started_at") && walk.has("finished_at"))
        AppDriver.show(screen, File("target/walker/finished.png"))
    }

    @Test
    fun acceptAnOnDemandOffer() {
        val (client, walker) = clientAndWalker()
        // An open on-demand walk: no walker yet, so the accept must write this walker's id.
        val id = walk(client, null, "Pingo", onDemand = true)
        val screen = dashboard()
        AppDriver.show(screen, File("target/walker/on-demand.png"))
        assertTrue(AppDriver.texts(screen).contains("Pingo"))
        screen.findViewById<View>(R.id.on_demand_accept_button).performClick(); yes()
        assertEquals(walker, store.get("walks", id)["walker_id"].asLong)
    }

    @Test
    fun anOnDemandOfferArrivesLiveAndIsRefused() {
        val (client, _) = clientAndWalker()
        val screen = dashboard()
        val card = screen.findViewById<View>(R.id.on_demand_card_container)
        // the dashboard's own look-up finds no offer yet (waited for, so that it is not still under way when one comes)
        Inbox.waitFor { card.visibility == View.GONE }
        assertEquals(View.GONE, card.visibility)
        // The walk is inserted only after the card has hidden, so the card can only show again
        // through the push below.
        val id = walk(client, null, "Paçoca", onDemand = true)
        // the server tells the walker's phone in a silent push
        Robolectric.buildService(PushListenerService::class.java).create().get().onMessageReceived("server",
            android.os.Bundle().apply { putString("silent_push", "true"); putString("silent_action", SilentPushHandler.UPDATE_OFFERS_ACTION) })
        Inbox.waitFor { card.visibility == View.VISIBLE }
        assertEquals("Paçoca", screen.findViewById<android.widget.TextView>(R.id.on_demand_pet_name).text.toString())
        screen.findViewById<View>(R.id.on_demand_not_now_button).performClick(); yes()
        // Offers without dog_walking_id are skipped before the id is read.
        val offer = { store.first("walk_offers") { it.has("dog_walking_id") && it["dog_walking_id"].asLong == id } }
        // Waits until the store has the answer and the card has hidden, since both come after the
        // call.
        Inbox.waitFor { offer()["answered"].asBoolean && card.visibility == View.GONE }
        // `get` returns null for an absent key, so a refused offer leaves the walk with no
        // walker_id at all.
        assertTrue(!offer()["accepted"].asBoolean && store.get("walks", id)["walker_id"] == null)
        assertEquals(View.GONE, card.visibility)
        giveUp(id)
    }

    @Test
    fun seeOpenOffersAndAcceptOrDeclineThem() {
        val (client, walker) = clientAndWalker()
        // Bolota's photo (orange), on the upload bucket
        val jpeg = Pictures.photo(File(RuntimeEnvironment.getApplication().cacheDir, "bolota.jpg")).readBytes()
        // The object is seeded into "s3_objects" under the "quarira-upload-tmp" bucket with key
        // "bolota.jpg", matching the pet's image_url built below from the server url.
        store.insert("s3_objects", JsonObject().apply { addProperty("bucket", "quarira-upload-tmp"); addProperty("key", "bolota.jpg")
            addProperty("content_type", "image/jpeg"); addProperty("etag", "bolota"); addProperty("data", java.util.Base64.getEncoder().encodeToString(jpeg)) })
        val taken = walk(client, null, "Bolota", photo = AppDriver.server()!!.url() + "/quarira-upload-tmp/bolota.jpg")
        val screen = offers()
        AppDriver.show(screen, File("target/walker/offers.png"))
        assertTrue(AppDriver.texts(screen).contains("Bolota"))
        val photo = PetSteps.row(screen, R.id.offers_recycler_view, 0).findViewById<android.widget.ImageView>(R.id.pet_image_profile)
        // Reads the pixel near the left edge, halfway down; false until the drawable is a
        // BitmapDrawable.
        fun orange() = (photo.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap?.let { android.graphics.Color.red(it.getPixel(it.width / 10, it.height / 2)) > 200 } == true
        Inbox.waitFor(5000) { orange() }
        assertTrue("the offer shows Bolota's photo", orange())
        // Requesting the offer and confirming assigns this walker to the walk.
        PetSteps.row(screen, R.id.offers_recycler_view, 0).findViewById<View>(R.id.btn_request).performClick(); yes()
        assertEquals(walker, store.get("walks", taken)["walker_id"].asLong)
    }

    /** The client cancels the walk, so that no other walker of this class's server is offered it. */
    private fun giveUp(walk: Long) = store.update("walks", walk, JsonObject().apply { addProperty("status", "canceled") })

    @Test
    fun seeAnOfferInDetailAndDeclineIt() {
        val (client, _) = clientAndWalker()
        val id = walk(client, null, "Fubá")
        val screen = offers()
        // Tapping the card opens the offer's details, which Walks.next returns as the next started
        // activity.
        PetSteps.row(screen, R.id.offers_recycler_view, 0).findViewById<View>(R.id.card_container).performClick()
        val details = Walks.next(screen)
        assertTrue(Walks.texts(details).toString(), Walks.shows(details, "Fubá"))
        // The deny button is tapped on the dashboard row, not on the details screen.
        PetSteps.row(screen, R.id.offers_recycler_view, 0).findViewById<View>(R.id.btn_deny).performClick(); yes()
        val offer = store.first("walk_offers") { it.has("dog_walking_id") && it["dog_walking_id"].asLong == id }
        assertTrue(offer["answered"].asBoolean && !offer["accepted"].asBoolean)
        // A declined offer leaves the dashboard's list.
        assertTrue(!AppDriver.texts(screen).contains("Fubá"))
        giveUp(id)
    }

    @Test
    fun seeMyWalkerProfile() {
        // Only the walker's profile is needed; the ids are ignored.
        clientAndWalker()
        val screen = dashboard()
        shadowOf(screen).clickMenuItem(R.id.profile_menu_button)
        // Launches the profile screen from the intent the menu tap recorded.
        val profile = AppDriver.launch(WalkerProfileActivity::class.java, shadowOf(screen).nextStartedActivity)
        AppDriver.settle(1000)
        AppDriver.show(profile, File("target/walker/profile.png"))
        assertTrue(AppDriver.texts(profile).toString(), AppDriver.texts(profile).any { it.contains("Ana") })
    }

    /** The button of the first walk of the walks tab. */
    private fun walkButton(screen: Activity, id: Int): View = PetSteps.row(screen, R.id.walkings_recycler_view, 0).findViewById(id)

    /** Taps the first walk's edit-or-cancel button, then one of the modal's two buttons. */
    private fun editOrCancel(screen: Activity, button: Int): Activity {
        // The button opens a modal whose two buttons lead to editing (cta_btn) or cancelling
        // (other_cta_btn).
        walkButton(screen, R.id.btn_edit_or_cancel).performClick()
        AppDriver.settle()
        ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
        // Returns the activity the chosen button started.
        return Walks.next(screen)
    }

    @Test
    fun cancelAWalkWithAReason() {
        val (client, walker) = clientAndWalker()
        val id = walk(client, walker, "Bidu")
        val cancel = editOrCancel(dashboard(), R.id.other_cta_btn)
        assertEquals(WalkerCancelReasonActivity::class.java, cancel.javaClass)
        // a reason is required
        cancel.findViewById<View>(R.id.cancel_button).performClick()
        AppDriver.settle(800)
        // Without a reason the walk stays pending.
        assertEquals("pending", store.get("walks", id)["status"].asString)
        // Picks the row whose text is the "too far" reason string.
        Walks.tap(cancel, cancel.getString(R.string.dog_walking_cancel_reason_too_far), R.id.row)
        cancel.findViewById<View>(R.id.cancel_button).performClick()
        AppDriver.settle(1000)
        assertEquals("canceled", store.get("walks", id)["status"].asString)
        // The reason is stored as its displayed text, not as a code.
        assertEquals(cancel.getString(R.string.dog_walking_cancel_reason_too_far), store.get("walks", id)["cancel_reason"].asString)
        // After cancelling, the app starts the generic success screen.
        assertEquals(GenericSuccessActivity::class.java.name, shadowOf(cancel).nextStartedActivity.component!!.className)
    }

    @Test
    fun theOtherReasonsFieldHidesWhenAnotherReasonIsPicked() {
        val (client, walker) = clientAndWalker()
        walk(client, walker, "Bidu")
        val cancel = editOrCancel(dashboard(), R.id.other_cta_btn)
        Walks.tap(cancel, cancel.getString(R.string.dog_walking_cancel_reason_other), R.id.row)
        // The "other" reason shows the free-text field, and any other reason hides it again.
        assertEquals(View.VISIBLE, cancel.findViewById<View>(R.id.edit_txt).visibility)
        Walks.tap(cancel, cancel.getString(R.string.dog_walking_cancel_reason_too_far), R.id.row)
        assertEquals(View.GONE, cancel.findViewById<View>(R.id.edit_txt).visibility)
    }

    @Test
    fun rescheduleAWalkAsksTheClient() {
        val (client, walker) = clientAndWalker()
        val id = walk(client, walker, "Thor")
        val edit = editOrCancel(dashboard(), R.id.cta_btn)
        assertEquals(WalkerEditWalkingActivity::class.java, edit.javaClass)
        val send = edit.findViewById<View>(R.id.editButton)
        assertFalse(send.isEnabled) // no date picked yet
        edit.findViewById<View>(R.id.day).performClick()
        AppDriver.settle()
        // Picks a date two days ahead at 15h, which enables the send button.
        pickDateTime(java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, 2); set(java.util.Calendar.HOUR_OF_DAY, 15) })
        assertTrue(send.isEnabled)
        send.performClick()
        AppDriver.settle(1000)
        val change = store.first("walk_change_requests") { it["product_id"].asLong == id }
        // The walker asks and the client answers.
        assertEquals(walker, change["requester_id"].asLong)
        assertEquals(client, change["answerer_id"].asLong)
        // the new time is a new walk waiting for the client, whose parent is the walk
        assertEquals("pending_confirmation", store.first("walks") { it.has("dog_walking_parent_id") && it["dog_walking_parent_id"].asLong == id }["status"].asString)
        assertEquals(GenericSuccessActivity::class.java.name, shadowOf(edit).nextStartedActivity.component!!.className)
    }

    @Test
    fun answerTheClientsChangeRequest() {
        val (client, walker) = clientAndWalker()
        val id = walk(client, walker, "Luna")
        // Tomorrow, truncated to seconds, as the new time the change request carries.
        val to = OffsetDateTime.now().plusDays(1).truncatedTo(ChronoUnit.SECONDS).toString()
        // Seeds a reschedule request from the client to the walker in the stub server's store.
        WalkingRoutes.changeRequest(store, store.get("walks", id), client, walker, "reschedule", to)
        val screen = dashboard()
        // The request shows on the tab of changed walks, not the default one.
        screen.selectTabAt(WalkerDashboardActivity.TAB_INDEX_CHANGED_WALKS)
        AppDriver.settle(1000)
        AppDriver.show(screen, File("target/walker/change-requests.png"))
        val row = PetSteps.row(screen, R.id.requests_recycler_view, 0)
        // Reads every TextView in the row, so the names can be matched wherever they sit.
        val texts = Walks.all(row).filterIsInstance<android.widget.TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), texts.any { it.contains("Marta") } && texts.any { it.contains("Luna") })
        row.findViewById<View>(R.id.btn_accept).performClick()
        AppDriver.settle(1000)
        assertEquals("answered", store.first("walk_change_requests") { it["product_id"].asLong == id }["status"].asString)
        // Instants are compared, so the same moment written with a different offset or format
        // still passes.
        assertEquals(OffsetDateTime.parse(to).toInstant(), OffsetDateTime.parse(store.get("walks", id)["scheduled_at"].asString).toInstant())
    }

    @Test
    fun chatWithTheClientOfAWalk() {
        val (client, walker) = clientAndWalker()
        walk(client, walker, "Nina")
        val screen = dashboard()
        walkButton(screen, R.id.btn_chat).performClick()
        val chat = Walks.next(screen)
        assertEquals(InHouseChatActivity::class.java, chat.javaClass)
        // The chat must open a dialog that holds both users' ids.
        val dialog = store.first("dialogs") { it.getAsJsonArray("user_ids").map { u -> u.asLong }.containsAll(listOf(client, walker)) }
        assertTrue(dialog.has("id"))
    }

    @Test
    fun sendTheWalkReportWithPetEvents() {
        val (client, walker) = clientAndWalker()
        val id = walk(client, walker, "Bolinha")
        val now = OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS)
        // Marks the walk finished with start and end times, so the row offers the report button.
        store.update("walks", id, JsonObject().apply { addProperty("status", "finished"); addProperty("started_at", now.minusMinutes(30).toString()); addProperty("finished_at", now.toString()) })
        val screen = dashboard()
        walkButton(screen, R.id.btn_report).performClick()
        val report = Walks.next(screen)
        AppDriver.show(report, File("target/walker/report.png"))
        // One tap on plus for the "pee" event; one pet event is expected below.
        Walks.view<View>(report, R.id.pet_event_pee).findViewById<View>(R.id.incremental_button_plus).performClick()
        Walks.view<android.widget.EditText>(report, R.id.report_message).setText("Passeio tranquilo")
        report.findViewById<View>(R.id.btn_send_report).performClick()
        AppDriver.settle(1500)
        assertEquals("Passeio tranquilo", store.get("walks", id).getAsJsonObject("report")["message"].asString)
        assertEquals(1, store.where("walk_pet_events") { it["dog_walking_id"].asLong == id }.size)
        assertTrue(report.isFinishing)
    }

    @Test
    fun theWalkReportKeepsEveryPetEvent() {
        val (client, walker) = clientAndWalker()
        val id = walk(client, walker, "Farofa")
        val now = OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS)
        store.update("walks", id, JsonObject().apply { addProperty("status", "finished"); addProperty("started_at", now.minusMinutes(40).toString()); addProperty("finished_at", now.toString()) })
        val screen = dashboard()
        walkButton(screen, R.id.btn_report).performClick()
        val report = Walks.next(screen)
        // Farofa peed twice and drank water once: three events, sent together.
        for (event in listOf(R.id.pet_event_pee, R.id.pet_event_pee, R.id.pet_event_water)) {
            Walks.view<View>(report, event).findViewById<View>(R.id.incremental_button_plus).performClick()
            Walks.frames() // a tap is taken once the screen has drawn the one before
        }
        report.findViewById<View>(R.id.btn_send_report).performClick()
        // The report screen finishes once the send is done, so the wait ends only after the events
        // are stored.
        Inbox.waitFor { report.isFinishing }

        val events = store.where("walk_pet_events") { it["dog_walking_id"].asLong == id }
        // The events are stored in the order they were tapped.
        assertEquals(listOf("pee", "pee", "water"), events.map { it["event_type"].asString })
        // The walk also keeps all three events in its own array.
        assertEquals(3, store.get("walks", id).getAsJsonArray("dog_walking_pet_events").size())
    }

    /** A walk of a new walker's, started from the dashboard with the location permission and the GPS turned on. */
    private fun startedWalk(pet: String): Pair<WalkerDashboardActivity, Long> {
        val (client, walker) = clientAndWalker()
        val id = walk(client, walker, pet)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val screen = dashboard()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, LocationUpdatesService::class.java),
            Robolectric.setupService(LocationUpdatesService::class.java).onBind(null))
        walkButton(screen, R.id.btn_start).performClick(); yes()
        screen.onActivityResult(RequireGPSEnabled.REQUEST_GPS_ENABLED_CODE, Activity.RESULT_OK, null)
        AppDriver.settle(1000)
        return screen to id
    }

    @Test
    fun shareMyTrackWhileWalking() {
        val (screen, id) = startedWalk("Pipoca")
        val app = RuntimeEnvironment.getApplication()
        // the device's GPS moves along the street while the walk goes on
        val gps = shadowOf(app.getSystemService(android.location.LocationManager::class.java))
        gps.setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        val start = System.currentTimeMillis()
        // Three fixes 15 s apart, in both wall time and elapsed time, since 15_000_000_000 ns is
        // 15 s. A settle after each lets the app record it.
        listOf(-23.5600 to -46.6500, -23.5610 to -46.6510, -23.5625 to -46.6520).forEachIndexed { i, (lat, lng) ->
            gps.simulateLocation(android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply {
                latitude = lat; longitude = lng; accuracy = 5f; time = start + i * 15000L
                elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos() + i * 15_000_000_000L
            })
            AppDriver.settle(100)
        }
        walkButton(screen, R.id.btn_stop).performClick(); yes()
        AppDriver.settle(1000)
        val track = store.where("user_locations") { it.has("dog_walking_id") && it["dog_walking_id"].asLong == id }
        // All three fixes are stored for the walk, in the order they were sent.
        assertEquals(listOf(-23.5600, -23.5610, -23.5625), track.map { it["latitude"].asDouble })
    }

    @Test
    fun theTrackIsRecordedAndSentInTheBackground() {
        val (screen, id) = startedWalk("Mel")
        val app = RuntimeEnvironment.getApplication()
        // The last known fix is what the recording task reads each time it runs.
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER,
            android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = -23.57; longitude = -46.66 })
        // every 15 s the system runs the recording task (the last fix), which queues the sender; it sends past 10 fixes
        fun runTasks() = generateSequence { shadowOf(app).nextStartedService }.mapNotNull { i -> i.component?.let { Class.forName(it.className) to i } }.toList()
            .filter { GcmTaskService::class.java.isAssignableFrom(it.first) }
            .forEach { (type, intent) -> @Suppress("UNCHECKED_CAST") Robolectric.buildService(type as Class<Service>, intent).create().startCommand(0, 1) }
        // Counts the rows of a collection that belong to this walk.
        fun kept(collection: String) = store.where(collection) { it.has("dog_walking_id") && it["dog_walking_id"].asLong == id }.size
        // Twelve rounds of 15 s, each followed by two passes of the tasks: the second pass runs
        // the sender that the first one queued. Twelve fixes pass the threshold of 10.
        repeat(12) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
            repeat(2) { runTasks(); AppDriver.settle(300) }
        }
        Inbox.waitFor { kept("user_locations") > 10 && kept("maps_user_locations") > 10 }
        // the walk stops: the device sends the fix it kept since, in a batch of its own (its row ids start over), which counts too
        walkButton(screen, R.id.btn_stop).performClick(); yes()
        // After the stop, each collection must hold more than 11 rows, counting the batch sent at
        // the stop.
        assertTrue(kept("user_locations") > 11 && kept("maps_user_locations") > 11)
    }
}
