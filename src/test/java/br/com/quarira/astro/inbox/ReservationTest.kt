/*
 * Runs the app's reservation, quote, offer and order flows end to end under Robolectric and checks
 * both what the screens show and what ends up in the store. Each test seeds records in the store
 * that AppDriver.server() exposes, opens a screen, clicks its views, and then reads the records
 * back. The private helpers build the shared fixtures: signUpHost marks the signed-in user as a
 * host, and reservation, listing, offer and order insert rows tied to that host through the list
 * id 7000 + user id. openDetails, openHostChat, openOffer and openOrderChat reach the screen under
 * test. Seeded rows must exist before the screen that loads them is launched. Results appear only
 * after loads and clicks are processed, so assertions come after Inbox.waitFor or
 * AppDriver.settle.
 */
package br.com.quarira.astro.inbox

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.ParseDeepLinkActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.RejectReservationActivity
import br.com.quarira.astro.ReservationActivity
import br.com.quarira.astro.ReservationChecklistActivity
import br.com.quarira.astro.ReservationDetailsActivity
import br.com.quarira.astro.TopLevelActivity
import br.com.quarira.astro.auth.AuthSteps
import br.com.quarira.astro.ReservationsListFragment
import br.com.quarira.astro.ReservationsMasterFragment
import br.com.quarira.astro.helpers.LocaleHelper
import br.com.quarira.astro.models.Reservation
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.mvp.view.helper.DHFirebaseMessagingService
import br.com.quarira.astro.new_structure.feature.offer_details.OfferDetailsActivity
import br.com.quarira.astro.new_structure.feature.splash.SplashscreenActivity
import br.com.quarira.astro.services.NotificationActionsService
import br.com.quarira.astro.services.PushListenerService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.GregorianCalendar

/**
 * The native graphics mode draws views with real rendering, which the PNG snapshots passed to
 * AppDriver.show depend on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReservationTest {

    @Before
    fun server() {
        // Runs before every test, so the server exists before any test or helper touches the
        // store.
        AppDriver.server()
    }

    private val store get() = AppDriver.server()!!.store

    /** Signs a host up: a user whose record says he hosts (as the host intake leaves it), seen by the app after its start. */
    private fun signUpHost(): Long {
        // Signing up makes this user the session's user, so the id read next belongs to the new
        // account.
        AppDriver.signUp("Carla")
        val id = Session.getUserInstance().id
        val host = JsonObject()
        host.addProperty("is_host", true)
        // The listing id is derived from the user id so that the reservation and listing helpers
        // can rebuild it. For example, user 5 gets list 7005.
        host.addProperty("list_id", 7000 + id)
        // The record is changed in the store before the app starts. That way the splash screen
        // reads a user who already hosts.
        store.update("users", id, host)
        // follow moves on to whichever screen the splash screen opens, so the app has finished its
        // start before the helper returns.
        AppDriver.follow(AppDriver.launch(SplashscreenActivity::class.java))
        return id
    }

    /**
     * Inserts a reservation in the given state for a three-night stay with a 300.0 invoice, which
     * is 100 a night. It returns the id the store assigned.
     */
    private fun reservation(clientId: Long, hostId: Long, state: String): Long {
        val reservation = JsonObject()
        reservation.addProperty("client_id", clientId)
        reservation.addProperty("host_id", hostId)
        // Uses the same 7000 + host id rule as signUpHost, so the stay points at the host's
        // listing.
        reservation.addProperty("list_id", 7000 + hostId)
        reservation.addProperty("checkin", "2027-02-01")
        reservation.addProperty("checkout", "2027-02-04")
        reservation.addProperty("state", state)
        reservation.addProperty("invoice_value", 300.0)
        return store.insert("reservations", reservation).get("id").asLong
    }

    /** Opens the reservations link ("/reservas/{id}", as a push or e-mail does) and returns the details screen. */
    private fun openDetails(id: Long): ReservationDetailsActivity {
        // The link screen only dispatches and does not show the stay itself. Its started
        // activities are therefore read back below.
        val link = AppDriver.launch(ParseDeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.quarira.example/reservas/$id")))
        var intent: Intent? = null
        // Drains every activity the link screen started, stopping when the queue is empty. Of
        // these, only one for the details screen is kept; with several, the last one wins.
        while (true) {
            val next = shadowOf(link).nextStartedActivity ?: break
            if (next.component?.className == ReservationDetailsActivity::class.java.name) intent = next
        }
        // The !! throws if the link never started the details screen, which makes the test fail at
        // this point.
        val details = AppDriver.launch(ReservationDetailsActivity::class.java, intent!!)
        // Gives the details screen time to load the reservation before callers read its views.
        AppDriver.settle(1500)
        return details
    }

    /**
     * Reads the state from the store rather than the screen, so tests see what the app actually
     * saved.
     */
    private fun state(id: Long) = store.get("reservations", id).get("state").asString

    /** The host's listing, at R$ 80 a night (a quote starts from its price). */
    private fun listing(hostId: Long) = store.insert("hosts", JsonParser.parseString("""{"id":${7000 + hostId},"user_id":$hostId,
        "title":"Casa da Carla","price":80.0,"user":{"id":$hostId,"name":"Carla Souza"}}""").asJsonObject)

    /** Opens the host inbox and the chat of its (only) card. */
    private fun openHostChat(): Activity {
        val inbox = AppDriver.launch(TopLevelActivity::class.java, TopLevelActivity.newIntentToHostInbox(RuntimeEnvironment.getApplication()))
        // The inbox needs time to load its cards before Inbox.openCard taps one.
        AppDriver.settle(2000)
        return Inbox.openCard(inbox)
    }

    /** The action button [id] of the chat's card, once it shows. */
    private fun cardAction(chat: Activity, id: Int): TextView {
        // The safe call makes a missing view count as "not yet", so the wait keeps polling until
        // the card's buttons are drawn.
        Inbox.waitFor { chat.findViewById<View>(id)?.isShown == true }
        return chat.findViewById(id)
    }

    /** A link to a stay that cannot be loaded says so and closes its screen (it stayed blank). */
    @Test
    fun aLinkToAStayThatCannotLoadSaysSoAndCloses() {
        // The signed-in host is neither end of the stay opened below. The link therefore points at
        // a reservation this user cannot load.
        signUpHost()
        val details = openDetails(reservation(Other("Caio Cliente", host = false).id, Other("Lia Anfitria", host = true).id, "requested"))
        // The screen reports the failure with a toast and then finishes itself. Both are checked
        // here.
        assertEquals(details.getString(R.string.reservation_details_message_error_on_loading), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertTrue(details.isFinishing)
    }

    @Test
    fun hostAcceptsARequestFromTheReservationDetails() {
        val hostId = signUpHost()
        val client = Other("Diego Cliente", host = false)
        val id = reservation(client.id, hostId, "requested")

        val details = openDetails(id)
        // The message dumps every text on the screen, so a failure shows what was displayed
        // instead of the client's name.
        assertTrue(AppDriver.texts(details).toString(), AppDriver.texts(details).any { it.contains("Diego") })
        details.findViewById<View>(R.id.accept_button).performClick()
        // The accept/reject buttons hide once the accept is answered, which marks the click as
        // done.
        Inbox.waitFor { details.findViewById<View>(R.id.accept_reject_layout).visibility == View.GONE }
        AppDriver.show(details, File("target/inbox/reservation-accepted.png"))

        assertEquals("accepted", state(id))
        assertEquals(View.GONE, details.findViewById<View>(R.id.accept_reject_layout).visibility)
        // Takes the first message linked to this reservation. Its state_to records the state the
        // accept moved the stay into.
        val transition = store.first("messages") { it.has("reservation_id") && it.get("reservation_id").asLong == id }
        assertEquals("accepted", transition.get("state_to").asString)
    }

    @Test
    fun hostAcceptsARequestFromThePushButton() {
        val hostId = signUpHost()
        val id = reservation(Other("Tina Cliente", host = false).id, hostId, "requested")
        val app = RuntimeEnvironment.getApplication()
        // Builds the real messaging service and feeds it a data message for this reservation that
        // carries an accept action.
        val firebase = Robolectric.buildService(DHFirebaseMessagingService::class.java).create().get()
        firebase.onMessageReceived(RemoteMessage.Builder("1234567890@fcm.googleapis.com").setData(mapOf("title" to "Nova reserva",
            "message" to "A Tina pediu uma reserva", "object_type" to "reservation", "object_id" to "$id", "actions" to "accept")).build())
        // The messaging service hands the message on by starting PushListenerService. This reads
        // started services until it reaches that one, and first throws if none was started.
        val listener = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == PushListenerService::class.java.name }
        // Runs the listener with the captured intent, which posts the notification.
        Robolectric.buildService(PushListenerService::class.java, listener).create().startCommand(0, 1)
        // single throws unless exactly one notification sits in the reservations group.
        val push = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single { it.group == "reservations" }

        // Runs the intent saved in the first notification action through
        // NotificationActionsService, just as tapping accept would.
        Robolectric.buildService(NotificationActionsService::class.java, shadowOf(push.actions[0].actionIntent).savedIntent).create().startCommand(0, 1)
        Inbox.waitFor { state(id) == "accepted" }

        assertEquals("accepted", state(id))
    }

    @Test
    fun hostRefusesARequest() {
        val hostId = signUpHost()
        val id = reservation(Other("Elis Cliente", host = false).id, hostId, "requested")

        // On the details screen the reject button answers at once. No reason screen is opened in
        // this path.
        openDetails(id).findViewById<View>(R.id.reject_button).performClick()
        Inbox.waitFor { state(id) == "refused" }

        assertEquals("refused", state(id))
    }

    @Test
    fun aRequestTheClientCanceledMeanwhileCannotBeAccepted() {
        val hostId = signUpHost()
        val id = reservation(Other("Fabio Cliente", host = false).id, hostId, "requested")
        val details = openDetails(id)
        // The stay is canceled in the store after the details screen loaded it. The screen still
        // offers accept, but the answer is refused.
        val canceled = JsonObject()
        canceled.addProperty("state", "canceled")
        store.update("reservations", id, canceled)

        details.findViewById<View>(R.id.accept_button).performClick()
        val refused = "Esta reserva não pode mais ser respondida"
        // Waits for a dialog whose texts, hidden views included, contain the refusal message.
        Inbox.waitFor { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView).contains(refused) } == true }

        // The refused answer must leave the canceled state untouched.
        assertEquals("canceled", state(id))
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(refused))
    }

    @Test
    fun clientReviewsAFinishedStay() {
        // The host here is another user. The session's user signs up afterwards and is the client.
        val host = Other("Gabi Anfitriã", host = true)
        AppDriver.signUp()
        val id = reservation(Session.getUserInstance().id, host.id, "done")

        val details = openDetails(id)
        details.findViewById<View>(R.id.review_button).performClick()
        // The review button opens ReservationActivity, which follow returns.
        val review = AppDriver.follow(details) as ReservationActivity
        AppDriver.settle(1500)
        // Checks the last radio button of a group by reading its view id.
        fun rate(group: Int) = review.findViewById<RadioGroup>(group).let { it.check(it.getChildAt(it.childCount - 1).id) }
        rate(R.id.rating_host_radiogroup)
        rate(R.id.rating_quarira_radiogroup)
        review.findViewById<TextView>(R.id.reservation_review_text_edittext).text = "A Gabi cuidou muito bem do Rex."
        review.findViewById<View>(R.id.send_button).performClick()
        // The success fragment is matched by its simple class name, so its type is not referenced.
        Inbox.waitFor { review.supportFragmentManager.fragments.any { it.javaClass.simpleName == "ReservationReviewSuccessFragment" } }
        AppDriver.show(review, File("target/inbox/review-sent.png"))

        val stored = store.get("reservations", id).getAsJsonObject("review")
        assertEquals("A Gabi cuidou muito bem do Rex.", stored.get("review_text").asString)
        // Only checks that some host rating was stored, not its exact value.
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

        // Opening the host inbox leaves the session in hero mode.
        assertTrue(Session.getInstance().isHeroMode)
        // The client's full name appears on the request's card in the host inbox.
        assertTrue(AppDriver.texts(inbox).toString(), AppDriver.texts(inbox).contains("Joana Cliente"))
    }

    @Test
    fun hostSendsACustomQuoteFromTheChat() {
        val hostId = signUpHost()
        listing(hostId)
        val client = Other("Rita Cliente", host = false)
        reservation(client.id, hostId, "requested")
        val inbox = AppDriver.launch(TopLevelActivity::class.java, TopLevelActivity.newIntentToHostInbox(RuntimeEnvironment.getApplication()))
        AppDriver.settle(2000)
        val chat = Inbox.openCard(inbox)

        // The quote button only shows once the chat's default buttons are drawn.
        Inbox.waitFor { chat.findViewById<View>(R.id.chat_default_buttons_btn_quote)?.isShown == true }
        chat.findViewById<View>(R.id.chat_default_buttons_btn_quote).performClick()
        AppDriver.settle(1500)
        // Uses the app's locale so the typed dates match the format the quote form reads: weekday,
        // then dd/MM/yyyy.
        val day = SimpleDateFormat("EEEE, dd/MM/yyyy", LocaleHelper.getLocale())
        // GregorianCalendar months are zero-based, so 4 is the fifth month. The check-in and
        // check-out entered here are three nights apart.
        chat.findViewById<EditText>(R.id.checkin_date).setText(day.format(GregorianCalendar(2027, 4, 10).time))
        chat.findViewById<EditText>(R.id.checkout_date).setText(day.format(GregorianCalendar(2027, 4, 13).time))
        AppDriver.show(chat, File("target/inbox/custom-quote.png"))
        chat.findViewById<View>(R.id.submit_custom_quote).performClick()
        // A new reservation in the quoted state marks the quote as sent.
        Inbox.waitFor { store.first("reservations") { it.get("host_id").asLong == hostId && it.get("state").asString == "quoted" } != null }

        val quote = store.first("reservations") { it.get("host_id").asLong == hostId && it.get("state").asString == "quoted" }!!
        assertEquals(client.id, quote.get("client_id").asLong)
        assertEquals("2027-05-10", quote.get("checkin").asString)
        // Three nights at the listing's 80.0 a night gives 3 × 80 = 240.0.
        assertEquals(240.0, quote.get("invoice_value").asDouble, 0.01)
        Inbox.waitFor { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView).contains("Orçamento enviado") } == true }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Orçamento enviado"))
        // its details name the one pet it was quoted for
        val details = openDetails(quote.get("id").asLong)
        assertTrue(AppDriver.texts(details).toString(), AppDriver.texts(details).contains("Orçamento para 1 pet"))
    }

    /** An extra item priced with cents ("12,50", as the decimal keyboard types it) joins the quote's list. */
    @Test
    fun hostAddsAnExtraItemWithCentsToHerQuote() {
        val hostId = signUpHost()
        listing(hostId)
        reservation(Other("Rita Cliente", host = false).id, hostId, "requested")
        val inbox = AppDriver.launch(TopLevelActivity::class.java, TopLevelActivity.newIntentToHostInbox(RuntimeEnvironment.getApplication()))
        AppDriver.settle(2000)
        val chat = Inbox.openCard(inbox)
        Inbox.waitFor { chat.findViewById<View>(R.id.chat_default_buttons_btn_quote)?.isShown == true }
        chat.findViewById<View>(R.id.chat_default_buttons_btn_quote).performClick()
        AppDriver.settle(1500)
        // Opens the dialog for adding an extra item. The dialog is then reached through
        // ShadowDialog.
        chat.findViewById<View>(R.id.add_extra_item_button).performClick()
        AppDriver.settle()
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        dialog.findViewById<EditText>(R.id.description_label).setText("Banho")
        // Types the value with a comma decimal, as the decimal keyboard produces it.
        dialog.findViewById<EditText>(R.id.value_label).setText("12,50")
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.settle()
        val items = texts(chat.findViewById(R.id.extra_items_list))
        // The list row must begin with the description and end with the value in the same comma
        // form. Otherwise it fails and prints every row.
        assertTrue(items.toString(), items.any { it.startsWith("Banho (") && it.endsWith("12,50)") })
    }

    @Test
    fun hostEditsHerQuoteFromItsChatCard() {
        // The client account is created first and its email kept. The host signed up next is then
        // the session's user, and the client can sign in later.
        val clientEmail = AuthSteps.existingUser("Ana")
        val hostId = signUpHost()
        listing(hostId)
        // A reservation already in the quoted state gives the card its edit-quote action.
        val id = reservation(AuthSteps.user(clientEmail).get("id").asLong, hostId, "quoted")
        val chat = openHostChat()

        val edit = cardAction(chat, R.id.reservation_action_btn_1)
        assertEquals(chat.getString(R.string.chat_reservation_action_edit_quote), edit.text.toString())
        edit.performClick()
        AppDriver.settle(1500)
        // The total is typed in the formatted comma form that the field displays.
        chat.findViewById<EditText>(R.id.total_value).setText("R$ 450,00")
        chat.findViewById<View>(R.id.submit_custom_quote).performClick()
        // Waits until the edited total reaches the store as 450.0.
        Inbox.waitFor { store.get("reservations", id).get("invoice_value").asDouble == 450.0 }
        // Read through a lambda so that each wait re-reads the card's current text.
        val value = { chat.findViewById<TextView>(R.id.reservation_card_txt_value).text.toString() }
        Inbox.waitFor { value() == "R$ 450,00" }
        assertEquals("R$ 450,00", value())

        // the client's details of her stay: 3 nights for one pet at the quote's R$ 150 a night
        Session.getInstance().logout(RuntimeEnvironment.getApplication())
        AuthSteps.signIn(AuthSteps.openAuth(), clientEmail)
        val details = openDetails(id)
        AppDriver.show(details, File("target/inbox/quote-details.png"))
        // The details screen uses a dot decimal. Spread over the stay's three nights, a 450.00
        // total gives 450 / 3 = 150.00 a night.
        assertEquals(listOf("R$ 150.00", "R$ 450.00"), listOf(R.id.price_per_night, R.id.booking_total).map { details.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun hostPreApprovesARequestFromItsChatCard() {
        val hostId = signUpHost()
        val id = reservation(Other("Gil Moreira", host = false).id, hostId, "requested")
        val chat = openHostChat()

        // For a requested stay, the card's third action is pre-approve. Its label is checked
        // before the click.
        val preApprove = cardAction(chat, R.id.reservation_action_btn_3)
        assertEquals(chat.getString(R.string.chat_reservation_action_host_approve), preApprove.text.toString())
        preApprove.performClick()
        // The answer's dialog names the client, which marks the pre-approval as done.
        Inbox.waitFor { AppDriver.dialogTexts().any { it.contains("Gil Moreira") } }

        // Pre-approving moves the stay to host_approved rather than accepted.
        assertEquals("host_approved", state(id))
        assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts().contains(chat.getString(R.string.reservation_host_approved_dialog_title)))
        assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts().any { it.contains("Gil Moreira") })
    }

    @Test
    fun clientOpensTheReviewOfADoneStayFromItsChatCard() {
        val host = Other("Caio Brandão", host = true)
        AppDriver.signUp()
        reservation(Session.getUserInstance().id, host.id, "done")
        val home = Inbox.openInbox()
        home.findViewById<ViewPager>(R.id.view_pager).currentItem = 2 // the finished stays
        AppDriver.settle(1500)
        // Opens the first card of the page for finished stays.
        val chat = Inbox.openCard(home)

        val review = cardAction(chat, R.id.reservation_action_btn_1)
        assertEquals(chat.getString(R.string.chat_reservation_action_review_pending), review.text.toString())
        review.performClick()
        // opened returns the screen the chat started, here the review screen.
        val screen = AppDriver.opened(chat) as ReservationActivity
        AppDriver.settle(1500)

        assertTrue(screen.findViewById<View>(R.id.rating_host_radiogroup).isShown)
    }

    @Test
    fun hostReportsTheClientFromTheChatMenu() {
        val hostId = signUpHost()
        val client = Other("Olga Cliente", host = false)
        reservation(client.id, hostId, "requested")
        val inbox = AppDriver.launch(TopLevelActivity::class.java, TopLevelActivity.newIntentToHostInbox(RuntimeEnvironment.getApplication()))
        AppDriver.settle(2000)
        val chat = Inbox.openCard(inbox)

        // Simulates picking the menu entry directly, without opening the options menu.
        chat.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.complaint_menu_button))
        val complaint = AppDriver.follow(chat) as br.com.quarira.astro.ComplaintActivity
        // The complaint screen shows its section about the client because a host opened it.
        assertEquals(View.VISIBLE, complaint.findViewById<View>(R.id.complaint_about_client_container).visibility)
        // This switch is stored as the inappropriate_behavior category checked below.
        complaint.findViewById<CompoundButton>(R.id.complaint_client_behavior).isChecked = true
        complaint.findViewById<EditText>(R.id.complaint_edit_comments).setText("Foi grosseira comigo")
        complaint.findViewById<View>(R.id.complaint_send_button).performClick()
        Inbox.waitFor { complaint.isFinishing }

        // Finds the complaint the host sent. Its to_user must be the client of the stay.
        val sent = store.first("complaints") { it.get("from_user_id").asLong == hostId }!!
        assertEquals(client.id, sent.get("to_user").asLong)
        assertEquals("inappropriate_behavior", sent.get("category").asString)
    }

    @Test
    fun hostDoesTheCheckinChecklistFromTheChatCard() {
        val hostId = signUpHost()
        val client = Other("Sara Cliente", host = false)
        // A pet owned by the client is linked to the paid stay through pet_ids, so the checklist
        // has a pet to check in.
        val pet = JsonObject()
        pet.addProperty("name", "Rex")
        pet.addProperty("user_id", client.id)
        val id = reservation(client.id, hostId, "paid")
        // The inner insert runs first, and its new id is written straight into the JSON.
        store.update("reservations", id, JsonParser.parseString("""{"pet_ids":[${store.insert("pets", pet).get("id").asLong}]}""").asJsonObject)
        val inbox = AppDriver.launch(TopLevelActivity::class.java, TopLevelActivity.newIntentToHostInbox(RuntimeEnvironment.getApplication()))
        AppDriver.settle(2000)
        val chat = Inbox.openCard(inbox)
        Inbox.waitFor { chat.findViewById<View>(R.id.reservation_action_btn_1)?.isShown == true }
        chat.findViewById<View>(R.id.reservation_action_btn_1).performClick()
        val checklist = AppDriver.follow(chat) as ReservationChecklistActivity
        fun check(vararg ids: Int) = ids.forEach { checklist.findViewById<CompoundButton>(it).isChecked = true }
        // Checks every required item except the tag.
        check(R.id.food_switch, R.id.vaccines_switch, R.id.no_flees_switch, R.id.all_info_filled_check_box)
        checklist.findViewById<EditText>(R.id.item_description_field).setText("Coleira e caminha")

        checklist.findViewById<View>(R.id.checkin_checklist_button).performClick()
        AppDriver.settle(500)
        // Without the tag switch, the first submit only shows the tag warning and leaves the stay
        // paid.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(checklist.getString(R.string.reservation_checklist_tag_warning)))
        assertEquals("paid", state(id))

        // With the tag now checked, the second submit goes through and the stay moves to boarding.
        check(R.id.tag_switch)
        checklist.findViewById<View>(R.id.checkin_checklist_button).performClick()
        Inbox.waitFor { state(id) == "boarding" }

        assertEquals("boarding", state(id))
        // The stored checklist keeps both the tag flag and the belongings text.
        val saved = store.first("reservation_checklists") { it.get("reservation_id").asLong == id }!!
        assertTrue(saved.get("has_tag").asBoolean)
        assertEquals("Coleira e caminha", saved.get("belongings_details").asString)
    }

    /** A vet visit of the client that the back office offers to the hero; returns the offer's id. */
    private fun offer(client: Other, heroId: Long): Long {
        val visit = JsonParser.parseString("""{"status":"pending","product_type":"Vet","client_user_id":${client.id},
            "price":{"value":180.0,"currency":"BRL"},"start_scheduled_to":"2027-04-02T14:00:00Z",
            "finish_scheduled_to":"2027-04-02T15:00:00Z","has_pre_meeting":false,"pet_ids":[]}""").asJsonObject
        // the visit of a paid order, as its booking and checkout store it (the order keeps a copy of its products)
        val order = store.insert("orders", JsonParser.parseString("""{"client_user_id":${client.id},"status":"paid","total_price":{"value":180.0,"currency":"BRL"}}""").asJsonObject)
        // The product records its order before it is inserted. The order then gets its products
        // array afterwards.
        visit.add("order_id", order.get("id"))
        val product = store.insert("products", visit)
        // $product puts the inserted object's JSON text, id included, into the order's products
        // array.
        store.update("orders", order.get("id").asLong, JsonParser.parseString("""{"products":[$product]}""").asJsonObject)
        val offer = JsonObject()
        offer.addProperty("product_id", product.get("id").asLong)
        offer.addProperty("hero_user_id", heroId)
        offer.addProperty("status", "pending")
        return store.insert("offers", offer).get("id").asLong
    }

    /** Opens the host inbox and taps the offer's card. */
    private fun openOffer(): OfferDetailsActivity {
        val inbox = AppDriver.launch(TopLevelActivity::class.java, TopLevelActivity.newIntentToHostInbox(RuntimeEnvironment.getApplication()))
        AppDriver.settle(2000)
        // Clicks the first card layout in the view tree, which is the offer's card when no other
        // card is seeded.
        inbox.findViewById<View>(R.id.inbox_card_item_layout).performClick()
        return AppDriver.follow(inbox) as OfferDetailsActivity
    }

    @Test
    fun heroAcceptsAVetOfferFromTheInbox() {
        val heroId = signUpHost()
        val id = offer(Other("Marta Cliente", host = false), heroId)

        val details = openOffer()
        AppDriver.show(details, File("target/inbox/offer.png"))
        // The vet product type is shown under its display label.
        assertTrue(AppDriver.texts(details).toString(), AppDriver.texts(details).contains("Veterinário"))
        details.findViewById<View>(R.id.btn_accept_offer).performClick()
        // Accepting closes the offer screen.
        Inbox.waitFor { details.isFinishing }

        assertTrue(details.isFinishing)
        assertEquals("accepted", store.get("offers", id).get("status").asString)
        val visit = store.get("products", store.get("offers", id).get("product_id").asLong)
        // Accepting sets the product's hero to the user who accepted.
        assertEquals(heroId, visit.get("hero_user_id").asLong)
        // the order's details name the vet too
        assertEquals(heroId, store.get("orders", visit.get("order_id").asLong).getAsJsonArray("products")[0].asJsonObject.get("hero_user_id").asLong)
    }

    @Test
    fun heroRejectsAVetOfferWithAReason() {
        val id = offer(Other("Nina Cliente", host = false), signUpHost())

        val details = openOffer()
        // Refuses through the reject button, picking the first reason offered.
        Inbox.refuseWithFirstReason(details, R.id.btn_reject_offer)
        Inbox.waitFor { store.get("offers", id).get("status").asString == "rejected" }

        assertEquals("rejected", store.get("offers", id).get("status").asString)
        // The rejection stores a reason object that carries a key.
        assertTrue(store.get("offers", id).getAsJsonObject("reason").has("key"))
    }

    @Test
    fun anOfferAnotherHeroTookCannotBeAccepted() {
        val id = offer(Other("Olívia Cliente", host = false), signUpHost())
        val details = openOffer()
        // The offer is taken after the screen loaded it, so the screen still offers accept.
        val taken = JsonObject()
        taken.addProperty("status", "taken")
        store.update("offers", id, taken)

        details.findViewById<View>(R.id.btn_accept_offer).performClick()
        // The refused accept switches the screen to its empty view and leaves the status as taken.
        Inbox.waitFor { details.findViewById<View>(R.id.empty_view).isShown }

        assertTrue(details.findViewById<View>(R.id.empty_view).isShown)
        assertEquals("taken", store.get("offers", id).get("status").asString)
    }

    @Test
    fun clientSeesHerNextAndOldReservationsFiltersThemAndOpensOne() {
        val host = Other("Vera Anfitriã", host = true)
        AppDriver.signUp()
        val me = Session.getUserInstance().id
        val paid = reservation(me, host.id, "paid")
        val requested = reservation(me, host.id, "requested")
        val done = reservation(me, host.id, "done")
        // Moves the done stay's dates into the past so that it lands in the list of old stays.
        store.update("reservations", done, JsonParser.parseString("""{"checkin":"2025-03-01","checkout":"2025-03-04"}""").asJsonObject)

        // A reservations link with no id opens the top-level screen on the reservations tab.
        val link = AppDriver.launch(ParseDeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.quarira.example/reservas/")))
        val home = AppDriver.follow(link) as TopLevelActivity
        val master = home.supportFragmentManager.fragments.filterIsInstance<ReservationsMasterFragment>().single()
        // Collects the ListView of every reservations list fragment under the master fragment.
        fun lists() = master.childFragmentManager.fragments.filterIsInstance<ReservationsListFragment>()
            .map { it.requireView().findViewById<ListView>(R.id.reservations_list) }
        // The reservation ids an adapter holds, as a set so that row order does not matter.
        fun ids(list: ListView) = (0 until list.adapter.count).map { (list.adapter.getItem(it) as Reservation).id }.toSet()
        // Expects one list with the paid and requested stays and one with the done stay. A set of
        // sets does not care which tab comes first.
        Inbox.waitFor { lists().map { ids(it) }.toSet() == setOf(setOf(paid, requested), setOf(done)) }
        AppDriver.show(home, File("target/inbox/reservations.png"))

        assertEquals(setOf(setOf(paid, requested), setOf(done)), lists().map { ids(it) }.toSet())
        assertTrue(AppDriver.texts(home).toString(), AppDriver.texts(home).contains("Vera Anfitriã"))
        // The toolbar filter at position 3 leaves only the paid stay in the list of upcoming
        // stays.
        home.toolbarSpinner.setSelection(3)
        // Takes the list that holds the paid stay, wherever its tab sits.
        val next = lists().first { paid in ids(it) }
        Inbox.waitFor { next.adapter.count == 1 }
        assertEquals(setOf(paid), ids(next))

        // Taps the first row, which opens that stay's details.
        next.performItemClick(next.getChildAt(0), 0, 0)
        val details = AppDriver.opened(home) as ReservationDetailsActivity
        AppDriver.settle(1500)
        assertTrue(AppDriver.texts(details).toString(), AppDriver.texts(details).any { it.contains("Vera") })
    }

    @Test
    fun hostRefusesARequestFromItsChatCardWithAReason() {
        val hostId = signUpHost()
        val id = reservation(Other("Ugo Cliente", host = false).id, hostId, "requested")
        val inbox = AppDriver.launch(TopLevelActivity::class.java, TopLevelActivity.newIntentToHostInbox(RuntimeEnvironment.getApplication()))
        AppDriver.settle(2000)
        val chat = Inbox.openCard(inbox)
        // For a requested stay, the card's second action is refuse.
        Inbox.waitFor { chat.findViewById<View>(R.id.reservation_action_btn_2)?.isShown == true }

        chat.findViewById<View>(R.id.reservation_action_btn_2).performClick()
        val reject = AppDriver.follow(chat) as RejectReservationActivity
        // The reasons list loads after the screen opens, so the wait lasts until its first row
        // exists.
        Inbox.waitFor { reject.findViewById<View>(R.id.row) != null }
        reject.findViewById<View>(R.id.row).performClick()
        AppDriver.settle() // ButterKnife takes clicks again one main-looper turn after a click
        reject.findViewById<View>(R.id.btn_reject_reservation).performClick()
        Inbox.waitFor { state(id) == "refused" }

        assertEquals("refused", state(id))
        // The first reason is stored as the string "1".
        assertEquals("1", store.get("reservations", id).getAsJsonObject("reject_reason").get("reason").asString)
        Inbox.waitFor { AppDriver.dialogTexts().contains("Reserva recusada") }
        assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts().contains("Reserva recusada"))
    }

    @Test
    fun heroStartsAndFinishesAPetSittingFromItsChatCard() {
        val heroId = signUpHost()
        val client = Other("Vitor Cliente", host = false)
        // A confirmed pet sitting with this hero already assigned, so its card offers the steps of
        // the visit.
        val id = store.insert("products", JsonParser.parseString("""{"status":"confirmed","product_type":"PetSitting","client_user_id":${client.id},
            "hero_user_id":$heroId,"price":{"value":120.0,"currency":"BRL"},"start_scheduled_to":"2027-05-02T09:00:00Z",
            "finish_scheduled_to":"2027-05-02T10:00:00Z","has_pre_meeting":false,"pet_ids":[]}""").asJsonObject).get("id").asLong
        val inbox = AppDriver.launch(TopLevelActivity::class.java, TopLevelActivity.newIntentToHostInbox(RuntimeEnvironment.getApplication()))
        AppDriver.settle(2000)
        val chat = Inbox.openCard(inbox)
        // Waits until the first action shows the expected label, taps it, and waits for the
        // product to reach the expected status.
        fun tap(label: Int, status: String) {
            Inbox.waitFor { chat.findViewById<TextView>(R.id.btn_first_action)?.let { it.isShown && it.text.toString() == chat.getString(label) } == true }
            chat.findViewById<View>(R.id.btn_first_action).performClick()
            Inbox.waitFor { store.get("products", id).get("status").asString == status }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the card reloads half a second after an answer
        }

        tap(R.string.chat_reservation_action_on_the_way, "on_the_way")
        // The on-the-way step stores a location object. Here its latitude is exactly 0.0.
        assertEquals(0.0, store.get("products", id).getAsJsonObject("on_the_way_location").get("latitude").asDouble, 0.0)
        tap(R.string.chat_reservation_action_start_pet_sitting, "started")
        tap(R.string.chat_reservation_action_finish_pet_sitting, "finished")

        assertEquals("finished", store.get("products", id).get("status").asString)
        // The expected title comes from the app's own helper, so the test does not hard-code the
        // text.
        val shown = br.com.quarira.astro.new_structure.helper.view.ProductStateHelper.getTextForStatus(chat, "finished")
        Inbox.waitFor { chat.findViewById<TextView>(R.id.txt_title)?.text.toString() == shown }
        assertEquals(shown, chat.findViewById<TextView>(R.id.txt_title).text.toString())
    }

    /** A pet sitting the client [client] booked with the signed-in hero, as the booking stores it; returns the order's id. */
    private fun order(client: Other, heroId: Long): Long {
        // A requested order that carries both the client_user_id and client_id fields, plus a
        // message.
        val order = store.insert("orders", JsonParser.parseString("""{"client_user_id":${client.id},"client_id":${client.id},"status":"requested",
            "total_price":{"value":150.0,"currency":"BRL"},"message":"Pode cuidar do Rex?"}""").asJsonObject).get("id").asLong
        // The product is inserted after the order because it needs the order's id. Its list id
        // follows the 7000 + hero id rule.
        val product = store.insert("products", JsonParser.parseString("""{"order_id":$order,"status":"pending","product_type":"PetSitting",
            "client_user_id":${client.id},"hero_user_id":$heroId,"list_id":${7000 + heroId},"price":{"value":150.0,"currency":"BRL"},
            "start_scheduled_to":"2027-06-02T09:00:00Z","finish_scheduled_to":"2027-06-02T10:00:00Z","has_pre_meeting":false,"pet_ids":[]}""").asJsonObject)
        val products = com.google.gson.JsonArray()
        products.add(product)
        // The order's products array holds the product as inserted, id included.
        store.update("orders", order, JsonObject().apply { add("products", products) })
        return order
    }

    /** Opens the host inbox and the chat of the order's card, once its action buttons show. */
    private fun openOrderChat(): Activity {
        val inbox = AppDriver.launch(TopLevelActivity::class.java, TopLevelActivity.newIntentToHostInbox(RuntimeEnvironment.getApplication()))
        AppDriver.settle(2000)
        val chat = Inbox.openCard(inbox)
        // Waits for the third action, which the refuse test below taps, so every action button is
        // drawn.
        Inbox.waitFor { chat.findViewById<View>(R.id.btn_third_action)?.isShown == true }
        return chat
    }

    @Test
    fun heroPreApprovesThenAcceptsAnOrderFromItsChatCard() {
        val heroId = signUpHost()
        val id = order(Other("Xavier Cliente", host = false), heroId)
        val chat = openOrderChat()
        // The second action of a new order is pre-approve.
        val preApprove = chat.findViewById<TextView>(R.id.btn_second_action)
        assertEquals(chat.getString(R.string.chat_reservation_action_host_approve), preApprove.text.toString())
        preApprove.performClick()
        // Pre-approving sets the order's status to pre_approved.
        Inbox.waitFor { store.get("orders", id).get("status").asString == "pre_approved" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the card reloads half a second after an answer
        val preApproved = br.com.quarira.astro.new_structure.helper.view.OrderStateHelper.getTextForStatus(chat, "pre_approved")
        // the reloaded card: a pre-approved order is only accepted or refused
        Inbox.waitFor { chat.findViewById<TextView>(R.id.txt_title)?.text?.toString() == preApproved }
        assertEquals(preApproved, chat.findViewById<TextView>(R.id.txt_title).text.toString())
        // After reloading, the card no longer shows a third action.
        assertTrue(chat.findViewById<View>(R.id.btn_third_action)?.isShown != true)

        val accept = chat.findViewById<TextView>(R.id.btn_first_action)
        // The first action now accepts the order.
        assertEquals(chat.getString(R.string.chat_reservation_action_accept), accept.text.toString())

        accept.performClick()
        Inbox.waitFor { store.get("orders", id).get("status").asString == "accepted" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the card reloads half a second after an answer
        val shown = br.com.quarira.astro.new_structure.helper.view.OrderStateHelper.getTextForStatus(chat, "accepted")
        // Waits until the card shows the accepted title and has dropped its first action.
        Inbox.waitFor { AppDriver.texts(chat).contains(shown) && chat.findViewById<View>(R.id.btn_first_action)?.isShown != true }
        AppDriver.show(chat, File("target/inbox/order-accepted.png"))

        assertEquals("accepted", store.get("orders", id).get("status").asString)
        assertTrue(AppDriver.texts(chat).toString(), AppDriver.texts(chat).contains(shown))
    }

    @Test
    fun anOrderTheHeroAcceptedShowsItsProductWaitingForPaymentInTheChat() {
        val id = order(Other("Zeca Cliente", host = false), signUpHost())
        val chat = openOrderChat()
        // The first action of a new order accepts it.
        chat.findViewById<View>(R.id.btn_first_action).performClick()
        Inbox.waitFor { store.get("orders", id).get("status").asString == "accepted" }

        // the answered order leaves the inbox to its product: its card is drawn with the product's state
        val again = Inbox.openCard(Inbox.openInbox())
        // The expected title is the product's pending state, not the order's accepted one.
        val pending = br.com.quarira.astro.new_structure.helper.view.ProductStateHelper.getTextForStatus(again, "pending")
        Inbox.waitFor { again.findViewById<TextView>(R.id.txt_title)?.text?.toString() == pending }

        assertEquals(pending, again.findViewById<TextView>(R.id.txt_title).text.toString())
        // The order's accept leaves its product pending.
        assertEquals("pending", store.get("products", store.get("orders", id).getAsJsonArray("products")[0].asJsonObject.get("id").asLong).get("status").asString)
    }

    @Test
    fun heroRefusesAnOrderFromItsChatCard() {
        val id = order(Other("Yara Cliente", host = false), signUpHost())
        val chat = openOrderChat()

        Inbox.refuseWithFirstReason(chat, R.id.btn_third_action) // an order's card offers the boarding reasons: none to pick
        Inbox.waitFor { store.get("orders", id).get("status").asString == "refused" }

        assertEquals("refused", store.get("orders", id).get("status").asString)
        // Refusing the order also refuses the product it holds.
        assertEquals("refused", store.get("products", store.get("orders", id).getAsJsonArray("products")[0].asJsonObject.get("id").asLong).get("status").asString)
    }

    /**
     * Counts hidden views too, so the texts of dialogs and lists can be read whether or not they
     * are shown.
     */
    private fun texts(view: View) = AppDriver.texts(view, shownOnly = false)
}
