/*
 * Shows a list of learn-more cards passed in through its launch Intent. newIntent stores the list
 * as a Serializable extra. On the first onResume, the RecyclerView gets a new LearnMoreAdapter,
 * and the list is read back from the extra and handed to it. Later resumes keep the existing
 * adapter and its items.
 */
package br.com.quarira.astro.new_structure.feature.tutorial.learn.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.BaseActivity
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.ActivityHelper
import br.com.quarira.astro.new_structure.base.adapter.BaseItemViewHolder
import br.com.quarira.astro.new_structure.feature.tutorial.learn.adapter.LearnMoreAdapter

class LearnMoreActivity: BaseActivity() {

    companion object {

        private const val OBJECT_LEARN_MORE_INFOS = "objectLearnMoreInfos"

        fun newIntent(context: Context, objectLearnMoreInfos: ArrayList<BaseItemViewHolder>): Intent {
            val intent = Intent(context, LearnMoreActivity::class.java)
            intent.putExtra(OBJECT_LEARN_MORE_INFOS, objectLearnMoreInfos)
            return intent
        }
    }

    private lateinit var mAdapter: LearnMoreAdapter

    override fun getLayoutResource(): Int = R.layout.activity_learn_more

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setStatusBarColor(this, R.color.grey_010)
    }

    /**
     * The adapter is built and filled from the Intent on the first resume only, not on every
     * resume.
     */
    override fun onResume() {
        super.onResume()
        if (::mAdapter.isInitialized) return
        // initUI must run before initData, because initData uses mAdapter, which initRecyclerView
        // sets.
        initUI()
        initData()
    }

    private fun initUI() {
        toolbar.setNavigationIcon(R.drawable.ic_close)
        initRecyclerView()
    }

    @Suppress("UNCHECKED_CAST")
    private fun initData() {
        // If the extra is absent, the null from this chain fails the non-null cast and throws.
        val objectLearnMoreInfos: ArrayList<BaseItemViewHolder> =
            intent?.extras?.getSerializable(OBJECT_LEARN_MORE_INFOS) as ArrayList<BaseItemViewHolder>

        mAdapter.setLearnMoreItems(objectLearnMoreInfos)
    }

    private fun initRecyclerView() {
        // Assigning mAdapter here is what the isInitialized check in onResume reads.
        mAdapter = LearnMoreAdapter()
        findViewById<RecyclerView>(R.id.rv_infos).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_infos).adapter = mAdapter
    }

}
