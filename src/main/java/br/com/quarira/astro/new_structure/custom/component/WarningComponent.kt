/*
 * Builds a rounded warning card with a title, subtitle, icon and action button. All four are
 * filled once from XML attributes when the view is created, and nothing in this class changes them
 * afterwards.
 */
package br.com.quarira.astro.new_structure.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.quarira.astro.R

class WarningComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.warning_component, this, true)
        // The inflate call attaches to this, so the returned view is the component itself. The
        // background and the medium_space padding therefore apply to the whole card.
        view.setBackgroundResource(R.drawable.background_rounded)
        val padding = context.resources.getDimensionPixelSize(R.dimen.medium_space)
        view.setPadding(padding, padding, padding, padding)

        // Get attributes by their index in the WarningComponent styleable
        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.WarningComponent)
        // These fixed positions depend on the entry order of the WarningComponent styleable; if
        // that order changes, each field reads a different attribute. A missing attribute, or a
        // null attrs, yields null, which leaves that text or image empty.
        val title = styledAttributes.getString(3)
        val subTitle = styledAttributes.getString(2)
        val buttonText = styledAttributes.getString(0)
        val iconId = styledAttributes.getDrawable(1)
        // The array must be recycled once it has been read; the strings and drawable taken from it
        // above remain usable afterwards.
        styledAttributes.recycle()

        // Set attributes
        findViewById<AppCompatTextView>(R.id.txt_warning_title).text = title
        findViewById<AppCompatTextView>(R.id.txt_warning_subtitle).text = subTitle
        findViewById<AppCompatImageView>(R.id.img_warning).setImageDrawable(iconId)
        findViewById<AppCompatButton>(R.id.btn_warning_action).text = buttonText
    }
}
