/*
 * Fills one price row from a PriceItemObject: the description and value texts, a tooltip button
 * shown only when the item has a tooltip, and a typeface and colour taken from the item's style.
 * Clicking the button builds a TooltipShowCaseView anchored on the button and shows it over the
 * given activity. The last one built is kept in tooltipShowCaseView. Rows are recycled, so bind
 * resets every view it touches each time it runs.
 */
package br.com.quarira.astro.new_structure.custom.component.adapters

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.custom.component.tooltipshowcase.TooltipShowCaseView
import br.com.quarira.astro.new_structure.data.PriceItemObject
import br.com.quarira.astro.new_structure.data.model.enums.PriceItemStyle

/**
 * The row layout is inflated with attachToRoot false because RecyclerView adds the item view to
 * the parent itself.
 */
class PriceItemViewHolder(parent: ViewGroup, private val activity: Activity?) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.viewholder_price_item, parent, false)) {

    private var tooltipShowCaseView: TooltipShowCaseView? = null

    fun bind(priceItem: PriceItemObject) {
        val rootView = itemView

        // Payment Type
        rootView.findViewById<TextView>(R.id.txt_payment_description).text = priceItem.description
        rootView.findViewById<TextView>(R.id.txt_payment_value).text = priceItem.value

        // Tooltip Button
        rootView.findViewById<ImageButton>(R.id.tooltip_button).visibility = if (priceItem.tooltip == null) ImageButton.GONE else ImageButton.VISIBLE
        // The listener is replaced on every bind, so a recycled row opens the tooltip of the item
        // it now shows.
        rootView.findViewById<ImageButton>(R.id.tooltip_button).setOnClickListener {
            // Nothing is shown when no activity was given or the activity is finishing, because
            // the tooltip is built from that activity.
            if (activity != null && !activity.isFinishing) {
                if (priceItem.tooltip != null) {
                    tooltipShowCaseView = TooltipShowCaseView.Builder(activity, it)
                            .setTipImage(priceItem.tooltip.icon)
                            .setTipTitle(priceItem.tooltip.title)
                            .setTipMsg(priceItem.tooltip.description)
                            .setHighlightRadius(100f)
                            .build()
                    tooltipShowCaseView?.show()
                }
            }
        }

        // Bold, regular or negative?
        when (priceItem.style) {
            // Each branch sets both the typeface and the colour, so a row that was bound before
            // does not keep its earlier look. BOLD and REGULAR share the black_66 colour and
            // differ only in weight.
            PriceItemStyle.BOLD -> {
                rootView.findViewById<TextView>(R.id.txt_payment_value).typeface = Typeface.DEFAULT_BOLD
                rootView.findViewById<TextView>(R.id.txt_payment_value).setTextColor(itemView.context.resources.getColor(R.color.black_66))
            }
            PriceItemStyle.REGULAR -> {
                rootView.findViewById<TextView>(R.id.txt_payment_value).typeface = Typeface.DEFAULT
                rootView.findViewById<TextView>(R.id.txt_payment_value).setTextColor(itemView.context.resources.getColor(R.color.black_66))
            }
            PriceItemStyle.NEGATIVE -> {
                rootView.findViewById<TextView>(R.id.txt_payment_value).typeface = Typeface.DEFAULT
                rootView.findViewById<TextView>(R.id.txt_payment_value).setTextColor(Color.RED)
            }
        }
    }
}
