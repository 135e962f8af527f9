/*
 * Feeds push payloads through the two steps Firebase would trigger. The messaging service receives
 * a RemoteMessage and starts the push listener, which the test then runs by hand, because
 * Robolectric only records started services. The resulting notifications are read back through the
 * shadow notification manager. The tests cover chat pushes stacked into one summary, a deep-link
 * tap, a push without text, a silent reload of the home, token registration, and a host's accept
 * action run through the actions service, with outcomes checked in the stub store.
 */
package br.com.quarira.astro.shell

import android.app.NotificationManager
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.ParseDeepLinkActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.TopLevelActivity
import br.com.quarira.astro.mvp.view.helper.DHFirebaseMessagingService
import br.com.quarira.astro.new_structure.feature.heroes.MyHeroesFragment
import br.com.quarira.astro.services.NotificationActionsService
import br.com.quarira.astro.services.PushListenerService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonArray
import com.google.gson.JsonObject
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
import org.robolectric.shadows.ShadowNotificationManager

/** Pushes as Firebase hands them to the app: notifications, their taps and actions, silent pushes, the token. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read takes the shadow of the current application's notification manager.
     */
    private val notifications: ShadowNotificationManager
        get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before
    fun server() {
        AppDriver.server()
    }

    /** Firebase calls the app's messaging service with the message, which hands it to the push listener. */
    private fun deliver(vararg data: Pair<String, String>) {
        // A fresh messaging service is built for every delivery.
        val firebase = Robolectric.buildService(DHFirebaseMessagingService::class.java).create().get()
        // The data map carries every field the listener reads. The builder's argument is only the
        // message's address.
        firebase.onMessageReceived(RemoteMessage.Builder("1234567890@fcm.googleapis.com").setData(mapOf(*data)).build())
        // Drains the recorded service starts until the listener's intent turns up. If none was
        // started, first throws NoSuchElementException and the test fails.
        val listener = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == PushListenerService::class.java.name }
        // Runs onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(PushListenerService::class.java, listener).create().startCommand(0, 1)
    }

    @Test
    fun pushesShowGroupedAndATapOpensTheirScreen() {
        AppDriver.signUp()
        deliver("title" to "Carla", "message" to "Oi, tudo bem?", "dialog_id" to "d1", "user_id" to "7")
        // After one chat push exactly one notification exists, and its text is the message.
        assertEquals("Oi, tudo bem?", notifications.allNotifications.single().extras.getString("android.text"))
        deliver("title" to "Carla", "message" to "Posso levar o Thor amanhã?", "dialog_id" to "d1", "user_id" to "7")
        // A second push with the same dialog_id leaves a single notification: the stack summary
        // tagged "messages", whose text counts 2 messages.
        val summary = notifications.getNotification("messages", PushListenerService.TYPE_STACK)
        assertEquals(app.getString(R.string.number_of_messages_template, 2), summary.extras.getString("android.text"))
        assertEquals(1, notifications.allNotifications.size)
        // A third one joins the summary, which keeps the earlier two.
        deliver("title" to "Carla", "message" to "Ele come às 8h", "dialog_id" to "d1", "user_id" to "7")
        val third = notifications.getNotification("messages", PushListenerService.TYPE_STACK)
        assertEquals(app.getString(R.string.number_of_messages_template, 3), third.extras.getString("android.text"))
        assertEquals(setOf("Oi, tudo bem?", "Posso levar o Thor amanhã?", "Ele come às 8h"),
            third.extras.getCharSequenceArray("android.textLines")!!.map { it.toString() }.toSet())

        deliver("message" to "Seus heróis favoritos estão aqui", "uri" to "https://www.petsitter.example/my-heroes")
        // The deep-link push is posted under GROUP_STR, apart from the chat summary. Its content
        // intent is unwrapped and replayed through the deep-link parser, as a tap would do.
        val heroes = notifications.allNotifications.single { it.group == PushListenerService.GROUP_STR }
        val tap = shadowOf(heroes.contentIntent).savedIntent
        val screen = AppDriver.follow(AppDriver.launch(ParseDeepLinkActivity::class.java, tap)) as TopLevelActivity
        assertTrue(screen.supportFragmentManager.fragments.any { it is MyHeroesFragment })
    }

    /** Firebase hands the app a new token: the device goes to the API with it, for the signed-in user. */
    @Test
    fun aNewPushTokenRegistersTheDevice() {
        val userId = ShellSteps.user(AppDriver.signUp())["id"].asLong
        // The token is made unique with nanoTime, so the lookup below matches only the device row
        // created by this call.
        val token = "fcm-token-${System.nanoTime()}"
        Robolectric.buildService(DHFirebaseMessagingService::class.java).create().get().onNewToken(token)
        AppDriver.settle(1000)
        // identification may be missing or not a primitive on other rows, so it is read only when
        // it is a JSON primitive.
        val device = ShellSteps.stub.store.first("devices") { it["identification"]?.takeIf { e -> e.isJsonPrimitive }?.asString == token }!!
        assertEquals(userId, device["user_id"].asLong)
        assertEquals("android", device["platform"].asString)
    }

    @Test
    fun pushWithoutTextShowsNothing() {
        // This push has no message field and the user is not signed in, and no notification at all
        // may be posted.
        deliver("title" to "Sem texto")
        assertEquals(0, notifications.size())
    }

    @Test
    fun silentPushReloadsTheHome() {
        AppDriver.signUp()
        val home = ShellSteps.home()
        val containers = home.findViewById<RecyclerView>(R.id.home_containers_recycler_view).adapter!!
        // The count is read before the container is inserted, so the assertion below expects
        // exactly one more.
        val before = containers.itemCount
        val store = ShellSteps.stub.store
        val added = store.insert("home_containers", JsonObject().apply {
            addProperty("container_uid", "novidades")
            addProperty("display_type", "carousel")
            addProperty("content_type", "banner")
            addProperty("content_key", "banners")
            add("banners", JsonArray().apply { add(JsonObject().apply { addProperty("title", "Creche aos sábados") }) })
        })
        // The inserted container is deleted in finally, so later tests see the home without it
        // even when an assertion here fails.
        try {
            deliver("silent_push" to "true", "silent_action" to "reload_app_home")
            AppDriver.settle(1000)
            // The silent push must reload the home's containers and post no notification.
            assertEquals(before + 1, containers.itemCount)
            assertEquals(0, notifications.size())
        } finally {
            store.delete("home_containers", added["id"].asLong)
        }
    }

    @Test
    fun hostAcceptsAReservationFromItsNotification() {
        val email = AppDriver.signUp(name = "Hugo")
        // The signed-up user becomes a host on the backend. The client is inserted directly, and
        // the reservation between the two is left in the requested state.
        ShellSteps.changeUser(email) { addProperty("is_host", true) }
        val store = ShellSteps.stub.store
        val client = store.insert("users", JsonObject().apply {
            addProperty("email", "carla.${System.nanoTime()}@example.com"); addProperty("name", "Carla Lima"); addProperty("first_name", "Carla")
        })
        val reservation = store.insert("reservations", JsonObject().apply {
            addProperty("client_id", client["id"].asLong); addProperty("host_id", ShellSteps.user(email)["id"].asLong); addProperty("state", "requested")
        })
        // The actions field "accept" must give the notification exactly one action, and the
        // notification is grouped under "reservations".
        deliver("title" to "Nova reserva", "message" to "Carla pediu uma hospedagem", "object_type" to "reservation",
            "object_id" to reservation["id"].asString, "actions" to "accept")
        val request = notifications.allNotifications.single { it.group == "reservations" }
        assertEquals(app.getString(R.string.accept), request.actions.single().title)

        // The action's pending intent is unwrapped and run through NotificationActionsService by
        // hand.
        val accept = shadowOf(request.actions.single().actionIntent).savedIntent
        Robolectric.buildService(NotificationActionsService::class.java, accept).create().startCommand(0, 1)
        AppDriver.settle(1500)
        // Accepting moves the stored reservation to accepted, and the notification with id 0 then
        // carries the success title.
        assertEquals("accepted", store.get("reservations", reservation["id"].asLong)["state"].asString)
        assertEquals(app.getString(R.string.notification_reservation_success_title),
            notifications.getNotification(0).extras.getString("android.title"))

        // A second accept is refused: the reservation is no longer open, and the outcome says so.
        Robolectric.buildService(NotificationActionsService::class.java, accept).create().startCommand(0, 2)
        // Running the same intent again must leave the id 0 notification with the error title.
        AppDriver.settle(1500)
        assertEquals(app.getString(R.string.notification_reservation_error_title),
            notifications.getNotification(0).extras.getString("android.title"))
    }
}
