package br.com.quarira.astro.walking

import android.app.Activity
import android.view.View
import android.widget.AdapterView
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.DogWalkingSelectMinutesActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.dog_walking.contracts.create.FinishActivity
import br.com.quarira.astro.mvp.ui.activities.dog_walking.create.CreateActivity
import br.com.quarira.astro.mvp.ui.activities.dog_walking.create.OnBoardHelpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Calendar

/** Dog walking for clients: asking for a walk now, and for one-off walks, through the creation funnel. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateWalkTest {

    @Before
    fun server() {
        AppDriver.server()
        Walks.brazilianDevice()
    }

    @After
    fun zone() = Walks.restoreZone()

    /** A user with a pet, a saved address and a saved card (what the pets, address and payment screens store). */
    private fun client() {
        AppDriver.signUp()
        Walks.pet("Rex")
        Walks.store().insert("addresses", Walks.json("""{"user_id": ${Walks.me()}, "street": "Av. Paulista", "number": "1000",
            "neighborhood": "Bela Vista", "city": "São Paulo", "state": "SP", "state_code": "SP", "country": "Brasil", "postal_code": "01310-100",
            "latitude": -23.56, "longitude": -46.65, "main": true}"""))
        Walks.store().insert("dh_payment_methods", Walks.json("""{"user_id": ${Walks.me()}, "gateway": "iugu", "last_four_numbers": "4242",
            "brand": "visa", "name": "Ana Souza"}"""))
    }

    private fun pick(root: View, index: Int) {
        Walks.frames()
        val list = Walks.all(root).filterIsInstance<AdapterView<*>>().first { it.isShown }
        list.performItemClick(list.getChildAt(index), index, list.adapter.getItemId(index))
        AppDriver.settle()
    }

    private fun continueOn(create: Activity) {
        Walks.frames()
        create.findViewById<View>(R.id.continue_button).performClick()
        AppDriver.settle(800)
    }

    /** Address, home access and the card of the summary, then the request. */
    private fun finishFunnel(create: Activity): Activity {
        Walks.frames()
        Walks.view<View>(create, R.id.item_address_container).performClick()
        continueOn(create)
        pick(create.window.decorView, 0)
        continueOn(create)
        Walks.frames()
        Walks.view<View>(create, R.id.payment_method_button).performClick()
        val edit = Walks.next(create)
        Walks.frames()
        Walks.view<View>(edit, R.id.item_payment_method_container).performClick()
        continueOn(edit)
        shadowOf(create).receiveResult(shadowOf(create).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        AppDriver.settle()
        AppDriver.show(create, File("target/walking/summary.png"))
        continueOn(create)
        AppDriver.settle(1000)
        return create
    }

    @Test
    fun theFunnelsHelpExplainsTheService() {
        client()
        val create = AppDriver.launch(CreateActivity::class.java, CreateActivity.newIntentForOneOff(org.robolectric.RuntimeEnvironment.getApplication()))
        AppDriver.settle(800)
        shadowOf(create).clickMenuItem(R.id.action_help)
        val help = Walks.next(create)
        AppDriver.show(help, File("target/walking/help.png"))
        assertEquals(OnBoardHelpActivity::class.java, help.javaClass)
        assertTrue(Walks.texts(help).isNotEmpty())
    }
}
