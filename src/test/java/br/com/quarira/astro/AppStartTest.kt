/*
 * Starts the app from its splash screen, as a user would, and checks the screen it comes to rest
 * on: the introduction for a new user, the home for a user who has signed up. AppDriver.follow
 * keeps launching whatever screen the last one started until none starts for 1.5 s. Each test
 * saves a screenshot under target/start.
 */
package br.com.quarira.astro

import br.com.quarira.astro.new_structure.feature.home.AppHomeFragment
import br.com.quarira.astro.new_structure.feature.splash.SplashscreenActivity
import br.com.quarira.astro.onboarding.feature.intro.ui.IntroductionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    /**
     * Runs before each test, so each one starts signed out with cleared preferences, against the
     * shared stub server.
     */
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
        // Sign-up leaves the session signed in with an address saved, so the splash screen leads
        // to the home.
        AppDriver.signUp()
        val home = AppDriver.follow(AppDriver.launch(SplashscreenActivity::class.java))
        AppDriver.show(home, File("target/start/home.png"))

        assertEquals(TopLevelActivity::class.java, home.javaClass)
        val fragments = (home as TopLevelActivity).supportFragmentManager.fragments
        assertTrue(fragments.any { it is AppHomeFragment })
        assertTrue(AppDriver.texts(home).contains("Hospedagem"))
    }
}
