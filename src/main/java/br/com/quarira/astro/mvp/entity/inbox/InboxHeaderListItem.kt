package br.com.quarira.astro.mvp.entity.inbox

import br.com.quarira.astro.QuariRaApplication
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.DateTimeHelper
import br.com.quarira.astro.new_structure.data.model.inbox.InboxListItem

/**
 * A section header of the inbox list: a month (date is the start of the card below it, as the
 * cards give it), "happening now" or "next".
 */
class InboxHeaderListItem : InboxListItem() {

    enum class HeaderType { DATE, HAPPENING_NOW, NEXT }

    var headerType: HeaderType = HeaderType.DATE
    var date: String? = null

    override val type: InboxListItem.InboxListItemType
        get() = InboxListItem.InboxListItemType.HEADER

    val headerString: String
        get() {
            val resources = QuariRaApplication.getAppContext()!!.resources
            return when (headerType) {
                HeaderType.HAPPENING_NOW -> resources.getString(R.string.inbox_header_happening_now)
                HeaderType.NEXT -> resources.getString(R.string.inbox_header_next)
                HeaderType.DATE -> date?.let {
                    DateTimeHelper.calendarToString(DateTimeHelper.calendarFromString(it, DATE_PATTERN), "MMMM yyyy")
                } ?: ""
            }
        }

    private companion object {
        const val DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    }
}
