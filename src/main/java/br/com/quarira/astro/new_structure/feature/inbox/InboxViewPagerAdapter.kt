/*
 * Supplies one inbox tab per InboxCategoryType constant, in declaration order, and maps each
 * position to its category for the tab's list fragment, title and status flag. Each new
 * InboxListFragment gets the same InboxChangeTabView. setInboxStatus stores the latest
 * InboxStatus, which getInboxStatus then reads per position.
 */
package br.com.quarira.astro.new_structure.feature.inbox

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.text.style.StyleSpan

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import br.com.quarira.astro.new_structure.data.model.enums.InboxCategoryType
import br.com.quarira.astro.new_structure.data.model.inbox.InboxStatus
import br.com.quarira.astro.new_structure.feature.inbox.list.InboxListFragment

class InboxViewPagerAdapter(val context: Context, val fragmentManager: FragmentManager, val view: InboxChangeTabView) :
    FragmentPagerAdapter(fragmentManager) {

    /**
     * Sized from getCount during construction, so there is one slot per category, and every slot
     * starts null.
     */
    private val fragments: Array<Fragment?> = arrayOfNulls(count)
    private var inboxStatus: InboxStatus? = null

    /**
     * Returns the fragment in this position's slot if there is one. Otherwise it creates an
     * InboxListFragment for the position's category.
     */
    override fun getItem(position: Int): Fragment {
        val fragmentAtPosition = fragments[position]
        return fragmentAtPosition ?: InboxListFragment.newInstance(getCategory(position), view)
    }

    override fun getCount(): Int {
        return InboxCategoryType.values().size
    }

    override fun getPageTitle(position: Int): CharSequence {
        val descId = getCategory(position).descriptionResourceId
        val text: CharSequence = context.getString(descId)

        // The styled builder is not returned; the plain title is used
        SpannableStringBuilder(text).apply {
            setSpan(ForegroundColorSpan(Color.WHITE), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            setSpan(AbsoluteSizeSpan(30), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(LeadingMarginSpan.Standard(30, 0), 0, length, 0)
        }
        return text
    }

    /**
     * Positions index straight into the enum's values, so a position equal to count or larger
     * throws ArrayIndexOutOfBoundsException.
     */
    private fun getCategory(position: Int): InboxCategoryType {
        val categories = InboxCategoryType.values()
        return categories[position]
    }

    fun setInboxStatus(inboxStatus: InboxStatus?) {
        this.inboxStatus = inboxStatus
    }

    /**
     * Picks the flag that matches the position's category, so the ARCHIVED position returns the
     * status's archived field. A null status, as before any setInboxStatus call, gives false.
     */
    fun getInboxStatus(position: Int): Boolean = inboxStatus?.let {
        when (getCategory(position)) {
            InboxCategoryType.OPEN -> it.open
            InboxCategoryType.CONFIRMED -> it.confirmed
            InboxCategoryType.FINISHED -> it.finished
            InboxCategoryType.ARCHIVED -> it.archived
        }
    } ?: false

}
