/*
 * Feeds a fixed list of ModalViewDetail items into a RecyclerView, one row per item.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder hands the item at that position
 * to the holder, which sets its image resource and renders infoDetail as HTML in compact mode.
 */
package br.com.quarira.astro.new_structure.custom.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import br.com.quarira.astro.R

class ModalViewAdapter(private val modalViewDetails : List<ModalViewDetail>) : RecyclerView.Adapter<ModalViewAdapter.ModalViewDetailViewHolder>() {

    inner class ModalViewDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(modalViewDetail: ModalViewDetail) {

            itemView.apply {

                findViewById<ImageView>(R.id.img_modal_view_detail).setImageResource(modalViewDetail.image)
                findViewById<TextView>(R.id.txt_modal_view_detail).text = HtmlCompat.fromHtml(modalViewDetail.infoDetail, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModalViewDetailViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // RecyclerView attaches the row itself.
        val view = inflater.inflate(R.layout.item_walk_modal_view_detail, parent, false)

        return ModalViewDetailViewHolder(view)
    }

    override fun getItemCount(): Int = modalViewDetails.size

    override fun onBindViewHolder(viewHolder: ModalViewDetailViewHolder, position: Int) {

        val modalViewDetail = modalViewDetails[position]

        viewHolder.bind(modalViewDetail)
    }
}
