/*
 * Hosts the walker list screen: it colors the status bar, puts a close icon on the toolbar and
 * adds a MyWalkersFragment that shows cached walkers without a remote load. The bottom button
 * closes the screen, and the help menu item opens a LearnMoreActivity filled with walker info.
 */
package br.com.quarira.astro.new_structure.feature.dogwalking.walkers.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import br.com.quarira.astro.BaseActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.ActivityHelper
import br.com.quarira.astro.new_structure.feature.tutorial.learn.adapter.LearnMoreObjectBuilder
import br.com.quarira.astro.new_structure.feature.tutorial.learn.ui.LearnMoreActivity

class MyWalkersActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, MyWalkersActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setStatusBarColor(this, R.color.grey_010)
        initUI()
    }

    override fun getLayoutResource(): Int = R.layout.activity_walkers

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_dog_walking_contract_create, menu)
        return true
    }

    /**
     * Only the help item launches the learn-more screen, but every item, help included, still goes
     * on to super, whose result is returned; inside the inner run, this is the built learn-more
     * object.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = item.run {
        if (itemId == R.id.action_help) LearnMoreObjectBuilder.getObjectForWalkerInfos(this@MyWalkersActivity).run {
            startActivity(LearnMoreActivity.newIntent(this@MyWalkersActivity, this))
        }
        super.onOptionsItemSelected(item)
    }

    private fun initUI() {
        toolbar.setNavigationIcon(R.drawable.ic_close)
        findViewById<Button>(R.id.next_screen_button).setOnClickListener { finish() }
        // Passing false makes the fragment read profiles only from WalkersManager, so an empty
        // cache shows an empty list rather than the empty state.
        supportFragmentManager.beginTransaction()
                .add(R.id.fr_walkers, MyWalkersFragment.newInstance(false))
                .commit()
    }
}
