/*
 * Shows a static payment help screen with a toolbar that offers up navigation. The post-paid
 * section appears only when the launching intent, built by newIntent, carries the post-paid flag
 * as true.
 */
package br.com.quarira.astro.mvp.ui.activities.dog_walking.create

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.extension.logScreenName
import kotlinx.android.synthetic.main.dog_walking_contracts_create_payment_help_activity.*

class PaymentHelpActivity : AppCompatActivity() {

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only on creation, so returning to the screen records it
        // again.
        logScreenName(javaClass)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dog_walking_contracts_create_payment_help_activity)
        configToolbar()
        // A missing extra reads as false, which hides the post-paid help.
        val hasPostPaid = intent.getBooleanExtra(HAS_POST_PAID, false)

        post_paid_help.visibility = if (!hasPostPaid) View.GONE else View.VISIBLE
    }

    private fun configToolbar() {
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setTitle(R.string.title_activity_payment_help)
    }

    companion object {

        /**
         * Public, so callers can set the flag on their own intents as well as through newIntent.
         */
        const val HAS_POST_PAID = "has_post_paid"

        fun newIntent(context: Context, hasPostPaid: Boolean): Intent {

            val intent = Intent(context, PaymentHelpActivity::class.java)
            intent.putExtra(HAS_POST_PAID, hasPostPaid)
            return intent
        }
    }
}
