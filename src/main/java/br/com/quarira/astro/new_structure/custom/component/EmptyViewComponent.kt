/*
 * Inflates a placeholder layout with an optional image, a title, a subtitle and an optional action
 * button. setupWithDTO fills these views from an EmptyViewDTO, and a button click is forwarded to
 * the DTO's listener. Every constructor inflates the layout, so view is set before setupWithDTO
 * can run.
 */
package br.com.quarira.astro.new_structure.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.quarira.astro.R

class EmptyViewComponent: ConstraintLayout {

    private lateinit var view: View

    interface Listener {
        fun emptyViewDidSelectAction()
    }

    /**
     * Image and button title are optional; a null listener makes the button do nothing.
     */
    class EmptyViewDTO(
        internal var imageResourceId: Int?,
        internal var title: String,
        internal var subtitle: String,
        internal var btnTitle: String?,
        internal var listener: Listener?)

    constructor(context: Context) : super(context) {
        inflateView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateView(context)
    }

    private fun inflateView(context: Context) {
        // The layout is attached to this view, and the returned root is kept for the lookups in
        // setupWithDTO.
        view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.component_empty_view, this)
    }

    fun setupWithDTO(dto: EmptyViewDTO) {
        // The image is only ever made visible here, so with a null ID its visibility stays as the
        // layout file sets it.
        dto.imageResourceId?.let {
            view.findViewById<ImageView>(R.id.top_image_view).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.top_image_view).setImageResource(it)
        }

        dto.btnTitle?.let {
            // A null or empty title leaves the button's visibility and text as they were.
            if (it.isNotEmpty()) {
                view.findViewById<Button>(R.id.action_btn).visibility = View.VISIBLE
                view.findViewById<Button>(R.id.action_btn).text = it
            }
        }

        view.findViewById<TextView>(R.id.txt_title).text = dto.title
        view.findViewById<TextView>(R.id.txt_subtitle).text = dto.subtitle

        view.findViewById<Button>(R.id.action_btn).setOnClickListener {
            dto.listener?.emptyViewDidSelectAction()
        }
    }
}
