package br.com.quarira.astro.booking

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.R
import br.com.quarira.astro.booking.BookingDriver.fillCard
import br.com.quarira.astro.booking.BookingDriver.gatewayCard
import br.com.quarira.astro.booking.BookingDriver.next
import br.com.quarira.astro.booking.BookingDriver.store
import br.com.quarira.astro.new_structure.feature.components.CreatePaymentMethodActivity
import br.com.quarira.astro.new_structure.feature.payment.MyDhPaymentMethodsActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Saved cards: add one (tokenised by the gateway stand-in), see them, delete one; from the menu. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentMethodsTest {

    /**
     * Runs before every test, so each test starts with the server up and can use the shared store.
     */
    @Before
    fun server() {
        AppDriver.server()
    }

    @Test
    fun addSeeAndDeleteACardFromTheMenu() {
        val (top, user) = BookingDriver.home()
        val number = gatewayCard(pays = true)
        val cards = BookingDriver.start<MyDhPaymentMethodsActivity>(BookingDriver.menu(top, R.id.navigation_drawer_my_dh_payment_methods))
        // A freshly signed-up user has no cards, so the empty-state message must show first.
        assertTrue(AppDriver.texts(cards.get()).contains(cards.get().getString(R.string.financial_payment_method_no_cards)))

        cards.get().findViewById<View>(R.id.add_payment_method).performClick()
        val form = next<CreatePaymentMethodActivity>(cards.get()).get()
        fillCard(form, number)
        AppDriver.show(form, File("target/booking/add-card.png"))
        form.findViewById<View>(R.id.submit).performClick()
        // This waits longer than the default settle before checking that the form closed after a
        // successful save.
        AppDriver.settle(1500)
        assertTrue(form.isFinishing)

        // Pausing and resuming mimics coming back to the list from the form; the new card is
        // checked only after that.
        cards.pause().resume()
        AppDriver.settle()
        AppDriver.show(cards.get(), File("target/booking/my-cards.png"))
        // The store is checked by user id, and only the last four digits are kept on the saved
        // record.
        val saved = store.first("dh_payment_methods") { it.get("user_id").asLong == user.get("id").asLong }
        assertEquals(number.takeLast(4), saved!!.get("last_four_numbers").asString)
        assertTrue(AppDriver.texts(cards.get()).any { it.contains(number.takeLast(4)) })

        val list = cards.get().findViewById<RecyclerView>(R.id.payment_methods_list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_delete).performClick()
        // Deleting asks for confirmation first; nothing is removed until the dialog's
        // call-to-action button is tapped.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cta_btn).performClick()
        AppDriver.settle()
        // The record is looked up again by the id read before deleting, so null means it is gone
        // from the store.
        assertEquals(null, store.get("dh_payment_methods", saved.get("id").asLong))
        assertTrue(AppDriver.texts(cards.get()).contains(cards.get().getString(R.string.financial_payment_method_no_cards)))
    }

    @Test
    fun theGatewayDeclinesACardItDoesNotKnowAndTheFormChecksItsFields() {
        val (top, user) = BookingDriver.home()
        val cards = BookingDriver.start<MyDhPaymentMethodsActivity>(BookingDriver.menu(top, R.id.navigation_drawer_my_dh_payment_methods))
        cards.get().findViewById<View>(R.id.add_payment_method).performClick()
        val form = next<CreatePaymentMethodActivity>(cards.get()).get()

        // The holder's full name is required by the form itself: nothing goes to the gateway.
        fillCard(form, "4000000000000002", name = "Ana")
        form.findViewById<View>(R.id.submit).performClick()
        AppDriver.settle()
        assertFalse(form.findViewById<View>(R.id.loader).isShown)
        // No token exists for this number, which shows the form stopped before reaching the
        // gateway.
        assertTrue(store.where("gateway_tokens") { true }.none { it.get("number").asString == "4000000000000002" })

        // A card the gateway does not know: declined, the error shows, nothing is saved.
        form.findViewById<EditText>(R.id.name).setText("Ana Souza")
        // With a valid full name the form now submits, but this number was never registered with
        // gatewayCard, so the gateway declines it.
        form.findViewById<View>(R.id.submit).performClick()
        AppDriver.settle(1500)
        assertFalse(form.isFinishing)
        assertTrue(AppDriver.dialogTexts().contains(form.getString(R.string.financial_create_payment_method_error)))
        AppDriver.show(form, File("target/booking/card-declined.png"))
        // After the decline the user still has no saved card, and the form stays open showing the
        // error dialog.
        assertTrue(store.where("dh_payment_methods") { it.get("user_id").asLong == user.get("id").asLong }.isEmpty())
    }
}
