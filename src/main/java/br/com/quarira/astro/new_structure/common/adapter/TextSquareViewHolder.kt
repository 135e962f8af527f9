/*
 * Binds a TextItem into a square selectable button. It stores the item and its position in the
 * GenericDetail, then shows the item's string resource. When selected it uses white text on a grey
 * shape, and otherwise dark text on a white bordered shape.
 */
package br.com.quarira.astro.new_structure.common.adapter

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.selection.SelectionTracker

import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.generic.selection.GenericDetail

/**
 * The view holder for the square text layout list adapter
 */
class TextSquareViewHolder(itemView: View?, val tracker: SelectionTracker<Long>?) : SelectorViewHolder(itemView) {

  override var itemDetail =
    GenericDetail()

  override fun bind(item: TextItem) {
    itemDetail.item = item
    itemDetail.adapterPosition = adapterPosition

    itemView.let {
      it.findViewById<TextView>(R.id.txt_text).text = it.context.getString(item.text)
      // Both branches set both the text color and the background, because a recycled holder would
      // otherwise keep a previous row's look. A null tracker takes the unselected branch.
      if(tracker?.isSelected(itemDetail.selectionKey) == true) {
        it.findViewById<TextView>(R.id.txt_text).setTextColor(ContextCompat.getColor(it.context, android.R.color.white))
        it.background = ContextCompat.getDrawable(it.context, R.drawable.button_shape_material_grey)
      } else {
        it.findViewById<TextView>(R.id.txt_text).setTextColor(ContextCompat.getColor(it.context, R.color.black_42))
        it.background = ContextCompat.getDrawable(it.context, R.drawable.rounded_white_border_gray)
      }
    }
  }
}
