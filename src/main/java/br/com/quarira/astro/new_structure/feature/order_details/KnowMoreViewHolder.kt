/*
 * Holds the image and text views of one know-more row and fills them from a
 * SimpleItemWithImageModel; the views are looked up once in the constructor and reused on each
 * bind.
 */
package br.com.quarira.astro.new_structure.feature.order_details

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.quarira.astro.R
import br.com.quarira.astro.helpers.ImageHelper
import br.com.quarira.astro.new_structure.common.models.SimpleItemWithImageModel

class KnowMoreViewHolder(
    view: View
)
    : RecyclerView.ViewHolder(view)
{

    private val imageView: ImageView = view.findViewById(R.id.knowMoreImageItem)
    private val textView: TextView = view.findViewById(R.id.knowMoreTextItem)

    fun bind(item: SimpleItemWithImageModel) {
        // item.text is a string resource id, resolved here through the row's context.
        textView.text = itemView.context.getText(item.text)
        // item.drawable is a resource id passed to ImageHelper together with the image's context.
        ImageHelper.setVectorDrawableToImageView(imageView, item.drawable, imageView.context)
    }
}
