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
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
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
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WalkerTest {

    private val store get() = AppDriver.server()!!.store

    @Before
    fun server() {
        AppDriver.server()
    }

    /** A client, then a walker (signed in last); returns (client id, walker id). */
    private fun clientAndWalker(): Pair<Long, Long> {
        val client = PetSteps.signUp()
        store.update("users", client, JsonObject().apply { addProperty("name", "Marta Dias"); addProperty("first_name", "Marta"); addProperty("last_name", "Dias") })
        val walker = PetSteps.signUp()
        val profile = store.insert("dog_walking_profiles", JsonObject().apply {
            addProperty("user_id", walker)
            addProperty("first_name", "Ana")
            addProperty("last_name", "Souza")
            addProperty("description", "Passeadora")
            addProperty("is_available", true)
        })
        store.update("users", walker, JsonObject().apply { addProperty("walker_id", profile["id"].asLong) })
        return client to walker
    }

    private fun walk(client: Long, walker: Long?, pet: String, onDemand: Boolean = false): Long = store.insert("walks", JsonObject().apply {
        addProperty("user_id", client)
        walker?.let { addProperty("walker_id", it) }
        addProperty("status", "pending")
        addProperty("on_demand", onDemand)
        addProperty("walking_minutes", 30)
        addProperty("address", "Rua Augusta, 500")
        addProperty("scheduled_at", OffsetDateTime.now().plusMinutes(5).truncatedTo(ChronoUnit.SECONDS).toString())
        add("pets", JsonArray().apply { add(JsonObject().apply { addProperty("id", 1); addProperty("name", pet) }) })
    })["id"].asLong

    private fun dashboard(): WalkerDashboardActivity =
        (PetSteps.fromMenu { it.walkerDashboardSelected() } as WalkerDashboardActivity).also { AppDriver.settle(1000) }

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
        assertTrue(AppDriver.texts(screen).toString(), AppDriver.texts(screen).containsAll(listOf("Totó", "Marta D.")))
    }

    @Test
    fun markOnTheWayStartAndStopAWalk() {
        val (client, walker) = clientAndWalker()
        val id = walk(client, walker, "Faísca")
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val screen = dashboard()
        fun button(id: Int) = PetSteps.row(screen, R.id.walkings_recycler_view, 0).findViewById<View>(id)

        button(R.id.btn_on_the_way).performClick(); yes()
        assertEquals("on_the_way", store.get("walks", id)["status"].asString)
        val app = RuntimeEnvironment.getApplication()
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
        assertTrue(walk.has("on_the_way_at") && walk.has("started_at") && walk.has("finished_at"))
        AppDriver.show(screen, File("target/walker/finished.png"))
    }

    @Test
    fun acceptAnOnDemandOffer() {
        val (client, walker) = clientAndWalker()
        val id = walk(client, null, "Pingo", onDemand = true)
        val screen = dashboard()
        AppDriver.show(screen, File("target/walker/on-demand.png"))
        assertTrue(AppDriver.texts(screen).contains("Pingo"))
        screen.findViewById<View>(R.id.on_demand_accept_button).performClick(); yes()
        assertEquals(walker, store.get("walks", id)["walker_id"].asLong)
    }

    @Test
    fun seeOpenOffersAndAcceptOrDeclineThem() {
        val (client, walker) = clientAndWalker()
        val taken = walk(client, null, "Bolota")
        val screen = dashboard()
        screen.selectTabAt(WalkerDashboardActivity.TAB_INDEX_NEW_WALKS)
        AppDriver.settle(1000)
        AppDriver.show(screen, File("target/walker/offers.png"))
        assertTrue(AppDriver.texts(screen).contains("Bolota"))
        PetSteps.row(screen, R.id.offers_recycler_view, 0).findViewById<View>(R.id.btn_request).performClick(); yes()
        assertEquals(walker, store.get("walks", taken)["walker_id"].asLong)
    }

    @Test
    fun seeMyWalkerProfile() {
        clientAndWalker()
        val screen = dashboard()
        shadowOf(screen).clickMenuItem(R.id.profile_menu_button)
        val profile = AppDriver.launch(WalkerProfileActivity::class.java, shadowOf(screen).nextStartedActivity)
        AppDriver.settle(1000)
        AppDriver.show(profile, File("target/walker/profile.png"))
        assertTrue(AppDriver.texts(profile).toString(), AppDriver.texts(profile).any { it.contains("Ana") })
    }
}
