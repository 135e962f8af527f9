/*
 * Binds reason options to checkbox rows and reflects the tracker's selection state in each row.
 * The activity fills the list with setReasonOptionsItems and assigns tracker, and it hands
 * getReasonOptionsItems to the selection key provider. Each view holder also exposes a
 * GenericDetail for selection lookups.
 */
package br.com.quarira.astro.new_structure.feature.reason.reject

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.R
import br.com.quarira.astro.component.DHCheckbox
import br.com.quarira.astro.new_structure.extension.toggleSoftInput
import br.com.quarira.astro.new_structure.feature.reason.ReasonOption
import br.com.quarira.astro.new_structure.generic.selection.GenericDetail
import br.com.quarira.astro.new_structure.generic.selection.ItemDetailsGenericLookup

class RejectReasonAdapter:
    RecyclerView.Adapter<RejectReasonAdapter.RejectReasonViewHolder>() {

    var tracker: SelectionTracker<Long>? = null
    /**
     * A private copy: setReasonOptionsItems replaces its contents rather than keeping the caller's
     * list.
     */
    private val items = mutableListOf<ReasonOption>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RejectReasonViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_reason_option, parent, false)
        return RejectReasonViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RejectReasonViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Replaces the contents without notifying the RecyclerView; the activity calls it before
     * attaching the adapter.
     */
    fun setReasonOptionsItems(items: List<ReasonOption>) {
        this.items.clear()
        this.items.addAll(items)
    }

    fun getReasonOptionsItems(): List<ReasonOption> = items

    /**
     * The id is the position, so the third row has id 2; ids only stay stable while the list is
     * not reordered.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * Declared inner so that bind can read the adapter's tracker.
     */
    inner class RejectReasonViewHolder(itemView: View):
        RecyclerView.ViewHolder(itemView),
        ItemDetailsGenericLookup {

        override var itemDetail: GenericDetail = GenericDetail()

        fun bind(item: ReasonOption) {
            // Filled before the tracker query below, which reads itemDetail.selectionKey.
            itemDetail.apply {
                this.item = item
                this.adapterPosition = this@RejectReasonViewHolder.adapterPosition
            }

            val txtReason = itemView.findViewById<TextView>(R.id.txt_reason)
            val edtOtherReason = itemView.findViewById<EditText>(R.id.edt_other_reason)
            val chkReason = itemView.findViewById<DHCheckbox>(R.id.chk_reason)

            txtReason.text = itemView.context.getString(item.reason)
            if (item.showMessageField) edtOtherReason.visibility = View.VISIBLE
            else edtOtherReason.visibility = View.GONE

            // A null tracker counts as unselected.
            if (tracker?.isSelected(itemDetail.selectionKey) == true) {
                chkReason.setChecked(true)
                txtReason.setTypeface(txtReason.typeface, Typeface.BOLD)

                if (edtOtherReason.isVisible) edtOtherReason.toggleSoftInput()

            } else {
                chkReason.setChecked(false)
                // Resets to the default typeface because a recycled holder may still be bold from
                // another row.
                txtReason.setTypeface(null, Typeface.NORMAL)
                edtOtherReason.clearFocus()
                // Deselecting a row discards any text typed into its free-text field.
                edtOtherReason.setText("")
            }
        }
    }
}
