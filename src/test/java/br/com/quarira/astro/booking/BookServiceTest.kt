/*
 * Robolectric tests of booking with the stub server's seeded host: day care (single days and every
 * week), boarding, pet sitting at one of the user's addresses, host warnings, a first message, and
 * a Gson read of a discounted estimate. BookingDriver.home builds a signed-in user and home
 * screen, with a setup lambda for pets, cards and addresses. BookingDriver.start opens
 * BookServiceActivity from an intent with the host, service type and days. Each test taps through
 * the screen, settles, and checks the orders, reservations or products rows the server stored,
 * plus the next activity started. Child screens opened for a result get their result handed back
 * by hand through receiveResult.
 */
package br.com.quarira.astro.booking

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.GenericSuccessActivity
import br.com.quarira.astro.PaymentActivity
import br.com.quarira.astro.ProfileCalendarActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.SelectAddressActivity
import br.com.quarira.astro.booking.BookingDriver.next
import br.com.quarira.astro.booking.BookingDriver.store
import br.com.quarira.astro.inbox.Inbox
import br.com.quarira.astro.mvp.entity.calendar.CalendarDates
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.data.model.response.PricingResponse
import br.com.quarira.astro.new_structure.feature.book.service.BookServiceType
import br.com.quarira.astro.new_structure.feature.book.service.ui.BookServiceActivity
import br.com.quarira.astro.new_structure.feature.checkout.OrderCheckoutActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonObject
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
import java.io.File
import java.util.Calendar

/** Booking a host (BookServiceActivity) and checking the order out (OrderCheckoutActivity), to the stub server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookServiceTest {
    /**
     * Id of the host every booking intent targets; reservations are checked against it as list_id.
     */
    private val host = 9001L

    @Before
    fun server() {
        AppDriver.server()
    }

    /**
     * Today plus the given number of days. Calendar.add rolls the month and year over as needed.
     */
    private fun day(days: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }

    /** Taps [view] and follows to the screen it opens. */
    private fun open(from: Activity, view: View): Activity {
        // Clicks the view, then follows from the given activity to whatever it started.
        view.performClick()
        return AppDriver.follow(from)
    }

    /** The row of the search's results that shows [name] (the list laid out as on a phone). */
    private fun result(top: Activity, name: String): View = top.findViewById<RecyclerView>(R.id.recyclerview_hosts).run {
        // A RecyclerView creates no child rows until it is measured and laid out, so it is sized
        // as a 1080-pixel-wide phone with a tall 9000-pixel window. Then the first row whose
        // texts, hidden ones included, contain the name is picked. It throws if none match.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 9000)
        (0 until childCount).map { getChildAt(it) }.first { row -> AppDriver.texts(row, shownOnly = false).any { it.contains(name) } }
    }

    private fun bookDayCare(user: JsonObject, from: Activity): BookServiceActivity {
        // Day care on two days, 10 and 11 days from now.
        val book = BookingDriver.start<BookServiceActivity>(BookServiceActivity.newIntent(from, host, BookServiceType.RESERVATION,
            InboxProductType.DAY_CARE, arrayListOf(day(10), day(11)))).get()
        // Spinner positions 2 and 10 give the check-in and check-out times. The weekly test reads
        // the same positions back as "08:00 - 16:00".
        book.findViewById<Spinner>(R.id.spn_checkin).setSelection(2)
        book.findViewById<Spinner>(R.id.spn_checkout).setSelection(10)
        AppDriver.settle()
        AppDriver.show(book, File("target/booking/book-day-care.png"))
        assertTrue(book.findViewById<View>(R.id.button_contact).isEnabled)
        // Sending is enabled once the days and times are set. The 800 ms settle lets the order
        // request return.
        book.findViewById<View>(R.id.button_contact).performClick()
        AppDriver.settle(800)
        return book
    }

    @Test
    fun bookDayCareAndGoOnToItsCheckout() {
        val (top, user) = BookingDriver.home { BookingDriver.pet(it) }
        val book = bookDayCare(user, top)
        // The order waits as "requested", with two products for the two days booked.
        val order = store.first("orders") { it.get("client_user_id").asLong == user.get("id").asLong }!!
        assertEquals("requested", order.get("status").asString)
        assertEquals(2, order.getAsJsonArray("products").size())

        // Booking day care moves on to the checkout of the new order.
        val next = shadowOf(book).nextStartedActivity
        assertEquals(OrderCheckoutActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun bookDayCareEveryWeekAndPayItsCheckout() {
        // The saved card is created to pay, so the checkout's payment succeeds.
        val (top, user) = BookingDriver.home { BookingDriver.pet(it); BookingDriver.savedCard(it, pays = true) }
        val book = BookingDriver.start<BookServiceActivity>(BookServiceActivity.newIntent(top, host, BookServiceType.RESERVATION,
            InboxProductType.DAY_CARE, arrayListOf(day(10)))).get()
        // Option 1 makes the booking repeat weekly, and weekday positions 2 and 4 pick the days.
        // The checkout later shows them as "Terças e Quintas".
        Inbox.tap(book.findViewById(R.id.rv_options), 1)
        Inbox.tap(book.findViewById(R.id.rv_weekdays), 2)
        Inbox.tap(book.findViewById(R.id.rv_weekdays), 4)
        book.findViewById<Spinner>(R.id.spn_checkin).setSelection(2)
        book.findViewById<Spinner>(R.id.spn_checkout).setSelection(10)
        AppDriver.settle()
        book.findViewById<View>(R.id.button_contact).performClick()
        AppDriver.settle(800)

        // The checkout opens from the booking and needs its own settle to load the order before a
        // card is picked.
        val checkout = AppDriver.opened(book)
        AppDriver.settle(800)
        BookingDriver.pickFirstCard(checkout, R.id.container_payment_method)
        AppDriver.show(checkout, File("target/booking/day-care-every-week-checkout.png"))
        val texts = AppDriver.texts(checkout)
        assertTrue(texts.toString(), texts.containsAll(listOf("Renata Alves", "Terças e Quintas", "08:00 - 16:00")))
        BookingDriver.pay(checkout)
        AppDriver.settle()
        val order = store.first("orders") { it.get("client_user_id").asLong == user.get("id").asLong }!!
        // Paying moves the order from requested to paid.
        assertEquals("paid", order.get("status").asString)
    }

    @Test
    fun requestABoardingAndGoOnToItsPayment() {
        val (top, user) = BookingDriver.home { BookingDriver.pet(it) }
        // Boarding across days 20 to 23 from now, with period option 0 picked for the stay.
        val book = BookingDriver.start<BookServiceActivity>(BookServiceActivity.newIntent(top, host, BookServiceType.RESERVATION,
            InboxProductType.RESERVATION, arrayListOf(day(20), day(23)))).get()
        BookingDriver.pickPeriods(book, 0)
        AppDriver.show(book, File("target/booking/book-boarding.png"))
        // The computed price, 270, appears on the screen before sending.
        assertTrue(AppDriver.texts(book).any { it.contains("270") })
        book.findViewById<View>(R.id.button_contact).performClick()
        AppDriver.settle(800)

        val reservation = store.first("reservations") { it.get("client_id").asLong == user.get("id").asLong }!!
        // Boarding creates a reservation rather than an order. It is left pre_requested, and the
        // app goes on to PaymentActivity.
        assertEquals("pre_requested", reservation.get("state").asString)
        assertEquals(host, reservation.get("list_id").asLong)
        val next = shadowOf(book).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun bookPetSittingAtAnAddressPickedAmongMine() {
        // Filled inside the setup lambda, so the test can later compare the product's address id.
        lateinit var address: JsonObject
        val (top, user) = BookingDriver.home { BookingDriver.pet(it); address = BookingDriver.address(it) }
        val book = BookingDriver.start<BookServiceActivity>(BookServiceActivity.newIntent(top, host, BookServiceType.RESERVATION,
            InboxProductType.PET_SITTER, arrayListOf(day(15)))).get()
        val rows = book.findViewById<RecyclerView>(R.id.rv_book)
        BookingDriver.row<View>(rows, R.id.lyt_container_period).performClick()
        // Picks item 1 from the period dialog. Sending stays off, because pet sitting still needs
        // an address.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        AppDriver.settle()
        assertFalse(book.findViewById<View>(R.id.button_contact).isEnabled)

        BookingDriver.row<View>(rows, R.id.btn_insert_address).performClick()
        // The picker's request intent is peeked (not removed) before next opens the picker, so the
        // same intent can go back with receiveResult.
        val request = shadowOf(book).peekNextStartedActivityForResult().intent
        val select = next<SelectAddressActivity>(book).get()
        val list = select.findViewById<RecyclerView>(R.id.address_list_recycler_view)
        (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { row -> AppDriver.texts(row).any { it.contains("Rua dos Pinheiros") } }.performClick()
        AppDriver.settle()
        select.findViewById<View>(R.id.select_address_btn).performClick()
        // Hands the picker's result to the booking by hand, as Android would deliver it.
        shadowOf(book).receiveResult(request, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        AppDriver.settle()
        AppDriver.show(book, File("target/booking/book-pet-sitting.png"))
        assertTrue(BookingDriver.row<TextView>(rows, R.id.address_title).text.startsWith("Rua dos Pinheiros"))
        book.findViewById<View>(R.id.button_contact).performClick()
        AppDriver.settle(800)
        val product = store.first("products") { it.get("client_user_id").asLong == user.get("id").asLong }!!
        // The product sent to the server carries the id of the address picked.
        assertEquals(address.get("id").asLong, product.get("address_id").asLong)
    }

    @Test
    fun backingOutOfTheAddressPickerKeepsThePetSittingAddress() {
        // Location permissions are granted before the home opens, so the search tab starts with
        // them already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val (top, _) = BookingDriver.home { BookingDriver.pet(it); BookingDriver.address(it) }
        // The search tab, Renata's profile (the booking seed's host, who also sits pets) and its reservation button.
        top.findViewById<BottomNavigationView>(R.id.bottom_navigation_client).selectedItemId = 2
        AppDriver.settle(1500)
        // Reaches the booking through the real path: the result row, the host's profile, then its
        // reservation button.
        val profile = open(top, result(top, "Renata"))
        val book = open(profile, profile.findViewById(R.id.button_create_reservation)) as BookServiceActivity
        val rows = book.findViewById<RecyclerView>(R.id.rv_book)
        // The booking screen's service picker lists boarding, day care and pet sitting: picks pet sitting, then the day on the calendar.
        BookingDriver.row<Spinner>(rows, R.id.spn_services).setSelection(2)
        AppDriver.settle()
        BookingDriver.row<View>(rows, R.id.lyt_container_calendar).performClick()
        // Instead of driving the calendar screen, its result is forged: RESULT_OK with one day, 15
        // days ahead, under EXTRA_KEY_RANGE_OF_DATES.
        val calendar = shadowOf(book).nextStartedActivityForResult.intent
        assertEquals(ProfileCalendarActivity::class.java.name, calendar.component!!.className)
        shadowOf(book).receiveResult(calendar, Activity.RESULT_OK, Intent().putExtra("EXTRA_KEY_RANGE_OF_DATES", CalendarDates(arrayListOf(day(15)))))
        AppDriver.settle()
        BookingDriver.row<View>(rows, R.id.lyt_container_period).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        AppDriver.settle()
        BookingDriver.row<View>(rows, R.id.btn_insert_address).performClick()
        val request = shadowOf(book).peekNextStartedActivityForResult().intent
        val select = next<SelectAddressActivity>(book).get()
        val list = select.findViewById<RecyclerView>(R.id.address_list_recycler_view)
        (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { row -> AppDriver.texts(row).any { it.contains("Rua dos Pinheiros") } }.performClick()
        AppDriver.settle()
        select.findViewById<View>(R.id.select_address_btn).performClick()
        shadowOf(book).receiveResult(request, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        AppDriver.settle()
        // With the day, the period and the address set, sending is on before the picker is
        // reopened.
        assertTrue(book.findViewById<View>(R.id.button_contact).isEnabled)

        // Opens the address picker again and presses back without picking one.
        BookingDriver.row<View>(rows, R.id.btn_insert_address).performClick()
        val again = shadowOf(book).peekNextStartedActivityForResult().intent
        val back = next<SelectAddressActivity>(book).get()
        // Back closes the picker without a pick. Whatever result it leaves is delivered, and the
        // booking must keep the earlier address and stay sendable.
        back.onBackPressed()
        AppDriver.settle()
        shadowOf(book).receiveResult(again, shadowOf(back).resultCode, shadowOf(back).resultIntent)
        AppDriver.settle()
        AppDriver.show(book, File("target/booking/book-pet-sitting-after-back.png"))
        assertTrue(BookingDriver.row<TextView>(rows, R.id.address_title).text.startsWith("Rua dos Pinheiros"))
        assertTrue("the send button is off", book.findViewById<View>(R.id.button_contact).isEnabled)
    }

    @Test
    fun anEstimateWithADiscountPercentageShowsTheDiscount() {
        // Read as the app's Retrofit converter reads the estimate: Gson with its defaults.
        val price = Gson().fromJson("""{"currency":"BRL","discount_percentage":10.0,"unit_value":90.0,"units":2.0,
            "sub_total":180.0,"total":162.0}""", PricingResponse::class.java)
        // Worked example: 2 units at 90.0 make a subtotal of 180.0. A 10% discount of 18 leaves
        // 162.0, and the parsed response reports hasDiscount.
        assertTrue(price.hasDiscount)
    }

    @Test
    fun theHostsWarningsStopTheBooking() {
        // The pet is updated to size large during setup, so the host's pet-size warning applies.
        val (top, user) = BookingDriver.home { BookingDriver.pet(it).also { pet -> store.update("pets", pet.get("id").asLong, JsonObject().apply { addProperty("size", "large") }) } }
        // A stay over a day the host has booked: the date warning shows and sending is off.
        val booked = Calendar.getInstance().apply { set(2027, Calendar.MARCH, 9) }
        val leave = Calendar.getInstance().apply { set(2027, Calendar.MARCH, 12) }
        // The stay covers a day the host already has booked. The warning title shows as soon as
        // the screen opens, and sending is off before anything is tapped.
        val book = BookingDriver.start<BookServiceActivity>(BookServiceActivity.newIntent(top, host, BookServiceType.RESERVATION,
            InboxProductType.RESERVATION, arrayListOf(booked, leave))).get()
        assertTrue(AppDriver.texts(book).contains(book.getString(R.string.reservation_warning_tip_unavailable_dates_title)))
        assertFalse(book.findViewById<View>(R.id.button_contact).isEnabled)

        // A pet the host does not take: sending shows the host's warnings instead of booking.
        val ok = BookingDriver.start<BookServiceActivity>(BookServiceActivity.newIntent(top, host, BookServiceType.RESERVATION,
            InboxProductType.RESERVATION, arrayListOf(day(30), day(32)))).get()
        BookingDriver.pickPeriods(ok, 1)
        ok.findViewById<View>(R.id.button_contact).performClick()
        AppDriver.settle(800)
        // Sending shows the warnings dialog instead of booking, and no reservation row is created
        // for the user.
        assertTrue(AppDriver.dialogTexts().any { it.contains(ok.getString(R.string.reservation_warnings_pet_size_large)) })
        assertTrue(store.where("reservations") { it.get("client_id").asLong == user.get("id").asLong }.isEmpty())
    }

    @Test
    fun theHostsWarningDialogListsThePetsTheHostDoesNotTake() {
        lateinit var pet: JsonObject
        val (top, _) = BookingDriver.home { pet = BookingDriver.pet(it).also { p -> store.update("pets", p.get("id").asLong, JsonObject().apply { addProperty("size", "large") }) } }
        // Calls PreContactBO.checkWarnings directly with the host id, the days and the large pet.
        // It then shows the resulting dialog on the home, which tests the dialog without the
        // booking screen.
        val warning = br.com.quarira.astro.mvp.model.business.message.PreContactBO().checkWarnings(br.com.quarira.astro.models.HostList().apply { id = host },
            arrayListOf(day(30), day(32)), arrayListOf(br.com.quarira.astro.core.data.model.base.Pet(pet.get("id").asLong)))
        warning.getWarningDialog("Ana", null, top).show()
        AppDriver.settle()
        assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts().any { it.contains(top.getString(R.string.reservation_warnings_pet_size_large)) })
    }

    @Test
    fun sendAFirstMessageAboutDayCareAndSeeTheSuccessPage() {
        val (top, user) = BookingDriver.home { BookingDriver.pet(it) }
        val book = BookingDriver.start<BookServiceActivity>(BookServiceActivity.newIntent(top, host, BookServiceType.PRE_CONTACT,
            InboxProductType.DAY_CARE, arrayListOf(day(12), day(12)))).get()
        BookingDriver.row<Spinner>(book.findViewById(R.id.rv_book), R.id.spn_checkin).setSelection(2)
        BookingDriver.row<Spinner>(book.findViewById(R.id.rv_book), R.id.spn_checkout).setSelection(10)
        AppDriver.settle()
        // With times set but no message, sending is still off. The message text is what enables
        // it.
        assertFalse(book.findViewById<View>(R.id.button_contact).isEnabled)
        BookingDriver.row<EditText>(book.findViewById(R.id.rv_book), R.id.message_field_edit).setText("Oi! A Bidu pode passar o dia aí?")
        AppDriver.settle()
        book.findViewById<View>(R.id.button_contact).performClick()
        AppDriver.settle(800)

        val order = store.first("orders") { it.get("client_user_id").asLong == user.get("id").asLong }!!
        // A first message creates an order in the "inquiring" state that keeps the message text.
        assertEquals("inquiring", order.get("status").asString)
        assertEquals("Oi! A Bidu pode passar o dia aí?", order.get("message").asString)
        // After sending, a success page opens that names the seeded host.
        val success = next<GenericSuccessActivity>(book).get()
        AppDriver.show(success, File("target/booking/message-sent.png"))
        assertTrue(AppDriver.texts(success).any { it.contains("Renata") })
    }
}
