/*
 * Binds one popup row. It sets the label, picks a corner background from the row's place in the
 * list, and marks it selected with a visible check icon and a different label colour attribute. A
 * tap on the container is passed back as the holder's current adapter position through the lambda
 * the adapter supplies.
 */
package br.com.qualanix.designsystem.select.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.databinding.DsSelectItemBinding
import br.com.qualanix.designsystem.utils.resolveColorAttribute

class SelectViewHolder(
    itemView: View,
    private val listener: (position: Int) -> Unit
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    private val binding = DsSelectItemBinding.bind(itemView)

    fun bind(value: String, position: Int, selectedPosition: Int, itemCount: Int) {
        binding.label.text = value
        binding.container.setOnClickListener(this)

        setBackground(position, itemCount)
        setSelectedItem(position == selectedPosition)
    }

    private fun setBackground(position: Int, totalSize: Int) {
        // Cases are tested in order, so with 3 items rows 0, 1 and 2 get first, middle and last. A
        // single row matches 0 and takes the first background.
        when (position) {
            0 -> {
                binding.container.setBackgroundResource(R.drawable.ds_select_item_first_background)
            }
            totalSize - 1 -> {
                binding.container.setBackgroundResource(R.drawable.ds_select_item_last_background)
            }
            else -> {
                binding.container.setBackgroundResource(R.drawable.ds_select_item_background)
            }
        }
    }

    private fun setSelectedItem(isSelected: Boolean) {
        if (isSelected) {
            binding.iconCheck.visibility = View.VISIBLE
            binding.label.setTextColor(
                resolveColorAttribute(
                    context = itemView.context,
                    resId = R.attr.ds_color_primary_main
                )
            )
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout doesn't shift
            // when the selection changes.
            binding.iconCheck.visibility = View.INVISIBLE
            binding.label.setTextColor(
                resolveColorAttribute(
                    context = itemView.context,
                    resId = R.attr.ds_color_neutral_darkest
                )
            )
        }
    }

    override fun onClick(v: View?) {
        // adapterPosition is read at tap time, so it reflects the row's current place. A holder no
        // longer in the list gives -1, which setSelection ignores.
        listener.invoke(adapterPosition)
    }
}
