/*
 * Wraps a CalendarMonthView as the RecyclerView holder; bind casts itemView back to that type and
 * passes the month, display attributes and day-click listener straight through to the view.
 */
package br.com.qualanix.designsystem.calendar.adapter

import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.designsystem.calendar.CalendarAttributesHelper
import br.com.qualanix.designsystem.calendar.data.CalendarMonth
import br.com.qualanix.designsystem.calendar.views.CalendarDayView
import br.com.qualanix.designsystem.calendar.views.CalendarMonthView

internal class CalendarMonthViewHolder(itemView: CalendarMonthView) : RecyclerView.ViewHolder(itemView) {

    fun bind(month: CalendarMonth, attributes: CalendarAttributesHelper, listener: CalendarDayView.OnClickListener) {
        (itemView as CalendarMonthView).bind(month, attributes, listener)
    }

}
