/*
 * Tests buying dog-walking credit plans, using the in-process server's store as both the starting
 * data and the place where results are checked. Each test signs up a fresh user through
 * BookingDriver.home, whose setup lambda runs before the app launches, so a saved card is already
 * there when the home loads. The private helpers follow a fixed order: plans opens the plan screen
 * from the home, then choosePlanAndCard picks a plan and a card, and only then can checkout be
 * tapped. Deep-link tests start ParseDeepLinkActivity with an explicit class and follow the
 * TopLevelActivity it opens.
 */
package br.com.quarira.astro.booking

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.GenericSuccessActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.TopLevelActivity
import br.com.quarira.astro.booking.BookingDriver.next
import br.com.quarira.astro.booking.BookingDriver.store
import br.com.quarira.astro.mvp.entity.actions.BaseAction
import br.com.quarira.astro.mvp.ui.activities.dog_walking.create.PaymentHelpActivity
import br.com.quarira.astro.new_structure.feature.dogwalking.credits_plan.ui.DhCreditsPlanActivity
import br.com.quarira.astro.new_structure.helper.ActionHelper
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Dog-walking credits plans (DhCreditsPlanActivity, from the home's plans banner): buy one with a saved card, auto-refill, help. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreditsPlanTest {

    /**
     * Runs before every test, so each test starts with the server up and can use the shared store.
     */
    @Before
    fun server() {
        AppDriver.server()
    }

    private fun plans(top: TopLevelActivity): DhCreditsPlanActivity {
        // Builds the same kind of in-app action the home's plans banner would send, so the screen
        // opens through the app's own action routing.
        val action = BaseAction().apply { actionType = BaseAction.ACTION_TYPE.INAPP; actionUrl = "quarira://app" + ActionHelper.DOG_WALKING_CREDITS_DEEP_LINK }
        ActionHelper(top, top).handleAction(action)
        val plans = next<DhCreditsPlanActivity>(top).get()
        AppDriver.settle()
        return plans
    }

    private fun choosePlanAndCard(plans: DhCreditsPlanActivity) {
        val list = plans.findViewById<RecyclerView>(R.id.plans_recycler_view)
        // Position 0 must already be laid out: findViewHolderForAdapterPosition returns null for
        // an unbound row, and the !! then fails the test.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        BookingDriver.pickFirstCard(plans, R.id.insert_payment_method)
    }

    /**
     * Returns null when the user has no account record yet, so each caller unwraps the result
     * itself.
     */
    private fun account(user: JsonObject) = store.first("dh_accounts") { it.get("user_id").asLong == user.get("id").asLong }

    @Test
    fun buyAPlanWithASavedCardAndTurnAutoRefillOn() {
        val (top, user) = BookingDriver.home { BookingDriver.savedCard(it, pays = true) }
        val plans = plans(top)
        assertTrue(AppDriver.texts(plans).contains("Plano 4 passeios"))
        choosePlanAndCard(plans)

        // The flag is checked in the store right after the switch is turned on and before
        // checkout, so turning it on must reach the server by itself.
        plans.findViewById<CompoundButton>(R.id.auto_refill_switch_button).isChecked = true
        AppDriver.settle()
        assertTrue(account(user)!!.get("auto_refil").asBoolean)

        AppDriver.show(plans, File("target/booking/credits-plan.png"))
        assertTrue(plans.findViewById<View>(R.id.btn_checkout_credit_plan).isEnabled)
        plans.findViewById<View>(R.id.btn_checkout_credit_plan).performClick()
        AppDriver.settle()
        // The purchase is found by user id, and 9101 is the plan id recorded for the row at
        // position 0.
        assertEquals(9101L, store.first("dh_credits_plan_purchases") { it.get("user_id").asLong == user.get("id").asLong }!!.get("dh_credits_plan_id").asLong)
        assertEquals(100.0, account(user)!!.get("credits_dog_walking").asDouble, 0.0)
        val success = next<GenericSuccessActivity>(plans).get()
        AppDriver.show(success, File("target/booking/credits-plan-bought.png"))

        // The help on paying walks with credits, from the plan screen's info icon.
        val again = plans(top)
        again.findViewById<View>(R.id.img_view_info1).performClick()
        val help = next<PaymentHelpActivity>(again).get()
        assertTrue(AppDriver.texts(help).contains(help.getString(R.string.booking_credits_help_how)))
    }

    @Test
    fun aDeclinedCardBuysNoPlan() {
        val (top, user) = BookingDriver.home { BookingDriver.savedCard(it, pays = false) }
        val plans = plans(top)
        choosePlanAndCard(plans)
        plans.findViewById<View>(R.id.btn_checkout_credit_plan).performClick()
        AppDriver.settle()
        // The decline must show the generic error toast while the screen stays open for another
        // try.
        assertEquals(plans.getString(R.string.common_message_error), ShadowToast.getTextOfLatestToast())
        assertFalse(plans.isFinishing)
        assertNull(store.first("dh_credits_plan_purchases") { it.get("user_id").asLong == user.get("id").asLong })
    }

    @Test
    fun aCouponLinkAddsTheCouponAndAnUnknownOneAddsNothing() {
        val (_, user) = BookingDriver.home()
        // The explicit class sends the VIEW intent straight to the deep-link parser instead of
        // resolving it through intent filters.
        fun open(url: String) = BookingDriver.start<br.com.quarira.astro.ParseDeepLinkActivity>(android.content.Intent(android.content.Intent.ACTION_VIEW,
            android.net.Uri.parse(url)).setClass(org.robolectric.RuntimeEnvironment.getApplication(), br.com.quarira.astro.ParseDeepLinkActivity::class.java)).get()
        val top = next<TopLevelActivity>(open("https://www.petsitter.example/?coupon=BEMVINDO20")).get()
        AppDriver.settle()
        assertEquals(top.getString(R.string.coupon_added_message), ShadowToast.getTextOfLatestToast())
        assertEquals(9301L, store.first("user_coupons") { it.get("user_id").asLong == user.get("id").asLong }!!.get("coupon_id").asLong)

        // Clearing the toast record is what lets the null check below tell an unknown coupon apart
        // from the toast left by the first link.
        ShadowToast.reset()
        next<TopLevelActivity>(open("https://www.petsitter.example/?coupon=NAOEXISTE"))
        AppDriver.settle()
        assertNull(ShadowToast.getTextOfLatestToast())
        // One record, not two: the unknown code adds nothing, and the known coupon is still stored
        // only once.
        assertEquals(1, store.where("user_coupons") { it.get("user_id").asLong == user.get("id").asLong }.size)
    }
}
