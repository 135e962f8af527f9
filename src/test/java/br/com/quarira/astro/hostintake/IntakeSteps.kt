package br.com.quarira.astro.hostintake

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.AppDriver
import br.com.quarira.astro.R
import br.com.quarira.astro.TopLevelActivity
import br.com.quarira.astro.hostintake.activities.HostIntakeActivity
import br.com.quarira.astro.hostintake.activities.HostIntakeIntroActivity
import br.com.quarira.astro.new_structure.feature.hub.view.HubActivity
import com.google.android.material.bottomnavigation.BottomNavigationView

/** Steps into the host intake that the intake and upload tests share. */
object IntakeSteps {
    /** Signs a new user up and opens the menu tab of the app's main screen. */
    private fun menu(): TopLevelActivity {
        AppDriver.signUp()
        val top = AppDriver.launch(TopLevelActivity::class.java)
        AppDriver.settle()
        top.findViewById<BottomNavigationView>(R.id.bottom_navigation_client).selectedItemId = 7
        AppDriver.settle(800)
        return top
    }

    /** Taps the view and launches the screen the tap starts. */
    fun tap(from: Activity, view: View): Activity {
        view.performClick()
        AppDriver.settle(500)
        return AppDriver.opened(from).also { AppDriver.settle(800) }
    }

    fun hub(): HubActivity {
        val top = menu()
        return tap(top, top.findViewById(R.id.navigation_drawer_become_hero)) as HubActivity
    }

    /** The intake dashboard as the hub's first item opens it (through the intro the first time). */
    fun dashboard(): HostIntakeActivity {
        val hub = hub()
        val first = AppDriver.follow(tap(hub, hub.findViewById<RecyclerView>(R.id.hubListView).getChildAt(0)))
        val intake = if (first is HostIntakeIntroActivity) tap(first, first.findViewById(R.id.continue_button)) else first
        AppDriver.settle(1000)
        return intake as HostIntakeActivity
    }

    /** The intake with the step of dashboard row [row] open. */
    fun openStep(row: Int): HostIntakeActivity = dashboard().also {
        it.findViewById<View>(row).performClick()
        AppDriver.settle(1500)
    }
}
