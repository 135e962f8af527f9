/*
 * Tests the client's screens for its own walks: the dog-walking home, walk details and chat, and
 * the walks list. It also covers cancelling, rescheduling with and without a walker, and a
 * finished walk's report, replay and sharing. The last tests follow a started walk live over its
 * socket. Tests seed walks through Walks.walk(), whose status, walker, hours and extra arguments
 * shape each case, then open a screen and assert on stored rows, listed texts or log lines. The
 * live tests record map calls through AppDriver.map and wait on the [INT-SOCKET-WALKER] log tag
 * before acting.
 */
package br.com.quarira.astro.walking

import android.app.Activity
import android.widget.EditText
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.R
import br.com.quarira.astro.TopLevelActivity
import br.com.quarira.astro.mvp.ui.activities.dog_walking.CancelWalkingActivity
import br.com.quarira.astro.mvp.ui.activities.dog_walking.DogWalkingDetailsActivity
import br.com.quarira.astro.mvp.ui.activities.dog_walking.AuVivoActivity
import br.com.quarira.astro.mvp.ui.activities.dog_walking.ReplayActivity
import br.com.quarira.astro.mvp.ui.activities.dog_walking.ShareWalkActivity
import br.com.quarira.astro.walking.Walks.dwHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import br.com.quarira.astro.inbox.Inbox
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.io.File
import java.util.Calendar

/** Dog walking for clients: the dog-walking home, walk details, the list of walks, cancel and reschedule. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WalkingTest {

    @Before
    fun server() {
        AppDriver.server()
        Walks.brazilianDevice()
    }

    @After
    fun zone() = Walks.restoreZone()

    @Test
    fun dogWalkingHomeShowsMyWalksServicesAndWalkers() {
        AppDriver.signUp()
        Walks.walk()
        val home = dwHome()
        AppDriver.show(home, File("target/walking/dw-home.png"))

        // Each expected text is asserted on its own, with the home's texts in the message, so a
        // failure shows which text is absent.
        for (text in listOf("Seus passeios", "Bruno", "Passeio agora", "Plano semanal", "Seus passeadores")) {
            assertTrue(text + " in " + Walks.texts(home), Walks.shows(home, text))
        }
    }

    @Test
    fun walkCardOpensTheWalkDetails() {
        AppDriver.signUp()
        Walks.walk()
        val details = Walks.walkDetails()
        AppDriver.show(details, File("target/walking/details.png"))

        assertEquals(DogWalkingDetailsActivity::class.java, details.javaClass)
        assertTrue(Walks.texts(details).toString(), Walks.shows(details, "Bruno"))
    }

    @Test
    fun chatWithTheWalkerFromTheWalkDetails() {
        AppDriver.signUp()
        Walks.walk()
        val details = Walks.walkDetails()
        // The chat button opens InHouseChatActivity, and a dialogs row whose user_ids hold both
        // the user and 9101 must exist.
        Walks.view<android.view.View>(details, R.id.btn_chat).performClick()
        val chat = Walks.next(details)
        assertEquals(br.com.quarira.astro.mvp.ui.activities.message.InHouseChatActivity::class.java, chat.javaClass)
        assertTrue(Walks.store().where("dialogs") { it.getAsJsonArray("user_ids").map { u -> u.asLong }.containsAll(listOf(Walks.me(), 9101L)) }.isNotEmpty())
    }

    @Test
    fun myWalksListsTheNextWalks() {
        AppDriver.signUp()
        Walks.walk(hours = 20)
        // One walk 20 hours ahead with the default walker and one 70 hours ahead with walker =
        // null, so the list must show both kinds of card.
        Walks.walk(walker = null, hours = 70)
        val list = Walks.walksList()
        AppDriver.show(list, File("target/walking/walks.png"))

        // both cards show at once, each as tall as its content: the walk with its walker and the one still looking for one
        val texts = Walks.texts(list)
        assertTrue(texts.toString(), texts.any { it.contains("Bruno") })
        assertTrue(texts.toString(), texts.contains(list.getString(R.string.dog_walking_card_searching_walker)))
    }

    @Test
    fun cancelAWalkWithAReason() {
        AppDriver.signUp()
        val id = Walks.walk()
        val list = Walks.walksList()
        // The first card's edit action opens a dialog whose option 1 leads to
        // CancelWalkingActivity.
        list.findViewById<android.view.View>(R.id.btn_walking_edit_action).performClick()
        AppDriver.settle()
        Walks.pickInDialog(1)
        val cancel = Walks.next(list)
        assertEquals(CancelWalkingActivity::class.java, cancel.javaClass)

        cancel.findViewById<android.view.View>(R.id.cancel_button).performClick()
        // Pressing cancel before any reason is picked leaves the walk pending.
        assertEquals("pending", Walks.get("walks", id).get("status").asString)

        Walks.tap(cancel, cancel.getString(R.string.dog_walking_cancel_reason_dog_health), R.id.row)
        cancel.findViewById<android.view.View>(R.id.cancel_button).performClick()
        AppDriver.settle(1000)
        assertEquals("canceled", Walks.get("walks", id).get("status").asString)
        // After a reason is picked, the walk is canceled and the screen finishes.
        assertTrue(cancel.isFinishing)
    }

    @Test
    fun rescheduleAWalkWithoutWalkerMovesIt() {
        AppDriver.signUp()
        val id = Walks.walk(walker = null)
        val home = Walks.home()
        // the reschedule link of a home banner or push
        val action = br.com.quarira.astro.mvp.entity.actions.BaseAction()
        action.actionType = br.com.quarira.astro.mvp.entity.actions.BaseAction.ACTION_TYPE.INAPP
        action.actionUrl = "dog_walking/edit/$id"
        br.com.quarira.astro.new_structure.helper.ActionHelper(home, home).handleAction(action)
        val edit = Walks.next(home)
        // Option 0 of the edit dialog is reschedule; the reschedule screen's date form is then the
        // latest dialog.
        Walks.pickInDialog(0)
        val reschedule = Walks.next(edit)

        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.day).performClick()
        AppDriver.settle()
        // Three days ahead at 9:30.
        val at = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3); set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 30) }
        pickDateTime(at)
        dialog.findViewById<android.view.View>(R.id.edit_walk_button).performClick()
        AppDriver.settle(1000)

        val scheduled = java.time.OffsetDateTime.parse(Walks.get("walks", id).get("scheduled_at").asString)
        // The hour is read in America/Sao_Paulo, so the offset stored in the string does not
        // matter. The minute is read in the stored offset, which gives the same minute as the
        // local one when the offsets differ by whole hours, as São Paulo's does.
        assertEquals(9, scheduled.atZoneSameInstant(java.time.ZoneId.of("America/Sao_Paulo")).hour)
        assertEquals(30, scheduled.minute)
        // For a walk with no walker, the reschedule screen finishes after the walk is moved
        // directly.
        assertTrue(reschedule.isFinishing)
    }

    @Test
    fun rescheduleAWalkWithWalkerAsksTheWalker() {
        AppDriver.signUp()
        // bruno supplies both the walker's id for the walk and, later, the call made as him.
        val bruno = Walks.bruno()
        val id = Walks.walk(walker = bruno.id)
        val list = Walks.walksList()
        // single() fails unless exactly one date is listed; that date is kept to compare with
        // later listings.
        val before = Walks.listedDates(list).single()
        list.findViewById<android.view.View>(R.id.btn_walking_edit_action).performClick()
        AppDriver.settle()
        Walks.pickInDialog(0)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(Walks.dialogTexts().toString(), Walks.dialogTexts().any { it.contains("Rex") })
        dialog.findViewById<EditText>(R.id.day).performClick()
        AppDriver.settle()
        // Four days ahead at 7:40, the time the accepted walk's listed date must end with.
        pickDateTime(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 4); set(Calendar.HOUR_OF_DAY, 7); set(Calendar.MINUTE, 40) })
        dialog.findViewById<android.view.View>(R.id.edit_walk_button).performClick()
        AppDriver.settle(1000)

        val change = Walks.store().first("walk_change_requests") { it.get("product_id").asInt == id }
        assertEquals("reschedule", change.get("change_type").asString)
        // The request is stored as a reschedule that Bruno has to answer.
        assertEquals(bruno.id, change.get("answerer_id").asLong)
        // while Bruno decides, the walk stays listed at its time, and its conversation opens from the inbox
        assertEquals(listOf(before), Walks.listedDates())
        val inbox = Inbox.openInbox()
        ((inbox.tabs.getChildAt(0) as android.view.ViewGroup).getChildAt(1)).performClick() // "Confirmadas"
        AppDriver.settle(1000)
        val chat = Inbox.openCard(inbox)
        // The conversation opened from the inbox's second tab must show the walk's original date.
        assertTrue(Walks.texts(chat).toString(), Walks.shows(chat, before))
        // Bruno accepts: the walk is listed once, at the new time
        bruno.call("PATCH", "/api/v4/dog_walking_change_request/${change.get("id")}/answer", """{"accepted": true}""")
        // After Bruno's PATCH accepts the request, the walk is listed once, not under both dates,
        // and its date ends with 07:40.
        val after = Walks.listedDates()
        assertEquals(1, after.size)
        assertTrue(after.toString(), after[0] != before && after[0].endsWith("07:40"))
    }

    @Test
    fun aStartedWalkCannotBeCanceled() {
        AppDriver.signUp()
        // A started walk whose started_at is now, with nanoseconds dropped.
        val id = Walks.walk(status = "started", hours = 0, extra = """, "started_at": "${java.time.OffsetDateTime.now().withNano(0)}" """)
        // CancelWalkingActivity is launched directly with its newIntent for this walk, without
        // going through the list.
        val cancel = AppDriver.launch(CancelWalkingActivity::class.java, CancelWalkingActivity.newIntent(RuntimeEnvironment.getApplication(), id))
        AppDriver.settle(800)
        Walks.tap(cancel, cancel.getString(R.string.dog_walking_cancel_reason_dog_health), R.id.row)
        cancel.findViewById<android.view.View>(R.id.cancel_button).performClick()
        AppDriver.settle(1000)
        // The cancel does not go through: the walk stays started, the screen stays open, and the
        // cancel error is the latest toast.
        assertEquals("started", Walks.get("walks", id).get("status").asString)
        assertTrue(!cancel.isFinishing)
        assertEquals(cancel.getString(R.string.dog_walking_cancel_error_message), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    /** A walk that Bruno walked 3 hours ago for 42 minutes, with the positions his device sent, and the given extra fields. */
    private fun finishedWalk(extra: String = ""): Int {
        // start is three hours ago with nanoseconds dropped, and finished_at is 42 minutes later,
        // which the details show as "42 min".
        val start = java.time.OffsetDateTime.now().minusHours(3).withNano(0)
        val id = Walks.walk(status = "finished", hours = -3, extra = """, "started_at": "$start", "finished_at": "${start.plusMinutes(42)}" $extra""")
        // Three positions reported by user 9101 for this walk; the replay test expects its decoded
        // path to have these three points and to end at the third.
        for ((lat, lng) in listOf(-23.5600 to -46.6500, -23.5610 to -46.6510, -23.5625 to -46.6520)) {
            Walks.store().insert("user_locations", Walks.json("""{"user_id": 9101, "dog_walking_id": $id, "latitude": $lat, "longitude": $lng}"""))
        }
        return id
    }

    /** The walk-report link of a push (TopLevelActivity opens the walk's details). */
    private fun walkReport(id: Int) = AppDriver.launch(TopLevelActivity::class.java,
        TopLevelActivity.newIntentToWalkReport(RuntimeEnvironment.getApplication(), id)).let { Walks.next(it) }

    @Test
    fun replayTheRouteOfAFinishedWalk() {
        AppDriver.signUp()
        val details = walkReport(finishedWalk())
        AppDriver.show(details, File("target/walking/finished-details.png"))
        // the walk's stats: its distance and how long it took
        assertEquals(listOf("346 m", "42 min"), AppDriver.texts(Walks.view<android.view.View>(details, R.id.stats_recycler_view)))
        Walks.view<android.view.View>(details, R.id.replay_button).performClick()
        val replay = Walks.next(details) as ReplayActivity
        // PolyUtil.decode turns the encoded mPolyline back into points; the encoding keeps five
        // decimals, hence the 1e-5 tolerance.
        val path = com.google.maps.android.PolyUtil.decode(replay.mPolyline)
        assertEquals(3, path.size)
        assertEquals(-23.5625, path[2].latitude, 1e-5)
        assertEquals(-46.6520, path[2].longitude, 1e-5)
    }

    @Test
    fun shareTheWalkReport() {
        AppDriver.signUp()
        val details = walkReport(finishedWalk(""", "report": {"message": "Passeio ótimo"}"""))
        Walks.view<android.view.View>(details, R.id.call_to_action_button).performClick()
        val share = Walks.next(details)
        AppDriver.show(share, File("target/walking/share.png"))
        assertEquals(ShareWalkActivity::class.java, share.javaClass)
        // The share screen opens with its one-photo title, and share_button alone does not finish
        // it.
        assertTrue(Walks.texts(share).toString(), Walks.shows(share, share.getString(R.string.dog_walking_report_share_one_photo_title)))
        share.findViewById<android.view.View>(R.id.share_button).performClick()
        assertTrue(!share.isFinishing) // nothing shared before an option is chosen
    }

    @Test
    fun followAStartedWalkLive() {
        AppDriver.signUp()
        val bruno = Walks.bruno()
        // A walk Bruno started ten minutes ago, opened from his card on the dog-walking home.
        val id = Walks.walk(status = "started", walker = bruno.id, hours = 0, extra = """, "started_at": "${java.time.OffsetDateTime.now().minusMinutes(10).withNano(0)}" """)
        val home = dwHome()
        Walks.tap(home, "Bruno", R.id.content_background)
        val live = Walks.next(home) as AuVivoActivity
        val markers = mutableListOf<LatLng>()
        // AppDriver.map takes a handler of method and arguments. Here each addMarker call's
        // MarkerOptions position is recorded, and every call returns null.
        live.onMapReady(AppDriver.map { method, args -> if (method.name == "addMarker") markers.add((args!![0] as MarkerOptions).position); null })
        Inbox.waitFor { ShadowLog.getLogsForTag("[INT-SOCKET-WALKER]").count { it.msg == "receive.OK" } == 2 } // the walk's channel joined
        AppDriver.settle()
        // his device sends the walk's positions to the maps service, which shows them on the walk's channel
        bruno.call("POST", "/api/user_locations", """{"locations": [{"latitude": -23.5600, "longitude": -46.6500}, {"latitude": -23.5625, "longitude": -46.6520}]}""")
        // Inbox.waitFor keeps checking until both posted positions have become markers.
        Inbox.waitFor { markers.size == 2 }
        AppDriver.show(live, File("target/walking/live.png"))

        // Both posted positions are stored as maps_user_locations rows for this walk.
        assertEquals(2, Walks.store().where("maps_user_locations") { it.get("dog_walking_id").asInt == id }.size)
        assertEquals(id, live.mWalking.id)
        // the home where the route starts, and Bruno where he is now
        assertEquals(listOf(-23.5600, -46.6500, -23.5625, -46.6520), markers.flatMap { listOf(it.latitude, it.longitude) }.map { Math.round(it * 1e4) / 1e4 })
        assertTrue(Walks.texts(live).toString(), Walks.shows(live, "Bruno"))
    }

    @Test
    fun aLiveWalkWhoseSocketIsRefusedWaitsBeforeConnectingAgain() {
        AppDriver.signUp()
        Walks.walk(status = "started", walker = Walks.bruno().id, hours = 0, extra = """, "started_at": "${java.time.OffsetDateTime.now().minusMinutes(10).withNano(0)}" """)
        val home = dwHome()
        Walks.tap(home, "Bruno", R.id.content_background)
        val live = Walks.next(home) as AuVivoActivity
        // the session runs out on the server: every socket it opens is refused
        Walks.store().dropToken("api", br.com.quarira.astro.models.Session.getInstance().authenticationToken)
        live.onMapReady(AppDriver.map { _, _ -> null })
        AppDriver.settle(2000)
        // The errors are counted from the log tag after settle(2000) and before the screen is
        // finished, and the assertion accepts a count of 1 or 2.
        val errors = ShadowLog.getLogsForTag("[INT-SOCKET-WALKER]").count { it.msg.startsWith("socket error") }
        live.finish()
        // Finishing and settling takes the live screen down before the assertion.
        AppDriver.settle()

        // one refusal for the walk's room and one for the walker's, and no attempt straight after
        assertTrue("$errors socket errors", errors in 1..2)
    }
}
