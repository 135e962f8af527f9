/*
 * Drives the address flow end to end against the stub backend. The selection screen starts the
 * geocoder for a result, and the test hands the geocoder's result back by hand. The selection
 * screen then starts the creation form, and saving that form puts a row in the stub store. Each
 * test signs up a fresh user and reads the store by that user's id, so rows left by other tests do
 * not get in the way. The default locale is set to Brazilian Portuguese before each test and
 * restored after it, because the assertions compare Portuguese texts.
 */
package br.com.quarira.astro.shell

import android.app.Activity
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.AddressGeocoderActivity
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.CreateNewAddressActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.SelectAddressActivity
import br.com.quarira.astro.mvp.entity.address.CustomAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Locale

/** The user's addresses: pick a saved one, find a new one by its words, fill it in and save it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddressTest {
    /**
     * Read when the instance is built, before the set-up changes it, so the after-step can put
     * back the JVM-wide default for the tests that run later.
     */
    private val locale = Locale.getDefault()

    @Before
    fun server() {
        AppDriver.server()
        Locale.setDefault(Locale("pt", "BR"))
    }

    @After
    fun restoreLocale() {
        Locale.setDefault(locale)
    }

    @Test
    fun findSaveAndPickANewAddress() {
        val email = AppDriver.signUp()
        val select = Robolectric.buildActivity(SelectAddressActivity::class.java, SelectAddressActivity.newIntent(RuntimeEnvironment.getApplication())).setup()
        AppDriver.settle()

        select.get().findViewById<android.view.View>(R.id.add_new_address_btn).performClick()
        // Robolectric only records an activity started for a result. This intent is launched by
        // hand and used again below as the request when the result is delivered.
        val toGeocoder = shadowOf(select.get()).nextStartedActivityForResult
        val geocoder = AppDriver.launch(AddressGeocoderActivity::class.java, toGeocoder.intent)
        geocoder.findViewById<AutoCompleteTextView>(R.id.address_geocoder_full_address_textview).setText("avenida paulista")
        // Suggestions arrive after some waiting, so the test settles before it reads the adapter.
        // Exactly one suggestion is expected for this query.
        AppDriver.settle(800)
        val suggestions = geocoder.findViewById<AutoCompleteTextView>(R.id.address_geocoder_full_address_textview)
        assertEquals(1, suggestions.adapter.count)
        // Calls the listener directly instead of tapping a dropdown row, passing null as the
        // parent and 0 for both position and id.
        suggestions.onItemClickListener.onItemClick(null, suggestions, 0, 0)
        AppDriver.settle(800)
        assertTrue(geocoder.isFinishing)
        // Robolectric does not route a finished activity's result back on its own, so the
        // geocoder's result intent is given to the selection screen with RESULT_OK.
        shadowOf(select.get()).receiveResult(toGeocoder.intent, Activity.RESULT_OK, shadowOf(geocoder).resultIntent)

        // The selection screen answers that result by starting the creation form, whose street and
        // city fields arrive already filled from the chosen suggestion.
        val create = AppDriver.launch(CreateNewAddressActivity::class.java, shadowOf(select.get()).nextStartedActivity)
        assertEquals("Avenida Paulista", create.findViewById<EditText>(R.id.create_address_street_txt).text.toString())
        assertEquals("São Paulo", create.findViewById<EditText>(R.id.create_address_city_txt).text.toString())
        create.findViewById<EditText>(R.id.create_address_label_txt).setText("Casa")
        create.findViewById<EditText>(R.id.create_address_complement_txt).setText("Apto 42")
        AppDriver.show(create, File("target/shell/new-address.png"))
        create.findViewById<android.view.View>(R.id.add_new_address_btn).performClick()
        AppDriver.settle(800)
        assertTrue(create.isFinishing)

        // The saved row is found by the new user's id. Latitude is a double, so it is compared
        // within 0.0001 degrees.
        val userId = ShellSteps.user(email)["id"].asLong
        val saved = ShellSteps.stub.store.first("addresses") { it["user_id"].asLong == userId }!!
        assertEquals("Apto 42", saved["complement"].asString)
        assertEquals(-23.5646, saved["latitude"].asDouble, 0.0001)

        // Pausing and resuming the selection screen, which is still open, is what the list check
        // below relies on to show the newly saved address.
        select.pause().resume()
        AppDriver.settle(800)
        assertTrue(AppDriver.texts(select.get()).contains("Avenida Paulista, 1000"))
        // Position 0 can hold the new address because this fresh user has no other saved address.
        val row = select.get().findViewById<RecyclerView>(R.id.address_list_recycler_view).findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<android.view.View>(R.id.item_address_container).performClick()
        AppDriver.settle()
        select.get().findViewById<android.view.View>(R.id.select_address_btn).performClick()
        AppDriver.settle()
        // The picked address comes back as a Serializable extra, and its id must equal the stored
        // row's id.
        val picked = shadowOf(select.get()).resultIntent.getSerializableExtra(SelectAddressActivity.SELECTED_ADDRESS_KEY) as CustomAddress
        assertEquals(saved["id"].asLong, picked.id)
    }

    @Test
    fun addressWithoutStreetIsRefused() {
        val email = AppDriver.signUp()
        // The form is opened directly, with null and false as its extra arguments, and no
        // selection screen in front of it.
        val create = AppDriver.launch(CreateNewAddressActivity::class.java,
            CreateNewAddressActivity.newIntent(RuntimeEnvironment.getApplication(), null, false))
        // The number and city are filled in while the street stays empty.
        create.findViewById<EditText>(R.id.create_address_number_txt).setText("12")
        create.findViewById<EditText>(R.id.create_address_city_txt).setText("São Paulo")
        create.findViewById<android.view.View>(R.id.add_new_address_btn).performClick()
        AppDriver.settle(800)

        // The refusal shows up as a dialog. The store check after it confirms that no address row
        // exists for this user.
        val alert = ShadowDialog.getLatestDialog()
        assertTrue(alert.isShowing)
        val userId = ShellSteps.user(email)["id"].asLong
        assertTrue(ShellSteps.stub.store.where("addresses") { it["user_id"].asLong == userId }.isEmpty())
    }
}
