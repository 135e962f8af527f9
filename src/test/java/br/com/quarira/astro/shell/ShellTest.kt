/*
 * Walks the app shell through its entry points: launching the splash, tapping bottom-navigation
 * tabs and drawer items, and opening deep links through the parser. Most tests sign up against the
 * stub backend and shape the user or seed rows through ShellSteps, which reads and writes the stub
 * store. They then check texts, visibility, fragments, started intents or store rows.
 * AppDriver.follow launches the screen that the previous one recorded as started, so a test can
 * chain screen after screen. The locale is restored after each test because one test switches it
 * to Brazilian Portuguese.
 */
package br.com.quarira.astro.shell

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.NotificationsActivity
import br.com.quarira.astro.ParseDeepLinkActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.TopLevelActivity
import br.com.quarira.astro.WebviewActivity
import br.com.quarira.astro.GenericActivity
import br.com.quarira.astro.BaseActivity
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.models.Version
import br.com.quarira.astro.new_structure.feature.auth.base.view.AuthActivity
import br.com.quarira.astro.new_structure.feature.heroes.MyHeroesFragment
import br.com.quarira.astro.new_structure.feature.address.view.CreateAddressActivity
import br.com.quarira.astro.new_structure.feature.menu.SettingsActivity
import br.com.quarira.astro.new_structure.feature.search.SearchFragment
import br.com.quarira.astro.new_structure.feature.splash.SplashscreenActivity
import br.com.quarira.astro.new_structure.feature.unavailable_host.InactiveHostActivity
import br.com.quarira.astro.NavigationDrawerFragment
import br.com.quarira.astro.HelpCenterFragment
import br.com.quarira.astro.PetCheckinSelectPetActivity
import br.com.quarira.stubserver.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.file.Files
import java.time.Duration
import java.util.Locale
import org.robolectric.shadows.ShadowToast
import br.com.quarira.astro.inbox.Other
import br.com.quarira.astro.inbox.Inbox

/** The app shell: the main screen's navigations and menu, modes, deep links, notifications and banners. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShellTest {

    /**
     * Read before any test changes the default, so the after-step can put it back.
     */
    private val locale = Locale.getDefault()

    @Before
    fun server() {
        AppDriver.server()
    }

    @After
    fun restoreLocale() {
        Locale.setDefault(locale)
    }

    @Test
    fun menuLeadsToSettingsWithVersionTermsAndSignOut() {
        AppDriver.signUp(name = "Bia")
        val home = ShellSteps.home()
        // The menu tab shows the navigation drawer fragment inside the main screen rather than
        // opening a new screen.
        ShellSteps.tab(home, ShellSteps.ITEM_MENU)
        assertTrue(home.supportFragmentManager.fragments.any { it is NavigationDrawerFragment })
        assertTrue(AppDriver.texts(home).containsAll(listOf("Olá, Bia!", "Notificações", "Configurações", "Central de ajuda")))
        AppDriver.show(home, File("target/shell/menu.png"))

        val settings = ShellSteps.click(home, R.id.navigation_drawer_settings)
        assertEquals(SettingsActivity::class.java, settings.javaClass)
        assertTrue(AppDriver.texts(settings).containsAll(listOf("Versão 4.79.5.20240319", "Termos de uso", "Política de privacidade", "Sair")))
        settings.findViewById<View>(R.id.settings_terms_of_service_textview).performClick()
        // The terms item opens the url taken from the app's own string resource.
        assertEquals(settings.getString(R.string.URL_DH_TERMS_OF_USE), shadowOf(settings).nextStartedActivity.dataString)

        settings.findViewById<View>(R.id.settings_logout_textview).performClick()
        // Signing out must clear the logged-in session and finish the settings screen.
        AppDriver.settle(800)
        assertFalse(Session.getInstance().isUserLogged)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun hostSwitchesToHeroModeAndBack() {
        val email = AppDriver.signUp()
        // The host flag is set on the backend record before the app starts from the splash, so the
        // drawer offers the mode toggle.
        ShellSteps.changeUser(email) { addProperty("is_host", true) }
        val home = ShellSteps.home()
        ShellSteps.tab(home, ShellSteps.ITEM_MENU)

        home.findViewById<View>(R.id.navigation_drawer_modes_toggle).performClick()
        AppDriver.settle()
        // In hero mode the host bottom navigation is shown and the client one is hidden. Toggling
        // again returns to client mode.
        assertTrue(Session.getInstance().isHeroMode)
        assertTrue(home.findViewById<View>(R.id.bottom_navigation_host).isShown)
        assertFalse(home.findViewById<View>(R.id.bottom_navigation_client).isShown)

        ShellSteps.tab(home, ShellSteps.ITEM_MENU)
        assertTrue(home.findViewById<View>(R.id.navigation_drawer_edit_profile).isShown)
        home.findViewById<View>(R.id.navigation_drawer_modes_toggle).performClick()
        AppDriver.settle()
        assertTrue(Session.getInstance().isClientMode)
        assertTrue(home.findViewById<View>(R.id.bottom_navigation_client).isShown)
    }

    /** Taps the menu's switch between client and hero mode. */
    private fun toggleMode(home: TopLevelActivity) {
        ShellSteps.tab(home, ShellSteps.ITEM_MENU)
        home.findViewById<View>(R.id.navigation_drawer_modes_toggle).performClick()
        // Waits longer than a plain settle, because the mode switch reloads the main screen's
        // content.
        AppDriver.settle(1000)
    }

    @Test
    fun aHostSeesANewAchievementOnlyOnce() {
        val email = AppDriver.signUp()
        // notify_badge holds one achievement that the host has not seen yet, and its name and
        // description must appear on the banner.
        ShellSteps.changeUser(email) {
            addProperty("is_host", true)
            add("notify_badge", JsonArray().apply { add(JsonObject().apply {
                addProperty("key", "first_guest"); addProperty("name", "Primeiro hóspede"); addProperty("description", "Você recebeu seu primeiro hóspede")
            }) })
        }
        val home = ShellSteps.home()
        toggleMode(home)
        val banner = home.findViewById<View>(R.id.top_level_super_hero_banner_container)
        assertTrue(banner.isShown)
        assertTrue(AppDriver.texts(home).containsAll(listOf("Primeiro hóspede", "Você recebeu seu primeiro hóspede")))
        // Closing the banner marks the achievement as seen. Switching to client mode and back to
        // hero mode must then leave the banner hidden.
        home.findViewById<View>(R.id.banner_btn_close).performClick()
        AppDriver.settle()

        toggleMode(home) // client mode, then hero mode again: the achievement was seen
        toggleMode(home)
        assertTrue(Session.getInstance().isHeroMode)
        assertFalse(banner.isShown)
    }

    @Test
    fun aHostIsToldOnceAboutStoriesAndAboutTheDashboard() {
        val email = AppDriver.signUp()
        ShellSteps.changeUser(email) { addProperty("is_host", true) }
        val home = ShellSteps.home()
        val stories = home.findViewById<View>(R.id.stories_explanation_container)
        // The stories explanation is shown on this host's first main screen, and OK hides it at
        // once.
        assertTrue(stories.isShown)
        assertTrue(AppDriver.texts(home).contains(home.getString(R.string.top_level_stories_explanation_title)))
        AppDriver.show(home, File("target/shell/stories-explanation.png"))
        home.findViewById<View>(R.id.stories_explanation_btn_ok).performClick()
        assertFalse(stories.isShown)

        toggleMode(home) // hero mode opens on the inbox, whose toolbar offers the stories camera
        assertNotNull(home.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(100))
        val explanation = home.findViewById<View>(R.id.host_dashboard_explanation_container)
        ShellSteps.tab(home, 6)
        AppDriver.settle(1000)
        assertTrue(explanation.isShown)
        AppDriver.show(home, File("target/shell/dashboard-explanation.png"))
        home.findViewById<View>(R.id.host_dashboard_explanation_btn_ok).performClick()
        AppDriver.settle(1000)
        assertFalse(explanation.isShown)
        assertTrue(home.findViewById<TextView>(R.id.dashboard_booking_score_textview).text.isNotBlank())

        // Leaving for the inbox tab and coming back must not show the dashboard explanation again.
        // A fresh main screen from the splash must not show the stories explanation either.
        ShellSteps.tab(home, ShellSteps.ITEM_INBOX)
        ShellSteps.tab(home, 6)
        AppDriver.settle(1000)
        assertFalse(explanation.isShown)
        assertFalse(ShellSteps.home().findViewById<View>(R.id.stories_explanation_container).isShown)
    }

    @Test
    fun aPetCheckinLinkAsksTheClientForTheCheckin() {
        val email = AppDriver.signUp()
        // The host is inserted straight into the store. The paid reservation links it to the
        // signed-up user as client.
        val host = ShellSteps.stub.store.insert("users", JsonObject().apply { addProperty("name", "Rita Anfitriã"); addProperty("email", "rita.${System.nanoTime()}@example.com") })
        val reservation = ShellSteps.stub.store.insert("reservations", JsonObject().apply {
            addProperty("client_id", ShellSteps.user(email)["id"].asLong); addProperty("host_id", host["id"].asLong); addProperty("list_id", 1)
            addProperty("checkin", "2027-02-01"); addProperty("checkout", "2027-02-03"); addProperty("state", "paid")
        })
        // The pet-checkin link lands on the main screen with a request card. Its open button hides
        // the card and starts the pet selection screen.
        val home = ShellSteps.link("https://www.petsitter.example/pet_checkin/${reservation["id"].asLong}") as TopLevelActivity
        val request = home.findViewById<View>(R.id.pet_checkin_request)
        assertTrue(request.isShown)
        AppDriver.show(home, File("target/shell/pet-checkin-request.png"))
        home.findViewById<View>(R.id.pet_checkin_request_btn_open).performClick()
        assertFalse(request.isShown)
        assertTrue(AppDriver.opened(home) is PetCheckinSelectPetActivity)
    }

    @Test
    fun notificationsShowWithTheirBadgeAndOpenTheirLink() {
        val email = AppDriver.signUp()
        // Two unread notifications are seeded, one without an action url. The drawer badge must
        // count both.
        ShellSteps.notify(email, "Sua reserva foi confirmada", null)
        ShellSteps.notify(email, "Conheça seus heróis favoritos", "https://www.petsitter.example/my-heroes")
        val home = ShellSteps.home()
        ShellSteps.tab(home, ShellSteps.ITEM_MENU)
        val badge = home.findViewById<TextView>(R.id.navigation_drawer_notifications_badge)
        assertTrue(badge.isShown)
        assertEquals("2", badge.text.toString())

        val list = ShellSteps.click(home, R.id.navigation_drawer_notifications_layout)
        assertEquals(NotificationsActivity::class.java, list.javaClass)
        assertTrue(AppDriver.texts(list).containsAll(listOf("Sua reserva foi confirmada", "Conheça seus heróis favoritos")))
        AppDriver.show(list, File("target/shell/notifications.png"))

        // Position 0 holds the notification inserted last, the one with the link, because the list
        // shows the newest first, as the paging test asserts.
        val row = list.findViewById<RecyclerView>(R.id.notifications_recycler_view).findViewHolderForAdapterPosition(0)!!.itemView
        row.performClick()
        val target = AppDriver.follow(list) as TopLevelActivity
        assertTrue(target.supportFragmentManager.fragments.any { it is MyHeroesFragment })
    }

    @Test
    fun scrollingTheNotificationsLoadsEveryPage() {
        val email = AppDriver.signUp()
        // Twenty-five unread notifications are inserted, numbered 1 to 25 in insertion order.
        for (i in 1..25) ShellSteps.notify(email, "Aviso número $i", null)
        val home = ShellSteps.home()
        ShellSteps.tab(home, ShellSteps.ITEM_MENU)
        val list = ShellSteps.click(home, R.id.navigation_drawer_notifications_layout)
        val rows = list.findViewById<RecyclerView>(R.id.notifications_recycler_view)

        // The user scrolls down to the end of the list, again while more rows come.
        var shown = -1
        // Each pass notes the row count, scrolls to the last row and waits. When a pass starts
        // with the count the previous pass saw, no new page arrived and the loop stops. The
        // starting -1 makes the first pass always run.
        while (shown != rows.adapter!!.itemCount) {
            shown = rows.adapter!!.itemCount
            rows.scrollToPosition(shown - 1)
            AppDriver.settle(1000)
        }

        assertEquals(25, rows.adapter!!.itemCount)
        // Each position is scrolled into view before its holder is read, since
        // findViewHolderForAdapterPosition finds only laid-out rows. The expected order is newest
        // first, 25 down to 1.
        assertEquals((25 downTo 1).map { "Aviso número $it" }, (0 until 25).map { position ->
            rows.scrollToPosition(position)
            AppDriver.settle(50)
            AppDriver.texts(rows.findViewHolderForAdapterPosition(position)!!.itemView).first { it.startsWith("Aviso") }
        })
    }

    @Test
    fun leavingTheNotificationsMarksThemRead() {
        val email = AppDriver.signUp()
        ShellSteps.notify(email, "Lembrete de vacina", null)
        // The screen is built with setup and then taken through pause, stop and destroy. After
        // that, every notification row of this user must be marked read in the store.
        val controller = Robolectric.buildActivity(NotificationsActivity::class.java).setup()
        AppDriver.settle()
        controller.pause().stop().destroy()
        AppDriver.settle(800)
        val userId = ShellSteps.user(email).get("id").asLong
        assertTrue(AppDriver.server()!!.store.where("notifications") { it["user_id"].asLong == userId }.all { it["read"].asBoolean })
    }

    @Test
    fun deepLinksOpenTheirScreens() {
        AppDriver.signUp()
        val heroes = ShellSteps.link("https://www.petsitter.example/my-heroes") as TopLevelActivity
        assertTrue(heroes.supportFragmentManager.fragments.any { it is MyHeroesFragment })

        val page = ShellSteps.link("https://www.petsitter.example/seguro-pet")
        assertEquals(WebviewActivity::class.java, page.javaClass)
        // The shadow WebView records the last url it was asked to load, which must be the link
        // itself.
        assertEquals("https://www.petsitter.example/seguro-pet", shadowOf(page.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)

        val availabilities = ShellSteps.link("https://www.petsitter.example/disponibilidade")
        assertEquals(GenericActivity::class.java, availabilities.javaClass)

        // The link opens the main screen, then the main screen again (single top) with the banner.
        val parse = AppDriver.launch(ParseDeepLinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.petsitter.example/custom_banner/1")))
        // Drains every recorded start: exactly two. The one carrying the top_level_id extra is
        // relaunched to show the banner.
        val opened = generateSequence { shadowOf(parse).nextStartedActivity }.toList()
        assertEquals(2, opened.size)
        val banner = AppDriver.launch(TopLevelActivity::class.java, opened.single { it.hasExtra("top_level_id") })
        AppDriver.settle(800)
        assertTrue(banner.findViewById<View>(R.id.top_level_custom_banner_container).isShown)
        assertTrue(AppDriver.texts(banner).containsAll(listOf("Indique anfitriões e ganhe", "Quero indicar")))
        AppDriver.show(banner, File("target/shell/custom-banner.png"))
    }

    @Test
    fun signedOutUserOpeningMessagesIsAskedToSignIn() {
        val start = AppDriver.launch(ParseDeepLinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.petsitter.example/mensagens/42")))
        // No one is signed in here. The parser must start both the main screen and the sign-in
        // screen, compared as a set so their order does not matter.
        val started = generateSequence { shadowOf(start).nextStartedActivity }.map { it.component!!.className }.toSet()
        assertEquals(setOf(TopLevelActivity::class.java.name, AuthActivity::class.java.name), started)
    }

    @Test
    fun homeServiceActionOpensTheSearch() {
        AppDriver.signUp()
        val home = ShellSteps.home()
        // Finds the view showing that exact text anywhere in the window, then taps the nearest
        // view around it that takes clicks.
        ShellSteps.tapNear(ShellSteps.viewWithText(home.window.decorView, "Hospedagem")!!)
        AppDriver.settle()
        assertTrue(home.supportFragmentManager.fragments.any { it is SearchFragment && it.isVisible })
    }

    @Test
    fun inactiveHostIsSentToReactivationAndRemovedHostIsWarned() {
        val inactive = AppDriver.signUp()
        ShellSteps.changeUser(inactive) { addProperty("is_host", true); addProperty("hero_inactive", true) }
        // From the splash, an inactive host must end on the reactivation screen.
        val reactivation = AppDriver.follow(AppDriver.launch(SplashscreenActivity::class.java))
        assertEquals(InactiveHostActivity::class.java, reactivation.javaClass)

        val removed = AppDriver.signUp()
        ShellSteps.changeUser(removed) { addProperty("is_host", true); addProperty("disapproved", true) }
        // A disapproved host gets the removed-host modal when the main screen opens, and its
        // call-to-action button closes it.
        val home = ShellSteps.home()
        val modal = ShadowDialog.getLatestDialog()
        assertNotNull(modal)
        val title = modal.findViewById<TextView>(R.id.title_label).text.toString()
        assertEquals(home.getString(R.string.removed_host_modal_title), title)
        modal.findViewById<View>(R.id.cta_btn).performClick()
        assertFalse(modal.isShowing)
    }

    @Test
    fun backLeavesTheRemovedHostWarningOpen() {
        ShellSteps.changeUser(AppDriver.signUp()) { addProperty("is_host", true); addProperty("disapproved", true) }
        ShellSteps.home()
        val modal = ShadowDialog.getLatestDialog()
        // Back must leave the modal showing.
        modal.onBackPressed()
        assertTrue(modal.isShowing)
    }

    @Test
    fun helpCenterAndHowItWorksOfferTheirContacts() {
        // The phones, FAQ and chat are offered in Brazil (the device in Portuguese).
        Locale.setDefault(Locale("pt", "BR"))
        AppDriver.signUp()
        val home = ShellSteps.home()
        ShellSteps.tab(home, ShellSteps.ITEM_MENU)
        home.findViewById<View>(R.id.navigation_drawer_help_center).performClick()
        AppDriver.settle()
        assertTrue(home.supportFragmentManager.fragments.any { it is HelpCenterFragment })
        assertTrue(AppDriver.texts(home).containsAll(listOf("Perguntas frequentes", "ajuda@quarira.com.br", "(11) 4003-0000")))
        home.findViewById<View>(R.id.help_center_email).performClick()
        // The email item goes through a chooser. The inner intent must carry a mailto uri with the
        // help address.
        val email = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto", email.data!!.scheme)
        assertEquals("ajuda@quarira.com.br", email.data!!.schemeSpecificPart)

        ShellSteps.tab(home, ShellSteps.ITEM_MENU)
        val howItWorks = ShellSteps.click(home, R.id.navigation_drawer_how_it_works)
        assertTrue(AppDriver.texts(howItWorks).containsAll(listOf("Facebook", "Instagram", "Compartilhar o app")))
        howItWorks.findViewById<View>(R.id.how_it_works_share).performClick()
        // Sharing the app must start a chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(howItWorks).nextStartedActivity.action)
    }

    @Test
    fun blogListsThePostsOfTheFeedAndOpensOne() {
        AppDriver.signUp()
        val home = ShellSteps.home()
        ShellSteps.tab(home, ShellSteps.ITEM_MENU)
        val blog = ShellSteps.click(home, R.id.navigation_drawer_blog)
        AppDriver.settle(1000)
        // Two titles of the feed must be listed, and a third title must not be.
        assertTrue(AppDriver.texts(blog).containsAll(listOf("Passeios no calor: cuidados com as patas", "Como preparar seu cão para a primeira hospedagem")))
        assertFalse(AppDriver.texts(blog).contains("Como receber bem o primeiro hóspede"))
        AppDriver.show(blog, File("target/shell/blog.png"))

        val list = blog.findViewById<android.widget.ListView>(android.R.id.list)
        // Clicking the first row opens the post in a WebView, with fixed campaign parameters
        // appended to the post's url.
        list.performItemClick(list.getChildAt(0), 0, 0)
        val post = AppDriver.follow(blog)
        assertEquals(WebviewActivity::class.java, post.javaClass)
        assertEquals("https://blog.quarira.com.br/passeios-no-calor?utm_source=app&utm_medium=android",
            shadowOf(post.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
    }

    /**
     * A function rather than a field, so each call reads the running test's application.
     */
    private fun app() = RuntimeEnvironment.getApplication()

    /** The operators' version policy (a seed document) recommends a newer version than the app's. */
    private fun <T> withRecommendedVersion(version: String, run: () -> T): T {
        val store = ShellSteps.stub.store
        // Writes the policy, wrapped under version_policy, to a temp JSON file and loads that file
        // into the store as a seed.
        fun seed(policy: JsonObject) = Files.createTempFile("version", ".json").also {
            Files.writeString(it, JsonObject().apply { add("version_policy", policy) }.toString())
            store.seed(it)
        }
        // The current document is kept and only a deep copy is edited. Seeding it back in finally
        // restores the unchanged original, even if run throws.
        val before = store.doc("version_policy")
        // Only the recommended field under android is replaced.
        seed(before.deepCopy().apply { getAsJsonObject("android").addProperty("recommended", version) })
        try {
            return run()
        } finally {
            seed(before)
        }
    }

    /**
     * The splash's version check answers "alert" for an outdated app; the splash hands its status on to the address
     * screen (a signed-in user with no address on the device), which passes it on to the main screen. (Run here step by
     * step: the splash itself goes on as soon as the user check answers, which may come before the version.)
     */
    @Test
    fun anOutdatedAppAsksToBeUpdatedWhenTheHomeOpens() {
        AppDriver.signUp()
        val args = Bundle()
        withRecommendedVersion("4.80") {
            // Runs the version check directly. Its callback copies the status and message into the
            // bundle that later travels on as extras.
            Version.getVersion({ status, message -> args.putString(Version.APP_VERSION_STATUS, status); args.putString(Version.APP_VERSION_MESSAGE, message) }, null)
            AppDriver.settle(1000)
        }
        assertEquals(Version.STATUS_ALERT, args.getString(Version.APP_VERSION_STATUS))
        // The bundle goes to the address screen as extras, with closing the screen turned off.
        val address = AppDriver.launch(CreateAddressActivity::class.java,
            Intent(app(), CreateAddressActivity::class.java).putExtras(args).putExtra(BaseActivity.EXTRA_CAN_CLOSE_ADDRESS_ACTIVITY, false))
        address.findViewById<SearchView>(R.id.address).setQuery("Paulista", false)
        // The main looper is advanced 1100 ms after typing, then the test settles, so the search
        // for the query has run before the results are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        AppDriver.settle(1000)
        // Tapping the first result leads on to the main screen, which must show the soft update
        // dialog carried over from the version status.
        address.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val home = AppDriver.follow(address) as TopLevelActivity

        val update = ShadowAlertDialog.getLatestAlertDialog()!!
        assertTrue(update.isShowing)
        assertEquals(home.getString(R.string.update_app_soft_title), shadowOf(update).title)
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppDriver.settle()
        assertEquals("market://details?id=${home.packageName}", shadowOf(home).nextStartedActivity.dataString)
    }
}

/** Steps the shell's tests share. */
object ShellSteps {
    /**
     * Passed to tab as the bottom navigation's selectedItemId.
     */
    const val ITEM_INBOX = 3
    const val ITEM_MENU = 7

    /** The app from its start, for the signed-in user: the main screen. */
    fun home(): TopLevelActivity = AppDriver.follow(AppDriver.launch(SplashscreenActivity::class.java)) as TopLevelActivity

    /** Taps a tab of the bottom navigation on show. */
    fun tab(home: TopLevelActivity, item: Int) {
        // There are four bottom navigations. The selection goes to the first one that is shown,
        // and first throws if none is visible.
        listOf(R.id.bottom_navigation_visitor, R.id.bottom_navigation_client, R.id.bottom_navigation_host, R.id.bottom_navigation_walker)
            .map { home.findViewById<BottomNavigationView>(it) }.first { it.isShown }.selectedItemId = item
        AppDriver.settle()
    }

    /** Taps a view and follows the screen it opens. */
    fun click(activity: Activity, id: Int): Activity {
        activity.findViewById<View>(id).performClick()
        // follow launches the screen that the tapped view started and returns it.
        return AppDriver.follow(activity)
    }

    /** Opens a link as Android hands it to the app, and follows it to its screen. */
    fun link(url: String): Activity =
        AppDriver.follow(AppDriver.launch(ParseDeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(url))))

    /**
     * Finds the user row by exact email, skipping rows whose email is missing or not a primitive.
     * The !! fails the test when no row matches.
     */
    fun user(email: String): JsonObject =
        AppDriver.server()!!.store.first("users") { it["email"]?.takeIf { e -> e.isJsonPrimitive }?.asString == email }!!

    /** What the backend's operators change on a user's record (host status ...). */
    fun changeUser(email: String, changes: JsonObject.() -> Unit) {
        // Only the fields set by changes are sent as the update, keyed by the user's id.
        AppDriver.server()!!.store.update("users", user(email)["id"].asLong, JsonObject().apply(changes))
    }

    /** A notification as the backend records one for the user. */
    fun notify(email: String, title: String, actionUrl: String?) {
        AppDriver.server()!!.store.insert("notifications", JsonObject().apply {
            addProperty("user_id", user(email)["id"].asLong)
            addProperty("title", title)
            addProperty("read", false)
            // With a null actionUrl, addProperty stores a JSON null, so the notification has no
            // link.
            addProperty("action_url", actionUrl)
        })
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given text exactly,
     * or null if there is none.
     */
    fun viewWithText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps what the user touches on a text: the nearest view around it that takes taps. */
    fun tapNear(text: View) {
        var view = text
        // At each level the first sibling with a click listener wins. Otherwise the climb moves to
        // the parent. If it reaches a view whose parent is not a ViewGroup, the cast throws.
        while (!view.hasOnClickListeners()) {
            val parent = view.parent as android.view.ViewGroup
            view = (0 until parent.childCount).map { parent.getChildAt(it) }.firstOrNull { it.hasOnClickListeners() } ?: parent
        }
        view.performClick()
        AppDriver.settle()
    }

    /**
     * A getter, so each use reads the stub server AppDriver holds at that moment.
     */
    val stub: StubServer get() = AppDriver.server()!!

    @Test
    fun aChatOpenedWithoutConnectionSaysItCouldNotLoad() {
        val host = Other("Lia Anfitriã", host = true)
        AppDriver.signUp()
        Inbox.reservation(host)
        val home = Inbox.openInbox()
        // Connectivity is dropped only after the inbox is open, so only opening the card runs
        // without a network.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)

        Inbox.openCard(home)

        // Opening the card without a connection must show the toast asking the user to check the
        // connection and try again.
        assertTrue(ShadowToast.showedToast(home.getString(R.string.fail_message_check_connection_and_try_again)))
    }
}
