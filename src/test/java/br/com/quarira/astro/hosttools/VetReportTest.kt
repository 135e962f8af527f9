/*
 * Robolectric tests of the vet report flow, from a started vet visit's chat card to a finished and
 * charged visit, plus a client's review of a finished visit. startedVisit seeds the hero, a
 * client, a pet, an order and a started Vet product. openReport then walks the hero-mode inbox
 * into the report screen. Within that screen, pickThor must run before sheet or pick, since those
 * read the pet-details fragment that step returns. Tests check the vet_reports and products
 * records, toasts, and which fragment is current.
 */
package br.com.quarira.astro.hosttools

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.R
import br.com.quarira.astro.inbox.Inbox
import br.com.quarira.astro.inbox.Other
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.new_structure.custom.component.autocomplete_item_selector.AutocompleteItemSelectorBottomSheet
import br.com.quarira.astro.new_structure.feature.vet.attendee_details.VetAttendeeDetailsFragment
import br.com.quarira.astro.new_structure.feature.vet.medication.AddMedicationsBottomSheet
import br.com.quarira.astro.new_structure.feature.vet.report.VetReportActivity
import br.com.quarira.astro.new_structure.feature.vet.report.resume.VetResumeFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import com.willy.ratingbar.ScaleRatingBar

/** The vet report of a visit the hero attended: from the visit's chat card to the finished, charged visit. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VetReportTest {

    @Before
    fun server() {
        AppDriver.server()
    }

    /**
     * The getter asks AppDriver each time and fails with a NullPointerException if no server has
     * been started.
     */
    private val store get() = AppDriver.server()!!.store
    /**
     * Parses raw JSON text, so seed records can be written with string templates instead of pair
     * lists.
     */
    private fun json(text: String) = JsonParser.parseString(text).asJsonObject

    /** A hero who has started a vet visit (R$ 150) of a client with her dog Thor; returns the visit (product). */
    private fun startedVisit(): JsonObject {
        AppDriver.signUp("Helena")
        val heroId = Session.getUserInstance().id
        // Marks the signed-up user as a host with a listing id derived from the user's id.
        store.update("users", heroId, json("""{"is_host":true,"list_id":${7000 + heroId}}"""))
        val client = Other("Marta Cliente", host = false)
        // Only the new pet's id element is kept, and it is later written into pet_ids as is.
        val pet = store.insert("pets", json("""{"user_id":${client.id},"name":"Thor","breed":"Beagle"}""")).get("id")
        val order = store.insert("orders", json("""{"client_user_id":${client.id},"status":"accepted","total_price":{"value":150.0,"currency":"BRL"}}""")).get("id").asLong
        // A started Vet product priced at 150.0, linked to the order, the client, the hero and the
        // one pet.
        val visit = store.insert("products", json("""{"order_id":$order,"status":"started","product_type":"Vet","client_user_id":${client.id},
            "hero_user_id":$heroId,"price":{"value":150.0,"currency":"BRL"},"start_scheduled_to":"2027-04-02T14:00:00Z",
            "finish_scheduled_to":"2027-04-02T15:00:00Z","has_pre_meeting":false,"pet_ids":[$pet]}"""))
        // Writes the visit into the order's products array, so the order refers to the product as
        // well as the product to the order.
        store.update("orders", order, JsonObject().apply { add("products", JsonArray().apply { add(visit) }) })
        return visit
    }

    /** The hero starts the app in hero mode, opens the visit's chat from the inbox and taps its report action. */
    private fun openReport(): VetReportActivity {
        // The activity returned is not needed; the inbox is opened afresh from the new session.
        AppDriver.heroMenu()
        val chat = Inbox.openCard(Inbox.openInbox())
        val report = chat.getString(R.string.chat_reservation_action_report)
        // Waits until the first action button is both shown and labelled with the report action
        // before tapping it.
        Inbox.waitFor { chat.findViewById<TextView>(R.id.btn_first_action)?.let { it.isShown && it.text.toString() == report } == true }
        chat.findViewById<View>(R.id.btn_first_action).performClick()
        // The cast throws ClassCastException if the tap started any screen other than the report
        // screen.
        val screen = AppDriver.follow(chat) as VetReportActivity
        // The visit has exactly one pet, so the report is ready once the pet list has one row.
        Inbox.waitFor { screen.findViewById<RecyclerView>(R.id.pets_list)?.childCount == 1 }
        return screen
    }

    /**
     * Returns the fragment currently in the report screen's container; !! throws if the container
     * is empty.
     */
    private fun step(screen: VetReportActivity): Fragment = screen.supportFragmentManager.findFragmentById(R.id.fragment_container)!!

    /** Picks the attended pet and goes on to its details. */
    private fun pickThor(screen: VetReportActivity) {
        // Turns on the first pet's switch, which is what enables the next button.
        screen.findViewById<RecyclerView>(R.id.pets_list).getChildAt(0).findViewById<CompoundButton>(R.id.item_which_pets_switch).isChecked = true
        screen.findViewById<View>(R.id.btn_next).performClick()
        AppDriver.settle()
    }

    /** Taps [field] of the pet's details and waits for the bottom sheet of type [T] it opens, with its list filled. */
    private inline fun <reified T : Fragment> sheet(screen: VetReportActivity, field: Int, list: Int): View {
        val details = step(screen)
        details.requireView().findViewById<View>(field).performClick()
        Inbox.waitFor { details.childFragmentManager.fragments.filterIsInstance<T>().singleOrNull()?.view?.findViewById<RecyclerView>(list)?.childCount ?: 0 > 0 }
        return details.childFragmentManager.fragments.filterIsInstance<T>().single().requireView()
    }

    /** Picks the row [row] of the catalog (procedures or vaccines) that [field] opens. */
    private fun pick(screen: VetReportActivity, field: Int, row: Int) {
        val sheet = sheet<AutocompleteItemSelectorBottomSheet>(screen, field, R.id.items_list_recycler_view)
        // Selects the row, then adds the selection with the sheet's add button.
        sheet.findViewById<RecyclerView>(R.id.items_list_recycler_view).getChildAt(row).performClick()
        sheet.findViewById<View>(R.id.button_add).performClick()
        AppDriver.settle()
    }

    @Test
    fun heroReportsAVetVisitFromItsChatCardAndFinishesItInInstallments() {
        val visit = startedVisit()
        val screen = openReport()
        pickThor(screen)
        pick(screen, R.id.vetAttendeeProceduresView, 0) // Consulta clínica, R$ 120
        pick(screen, R.id.vetAttendeeVaccinesView, 1) // Antirrábica, R$ 60
        val medication = sheet<AddMedicationsBottomSheet>(screen, R.id.vetAttendeeMedicationsView, R.id.addMedicationList)
        medication.findViewById<RecyclerView>(R.id.addMedicationList).getChildAt(0).performClick() // Vermífugo, oral, pills: the first entries of both spinners
        AppDriver.settle()
        medication.findViewById<EditText>(R.id.addMedicationAmountInput).setText("1")
        // Typed with a decimal comma, as the price field reads it.
        medication.findViewById<EditText>(R.id.addMedicationPriceInput).setText("25,50")
        medication.findViewById<View>(R.id.addMedicationButton).performClick()
        AppDriver.settle()
        val chips = screen.findViewById<ViewGroup>(R.id.vetAttendeeMedicationsChipGroup)
        // The latest toast is the failure message, so any refusal shown by the app appears in a
        // failed run. The expected chip order differs from the order of entry: procedure, vaccine,
        // then medication.
        assertEquals(ShadowToast.getTextOfLatestToast(), listOf("Antirrábica", "Consulta clínica", "Vermífugo"),
            (0 until chips.childCount).map { (chips.getChildAt(it) as TextView).text.toString() })

        screen.findViewById<View>(R.id.vetAttendeeNextButton).performClick()
        // The summary counts as loaded once its installment spinner has an adapter.
        Inbox.waitFor { (step(screen) as? VetResumeFragment)?.view?.findViewById<ViewGroup>(R.id.vetInstallmentsView)?.findViewById<Spinner>(R.id.installment_spinner)?.adapter != null }
        // The report must have been stored for this product as soon as the summary appears.
        val stored = store.first("vet_reports") { it.get("product_id").asLong == visit.get("id").asLong }!!
        val pet = stored.getAsJsonArray("pets")[0].asJsonObject
        assertEquals(visit.getAsJsonArray("pet_ids")[0], pet.get("pet_id"))
        assertEquals("[1]", pet.get("care_procedures").toString())
        assertEquals("[2]", pet.get("vaccines").toString())
        assertEquals("Vermífugo", pet.getAsJsonArray("medicines")[0].asJsonObject.get("name").asString)
        assertTrue(AppDriver.texts(screen).toString(), AppDriver.texts(screen).any { it.contains("355,50") }) // 150 + 120 + 60 + 25,50

        screen.findViewById<ViewGroup>(R.id.vetInstallmentsView).findViewById<Spinner>(R.id.installment_spinner).setSelection(2)
        AppDriver.settle(1000)
        AppDriver.show(screen, File("target/hosttools/vet-resume.png"))
        screen.findViewById<View>(R.id.vetProceedPaymentButton).performClick()
        // Confirms the payment through the call-to-action of the dialog that the proceed button
        // opened.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cta_btn).performClick()
        // Only after the report screen finishes does follow capture the success screen it started.
        Inbox.waitFor { screen.isFinishing }
        val success = AppDriver.follow(screen)

        assertEquals("finished", store.get("products", visit.get("id").asLong).get("status").asString)
        assertEquals(3, store.get("products", visit.get("id").asLong).get("installments").asInt)
        assertTrue(AppDriver.texts(success).toString(), AppDriver.texts(success).contains("Relatório enviado com sucesso!"))
    }

    @Test
    fun leavingTheSummaryWhileItsPriceLoadsDoesNotCrash() {
        startedVisit()
        val screen = openReport()
        pickThor(screen)
        screen.findViewById<CompoundButton>(R.id.vetAttendeeNoProceduresSwitch).isChecked = true
        screen.findViewById<View>(R.id.vetAttendeeNextButton).performClick()
        val end = System.currentTimeMillis() + 8000
        // Polls the looper for up to 8000 ms, because the switch to the summary happens only after
        // the report request returns.
        while (step(screen) !is VetResumeFragment && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(1) }
        assertTrue(step(screen) is VetResumeFragment)
        screen.onBackPressed() // at once, while the summary's price is still on its way

        // An exception the app does not catch on the main thread ends the app on a device.
        val crashes = mutableListOf<Throwable>()
        // Swaps in a handler that records uncaught exceptions during settling, and restores the
        // previous one in finally, so later tests keep the normal handler even if settle throws.
        val main = Thread.currentThread()
        val before = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try { AppDriver.settle(1500) } finally { main.uncaughtExceptionHandler = before }
        assertEquals(emptyList<Throwable>(), crashes)
        // Back must return to the pet-details step.
        assertTrue(step(screen) is VetAttendeeDetailsFragment)
    }

    @Test
    fun aReportNeedsAPetAndWhatWasDoneAndIsRefusedOnceTheVisitIsNoLongerUnderway() {
        val visit = startedVisit()
        val screen = openReport()
        // Each guard is checked in order: the first button stays disabled until a pet is picked,
        // and the send button until something done is chosen.
        assertFalse(screen.findViewById<View>(R.id.btn_next).isEnabled) // no pet picked
        pickThor(screen)
        val send = screen.findViewById<View>(R.id.vetAttendeeNextButton)
        assertFalse(send.isEnabled) // nothing done for Thor yet
        screen.findViewById<CompoundButton>(R.id.vetAttendeeNoProceduresSwitch).isChecked = true // an appointment only
        assertTrue(send.isEnabled)

        // Changes the product's status directly in the store, after the screen loaded it and
        // before sending.
        store.update("products", visit.get("id").asLong, json("""{"status":"canceled"}""")) // the client canceled meanwhile
        send.performClick()
        val refused = screen.getString(R.string.common_error_generic)
        // The refusal shows up as the generic error toast; waitFor polls until that toast is the
        // latest one.
        Inbox.waitFor { ShadowToast.getTextOfLatestToast() == refused }

        assertEquals(refused, ShadowToast.getTextOfLatestToast())
        assertTrue(step(screen) is VetAttendeeDetailsFragment)
        // The predicate compares JSON elements, so null means no report record points at this
        // product.
        assertNull(store.first("vet_reports") { it.get("product_id") == visit.get("id") })
    }

    @Test
    fun clientReviewsAFinishedVetVisitFromItsCardAndMarksTheVetAFavourite() {
        // The vet is another host user, so the finished visit has a hero other than the signed-up
        // client.
        val vet = Other("Iara Vet", host = true)
        AppDriver.signUp()
        // This local store shadows the class's getter for the rest of this test.
        val store = AppDriver.server()!!.store
        // A finished Vet product with an empty pet list, owned by the signed-up client.
        val id = store.insert("products", JsonParser.parseString("""{"status":"finished","product_type":"Vet","client_user_id":${Session.getUserInstance().id},
            "hero_user_id":${vet.id},"price":{"value":150.0,"currency":"BRL"},"start_scheduled_to":"2026-11-02T14:00:00Z",
            "finish_scheduled_to":"2026-11-02T15:00:00Z","has_pre_meeting":false,"pet_ids":[]}""").asJsonObject).get("id").asLong
        val home = Inbox.openInbox()
        ((home.tabs.getChildAt(0) as android.view.ViewGroup).getChildAt(2)).performClick() // "Finalizadas"
        AppDriver.settle(1500)
        val chat = Inbox.openCard(home)
        Inbox.waitFor { chat.findViewById<View>(R.id.btn_first_action)?.isShown == true }

        chat.findViewById<View>(R.id.btn_first_action).performClick()
        // Captures the review screen that the card's first action started.
        val review = AppDriver.opened(chat)
        AppDriver.settle(1000)
        review.findViewById<ScaleRatingBar>(R.id.hero_review_rating_bar).rating = 5f
        val favourite = review.findViewById<CompoundButton>(R.id.hero_review_favourite_vet_switch)
        // The favourite switch must be visible on this review.
        assertTrue(favourite.isShown)
        favourite.isChecked = true
        review.findViewById<View>(R.id.send_review_button).performClick()
        AppDriver.settle(1000)
        // Both the stored review's product type and its favourite flag are checked in one string,
        // for example "Vet true".
        assertEquals("Vet true", store.get("products", id).getAsJsonObject("review").let { "${it["product_type"].asString} ${it["is_favorite"]}" })
    }
}
