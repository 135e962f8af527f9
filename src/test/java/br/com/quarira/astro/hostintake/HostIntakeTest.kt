/*
 * Tests becoming a host under Robolectric, against the test server started before each test. It
 * covers the hub and intro reached from the menu, each intake step being filled and saved, the
 * terms that make a user a host, showing and hiding the profile, reactivation, recommendation
 * invites, the heroes school quiz and photos. IntakeSteps provides the ways in (hub, dashboard,
 * openStep, tap). The local helpers step and save click through a step, settle, and read back the
 * signed-in user's host_intakes record via intakeOf. A step counts as saved when steps_info gains
 * its step_N key, which done checks.
 */
package br.com.quarira.astro.hostintake

import android.app.Activity
import android.content.Intent
import android.view.View
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.R
import br.com.quarira.astro.GenericSuccessActivity
import br.com.quarira.astro.HeroesSchoolQuizActivity
import br.com.quarira.astro.RequestRecommendationActivity
import br.com.quarira.astro.hostintake.fragments.HostIntakePreferencesFragment
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.new_structure.custom.component.MoneyEditText
import br.com.quarira.astro.new_structure.custom.component.ConstraintLayoutSwitchExpandable
import br.com.quarira.astro.new_structure.feature.splash.SplashscreenActivity
import br.com.quarira.astro.new_structure.feature.unavailable_host.InactiveHostActivity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import org.robolectric.shadows.ShadowToast
import br.com.quarira.astro.hostintake.activities.HostIntakeActivity
import br.com.quarira.astro.hostintake.activities.HostIntakeIntroActivity
import br.com.quarira.astro.hostintake.IntakeSteps.dashboard
import br.com.quarira.astro.hostintake.IntakeSteps.hub
import br.com.quarira.astro.hostintake.IntakeSteps.openStep
import br.com.quarira.astro.hostintake.IntakeSteps.tap
import br.com.quarira.astro.PreviewHeaderActivity
import br.com.quarira.astro.uploads.Pictures
import br.com.quarira.astro.inbox.Inbox
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Becoming a host: from the menu's "become a hero" to the hub, the intro and the intake dashboard. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HostIntakeTest {

    /**
     * Runs before every test, ahead of the screens and store reads that test makes.
     */
    @Before
    fun server() {
        AppDriver.server()
    }

    @Test
    fun hubOpensFromTheMenuWithItsItemsAndBanner() {
        val hub = hub()
        AppDriver.show(hub, File("target/hostintake/hub.png"))
        val texts = AppDriver.texts(hub)
        assertTrue(texts.toString(), texts.contains("Complete seu perfil de herói"))
        assertTrue(texts.toString(), texts.contains("Seja um herói"))
    }

    @Test
    fun hubShowsABannerThatHasNoKind() {
        // Keeps the hub document as it is served, because the test changes this shared seed and
        // must restore it.
        val before = store.doc("hub_hero_intake")
        // Writes a temporary JSON file holding the given document under hub_hero_intake and passes
        // it to store.seed.
        fun seed(hub: JsonObject) = java.nio.file.Files.createTempFile("hub", ".json").also {
            it.toFile().writeText(JsonObject().apply { add("hub_hero_intake", hub) }.toString())
            store.seed(it)
        }
        // deepCopy keeps before unchanged when the copy's banner loses kind, so the restore puts
        // back the original.
        seed(before.deepCopy().apply { getAsJsonObject("banner").remove("kind") })
        try {
            assertTrue(AppDriver.texts(hub()).contains("Seja um herói"))
        } finally {
            // Restores in finally so later tests see the original hub even when the assertion
            // fails.
            seed(before)
        }
    }

    @Test
    fun hubItemShowsTheIntroThenTheIntakeDashboard() {
        val hub = hub()
        val list = hub.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.hubListView)
        // Taps the hub's first row; the value tap returns is handed to follow, which yields the
        // intro screen.
        val deepLink = tap(hub, list.getChildAt(0))
        val intro = AppDriver.follow(deepLink)
        assertEquals(HostIntakeIntroActivity::class.java, intro.javaClass)
        AppDriver.show(intro, File("target/hostintake/intro.png"))

        val intake = tap(intro, intro.findViewById(R.id.continue_button)) as HostIntakeActivity
        AppDriver.show(intake, File("target/hostintake/dashboard.png"))
        assertTrue(AppDriver.texts(intake).contains(intake.getString(R.string.host_intake_title)))
    }

    /**
     * A getter, so each read calls AppDriver.server() again and reaches the store of the server
     * used by the current test.
     */
    private val store get() = AppDriver.server()!!.store

    /**
     * Resolves the email to a user id, then returns the intake of that user; both lookups read the
     * store at call time.
     */
    private fun intakeOf(email: String) = store.first("host_intakes") { it["user_id"].asLong == store.first("users") { u -> u["email"].asString == email }["id"].asLong }

    @Test
    fun stepTwoSavesTheServicesAndPricesAndGoesOnToPreferences() {
        val intake = dashboard()
        val email = Session.getUserInstance().email
        intake.findViewById<View>(R.id.view_services).performClick()
        AppDriver.settle(1500)
        intake.findViewById<ConstraintLayoutSwitchExpandable>(R.id.swt_boarding).isChecked = true
        // 65f set on the field is read back as 65.0 within 0.01, since the value passes through a
        // float.
        intake.findViewById<MoneyEditText>(R.id.edt_boarding_price).setValue(65f)
        AppDriver.show(intake, File("target/hostintake/step2.png"))
        intake.findViewById<View>(R.id.next_step_button).performClick()
        AppDriver.settle(1500)
        val saved = intakeOf(email)
        assertEquals(65.0, saved["price"].asDouble, 0.01)
        assertTrue(saved["is_boarding"].asBoolean)
        assertTrue(saved.getAsJsonObject("steps_info").has("step_2"))
        // After saving, the activity holds the preferences fragment, which is step 3.
        assertTrue(intake.supportFragmentManager.fragments.any { it is HostIntakePreferencesFragment })
    }

    @Test
    fun stepTwoRefusesNoServiceAndAServiceWithoutPrice() {
        val intake = dashboard()
        val email = Session.getUserInstance().email
        intake.findViewById<View>(R.id.view_services).performClick()
        AppDriver.settle(1500)
        // Turns all three services off so the first next has nothing chosen; day care with an
        // empty price is then the second attempt.
        for (id in listOf(R.id.swt_boarding, R.id.swt_day_care, R.id.swt_pet_sitting)) intake.findViewById<ConstraintLayoutSwitchExpandable>(id).isChecked = false
        intake.findViewById<View>(R.id.next_step_button).performClick()
        AppDriver.settle()
        intake.findViewById<ConstraintLayoutSwitchExpandable>(R.id.swt_day_care).isChecked = true
        intake.findViewById<MoneyEditText>(R.id.edt_day_care_price).setText("")
        intake.findViewById<View>(R.id.next_step_button).performClick()
        AppDriver.settle()
        // After both refused attempts steps_info still lacks step_2, so neither attempt saved the
        // step.
        assertTrue(!intakeOf(email).getAsJsonObject("steps_info").has("step_2"))
    }

    private fun firstEditText(group: ViewGroup): EditText =
        (0 until group.childCount).map { group.getChildAt(it) }.firstNotNullOf { it as? EditText ?: (it as? ViewGroup)?.let(::firstEditText) }

    /**
     * Clicks the option at index choice in each question row the list has laid out, then sends and
     * waits. Rows not yet bound are not children, so they stay unanswered.
     */
    private fun answer(quiz: Activity, choice: Int) {
        val list = quiz.findViewById<RecyclerView>(R.id.heroes_school_quiz_recycler_view)
        for (i in 0 until list.childCount) {
            // The ?. calls skip children without the radio group and indexes past the group's last
            // option.
            list.getChildAt(i).findViewById<RadioGroup>(R.id.heroes_school_question_radiogroup)?.getChildAt(choice)?.performClick()
        }
        quiz.findViewById<View>(R.id.heroes_school_quiz_btn_send).performClick()
        AppDriver.settle(1500)
    }

    @Test
    fun inactiveHostReactivatesTheProfileFromTheMenu() {
        // signUp returns the new user's email, which finds the user record in the store.
        val email = AppDriver.signUp()
        val user = store.first("users") { it["email"].asString == email }
        // Writes is_host and hero_inactive straight into the store, so the next start treats the
        // user as an inactive host.
        store.update("users", user["id"].asLong, JsonObject().apply { addProperty("is_host", true); addProperty("hero_inactive", true) })
        // On the next start the app shows the inactive host the reactivation screen (the menu offers it too).
        val inactive = AppDriver.follow(AppDriver.launch(SplashscreenActivity::class.java))
        assertEquals(InactiveHostActivity::class.java, inactive.javaClass)
        AppDriver.show(inactive, File("target/hostintake/inactive.png"))
        inactive.findViewById<View>(R.id.btn_reactivate_profile).performClick()
        AppDriver.settle(1500)
        // The click clears hero_inactive on the server and closes the reactivation screen.
        assertTrue(!store.get("users", user["id"].asLong)["hero_inactive"].asBoolean)
        assertTrue(inactive.isFinishing)
    }

    @Test
    fun termsMustBeAcceptedThenTheIntakeFinishesAndTheNewHostShowsHerListingToTheSearch() {
        val intake = dashboard()
        val email = Session.getUserInstance().email
        // Steps 1 to 9 were filled before (step 1 sends her address's lat and lng, and her profile picture).
        val saved = intakeOf(email)
        // Marks steps 1 to 9 complete and fills the price, boarding, lat and lng fields, so only
        // the terms are left.
        store.update("host_intakes", saved["id"].asLong, JsonObject().apply {
            add("steps_info", JsonObject().apply { (1..9).forEach { addProperty("step_$it", "complete") } })
            addProperty("price", 65); addProperty("is_boarding", true); addProperty("lat", -23.5612); addProperty("lng", -46.6558)
        })
        // Gives the user a profile picture, which together with lat and lng completes the data
        // step 1 would have sent.
        store.update("users", saved["user_id"].asLong, JsonObject().apply { addProperty("image_url", "https://img.example/ana.jpg") })
        // Goes back to the dashboard after the store changes and before the terms row is opened.
        intake.goToDashboardFragment()
        AppDriver.settle(1500)
        intake.findViewById<View>(R.id.view_terms).performClick()
        AppDriver.settle(1500)
        // Continuing with no box checked shows the payment-terms error, and the user still has no
        // is_host field.
        intake.findViewById<View>(R.id.next_step_layout).performClick()
        AppDriver.settle(1500)
        assertEquals(View.VISIBLE, intake.findViewById<View>(R.id.error_terms_payment_textview).visibility)
        val userId = store.first("users") { it["email"].asString == email }["id"].asLong
        assertTrue(!store.get("users", userId).has("is_host"))

        // All three term boxes are checked before continuing again.
        for (id in listOf(R.id.host_terms_payment_checkbox, R.id.host_terms_time_checkbox, R.id.host_terms_cancellation_checkbox)) {
            intake.findViewById<android.widget.CheckBox>(id).isChecked = true
        }
        intake.findViewById<View>(R.id.next_step_layout).performClick()
        AppDriver.settle(2000)
        // The next started activity is the success screen. The user is now a host, and her list_id
        // points to a hosts record whose user_id is hers.
        assertEquals(GenericSuccessActivity::class.java.name, shadowOf(intake).nextStartedActivity.component!!.className)
        val user = store.get("users", userId)
        assertTrue(user["is_host"].asBoolean)
        assertEquals(userId, store.get("hosts", user["list_id"].asLong)["user_id"].asLong)

        // She shows her listing from her hero profile; a client near her address then finds her.
        val top = AppDriver.heroMenu()
        val profile = tap(top, top.findViewById(R.id.navigation_drawer_edit_profile)) as HostIntakeActivity
        // Turning the visibility switch on makes the new listing visible to search.
        profile.findViewById<android.widget.CompoundButton>(R.id.host_intake_dashboard_profile_visibility_switch).isChecked = true
        AppDriver.settle(1000)
        // Signs up a second user, who searches as a client.
        AppDriver.signUp("Clara")
        // Grants both location permissions to the application so the search can use the client's
        // position.
        shadowOf(top.application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val search = AppDriver.follow(AppDriver.launch(SplashscreenActivity::class.java))
        search.findViewById<BottomNavigationView>(R.id.bottom_navigation_client).selectedItemId = 2
        // Measures and lays out the host list at 1080 by 9000 before reading it, so rows far below
        // a normal screen are bound too. With shownOnly = false, views off screen are included. It
        // returns an empty list while the list does not exist.
        fun found() = search.findViewById<RecyclerView>(R.id.recyclerview_hosts)?.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 9000)
            AppDriver.texts(this, shownOnly = false)
        } ?: emptyList()
        Inbox.waitFor { found().contains("Ana") }
        AppDriver.show(search, File("target/hostintake/new-host-found.png"))
        assertTrue(found().toString(), found().contains("Ana"))
    }

    /** Opens a step from the dashboard, lets [fill] fill it, saves it with [next] and answers the step saved on the server. */
    private fun step(row: Int, next: Int, shot: String, fill: (HostIntakeActivity) -> Unit): JsonObject {
        // Each call opens its own dashboard and uses the signed-in user's email for the read-back.
        val intake = dashboard()
        val email = Session.getUserInstance().email
        intake.findViewById<View>(row).performClick()
        AppDriver.settle(1500)
        fill(intake)
        AppDriver.show(intake, File("target/hostintake/$shot.png"))
        intake.findViewById<View>(next).performClick()
        AppDriver.settle(1500)
        return intakeOf(email)
    }

    @Test
    fun stepSixSavesMyOwnPets() {
        val saved = step(R.id.view_pets, R.id.next_step_button, "step6") {
            // Answering no to owning pets saves have_pets as false.
            it.findViewById<android.widget.RadioButton>(R.id.host_pets_has_pets_no_radio_button).isChecked = true
        }
        assertTrue(!saved["have_pets"].asBoolean)
        assertTrue(saved.getAsJsonObject("steps_info").has("step_6"))
    }

    @Test
    fun stepSevenShowsMyUploadedPhotosAndSavesTheStep() {
        val intake = dashboard()
        val email = Session.getUserInstance().email
        val userId = store.first("users") { it["email"].asString == email }["id"].asLong
        // Photos the host uploaded before (each went to the upload stand-in, then to POST /api/photos).
        val albums = listOf("list_header") + List(2) { "list_photo" } + List(4) { "list_home" }
        albums.forEachIndexed { i, album ->
            store.insert("photos", JsonObject().apply { addProperty("user_id", userId); addProperty("album", album); addProperty("image_url", "https://img.example/h/$i.jpg") })
        }
        intake.findViewById<View>(R.id.view_photos).performClick()
        AppDriver.settle(1500)
        AppDriver.show(intake, File("target/hostintake/step7.png"))
        val photos = intake.findViewById<RecyclerView>(R.id.fragment_host_intake_my_photos_recycler_view)
        // Scrolls to the last row and settles so every photo row has been bound before the step is
        // saved.
        photos.scrollToPosition(photos.adapter!!.itemCount - 1)
        AppDriver.settle()
        // This step saves through middleButton rather than next_step_button.
        intake.findViewById<View>(R.id.middleButton).performClick()
        AppDriver.settle(1500)
        val saved = intakeOf(email)
        assertTrue(saved["have_photos"].asBoolean)
        assertTrue(saved.getAsJsonObject("steps_info").has("step_7"))
    }

    @Test
    fun hostShowsAndHidesTheProfileFromTheIntakeDashboard() {
        val email = AppDriver.signUp()
        val userId = store.first("users") { it["email"].asString == email }["id"].asLong
        // A host whose intake the operators approved: a hidden listing.
        val host = store.insert("hosts", JsonObject().apply { addProperty("user_id", userId); addProperty("enable", false) })
        // The user also gets list_id and enable false. Turning the switch on sets both enable
        // flags; turning it off is checked on the user only.
        store.update("users", userId, JsonObject().apply { addProperty("is_host", true); addProperty("list_id", host["id"].asLong); addProperty("enable", false) })
        val top = AppDriver.heroMenu()
        val intake = tap(top, top.findViewById(R.id.navigation_drawer_edit_profile)) as HostIntakeActivity
        val visible = intake.findViewById<android.widget.CompoundButton>(R.id.host_intake_dashboard_profile_visibility_switch)
        assertEquals(View.VISIBLE, intake.findViewById<View>(R.id.host_intake_dashboard_profile_visibility_layout).visibility)
        visible.isChecked = true
        AppDriver.settle(1000)
        AppDriver.show(intake, File("target/hostintake/visibility.png"))
        assertTrue(store.get("users", userId)["enable"].asBoolean)
        assertTrue(store.get("hosts", host["id"].asLong)["enable"].asBoolean)
        visible.isChecked = false
        AppDriver.settle(1000)
        assertTrue(!store.get("users", userId)["enable"].asBoolean)
    }

    /** Taps the open step's next button (the view its fragment binds as such) and answers the intake saved on the server. */
    private fun save(intake: HostIntakeActivity, shot: String): JsonObject {
        AppDriver.show(intake, File("target/hostintake/$shot.png"))
        // Takes the last resumed fragment that itself declares a field named mBtnNextStep, then
        // clicks that view by reflection. Inherited fields are not found by declaredFields, and
        // last throws if no fragment matches.
        val step = intake.supportFragmentManager.fragments.last { it.isResumed && it.javaClass.declaredFields.any { f -> f.name == "mBtnNextStep" } }
        (step.javaClass.getDeclaredField("mBtnNextStep").apply { isAccessible = true }.get(step) as View).performClick()
        AppDriver.settle(1500)
        return intakeOf(Session.getUserInstance().email)
    }

    /**
     * Reads steps_info as an object, so it fails when the intake has none.
     */
    private fun done(saved: JsonObject, step: Int) = saved.getAsJsonObject("steps_info").has("step_$step")

    @Test
    fun stepOneRefusesAnEmptyNameThenSavesThePersonalData() {
        val intake = openStep(R.id.view_personal_info)
        val name = intake.findViewById<EditText>(R.id.host_name)
        // The name field opens prefilled from the account.
        assertEquals("Ana", name.text.toString())
        name.setText("")
        // Saving with an empty name adds no step_1 and sets an error on the field.
        assertTrue(!done(save(intake, "step1-error"), 1))
        assertTrue(name.error != null)
        name.setText("Ana")
        intake.findViewById<EditText>(R.id.host_job).setText("Professora")
        val saved = save(intake, "step1")
        assertEquals("Professora", saved["occupation"].asString)
        assertTrue(done(saved, 1))
        // The dashboard shows the step done.
        intake.goToDashboardFragment()
        AppDriver.settle(1500)
        // Back on the dashboard, step 1's completed indicator is visible.
        assertEquals(View.VISIBLE, intake.findViewById<View>(R.id.step1_indicator_completed_imageview).visibility)
    }

    @Test
    fun stepThreeSavesThePreferences() {
        val intake = openStep(R.id.view_preferences)
        intake.findViewById<android.widget.CheckBox>(R.id.dog_size_small_checkbox).isChecked = true
        intake.findViewById<android.widget.RadioButton>(R.id.host_preference_accept_cats_yes_radio_button).isChecked = true
        val saved = save(intake, "step3")
        assertTrue(saved["accept_pet_small_size"].asBoolean)
        assertTrue(saved["accept_cats"].asBoolean)
        assertTrue(done(saved, 3))
    }

    @Test
    fun stepFourSavesTheHouse() {
        val intake = openStep(R.id.view_house)
        // Tapping the apartment option saves room_type as Apartment.
        intake.findViewById<View>(R.id.house_type_apartment_checkbox).performClick()
        intake.findViewById<android.widget.RadioButton>(R.id.host_house_smoking_no_radio_button).isChecked = true
        val saved = save(intake, "step4")
        assertEquals("Apartment", saved["room_type"].asString)
        assertTrue(!saved["smoking"].asBoolean)
        assertTrue(done(saved, 4))
    }

    @Test
    fun stepFiveSavesTheExperience() {
        val intake = openStep(R.id.view_experiences)
        intake.findViewById<EditText>(R.id.host_experiences_title_edittext).setText("Casa com quintal")
        intake.findViewById<EditText>(R.id.host_experiences_description_edittext).setText("Cuido de cães há dez anos.")
        intake.findViewById<android.widget.RadioButton>(R.id.host_experiences_major_income_no_radio_button).isChecked = true
        val saved = save(intake, "step5")
        assertEquals("Casa com quintal", saved["title"].asString)
        assertTrue(done(saved, 5))
    }

    private fun answerQuiz(intake: HostIntakeActivity, vararg choices: Int) =
        choices.forEachIndexed { q, a ->
            val id = intake.resources.getIdentifier("host_intake_question${q + 1}_answer${a}_radio_layout", "id", intake.packageName)
            intake.findViewById<View>(id).performClick()
        }

    @Test
    fun stepEightShowsAWrongQuizAnswerThenSavesTheRightOnes() {
        val intake = openStep(R.id.view_quiz)
        // With answer 2 on question 1 the save is refused and question 1's wrong-answer view
        // shows.
        answerQuiz(intake, 2, 2, 3, 1, 4)
        intake.findViewById<EditText>(R.id.host_intake_expectations_motivations_edittext).setText("Amo cães")
        intake.findViewById<android.widget.RadioButton>(R.id.host_intake_expectations_profile_option1_radio_button).isChecked = true
        assertTrue(!done(save(intake, "step8-error"), 8))
        assertEquals(View.VISIBLE, intake.findViewById<View>(R.id.error_question1_wrong_view).visibility)
        // Only question 1 is answered again, with answer 1; the other four answers stay as chosen.
        answerQuiz(intake, 1)
        val saved = save(intake, "step8")
        // Answer 1 on question 1 is stored as the letter a.
        assertEquals("a", saved.getAsJsonObject("quiz")["answer_1"].asString)
        assertEquals("Amo cães", saved["motivation"].asString)
        assertTrue(done(saved, 8))
    }

    @Test
    fun stepNineSavesTheDocumentsAndBankAccount() {
        val intake = openStep(R.id.view_bank_info)
        intake.findViewById<EditText>(R.id.host_bank_info_id_edittext).setText("123456789")
        intake.findViewById<EditText>(R.id.host_bank_info_cpf_edittext).setText("52998224725")
        intake.findViewById<android.widget.RadioButton>(R.id.host_bank_info_inform_now_yes_radio_button).isChecked = true
        // This form's bank list is a com.rey.material Spinner, set by position.
        intake.findViewById<com.rey.material.widget.Spinner>(R.id.host_bank_info_account_bank_spinner).setSelection(1)
        intake.findViewById<android.widget.RadioButton>(R.id.host_bank_info_account_type_current_radio_button).isChecked = true
        intake.findViewById<EditText>(R.id.host_bank_info_account_owner_name_edittext).setText("Ana Souza")
        intake.findViewById<EditText>(R.id.host_bank_info_account_agency_edittext).setText("1234")
        intake.findViewById<EditText>(R.id.host_bank_info_account_number_edittext).setText("567890")
        val saved = save(intake, "step9")
        assertEquals("123456789", saved["rg"].asString)
        // Checks only that some bank was stored, not which one.
        assertTrue(saved["bank"].asString.isNotEmpty())
        assertTrue(done(saved, 9))
    }

    /** Saved with "Informar agora: Não", step 9 opens again with "Não": the host's own CPF is no bank data. */
    @Test
    fun stepNineSavedWithoutTheAccountOpensAgainWithoutIt() {
        val intake = openStep(R.id.view_bank_info)
        intake.findViewById<EditText>(R.id.host_bank_info_id_edittext).setText("234567890")
        intake.findViewById<EditText>(R.id.host_bank_info_cpf_edittext).setText("11144477735")
        intake.findViewById<android.widget.RadioButton>(R.id.host_bank_info_inform_now_no_radio_button).isChecked = true
        assertTrue(done(save(intake, "step9-later"), 9))
        // Goes back at most twice, settling after each step, until the dashboard's bank row can be
        // found.
        repeat(2) { if (intake.findViewById<View>(R.id.view_bank_info) == null) intake.onBackPressed().also { AppDriver.settle(800) } }
        intake.findViewById<View>(R.id.view_bank_info).performClick()
        AppDriver.settle(1500)
        // Reopened, step 9 still has no selected and yes cleared.
        assertTrue(intake.findViewById<android.widget.RadioButton>(R.id.host_bank_info_inform_now_no_radio_button).isChecked)
        assertFalse(intake.findViewById<android.widget.RadioButton>(R.id.host_bank_info_inform_now_yes_radio_button).isChecked)
    }

    @Test
    fun stepThreeLeftUnansweredShowsItsErrorAndIsNotSaved() {
        val intake = openStep(R.id.view_preferences)
        val saved = save(intake, "step3-error")
        assertTrue(saved.toString(), !done(saved, 3))
        assertEquals(View.VISIBLE, intake.findViewById<View>(R.id.error_dog_size_textview).visibility)
    }

    @Test
    fun stepNineRefusesAnInvalidCpfAndAnAccountWithoutAgencyAndNumber() {
        val intake = openStep(R.id.view_bank_info)
        intake.findViewById<EditText>(R.id.host_bank_info_id_edittext).setText("987654321")
        // A number the form rejects as a CPF. With agency and number left empty, one save shows
        // all three field errors and does not save step 9.
        intake.findViewById<EditText>(R.id.host_bank_info_cpf_edittext).setText("12345678900")
        intake.findViewById<android.widget.RadioButton>(R.id.host_bank_info_inform_now_yes_radio_button).isChecked = true
        intake.findViewById<com.rey.material.widget.Spinner>(R.id.host_bank_info_account_bank_spinner).setSelection(1)
        intake.findViewById<android.widget.RadioButton>(R.id.host_bank_info_account_type_current_radio_button).isChecked = true
        intake.findViewById<EditText>(R.id.host_bank_info_account_owner_name_edittext).setText("Bruna Lima")

        assertTrue(!done(save(intake, "step9-error"), 9))
        assertEquals(intake.getString(R.string.error_invalid_cpf), intake.findViewById<EditText>(R.id.host_bank_info_cpf_edittext).error?.toString())
        assertEquals(intake.getString(R.string.error_field_required), intake.findViewById<EditText>(R.id.host_bank_info_account_agency_edittext).error?.toString())
        assertEquals(intake.getString(R.string.error_field_required), intake.findViewById<EditText>(R.id.host_bank_info_account_number_edittext).error?.toString())
    }

    @Test
    fun hostAsksFriendsForRecommendationsByEmail() {
        val intake = dashboard()
        val userId = store.first("users") { it["email"].asString == Session.getUserInstance().email }["id"].asLong
        // tap returns the screen it opened, here the recommendation request screen.
        val ask = tap(intake, intake.findViewById(R.id.host_intake_dashboard_btn_request_recommendations))
        assertEquals(RequestRecommendationActivity::class.java, ask.javaClass)
        AppDriver.show(ask, File("target/hostintake/recommendations.png"))
        val byMail = tap(ask, ask.findViewById(R.id.request_recommendation_btn_email))
        val fields = byMail.findViewById<ViewGroup>(R.id.request_recommendation_container_email_fields)
        (fields.getChildAt(0) as EditText).setText("amiga@example.com")
        (fields.getChildAt(1) as EditText).setText("vizinho@example.com")
        byMail.findViewById<View>(R.id.request_recommendation_btn_send_to_emails).performClick()
        AppDriver.settle(1500)
        assertEquals(byMail.getString(R.string.recommendation_request_message_success_on_send_to_emails), ShadowToast.getTextOfLatestToast())
        // Both invites are stored for the user; comparing as sets ignores their order.
        assertEquals(setOf("amiga@example.com", "vizinho@example.com"),
            store.where("recommendation_invites") { it["user_id"].asLong == userId }.map { it["email"].asString }.toSet())
        // No e-mail typed: the app says so and sends nothing.
        byMail.findViewById<View>(R.id.request_recommendation_btn_send_to_emails).performClick()
        AppDriver.settle(1000)
        assertEquals(byMail.getString(R.string.recommendation_request_message_error_empty_emails), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun heroTakesAHeroesSchoolQuizFromItsLink() {
        val email = AppDriver.signUp()
        val userId = store.first("users") { it["email"].asString == email }["id"].asLong
        // setClass sends the link straight to the deep-link parser, which opens the quiz.
        val link = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://www.petsitter.example/escola-de-herois/1"))
            .setClass(org.robolectric.RuntimeEnvironment.getApplication(), br.com.quarira.astro.ParseDeepLinkActivity::class.java)
        val quiz = AppDriver.follow(AppDriver.launch(link))
        assertEquals(HeroesSchoolQuizActivity::class.java, quiz.javaClass)
        AppDriver.show(quiz, File("target/hostintake/school.png"))
        assertTrue(AppDriver.texts(quiz).contains("2. Quais cuidados são essenciais?"))
        // Option 1 on every question leaves the module incomplete: a toast and no completion
        // stored.
        answer(quiz, 1)
        assertEquals(quiz.getString(R.string.heroes_school_quiz_message_module_not_completed), ShadowToast.getTextOfLatestToast())
        assertTrue(store.where("heroes_school_completions") { it["user_id"].asLong == userId }.isEmpty())
        // Option 0 on every question stores exactly one completion and closes the quiz.
        answer(quiz, 0)
        assertEquals(1, store.where("heroes_school_completions") { it["user_id"].asLong == userId }.size)
        assertTrue(quiz.isFinishing)
    }

    @Test
    fun stepSevenHeaderPhotoIsPreviewedConfirmedUploadedAndShown() {
        val intake = openStep(R.id.view_photos)
        val userId = Session.getUserInstance().id
        Pictures.grantCamera()
        // The cover is the list's first row, and the list may sit scrolled down: each look scrolls it up, as a user does.
        val list = intake.findViewById<RecyclerView>(R.id.fragment_host_intake_my_photos_recycler_view)
        // Scrolls the list to the top and settles before each lookup, and returns null while the
        // view is not bound.
        fun <T : View> onTop(id: Int): T? { list.scrollToPosition(0); AppDriver.settle(); return intake.findViewById(id) }
        val addCover = { onTop<View>(R.id.host_intake_my_photos_add_cover_layout) }
        Inbox.waitFor(10000) { addCover() != null }
        addCover()!!.performClick()
        AppDriver.settle(1000)
        // Picks an image from the gallery and crops it, not as a square, which is the header's
        // shape.
        Pictures.pickFromGallery(intake)
        Pictures.crop(intake, square = false)
        val asked = shadowOf(intake).nextStartedActivityForResult
        // Robolectric does not start activities by itself, so the preview asked for a result is
        // launched by hand.
        val preview = AppDriver.launch(asked.intent) as PreviewHeaderActivity
        AppDriver.settle(800)
        AppDriver.show(preview, File("target/hostintake/header-preview.png"))
        assertTrue(AppDriver.texts(preview).containsAll(listOf(preview.getString(R.string.computer), preview.getString(R.string.mobile))))
        assertTrue("the preview shows the cut photo", preview.findViewById<android.widget.ImageView>(R.id.host_header_iv).drawable != null)
        preview.findViewById<View>(R.id.continue_button).performClick()
        // Gives the preview's result back to the step as its result callback. After that the
        // list_header photo is stored and the cover is shown.
        shadowOf(intake).receiveResult(asked.intent, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
        val header = { store.first("photos") { it["user_id"].asLong == userId && it["album"].asString == "list_header" } }
        val cover = { onTop<android.widget.ImageView>(R.id.host_intake_my_photos_cover_imageview) }
        // Waits until the header photo exists in the store and the cover view has a drawable.
        Inbox.waitFor(10000) { header() != null && cover()?.drawable != null }
        val url = header()!!["image_url"].asString
        // The stored URL must end with /sample-upload-tmp/ followed by the key of a stored s3
        // object.
        assertTrue("the header $url is the uploaded object", store.all("s3_objects").any { url.endsWith("/sample-upload-tmp/" + it["key"].asString) })
        assertTrue("step 7 shows the header", cover()!!.isShown && cover()!!.drawable != null)
    }

    @Test
    fun hostOpensAPhotoFullScreenAndDeletesIt() {
        val intake = dashboard()
        val userId = store.first("users") { it["email"].asString == Session.getUserInstance().email }["id"].asLong
        val photo = store.insert("photos", JsonObject().apply { addProperty("user_id", userId); addProperty("album", "list_photo"); addProperty("image_url", "https://img.example/h/del.jpg") })
        intake.findViewById<View>(R.id.view_photos).performClick()
        AppDriver.settle(1500)
        // The row's delete view opens the photo full screen; the deletion itself goes through the
        // slideshow's menu.
        intake.findViewById<View>(R.id.item_host_intake_photos_delete).performClick()
        AppDriver.settle(1000)
        val slideshow = AppDriver.opened(intake)
        assertEquals(br.com.quarira.astro.SlideshowActivity::class.java, slideshow.javaClass)
        AppDriver.settle(1000)
        AppDriver.show(slideshow, File("target/hostintake/slideshow.png"))
        shadowOf(slideshow).clickMenuItem(R.id.action_delete)
        AppDriver.settle()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.settle(1500)
        // The photo is gone from the store and the slideshow closes.
        assertTrue(store.get("photos", photo["id"].asLong) == null)
        assertTrue(slideshow.isFinishing)
    }
}
