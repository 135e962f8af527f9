package br.com.quarira.astro.shell

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.GridView
import android.widget.ToggleButton
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.GenericSuccessActivity
import br.com.quarira.astro.NpsActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.TextShowerActivity
import br.com.quarira.astro.TopLevelActivity
import br.com.quarira.astro.mvp.entity.base.GenericSuccessObject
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
import java.util.Locale

/** What the user tells the app: the NPS survey and the WhatsApp opt-in; and the help text pages. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedbackTest {
    private val locale = Locale.getDefault()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        AppDriver.server()
        ShellSteps.clicksEnabled()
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
        assertFalse(send.isShown)

        val grid = nps.findViewById<GridView>(R.id.nps_rating_gridview)
        val nine = grid.adapter.getView(9, null, grid).findViewById<ToggleButton>(R.id.rating_toggle_button)
        nine.isChecked = true
        assertTrue(send.isShown)
        nps.findViewById<EditText>(R.id.nps_notes_txt).setText("Adorei o anfitrião")
        nps.findViewById<View>(R.id.send_nps_button).performClick()
        AppDriver.settle(800)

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
        val optIn = success.findViewById<View>(R.id.generic_success_whatsapp_checkbox).findViewById<CheckBox>(R.id.checkbox)
        assertTrue(optIn.isShown)
        optIn.isChecked = true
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
        val content = app.getString(R.string.dashboard_metric_performance_more_content)
        val url = app.getString(R.string.dashboard_footer_improve_button_url)
        val page = AppDriver.launch(TextShowerActivity::class.java,
            TextShowerActivity.newIntent(app, content, app.getString(R.string.dashboard_metric_performance_title), url))
        assertTrue(AppDriver.texts(page).containsAll(listOf(content, "Saiba mais")))
        page.findViewById<View>(R.id.text_shower_btn).performClick()
        AppDriver.settle()
        assertTrue(shadowOf(page).nextStartedActivity.dataString!!.startsWith(url.trim()))
    }
}
