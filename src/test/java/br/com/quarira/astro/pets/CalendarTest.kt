/*
 * Robolectric tests that drive the host's calendar screens against the store of the server that
 * AppDriver.server() returns. Each test seeds users, listings, reservations or unavailabilities
 * straight into the store, then opens a screen through the app menu or an intent. It then works
 * the screen's views and checks either the store records or what the list and calendar views show.
 * The @Before step clears static state between tests. The private helpers build seed records or
 * read the event list and the calendar's day dots, and PetSteps supplies sign-up and menu
 * navigation.
 */
package br.com.quarira.astro.pets

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.AbsListView
import android.widget.CheckedTextView
import android.text.Spanned
import com.prolificinteractive.materialcalendarview.spans.DotSpan
import android.widget.EditText
import android.widget.RadioButton
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.GenericActivity
import br.com.quarira.astro.MyCalendarFragment
import br.com.quarira.astro.ProfileCalendarActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.mvp.entity.calendar.CalendarDates
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.feature.book.service.BookServiceType
import br.com.quarira.astro.new_structure.feature.book.service.ui.BookServiceActivity
import com.google.gson.JsonArray
import org.robolectric.RuntimeEnvironment
import android.widget.GridView
import android.widget.ListView
import br.com.quarira.astro.ReservationDetailsActivity
import br.com.quarira.astro.TopLevelActivity
import br.com.quarira.astro.dao.SnappyDBHelper
import br.com.quarira.astro.models.Event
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

    /**
     * A getter, not a stored value, so each access reads the store of whatever server
     * AppDriver.server() returns at that moment; the !! makes an access fail at once if there is
     * none.
     */
    private val store get() = AppDriver.server()!!.store
    /**
     * JUnit builds a new instance for each test method, so each test has its own today; every
     * seeded date and every expected ISO string, such as today.plusDays(2).toString(), comes from
     * this one value.
     */
    private val today = LocalDate.now()

    @Before
    fun server() {
        // Called only for its effect; the return value is dropped, and each later store access
        // calls it again through the getter.
        AppDriver.server()
        // The app keeps its SnappyDB handle and the calendar's cached events in static fields; a test's app has
        // files of its own, so it starts without the handle a previous test opened on its files.
        for (helper in listOf(SnappyDBHelper::class.java, br.com.quarira.astro.new_structure.helper.db.SnappyDBHelper::class.java)) {
            // Reflection reaches the private static field named instance; passing null as the
            // receiver is how Java reflection writes a static field, and the second null is the
            // new value. Both SnappyDBHelper classes are cleared.
            helper.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        // Empties the calendar's cached event list, so events loaded in one test can't appear in
        // the next test's calendar.
        Event.clearTempEventsList()
    }

    /** Makes the user a host with a listing; returns the list id. */
    private fun host(userId: Long): Long {
        // The listing is inserted first so that its store-assigned id, read from the insert
        // result's id field, can be written back into the user.
        val list = store.insert("hosts", JsonObject().apply {
            addProperty("user_id", userId)
            addProperty("title", "Casa com quintal")
            add("locale", JsonObject().apply { addProperty("country", "BR") })
        })["id"].asLong
        // Links the user to the new listing and flags the user as host; the tests then find
        // records by this list_id.
        store.update("users", userId, JsonObject().apply { addProperty("list_id", list); addProperty("is_host", true) })
        return list
    }

    /**
     * Seeds a one-off unavailability (repeated false) for the listing; LocalDate.toString() writes
     * the dates as ISO yyyy-MM-dd strings. Returns the new record's id.
     */
    private fun unavailability(list: Long, description: String, start: LocalDate, end: LocalDate) = store.insert("unavailabilities", JsonObject().apply {
        addProperty("list_id", list)
        addProperty("description", description)
        addProperty("start_date", start.toString())
        addProperty("end_date", end.toString())
        addProperty("repeated", false)
    })["id"].asLong

    @Test
    fun addEditAndDeleteAnUnavailability() {
        val userId = PetSteps.signUp()
        val list = host(userId)
        // The cast relies on fromMenu returning the home itself, which it does when the picked
        // entry starts no new activity.
        val home = PetSteps.fromMenu { it.myCalendarSelected() } as TopLevelActivity
        shadowOf(home).clickMenuItem(R.id.add_unavailability_menu_button)
        val form = AppDriver.opened(home)
        AppDriver.settle()
        // The add action first shows a dialog; tapping its layout_unique entry picks that option
        // before the form opens for input.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_unique).performClick()
        // Day and month are zero-padded and the year has four digits, matching what the form's
        // date fields hold.
        val shown = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        form.findViewById<View>(R.id.button_submit).performClick() // nothing filled in: nothing is sent
        AppDriver.settle()
        // A submit with nothing filled in must leave the listing with no unavailability at all.
        assertTrue(store.where("unavailabilities") { it["list_id"].asLong == list }.isEmpty())
        form.findViewById<EditText>(R.id.event_name).setText("Feriado")
        // The field text carries a weekday prefix before the date; the checks below expect only
        // the date to reach the store, as an ISO string.
        form.findViewById<EditText>(R.id.checkin_date).setText("Seg, " + today.format(shown))
        form.findViewById<EditText>(R.id.checkout_date).setText("Qua, " + today.plusDays(2).format(shown))
        AppDriver.show(form, File("target/pets/unavailability.png"))
        form.findViewById<View>(R.id.button_submit).performClick()
        AppDriver.settle(800)
        val saved = store.first("unavailabilities") { it["list_id"].asLong == list }
        assertEquals(today.toString(), saved["start_date"].asString)
        assertEquals(today.plusDays(2).toString(), saved["end_date"].asString)
        // Besides the unavailabilities table, the host record's own unavailabilities array must
        // now hold exactly this one period.
        assertEquals(1, store.get("hosts", list).getAsJsonArray("unavailabilities").size())

        // back on the calendar, the new period is listed; opening it edits it, then deletes it
        val calendar = home.supportFragmentManager.fragments.first { it is MyCalendarFragment }
        // onResume is called directly, as when the calendar comes back to the front after the
        // form, so the list reads the new period.
        calendar.onResume()
        AppDriver.settle(800)
        val events = home.findViewById<AbsListView>(R.id.events_list)
        // Each row view is built straight from the adapter and matched by its title text; the
        // first match's position is what the item click below needs.
        val position = (0 until events.adapter.count).first { events.adapter.getView(it, null, events).findViewById<android.widget.TextView>(R.id.title).text == "Feriado" }
        // performItemClick with a null view still runs the list's item click listener for that
        // position.
        events.performItemClick(null, position, 0)
        val edit = AppDriver.opened(home)
        AppDriver.settle()
        shadowOf(edit).clickMenuItem(R.id.edit_menu_button)
        edit.findViewById<EditText>(R.id.event_name).setText("Feriado prolongado")
        edit.findViewById<View>(R.id.button_submit).performClick()
        AppDriver.settle(800)
        assertEquals("Feriado prolongado", store.get("unavailabilities", saved["id"].asLong)["description"].asString)

        shadowOf(edit).clickMenuItem(R.id.delete_menu_button)
        // Deletion asks for confirmation; the positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.settle(800)
        // store.get yields null for an id that was removed.
        assertNull(store.get("unavailabilities", saved["id"].asLong))
    }

    @Test
    fun moveTheStartOfADailyUnavailability() {
        val list = host(PetSteps.signUp())
        // A daily repeating period, one day long, that repeats until 30 days out; the test moves
        // only its start.
        val id = store.insert("unavailabilities", JsonObject().apply {
            addProperty("list_id", list); addProperty("description", "Curso"); addProperty("repeated", true)
            addProperty("start_date", today.toString()); addProperty("end_date", today.plusDays(1).toString())
            addProperty("repeat_frequency", "daily"); addProperty("repeat_end", today.plusDays(30).toString())
        })["id"].asLong
        val home = PetSteps.fromMenu { it.myCalendarSelected() } as TopLevelActivity
        val events = home.findViewById<AbsListView>(R.id.events_list)
        events.performItemClick(null, (0 until events.adapter.count).first { events.adapter.getView(it, null, events).findViewById<TextView>(R.id.title).text == "Curso" }, 0)
        val edit = AppDriver.opened(home)
        AppDriver.settle()
        shadowOf(edit).clickMenuItem(R.id.edit_menu_button)
        // java.sql.Date.valueOf turns the LocalDate into a java.util.Date for SimpleDateFormat;
        // the pattern and the app's own locale give the weekday prefix the form's date field
        // carries.
        val moved = java.sql.Date.valueOf(today.plusDays(7))
        edit.findViewById<EditText>(R.id.checkin_date).setText(java.text.SimpleDateFormat("EEE, dd/MM/yyyy", br.com.quarira.astro.helpers.LocaleHelper.getLocale()).format(moved))
        edit.findViewById<View>(R.id.button_submit).performClick()
        AppDriver.settle(800)

        // Moving the start of a repeating period must be saved on the same record id, as a new ISO
        // start_date.
        assertEquals(today.plusDays(7).toString(), store.get("unavailabilities", id)["start_date"].asString)
    }

    /** The texts of each row of the calendar's event list. */
    private fun rows(home: Activity): List<List<String>> {
        val list = home.findViewById<AbsListView>(R.id.events_list)
        // Walks the row's view tree depth first and collects the non-blank text of each visible
        // TextView; a view that isn't VISIBLE drops its whole subtree, so texts the row hides
        // don't count.
        fun texts(v: View): List<String> = when {
            v.visibility != View.VISIBLE -> emptyList()
            v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        // One list per adapter position, in list order, so a row's index here equals its item
        // position; the later clicks rely on that.
        return (0 until list.adapter.count).map { texts(list.adapter.getView(it, null, list)) }
    }

    @Test
    fun seeMyCalendarOfReservationsAndUnavailableDays() {
        val userId = PetSteps.signUp()
        val list = host(userId)
        // The email gets System.nanoTime() so that two clients made in the same test have
        // different addresses.
        fun client(name: String) = store.insert("users", JsonObject().apply { addProperty("name", name); addProperty("email", "c${System.nanoTime()}@example.com") })["id"].asLong
        fun reservation(client: Long, state: String) = store.insert("reservations", JsonObject().apply {
            addProperty("client_id", client); addProperty("host_id", userId); addProperty("list_id", list); addProperty("state", state)
            // Both reservations use the same listing and span today to today plus 2, so they
            // differ only in state.
            addProperty("checkin", today.toString()); addProperty("checkout", today.plusDays(2).toString()); addProperty("invoice_value", 300.0)
        })["id"].asLong
        val paid = reservation(client("Carla Mendes"), "paid")
        reservation(client("Bruno Lima"), "canceled")
        unavailability(list, "Viagem", today, today.plusDays(1))

        val home = PetSteps.fromMenu { it.myCalendarSelected() } as TopLevelActivity
        AppDriver.show(home, File("target/pets/calendar.png"))
        val rows = rows(home)
        // rows.toString() is the failure message, so a failure prints every row's texts. One row
        // must hold the localized reservation_with label, the paid client's name and the state
        // text Paga together.
        assertTrue(rows.toString(), rows.any { it.containsAll(listOf(home.getString(R.string.reservation_with), "Carla Mendes", "Paga")) })
        assertTrue(rows.toString(), rows.any { it.contains("Viagem") })
        assertFalse(rows.toString(), rows.flatten().contains("Bruno Lima")) // a canceled stay is not on the calendar

        // the reservation's row opens its details
        val events = home.findViewById<AbsListView>(R.id.events_list)
        // Uses a rows() index as the item position, which holds because rows() follows adapter
        // order.
        events.performItemClick(null, rows.indexOfFirst { it.contains("Carla Mendes") }, 0)
        // Only the intent the home tried to start is checked, for its target class and the
        // reservation id extra; that screen itself is not launched.
        val details = shadowOf(home).nextStartedActivity
        assertEquals(ReservationDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(paid, details.getLongExtra(ReservationDetailsActivity.EXTRA_RESERVATION_ID, 0))
    }

    /** How many of the calendar's days carry the dot of a reservation. */
    private fun dottedDays(home: Activity): Int {
        // Recurses through the calendar's view tree and counts each CheckedTextView whose text is
        // a Spanned holding at least one DotSpan; a cell with plain text or without such a span
        // counts 0.
        fun count(v: View): Int = if (v is ViewGroup) (0 until v.childCount).sumOf { count(v.getChildAt(it)) }
            else if (v is CheckedTextView && (v.text as? Spanned)?.getSpans(0, v.text.length, DotSpan::class.java)?.isNotEmpty() == true) 1 else 0
        return count(home.findViewById(R.id.calendarView))
    }

    @Test
    fun reservedDaysKeepTheirDotWhenTheUnavailabilitiesReload() {
        val userId = PetSteps.signUp()
        val list = host(userId)
        val client = store.insert("users", JsonObject().apply { addProperty("name", "Carla Mendes"); addProperty("email", "c${System.nanoTime()}@example.com") })["id"].asLong
        store.insert("reservations", JsonObject().apply {
            addProperty("client_id", client); addProperty("host_id", userId); addProperty("list_id", list); addProperty("state", "paid")
            addProperty("checkin", today.toString()); addProperty("checkout", today.plusDays(2).toString()); addProperty("invoice_value", 300.0)
        })
        val viagem = unavailability(list, "Viagem", today, today.plusDays(1))
        val home = PetSteps.fromMenu { it.myCalendarSelected() } as TopLevelActivity
        AppDriver.settle(800)
        // The count before the reload is the baseline; the test requires only that it is positive,
        // then requires the same count after the reload.
        val dots = dottedDays(home)
        assertTrue(dots > 0)

        // the unavailability is renamed, and the calendar reloads the unavailabilities when it shows again
        val events = home.findViewById<AbsListView>(R.id.events_list)
        events.performItemClick(null, rows(home).indexOfFirst { it.contains("Viagem") }, 0)
        val edit = AppDriver.opened(home)
        AppDriver.settle()
        shadowOf(edit).clickMenuItem(R.id.edit_menu_button)
        edit.findViewById<EditText>(R.id.event_name).setText("Viagem longa")
        edit.findViewById<View>(R.id.button_submit).performClick()
        AppDriver.settle(800)
        assertEquals("Viagem longa", store.get("unavailabilities", viagem)["description"].asString)
        // The fragment reloads the unavailabilities on resume; the reservation dots must survive
        // that reload, so the count must equal the baseline exactly.
        home.supportFragmentManager.fragments.first { it is MyCalendarFragment }.onResume()
        AppDriver.settle(800)
        assertEquals(dots, dottedDays(home))
    }

    @Test
    fun pickDatesOnAHostsCalendarWhileBooking() {
        PetSteps.signUp()
        // Next month, so the picked days 5, 6, 10 and 12 always lie after today.
        val month = today.plusMonths(1)
        // a host (as the booking seed's) whose listing is away on the 5th and 6th of next month
        val listing = store.get("hosts", 9001).deepCopy().apply {
            remove("id")
            add("unavailabilities", JsonArray().apply { add(JsonObject().apply {
                addProperty("id", 1); addProperty("description", "Viagem"); addProperty("repeated", false)
                addProperty("start_date", month.withDayOfMonth(5).toString()); addProperty("end_date", month.withDayOfMonth(6).toString())
            }) })
        }
        val hostId = store.insert("hosts", listing)["id"].asLong
        // The copy's list_id is set to its own new id, so the booking screen's listing is the
        // copy, with its unavailabilities.
        store.update("hosts", hostId, JsonObject().apply { addProperty("list_id", hostId) })
        val book = AppDriver.launch(BookServiceActivity::class.java, BookServiceActivity.newIntent(RuntimeEnvironment.getApplication(), hostId, BookServiceType.RESERVATION, InboxProductType.RESERVATION))
        AppDriver.settle(800)
        book.findViewById<View>(R.id.lyt_container_calendar).performClick()
        // The container click starts the calendar for a result; the request is kept so its result
        // can be fed back to the booking screen below.
        val request = shadowOf(book).nextStartedActivityForResult
        // Robolectric only records started intents, so the calendar activity is launched here from
        // the captured intent.
        val calendar = AppDriver.launch(ProfileCalendarActivity::class.java, request.intent)
        AppDriver.settle(600)

        // next month's days, by number
        val months = calendar.findViewById<ListView>(R.id.component_dh_calendar_lst)
        // Position 1 of the months list is read as next month, matching month above.
        val grid = months.adapter.getView(1, null, months).findViewById<GridView>(R.id.item_component_dh_calendar_grd_days)
        val days = (0 until grid.adapter.count).map { grid.adapter.getView(it, null, grid) }
            .map { it to it.findViewById<TextView>(R.id.item_component_dh_calendar_day_txt_value) }
            .filter { it.second.tag != "OTHER_MONTH" }.associate { it.second.text.toString().toInt() to it.first }
        assertEquals("UNAVAILABLE", days.getValue(5).findViewById<View>(R.id.item_component_dh_calendar_day_txt_value).tag)
        assertEquals("UNAVAILABLE", days.getValue(6).findViewById<View>(R.id.item_component_dh_calendar_day_txt_value).tag)
        // The confirm button is found as the first Button child of the footer container.
        val button = calendar.findViewById<ViewGroup>(R.id.profile_calendar_button_container).let { footer -> (0 until footer.childCount).map { footer.getChildAt(it) }.first { it is android.widget.Button } }
        // Clicking day 5, which is unavailable, must leave the button disabled.
        days.getValue(5).performClick() // an unavailable day cannot be picked
        assertFalse(button.isEnabled)
        // 10 and then 12 picks a stay of two nights; the price text checked below must then
        // contain 180.
        days.getValue(10).performClick()
        AppDriver.settle()
        days.getValue(12).performClick()
        AppDriver.settle(600)
        AppDriver.show(calendar, File("target/pets/host-calendar.png"))
        assertTrue(button.isEnabled)
        assertTrue(AppDriver.texts(calendar).toString(), AppDriver.texts(calendar).any { it.contains("180") }) // 2 nights at 90

        button.performClick()
        assertTrue(calendar.isFinishing)
        // The result carries a CalendarDates parcelable whose dates are exactly the range ends, 10
        // and 12, without day 11.
        val picked = shadowOf(calendar).resultIntent.getParcelableExtra<CalendarDates>(ProfileCalendarActivity.EXTRA_KEY_RANGE_OF_DATES)!!.dates
        assertEquals(listOf(10, 12), picked.map { it.get(java.util.Calendar.DAY_OF_MONTH) })
        // Hands the calendar's result to the booking screen through the kept request intent; the
        // booking screen must take it without finishing.
        shadowOf(book).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(calendar).resultIntent)
        AppDriver.settle(800)
        assertFalse(book.isFinishing)
    }

    @Test
    fun answerAnAvailabilityPrompt() {
        val userId = PetSteps.signUp()
        val list = host(userId)
        // The answer below is looked up by this listing's id, which host() created just before.
        val screen = PetSteps.fromMenu { it.availabilitiesSelected() }
        assertEquals(GenericActivity::class.java, screen.javaClass)
        AppDriver.show(screen, File("target/pets/availabilities.png"))
        assertTrue(AppDriver.texts(screen).contains("Você vai receber hóspedes no Carnaval?"))

        screen.findViewById<RadioButton>(R.id.availability_status_confirm).performClick()
        AppDriver.settle(800)
        // Tapping the confirm radio button must store status confirmed and set answered_at to a
        // non-null JSON value.
        val answered = store.first("availabilities") { it["list_id"].asLong == list }
        assertEquals("confirmed", answered["status"].asString)
        assertFalse(answered["answered_at"].isJsonNull)
    }
}
