/*
 * Hosts a two-page ViewPager, with a performance dashboard and a gains panel, and connects the
 * host activity's shared tab strip to it. initUI runs once the view exists. It builds the pages,
 * binds the strip to the pager and shows it. onDestroy hides the strip again because the strip
 * belongs to the activity, not to this fragment. loadDashboard lets callers force a dashboard
 * fetch on the first page.
 */
package br.com.quarira.astro.component.hero_panel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import br.com.quarira.astro.BaseFragment
import br.com.quarira.astro.DashboardFragment
import br.com.quarira.astro.R
import br.com.quarira.astro.TopLevelActivity
import br.com.quarira.astro.component.SlidingTabLayout
import br.com.quarira.astro.new_structure.base.adapter.BaseItemPagerAdapter
import br.com.quarira.astro.new_structure.base.adapter.BasePagerAdapter
import br.com.quarira.astro.new_structure.feature.financial_panel.FinancialPanelFragment

class HeroPanelFragment : BaseFragment() {

    private lateinit var mTabs: SlidingTabLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_hero_panel, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {
        val adapterArray = arrayListOf(
                BaseItemPagerAdapter(
                        getString(R.string.common_keyword_performance),
                        DashboardFragment.newInstance()),
                BaseItemPagerAdapter(
                        getString(R.string.hero_panel_your_gains),
                        FinancialPanelFragment()))
        // If fragmentManager is null, no adapter is set and the pager stays empty.
        fragmentManager?.let {
            view!!.findViewById<ViewPager>(R.id.vp_hero_panel).adapter = BasePagerAdapter(adapterArray, it)
        }
        // Assumes the host is a TopLevelActivity. mTabs must be set here before showTabs or
        // onDestroy read it.
        mTabs = (activity as TopLevelActivity).getTabs()
        mTabs.setDistributeEvenly(true)
        mTabs.setViewPager(view!!.findViewById(R.id.vp_hero_panel))
        showTabs(true)
    }

    override fun onDestroy() {
        showTabs(false)
        super.onDestroy()
    }

    /**
     * Does nothing unless the adapter is a FragmentStatePagerAdapter and page 0 is a
     * DashboardFragment.
     */
    fun loadDashboard() {
        (view!!.findViewById<ViewPager>(R.id.vp_hero_panel).adapter as? FragmentStatePagerAdapter)?.let {
            (it.getItem(0) as? DashboardFragment)?.fetchDashboardWithoutCheck()
        }
    }

    /**
     * Even spacing and visibility are switched together, so the strip is hidden and loses its even
     * spacing in one step.
     */
    private fun showTabs(show: Boolean) {
        mTabs.setDistributeEvenly(show)
        mTabs.visibility = if (show) View.VISIBLE else View.GONE
    }
}
