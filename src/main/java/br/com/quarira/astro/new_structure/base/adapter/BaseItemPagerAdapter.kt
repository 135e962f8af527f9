package br.com.quarira.astro.new_structure.base.adapter

import br.com.quarira.astro.BaseFragment

/**
 * Class responsible to hold all base props about fragments that can be used in a ViewPager
 */
class BaseItemPagerAdapter(val tabTitle: String, val fragment: BaseFragment)
