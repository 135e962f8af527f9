/*
 * Tests paying for a vet order that a host has already priced, plus its payment help and its
 * details screen, all reached through web links. vetOrder writes the product and the order
 * straight into the store. It runs inside BookingDriver.home's setup together with a saved card, a
 * pet and an address, so all of them exist before the app launches. Each flow opens a link through
 * ParseDeepLinkActivity, follows the screen it starts and, for checkout, picks the first saved
 * card. Results are read back from the store's order status or from the texts the screens show.
 */
package br.com.quarira.astro.booking

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Spinner
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.ParseDeepLinkActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.booking.BookingDriver.next
import br.com.quarira.astro.booking.BookingDriver.store
import br.com.quarira.astro.new_structure.feature.checkout.OrderCheckoutActivity
import br.com.quarira.astro.new_structure.feature.order_details.KnowMoreActivity
import br.com.quarira.astro.new_structure.feature.order_details.OrderDetailsActivity
import br.com.quarira.astro.GenericSuccessActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** A vet order the host priced: checkout from its link, in installments, the vet payment help, then its details. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderCheckoutTest {

    @Before
    fun server() {
        AppDriver.server()
    }

    /** The vet order as the host left it: one vet visit at the client's address, priced at R$ 250. */
    private fun vetOrder(user: JsonObject, pet: JsonObject, address: JsonObject): JsonObject {
        val id = user.get("id")
        // The product links the client, the pet and the address by the ids the store gave them
        // when they were inserted.
        val product = store.insert("products", JsonParser.parseString("""{"product_type":"Vet","status":"pending","client_user_id":$id,
            "hero_user_id":9901,"list_id":9001,"price":{"currency":"BRL","value":250.0},"start_scheduled_to":"2027-02-10T10:00:00-03:00",
            "finish_scheduled_to":"2027-02-10T11:00:00-03:00","address_id":${address.get("id")},"has_pre_meeting":false,"pet_ids":[${pet.get("id")}]}""").asJsonObject)
        // The order's price block holds the lines the checkout shows; its total of 250 is the base
        // that the installment interest is added to.
        val order = JsonParser.parseString("""{"client_user_id":$id,"client_id":$id,"status":"requested","list_id":9001,
            "total_price":{"currency":"BRL","value":250.0},"price":{"currency":"BRL","sub_total":250.0,"total":250.0,
            "service_items":[{"description":"Consulta veterinária","value":"R$ 250,00","style":"regular"}],"extra_items":[],"taxes_items":[]}}""").asJsonObject
        // The inserted product is nested into the order's products array, so the order record
        // carries the product itself.
        order.add("products", com.google.gson.JsonArray().apply { add(product) })
        return store.insert("orders", order)
    }

    /**
     * Routes a web link through the app's deep-link parser with an explicit target class; callers
     * then follow the screen it opens.
     */
    private fun link(url: String) = BookingDriver.start<ParseDeepLinkActivity>(
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(RuntimeEnvironment.getApplication(), ParseDeepLinkActivity::class.java)).get()

    /** Opens the order's checkout link and picks the first saved card. */
    private fun checkout(order: JsonObject): OrderCheckoutActivity {
        // The checkout link carries the order's store id; the card is picked through the
        // payment-method container, which starts the card picker for a result.
        val checkout = next<OrderCheckoutActivity>(link("https://www.petsitter.example/order/checkout/${order.get("id")}")).get()
        BookingDriver.pickFirstCard(checkout, R.id.container_payment_method)
        return checkout
    }

    private fun vetOrderOfANewUser(pays: Boolean): JsonObject {
        // lateinit is needed because order is assigned inside the setup lambda; home runs that
        // lambda before it returns, so order is set by the time it is read.
        lateinit var order: JsonObject
        BookingDriver.home { BookingDriver.savedCard(it, pays); order = vetOrder(it, BookingDriver.pet(it), BookingDriver.address(it)) }
        return order
    }

    @Test
    fun payAVetOrderInInstallments() {
        val order = vetOrderOfANewUser(pays = true)
        val checkout = checkout(order)

        // Installments: 3x adds the gateway's interest to the price.
        val installments = checkout.findViewById<Spinner>(R.id.installment_spinner)
        // Six installment options, and index 2 is the third one, the 3x the comment above names.
        assertEquals(6, installments.adapter.count)
        installments.setSelection(2)
        AppDriver.settle()
        // Only part of the amount is matched, so the check holds whatever formatting shows the
        // total with interest above 250.
        assertTrue(AppDriver.texts(checkout).any { it.contains("259") })

        // How vet payments work.
        checkout.findViewById<View>(R.id.vet_payment_know_more_warning_button).performClick()
        val help = next<KnowMoreActivity>(checkout).get()
        AppDriver.show(help, File("target/booking/vet-know-more.png"))
        assertTrue(AppDriver.texts(help).contains(help.getString(R.string.know_more_vet_first_message)))

        AppDriver.show(checkout, File("target/booking/vet-checkout.png"))
        // BookingDriver.pay fails if the button is off, which also checks that the picked card and
        // the order's address and pet turned it on.
        BookingDriver.pay(checkout)
        AppDriver.settle()
        // The order is read back from the store by id, so the status shows what the server
        // recorded, not what the screen displays.
        assertEquals("paid", store.get("orders", order.get("id").asLong)!!.get("status").asString)
        val success = next<GenericSuccessActivity>(checkout).get()
        assertTrue(AppDriver.texts(success).contains(success.getString(R.string.order_checkout_message_success_subtitle)))
    }

    @Test
    fun aDeclinedCardLeavesTheOrderUnpaid() {
        val order = vetOrderOfANewUser(pays = false)
        val checkout = checkout(order)
        BookingDriver.pay(checkout)
        AppDriver.settle()
        // A declined charge is recorded on the order as failed, the app shows a dialog and the
        // checkout stays open.
        assertEquals("payment_failed", store.get("orders", order.get("id").asLong)!!.get("status").asString)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(checkout.isFinishing)
    }

    @Test
    fun theOrderDetailsShowTheStateOfTheAddress() {
        val order = vetOrderOfANewUser(pays = true)
        val details = next<OrderDetailsActivity>(link("https://www.petsitter.example/order/${order.get("id")}")).get()
        val texts = AppDriver.texts(details)
        // The expected line joins the address's city, state and country fields from
        // BookingDriver.address; the whole text list is the failure message, to show what the
        // screen rendered instead.
        assertTrue(texts.toString(), texts.contains("São Paulo - SP, Brasil"))
    }

    @Test
    fun seeAnOrdersDetailsFromItsLink() {
        val order = vetOrderOfANewUser(pays = true)
        val details = next<OrderDetailsActivity>(link("https://www.petsitter.example/order/${order.get("id")}")).get()
        AppDriver.show(details, File("target/booking/order-details.png"))
        val texts = AppDriver.texts(details)
        // This host name appears in none of the records inserted here, so the details screen has
        // to get it from the server's own data.
        assertTrue(texts.contains("Renata Alves"))
        assertTrue(texts.any { it.contains("Rua dos Pinheiros") })
        assertTrue(texts.any { it.contains("250") })
    }
}
