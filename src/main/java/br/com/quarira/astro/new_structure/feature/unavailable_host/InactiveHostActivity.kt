/*
 * Shows a screen that lets a host reactivate an inactive profile. Tapping the button logs a click
 * event and asks the presenter to reactivate. The presenter then calls back either
 * profileReactivated or profileReactivationError. On success a stored preference key is removed,
 * RESULT_OK is set for the caller and the screen closes. On failure a toast appears and the screen
 * stays open for another try. newIntent builds the intent that opens this screen.
 */
package br.com.quarira.astro.new_structure.feature.unavailable_host

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import br.com.quarira.astro.BaseActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.core.data.helper.SharedPreferenceDefault
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper
import br.com.quarira.astro.new_structure.extension.toast

class InactiveHostActivity : BaseActivity(), InactiveHostView {

    override fun getLayoutResource(): Int = R.layout.activity_inactive_host

    /**
     * Built while the activity is constructed, with this activity as its view, so its callbacks
     * land on the methods below; it is detached in onDestroy.
     */
    private val presenter: InactiveHostPresenter = InactiveHostPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initUi()

        AnalyticsHelper.trackViewReactivateProfile()
    }

    private fun initUi() {
        initToolbar()

        // The click is tracked before the request starts, so a tap is counted even when
        // reactivation later fails.
        findViewById<AppCompatButton>(R.id.btn_reactivate_profile).setOnClickListener {
            AnalyticsHelper.trackClickReactivateProfile()

            presenter.reactivateProfile()
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        val actionBar = supportActionBar
        // supportActionBar is null when no action bar is present, and then the title and close
        // icon are skipped.
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_reactivate_profile)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_black)
            actionBar.setHomeButtonEnabled(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    override fun profileReactivated() {
        // Removing this key on success means a later read of it finds no value.
        SharedPreferenceDefault.remove("host.hasSeenInactiveHostScreen")
        // The result is set before finish so that a caller waiting for a result sees RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun profileReactivationError() {
        // Only a toast is shown and the activity stays open, so the user can tap reactivate again.
        toast(R.string.error_reactivate_profile)
    }

    companion object {

        fun newIntent(context: Context): Intent {
            return Intent(context, InactiveHostActivity::class.java)
        }
    }
}
