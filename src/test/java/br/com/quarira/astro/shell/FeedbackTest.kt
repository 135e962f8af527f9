/*
 * Exercises the feedback screens against the stub backend. Each test signs up, opens one screen
 * directly, performs the user's taps, then checks both how the screen ends and the rows the
 * backend stored for that user. reviewAStay builds a host and a finished reservation straight in
 * the store, opens the reservation through its deep link and submits a review. rateAppDialog then
 * picks out the store-rating dialog, if one is showing. The locale is forced to Brazilian
 * Portuguese for each test and restored afterwards.
 */
package br.com.quarira.astro.shell

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.GridView
import android.widget.RadioGroup
import android.widget.ToggleButton
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.GenericSuccessActivity
import br.com.quarira.astro.NpsActivity
import br.com.quarira.astro.ParseDeepLinkActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.ReservationActivity
import br.com.quarira.astro.ReservationDetailsActivity
import br.com.quarira.astro.TextShowerActivity
import br.com.quarira.astro.TopLevelActivity
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.mvp.entity.base.GenericSuccessObject
import com.google.gson.JsonObject
import org.junit.After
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
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Locale

/** What the user tells the app: the NPS survey, the store rating, the WhatsApp opt-in; invitations and the help text pages. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedbackTest {
    private val locale = Locale.getDefault()
    /**
     * A getter, so each use reads the application of the running Robolectric test rather than one
     * kept from construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        AppDriver.server()
        Locale.setDefault(Locale("pt", "BR"))
    }

    @After
    fun restoreLocale() {
        Locale.setDefault(locale)
    }

    @Test
    fun npsSurveyIsSentOnlyOnceAScoreIsChosen() {
        val email = AppDriver.signUp()
        val nps = AppDriver.launch(NpsActivity::class.java, Intent(app, NpsActivity::class.java))
        val send = nps.findViewById<View>(R.id.send_nps_button_container)
        // The send button stays hidden until a score is picked.
        assertFalse(send.isShown)

        val grid = nps.findViewById<GridView>(R.id.nps_rating_gridview)
        // getView builds the cell for position 9 directly. Checking its toggle must reveal the
        // send button and set the score, which the backend stores as 9.0.
        val nine = grid.adapter.getView(9, null, grid).findViewById<ToggleButton>(R.id.rating_toggle_button)
        nine.isChecked = true
        assertTrue(send.isShown)
        nps.findViewById<EditText>(R.id.nps_notes_txt).setText("Adorei o anfitrião")
        nps.findViewById<View>(R.id.send_nps_button).performClick()
        AppDriver.settle(800)

        // Sending finishes the screen. The survey row keeps the score as a double and the notes
        // word for word.
        assertTrue(nps.isFinishing)
        val userId = ShellSteps.user(email)["id"].asLong
        val survey = ShellSteps.stub.store.first("nps_surveys") { it["user_id"].asLong == userId }!!
        assertEquals(9.0, survey["score"].asDouble, 0.0)
        assertEquals("Adorei o anfitrião", survey["additional_notes"].asString)
    }

    @Test
    fun whatsAppOptInIsSavedFromTheSuccessScreen() {
        val email = AppDriver.signUp()
        val success = AppDriver.launch(GenericSuccessActivity::class.java,
            GenericSuccessActivity.newIntent(app, GenericSuccessObject.objectForMessageSuccess(app, "Sua mensagem foi enviada")))
        assertTrue(AppDriver.texts(success).contains("Sua mensagem foi enviada"))
        // The checkbox sits inside an included layout, so it is looked up within that container's
        // view.
        val optIn = success.findViewById<View>(R.id.generic_success_whatsapp_checkbox).findViewById<CheckBox>(R.id.checkbox)
        assertTrue(optIn.isShown)
        optIn.isChecked = true
        // The main call to action has two effects that are checked below: it saves the opt-in to
        // the user's settings row, and it starts the top-level screen.
        success.findViewById<View>(R.id.generic_success_main_cta_button).performClick()
        AppDriver.settle(800)

        val userId = ShellSteps.user(email)["id"].asLong
        val settings = ShellSteps.stub.store.first("user_settings") { it["user_id"].asLong == userId }!!
        assertTrue(settings["whatsapp_optin"].asBoolean)
        assertEquals(TopLevelActivity::class.java.name, shadowOf(success).nextStartedActivity.component!!.className)
    }

    @Test
    fun helpTextPageShowsItsTextAndLink() {
        AppDriver.signUp()
        // The content and the url are read from the app's own resources, so the test follows
        // whatever those strings hold.
        val content = app.getString(R.string.dashboard_metric_performance_more_content)
        val url = app.getString(R.string.dashboard_footer_improve_button_url)
        val page = AppDriver.launch(TextShowerActivity::class.java,
            TextShowerActivity.newIntent(app, content, app.getString(R.string.dashboard_metric_performance_title), url))
        assertTrue(AppDriver.texts(page).containsAll(listOf(content, "Saiba mais")))
        page.findViewById<View>(R.id.text_shower_btn).performClick()
        AppDriver.settle()
        // The started intent's data is only checked to begin with the trimmed url, so anything
        // appended after it still passes.
        assertTrue(shadowOf(page).nextStartedActivity.dataString!!.startsWith(url.trim()))
    }

    /** The user reviews a finished stay (opened from its link) giving the service the score; the screen it ends on. */
    private fun reviewAStay(serviceScore: Int): ReservationActivity {
        val store = ShellSteps.stub.store
        // The host's email and list_id are both derived from nanoTime, so the two calls in one
        // test create two separate hosts.
        val host = store.insert("users", JsonObject().apply {
            addProperty("name", "Gabi Anfitriã"); addProperty("email", "gabi.${System.nanoTime()}@example.com")
            addProperty("is_host", true); addProperty("list_id", 900 + System.nanoTime() % 1000)
        })
        // The reservation is inserted as done, with the signed-in user as client and the new
        // host's listing, so its details screen offers the review button clicked below.
        val id = store.insert("reservations", JsonObject().apply {
            addProperty("client_id", Session.getUserInstance().id); addProperty("host_id", host["id"].asLong)
            addProperty("list_id", host["list_id"].asLong); addProperty("checkin", "2026-02-01"); addProperty("checkout", "2026-02-04")
            addProperty("state", "done"); addProperty("invoice_value", 300.0)
        })["id"].asLong
        // The link goes through the deep-link parser, which can start more than one screen. The
        // sequence drains every recorded start and keeps the last one aimed at the details screen.
        val link = AppDriver.launch(ParseDeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.petsitter.example/reservas/$id")))
        val details = AppDriver.launch(ReservationDetailsActivity::class.java, generateSequence { shadowOf(link).nextStartedActivity }
            .last { it.component?.className == ReservationDetailsActivity::class.java.name })
        AppDriver.settle(1500)
        details.findViewById<View>(R.id.review_button).performClick()
        val review = AppDriver.follow(details) as ReservationActivity
        AppDriver.settle(1000)
        // The host rating is always the 10 radio. The service rating checks the radio group's
        // child at index serviceScore.
        review.findViewById<RadioGroup>(R.id.rating_host_radiogroup).check(R.id.rating_host_10_radio)
        review.findViewById<RadioGroup>(R.id.rating_quarira_radiogroup).let { it.check(it.getChildAt(serviceScore).id) }
        review.findViewById<EditText>(R.id.reservation_review_text_edittext).setText("A Gabi cuidou muito bem do Rex.")
        review.findViewById<View>(R.id.send_button).performClick()
        AppDriver.settle(2000)
        // Success is recognised by the fragment's simple class name, not its type.
        assertTrue(review.supportFragmentManager.fragments.any { it.javaClass.simpleName == "ReservationReviewSuccessFragment" })
        return review
    }

    /**
     * Returns null unless the latest alert dialog is still showing and carries the rate-us title,
     * so an older or unrelated dialog does not count.
     */
    private fun rateAppDialog(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()
        ?.takeIf { it.isShowing && shadowOf(it).title == app.getString(R.string.rate_us_dialog_title) }

    @Test
    fun aStayReviewedWellAsksToRateTheAppAndItsScreenInvitesFriends() {
        val email = AppDriver.signUp()
        // The first review, with service score 7, must leave no rating dialog. The second, with 9,
        // must show one.
        reviewAStay(7)
        assertEquals(null, rateAppDialog())

        val review = reviewAStay(9)
        val rate = rateAppDialog()!!
        rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppDriver.settle()
        // The positive button opens this package's store page through the market scheme.
        assertEquals("market://details?id=${app.packageName}", shadowOf(review).nextStartedActivity.dataString)

        AppDriver.show(review, java.io.File("target/shell/review-sent.png"))
        review.findViewById<View>(R.id.share_invite_button).performClick()
        AppDriver.settle()
        // Sharing goes through a chooser, so the real share intent is read from EXTRA_INTENT. Its
        // text must end with the user's invite url followed by the fixed campaign parameters.
        val share = shadowOf(review).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val invite = "https://www.petsitter.example/convite/" + ShellSteps.user(email)["external_id"].asString
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("$invite?utm_source=android&utm_medium=app&utm_campaign=invite"))
    }
}
