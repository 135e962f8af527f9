/*
 * Robolectric tests of account flows, checked against the backend store: creating an account on
 * the sign-up form and its errors, the phone mask's delete behaviour, accepting or refusing the
 * updated terms shown on the home, completing the profile phone, and logging out from settings.
 * Each test drives real activities through AuthSteps and AppDriver. It taps views and lets the
 * looper settle. It then checks both the screen and the rows the server holds in users and
 * user_settings. The private helpers chain together: home signs in and follows the splash to
 * TopLevelActivity, and updatedTerms and openMenuItem both start from that home.
 */
package br.com.quarira.astro.auth

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.R
import br.com.quarira.astro.TopLevelActivity
import br.com.quarira.astro.UpdateUserInfoActivity
import br.com.quarira.astro.UpdatedTermsActivity
import br.com.quarira.astro.AppDriver.opened
import br.com.quarira.astro.auth.AuthSteps.openAuth
import br.com.quarira.astro.auth.AuthSteps.returnResult
import br.com.quarira.astro.auth.AuthSteps.screen
import br.com.quarira.astro.auth.AuthSteps.store
import br.com.quarira.astro.auth.AuthSteps.tap
import br.com.quarira.astro.auth.AuthSteps.type
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.new_structure.feature.address.AddressLocation
import br.com.quarira.astro.new_structure.feature.address.AddressService
import br.com.quarira.astro.new_structure.feature.auth.base.view.AuthActivity
import br.com.quarira.astro.new_structure.feature.auth.signup.view.SignUpFragment
import br.com.quarira.astro.new_structure.feature.menu.SettingsActivity
import br.com.quarira.astro.new_structure.feature.splash.SplashscreenActivity
import br.com.quarira.astro.onboarding.feature.intro.ui.IntroductionActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Native graphics mode makes Robolectric render views for real, so the images handed to
 * AppDriver.show have actual pixels.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountTest {

    /**
     * Runs before every test. AppDriver.server() is the same call that AuthSteps.store
     * dereferences to reach the backend's tables, so the server is touched before any screen
     * opens.
     */
    @Before
    fun signedOut() {
        AppDriver.server()
    }

    /**
     * Fills every sign-up field and submits, with a default 1500 ms settle after the tap. Passing
     * the phone lets a caller submit a too-short number, as signUpErrors does with "119".
     */
    private fun fillSignUp(auth: AuthActivity, email: String, phone: String) {
        type(auth, R.id.signupEmailInput, email)
        type(auth, R.id.signupNameInput, "Helena")
        type(auth, R.id.signupLastNameInput, "Prado")
        type(auth, R.id.signupPhoneInput, phone)
        type(auth, R.id.signupPasswordInput, AuthSteps.PASSWORD)
        // Setting the text alone does not fire the dropdown's selection. The first adapter item is
        // written into the field, and then the item-click listener is invoked by hand with
        // position 0, as a real pick would do.
        val meet = auth.findViewById<AutoCompleteTextView>(R.id.signupMeetQuariRaInput)
        meet.setText(meet.adapter.getItem(0).toString())
        meet.onItemClickListener.onItemClick(null as AdapterView<*>?, meet, 0, 0)
        // The disclaimer must be checked before submitting; the sign-up test later expects
        // accept_terms stored as true.
        auth.findViewById<CheckBox>(R.id.signupDisclaimerCheckBox).isChecked = true
        tap(auth, R.id.signupSignupButton)
    }

    /** "Criar conta" on the sign-in screen: the server stores the new user, with the terms accepted. */
    @Test
    fun createAnAccountFromTheSignInScreen() {
        val auth = openAuth()
        // A short 300 ms settle is enough for the navigation graph to swap the sign-in fragment
        // for the sign-up one.
        tap(auth, R.id.loginSignupButton, 300)
        assertTrue(screen(auth) is SignUpFragment)
        AppDriver.show(auth, File("target/auth/sign-up.png"))
        // System.nanoTime() makes the e-mail unique, so it never collides with users other tests
        // put into the same store.
        val email = "helena.${System.nanoTime()}@example.com"
        fillSignUp(auth, email, "11987651234")

        // A successful sign-up closes the auth activity with RESULT_OK. The caller receives that
        // result.
        assertTrue(auth.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(auth).resultCode)
        val user = AuthSteps.user(email)
        assertEquals("Helena Prado", user.get("name").asString)
        // Non-digits are filtered out, so the check holds whatever formatting the stored phone
        // keeps.
        assertEquals("11987651234", user.get("phone").asString.filter { it.isDigit() })
        // The settings row is matched by the new user's id; the !! fails the test if the server
        // stored no settings.
        val settings = store.first("user_settings") { it.get("user_id").asLong == user.get("id").asLong }!!
        assertTrue(settings.get("accept_terms").asBoolean)
    }

    /** Sign-up rules: a bad phone is marked on its field before any request; an e-mail already used is refused by the server. */
    @Test
    fun signUpErrors() {
        // The taken e-mail is inserted before the screen opens, so the second submit hits a real
        // duplicate.
        val taken = AuthSteps.existingUser()
        val auth = openAuth(br.com.quarira.astro.new_structure.feature.auth.base.domain.LoginOption.SIGN_UP)
        // "119" is too short, so the phone layout shows its error and the form is not sent.
        fillSignUp(auth, "nova.${System.nanoTime()}@example.com", "119")
        assertEquals("Error", auth.findViewById<TextInputLayout>(R.id.signupPhoneInputLayout).error)

        // The same form is resubmitted with the duplicate e-mail and a valid phone. The server's
        // refusal arrives as a dialog, and the activity stays open.
        fillSignUp(auth, taken, "11987651234")
        assertTrue(AppDriver.dialogTexts().contains("Este e-mail já está cadastrado"))
        assertFalse(auth.isFinishing)
    }

    /** Deleting the phone's hyphen on the sign-up form takes the digit before it, not the number's last digit. */
    @Test
    fun deletingThePhonesHyphenTakesTheDigitBeforeIt() {
        val auth = openAuth(br.com.quarira.astro.new_structure.feature.auth.base.domain.LoginOption.SIGN_UP)
        val phone = auth.findViewById<android.widget.EditText>(R.id.signupPhoneInput)
        // The phone mask turns the eleven digits into "(11) 98765-1234".
        phone.setText("11987651234")
        assertEquals("(11) 98765-1234", phone.text.toString())
        // Index 10 is the hyphen: '(' 0, '1' 1, '1' 2, ')' 3, ' ' 4, then '9','8','7','6','5' at 5
        // to 9. Removing it makes the mask drop the '5' before it and re-place the hyphen, which
        // gives "(11) 9876-1234".
        phone.text.delete(10, 11)
        assertEquals("(11) 9876-1234", phone.text.toString())
    }

    /** A signed-in user on the home (a user the server had before, so the terms are not yet accepted). */
    private fun home(email: String = AuthSteps.existingUser()): TopLevelActivity {
        // Signs in with the default password on a fresh auth screen.
        AuthSteps.signIn(openAuth(), email)
        // The address is saved before the splash launches. A signed-in user with no saved address
        // is sent to CreateAddressActivity instead, and the cast below would then fail.
        AddressService.save(AddressLocation(latitude = -23.56, longitude = -46.65, primaryAddress = "Av. Paulista, 1000", city = "São Paulo"))
        return AppDriver.follow(AppDriver.launch(SplashscreenActivity::class.java)) as TopLevelActivity
    }

    private fun updatedTerms(home: TopLevelActivity): Activity {
        // Moves the main looper clock forward one second so posts delayed up to then run. Then it
        // settles and expects the home to have started UpdatedTermsActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        AppDriver.settle()
        return opened(home).also { assertEquals(UpdatedTermsActivity::class.java, it.javaClass) }
    }

    /** The home asks to accept the updated terms; agreeing is stored by the server. */
    @Test
    fun acceptTheUpdatedTerms() {
        val email = AuthSteps.existingUser()
        val terms = updatedTerms(home(email))
        AppDriver.show(terms, File("target/auth/updated-terms.png"))
        // Agreeing finishes the terms screen, and the server's user_settings row then has
        // accept_terms set to true.
        tap(terms, R.id.updated_terms_agree_button)

        assertTrue(terms.isFinishing)
        val userId = AuthSteps.user(email).get("id").asLong
        assertTrue(store.first("user_settings") { it.get("user_id").asLong == userId }!!.get("accept_terms").asBoolean)
    }

    /** Disagreeing, confirmed in the dialog, signs the user out on the server, and the home shows the visitor's tabs. */
    @Test
    fun refusingTheUpdatedTermsSignsOut() {
        val home = home()
        val terms = updatedTerms(home)
        // Disagree opens a confirmation dialog first. Its other_cta_btn confirms, and a 1000 ms
        // settle lets the sign-out request finish.
        tap(terms, R.id.updated_terms_disagree_button, 300)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.other_cta_btn).performClick()
        AppDriver.settle(1000)

        // The terms screen was opened for a result, so its result is handed back to the home. Only
        // then does the home switch to the visitor's bottom navigation.
        returnResult(home, terms)
        assertFalse(Session.getInstance().isUserLogged)
        assertTrue(home.findViewById<View>(R.id.bottom_navigation_visitor).isShown)
    }

    /**
     * Selects the client navigation's last tab, which holds the menu entries, then taps the given
     * item and returns the activity it started.
     */
    private fun openMenuItem(home: TopLevelActivity, item: Int): Activity {
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottom_navigation_client)
        tabs.selectedItemId = tabs.menu.getItem(tabs.menu.size() - 1).itemId
        AppDriver.settle()
        tap(home, item, 300)
        return opened(home)
    }

    /** "Meu perfil" in the menu: the phone (too short at first) is saved to the user on the server. */
    @Test
    fun completeTheMandatoryPhone() {
        val email = AuthSteps.existingUser()
        val profile = openMenuItem(home(email), R.id.navigation_drawer_my_profile)
        assertEquals(UpdateUserInfoActivity::class.java, profile.javaClass)
        AppDriver.show(profile, File("target/auth/update-user-info.png"))

        // "1198" is too short: the update is refused with the invalid-phone toast and nothing is
        // sent.
        type(profile, R.id.phone_text_field, "1198")
        tap(profile, R.id.update_info, 300)
        assertEquals(profile.getString(R.string.update_user_info_validate_form_invalid_phone), ShadowToast.getTextOfLatestToast())

        type(profile, R.id.phone_text_field, "11977776666")
        tap(profile, R.id.update_info)
        // A valid phone finishes with the success result code. The stored phone is then exactly
        // the digits typed, and the e-mail is unchanged.
        assertEquals(UpdateUserInfoActivity.RESULT_UPDATE_USER_INFO_SUCCESS, shadowOf(profile).resultCode)
        assertEquals("11977776666", AuthSteps.user(email).get("phone").asString)
        assertEquals(email, AuthSteps.user(email).get("email").asString)
    }

    /** Settings' "Sair": the session ends, and the app starts again on the introduction. */
    @Test
    fun logOutFromTheSettings() {
        val settings = openMenuItem(home(), R.id.navigation_drawer_settings)
        assertEquals(SettingsActivity::class.java, settings.javaClass)
        // Logging out finishes settings and clears the session. A fresh splash launch therefore
        // routes to IntroductionActivity, since nobody is signed in.
        tap(settings, R.id.settings_logout_textview)

        assertTrue(settings.isFinishing)
        assertFalse(Session.getInstance().isUserLogged)
        assertEquals(IntroductionActivity::class.java, AppDriver.follow(AppDriver.launch(SplashscreenActivity::class.java)).javaClass)
    }
}
