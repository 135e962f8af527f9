/*
 * Inflates every view binding class found in the source folders of two databinding packages. Each
 * one is inflated in a fresh AppCompatActivity under AppTheme, and each binding that throws adds
 * one failure line. Two further tests check that design-system views take the sizes they are
 * given: an icon with no size and an illustration sized after layout.
 */
package br.com.quarira.astro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import br.com.qualanix.designsystem.icons.DesignSystemIconView
import br.com.qualanix.designsystem.illustrations.DesignSystemIllustrationView
import br.com.qualanix.designsystem.illustrations.IllustrationSize
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Every layout that has a view binding inflates through it: the views the binding looks up are there, with the
 * types it names. Each layout is inflated in an activity of its own, under the app's theme, as its screen would.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    /**
     * Lists the files ending in Binding.java under src/main/java, relative to the working
     * directory. listFiles!! throws when that folder is missing, and sorting keeps the failure
     * lines in a stable order.
     */
    private fun bindings(pkg: String): List<Class<*>> =
        File("src/main/java/" + pkg.replace('.', '/')).listFiles()!!.map { it.name }.filter { it.endsWith("Binding.java") }
            .sorted().map { Class.forName(pkg + "." + it.removeSuffix(".java")) }

    private fun inflate(binding: Class<*>): String? = try {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val parent = FrameLayout(activity)
        val inflater = LayoutInflater.from(activity)
        // A binding without the three-argument inflate is treated as a merge layout, which
        // attaches to the parent it is given. Every other binding is inflated with attachToParent
        // false.
        val merge = binding.methods.none { it.name == "inflate" && it.parameterCount == 3 }
        if (merge) binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
        else binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType).invoke(null, inflater, parent, false)
        null
    } catch (e: Throwable) {
        // Follows the chain down to its root cause and reports it with the first stack frame from
        // a br.com.qua class. The line has the form "SomeBinding: <exception> at <frame>".
        var cause: Throwable = e
        while (cause.cause != null) cause = cause.cause!!
        "${binding.simpleName}: $cause at ${cause.stackTrace.firstOrNull { it.className.startsWith("br.com.qua") }}"
    }

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val failures = (bindings("br.com.quarira.astro.databinding") + bindings("br.com.qualanix.designsystem.databinding")).mapNotNull { inflate(it) }
        // Comparing with "" makes one failure message list every failing binding at once.
        assertEquals("", failures.joinToString("\n"))
    }

    @Test
    fun anIconWithoutASizeMeasuresAsItsLayoutSays() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.AppTheme) }.setup().get()
        val icon = DesignSystemIconView(activity).apply { size = null }
        // With size null, an exact 30 by 30 measure spec must give a measured width of 30.
        icon.measure(View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.EXACTLY))
        assertEquals(30, icon.measuredWidth)
    }

    @Test
    fun anIllustrationLaidOutTakesTheSizeItIsGivenLater() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.AppTheme) }.setup().get()
        val illustration = DesignSystemIllustrationView(activity)
        // -2 is WRAP_CONTENT in both directions. The first settle lays the view out before its
        // size is set, and the second lets the new size of 120 take effect.
        activity.setContentView(FrameLayout(activity).apply { addView(illustration, FrameLayout.LayoutParams(-2, -2)) })
        AppDriver.settle()
        illustration.size = IllustrationSize.Size120x120
        AppDriver.settle()
        assertEquals(activity.resources.getDimensionPixelSize(br.com.qualanix.designsystem.R.dimen._ds_illustration_size_120), illustration.width)
    }
}
