/*
 * Shows a static help screen for vet orders: a list of illustrated tips and a button that opens a
 * FAQ page outside the app. onCreate sets up the toolbar first and then the view. setUpView hands
 * KnowMoreAdapter a fixed list built by getTopicList, and that adapter binds each entry through
 * KnowMoreViewHolder. Callers start the screen with the intent from newIntent.
 */
package br.com.quarira.astro.new_structure.feature.order_details

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.BaseActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.common.models.SimpleItemWithImageModel

class KnowMoreActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpToolbar()
        setUpView()
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_know_more
    }

    private fun setUpView() {
        // The adapter receives the whole list once and nothing changes it later, so the list order
        // is the order shown on screen.
        findViewById<RecyclerView>(R.id.knowMoreTipList).adapter = KnowMoreAdapter(getTopicList())

        findViewById<Button>(R.id.knowMoreFaqButton).setOnClickListener {
            // ACTION_VIEW with the FAQ_URL address lets the system pick an app that can display
            // the page.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(FAQ_URL)))
        }
    }

    private fun setUpToolbar() {
        setSupportActionBar(toolbar)
        toolbar.title = getString(R.string.know_more_vet_title)
    }

    /**
     * Returns five entries, each pairing a drawable resource with a string resource id; neither is
     * resolved until bind.
     */
    private fun getTopicList(): List<SimpleItemWithImageModel> {
        return listOf(
            SimpleItemWithImageModel(
                R.drawable.img_illustration_cherry_congrats,
                R.string.know_more_vet_first_message
            ),
            SimpleItemWithImageModel(
                R.drawable.img_illustration_cherry_search,
                R.string.know_more_vet_second_message
            ),
            SimpleItemWithImageModel(
                R.drawable.img_illustration_boarding_success,
                R.string.know_more_vet_third_message
            ),
            SimpleItemWithImageModel(
                R.drawable.img_illustration_cherry_attention,
                R.string.know_more_vet_fourth_message
            ),
            SimpleItemWithImageModel(
                R.drawable.img_illustration_cherry_money_clear,
                R.string.know_more_vet_fifth_message
            )
        )
    }

    companion object {
        /**
         * The intent carries no extras, because the screen needs no input.
         */
        fun newIntent(context: Context) = Intent(context, KnowMoreActivity::class.java)
    }
}
