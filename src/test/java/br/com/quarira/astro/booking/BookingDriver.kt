package br.com.quarira.astro.booking

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import android.widget.Spinner
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.R
import br.com.quarira.astro.TopLevelActivity
import br.com.quarira.astro.new_structure.feature.splash.SplashscreenActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** Helpers of the booking and payment tests: the app's own screens, the gateway stand-in's cards, the store. */
object BookingDriver {
    val store get() = AppDriver.server()!!.store

    /** Signs a new user up and follows the app from its start to the home; returns the user's record. */
    fun home(setup: (JsonObject) -> Unit = {}): Pair<TopLevelActivity, JsonObject> {
        val email = AppDriver.signUp()
        val user = store.first("users") { it.get("email").asString == email }!!
        setup(user)
        val top = AppDriver.follow(AppDriver.launch(SplashscreenActivity::class.java)) as TopLevelActivity
        return top to user
    }

    /** What the user entered before (on other screens): a pet, a saved address, a card saved at the gateway. */
    fun pet(user: JsonObject, name: String = "Bidu"): JsonObject = store.insert("pets", JsonParser.parseString(
        """{"user_id":${user.get("id")},"name":"$name","species":"dog","size":"small","gender":"M","is_spayed":true,"breed":"Vira-lata"}""").asJsonObject)

    fun address(user: JsonObject): JsonObject = store.insert("addresses", JsonParser.parseString(
        """{"user_id":${user.get("id")},"street":"Rua dos Pinheiros","number":"100","city":"São Paulo","state":"SP","country":"Brasil",
        "postal_code":"05422-000","neighborhood":"Pinheiros","latitude":-23.56,"longitude":-46.68,"main":true}""").asJsonObject)

    fun savedCard(user: JsonObject, pays: Boolean): JsonObject {
        val number = gatewayCard(pays)
        return store.insert("dh_payment_methods", JsonParser.parseString(
            """{"user_id":${user.get("id")},"gateway":"iugu","number":"$number","last_four_numbers":"${number.takeLast(4)}","brand":"VISA","name":"Ana Souza"}""").asJsonObject)
    }

    /** Opens the menu tab of the home's bottom navigation and taps one of its items. */
    fun menu(top: TopLevelActivity, item: Int): Intent {
        val navigation = listOf(R.id.bottom_navigation_client, R.id.bottom_navigation_visitor).map { top.findViewById<BottomNavigationView>(it) }
            .first { it != null && it.isShown }
        navigation.selectedItemId = 7
        AppDriver.settle()
        top.findViewById<View>(item).performClick()
        return shadowOf(top).nextStartedActivity
    }

    /** Starts the activity the intent names and keeps its controller (to pause and resume it). */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> start(intent: Intent): ActivityController<T> {
        val type = Class.forName(intent.component!!.className) as Class<T>
        val controller = Robolectric.buildActivity(type, intent).setup()
        AppDriver.settle()
        return controller
    }

    /** Picks the check-in and then the check-out period of the booking screen: item [item] of each one's list. */
    fun pickPeriods(book: Activity, item: Int) {
        for (field in listOf(R.id.txt_checkin_and_checkout_dates_checkin, R.id.txt_checkin_and_checkout_dates_checkout)) {
            book.findViewById<View>(field).performClick()
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item)
            AppDriver.settle()
        }
    }

    /** Follows the next screen the activity started. */
    fun <T : Activity> next(from: Activity): ActivityController<T> = start(shadowOf(from).nextStartedActivity)

    /** Taps [button] of [from], picks the first saved card on SelectDhPaymentMethodActivity and hands it back. */
    fun pickFirstCard(from: Activity, button: Int) {
        from.findViewById<View>(button).performClick()
        val request = shadowOf(from).peekNextStartedActivityForResult().intent
        val select = next<Activity>(from).get()
        select.findViewById<RecyclerView>(R.id.payment_methods_list).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.item_payment_method_container).performClick()
        select.findViewById<View>(R.id.select_dh_payment_method_btn).performClick()
        shadowOf(from).receiveResult(request, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        AppDriver.settle()
    }

    /** Taps the Pay button of an order's checkout, as a user can: only once it is on (a card picked, and the order's address or pets). */
    fun pay(checkout: Activity) {
        val pay = checkout.findViewById<View>(R.id.btn_checkout)
        assertTrue("the Pay button is off", pay.isEnabled)
        pay.performClick()
    }

    /** Makes the gateway stand-in know a card: it tokenises it, and charges it when [pays]. */
    fun gatewayCard(pays: Boolean): String {
        val number = "4" + (System.nanoTime() % 1_000_000_000_000_000L).toString().padStart(15, '0')
        store.insert("gateway_cards", JsonObject().apply { addProperty("number", number); addProperty("pays", pays) })
        return number
    }

    /** Fills the app's card form (number, name, month, year, CVV, CPF). */
    fun fillCard(form: Activity, number: String, name: String = "Ana Souza") {
        form.findViewById<EditText>(R.id.number).setText(number)
        form.findViewById<EditText>(R.id.name).setText(name)
        form.findViewById<Spinner>(R.id.mm).setSelection(5)
        form.findViewById<Spinner>(R.id.yy).setSelection(3)
        form.findViewById<EditText>(R.id.cvv).setText("123")
        form.findViewById<EditText>(R.id.document_number_txt).setText("52998224725")
    }

    /** A view of a row of the list (scrolling the list to each row until the row with the view is shown). */
    fun <T : View> row(list: RecyclerView, id: Int): T {
        // A row already on screen is taken as it is: scrolling away would recycle it and bind it again.
        list.findViewById<T>(id)?.let { return it }
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            AppDriver.settle(50)
            list.findViewById<T>(id)?.let { return it }
        }
        throw AssertionError("no row shows view ${list.resources.getResourceEntryName(id)}")
    }
}
