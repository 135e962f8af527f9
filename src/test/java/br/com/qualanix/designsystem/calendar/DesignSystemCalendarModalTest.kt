/*
 * Checks DesignSystemCalendarModal under Robolectric. Each test shows the modal in a fresh
 * AppCompatActivity, scrolls the calendar list to the month after the current one, clicks day
 * views found by their CalendarDay tag, and then presses the primary button to confirm. idle
 * drains the main looper after each step, so that posted work has run before the asserts: showing,
 * scrolling and dismissing the modal.
 */
package br.com.qualanix.designsystem.calendar

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.calendar.data.CalendarDay
import br.com.qualanix.designsystem.calendar.data.CalendarRange
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DesignSystemCalendarModalTest {

    /**
     * Day 1 of the month after today's. Only its month and year are read, which the picked days
     * must match.
     */
    private val nextMonth = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, 1) }

    @Test
    fun picksOneDay() {
        var picked: CalendarDay? = null
        val modal = DesignSystemCalendarModal(DesignSystemCalendarSelectionMode.Single)
            .setOnDaySelectedListener(object : DesignSystemCalendar.OnDaySelectedListener {
                override fun onCalendarDaySelected(day: CalendarDay) { picked = day }
            })
        val view = show(modal)
        val confirm = view.findViewById<View>(R.id.button_primary)
        // The confirm button stays disabled until a day is picked.
        assertFalse(confirm.isEnabled)

        dayOfNextMonth(view, 10).performClick()
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        idle()

        assertEquals(listOf(10, nextMonth[Calendar.MONTH], nextMonth[Calendar.YEAR]), picked!!.let { listOf(it.day, it.month, it.year) })
        // Confirming also dismisses the modal, so it is no longer added to the fragment manager.
        assertFalse(modal.isAdded)
    }

    @Test
    fun picksRange() {
        var picked: CalendarRange? = null
        var pickedDay: CalendarDay? = null
        // With no mode given, the test expects two clicks to make a range that goes to the range
        // listener.
        val modal = DesignSystemCalendarModal()
            .setOnRangeSelectedListener(object : DesignSystemCalendar.OnRangeSelectedListener {
                override fun onCalendarRangeSelected(range: CalendarRange) { picked = range }
            })
            .setOnDaySelectedListener(object : DesignSystemCalendar.OnDaySelectedListener {
                override fun onCalendarDaySelected(day: CalendarDay) { pickedDay = day }
            })
        val view = show(modal)

        // The later day is clicked first, yet the range comes back ordered as 12 to 18.
        dayOfNextMonth(view, 18).performClick()
        dayOfNextMonth(view, 12).performClick()
        view.findViewById<View>(R.id.button_primary).performClick()
        idle()

        assertEquals(12, picked!!.firstDay.day)
        assertEquals(18, picked!!.lastDay.day)
        assertEquals(nextMonth[Calendar.MONTH], picked!!.lastDay.month)
        // In range mode the day listener is never called, even though one is set.
        assertNull(pickedDay)
    }

    private fun show(modal: DesignSystemCalendarModal): View {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        modal.show(activity.supportFragmentManager, "calendar")
        idle()
        return modal.requireView()
    }

    private fun dayOfNextMonth(view: View, day: Int): View {
        val recycler = view.findViewById<RecyclerView>(R.id.recycler_calendar)
        // Adapter position 1 must be laid out before its view holder can be found, so the test
        // scrolls there and idles first.
        recycler.scrollToPosition(1)
        idle()
        val month = recycler.findViewHolderForAdapterPosition(1)!!.itemView
        return dayViews(month).first { (it.tag as CalendarDay).day == day }
    }

    /**
     * Walks the view tree depth first and keeps the text_day views whose tag is a CalendarDay.
     */
    private fun dayViews(view: View): List<View> = when {
        view.id == R.id.text_day && view.tag is CalendarDay -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { dayViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
