/*
 * Binds a TextItem into a rounded selectable button. It stores the item and its adapter position
 * in the GenericDetail used for selection lookup, then sets the label from the item's string
 * resource. It colors the text and background by whether the tracker reports the item as selected.
 */
package br.com.quarira.astro.new_structure.common.adapter

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.selection.SelectionTracker

import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.generic.selection.GenericDetail

class TextRoundedViewHolder (itemView: View?, val tracker: SelectionTracker<Long>?) : SelectorViewHolder(itemView) {

  override var itemDetail =
    GenericDetail()

  override fun bind(item: TextItem) {
    itemDetail.item = item
    itemDetail.adapterPosition = adapterPosition

    itemView.let {
      it.findViewById<TextView>(R.id.txt_text).text = it.context.getString(item.text)
      // A null tracker makes this comparison false, so the row falls back to the unselected
      // gray-bordered style.
      if(tracker?.isSelected(itemDetail.selectionKey) == true) {
        it.findViewById<TextView>(R.id.txt_text).setTextColor(ContextCompat.getColor(it.context, android.R.color.white))
        it.background = ContextCompat.getDrawable(it.context, R.drawable.button_rounded_gray_500)
      } else {
        it.findViewById<TextView>(R.id.txt_text).setTextColor(ContextCompat.getColor(it.context, R.color.black_42))
        it.background = ContextCompat.getDrawable(it.context, R.drawable.button_rounded_border_gray)
      }
    }
  }
}
