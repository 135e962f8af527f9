/*
 * Shows the introduction items in a ViewPager, one page per item with its title over its
 * description. The pager reads getCount for the page total, calls instantiateItem to build and
 * attach a page, matches pages to keys by identity in isViewFromObject, and detaches them in
 * destroyItem; each page's key is its own view.
 */
package br.com.quarira.astro.onboarding.feature.intro.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import br.com.quarira.astro.R
import br.com.quarira.astro.onboarding.data.model.IntroductionItem

/**
 * One page per introduction item: its title over its description.
 */
class IntroductionPagerAdapter(
    private val context: Context,
    private val items: List<IntroductionItem>
) : PagerAdapter() {

    override fun getCount() = items.size

    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated with attachToRoot false and added by hand below, so the page joins the
        // container only once.
        val view = LayoutInflater.from(context).inflate(R.layout.intro_description_item, container, false)
        view.findViewById<TextView>(R.id.title_label).text = items[position].title
        view.findViewById<TextView>(R.id.description_label).text = items[position].description
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
