/*
 * Shows the settings screen with the app version, links to the terms of use and privacy policy,
 * and a logout entry that appears only when SettingsPresenter reports a logged-in user. onCreate
 * wires the click handlers first, then asks the presenter, which answers by calling showLogoutMenu
 * or hideLogoutMenu.
 */
package br.com.quarira.astro.new_structure.feature.menu

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import br.com.quarira.astro.BaseActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.UserHelper
import br.com.quarira.astro.helpers.Utils
import kotlinx.android.synthetic.main.activity_settings.*

class SettingsActivity : BaseActivity(), SettingsView {

    private val presenter = SettingsPresenter(this)

    companion object {
        // Callers that need to know about a logout should start this intent for a result, because
        // logout finishes with RESULT_OK.
        fun newIntent(context: Context) = Intent(context, SettingsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUi()
        initData()
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_settings
    }

    private fun initUi() {
        settings_version_textview.text = getString(R.string.settings_version, "4.79.5.20240319")
        settings_terms_of_service_textview.setOnClickListener { Utils.openTermsOfUse(this) }
        settings_privacy_policy_textview.setOnClickListener { Utils.openPrivacyPolicy(this) }
        // Logout clears the session through UserHelper, reports RESULT_OK to the caller and closes
        // the screen.
        settings_logout_textview.setOnClickListener {
            UserHelper.logout(this)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun initData() {
        presenter.validateLoggedUserToShowLogoutMenu()
    }

    override fun showLogoutMenu() {
        settings_logout_textview.visibility = View.VISIBLE
    }

    override fun hideLogoutMenu() {
        settings_logout_textview.visibility = View.GONE
    }

    override fun showLoading() {
        showLoadingNew()
    }

    override fun hideLoading() {
        hideLoadingNew()
    }
}
