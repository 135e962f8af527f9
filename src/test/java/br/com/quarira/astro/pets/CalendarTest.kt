package br.com.quarira.astro.pets

import android.view.View
import android.widget.AbsListView
import android.widget.EditText
import android.widget.RadioButton
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.GenericActivity
import br.com.quarira.astro.MyCalendarFragment
import br.com.quarira.astro.MyUnavailabilityActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.TopLevelActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CalendarTest {

    private val store get() = AppDriver.server()!!.store
    private val today = LocalDate.now()

    @Before
    fun server() {
        AppDriver.server()
    }

    /** Makes the user a host with a listing; returns the list id. */
    private fun host(userId: Long): Long {
        val list = store.insert("hosts", JsonObject().apply {
            addProperty("user_id", userId)
            addProperty("title", "Casa com quintal")
            add("locale", JsonObject().apply { addProperty("country", "BR") })
        })["id"].asLong
        store.update("users", userId, JsonObject().apply { addProperty("list_id", list); addProperty("is_host", true) })
        return list
    }

    private fun unavailability(list: Long, description: String, start: LocalDate, end: LocalDate) = store.insert("unavailabilities", JsonObject().apply {
        addProperty("list_id", list)
        addProperty("description", description)
        addProperty("start_date", start.toString())
        addProperty("end_date", end.toString())
        addProperty("repeated", false)
    })["id"].asLong

    @Test
    fun answerAnAvailabilityPrompt() {
        val userId = PetSteps.signUp()
        val list = host(userId)
        val screen = PetSteps.fromMenu { it.availabilitiesSelected() }
        assertEquals(GenericActivity::class.java, screen.javaClass)
        AppDriver.show(screen, File("target/pets/availabilities.png"))
        assertTrue(AppDriver.texts(screen).contains("Você vai receber hóspedes no Carnaval?"))

        screen.findViewById<RadioButton>(R.id.availability_status_confirm).performClick()
        AppDriver.settle(800)
        val answered = store.first("availabilities") { it["list_id"].asLong == list }
        assertEquals("confirmed", answered["status"].asString)
        assertFalse(answered["answered_at"].isJsonNull)
    }
}
