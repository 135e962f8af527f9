/*
 * Feeds a ViewPager from a list of BaseItemPagerAdapter entries. The pager calls getCount to learn
 * how many pages exist, then getItem for each page's fragment and getPageTitle for its tab label,
 * all by the same index into the one list, so the list order sets page order.
 */
package br.com.quarira.astro.new_structure.base.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.text.style.StyleSpan

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import br.com.quarira.astro.BaseFragment

/**
 * Class to make state full fragment adapter that is used to setup pager view
 */
class BasePagerAdapter(private val items: ArrayList<BaseItemPagerAdapter>, fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Returns the fragment already stored in the entry, so the same instance comes back each time
     * for a position; any position outside 0 until getCount throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): BaseFragment {
        return items[position].fragment
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        val title = items[position].tabTitle

        val sb = SpannableStringBuilder(title).apply {
            this.setSpan(ForegroundColorSpan(Color.WHITE), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            this.setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            this.setSpan(AbsoluteSizeSpan(30), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            this.setSpan(LeadingMarginSpan.Standard(30, 0), 0, this.length, 0)
        }

        return title
    }
}
