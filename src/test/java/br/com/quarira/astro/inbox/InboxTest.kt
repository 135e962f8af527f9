/*
 * Robolectric tests that drive the app's inbox, its chat cards and chat menus against a local
 * server whose store they seed directly. Other creates a second user in that store and then acts
 * as that user over REST and a websocket, keeping every frame it receives. Inbox holds seeding
 * helpers (reservations, hero orders) and UI steps (open the inbox, open a card, tap a row, pay,
 * wait). A typical test signs the client up, seeds records keyed by the session user's id, opens
 * the inbox, follows a card into its activity, acts on its views, then asserts against the store
 * or the next started activity. Sign-up has to come before any seeding that reads
 * Session.getUserInstance(), and Other.join has to come before Other.push.
 */
package br.com.quarira.astro.inbox

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.ComplaintActivity
import br.com.quarira.astro.PetCheckinSelectPetActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.SlideshowActivity
import br.com.quarira.astro.TopLevelActivity
import br.com.quarira.astro.booking.BookingDriver
import br.com.quarira.astro.models.Photo
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.mvp.ui.activities.message.AbstractChatActivity
import br.com.quarira.astro.mvp.ui.activities.message.InHouseChatActivity
import br.com.quarira.astro.new_structure.feature.profile.ProfileActivity
import br.com.quarira.astro.new_structure.feature.reason.reject.RejectReasonActivity
import br.com.quarira.astro.new_structure.feature.splash.SplashscreenActivity
import br.com.quarira.astro.new_structure.helper.DateTimeFormatHelper
import br.com.quarira.astro.new_structure.helper.view.ProductStateHelper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.willy.ratingbar.ScaleRatingBar
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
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
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/** The other side of a conversation: a user of the server who acts from his own device (REST and socket). */
class Other(val name: String, host: Boolean) {
    /**
     * The server is resolved once per instance; the non-null assertion makes construction throw if
     * AppDriver has no server.
     */
    private val server = AppDriver.server()!!
    /**
     * Store id of the user inserted in init; the tests put it into host_id, hero_user_id, to_user
     * and similar fields.
     */
    val id: Long
    /**
     * Token that store.newToken issues for this user under "api"; it is sent both as the REST
     * header and as the websocket query parameter.
     */
    val token: String
    /**
     * Text frames from the websocket, appended on OkHttp's listener thread while the test thread
     * reads them, hence a copy-on-write list.
     */
    val frames = CopyOnWriteArrayList<String>()
    /**
     * Stays null until join runs, so push before join throws on the non-null assertion.
     */
    private var socket: WebSocket? = null

    init {
        val user = JsonObject()
        user.addProperty("name", name)
        // The email joins the lower-cased name (spaces turned into dots) with System.nanoTime(),
        // so two users with the same name in one run still get distinct emails.
        user.addProperty("email", "${name.lowercase().replace(' ', '.')}.${System.nanoTime()}@example.com")
        if (host) {
            user.addProperty("is_host", true)
            // The listing id is 900 plus the last three digits of nanoTime; a nanoTime ending in
            // 437 gives 1337.
            user.addProperty("list_id", 900 + (System.nanoTime() % 1000))
        }
        // The user is inserted straight into the server's store rather than through sign-up, and
        // the id the store assigns is kept.
        id = server.store.insert("users", user).get("id").asLong
        token = server.store.newToken("api", id)
    }

    fun call(method: String, path: String, body: String? = null): JsonObject {
        // The token goes in an "Authentication" header; with no body, RequestBody is null, which
        // suits GET calls.
        val request = Request.Builder().url(server.url() + path).header("Authentication", token)
            .method(method, body?.let { RequestBody.create(MediaType.get("application/json"), it) }).build()
        // Runs synchronously and parses the reply as a JSON object, so a reply that is not an
        // object throws; use closes the response even then.
        OkHttpClient().newCall(request).execute().use { return JsonParser.parseString(it.body()!!.string()).asJsonObject }
    }

    fun join(topic: String) {
        // Replacing "http" with "ws" also turns an https URL into wss; the token rides in the
        // query string.
        val request = Request.Builder().url(server.url().replace("http", "ws") + "/socket/websocket?token=$token").build()
        socket = OkHttpClient().newWebSocket(request, object : WebSocketListener() {
            // Only text frames are recorded; failures are printed and not rethrown, so a broken
            // socket shows up later as an assertion on frames.
            override fun onMessage(webSocket: WebSocket, text: String) { frames.add(text) }
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { t.printStackTrace() }
        })
        // Sends a Phoenix channel join frame for the topic over the socket that was just opened.
        push(topic, "phx_join")
        // Gives the join time to be answered before the caller sends or waits for frames.
        AppDriver.settle(300)
    }

    fun push(topic: String, event: String, payload: String = "{}") {
        // The payload is spliced in raw, so it has to be valid JSON; the ref is a fresh nanoTime
        // per frame.
        socket!!.send("""{"topic":"$topic","event":"$event","payload":$payload,"ref":"${System.nanoTime()}"}""")
    }
}

/** Fixtures and entry steps shared by the inbox and chat tests. */
object Inbox {
    /** A reservation of the signed-in client with the host, as the booking stores it. */
    fun reservation(host: Other, state: String = "requested", message: String = "Olá! Posso deixar o Rex com você?"): Long {
        // Fixed dates 2027-01-10 to 2027-01-13 give the "10/Jan - 13/Jan" card text asserted
        // below. The message is interpolated raw into JSON, so it must not hold a double quote or
        // a backslash. The client is the session user, so sign-up must come first.
        val reservation = JsonParser.parseString("""{"client_id":${Session.getUserInstance().id},"host_id":${host.id},"list_id":1,
            "checkin":"2027-01-10","checkout":"2027-01-13","state":"$state","message_body":"$message","invoice_value":240.0}""").asJsonObject
        // Returns the id the store gives the new reservation, which tests later read back (for
        // example its archived_by).
        return AppDriver.server()!!.store.insert("reservations", reservation).get("id").asLong
    }

    /**
     * A day of day care that [hero] asked of the signed-in client, as the hero's request stores it (the order answered [status],
     * its product pending until paid), at the hero's listing, with a saved card of hers that pays; returns the order's id.
     */
    fun heroOrder(hero: Other, status: String, type: String = "DayCare"): Long {
        // Everything here is written straight into the store, in the order the ids need: listing,
        // then order, then product, then the order's product list.
        val store = AppDriver.server()!!.store
        val me = store.get("users", Session.getUserInstance().id)
        // Gives the client a saved card flagged to pay, so the checkout in payFromCard can use it.
        BookingDriver.savedCard(me, pays = true)
        // The listing takes the hero's own list_id as its id, so it is the hero's listing the
        // product points at.
        val listing = store.insert("hosts", JsonParser.parseString("""{"id":${store.get("users", hero.id)["list_id"]},"user_id":${hero.id},"lat":-23.56,
            "long":-46.68,"region_address":"Pinheiros, São Paulo - SP","address_city":"São Paulo","address_neighborhood":"Pinheiros","address_state_code":"SP"}""").asJsonObject)
        // The order's status is the answer the test wants, for example "hero_requested" or
        // "accepted".
        val order = store.insert("orders", JsonParser.parseString("""{"client_user_id":${me["id"]},"client_id":${me["id"]},"status":"$status"}""").asJsonObject)
        // Holds the order id, so the order must exist first; the product stays pending until paid,
        // priced at 120 BRL for one day, 09:00 to 18:00 UTC.
        val product = store.insert("products", JsonParser.parseString("""{"order_id":${order["id"]},"status":"pending","product_type":"$type",
            "client_user_id":${me["id"]},"hero_user_id":${hero.id},"list_id":${listing["id"]},"price":{"currency":"BRL","value":120.0},
            "start_scheduled_to":"2027-03-10T09:00:00Z","finish_scheduled_to":"2027-03-10T18:00:00Z","pet_ids":[]}""").asJsonObject)
        // The order is updated afterwards with the full product embedded, because the product's
        // record needs the order id first; its total matches the single product's 120 BRL.
        store.update("orders", order["id"].asLong, JsonParser.parseString("""{"products":[$product],"total_price":{"currency":"BRL","value":120.0}}""").asJsonObject)
        return order["id"].asLong
    }

    /** Taps the card's action [button] of the chat, which opens the order's checkout, and pays there with the saved card. */
    fun payFromCard(chat: Activity, button: Int) {
        // The click must start the order's checkout; AppDriver.opened then returns that screen.
        chat.findViewById<View>(button).performClick()
        val checkout = AppDriver.opened(chat)
        AppDriver.settle(1000)
        // Chooses the first card listed under the payment method container, which is the one saved
        // in heroOrder.
        BookingDriver.pickFirstCard(checkout, R.id.container_payment_method)
        BookingDriver.pay(checkout)
        // Lets the payment reach the store before the caller reads the order's status.
        AppDriver.settle(1000)
    }

    /** Lets the app run until [done] holds (at most [millis]). */
    fun waitFor(millis: Long = 8000, done: () -> Boolean) {
        // The deadline is wall-clock time, so how many 200 ms rounds fit depends on how long each
        // settle really takes.
        val end = System.currentTimeMillis() + millis
        // Ends quietly on timeout without failing; callers assert the condition themselves
        // afterwards.
        while (!done() && System.currentTimeMillis() < end) AppDriver.settle(200)
    }

    /** Taps a row of a list as a finger does (the reason lists' selection trackers read touches, not clicks). */
    fun tap(list: RecyclerView, row: Int) {
        // Lets the list lay out first, because getChildAt only sees attached child views.
        AppDriver.settle(300)
        // Row is an index among the laid-out children, not an adapter position; it equals the
        // adapter position only while the list starts at its top.
        val child = list.getChildAt(row)
        // Aims at the row's centre in the list's own coordinates; a child with left 0 and width
        // 1080 gives x = 540.
        val x = child.left + child.width / 2f
        val y = child.top + child.height / 2f
        // Both events share one down time; the up event comes 50 ms later, a short press and not a
        // long press.
        val now = SystemClock.uptimeMillis()
        // Events go through the RecyclerView's dispatchTouchEvent so its touch listeners see them;
        // performClick would not reach them.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        // Each obtained event is handed straight to the list and never recycled here.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        AppDriver.settle(300)
    }

    /** Starts the app and opens the inbox tab of the bottom navigation. */
    fun openInbox(): TopLevelActivity {
        // Starts at the splash screen and follows what it starts, which these tests expect to be
        // the top-level home.
        val home = AppDriver.follow(AppDriver.launch(SplashscreenActivity::class.java)) as TopLevelActivity
        // Host and client modes use different bottom bars, so the bar is chosen from the session's
        // mode.
        val navigation = if (Session.getInstance().isHeroMode) R.id.bottom_navigation_host else R.id.bottom_navigation_client
        // Sets the selected item id to 3, which per the doc comment is the inbox tab.
        home.findViewById<BottomNavigationView>(navigation).selectedItemId = 3
        // Two seconds for the inbox to load its cards from the server.
        AppDriver.settle(2000)
        return home
    }

    /** Signs a client up with a reservation requested from [host] and opens its chat from the inbox card; returns it with the reservation's id. */
    fun chatWith(host: Other): Pair<InHouseChatActivity, Long> {
        // Sign-up comes first because reservation reads the session user's id.
        AppDriver.signUp()
        val id = reservation(host)
        // The reservation id comes back with the chat, for tests that check the stored record
        // afterwards.
        return openCard(openInbox()) to id
    }

    /** Taps the (only) inbox card and follows to the chat it opens. */
    fun openCard(home: Activity): InHouseChatActivity {
        // findViewById returns the first card with this id, so with several cards only the first
        // one opens.
        home.findViewById<View>(R.id.inbox_card_item_layout).performClick()
        // The cast fails the test if the card opens anything other than the in-house chat.
        val chat = AppDriver.follow(home) as InHouseChatActivity
        // Gives the chat time to load its messages and card before callers look at them.
        AppDriver.settle(1500)
        return chat
    }

    /**
     * Taps the [refuse] button of [from], follows to the reasons screen, taps its first reason (if it lists any) and sends.
     * The send button waits for a reason.
     */
    fun refuseWithFirstReason(from: Activity, refuse: Int) {
        from.findViewById<View>(refuse).performClick()
        // The refuse button must start the reject reasons screen, otherwise the cast throws.
        val reasons = AppDriver.follow(from) as RejectReasonActivity
        val list = reasons.findViewById<RecyclerView>(R.id.rv_reject_reasons)
        val send = reasons.findViewById<View>(R.id.send_reject_reason_button)
        // Sending is disabled until a reason is picked.
        assertFalse(send.isEnabled)
        // With reasons listed, the first is tapped by touch and sending must turn on; with none,
        // the screen just gets time before the click.
        if (list.adapter!!.itemCount > 0) {
            tap(list, 0)
            assertTrue(send.isEnabled)
        } else AppDriver.settle(500)
        // Clicks send whatever the branch above did.
        send.performClick()
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InboxTest {

    /**
     * Runs before each test; AppDriver.server() is called for its side effect and its result is
     * dropped.
     */
    @Before
    fun server() {
        AppDriver.server()
    }

    @Test
    fun clientSeesHerReservationCardInTheInbox() {
        val host = Other("Helena Anfitriã", host = true)
        // Sign-up comes after the host's creation and before the reservation, which needs the
        // session user's id.
        AppDriver.signUp()
        Inbox.reservation(host)

        val home = Inbox.openInbox()
        AppDriver.show(home, File("target/inbox/inbox.png"))

        // Texts of the home screen's views, checked for the host's name and the stay's day span.
        val texts = AppDriver.texts(home)
        assertTrue(texts.toString(), texts.contains("Helena Anfitriã"))
        assertTrue(texts.toString(), texts.contains("10/Jan - 13/Jan"))
    }

    @Test
    fun theInboxTabsMarkTheCategoriesWithNews() {
        val host = Other("Vera Anfitriã", host = true)
        AppDriver.signUp()
        Inbox.reservation(host) // an open request, with a message the client has not read
        host.call("POST", "/api/messages/${Session.getUserInstance().id}/send", """{"message":{"body":"Pode trazer o Rex às 9h"}}""")

        val home = Inbox.openInbox()
        AppDriver.show(home, File("target/inbox/tabs.png"))
        // The tab layout's first child is the strip that holds one view per tab, in order.
        val strip = home.tabs.getChildAt(0) as android.view.ViewGroup
        // A tab without an unread indicator counts as unmarked, since the safe call yields null
        // and null is not true.
        val marked = (0 until strip.childCount).map { strip.getChildAt(it).findViewById<View>(R.id.unread_indicator_view)?.isShown == true }
        // Only the first tab (open requests) is expected to be marked, out of four.
        assertEquals(listOf(true, false, false, false), marked)
    }

    @Test
    fun theConfirmedTabListsAPaidStayADayCareAndAWalkTogether() {
        val stayHost = Other("Olga Anfitriã", host = true)
        val dayCareHost = Other("Rita Anfitriã", host = true)
        // Both hosts exist before sign-up; the records below only need the session user's id once
        // sign-up has run.
        AppDriver.signUp()
        // A paid stay, a confirmed day care and a walk with its walker (the seeded Bruno Lima), each its own kind of record.
        Inbox.reservation(stayHost, state = "paid")
        // The day care is a standalone confirmed product without an order.
        AppDriver.server()!!.store.insert("products", JsonParser.parseString("""{"status":"confirmed","product_type":"DayCare",
            "client_user_id":${Session.getUserInstance().id},"hero_user_id":${dayCareHost.id},"price":{"value":90.0,"currency":"BRL"},
            "start_scheduled_to":"2027-03-01T09:00:00Z","finish_scheduled_to":"2027-03-01T18:00:00Z","has_pre_meeting":false,"pet_ids":[]}""").asJsonObject)
        // Seeds the walk with its walker.
        br.com.quarira.astro.walking.Walks.walk()

        val home = Inbox.openInbox()
        ((home.tabs.getChildAt(0) as android.view.ViewGroup).getChildAt(1)).performClick() // "Confirmadas"
        // Switching tabs reloads the list, so the screen gets two seconds before its texts are
        // read.
        AppDriver.settle(2000)
        AppDriver.show(home, File("target/inbox/confirmed.png"))

        val texts = AppDriver.texts(home)
        // All three names on one tab shows the three record kinds are merged into a single list.
        assertTrue(texts.toString(), texts.containsAll(listOf("Olga Anfitriã", "Rita Anfitriã", "Bruno Lima")))
    }

    @Test
    fun chatInRealTimeWithTheHost() {
        val host = Other("Bruno Anfitrião", host = true)
        val chat = Inbox.chatWith(host).first
        // The host finds the dialog with the client through the interlocutor endpoint; its
        // chat_dialog_id names the channel topic.
        val dialog = host.call("GET", "/api/v4/dialogs/interlocutor/${Session.getUserInstance().id}").getAsJsonObject("dialog")
        // Joining before sending makes sure the host's socket also sees the client's reply later.
        host.join("dialog:${dialog.get("chat_dialog_id").asString}")

        // The host's message goes through REST, while the typing signal below goes over the
        // socket; the chat has to show both.
        host.call("POST", "/api/messages/${Session.getUserInstance().id}/send", """{"message":{"body":"Oi! Pode sim."}}""")
        host.push("dialog:${dialog.get("chat_dialog_id").asString}", "typing")
        // Text is trimmed because message views may pad it.
        Inbox.waitFor { AppDriver.texts(chat).any { it.trim() == "Oi! Pode sim." } }
        assertTrue(AppDriver.texts(chat).toString(), AppDriver.texts(chat).any { it.trim() == "Oi! Pode sim." })
        // The typing indicator is still shown after the message arrives.
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.in_house_chat_messages_typing_container).visibility)

        chat.findViewById<EditText>(R.id.new_message_text).setText("Obrigada, levo amanhã.")
        // Sending from the app should push a "new_msg" frame on the dialog channel that the host's
        // socket receives.
        chat.findViewById<View>(R.id.new_message_send_button).performClick()
        Inbox.waitFor { host.frames.any { it.contains("new_msg") && it.contains("Obrigada, levo amanhã.") } }
        AppDriver.show(chat, File("target/inbox/chat.png"))

        assertTrue(host.frames.toString(), host.frames.any { it.contains("new_msg") && it.contains("Obrigada, levo amanhã.") })
        assertTrue(AppDriver.texts(chat).any { it.trim() == "Obrigada, levo amanhã." })
        // The input field is emptied once the message is sent.
        assertEquals("", chat.findViewById<EditText>(R.id.new_message_text).text.toString())
    }

    @Test
    fun anImageTheHostSendsShowsInTheChatAndOpensFullScreen() {
        val host = Other("Queila Anfitriã", host = true)
        val chat = Inbox.chatWith(host).first
        val image = "https://s3-sa-east-1.amazonaws.com/sample-upload-tmp/rex.jpg"

        // The host posts an image attachment addressed to the client; the chat must render it as
        // an image row.
        host.call("POST", "/api/v4/attachments", """{"interlocutor_id":${Session.getUserInstance().id},"tmp_url":"$image","content_type":"image/jpeg"}""")
        // The attachment view appears only after the chat receives the attachment, hence the wait
        // for it to exist.
        Inbox.waitFor { chat.findViewById<View>(R.id.item_chat_message_img_attachment) != null }
        chat.findViewById<View>(R.id.item_chat_message_img_attachment).performClick()
        val slideshow = AppDriver.follow(chat)

        assertTrue(slideshow is SlideshowActivity)
        // The slideshow receives a list of Photo parcelables; the first one's zoom URL must be the
        // image the host posted.
        assertEquals(image, slideshow.intent.getParcelableArrayListExtra<Photo>("photos")!![0].zoom_image_url)
    }

    @Test
    fun archiveTheConversationFromTheChatMenu() {
        val host = Other("Irene Anfitriã", host = true)
        val (chat, id) = Inbox.chatWith(host)

        // The menu item is handed straight to onOptionsItemSelected, so no menu needs inflating.
        chat.onOptionsItemSelected(RoboMenuItem(R.id.archive_dialog_menu_button))
        Inbox.waitFor { chat.isFinishing }

        assertTrue(chat.isFinishing)
        // The chat finishes with a result carrying the archived flag, for the inbox to act on.
        assertTrue(shadowOf(chat).resultIntent.getBooleanExtra(AbstractChatActivity.ARCHIVED_KEY, false))
        // The store lists who archived the reservation; the client's id must be first.
        val archivedBy = AppDriver.server()!!.store.get("reservations", id).getAsJsonArray("archived_by")
        assertEquals(Session.getUserInstance().id, archivedBy[0].asLong)
    }

    @Test
    fun archiveAWalkCardFromItsChatAndBack() {
        AppDriver.signUp()
        // Holds the seeded walk's id, read back from the walks table below.
        val walk = br.com.quarira.astro.walking.Walks.walk() // with its walker (the seeded Bruno Lima): a confirmed card, with their chat
        // Each call opens the inbox afresh, switches to the given tab, opens its only card and
        // picks the given chat menu item.
        fun archive(tab: Int, item: Int) {
            val home = Inbox.openInbox()
            ((home.tabs.getChildAt(0) as android.view.ViewGroup).getChildAt(tab)).performClick()
            AppDriver.settle(1500)
            val chat = Inbox.openCard(home)
            chat.onOptionsItemSelected(RoboMenuItem(item))
            Inbox.waitFor { chat.isFinishing }
        }
        val store = AppDriver.server()!!.store

        // Tab 1 is the confirmed tab; archiving moves the card to the archived tab.
        archive(1, R.id.archive_dialog_menu_button) // from "Confirmadas"
        assertEquals(Session.getUserInstance().id, store.get("walks", walk.toLong()).getAsJsonArray("archived_by")[0].asLong)
        // Tab 3 is the archived tab; unarchiving empties archived_by again.
        archive(3, R.id.unarchive_dialog_menu_button) // the card is in "Arquivadas"
        assertEquals(0, store.get("walks", walk.toLong()).getAsJsonArray("archived_by").size())
    }

    @Test
    fun sendThePetCheckinLinkFromTheChat() {
        val host = Other("Karen Anfitriã", host = true)
        val chat = Inbox.chatWith(host).first
        // The row of input buttons, pet check-in among them, is shown in a requested stay's chat.
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.chat_input_buttons_container).visibility)

        // Tapping the pet check-in button sends the "/petcheckin" command as a chat message from
        // the client.
        chat.findViewById<View>(R.id.chat_input_btn_petcheckin).performClick()
        val store = AppDriver.server()!!.store
        val me = Session.getUserInstance().id
        // store.first returns the first matching message or null, so non-null means the command
        // was stored.
        Inbox.waitFor { store.first("messages") { it.get("sender_id").asLong == me && it.get("body").asString == "/petcheckin" } != null }

        assertTrue(store.first("messages") { it.get("sender_id").asLong == me && it.get("body").asString == "/petcheckin" } != null)
    }

    @Test
    fun reportTheHostFromTheChatMenu() {
        val host = Other("Paula Anfitriã", host = true)
        val chat = Inbox.chatWith(host).first

        chat.onOptionsItemSelected(RoboMenuItem(R.id.complaint_menu_button))
        // The complaint menu item must start the complaint screen, otherwise the cast throws.
        val complaint = AppDriver.follow(chat) as ComplaintActivity
        complaint.findViewById<CompoundButton>(R.id.complaint_host_off_platform).isChecked = true
        complaint.findViewById<EditText>(R.id.complaint_edit_comments).setText("Pediu pagamento por fora")
        complaint.findViewById<View>(R.id.complaint_send_button).performClick()
        // The screen finishes once the complaint is sent, so finishing marks the end of the
        // request.
        Inbox.waitFor { complaint.isFinishing }

        // Finds the complaint by its sender; the non-null assertion fails the test if none was
        // stored.
        val sent = AppDriver.server()!!.store.first("complaints") { it.get("from_user_id").asLong == Session.getUserInstance().id }!!
        assertEquals(host.id, sent.get("to_user").asLong)
        // The off-platform checkbox maps to the "off_platform_payment" category.
        assertEquals("off_platform_payment", sent.get("category").asString)
    }

    @Test
    fun viewTheHostProfileFromTheChatButtons() {
        AppDriver.signUp()
        // Uses the seeded host (host_id 9901, list 9001) instead of an Other, so the profile
        // screen has a seeded host to show.
        val reservation = JsonParser.parseString("""{"client_id":${Session.getUserInstance().id},"host_id":9901,"list_id":9001,
            "checkin":"2027-01-20","checkout":"2027-01-22","state":"requested","message_body":"Oi Renata!","invoice_value":200.0}""").asJsonObject
        AppDriver.server()!!.store.insert("reservations", reservation)
        val chat = Inbox.openCard(Inbox.openInbox())
        // The default buttons appear only after the chat loads, hence the wait on the profile
        // button.
        Inbox.waitFor { chat.findViewById<View>(R.id.chat_default_buttons_btn_view_profile)?.isShown == true }
        assertTrue(chat.findViewById<View>(R.id.chat_default_buttons_btn_request).isShown)
        // For a requested stay the request button is shown and the quote button hidden.
        assertTrue(!chat.findViewById<View>(R.id.chat_default_buttons_btn_quote).isShown)

        chat.findViewById<View>(R.id.chat_default_buttons_btn_view_profile).performClick()
        val profile = AppDriver.follow(chat)

        assertTrue(profile is ProfileActivity)
        // The profile must show the seeded host's name.
        assertTrue(AppDriver.texts(profile).toString(), AppDriver.texts(profile).contains("Renata"))
    }

    @Test
    fun clientCancelsADayCareFromItsChatCard() {
        val host = Other("Lia Anfitriã", host = true)
        AppDriver.signUp()
        val store = AppDriver.server()!!.store
        // A pending day-care product without an order, so the chat card offers cancelling as its
        // first action.
        val product = JsonParser.parseString("""{"status":"pending","product_type":"DayCare","client_user_id":${Session.getUserInstance().id},
            "hero_user_id":${host.id},"price":{"value":90.0,"currency":"BRL"},"start_scheduled_to":"2027-03-01T09:00:00Z",
            "finish_scheduled_to":"2027-03-01T18:00:00Z","has_pre_meeting":false,"pet_ids":[]}""").asJsonObject
        val id = store.insert("products", product).get("id").asLong
        val chat = Inbox.openCard(Inbox.openInbox())
        // The card's action buttons appear only after it loads.
        Inbox.waitFor { chat.findViewById<View>(R.id.btn_first_action)?.isShown == true }

        chat.findViewById<View>(R.id.btn_first_action).performClick()
        val cancel = AppDriver.follow(chat)
        val send = cancel.findViewById<View>(R.id.send_cancel_reason_button)
        assertFalse(send.isEnabled) // no reason yet
        // The cancel reasons list reads touches, so tap is used; sending is enabled only once a
        // reason is picked.
        Inbox.tap(cancel.findViewById(R.id.rv_cancel_reasons), 0)
        assertTrue(send.isEnabled)
        send.performClick()
        // Waits until the server marks the product canceled.
        Inbox.waitFor { store.get("products", id).get("status").asString == "canceled" }

        assertEquals("canceled", store.get("products", id).get("status").asString)
        // The chosen reason is stored with the product under a key.
        assertTrue(store.get("products", id).getAsJsonObject("cancel_reason").has("key"))
    }

    @Test
    fun clientAcceptsAndPaysAHerosRequestFromHerCard() {
        AppDriver.signUp()
        // a pet sitting, which takes place at her home, the address she keeps
        val home = AppDriver.server()!!.store.insert("addresses", JsonParser.parseString("""{"user_id":${Session.getUserInstance().id},"main":true,
            "street":"Rua Harmonia","number":"120","neighborhood":"Vila Madalena","city":"São Paulo","state":"SP"}""").asJsonObject)
        val order = Inbox.heroOrder(Other("Rafael Duarte", host = true), "hero_requested", "PetSitting")
        val chat = Inbox.openCard(Inbox.openInbox())
        Inbox.waitFor { chat.findViewById<View>(R.id.btn_second_action)?.isShown == true }
        // Compares label texts in button order: first accept, then refuse.
        assertEquals(listOf(R.string.chat_reservation_action_accept, R.string.chat_reservation_action_refuse).map { chat.getString(it) },
            listOf(R.id.btn_first_action, R.id.btn_second_action).map { chat.findViewById<TextView>(it).text.toString() })

        // Accepting opens the checkout, which pays with the card saved in heroOrder.
        Inbox.payFromCard(chat, R.id.btn_first_action)
        val store = AppDriver.server()!!.store
        assertEquals("paid", store.get("orders", order).get("status").asString)
        // Paying moves the order to paid and its only product from pending to confirmed.
        assertEquals("confirmed", store.get("orders", order).getAsJsonArray("products")[0].asJsonObject.get("status").asString)
        assertEquals(home["id"], store.get("orders", order).getAsJsonArray("products")[0].asJsonObject.get("address_id"))
        // the card opens its order's details
        chat.findViewById<View>(R.id.card_layout).performClick()
        val details = AppDriver.opened(chat)
        AppDriver.settle(1000)
        assertTrue(AppDriver.texts(details).toString(), AppDriver.texts(details).any { it.contains("Rafael") })
    }

    @Test
    fun clientRefusesAHerosRequestFromHerCard() {
        AppDriver.signUp()
        val order = Inbox.heroOrder(Other("Tiago Neves", host = true), "hero_requested")
        val chat = Inbox.openCard(Inbox.openInbox())
        Inbox.waitFor { chat.findViewById<View>(R.id.btn_second_action)?.isShown == true }

        // Refuses without going through a reasons screen.
        chat.findViewById<View>(R.id.btn_second_action).performClick()
        AppDriver.settle(500)
        // The main looper is idled past the half-second delay so the reload runs before the title
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)) // the card reloads half a second after the answer
        // The expected title is the app's own text for the "refused" status, not a fixed string.
        val refused = ProductStateHelper.getTextForStatus(chat, "refused")
        Inbox.waitFor { chat.findViewById<TextView>(R.id.txt_title)?.text?.toString() == refused }
        assertEquals(refused, chat.findViewById<TextView>(R.id.txt_title).text.toString())
        assertEquals("refused", AppDriver.server()!!.store.get("orders", order).get("status").asString)
    }

    @Test
    fun clientPaysAnAcceptedOrderFromItsCard() {
        AppDriver.signUp()
        val order = Inbox.heroOrder(Other("Vitor Neves", host = true), "accepted")
        val chat = Inbox.openCard(Inbox.openInbox())
        Inbox.waitFor { chat.findViewById<View>(R.id.btn_first_action)?.isShown == true }
        // For an accepted order the first action reads as the request action.
        assertEquals(chat.getString(R.string.chat_reservation_action_request), chat.findViewById<TextView>(R.id.btn_first_action).text.toString())

        Inbox.payFromCard(chat, R.id.btn_first_action)
        assertEquals("paid", AppDriver.server()!!.store.get("orders", order).get("status").asString)
    }

    @Test
    fun clientReviewsAFinishedDayCareFromItsCard() {
        val host = Other("Ulisses Rocha", host = true)
        AppDriver.signUp()
        val store = AppDriver.server()!!.store
        // A finished day care from the past, so its card shows on the finished tab and offers a
        // review.
        val id = store.insert("products", JsonParser.parseString("""{"status":"finished","product_type":"DayCare","client_user_id":${Session.getUserInstance().id},
            "hero_user_id":${host.id},"price":{"value":90.0,"currency":"BRL"},"start_scheduled_to":"2026-11-02T09:00:00Z",
            "finish_scheduled_to":"2026-11-02T18:00:00Z","has_pre_meeting":false,"pet_ids":[]}""").asJsonObject).get("id").asLong
        val home = Inbox.openInbox()
        ((home.tabs.getChildAt(0) as android.view.ViewGroup).getChildAt(2)).performClick() // "Finalizadas"
        AppDriver.settle(1500)
        val chat = Inbox.openCard(home)
        Inbox.waitFor { chat.findViewById<View>(R.id.btn_first_action)?.isShown == true }
        // The first action is labelled as a pending review.
        assertEquals(chat.getString(R.string.chat_reservation_action_review_pending), chat.findViewById<TextView>(R.id.btn_first_action).text.toString())

        chat.findViewById<View>(R.id.btn_first_action).performClick()
        val review = AppDriver.opened(chat)
        AppDriver.settle(1000)
        // The rating bar is set directly, not by touch.
        review.findViewById<ScaleRatingBar>(R.id.hero_review_rating_bar).rating = 4f
        review.findViewById<EditText>(R.id.reviewer_notes_text).setText("O Rex voltou feliz")
        review.findViewById<View>(R.id.send_review_button).performClick()
        AppDriver.settle(1000)
        // Joins the stored rating and notes with a space so one assertion checks both.
        assertEquals("4 O Rex voltou feliz", store.get("products", id).getAsJsonObject("review").let { "${it["rating"].asString} ${it["reviewer_notes"].asString}" })
    }

    @Test
    fun clientSeesHerDogWalkInTheInboxAndOpensItsDetails() {
        AppDriver.signUp()
        val store = AppDriver.server()!!.store
        // A walk the client asked for, still without a walker (as the walk funnel stores it).
        val walk = store.insert("walks", JsonParser.parseString("""{"user_id":${Session.getUserInstance().id},"status":"pending","on_demand":false,
            "walking_minutes":45,"scheduled_at":"2027-04-05T10:00:00-03:00","pets":[{"id":1,"name":"Pingo"}]}""").asJsonObject).get("id").asLong

        val home = Inbox.openInbox()
        AppDriver.show(home, File("target/inbox/walk-card.png"))
        val texts = AppDriver.texts(home)
        // The card lists the pet's name in parentheses and the searching-for-walker text.
        assertTrue(texts.toString(), texts.containsAll(listOf("(Pingo)", home.getString(R.string.dog_walking_card_searching_walker))))

        home.findViewById<View>(R.id.inbox_card_item_layout).performClick()
        val details = AppDriver.follow(home)
        assertTrue(details is br.com.quarira.astro.mvp.ui.activities.dog_walking.DogWalkingDetailsActivity)
        // The details screen gets the walk's id as an Int extra; 0 stands for a missing extra,
        // which never matches a store id.
        assertEquals(walk, details.intent.getIntExtra("dog_walking_id", 0).toLong())
    }

    @Test
    fun clientSeesHerPaidVetVisitStillWithoutAVetAndOpensItsDetails() {
        AppDriver.signUp()
        val store = AppDriver.server()!!.store
        val me = Session.getUserInstance().id
        // A paid vet visit that no vet has taken yet: its order and its one product, with no hero.
        val order = store.insert("orders", JsonParser.parseString("""{"client_user_id":$me,"client_id":$me,"status":"paid",
            "total_price":{"value":180.0,"currency":"BRL"}}""").asJsonObject).get("id").asLong
        // No hero_user_id is set, so the visit still has no vet.
        val visit = store.insert("products", JsonParser.parseString("""{"order_id":$order,"status":"confirmed","product_type":"Vet",
            "client_user_id":$me,"price":{"value":180.0,"currency":"BRL"},"start_scheduled_to":"2027-04-02T14:00:00Z",
            "finish_scheduled_to":"2027-04-02T15:00:00Z","has_pre_meeting":false,"pet_ids":[]}""").asJsonObject)
        // The order is updated with the visit embedded, so the order lists its product.
        store.update("orders", order, JsonObject().apply { add("products", com.google.gson.JsonArray().apply { add(visit) }) })

        val home = Inbox.openInbox()
        AppDriver.show(home, File("target/inbox/vet-card-without-vet.png"))
        // A visit without a vet is labelled as still searching for a hero.
        assertTrue(AppDriver.texts(home).toString(), AppDriver.texts(home).contains(home.getString(R.string.inbox_card_searching_hero)))
        home.findViewById<View>(R.id.inbox_card_item_layout).performClick()
        val details = AppDriver.opened(home)
        AppDriver.settle(1000)
        AppDriver.show(details, File("target/inbox/vet-without-vet.png"))
        // The card opens order details, which show the empty-hero title.
        assertTrue(details is br.com.quarira.astro.new_structure.feature.order_details.OrderDetailsActivity)
        assertTrue(AppDriver.texts(details).toString(), AppDriver.texts(details).contains(details.getString(R.string.order_details_empty_hero_title)))
    }

    @Test
    fun clientPaysAnAcceptedStayFromItsChatCard() {
        AppDriver.signUp()
        // The seeded host (Renata, list 9001, R$ 90 a night) accepted three nights.
        val reservation = JsonParser.parseString("""{"client_id":${Session.getUserInstance().id},"host_id":9901,"list_id":9001,
            "checkin":"2027-05-10","checkout":"2027-05-13","state":"accepted","pet_ids":[],"invoice_value":270.0}""").asJsonObject
        val id = AppDriver.server()!!.store.insert("reservations", reservation).get("id").asLong
        val chat = Inbox.openCard(Inbox.openInbox())
        // The stay card uses its own button ids, not btn_first_action.
        Inbox.waitFor { chat.findViewById<View>(R.id.reservation_action_btn_1)?.isShown == true }
        val pay = chat.findViewById<TextView>(R.id.reservation_action_btn_1)
        assertEquals(chat.getString(R.string.chat_reservation_action_new_payment), pay.text.toString())

        pay.performClick()
        // The card opens the stay's checkout link, which the app itself handles.
        val link = shadowOf(chat).nextStartedActivity
        // The link is fed to the app's deep-link parser, which must lead to the payment screen for
        // this reservation.
        val payment = AppDriver.follow(AppDriver.launch(br.com.quarira.astro.ParseDeepLinkActivity::class.java, link))
        AppDriver.settle(1000)
        AppDriver.show(payment, File("target/inbox/pay-accepted-stay.png"))
        assertTrue(payment.javaClass.name, payment is br.com.quarira.astro.PaymentActivity)
        assertTrue(AppDriver.texts(payment).toString(), AppDriver.texts(payment).any { it.contains("270,00") })
        // The reservation id travels as a Long extra named EXTRA_RESERVATION_ID.
        assertEquals(id, payment.intent.getLongExtra("EXTRA_RESERVATION_ID", 0))
    }

    @Test
    fun clientCancelsHerDayCarePlanFromTheChatCardOfOneOfItsDays() {
        val host = Other("Mara Anfitriã", host = true)
        AppDriver.signUp()
        val store = AppDriver.server()!!.store
        val me = Session.getUserInstance().id
        // A day-care plan on Mondays and Wednesdays, as its booking stores it: the plan, its order and its first two days.
        val order = store.insert("orders", JsonParser.parseString("""{"client_user_id":$me,"client_id":$me,"status":"paid",
            "total_price":{"value":180.0,"currency":"BRL"}}""").asJsonObject).get("id").asLong
        // A plan on Mondays and Wednesdays starting 2027-03-01, a Monday.
        val plan = store.insert("day_care_plans", JsonParser.parseString("""{"day_care_order_id":$order,"user_id":$me,"host_id":${host.id},
            "weekdays":{"monday":true,"wednesday":true},"start_at":"2027-03-01","checkin_scheduled_to":"08:00","checkout_scheduled_to":"18:00",
            "pet_ids":[],"price":90.0,"currency":"BRL"}""").asJsonObject).get("id").asLong
        // The plan's first two days, 1 and 3 March 2027 (Monday and Wednesday), each a confirmed
        // product tied to the plan and the order.
        val days = listOf("2027-03-01", "2027-03-03").map { day ->
            store.insert("products", JsonParser.parseString("""{"order_id":$order,"day_care_plan_id":$plan,"status":"confirmed","product_type":"DayCare",
                "client_user_id":$me,"hero_user_id":${host.id},"price":{"value":90.0,"currency":"BRL"},"start_scheduled_to":"${day}T08:00",
                "finish_scheduled_to":"${day}T18:00","has_pre_meeting":false,"pet_ids":[]}""").asJsonObject).get("id").asLong
        }
        val chat = Inbox.openCard(Inbox.openInbox())
        Inbox.waitFor { chat.findViewById<View>(R.id.btn_first_action)?.isShown == true }
        // the day reads as a day care
        assertEquals(chat.getString(R.string.common_service_daycare), chat.findViewById<TextView>(R.id.txt_subtitle).text.toString())
        assertEquals(chat.getString(R.string.chat_reservation_action_cancel), chat.findViewById<TextView>(R.id.btn_first_action).text.toString())

        chat.findViewById<View>(R.id.btn_first_action).performClick()
        val cancel = AppDriver.follow(chat)
        // The cancel screen shows the plan's cancel title, so it cancels the whole plan, not just
        // the day.
        assertTrue(AppDriver.texts(cancel).toString(), AppDriver.texts(cancel).contains(cancel.getString(R.string.inbox_day_care_plan_cancel_title)))
        Inbox.tap(cancel.findViewById(R.id.rv_cancel_reasons), 0)
        cancel.findViewById<View>(R.id.send_cancel_reason_button).performClick()
        // The plan record has no status until the cancellation reaches it, so its appearance ends
        // the wait.
        Inbox.waitFor { store.get("day_care_plans", plan).has("status") }

        assertEquals("canceled", store.get("day_care_plans", plan).get("status").asString)
        assertTrue(store.get("day_care_plans", plan).getAsJsonObject("cancel_reason").has("key"))
        // Cancelling the plan cancels every one of its seeded days too.
        assertEquals(listOf("canceled", "canceled"), days.map { store.get("products", it).get("status").asString })
        // After cancelling, the app goes on to the generic success screen.
        assertTrue(AppDriver.follow(cancel) is br.com.quarira.astro.GenericSuccessActivity)
    }

    @Test
    fun theChatCardOfADayCareShowsItsHours() {
        val host = Other("Nair Anfitriã", host = true)
        AppDriver.signUp()
        // The day as the booking sends it: 09:00 to 18:00 at the device's offset.
        fun at(hour: Int) = java.time.LocalDateTime.of(2027, 3, 8, hour, 0).atZone(java.time.ZoneId.systemDefault()).toOffsetDateTime().toString()
        AppDriver.server()!!.store.insert("products", JsonParser.parseString("""{"status":"pending","product_type":"DayCare",
            "client_user_id":${Session.getUserInstance().id},"hero_user_id":${host.id},"price":{"value":90.0,"currency":"BRL"},
            "start_scheduled_to":"${at(9)}","finish_scheduled_to":"${at(18)}","has_pre_meeting":false,"pet_ids":[]}""").asJsonObject)
        val chat = Inbox.openCard(Inbox.openInbox())
        Inbox.waitFor { chat.findViewById<TextView>(R.id.txt_time)?.isShown == true }
        AppDriver.show(chat, File("target/inbox/day-care-card.png"))

        // Start and end hours are joined with " - ".
        assertEquals("09:00 - 18:00", chat.findViewById<TextView>(R.id.txt_time).text.toString())
    }

    @Test
    fun startThePetCheckinFromTheLinkTheHostSentBeforeTheChatOpened() {
        val host = Other("Sonia Anfitriã", host = true)
        AppDriver.signUp()
        val pet = JsonObject()
        pet.addProperty("name", "Rex")
        pet.addProperty("user_id", Session.getUserInstance().id)
        // A pet of the client, so the check-in screen has one to list.
        AppDriver.server()!!.store.insert("pets", pet)
        Inbox.reservation(host)
        // The command is sent before the chat opens, so it has to be shown from the loaded history
        // and not from a live frame.
        host.call("POST", "/api/messages/${Session.getUserInstance().id}/send", """{"message":{"body":"/petcheckin"}}""")

        val chat = Inbox.openCard(Inbox.openInbox())
        // Only a command message shows the action layer.
        Inbox.waitFor { chat.findViewById<View>(R.id.item_chat_message_action_layer)?.isShown == true }
        chat.findViewById<View>(R.id.item_chat_message_action_layer).performClick()
        val checkin = AppDriver.follow(chat)

        assertTrue(checkin is PetCheckinSelectPetActivity)
        // The check-in screen lists the client's pets, including the one seeded above.
        assertTrue(AppDriver.texts(checkin).toString(), AppDriver.texts(checkin).contains("Rex"))
    }

    @Test
    fun searchTheInboxByName() {
        val xavier = Other("Xavier Anfitrião", host = true)
        val yara = Other("Yara Anfitriã", host = true)
        AppDriver.signUp()
        Inbox.reservation(xavier)
        Inbox.reservation(yara)
        val home = Inbox.openInbox()
        // Both hosts' cards are listed before any search.
        assertTrue(AppDriver.texts(home).containsAll(listOf("Xavier Anfitrião", "Yara Anfitriã")))

        val search = home.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search_dialogs).actionView as SearchView
        // Sets the query without submitting it; the list filters as the text changes.
        search.setQuery("Yara", false)
        // Waits for the card that does not match the query to disappear.
        Inbox.waitFor { !AppDriver.texts(home).contains("Xavier Anfitrião") }

        assertTrue(AppDriver.texts(home).contains("Yara Anfitriã"))
        assertTrue(!AppDriver.texts(home).contains("Xavier Anfitrião"))
    }

    @Test
    fun anOrderCardWithoutBookingsShowsNoDate() {
        // An empty booking list formats to an empty string.
        assertEquals("", DateTimeFormatHelper.getFormattedFullBookings(RuntimeEnvironment.getApplication(), emptyList()))
    }

    @Test
    fun openTheFaqFromTheChatMenu() {
        AppDriver.signUp()
        Inbox.reservation(Other("Tereza Anfitriã", host = true))
        val chat = Inbox.openCard(Inbox.openInbox())

        chat.onOptionsItemSelected(RoboMenuItem(R.id.help_menu_button))

        // The help item starts a view intent for the help URL string resource instead of opening
        // an in-app screen.
        val faq = shadowOf(chat).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, faq.action)
        assertEquals(chat.getString(R.string.url_quarira_help), faq.dataString)
    }
}
