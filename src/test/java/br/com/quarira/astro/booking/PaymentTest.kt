/*
 * Drives paying for a booking end to end under Robolectric, against the test server started before
 * each test. Each test builds a signed-up client through BookingDriver. It then reaches
 * PaymentActivity either from the booking screen, through requestBoarding, or from a chat card
 * through ReservationActivity. It fills the form and checks both the screens shown and the records
 * the server's store holds. Every submit goes through pay, which waits after the click, so state
 * is read only after that wait. The reservation helper takes the first reservation whose client_id
 * matches, so each test relies on the one it just made being that first match.
 */
package br.com.quarira.astro.booking

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.ParseDeepLinkActivity
import br.com.quarira.astro.PaymentActivity
import br.com.quarira.astro.PaymentSuccessActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.ReservationActivity
import br.com.quarira.astro.ReservationDetailsActivity
import br.com.quarira.astro.booking.BookingDriver.next
import br.com.quarira.astro.booking.BookingDriver.row
import br.com.quarira.astro.booking.BookingDriver.store
import br.com.quarira.astro.inbox.Inbox
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.feature.book.service.BookServiceType
import br.com.quarira.astro.new_structure.feature.book.service.ui.BookServiceActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.Calendar

/** Paying a boarding request on PaymentActivity, which the booking screen opens once the request is sent. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentTest {

    /**
     * Runs before every test, ahead of any screen the test opens or any store read it makes.
     */
    @Before
    fun server() {
        AppDriver.server()
    }

    /** Requests three nights for one pet with the seeded host (R$ 270) and follows the booking screen to its payment. */
    private fun requestBoarding(top: Activity): PaymentActivity {
        // Builds a Calendar the given number of days after today, so the dates stay in the future
        // whenever the tests run; 40 and 43 give three nights.
        fun day(days: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }
        // Starts the booking screen for list 9001 as a reservation covering those two dates.
        val book = BookingDriver.start<BookServiceActivity>(BookServiceActivity.newIntent(top, 9001L, BookServiceType.RESERVATION,
            InboxProductType.RESERVATION, arrayListOf(day(40), day(43)))).get()
        BookingDriver.pickPeriods(book, 0)
        // Sends the request; the settle gives the server call and the next activity's start time
        // to finish before next looks for it.
        book.findViewById<View>(R.id.button_contact).performClick()
        AppDriver.settle(800)
        // The second settle lets the payment screen load its prices and rows before callers read
        // them.
        return next<PaymentActivity>(book).get().also { AppDriver.settle(800) }
    }

    /**
     * Reads the store afresh on each call, so a state checked right after pay shows the latest
     * write; the !! fails the test if the user has no reservation.
     */
    private fun reservation(user: JsonObject) = store.first("reservations") { it.get("client_id").asLong == user.get("id").asLong }!!

    /**
     * Submits the payment form and waits 1000 ms so the server reply, any dialog and any next
     * activity are in place before the caller asserts.
     */
    private fun pay(screen: PaymentActivity) {
        screen.findViewById<View>(R.id.continue_button).performClick()
        AppDriver.settle(1000)
    }

    @Test
    fun payABoardingWithACouponInInstallments() {
        lateinit var card: JsonObject
        // The setup block runs with the new user's record and adds a pet, an address and a saved
        // card marked pays = false, which the gateway then declines; the card is kept to find its
        // gateway record later.
        val (top, user) = BookingDriver.home { BookingDriver.pet(it); BookingDriver.address(it); card = BookingDriver.savedCard(it, pays = false) }
        val screen = requestBoarding(top)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // Three nights at the seeded host's R$ 90 a night: 3 x 90 = 270, shown here with a comma
        // decimal.
        assertTrue(AppDriver.texts(screen).any { it.contains("270,00") })

        // The payer's details come from the account; the CPF is required: nothing is paid without it.
        assertTrue(row<EditText>(list, R.id.payment_personal_details_name_txt).text.contains("Ana"))
        pay(screen)
        // Besides the document error dialog, the state stays pre_requested, so the server received
        // no payment.
        assertTrue(AppDriver.dialogTexts().any { it.contains(screen.getString(R.string.reservation_payment_validate_form_document)) })
        assertEquals("pre_requested", reservation(user).get("state").asString)

        // With this document number the form passes the document check on the later pay calls.
        row<EditText>(list, R.id.payment_personal_details_document_number_txt).setText("52998224725")
        row<EditText>(list, R.id.payment_coupon_code_txt).setText("BEMVINDO20")
        row<View>(list, R.id.payment_coupon_apply_button).performClick()
        AppDriver.settle(1000)
        // The coupon brings the price from 270 to 250, R$ 20 off, which the installment check
        // below builds on.
        assertTrue(AppDriver.texts(screen).any { it.contains("250") })
        val installments = row<Spinner>(list, R.id.payment_installments_spinner)
        // Index 2 is the third option, three installments; the settle lets the spinner's rows be
        // repriced.
        installments.setSelection(2)
        AppDriver.settle(1000)
        // 3x: the R$ 250 and the gateway's interest on it, in the chosen row as in the total.
        assertEquals("3 x R$ 86.65 = R$ 259.95", installments.selectedItem)
        assertTrue(AppDriver.texts(screen.findViewById(R.id.total_price_key_value)).contains("R$ 259.95"))
        row<EditText>(list, R.id.payment_selected_card_cvv_txt).setText("123")
        // Saves a screenshot of the filled form to target/booking; it asserts nothing.
        AppDriver.show(screen, File("target/booking/boarding-payment.png"))

        // The gateway declines the card: the reservation stays unpaid and the error shows.
        pay(screen)
        // With the card refused, the reservation becomes payment_refused and the screen stays
        // open, so the same form can be sent again.
        assertEquals("payment_refused", reservation(user).get("state").asString)
        assertTrue(AppDriver.dialogTexts().any { it.contains(screen.getString(R.string.payment_fail_msg)) })
        assertFalse(screen.isFinishing)

        // Once the gateway pays the card, paying again goes through.
        val gateway = store.first("gateway_cards") { it.get("number").asString == card.get("number").asString }!!
        // The gateway keeps its own card record, matched to the saved card by number; setting pays
        // = true there makes the next charge succeed.
        store.update("gateway_cards", gateway.get("id").asLong, JsonObject().apply { addProperty("pays", true) })
        pay(screen)
        assertEquals("paid", reservation(user).get("state").asString)
        // Matches the payment by reservation_id; the has check skips payments that carry no
        // reservation link.
        val payment = store.first("payments") { it.has("reservation_id") && it.get("reservation_id").asLong == reservation(user).get("id").asLong }!!
        // Checks in one comparison that the payment kept 3 installments, coupon 9301 and the saved
        // card's id as its payment method.
        assertEquals(listOf(3L, 9301L, card.get("id").asLong), listOf("installments", "coupon_id", "dh_payment_method_id").map { payment.get(it).asLong })
        val success = next<PaymentSuccessActivity>(screen).get()
        AppDriver.show(success, File("target/booking/boarding-paid.png"))
        assertTrue(AppDriver.texts(success).any { it.contains("Renata") })
    }

    @Test
    @Config(qualifiers = "h1200dp") // the payment's rows all on screen: a row scrolled off is bound again from its start
    fun theInstallmentsChosenStayWhenACouponChangesThePrices() {
        lateinit var card: JsonObject
        val (top, user) = BookingDriver.home { BookingDriver.pet(it); BookingDriver.address(it); card = BookingDriver.savedCard(it, pays = true) }
        val screen = requestBoarding(top)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        row<EditText>(list, R.id.payment_personal_details_document_number_txt).setText("52998224725")
        // Index 4 is five installments, chosen before the coupon is applied.
        row<Spinner>(list, R.id.payment_installments_spinner).setSelection(4)
        AppDriver.settle(1000)
        assertTrue(AppDriver.texts(screen).any { it.contains("291.49") }) // 5x: R$ 270 and its interest

        // A coupon reloads the prices, and with them the installments offered.
        row<EditText>(list, R.id.payment_coupon_code_txt).setText("BEMVINDO20")
        row<View>(list, R.id.payment_coupon_apply_button).performClick()
        AppDriver.settle(1000)
        // The coupon reloads the installment rows, yet position 4 stays selected, and the payment
        // below records 5 installments with the coupon.
        assertEquals(4, row<Spinner>(list, R.id.payment_installments_spinner).selectedItemPosition)
        row<EditText>(list, R.id.payment_selected_card_cvv_txt).setText("123")
        pay(screen)

        assertEquals("paid", reservation(user).get("state").asString)
        val payment = store.first("payments") { it.has("reservation_id") && it.get("reservation_id").asLong == reservation(user).get("id").asLong }!!
        assertEquals(listOf(5L, 9301L, card.get("id").asLong), listOf("installments", "coupon_id", "dh_payment_method_id").map { payment.get(it).asLong })
    }

    @Test
    fun payABoardingByBankSlip() {
        // No saved card here, since paying by bank slip uses none.
        val (top, user) = BookingDriver.home { BookingDriver.pet(it); BookingDriver.address(it) }
        val screen = requestBoarding(top)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        row<EditText>(list, R.id.payment_personal_details_document_number_txt).setText("52998224725")
        row<View>(list, R.id.payment_method_bank_slip_radio_button).performClick()
        AppDriver.settle()
        pay(screen)
        // A slip leaves the reservation invoiced and its payment pending, where a paid card gives
        // paid.
        assertEquals("invoiced", reservation(user).get("state").asString)
        assertEquals("pending", store.first("payments") { it.has("reservation_id") && it.get("reservation_id").asLong == reservation(user).get("id").asLong }!!.get("status").asString)
        assertTrue(AppDriver.texts(next<PaymentSuccessActivity>(screen).get()).any { it.contains("Renata") })

        // The stay's details (from its link, as a push or e-mail opens them): "Ver boleto" opens the slip's page, which the server serves.
        val link = AppDriver.launch(ParseDeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.quarira.example/reservas/${reservation(user).get("id")}")))
        // Walks, in order, every activity the link parser started, until nextStartedActivity
        // returns null, and launches the last one aimed at ReservationDetailsActivity; last throws
        // if there is none.
        val details = AppDriver.launch(generateSequence { shadowOf(link).nextStartedActivity }.last { it.component?.className == ReservationDetailsActivity::class.java.name })
        AppDriver.settle(1500)
        // The message argument prints every text on the screen if the status label is missing.
        assertTrue(AppDriver.texts(details).toString(), AppDriver.texts(details).contains("Aguardando pagamento"))
        details.findViewById<TextView>(R.id.payment_button).apply { assertEquals(details.getString(R.string.see_invoice), text.toString()) }.performClick()
        // The button starts an intent whose data is the slip's URL. The test fetches that page
        // itself and finds the full R$ 270,00, with no coupon in this test.
        val slip = shadowOf(details).nextStartedActivity.dataString!!
        OkHttpClient().newCall(Request.Builder().url(slip).build()).execute().use { assertTrue(it.body()!!.string().contains("Valor: R$ 270,00")) }
    }

    @Test
    fun acceptAHostsQuoteOnTheOlderReservationScreenAndGoOnToPay() {
        AppDriver.signUp()
        val pet = BookingDriver.pet(store.get("users", Session.getUserInstance().id)!!)
        // The seeded host (Renata, list 9001) sends the client her custom quote from her device: 2 nights for one pet at R$ 300.
        val body = """{"invoice":{"custom_total":300.0,"items":[],"reservation":{"client_id":${Session.getUserInstance().id},
            "checkin":"2027-05-10","checkout":"2027-05-12","needed_guests":1}}}"""
        // Posts the quote as host user 9901, with a token made in the store for that id, so the
        // server treats the request as coming from the host's device.
        val request = Request.Builder().url(AppDriver.server()!!.url() + "/api/custom_quotes").header("Authentication", store.newToken("api", 9901))
            .post(RequestBody.create(MediaType.get("application/json"), body)).build()
        // Reads the new invoice id from the reply; the reservation is later read from the store
        // under this same id.
        val id = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject }.getAsJsonObject("invoice").get("id").asLong
        // The client opens the chat from her inbox; the quote's card offers to accept it, which opens the reservation screen.
        val chat = Inbox.openCard(Inbox.openInbox())
        // Waits until the quote's card shows its first action button, since the chat only shows it
        // once its cards have loaded.
        Inbox.waitFor { chat.findViewById<View>(R.id.reservation_action_btn_1)?.isShown == true }
        val accept = chat.findViewById<TextView>(R.id.reservation_action_btn_1)
        assertTrue(accept.isShown)
        assertEquals(chat.getString(R.string.chat_reservation_action_accept_quote), accept.text.toString())
        accept.performClick()
        val screen = next<ReservationActivity>(chat).get()
        AppDriver.settle(800)
        AppDriver.show(screen, File("target/booking/accept-quote.png"))
        // The bottom bar confirms the quote; afterwards the stored reservation holds the quote's
        // dates and the client's pet.
        screen.findViewById<View>(R.id.bottom_bar).performClick()
        AppDriver.settle(800)

        val saved = store.get("reservations", id)!!
        assertEquals(listOf("2027-05-10", "2027-05-12"), listOf(saved.get("checkin").asString, saved.get("checkout").asString))
        assertEquals(pet.get("id").asLong, saved.getAsJsonArray("pet_ids")[0].asLong)
        // The payment charges the host's quote, not her nightly price (2 x R$ 90).
        val payment = next<PaymentActivity>(screen).get()
        AppDriver.settle(800)
        // R$ 300.00 is the posted custom_total, where the nightly price would give 2 x 90 = 180.
        assertTrue(AppDriver.texts(payment.findViewById(R.id.total_price_key_value)).contains("R$ 300.00"))
    }

    @Test
    fun confirmAStayTheHostPreApprovedAndGoOnToPay() {
        AppDriver.signUp()
        val me = Session.getUserInstance().id
        val pet = BookingDriver.pet(store.get("users", me)!!)
        // The client asked the seeded host (Renata, list 9001, R$ 90 a night) for 3 nights; Renata pre-approves it from her device.
        val id = store.insert("reservations", JsonParser.parseString("""{"client_id":$me,"host_id":9901,"list_id":9001,"state":"requested",
            "checkin":"2027-06-01","checkout":"2027-06-04","checkin_period":0,"checkout_period":1,"pet_ids":[${pet.get("id")}],"invoice_value":270.0}""").asJsonObject).get("id").asLong
        val body = """{"negotiation":{"product_id":$id,"product_type":"Reservation","host_approve":true}}"""
        // Approves as host 9901 through the negotiations endpoint; the reply is closed without
        // being read.
        OkHttpClient().newCall(Request.Builder().url(AppDriver.server()!!.url() + "/api/v4/negotiations").header("Authentication", store.newToken("api", 9901))
            .patch(RequestBody.create(MediaType.get("application/json"), body)).build()).execute().close()
        // Her card of the pre-approved stay confirms it on the reservation screen, which goes on to pay it.
        val chat = Inbox.openCard(Inbox.openInbox())
        Inbox.waitFor { chat.findViewById<View>(R.id.reservation_action_btn_1)?.isShown == true }
        val confirm = chat.findViewById<TextView>(R.id.reservation_action_btn_1)
        assertEquals(chat.getString(R.string.chat_reservation_action_accept_host_approve), confirm.text.toString())
        confirm.performClick()
        // opened returns the activity the chat card started, which then has its bottom bar clicked
        // to go on to pay.
        val screen = AppDriver.opened(chat)
        AppDriver.settle(800)
        screen.findViewById<View>(R.id.bottom_bar).performClick()
        AppDriver.settle(800)

        val payment = AppDriver.opened(screen) as PaymentActivity
        AppDriver.settle(800)
        // The total equals the invoice_value inserted above, 270.0.
        assertTrue(AppDriver.texts(payment.findViewById(R.id.total_price_key_value)).contains("R$ 270.00"))
    }
}
