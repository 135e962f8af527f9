/*
 * Robolectric tests of the first-run path, starting from the splash. One test runs the intro
 * slides, the engagement questions that pre-register a user from an e-mail alone, and the hand-off
 * to the address screen. The other runs the first-run address search that a signed-in user with no
 * address must pass before the home. Screens opened for a result are chained back with
 * AuthSteps.returnResult. This matters because the splash decides the next screen only once the
 * child's result reaches it.
 */
package br.com.quarira.astro.auth

import android.os.Looper
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.EngagementActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.TopLevelActivity
import br.com.quarira.astro.AppDriver.opened
import br.com.quarira.astro.auth.AuthSteps.returnResult
import br.com.quarira.astro.auth.AuthSteps.tap
import br.com.quarira.astro.auth.AuthSteps.type
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.new_structure.feature.address.AddressService
import br.com.quarira.astro.new_structure.feature.address.view.CreateAddressActivity
import br.com.quarira.astro.new_structure.feature.splash.SplashscreenActivity
import br.com.quarira.astro.onboarding.feature.intro.ui.IntroductionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingTest {

    @Before
    fun signedOut() {
        AppDriver.server()
    }

    /**
     * The intro's slides, then "Criar conta": the engagement questions take the e-mail (a malformed one stays on the
     * question), the server pre-signs the user up, and closing the questions leads to the first-run address.
     */
    @Test
    fun introSlidesThenEngagementTakesTheEmail() {
        val splash = AppDriver.launch(SplashscreenActivity::class.java)
        val intro = AppDriver.follow(splash)
        assertEquals(IntroductionActivity::class.java, intro.javaClass)
        // Jumps the pager straight to the third slide (index 2) and checks that its title is
        // displayed.
        intro.findViewById<ViewPager>(R.id.introduction_view_pager).currentItem = 2
        AppDriver.settle()
        assertTrue(AppDriver.texts(intro).contains(intro.getString(R.string.intro_title_item_3)))

        tap(intro, R.id.btn_signup, 300)
        // The intro finishes on "Criar conta". Its result goes back to the splash, which then
        // opens the engagement screen.
        returnResult(splash, intro)
        val engagement = opened(splash)
        assertEquals(EngagementActivity::class.java, engagement.javaClass)
        AppDriver.show(engagement, File("target/auth/engagement.png"))

        // "ana@" is malformed, so the field gets the invalid-email error and the questions do not
        // move on.
        type(engagement, R.id.engagement_email, "ana@")
        tap(engagement, R.id.engagement_button2, 300)
        assertEquals(engagement.getString(R.string.error_invalid_email), engagement.findViewById<EditText>(R.id.engagement_email).error)

        val email = "ana.${System.nanoTime()}@example.com"
        type(engagement, R.id.engagement_email, email)
        tap(engagement, R.id.engagement_button2)
        // The server created the user with no password, which marks a pre-signed-up account, and
        // the session is already logged in.
        assertFalse(AuthSteps.user(email).has("password"))
        assertTrue(Session.getInstance().isUserLogged)
        assertTrue(AppDriver.texts(engagement).contains("Agora não"))

        // Pressing the same button again closes the questions, and the splash then routes to the
        // address screen.
        tap(engagement, R.id.engagement_button2, 300)
        returnResult(splash, engagement)
        assertEquals(CreateAddressActivity::class.java, opened(splash).javaClass)
    }

    /** A signed-in user with no address yet: the splash asks for it, the search finds it, and the home opens. */
    @Test
    fun firstRunAddressBeforeTheHome() {
        // Signing in without saving an address leaves AddressService.read() null, which is what
        // sends the splash to CreateAddressActivity.
        AuthSteps.signIn(AuthSteps.openAuth(), AuthSteps.existingUser())
        assertNull(AddressService.read())
        val address = AppDriver.follow(AppDriver.launch(SplashscreenActivity::class.java))
        assertEquals(CreateAddressActivity::class.java, address.javaClass)

        // The query is set without submitting. The looper clock then moves 1100 ms, so a search
        // posted with a delay within that time runs.
        address.findViewById<SearchView>(R.id.address).setQuery("Paulista", false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        AppDriver.settle(1000)
        AppDriver.show(address, File("target/auth/first-run-address.png"))
        val results = address.findViewById<RecyclerView>(R.id.recycler_view)
        // Picks the first result. The address screen then saves its coordinates and opens the
        // home.
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppDriver.settle(1500)

        assertTrue(AppDriver.texts(address).toString(), AddressService.read()?.latitude != null)
        val home = opened(address)
        assertEquals(TopLevelActivity::class.java, home.javaClass)
    }
}
