/*
 * Base holder for booking-service rows; each subclass fills its inflated itemView in onBind.
 */
package br.com.quarira.astro.new_structure.feature.book.service.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BookServiceViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    abstract fun onBind()
}
