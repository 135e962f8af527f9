/*
 * Robolectric tests of signing in: e-mail and password from the intro, the e-mail form's errors,
 * Facebook sign-in and sign-up, the qualanix account flow with its e-mailed validation code, and
 * the password reset link. Every successful path ends in assertSignedIn. That check requires the
 * auth activity to finish with RESULT_OK and the session's user to carry the expected e-mail.
 * Facebook results are injected straight into the SignInFragment instead of going through the
 * Facebook login UI. Server-side effects are read back from the store (users, devices,
 * verifications).
 */
package br.com.quarira.astro.auth

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.R
import br.com.quarira.astro.TopLevelActivity
import br.com.quarira.astro.WebviewActivity
import br.com.quarira.astro.auth.AuthSteps.PASSWORD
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
import br.com.quarira.astro.new_structure.feature.auth.account_validation.view.AccountValidationFragment
import br.com.quarira.astro.new_structure.feature.auth.signin.view.SignInFragment
import br.com.quarira.astro.new_structure.feature.splash.SplashscreenActivity
import br.com.quarira.astro.onboarding.feature.intro.ui.IntroductionActivity
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookCallback
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInTest {

    @Before
    fun signedOut() {
        AppDriver.server()
    }

    /**
     * Passes the screen's texts as the failure message, so a failed sign-in shows what the screen
     * said instead.
     */
    private fun assertSignedIn(auth: Activity, email: String) {
        assertTrue(AppDriver.texts(auth).toString(), auth.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(auth).resultCode)
        assertTrue(Session.getInstance().isUserLogged)
        assertEquals(email, Session.getUserInstance().email)
    }

    /** The intro's "Entrar", e-mail and password, and the app goes on to the home; the device is registered for the user. */
    @Test
    fun signInWithEmailFromTheIntroductionReachesTheHome() {
        val email = AuthSteps.existingUser()
        // The address is saved first, so once signed in the splash goes to the home instead of the
        // address screen.
        AddressService.save(AddressLocation(latitude = -23.56, longitude = -46.65, primaryAddress = "Av. Paulista, 1000", city = "São Paulo"))
        val splash = AppDriver.launch(SplashscreenActivity::class.java)
        val intro = AppDriver.follow(splash)
        assertEquals(IntroductionActivity::class.java, intro.javaClass)

        tap(intro, R.id.btn_signin, 300)
        val auth = opened(intro)
        AppDriver.show(auth, File("target/auth/sign-in.png"))
        // opened returns a plain Activity, so it is cast to reach the AuthActivity-typed signIn
        // step.
        AuthSteps.signIn(auth as br.com.quarira.astro.new_structure.feature.auth.base.view.AuthActivity, email)
        assertSignedIn(auth, email)

        // Results travel child to parent in order: auth to intro, then intro to splash. Only then
        // can the splash be followed to the home.
        returnResult(intro, auth)
        returnResult(splash, intro)
        val home = AppDriver.follow(splash)
        assertEquals(TopLevelActivity::class.java, home.javaClass)
        val userId = AuthSteps.user(email).get("id").asLong
        // Signing in registers the device: some devices row carries this user's id.
        assertTrue(store.all("devices").any { it.get("user_id")?.asLong == userId })
    }

    /** Rules of the e-mail sign-in: a malformed e-mail never reaches the server; a wrong password is refused by it. */
    @Test
    fun emailSignInErrors() {
        val email = AuthSteps.existingUser()
        val auth = openAuth()
        // A malformed e-mail shows the header banner, and no request is made.
        AuthSteps.signIn(auth, "beatriz@", PASSWORD)
        assertTrue(auth.findViewById<View>(R.id.loginHeaderBannerText).isShown)

        // A wrong password for a real user is refused by the server with a dialog, and nobody is
        // signed in.
        AuthSteps.signIn(auth, email, "errada123")
        assertTrue(AppDriver.dialogTexts().contains("E-mail ou senha inválidos"))
        assertFalse(auth.isFinishing)
        assertFalse(Session.getInstance().isUserLogged)
    }

    @Suppress("UNCHECKED_CAST")
    private fun facebookSaysYes(signIn: SignInFragment, userId: String, token: String) {
        // Reads the fragment's private facebookCallback by reflection and calls its onSuccess
        // directly. This stands in for a Facebook login with the given uid and token, with
        // public_profile and email granted and nothing declined.
        val field = SignInFragment::class.java.getDeclaredField("facebookCallback").apply { isAccessible = true }
        val accessToken = AccessToken(token, "quarira-app", userId, listOf("public_profile", "email"), null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null, "facebook")
        (field.get(signIn) as FacebookCallback<LoginResult>).onSuccess(LoginResult(accessToken, setOf("public_profile", "email"), emptySet()))
        AppDriver.settle(1500)
    }

    /** Facebook gave no e-mail: the new user is asked for one, which the server stores; then signed in. */
    @Test
    fun facebookSignUpAsksForTheEmailFacebookHasNot() {
        val auth = openAuth()
        // The server receives a token with no e-mail from Facebook, so the app asks for one in a
        // dialog.
        facebookSaysYes(screen(auth) as SignInFragment, "10020030002", "EAAGfb-bruno-token")

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(AppDriver.dialogTexts(dialog).contains(auth.getString(R.string.dialog_missing_email_message)))
        val email = "bruno.${System.nanoTime()}@example.com"
        dialog.findViewById<EditText>(R.id.email_textview).setText(email)
        // The positive button sends the typed e-mail. The server stores it with the Facebook uid
        // as facebook_uid.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppDriver.settle(1500)

        assertSignedIn(auth, email)
        assertEquals("10020030002", AuthSteps.user(email).get("facebook_uid").asString)
    }

    /** Facebook cancelled, or its token refused by the server: the sign-in screen stays, nobody is signed in. */
    @Test
    fun facebookErrors() {
        val auth = openAuth()
        val signIn = screen(auth) as SignInFragment
        // Feeds the fragment the Facebook login request code with RESULT_CANCELED, the same path a
        // user backing out of Facebook takes. This shows the cancelled toast.
        signIn.onActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), Activity.RESULT_CANCELED, null)
        assertEquals(auth.getString(R.string.login_facebook_canceled), ShadowToast.getTextOfLatestToast())

        // This token is one the server refuses, so a validation error dialog appears and the
        // screen stays.
        facebookSaysYes(signIn, "10020030001", "token-de-outro-app")
        assertTrue(AppDriver.dialogTexts().contains("Não foi possível validar o seu acesso pelo Facebook"))
        assertFalse(auth.isFinishing)
        assertFalse(Session.getInstance().isUserLogged)
    }

    /**
     * Opens the qualanix form from the sign-in screen and submits it. It waits 2000 ms, because
     * the token exchange and the session load both run before the result.
     */
    private fun qualanixSignIn(auth: br.com.quarira.astro.new_structure.feature.auth.base.view.AuthActivity, email: String, password: String) {
        tap(auth, R.id.qualanixLoginButton, 300)
        type(auth, R.id.qualanixSignInEmailInput, email)
        type(auth, R.id.qualanixSignInPasswordInput, password)
        tap(auth, R.id.qualanixSignInButton, 2000)
    }

    /** A validated Qualanix account: its token is traded for the app's, and the session loads. */
    @Test
    fun qualanixSignIn() {
        val email = AuthSteps.existingUser("Diego")
        val auth = openAuth()
        // An account created by existingUser counts as validated here, so it goes straight to
        // signed in without a code.
        qualanixSignIn(auth, email, PASSWORD)
        assertSignedIn(auth, email)
    }

    /** An account not yet validated: the code e-mailed (a wrong one is refused, a new one asked for) validates it and signs in. */
    @Test
    fun qualanixAccountValidatedWithTheCode() {
        // This e-mail is not inserted by the test; AuthSteps.user(email) later finds it in the
        // store.
        val email = "carla.mendes@qualanix.example"
        val auth = openAuth()
        qualanixSignIn(auth, email, "qualanix123")
        assertTrue(screen(auth) is AccountValidationFragment)
        assertTrue(AppDriver.texts(auth).any { it.endsWith(email) })
        AppDriver.show(auth, File("target/auth/account-validation.png"))

        val pins = listOf(R.id.accountValidationPinFirstInput, R.id.accountValidationPinSecondInput, R.id.accountValidationPinThirdInput,
            R.id.accountValidationPinFourthInput, R.id.accountValidationPinFifthInput, R.id.accountValidationPinSixthInput)
        fun enter(code: String) {
            // Types one character per pin field, so the code must have at least six characters.
            pins.forEachIndexed { i, id -> type(auth, id, code[i].toString()) }
            tap(auth, R.id.accountValidationCheckCodeButton, 2000)
        }
        // The disclaimer is ticked first, with a brief 100 ms settle.
        tap(auth, R.id.accountValidationDisclaimerCheckBox, 100)
        fun verification() = store.first("verifications") { it.get("user_id").asLong == AuthSteps.user(email).get("id").asLong }!!
        // Builds a code that is always wrong: the stored code plus one, wrapped modulo 1,000,000
        // and zero-padded. For example, 123456 gives "123457", and 999999 wraps to "000000".
        enter(((verification().get("code").asInt + 1) % 1000000).toString().padStart(6, '0'))
        assertTrue(AppDriver.texts(auth).contains(auth.getString(R.string.account_validation_empty_fields_error_description)))

        val first = verification().get("uid").asString
        // Asking for a new code makes the verification row found for the user carry a different
        // uid.
        tap(auth, R.id.accountValidationResendCodeButton)
        assertTrue(AppDriver.texts(auth).contains(auth.getString(R.string.account_validation_resend_code_alert_description)))
        assertNotEquals(first, verification().get("uid").asString)

        // The current code is read back after the resend, so the fresh code signs in and the user
        // becomes validated.
        enter(verification().get("code").asString)
        assertSignedIn(auth, email)
        assertTrue(AuthSteps.user(email).get("validated").asBoolean)
    }

    /** "Esqueci minha senha" opens the reset page in the app's web view. */
    @Test
    fun resetPasswordOpensTheWebPage() {
        val auth = openAuth()
        // "Esqueci minha senha" starts WebviewActivity, whose web view loads the reset URL string
        // resource.
        tap(auth, R.id.loginPasswordForgotButton, 300)
        val web = opened(auth)
        assertEquals(WebviewActivity::class.java, web.javaClass)
        val url = auth.getString(R.string.URL_DH_RESET_PASSWORD)
        assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
