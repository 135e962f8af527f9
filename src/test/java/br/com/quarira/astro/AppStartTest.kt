package br.com.quarira.astro

import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.new_structure.feature.address.AddressLocation
import br.com.quarira.astro.new_structure.feature.address.AddressService
import br.com.quarira.astro.new_structure.feature.auth.base.domain.LoginOption
import br.com.quarira.astro.new_structure.feature.auth.base.view.AuthActivity
import br.com.quarira.astro.new_structure.feature.home.AppHomeFragment
import br.com.quarira.astro.new_structure.feature.splash.SplashscreenActivity
import br.com.quarira.astro.onboarding.feature.intro.ui.IntroductionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Before
    fun server() {
        AppDriver.server()
    }

    /** The README start command runs this one: the first screen a new user sees. */
    @Test
    fun newUserStartsOnTheIntroduction() {
        val screen = AppDriver.follow(AppDriver.launch(SplashscreenActivity::class.java))
        AppDriver.show(screen, File("target/start/first-screen.png"))

        assertEquals(IntroductionActivity::class.java, screen.javaClass)
        assertTrue(AppDriver.texts(screen).contains(screen.getString(R.string.intro_title_item_1)))
    }

    @Test
    fun userWhoSignedUpStartsAgainOnTheHome() {
        val auth = AppDriver.launch(AuthActivity::class.java, AuthActivity.newIntent(RuntimeEnvironment.getApplication(), LoginOption.SIGN_UP))
        AppDriver.settle()
        fun field(id: Int, text: String) = auth.findViewById<EditText>(id).setText(text)
        field(R.id.signupEmailInput, "ana@example.com")
        field(R.id.signupNameInput, "Ana")
        field(R.id.signupLastNameInput, "Souza")
        field(R.id.signupPhoneInput, "11987654321")
        field(R.id.signupPasswordInput, "segredo123")
        val meet = auth.findViewById<AutoCompleteTextView>(R.id.signupMeetQuariRaInput)
        meet.setText(meet.adapter.getItem(0).toString())
        meet.onItemClickListener.onItemClick(null as AdapterView<*>?, meet, 0, 0)
        auth.findViewById<CheckBox>(R.id.signupDisclaimerCheckBox).isChecked = true
        val button = auth.findViewById<android.view.View>(R.id.signupSignupButton)
        assertTrue(button.isEnabled)
        button.performClick()
        AppDriver.settle(1500)
        assertTrue(Session.getInstance().isUserLogged)

        AddressService.save(AddressLocation(latitude = -23.56, longitude = -46.65, primaryAddress = "Av. Paulista, 1000", city = "São Paulo"))
        val home = AppDriver.follow(AppDriver.launch(SplashscreenActivity::class.java))
        AppDriver.show(home, File("target/start/home.png"))

        assertEquals(TopLevelActivity::class.java, home.javaClass)
        val fragments = (home as TopLevelActivity).supportFragmentManager.fragments
        assertTrue(fragments.any { it is AppHomeFragment })
        assertTrue(AppDriver.texts(home).contains("Hospedagem"))
    }
}
