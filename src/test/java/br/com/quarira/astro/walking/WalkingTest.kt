package br.com.quarira.astro.walking

import android.app.Activity
import android.widget.EditText
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.R
import br.com.quarira.astro.TopLevelActivity
import br.com.quarira.astro.mvp.ui.activities.dog_walking.CancelWalkingActivity
import br.com.quarira.astro.mvp.ui.activities.dog_walking.DogWalkingDetailsActivity
import br.com.quarira.astro.new_structure.feature.dogwalking.home.DwHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Calendar

/** Dog walking for clients: the dog-walking home, walk details, the list of walks, cancel and reschedule. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WalkingTest {

    @Before
    fun server() {
        AppDriver.server()
        Walks.brazilianDevice()
    }

    @After
    fun zone() = Walks.restoreZone()

    private fun dwHome(): TopLevelActivity {
        val home = Walks.home()
        Walks.tap(home, "Passeio", R.id.content_background)
        AppDriver.settle(1500)
        assertTrue(home.supportFragmentManager.fragments.any { it is DwHomeFragment })
        return home
    }

    @Test
    fun dogWalkingHomeShowsMyWalksServicesAndWalkers() {
        AppDriver.signUp()
        Walks.walk()
        val home = dwHome()
        AppDriver.show(home, File("target/walking/dw-home.png"))

        for (text in listOf("Seus passeios", "Bruno", "Passeio agora", "Plano semanal", "Seus passeadores")) {
            assertTrue(text + " in " + Walks.texts(home), Walks.shows(home, text))
        }
    }

    @Test
    fun walkCardOpensTheWalkDetails() {
        AppDriver.signUp()
        Walks.walk()
        val home = dwHome()
        Walks.tap(home, "Bruno", R.id.content_background)
        val details = Walks.next(home)
        AppDriver.show(details, File("target/walking/details.png"))

        assertEquals(DogWalkingDetailsActivity::class.java, details.javaClass)
        assertTrue(Walks.texts(details).toString(), Walks.shows(details, "Bruno"))
    }

    private fun walksList(): TopLevelActivity {
        val list = AppDriver.launch(TopLevelActivity::class.java, TopLevelActivity.newIntentToWalks(RuntimeEnvironment.getApplication()))
        AppDriver.settle(1500)
        Walks.frames()
        return list
    }

    @Test
    fun myWalksListsTheNextWalks() {
        AppDriver.signUp()
        Walks.walk()
        val list = walksList()
        AppDriver.show(list, File("target/walking/walks.png"))

        assertTrue(Walks.texts(list).toString(), Walks.shows(list, "Bruno"))
    }

    @Test
    fun cancelAWalkWithAReason() {
        AppDriver.signUp()
        val id = Walks.walk()
        val list = walksList()
        list.findViewById<android.view.View>(R.id.btn_walking_edit_action).performClick()
        AppDriver.settle()
        Walks.pickInDialog(1)
        val cancel = Walks.next(list)
        assertEquals(CancelWalkingActivity::class.java, cancel.javaClass)

        cancel.findViewById<android.view.View>(R.id.cancel_button).performClick()
        assertEquals("pending", Walks.get("walks", id).get("status").asString)

        Walks.tap(cancel, cancel.getString(R.string.dog_walking_cancel_reason_dog_health), R.id.row)
        cancel.findViewById<android.view.View>(R.id.cancel_button).performClick()
        AppDriver.settle(1000)
        assertEquals("canceled", Walks.get("walks", id).get("status").asString)
        assertTrue(cancel.isFinishing)
    }

    @Test
    fun rescheduleAWalkWithoutWalkerMovesIt() {
        AppDriver.signUp()
        val id = Walks.walk(walker = null)
        val home = Walks.home()
        // the reschedule link of a home banner or push
        val action = br.com.quarira.astro.mvp.entity.actions.BaseAction()
        action.actionType = br.com.quarira.astro.mvp.entity.actions.BaseAction.ACTION_TYPE.INAPP
        action.actionUrl = "dog_walking/edit/$id"
        br.com.quarira.astro.new_structure.helper.ActionHelper(home, home).handleAction(action)
        val edit = Walks.next(home)
        Walks.pickInDialog(0)
        val reschedule = Walks.next(edit)

        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.day).performClick()
        AppDriver.settle()
        val at = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3); set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 30) }
        pickDateTime(at)
        dialog.findViewById<android.view.View>(R.id.edit_walk_button).performClick()
        AppDriver.settle(1000)

        val scheduled = java.time.OffsetDateTime.parse(Walks.get("walks", id).get("scheduled_at").asString)
        assertEquals(9, scheduled.atZoneSameInstant(java.time.ZoneId.of("America/Sao_Paulo")).hour)
        assertEquals(30, scheduled.minute)
        assertTrue(reschedule.isFinishing)
    }

    @Test
    fun rescheduleAWalkWithWalkerAsksTheWalker() {
        AppDriver.signUp()
        val id = Walks.walk()
        val list = walksList()
        list.findViewById<android.view.View>(R.id.btn_walking_edit_action).performClick()
        AppDriver.settle()
        Walks.pickInDialog(0)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(Walks.dialogTexts().toString(), Walks.dialogTexts().any { it.contains("Rex") })
        dialog.findViewById<EditText>(R.id.day).performClick()
        AppDriver.settle()
        pickDateTime(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 4) })
        dialog.findViewById<android.view.View>(R.id.edit_walk_button).performClick()
        AppDriver.settle(1000)

        val change = Walks.store().first("walk_change_requests") { it.get("product_id").asInt == id }
        assertEquals("reschedule", change.get("change_type").asString)
        assertEquals(9101L, change.get("answerer_id").asLong)
    }

    @Test
    fun aStartedWalkCannotBeCanceled() {
        AppDriver.signUp()
        val id = Walks.walk(status = "started", hours = 0, extra = """, "started_at": "${java.time.OffsetDateTime.now().withNano(0)}" """)
        val cancel = AppDriver.launch(CancelWalkingActivity::class.java, CancelWalkingActivity.newIntent(RuntimeEnvironment.getApplication(), id))
        AppDriver.settle(800)
        Walks.tap(cancel, cancel.getString(R.string.dog_walking_cancel_reason_dog_health), R.id.row)
        cancel.findViewById<android.view.View>(R.id.cancel_button).performClick()
        AppDriver.settle(1000)
        assertEquals("started", Walks.get("walks", id).get("status").asString)
        assertTrue(!cancel.isFinishing)
        assertEquals(cancel.getString(R.string.dog_walking_cancel_error_message), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }
}
