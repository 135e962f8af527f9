package br.com.quarira.astro.inbox

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.ParseDeepLinkActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.ReservationActivity
import br.com.quarira.astro.ReservationDetailsActivity
import br.com.quarira.astro.TopLevelActivity
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.new_structure.feature.splash.SplashscreenActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReservationTest {

    @Before
    fun server() {
        AppDriver.server()
    }

    private val store get() = AppDriver.server()!!.store

    /** Signs a host up: a user whose record says he hosts (as the host intake leaves it), seen by the app after its start. */
    private fun signUpHost(): Long {
        AppDriver.signUp("Carla")
        val id = Session.getUserInstance().id
        val host = JsonObject()
        host.addProperty("is_host", true)
        host.addProperty("list_id", 7000 + id)
        store.update("users", id, host)
        AppDriver.follow(AppDriver.launch(SplashscreenActivity::class.java))
        return id
    }

    private fun reservation(clientId: Long, hostId: Long, state: String): Long {
        val reservation = JsonObject()
        reservation.addProperty("client_id", clientId)
        reservation.addProperty("host_id", hostId)
        reservation.addProperty("list_id", 7000 + hostId)
        reservation.addProperty("checkin", "2027-02-01")
        reservation.addProperty("checkout", "2027-02-04")
        reservation.addProperty("state", state)
        reservation.addProperty("invoice_value", 300.0)
        return store.insert("reservations", reservation).get("id").asLong
    }

    /** Opens the reservations link ("/reservas/{id}", as a push or e-mail does) and returns the details screen. */
    private fun openDetails(id: Long): ReservationDetailsActivity {
        val link = AppDriver.launch(ParseDeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.quarira.example/reservas/$id")))
        var intent: Intent? = null
        while (true) {
            val next = shadowOf(link).nextStartedActivity ?: break
            if (next.component?.className == ReservationDetailsActivity::class.java.name) intent = next
        }
        val details = AppDriver.launch(ReservationDetailsActivity::class.java, intent!!)
        AppDriver.settle(1500)
        return details
    }

    private fun state(id: Long) = store.get("reservations", id).get("state").asString

    @Test
    fun hostAcceptsARequestFromTheReservationDetails() {
        val hostId = signUpHost()
        val client = Other("Diego Cliente", host = false)
        val id = reservation(client.id, hostId, "requested")

        val details = openDetails(id)
        assertTrue(AppDriver.texts(details).toString(), AppDriver.texts(details).any { it.contains("Diego") })
        details.findViewById<View>(R.id.accept_button).performClick()
        Inbox.waitFor { details.findViewById<View>(R.id.accept_reject_layout).visibility == View.GONE }
        AppDriver.show(details, File("target/inbox/reservation-accepted.png"))

        assertEquals("accepted", state(id))
        assertEquals(View.GONE, details.findViewById<View>(R.id.accept_reject_layout).visibility)
        val transition = store.first("messages") { it.has("reservation_id") && it.get("reservation_id").asLong == id }
        assertEquals("accepted", transition.get("state_to").asString)
    }

    @Test
    fun hostRefusesARequest() {
        val hostId = signUpHost()
        val id = reservation(Other("Elis Cliente", host = false).id, hostId, "requested")

        openDetails(id).findViewById<View>(R.id.reject_button).performClick()
        Inbox.waitFor { state(id) == "refused" }

        assertEquals("refused", state(id))
    }

    @Test
    fun aRequestTheClientCanceledMeanwhileCannotBeAccepted() {
        val hostId = signUpHost()
        val id = reservation(Other("Fabio Cliente", host = false).id, hostId, "requested")
        val details = openDetails(id)
        val canceled = JsonObject()
        canceled.addProperty("state", "canceled")
        store.update("reservations", id, canceled)

        details.findViewById<View>(R.id.accept_button).performClick()
        val refused = "Esta reserva não pode mais ser respondida"
        Inbox.waitFor { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView).contains(refused) } == true }

        assertEquals("canceled", state(id))
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(refused))
    }

    @Test
    fun clientReviewsAFinishedStay() {
        val host = Other("Gabi Anfitriã", host = true)
        AppDriver.signUp()
        val id = reservation(Session.getUserInstance().id, host.id, "done")

        val details = openDetails(id)
        details.findViewById<View>(R.id.review_button).performClick()
        val review = AppDriver.follow(details) as ReservationActivity
        AppDriver.settle(1500)
        fun rate(group: Int) = review.findViewById<RadioGroup>(group).let { it.check(it.getChildAt(it.childCount - 1).id) }
        rate(R.id.rating_host_radiogroup)
        rate(R.id.rating_quarira_radiogroup)
        review.findViewById<TextView>(R.id.reservation_review_text_edittext).text = "A Gabi cuidou muito bem do Rex."
        review.findViewById<View>(R.id.send_button).performClick()
        Inbox.waitFor { review.supportFragmentManager.fragments.any { it.javaClass.simpleName == "ReservationReviewSuccessFragment" } }
        AppDriver.show(review, File("target/inbox/review-sent.png"))

        val stored = store.get("reservations", id).getAsJsonObject("review")
        assertEquals("A Gabi cuidou muito bem do Rex.", stored.get("review_text").asString)
        assertTrue(stored.get("host_rating").asInt > 0)
        assertTrue(review.supportFragmentManager.fragments.any { it.javaClass.simpleName == "ReservationReviewSuccessFragment" })
    }

    @Test
    fun hostSeesTheRequestInTheHostInbox() {
        signUpHost()
        reservation(Other("Joana Cliente", host = false).id, Session.getUserInstance().id, "requested")

        val inbox = AppDriver.launch(TopLevelActivity::class.java, TopLevelActivity.newIntentToHostInbox(RuntimeEnvironment.getApplication()))
        AppDriver.settle(2000)
        AppDriver.show(inbox, File("target/inbox/host-inbox.png"))

        assertTrue(Session.getInstance().isHeroMode)
        assertTrue(AppDriver.texts(inbox).toString(), AppDriver.texts(inbox).contains("Joana Cliente"))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
