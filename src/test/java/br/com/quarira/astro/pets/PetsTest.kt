/*
 * Robolectric tests for the pet screens: the pet list with deletion, registration and editing
 * through the form and breed picker, and the step-by-step wizard opened from a booking. They also
 * cover a pet's profile and details screens and the pet check-in questions. Each test seeds
 * records into the test server's store and launches each next activity itself from the intent
 * Robolectric recorded. It then works the views and checks the store. PetSteps, at the end, holds
 * the sign-up, pet seeding, menu navigation and RecyclerView row helpers that CalendarTest also
 * uses.
 */
package br.com.quarira.astro.pets

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import br.com.quarira.astro.PetCheckinQuestionActivity
import br.com.quarira.astro.PetCheckinSelectCategoryActivity
import br.com.quarira.astro.PetCheckinSelectPetActivity
import br.com.quarira.astro.PetDetailsActivity
import br.com.quarira.astro.core.data.model.base.Pet
import com.yalantis.ucrop.UCrop
import android.widget.EditText
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.R
import br.com.quarira.astro.TopLevelActivity
import br.com.quarira.astro.new_structure.feature.pet.PetListActivity
import br.com.quarira.astro.new_structure.feature.pet.breed_list.BreedPickerActivity
import br.com.quarira.astro.new_structure.feature.pet.registration.PetRegistrationActivity
import br.com.quarira.astro.new_structure.feature.splash.SplashscreenActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import androidx.viewpager2.widget.ViewPager2
import br.com.quarira.astro.models.PetCheckin
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.ui.PetProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.feature.book.service.BookServiceType
import br.com.quarira.astro.new_structure.feature.book.service.ui.BookServiceActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowView
import br.com.quarira.astro.permissions.PermissionsHelper
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PetsTest {

    /**
     * A getter, so each access reads the current server's store; the !! fails at once if there is
     * no server.
     */
    private val store get() = AppDriver.server()!!.store

    @Before
    fun server() {
        // Unlike CalendarTest, this setup clears no static helper state.
        AppDriver.server()
    }

    @Test
    fun seeMyPetsAndDeleteOne() {
        val userId = PetSteps.signUp()
        PetSteps.pet(userId, "Rex", "Beagle")
        PetSteps.pet(userId, "Mel", "Poodle")
        val list = PetSteps.fromMenu { it.myPetsSelected() }
        assertEquals(PetListActivity::class.java, list.javaClass)
        AppDriver.show(list, File("target/pets/list.png"))
        assertTrue(AppDriver.texts(list).containsAll(listOf("Rex", "Beagle", "Mel", "Poodle")))

        // The later checks expect row 0 to be Rex, so Rex is the pet deleted.
        PetSteps.row(list, R.id.pet_recycler_view, 0).findViewById<View>(R.id.delete_button).performClick()
        // The delete button opens a dialog, and other_cta_btn is its button that confirms, as the
        // store check below shows.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.other_cta_btn).performClick()
        AppDriver.settle(800)

        assertFalse(AppDriver.texts(list).contains("Rex"))
        // Only Mel remains in the store, so the delete reached the server, not just the list.
        assertEquals(listOf("Mel"), store.where("pets") { it["user_id"].asLong == userId }.map { it["name"].asString })
    }

    @Test
    fun registerAndEditAPet() {
        val userId = PetSteps.signUp()
        // Launched straight by intent rather than through the menu.
        val list = AppDriver.launch(PetListActivity::class.java, PetListActivity.newIntent(RuntimeEnvironment.getApplication()))
        list.findViewById<View>(R.id.add_pet_button).performClick()
        // nextStartedActivity gives the intent the add button tried to start; launching it opens
        // the form.
        val form = AppDriver.launch(PetRegistrationActivity::class.java, shadowOf(list).nextStartedActivity)
        // Position 0 of the species grid; the saved species dog below shows which choice that is.
        form.findViewById<GridView>(R.id.pet_species_selector).performItemClick(null, 0, 0)
        AppDriver.settle(600)
        form.findViewById<EditText>(R.id.txt_pet_name).setText("Thor")
        form.findViewById<GridView>(R.id.pet_gender_selector).performItemClick(null, 0, 0)
        form.findViewById<GridView>(R.id.pet_spayed_selector).performItemClick(null, 0, 0)
        // Size and year are set by index; the checks below read neither of them.
        form.findViewById<android.widget.Spinner>(R.id.spinner_pet_size).setSelection(2)
        form.findViewById<android.widget.Spinner>(R.id.spinner_year).setSelection(3)
        form.findViewById<View>(R.id.txt_pet_breed).performClick()
        val picker = AppDriver.launch(BreedPickerActivity::class.java, shadowOf(form).nextStartedActivity)
        AppDriver.settle()
        assertTrue(AppDriver.texts(picker).contains("Labrador"))
        // Up to eight rows are tried; row() throws through its !! for a position with no holder,
        // and runCatching drops those, so the search works on a list shorter than eight.
        val labrador = (0 until 8).mapNotNull { runCatching { PetSteps.row(picker, R.id.breeds_recycler_view, it) }.getOrNull() }
            .first { it.findViewById<android.widget.TextView>(R.id.txt_breed_name).text == "Labrador" }
        labrador.performClick()
        // The picker's result code and intent are fed back to the form as the answer to the
        // request its breed field made.
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        AppDriver.settle()
        AppDriver.show(form, File("target/pets/registration.png"))
        form.findViewById<View>(R.id.save_button).performClick()
        AppDriver.settle(800)

        val saved = store.first("pets") { it["user_id"].asLong == userId }
        assertEquals("Thor", saved["name"].asString)
        assertEquals("Labrador", saved["breed"].asString)
        assertEquals("dog", saved["species"].asString)
        assertEquals("M", saved["gender"].asString)
        assertTrue(form.isFinishing)
        // The form closes with RESULT_OK, which the list uses to reload below.
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)

        // the list reloads and shows the new pet; editing it sends the changes
        shadowOf(list).receiveResult(PetRegistrationActivity.newIntent(list, null), Activity.RESULT_OK, null)
        AppDriver.settle(600)
        assertTrue(AppDriver.texts(list).contains("Thor"))
        PetSteps.row(list, R.id.pet_recycler_view, 0).findViewById<View>(R.id.edit_button).performClick()
        val edit = AppDriver.launch(PetRegistrationActivity::class.java, shadowOf(list).nextStartedActivity)
        // The edit form opens already filled from the saved pet.
        assertEquals("Thor", edit.findViewById<EditText>(R.id.txt_pet_name).text.toString())
        edit.findViewById<EditText>(R.id.txt_pet_name).setText("Thor II")
        edit.findViewById<View>(R.id.save_button).performClick()
        AppDriver.settle(800)
        // The change lands on the same record id, so editing updates the pet rather than adding
        // one.
        assertEquals("Thor II", store.get("pets", saved["id"].asLong)["name"].asString)
    }

    @Test
    fun seeAPetProfileWithItsCareForm() {
        val userId = PetSteps.signUp()
        val petId = PetSteps.pet(userId, "Luna", "Shih Tzu")
        // The record starts from Gson's JSON of PetCheckin(null), so it has that model's shape;
        // the pet id and the vet and food fields are then set on it.
        store.insert("pet_checkins", JsonParser.parseString(Gson().toJson(PetCheckin(null))).asJsonObject.apply {
            addProperty("pet_id", petId)
            addProperty("vet_name", "Dra. Carla")
            addProperty("vet_phone", "11955554444")
            addProperty("food_frequency", "twice")
        })
        val list = AppDriver.launch(PetListActivity::class.java, PetListActivity.newIntent(RuntimeEnvironment.getApplication()))
        AppDriver.settle(600)
        PetSteps.row(list, R.id.pet_recycler_view, 0).performClick()
        val profile = AppDriver.launch(PetProfileActivity::class.java, shadowOf(list).nextStartedActivity)
        AppDriver.settle(800)
        AppDriver.show(profile, File("target/pets/profile.png"))
        assertTrue(AppDriver.texts(profile).containsAll(listOf("Luna", "Shih Tzu")))

        // Page 1 of the profile's pager shows the care form, where the vet's name and phone
        // appear.
        profile.findViewById<ViewPager2>(R.id.pet_profile_view_pager).currentItem = 1
        AppDriver.settle(800)
        assertTrue(AppDriver.texts(profile).containsAll(listOf("Dra. Carla", "11955554444")))
        profile.findViewById<View>(R.id.tab_pet_form_contacts_vet_card).performClick()
        // Tapping the vet card starts an intent whose data is a tel: URI of the stored phone.
        assertEquals("tel:11955554444", shadowOf(profile).nextStartedActivity.dataString)
    }

    @Test
    fun registerAPetStepByStepWhileBooking() {
        val userId = PetSteps.signUp()
        val book = AppDriver.launch(BookServiceActivity::class.java, BookServiceActivity.newIntent(RuntimeEnvironment.getApplication(), 9001L, BookServiceType.RESERVATION, InboxProductType.RESERVATION))
        AppDriver.settle(800)
        // The booking screen is a RecyclerView, and the add-pet button may be offscreen at first.
        val list = book.findViewById<RecyclerView>(R.id.rv_book)
        var add: View? = null
        // Scrolls 600 px at a time, at most eight times, until the button is found and shown;
        // after the last try add!! fails only if it was never found.
        for (i in 0 until 8) {
            add = book.findViewById(R.id.message_which_pets_btn_add)
            if (add?.isShown == true) break
            list.scrollBy(0, 600)
            AppDriver.settle()
        }
        add!!.performClick()
        val request = shadowOf(book).nextStartedActivityForResult
        // The wizard's name hint and photo slideshow restart themselves until a name is typed and a photo picked; a
        // device animates them only while it draws them, Robolectric on its own clock without end. Here they run as on
        // a device, and the wizard stays off the window.
        ShadowView.setUseRealViewAnimations(true)
        val wizard = try {
            // Built through the create, start, postCreate and resume lifecycle; every step runs
            // inside also, so the finally turns real animations off only after the last step.
            Robolectric.buildActivity(br.com.quarira.astro.PetRegistrationActivity::class.java, request.intent).create().start().postCreate(null).resume().get().also { wizard ->
                fun page() = wizard.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
                fun next() { wizard.findViewById<View>(R.id.continue_button).performClick(); AppDriver.settle() }
                AppDriver.settle()
                // With no name typed, continue must stay disabled.
                assertFalse(wizard.findViewById<View>(R.id.continue_button).isEnabled) // no name yet
                page().findViewById<EditText>(R.id.pet_registration_name_edittext).setText("Thor")
                next()
                page().findViewById<View>(R.id.pet_registration_sex_male_checkbox).performClick()
                next()
                page().findViewById<EditText>(R.id.pet_registration_breed_textview).setText("Labrador")
                next()
                repeat(3) { page().findViewById<View>(R.id.pet_registration_arrow_up).performClick() } // 0-5 months, 6-11 months, 1 year, 2 years
                next()
                // One arrow-up click on the size step; the saved size small shows where it lands.
                page().findViewById<View>(R.id.pet_registration_arrow_up).performClick()
                next()
                wizard.findViewById<View>(R.id.continue_button).performClick() // the picture is optional
                AppDriver.settle(800)
            }
        } finally {
            ShadowView.setUseRealViewAnimations(false)
        }

        val saved = store.first("pets") { it["user_id"].asLong == userId }
        // Five fields of the one saved record: the age step's three clicks land on 2 anos and the
        // size step's one click on small.
        assertEquals(listOf("Thor", "M", "Labrador", "2 anos", "small"), listOf("name", "gender", "breed", "age", "size").map { saved[it].asString })
        assertTrue(wizard.isFinishing)
        // The result is CANCELED with no data, so the name checked below can't come from the
        // result itself.
        shadowOf(book).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        AppDriver.settle(800)
        assertTrue(AppDriver.texts(book).contains("Thor"))
    }

    @Test
    fun viewAndEditAPetOnItsDetailsScreen() {
        val userId = PetSteps.signUp()
        val petId = PetSteps.pet(userId, "Bolt", "Beagle")
        // The Pet model is built by passing the stored JSON through Gson, so it carries the server
        // record's fields.
        val pet = Gson().fromJson(store.get("pets", petId).toString(), Pet::class.java)
        // as the host intake opens its own pets: editable
        val details = AppDriver.launch(PetDetailsActivity::class.java, PetDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), pet, true))
        AppDriver.settle(600)
        assertTrue(AppDriver.texts(details).containsAll(listOf("Bolt", "Beagle")))
        shadowOf(details).clickMenuItem(R.id.edit_menu_button)
        AppDriver.settle()
        // The edit form is the PetDetailsEditFragment shown after the edit action; its view holds
        // the fields.
        val form = details.supportFragmentManager.fragments.first { it is br.com.quarira.astro.PetDetailsEditFragment }.requireView()
        assertEquals("Bolt", form.findViewById<EditText>(R.id.pet_name).text.toString())
        form.findViewById<EditText>(R.id.pet_name).setText("Bolt Jr")
        form.findViewById<android.widget.RadioButton>(R.id.pet_gender_female).isChecked = true
        form.findViewById<EditText>(R.id.pet_more_info).setText("Passeia duas vezes por dia")
        AppDriver.show(details, File("target/pets/details-edit.png"))
        form.findViewById<View>(R.id.update_button).performClick()
        AppDriver.settle(800)

        val saved = store.get("pets", petId)
        assertEquals("Bolt Jr", saved["name"].asString)
        assertEquals("F", saved["gender"].asString)
        // Size was not touched, so the medium set by PetSteps.pet must be kept.
        assertEquals("medium", saved["size"].asString)
        // The more-info text is saved under the routine field.
        assertEquals("Passeia duas vezes por dia", saved["routine"].asString)
        assertTrue(details.isFinishing)
    }

    @Test
    fun fillInAPetCheckin() {
        val userId = PetSteps.signUp()
        val petId = PetSteps.pet(userId, "Nina", "Poodle")
        // the app starts (its session now holds the user's pets); the chat's pet check-in button opens the list
        val home = AppDriver.follow(AppDriver.launch(SplashscreenActivity::class.java))
        // newIntent takes the home as its Context.
        val pick = AppDriver.launch(PetCheckinSelectPetActivity::class.java, PetCheckinSelectPetActivity.newIntent(home))
        AppDriver.settle(600)
        // Row 0 is the only pet seeded.
        PetSteps.row(pick, R.id.pet_checkin_pet_recycler_view, 0).findViewById<View>(R.id.pet_card_container).performClick()
        val categories = AppDriver.launch(PetCheckinSelectCategoryActivity::class.java, shadowOf(pick).nextStartedActivity)
        AppDriver.settle(600)
        AppDriver.show(categories, File("target/pets/checkin-categories.png"))
        assertTrue(AppDriver.texts(categories).toString(), AppDriver.texts(categories).any { it.contains("Nina") })
        // start_step_1 opens the first question screen.
        categories.findViewById<View>(R.id.start_step_1).performClick()
        val question = AppDriver.launch(PetCheckinQuestionActivity::class.java, shadowOf(categories).nextStartedActivity)
        AppDriver.settle()

        // no answer picked: the step is not sent and the next one does not open
        question.findViewById<View>(R.id.pet_checkin_button_right).performClick()
        AppDriver.settle()
        // Robolectric's nextStartedActivity is null when nothing was started since the last read.
        assertEquals(null, shadowOf(question).nextStartedActivity)
        // The safe call dismisses a dialog if the empty submit left one, and does nothing
        // otherwise.
        ShadowDialog.getLatestDialog()?.dismiss()

        // Answer row 2 is picked; the stored food_frequency twice_food below shows which answer
        // that is.
        PetSteps.row(question, R.id.pet_checkin_question_recycler_view, 2).findViewById<View>(R.id.pet_checkin_question_button_container).performClick()
        AppDriver.show(question, File("target/pets/checkin-question.png"))
        question.findViewById<View>(R.id.pet_checkin_button_right).performClick()
        AppDriver.settle(800)
        assertEquals("twice_food", store.first("pet_checkins") { it["pet_id"].asLong == petId }["food_frequency"].asString)
        // A valid answer opens a further question screen of the same class.
        assertEquals(PetCheckinQuestionActivity::class.java.name, shadowOf(question).nextStartedActivity.component!!.className)
    }
}

/** Steps the pet and calendar tests share. */
object PetSteps {
    /**
     * Same getter as in the tests: each access reads the current server's store.
     */
    private val store get() = AppDriver.server()!!.store

    /** Signs a new user up; returns the user's id on the server. */
    fun signUp(): Long {
        // AppDriver.signUp returns the email it signed up with; the user is looked up by it to get
        // the store id.
        val email = AppDriver.signUp()
        return store.first("users") { it["email"].asString == email }["id"].asLong
    }

    /**
     * Seeds a full pet record with fixed defaults for gender, size, age, spaying, vaccines and a
     * placeholder image; callers set only name, breed and species. Returns the new id.
     */
    fun pet(userId: Long, name: String, breed: String, species: String = "dog"): Long = store.insert("pets", JsonObject().apply {
        addProperty("user_id", userId)
        addProperty("name", name)
        addProperty("breed", breed)
        addProperty("species", species)
        addProperty("gender", "M")
        addProperty("size", "medium")
        addProperty("age", "3 anos")
        addProperty("birth_year", 2022)
        addProperty("is_spayed", "1")
        addProperty("image_is_placeholder", true)
        addProperty("rabies_vaccinated", "1")
        addProperty("dhlp_vaccinated", "0")
    })["id"].asLong

    /** Starts the app on its home, picks a menu entry there and returns the screen that entry opens. */
    fun fromMenu(pick: (TopLevelActivity) -> Unit): Activity {
        // follow runs on from the splash, and the cast expects it to end on the home.
        val home = AppDriver.follow(AppDriver.launch(SplashscreenActivity::class.java)) as TopLevelActivity
        pick(home)
        // If the picked entry started an activity, that activity is launched and returned;
        // otherwise the elvis returns the home itself. Both paths call settle(800) before
        // returning.
        return AppDriver.launch(shadowOf(home).nextStartedActivity ?: return home.also { AppDriver.settle(800) }).also { AppDriver.settle(800) }
    }

    /** The item view of a list row (laid out first). */
    fun row(activity: Activity, recyclerId: Int, position: Int): View {
        val recycler = activity.findViewById<RecyclerView>(recyclerId)
        // A RecyclerView makes holders only once measured and laid out: exactly 1080 px wide and
        // at most 4000 px tall here. A position past that height or past the list's end has no
        // holder, and the !! below throws.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        recycler.layout(0, 0, 1080, 4000)
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
