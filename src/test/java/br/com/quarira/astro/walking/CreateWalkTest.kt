/*
 * Drives the client's dog-walking booking flows from start to end under Robolectric. Each test
 * calls client(), starts from the dog-walking home through fromTheHome, and moves through the
 * CreateActivity steps with continueOn. Most tests then assert on rows in Walks.store() and on the
 * activity the funnel starts last. The one-off, on-demand and weekly-plan funnels share
 * addressAndHome for the address and home-access steps, and cardAndSend and payAfterEachWalk cover
 * the two ways a card is chosen. The helpers must run in funnel order, because each click acts on
 * whichever step is showing at that moment.
 */
package br.com.quarira.astro.walking

import android.app.Activity
import android.view.View
import android.content.DialogInterface
import android.widget.AdapterView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.DogWalkingSelectMinutesActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.dog_walking.contracts.create.FinishActivity
import br.com.quarira.astro.helpers.LocaleHelper
import br.com.quarira.astro.mvp.ui.activities.dog_walking.WalkerDashboardActivity
import br.com.quarira.astro.mvp.ui.activities.dog_walking.create.CreateActivity
import br.com.quarira.astro.mvp.ui.activities.dog_walking.create.OnBoardHelpActivity
import br.com.quarira.astro.pets.PetSteps
import br.com.quarira.astro.walker.WalkerSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

/** Dog walking for clients: asking for a walk now, and for one-off walks, through the creation funnel. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateWalkTest {

    /**
     * JUnit runs this before each test, so every test starts after AppDriver.server() and then
     * Walks.brazilianDevice(), in that order.
     */
    @Before
    fun server() {
        AppDriver.server()
        Walks.brazilianDevice()
    }

    /**
     * JUnit runs this after each test, even one whose assertions threw, so Walks.restoreZone() is
     * always called before the next test.
     */
    @After
    fun zone() = Walks.restoreZone()

    /** A user with a pet, a saved address and a saved card (what the pets, address and payment screens store). */
    private fun client() {
        // Signing up has to come first, because the address and card rows below take their user_id
        // from Walks.me() at the moment they are inserted.
        AppDriver.signUp()
        Walks.pet("Rex")
        // The latitude of -23.56 stored here is what bookAOneOffWalk reads back as each walk's
        // address_latitude, so changing it here breaks that assertion.
        Walks.store().insert("addresses", Walks.json("""{"user_id": ${Walks.me()}, "street": "Av. Paulista", "number": "1000",
            "neighborhood": "Bela Vista", "city": "São Paulo", "state": "SP", "state_code": "SP", "country": "Brasil", "postal_code": "01310-100",
            "latitude": -23.56, "longitude": -46.65, "main": true}"""))
        // The card row the payment-method steps list for this user, clicked through
        // item_payment_method_container in cardAndSend and payAfterEachWalk.
        Walks.store().insert("dh_payment_methods", Walks.json("""{"user_id": ${Walks.me()}, "gateway": "iugu", "last_four_numbers": "4242",
            "brand": "visa", "name": "Ana Souza"}"""))
    }

    /**
     * Clicks row index of the first AdapterView shown anywhere under root. getChildAt counts
     * laid-out children, so index matches the adapter position only while the list is scrolled to
     * its top. first throws NoSuchElementException when no list is shown.
     */
    private fun pick(root: View, index: Int) {
        Walks.frames()
        val list = Walks.all(root).filterIsInstance<AdapterView<*>>().first { it.isShown }
        list.performItemClick(list.getChildAt(index), index, list.adapter.getItemId(index))
        AppDriver.settle()
    }

    /**
     * Presses the current step's continue_button and then passes 800 to settle. cardAndSend also
     * uses this on the payment-methods activity, which has its own continue_button.
     */
    private fun continueOn(create: Activity) {
        Walks.frames()
        create.findViewById<View>(R.id.continue_button).performClick()
        AppDriver.settle(800)
    }

    /** The address step (the saved address) and the home-access step (someone will be home). */
    private fun addressAndHome(create: Activity) {
        // Taps the saved address row and continues, then picks option 0 of the list the next step
        // shows and continues again. The pick has to come after the first continueOn, because the
        // home-access list only shows on that later step.
        Walks.frames()
        Walks.view<View>(create, R.id.item_address_container).performClick()
        continueOn(create)
        // pick searches the whole decor view, because the home-access list is found by its type
        // and visibility, not by an id.
        pick(create.window.decorView, 0)
        continueOn(create)
    }

    /** The card of the summary (picked on the payment-methods step it opens), then the request. */
    private fun cardAndSend(create: Activity) {
        Walks.frames()
        // The summary's payment_method_button starts an activity for a result, and Walks.next
        // hands back that activity so its card list can be clicked.
        Walks.view<View>(create, R.id.payment_method_button).performClick()
        val edit = Walks.next(create)
        Walks.frames()
        Walks.view<View>(edit, R.id.item_payment_method_container).performClick()
        // continueOn on the payment-methods activity confirms the chosen card there, not on
        // create.
        continueOn(edit)
        // Robolectric does not pass a result from one activity back to the one that started it. So
        // the request create recorded is answered here by hand, with RESULT_OK and a null data
        // intent.
        shadowOf(create).receiveResult(shadowOf(create).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        AppDriver.settle()
        AppDriver.show(create, File("target/walking/summary.png"))
        // Sending the request is followed by settle(1000), and every caller looks up Walks.store()
        // only after that.
        continueOn(create)
        AppDriver.settle(1000)
    }

    /** The dog-walking home's service card [service], from the app's start. */
    private fun fromTheHome(service: String): Activity {
        // Opens the app's home and taps the card showing "Passeio", then the card showing service.
        // Both taps match text inside a content_background view, and the method returns the
        // activity the second tap starts.
        val home = Walks.home()
        Walks.tap(home, "Passeio", R.id.content_background)
        // Settles between the two taps, because the second tap looks for text on the screen the
        // first one opens.
        AppDriver.settle(1500)
        Walks.tap(home, service, R.id.content_background)
        return Walks.next(home)
    }

    /**
     * Books one-off walks on two dates with the 45-minute option and checks that one walk row is
     * stored per date.
     */
    @Test
    fun bookAOneOffWalk() {
        client()
        val create = fromTheHome("Passeio avulso")
        assertEquals(CreateActivity::class.java, create.javaClass)
        continueOn(create) // pets: Rex is chosen
        continueOn(create) // behaviour
        // Option index 1 of the minutes component; the assertion below shows that it gives
        // 45-minute walks, while index 0 gives 30 in the other tests.
        Walks.view<br.com.quarira.astro.mvp.view.components.dog_walking.SelectRequestConfigComponent>(create, R.id.walking_minutes_component).performClick(1)
        AppDriver.settle()
        // The first date row's day field opens the picker that pickDateTime works on.
        Walks.view<View>(create, R.id.walk_dates_component).findViewById<View>(R.id.day).performClick()
        AppDriver.settle()
        // Two days from now at 10:00; seconds and milliseconds keep the values of the current
        // time.
        val at = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2); set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 0) }
        pickDateTime(at)
        // and a second date
        val dates = Walks.view<View>(create, R.id.walk_dates_component)
        // Adds a second date row. After Walks.frames() the component holds two R.id.day views, and
        // [1] is the new one; clicking [0] again would edit the first date.
        dates.findViewById<View>(R.id.add_walk_date_btn).performClick()
        Walks.frames()
        Walks.all(dates).filter { it.id == R.id.day }[1].performClick()
        AppDriver.settle()
        // apply changes at itself, so the second date is five days from now at 10:00, and at no
        // longer holds the first date.
        pickDateTime(at.apply { add(Calendar.DAY_OF_MONTH, 3) })
        continueOn(create)
        addressAndHome(create)
        cardAndSend(create)
        // Two walk rows are expected for the user, one per date, each with 45 minutes and with the
        // saved address's latitude.
        val walks = Walks.store().where("walks") { it.get("user_id").asLong == Walks.me() }
        assertEquals(listOf(45, 45), walks.map { it.get("walking_minutes").asInt })
        assertEquals(listOf(-23.56, -23.56), walks.map { it.get("address_latitude").asDouble }) // where: the saved address's position
        // nextStartedActivity takes the next intent Robolectric recorded for create, which has to
        // be FinishActivity once the funnel ends.
        assertEquals(FinishActivity::class.java.name, shadowOf(create).nextStartedActivity.component!!.className)
        assertEquals(2, Walks.listedDates().size)
    }

    /**
     * Recreates CreateActivity while the date picker is open and expects no dialog to be left
     * showing.
     */
    @Test
    fun theDatePickerClosesWhenThePhoneTurns() {
        client()
        val create = fromTheHome("Passeio avulso")
        continueOn(create)
        continueOn(create)
        Walks.view<View>(create, R.id.walk_dates_component).findViewById<View>(R.id.day).performClick()
        AppDriver.settle()
        create.recreate() // the phone turns with the picker open
        AppDriver.settle()
        // The assertion also passes when getLatestDialog() returns null, since null?.isShowing !=
        // true is true.
        assertTrue("no picker is left whose date would go nowhere", ShadowDialog.getLatestDialog()?.isShowing != true)
    }

    /** The one-off funnel up to its summary. */
    private fun oneOffSummary(): Activity {
        // Same steps as bookAOneOffWalk up to the summary, but with option 0 of the minutes
        // component and a single date three days ahead at 9, with the minute left as the current
        // one.
        val create = fromTheHome("Passeio avulso")
        continueOn(create)
        continueOn(create)
        Walks.view<br.com.quarira.astro.mvp.view.components.dog_walking.SelectRequestConfigComponent>(create, R.id.walking_minutes_component).performClick(0)
        AppDriver.settle()
        Walks.view<View>(create, R.id.walk_dates_component).findViewById<View>(R.id.day).performClick()
        AppDriver.settle()
        pickDateTime(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3); set(Calendar.HOUR_OF_DAY, 9) })
        continueOn(create)
        addressAndHome(create)
        return create
    }

    @Test
    fun myWalkersFromTheSummaryAndFavoriteOne() {
        client()
        Walks.walk(status = "finished", hours = -30) // Bruno walked Rex before
        val create = oneOffSummary()
        // The summary's favorite-count layout opens MyWalkersActivity, which has to list Bruno
        // from the earlier finished walk.
        Walks.view<View>(create, R.id.lyt_favorite_count).performClick()
        val walkers = Walks.next(create)
        AppDriver.show(walkers, File("target/walking/my-walkers.png"))
        assertEquals(br.com.quarira.astro.new_structure.feature.dogwalking.walkers.ui.MyWalkersActivity::class.java, walkers.javaClass)
        assertTrue(Walks.texts(walkers).toString(), Walks.shows(walkers, "Bruno"))
        Walks.likeAndCheckFavorite(walkers)
    }

    @Test
    fun bookAnOnDemandWalkNow() {
        client()
        // The "Passeio agora" card opens DogWalkingSelectMinutesActivity first, not
        // CreateActivity. So the option is picked there and the funnel is entered through
        // btnEnterOnDemandFunnel.
        val minutes = fromTheHome("Passeio agora")
        assertEquals(DogWalkingSelectMinutesActivity::class.java, minutes.javaClass)
        AppDriver.show(minutes, File("target/walking/on-demand-minutes.png"))
        // Option 0 gives the 30 minutes asserted on the stored walk below.
        minutes.findViewById<br.com.quarira.astro.mvp.view.components.dog_walking.SelectRequestConfigComponent>(R.id.walkingMinutesSelector).performClick(0)
        AppDriver.settle()
        minutes.findViewById<View>(R.id.btnEnterOnDemandFunnel).performClick()
        val create = Walks.next(minutes)
        assertEquals(CreateActivity::class.java, create.javaClass)
        continueOn(create) // pets
        continueOn(create) // behaviour
        addressAndHome(create)
        cardAndSend(create)
        // first takes the user's walk row; one on-demand request is expected, marked on_demand and
        // with 30 minutes.
        val walk = Walks.store().first("walks") { it.get("user_id").asLong == Walks.me() }
        assertEquals(30, walk.get("walking_minutes").asInt)
        assertTrue(walk.get("on_demand").asBoolean)
        assertEquals(FinishActivity::class.java.name, shadowOf(create).nextStartedActivity.component!!.className)
    }

    /** The weekly-plan funnel up to its payment step: walks of the [minutes] option on [days], at 8:30. */
    private fun weeklyPlanPayment(minutes: Int, vararg days: Int): Activity {
        // minutes is an option index, not a count of minutes: the calling tests use 1 for
        // 45-minute walks and 0 for 30-minute ones. Each entry in days is a weekday view id,
        // clicked once in the order given.
        val create = fromTheHome("Plano semanal")
        continueOn(create) // pets
        continueOn(create) // behaviour
        Walks.view<br.com.quarira.astro.mvp.view.components.dog_walking.SelectRequestConfigComponent>(create, R.id.walking_minutes_component).performClick(minutes)
        AppDriver.settle()
        days.forEach { Walks.view<View>(create, it).performClick() }
        // The contract time field opens a TimePickerDialog, taken as the latest dialog, set to
        // 8:30 and confirmed with its positive button.
        Walks.view<View>(create, R.id.contract_time_component).findViewById<View>(R.id.day).performClick()
        AppDriver.settle()
        (ShadowDialog.getLatestDialog() as android.app.TimePickerDialog).apply { updateTime(8, 30); getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick() }
        AppDriver.settle()
        // The pre-meeting date is two days from now at 18:00, the date the plan test later expects
        // as the offer's first walk.
        Walks.view<View>(create, R.id.pre_meeting_component).findViewById<View>(R.id.day).performClick()
        AppDriver.settle()
        pickDateTime(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2); set(Calendar.HOUR_OF_DAY, 18); set(Calendar.MINUTE, 0) })
        // The funnel is left on its payment step, where the caller reads the discount or moves on.
        continueOn(create)
        return create
    }

    /** Payment after each walk, with the saved card; then the address and home steps. */
    private fun payAfterEachWalk(create: Activity) {
        // Chooses the post-paid option and then the card. insert_payment_method starts
        // SelectDhPaymentMethodActivity for a result; Robolectric does not start it, so it is
        // launched here with the exact intent create recorded.
        Walks.view<View>(create, R.id.post_paid_option).performClick()
        Walks.view<View>(create, R.id.insert_payment_method).performClick()
        val request = shadowOf(create).nextStartedActivityForResult.intent
        val select = AppDriver.launch(br.com.quarira.astro.new_structure.feature.dogwalking.payment.SelectDhPaymentMethodActivity::class.java, request)
        Walks.frames()
        Walks.view<View>(select, R.id.item_payment_method_container).performClick()
        select.findViewById<View>(R.id.select_dh_payment_method_btn).performClick()
        // The select screen's own result code and data go back to create under the same request
        // intent, unlike the null data used in cardAndSend.
        shadowOf(create).receiveResult(request, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        AppDriver.settle()
        // This step moves on through next_screen_button rather than continue_button, and it ends
        // on the address step.
        create.findViewById<View>(R.id.next_screen_button).performClick()
        AppDriver.settle(800)
        addressAndHome(create)
    }

    @Test
    fun createAWeeklyPlanWithACoupon() {
        client()
        val create = weeklyPlanPayment(1, R.id.monday, R.id.wednesday) // 45 min: 2 days a week reach the 10% discount
        payAfterEachWalk(create)
        // the summary: a coupon adds dog-walking credits
        Walks.view<android.widget.EditText>(create, R.id.add_coupon_code_text).setText("PASSEIO10")
        Walks.view<View>(create, R.id.add_coupon_button).performClick()
        AppDriver.settle(1000)
        assertTrue(Walks.texts(create).toString(), Walks.shows(create, "R$ 10.0"))
        continueOn(create)
        AppDriver.settle(1000)
        val plan = Walks.store().first("walk_contracts") { it.get("user_id").asLong == Walks.me() }
        // Only the number of set bits in weekdays is checked: Monday and Wednesday give 2,
        // whichever bit each day takes.
        assertEquals(2, Integer.bitCount(plan.get("weekdays").asInt)) // monday and wednesday
        assertEquals(FinishActivity::class.java.name, shadowOf(create).nextStartedActivity.component!!.className)
    }

    @Test
    fun aBookedPlanHoldsItsWalksAndTheWalkerWhoTakesItFromHisOffersSeesThem() {
        client()
        val create = weeklyPlanPayment(0, R.id.tuesday, R.id.friday) // 8:30, the pre-meeting in 2 days
        payAfterEachWalk(create)
        // Sends the plan from its summary; no coupon is used here.
        continueOn(create)
        AppDriver.settle(1000)
        // the walks from the day after the pre-meeting, on Tuesdays and Fridays at 8:30
        val days = (3..9).map { Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, it) } }
            .filter { it.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY || it.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY }
        val format = SimpleDateFormat("dd/MMM", LocaleHelper.getLocale())
        val list = Walks.walksList()
        // days holds days 3 to 9 from now, seven dates in a row, so exactly one Tuesday and one
        // Friday pass the filter, in date order. For example, from a Sunday, Friday is day 5 and
        // Tuesday is day 9, so expected[0] is the nearer one. Each date is written as dd/MMM in
        // LocaleHelper's locale plus ", às 08:30".
        val expected = days.map { format.format(it.time) + ", às 08:30" }
        assertTrue(Walks.texts(list).toString(), expected.all { Walks.shows(list, it) })
        // Tapping the earliest walk opens its details, which must name both plan days and the
        // time.
        Walks.tap(list, expected[0])
        val details = Walks.next(list)
        assertTrue(Walks.texts(details).toString(), Walks.shows(details, "Ter, Sex") && Walks.shows(details, "às 08:30"))
        // a walker finds the plan among his offers, with its days and time, and takes it
        WalkerSteps.walker()
        // offers is what WalkerSteps.offers() returns; below it is given WalkerDashboardActivity's
        // tab index and searched for calendar_recycler_view.
        val offers = WalkerSteps.offers()
        // The first walk named on the offer is the pre-meeting set in weeklyPlanPayment, two days
        // ahead at 18:00, written in the same format.
        val preMeeting = format.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2) }.time) + ", às 18:00"
        // reveal gives null when no TextView reads "Terças, Sextas", and error then fails the test
        // with the screen's texts.
        var offer = Walks.reveal(offers) { it is TextView && it.text.toString() == "Terças, Sextas" } ?: error(AppDriver.texts(offers).toString())
        // Climbs from the days label up to the RecyclerView's item view, so the lookups below
        // cover the whole offer card. A label outside any RecyclerView would end in a
        // ClassCastException once a parent is not a View.
        while (offer.parent !is RecyclerView) offer = offer.parent as View
        val firstWalk = offers.getString(R.string.walker_dashboard_first_walking_format, preMeeting)
        assertTrue(AppDriver.texts(offer).toString(), AppDriver.texts(offer).containsAll(listOf("às 08:30", firstWalk)))
        offer.findViewById<View>(R.id.card_container).performClick() // the offer's details
        val planDetails = Walks.next(offers)
        assertTrue(Walks.texts(planDetails).toString(), Walks.shows(planDetails, "Ter, Sex"))
        // where the walks are: the street without its number, and the city
        assertTrue(Walks.texts(planDetails).toString(), Walks.shows(planDetails, "Av. Paulista, São Paulo - SP, Brasil"))
        // Requesting the offer asks for confirmation in an AlertDialog, which is accepted with its
        // positive button.
        offer.findViewById<View>(R.id.btn_request).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.settle(1000)
        // his walks of the first walk's day list it
        offers.selectTabAt(WalkerDashboardActivity.TAB_INDEX_CONFIRMED_WALKS)
        // A RecyclerView only holds views for laid-out items, so the strip is scrolled to put
        // position 2 at its top and drawn before searching. The view clicked is the parent of the
        // day_of_month label that matches days[0]'s day of month, and first throws if no such
        // label is laid out.
        val strip = offers.findViewById<RecyclerView>(R.id.calendar_recycler_view)
        (strip.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(2, 0)
        Walks.frames()
        (Walks.all(strip).first { it.id == R.id.day_of_month && (it as TextView).text.toString() == "${days[0].get(Calendar.DAY_OF_MONTH)}" }.parent as View).performClick()
        AppDriver.settle(1000)
        // Row 0 of that day's walkings list must name Rex.
        val walk = AppDriver.texts(PetSteps.row(offers, R.id.walkings_recycler_view, 0))
        assertTrue(walk.toString(), walk.contains("Rex"))
    }

    @Test
    fun aWrongCouponCodeOnThePlanSummaryIsToldInvalid() {
        client()
        val create = weeklyPlanPayment(0, R.id.tuesday, R.id.thursday)
        payAfterEachWalk(create)
        Walks.view<android.widget.EditText>(create, R.id.add_coupon_code_text).setText("PASSEIO99")
        Walks.view<View>(create, R.id.add_coupon_button).performClick()
        AppDriver.settle(1000)
        AppDriver.show(create, File("target/walking/coupon-invalid.png"))

        val alert = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
        // The invalid code is shown as an AlertDialog with credits_coupon_error_code_invalid as
        // its message, and no dh_coupon_uses row is written for the user.
        assertEquals(create.getString(R.string.credits_coupon_error_code_invalid), shadowOf(alert).message.toString())
        assertTrue(Walks.store().where("dh_coupon_uses") { it.get("user_id").asLong == Walks.me() }.isEmpty())
    }

    @Test
    fun aWeeklyPlanInNoDiscountBandIsOfferedAtFullPrice() {
        client()
        val create = weeklyPlanPayment(0, R.id.friday) // 30 min once a week: R$ 100 a month, in no discount band
        // The discount text is read on the payment step, before payAfterEachWalk moves on.
        assertTrue(Walks.texts(create).toString(), Walks.shows(create, "0.0% de desconto"))
        payAfterEachWalk(create)
        continueOn(create)
        AppDriver.settle(1000)
        val plan = Walks.store().first("walk_contracts") { it.get("user_id").asLong == Walks.me() }
        // A single weekday selected gives one set bit.
        assertEquals(1, Integer.bitCount(plan.get("weekdays").asInt))
    }

    @Test
    fun theFunnelsHelpExplainsTheService() {
        client()
        val create = fromTheHome("Passeio avulso")
        // clickMenuItem fires create's help menu action; the activity it starts must be
        // OnBoardHelpActivity with some text on it.
        shadowOf(create).clickMenuItem(R.id.action_help)
        val help = Walks.next(create)
        AppDriver.show(help, File("target/walking/help.png"))
        assertEquals(OnBoardHelpActivity::class.java, help.javaClass)
        assertTrue(Walks.texts(help).isNotEmpty())
    }
}
