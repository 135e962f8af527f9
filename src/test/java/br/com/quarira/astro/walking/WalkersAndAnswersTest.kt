/*
 * Tests what a client does around walks that already exist: opening a walker's profile, answering
 * a walker's reschedule request, cancelling a weekly plan, and rating a finished walk. Each test
 * signs up, seeds rows through Walks.walk() or Walks.store(), then drives the screens. It then
 * asserts on the activities started and on the stored rows. The same before and after methods wrap
 * every test.
 */
package br.com.quarira.astro.walking

import android.view.View
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.GenericSuccessActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.mvp.ui.activities.dog_walking.ClientContractCancelReasonActivity
import br.com.quarira.astro.mvp.ui.activities.dog_walking.WalkerProfileActivity
import br.com.quarira.astro.new_structure.feature.dogwalking.review.ui.HeroReviewActivity
import br.com.quarira.stubserver.WalkingRoutes
import com.willy.ratingbar.ScaleRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Dog walking for clients: walker profile and favorites, change requests, plan cancel, reviews. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WalkersAndAnswersTest {

    /**
     * Each test starts after AppDriver.server() and Walks.brazilianDevice(), and zone() runs after
     * it even when it fails.
     */
    @Before
    fun server() {
        AppDriver.server()
        Walks.brazilianDevice()
    }

    @After
    fun zone() = Walks.restoreZone()

    @Test
    fun walkerProfileFromTheWalkDetailsAndFavorite() {
        AppDriver.signUp()
        // Seeds the walk whose details screen opens the walker's profile through
        // walker_info_container.
        Walks.walk()
        val details = Walks.walkDetails()
        Walks.frames(500)
        Walks.view<View>(details, R.id.walker_info_container).performClick()
        val profile = Walks.next(details)
        AppDriver.show(profile, File("target/walking/walker-profile.png"))
        assertEquals(WalkerProfileActivity::class.java, profile.javaClass)
        assertTrue(Walks.texts(profile).toString(), Walks.shows(profile, "Bruno"))

        Walks.frames()
        Walks.likeAndCheckFavorite(profile)
    }

    @Test
    fun answerTheWalkersRescheduleRequestFromTheHome() {
        AppDriver.signUp()
        val id = Walks.walk()
        val walk = Walks.get("walks", id)
        // The reschedule target is the walk's scheduled_at plus one day, kept as an ISO-8601
        // string with its offset.
        val to = java.time.OffsetDateTime.parse(walk.get("scheduled_at").asString).plusDays(1).toString()
        WalkingRoutes.changeRequest(Walks.store(), walk, 9101, Walks.me(), "reschedule", to)
        // The change request is stored before the home opens, and the home shows its modal on its
        // first frames.
        val home = Walks.home()
        Walks.frames()
        AppDriver.show(home, File("target/walking/change-request.png"))
        // The modal must carry the reschedule variant of the title, searched among all the
        // dialog's texts.
        assertTrue(Walks.dialogTexts().toString(), Walks.dialogTexts().contains(home.getString(R.string.dog_walking_change_request_modal_title_reschedule)))

        // Accepting through the dialog's primary_cta_btn must mark the request answered and move
        // the walk to the target time.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.primary_cta_btn).performClick()
        AppDriver.settle(1000)
        val change = Walks.store().first("walk_change_requests") { it.get("product_id").asInt == id }
        assertEquals("answered", change.get("status").asString)
        // The times are compared as instants, so a different offset or format in the stored string
        // does not fail the test.
        assertEquals(java.time.OffsetDateTime.parse(to).toInstant(), java.time.OffsetDateTime.parse(Walks.get("walks", id).get("scheduled_at").asString).toInstant())
    }

    @Test
    fun cancelTheWeeklyPlanWithAReason() {
        AppDriver.signUp()
        val pet = Walks.pet("Mel")
        // The plan's id is read back from the inserted row. The pet is both embedded in pets and
        // referenced in pet_ids.
        val plan = Walks.store().insert("walk_contracts", Walks.json("""{"user_id": ${Walks.me()}, "walker_id": 9101, "status": "active",
            "weekdays": 5, "walking_minutes": 45, "pets": [$pet], "pet_ids": [${pet.get("id")}]}""")).get("id").asInt
        // Links the walk to the plan through dog_walking_contract_id; the text starts with a
        // comma, as every extra passed to Walks.walk in these tests does.
        val walk = Walks.walk(extra = """, "dog_walking_contract_id": $plan""")
        val home = Walks.home()
        // An in-app action with the dog_walking/edit URL for the walk, handed to ActionHelper with
        // the home as both arguments, opens the walk's edit screen.
        val action = br.com.quarira.astro.mvp.entity.actions.BaseAction()
        action.actionType = br.com.quarira.astro.mvp.entity.actions.BaseAction.ACTION_TYPE.INAPP
        action.actionUrl = "dog_walking/edit/$walk"
        br.com.quarira.astro.new_structure.helper.ActionHelper(home, home).handleAction(action)
        val edit = Walks.next(home)
        // Option 2 of the edit dialog leads to ClientContractCancelReasonActivity for a walk that
        // belongs to a plan.
        Walks.pickInDialog(2)
        val cancel = Walks.next(edit)
        assertEquals(ClientContractCancelReasonActivity::class.java, cancel.javaClass)
        // A reason row has to be chosen before cancelButton is pressed.
        Walks.tap(cancel, cancel.getString(R.string.contract_cancel_reason_vacation), R.id.row)
        cancel.findViewById<View>(R.id.cancelButton).performClick()
        AppDriver.settle(1000)
        // Cancelling the plan also cancels the walk linked to it.
        assertEquals("canceled", Walks.get("walk_contracts", plan).get("status").asString)
        assertEquals("canceled", Walks.get("walks", walk).get("status").asString)
        assertEquals(GenericSuccessActivity::class.java.name, shadowOf(cancel).nextStartedActivity.component!!.className)
    }

    @Test
    fun rateTheWalkerOfTheLastWalkFromTheHome() {
        AppDriver.signUp()
        val walk = Walks.walk(status = "finished", hours = -3)
        val home = Walks.home()
        Walks.frames()
        // The home's review prompt is a dialog, and setting 3 stars on its rating bar is enough to
        // start HeroReviewActivity, with no button pressed.
        val stars = ShadowDialog.getLatestDialog().findViewById<ScaleRatingBar>(R.id.hero_review_rating_bar)
        stars.rating = 3f
        val review = Walks.next(home)
        assertEquals(HeroReviewActivity::class.java, review.javaClass)
        AppDriver.show(review, File("target/walking/review.png"))

        review.findViewById<View>(R.id.send_review_button).performClick()
        AppDriver.settle(1000)
        val stored = Walks.store().first("hero_reviews") { it.get("product_id").asInt == walk }
        // A delta of 0.0 makes this an exact match with the 3 stars chosen.
        assertEquals(3.0, stored.get("rating").asDouble, 0.0)
        // The walk is linked to its stored review through hero_review_id.
        assertTrue(Walks.get("walks", walk).has("hero_review_id"))
        assertEquals(101L, Walks.get("dog_walking_profiles", 101).get("id").asLong)
        // Only the end of the class name is checked; sending the review opens an NPS screen next.
        assertTrue(shadowOf(review).nextStartedActivity.component!!.className.endsWith("NpsActivity"))
    }

    @Test
    fun fiveStarsForAFavoriteWalkerFromTheHomeAsksNoFavoriteQuestionAndCanBeSent() {
        AppDriver.signUp()
        Walks.walk(status = "finished", hours = -3)
        Walks.store().insert("favorite_heroes", Walks.json("""{"user_id": ${Walks.me()}, "hero_id": 101, "is_favorite": true}"""))
        val home = Walks.home()
        Walks.frames()
        ShadowDialog.getLatestDialog().findViewById<ScaleRatingBar>(R.id.hero_review_rating_bar).rating = 5f
        val review = Walks.next(home)
        assertEquals(HeroReviewActivity::class.java, review.javaClass)
        // With the walker already a favorite and five stars given, the favorite question stays
        // hidden and sending is enabled at once.
        assertFalse(review.findViewById<View>(R.id.hero_review_favourite).isShown)
        assertTrue(review.findViewById<View>(R.id.send_review_button).isEnabled)
    }

    @Test
    fun learnMoreAboutFavoriteWalkersWhileRating() {
        AppDriver.signUp()
        val walk = Walks.walk(status = "finished", hours = -3)
        // Opens the review through TopLevelActivity's hero-review intent for this walk, then takes
        // the activity TopLevelActivity starts.
        val review = AppDriver.launch(br.com.quarira.astro.TopLevelActivity::class.java,
            br.com.quarira.astro.TopLevelActivity.newIntentHeroReview(RuntimeEnvironment.getApplication(), walk)).let { Walks.next(it) }
        assertEquals(HeroReviewActivity::class.java, review.javaClass)
        review.findViewById<ScaleRatingBar>(R.id.hero_review_rating_bar).rating = 5f
        Walks.frames()
        // After five stars, img_view_info opens the screen that explains favorite walkers.
        review.findViewById<View>(R.id.img_view_info).performClick()
        val learn = Walks.next(review)
        AppDriver.show(learn, File("target/walking/learn-more.png"))
        assertTrue(Walks.texts(learn).toString(), Walks.shows(learn, review.getString(R.string.heroes_favorites_title)))
    }
}
