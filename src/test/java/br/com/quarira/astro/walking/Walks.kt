package br.com.quarira.astro.walking

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.R
import br.com.quarira.astro.TopLevelActivity
import br.com.quarira.astro.inbox.Other
import br.com.quarira.astro.new_structure.feature.dogwalking.home.DwHomeFragment
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.new_structure.feature.splash.SplashscreenActivity
import br.com.quarira.stubserver.Store
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/** Test helpers of the dog-walking tests: walks the walker side would have made, and taps by text. */
object Walks {
    private val zone = java.util.TimeZone.getDefault()

    /** The device's clock runs on Brazilian time, as the app's dates assume (DateTimeHelper.DEFAULT_TIME_ZONE). */
    fun brazilianDevice() = java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/Sao_Paulo"))

    fun restoreZone() = java.util.TimeZone.setDefault(zone)

    fun store(): Store = AppDriver.server()!!.store

    fun me(): Long = Session.getUserInstance().id

    /** The app from its start, for a user who signed up: the home of TopLevelActivity. */
    fun home(): TopLevelActivity = AppDriver.follow(AppDriver.launch(SplashscreenActivity::class.java)) as TopLevelActivity

    /** The dog-walking home, opened from its service tile on the app's home. */
    fun dwHome(): TopLevelActivity {
        val home = home()
        tap(home, "Passeio", R.id.content_background)
        AppDriver.settle(1500)
        assertTrue(home.supportFragmentManager.fragments.any { it is DwHomeFragment })
        return home
    }

    /** The details of the walk with Bruno, opened from its card on the dog-walking home. */
    fun walkDetails(): Activity {
        val home = dwHome()
        tap(home, "Bruno", R.id.content_background)
        return next(home)
    }

    /** Lays every window out again (as a frame does), so that lists bind the rows they show. */
    fun frames(millis: Long = 200) {
        AppDriver.settle(millis)
        val windows = android.view.WindowManagerGlobal.getInstance()
        for (name in windows.viewRootNames) {
            val root = windows.getRootView(name) ?: continue
            if (root.width == 0 || root.height == 0) continue
            root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, root.width, root.height)
        }
        AppDriver.settle(100)
    }

    fun texts(activity: Activity): List<String> {
        frames()
        return AppDriver.texts(activity)
    }

    fun json(text: String): JsonObject = JsonParser.parseString(text).asJsonObject

    /** A pet of the signed-in user, as the pets screens store it. */
    fun pet(name: String = "Rex"): JsonObject =
        store().insert("pets", json("""{"user_id": ${me()}, "name": "$name", "species": "dog", "size": "medium"}"""))

    /** A walk of the signed-in user (walker 9101 = the seeded walker Bruno), [hours] from now. */
    fun walk(status: String = "pending", walker: Long? = 9101, hours: Long = 26, extra: String = ""): Int {
        val pet = pet()
        val at = OffsetDateTime.now().plusHours(hours).withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        val walkerField = if (walker == null) "" else "\"walker_id\": $walker,"
        val walk = json("""{"user_id": ${me()}, $walkerField "status": "$status", "walking_minutes": 30, "price": 25.0,
            "scheduled_at": "$at", "address": "Av. Paulista, 1000", "pets": [$pet] $extra}""")
        return store().insert("walks", walk).get("id").asInt
    }

    fun get(collection: String, id: Number): JsonObject = store().get(collection, id.toLong())

    /** The walker Bruno on his own device: a user of the server with Bruno's walker profile. */
    fun bruno(): Other = Other("Bruno Lima", host = false).also { bruno ->
        store().insert("dog_walking_profiles", get("dog_walking_profiles", 101).apply { remove("id"); addProperty("user_id", bruno.id) })
    }

    /** My walks, from the link of a push or e-mail. */
    fun walksList(): TopLevelActivity {
        while (shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit // the screens started before
        val link = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://www.petsitter.example/dog_walkings/client"))
        val list = AppDriver.follow(AppDriver.launch(br.com.quarira.astro.ParseDeepLinkActivity::class.java, link)) as TopLevelActivity
        frames()
        return list
    }

    /** The dates of the walks that my walks list shows. */
    fun listedDates(list: Activity = walksList()): List<String> =
        all(list.window.decorView).filter { it.id == R.id.walking_date_txt && it.isShown }.map { (it as TextView).text.toString() }

    /**
     * Taps the view showing [text] (or its nearest clickable parent) in the activity or its latest dialog; with [through],
     * the view of that id in the same list row (the row's own tap target).
     */
    fun tap(activity: Activity, text: String, through: Int? = null) {
        val view = reveal(activity) { it is TextView && it.text.toString() == text }
            ?: error("no \"$text\" on ${activity.javaClass.simpleName}: ${AppDriver.texts(activity)}")
        var target: View = view
        if (through != null) {
            while (target.parent !is RecyclerView && target.parent is View) target = target.parent as View
            target = target.findViewById(through)
        } else {
            while (!target.isClickable && target.parent is View) target = target.parent as View
        }
        target.performClick()
        AppDriver.settle()
    }

    /** The view with this id, scrolling the lists to it. */
    fun <T : View> view(activity: Activity, id: Int): T {
        @Suppress("UNCHECKED_CAST")
        return (reveal(activity) { it.id == id } ?: error("no view ${activity.resources.getResourceEntryName(id)} on ${activity.javaClass.simpleName}")) as T
    }

    /** Whether a text containing [part] shows (scrolling the lists to it). */
    fun shows(activity: Activity, part: String): Boolean = reveal(activity) { it is TextView && it.text.toString().contains(part) } != null

    /** Finds a shown view, scrolling the lists (the innermost first) one row at a time until it shows. */
    fun reveal(activity: Activity, test: (View) -> Boolean): View? {
        repeat(60) {
            frames()
            val roots = listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, activity.window.decorView)
            roots.flatMap { all(it) }.firstOrNull { it.isShown && test(it) }?.let { return it }
            val lists = roots.flatMap { all(it) }.filterIsInstance<RecyclerView>().filter { it.isShown }
            val list = lists.reversed().firstOrNull {
                val manager = it.layoutManager as? LinearLayoutManager
                manager != null && manager.findLastVisibleItemPosition() < (it.adapter?.itemCount ?: 0) - 1
            } ?: return null
            val manager = list.layoutManager as LinearLayoutManager
            manager.scrollToPositionWithOffset(manager.findLastVisibleItemPosition() + 1, 0)
        }
        return null
    }

    /** Picks the item at [index] of the list of the latest dialog. */
    fun pickInDialog(index: Int) {
        frames()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        val list = all(dialog.window!!.decorView).filterIsInstance<ListView>().first()
        list.performItemClick(list.getChildAt(index), index, list.adapter.getItemId(index))
        AppDriver.settle()
    }

    fun dialogTexts(): List<String> = AppDriver.dialogTexts()

    /** Taps the like of the walker Bruno's profile on [screen] and checks that the server holds him as the user's favorite. */
    fun likeAndCheckFavorite(screen: Activity) {
        view<View>(screen, R.id.lyt_like).performClick()
        AppDriver.settle(800)
        val favorite = store().first("favorite_heroes") { it.get("user_id").asLong == me() }
        assertEquals(101L, favorite.get("hero_id").asLong)
        assertTrue(favorite.get("is_favorite").asBoolean)
    }

    /** The next screen the activity started, launched. */
    fun next(activity: Activity): Activity {
        AppDriver.settle()
        return AppDriver.opened(activity).also { AppDriver.settle(800); frames() }
    }

    fun all(root: View): List<View> = listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { all(root.getChildAt(it)) } else emptyList()
}

/** Picks a date and then a time in the picker dialogs that a SelectDateTimeComponent opens, as a user does. */
fun pickDateTime(at: java.util.Calendar) {
    val date = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
    date.updateDate(at.get(java.util.Calendar.YEAR), at.get(java.util.Calendar.MONTH), at.get(java.util.Calendar.DAY_OF_MONTH))
    date.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
    AppDriver.settle()
    val time = ShadowDialog.getLatestDialog() as android.app.TimePickerDialog
    time.updateTime(at.get(java.util.Calendar.HOUR_OF_DAY), at.get(java.util.Calendar.MINUTE))
    time.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
    AppDriver.settle()
}
