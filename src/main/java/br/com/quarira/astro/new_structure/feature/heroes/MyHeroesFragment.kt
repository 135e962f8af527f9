/*
 * Builds a one-page ViewPager that holds MyHostHeroesFragment under the heroes tab title, and
 * binds it to the SlidingTabLayout owned by the host TopLevelActivity. onViewCreated drives
 * initUI, which needs the inflated view and that host activity. The strip ends hidden after setup,
 * and onDestroy hides it again.
 */
package br.com.quarira.astro.new_structure.feature.heroes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import br.com.quarira.astro.BaseFragment
import br.com.quarira.astro.MyHostHeroesFragment
import br.com.quarira.astro.R
import br.com.quarira.astro.TopLevelActivity
import br.com.quarira.astro.component.SlidingTabLayout
import br.com.quarira.astro.core.data.helper.SharedPreferenceDefault
import br.com.quarira.astro.new_structure.base.adapter.BaseItemPagerAdapter
import br.com.quarira.astro.new_structure.base.adapter.BasePagerAdapter

class MyHeroesFragment : BaseFragment() {

    /**
     * The tab strip belongs to the host activity rather than this fragment's layout; initUI
     * assigns it, and showTabs reads it.
     */
    private lateinit var mTabs: SlidingTabLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_heroes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {
        SharedPreferenceDefault.getString("user_current_locale")

        val fragments = arrayListOf(
            BaseItemPagerAdapter(
                getString(R.string.my_heroes_tab_heroes), MyHostHeroesFragment.newInstance()
            )
        )

        // The pager's pages are kept in this fragment's child fragment manager.
        childFragmentManager.let {
            // view is non-null here because initUI only runs from onViewCreated.
            view!!.findViewById<ViewPager>(R.id.vp_my_heroes).adapter =
                    BasePagerAdapter(fragments, it)
        }

        // The cast requires a TopLevelActivity host; any other activity throws ClassCastException
        // here.
        mTabs = (activity as TopLevelActivity).tabs.apply {
            setDistributeEvenly(true)
            setViewPager(view!!.findViewById<ViewPager>(R.id.vp_my_heroes))
        }

        // This overrides the apply block above: it turns even distribution back off and sets the
        // strip GONE.
        showTabs(false)
    }

    override fun onDestroy() {
        showTabs(false)
        super.onDestroy()
    }

    /**
     * Even distribution and visibility always change together, so a hidden strip is also not
     * distributed evenly.
     */
    private fun showTabs(show: Boolean) {
        mTabs.apply {
            setDistributeEvenly(show)
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    companion object {
        const val SHOW_TABS_BY_CURRENCY = "pt-BR"

        fun newInstance(args: Bundle): MyHeroesFragment {
            return MyHeroesFragment().apply { arguments = args }
        }
    }

}
