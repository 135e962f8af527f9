/*
 * Inflates a checkbox with a title and subtitle into this ConstraintLayout, taking both texts from
 * XML attributes. The inner checkbox holds the only checked state. isChecked and setChecked read
 * and write that state through findViewById. A click anywhere on the layout flips the state.
 */
package br.com.quarira.astro.new_structure.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.quarira.astro.R

class CheckBoxTitled @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.component_checkbox_titled, this, true)

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CheckBoxTitled)
        val titleResource = typedArray.getString(R.styleable.CheckBoxTitled_title)
        val subtitleResource = typedArray.getString(R.styleable.CheckBoxTitled_subtitle)
        // Recycled only after both strings are read, since the typed array must not be used
        // afterwards.
        typedArray.recycle()

        // A missing attribute gives null, which leaves the text empty.
        findViewById<AppCompatTextView>(R.id.text_title).text = titleResource
        findViewById<AppCompatTextView>(R.id.text_subtitle).text = subtitleResource

        setOnClickListener { setChecked(!isChecked()) }
        findViewById<AppCompatCheckBox>(R.id.checkbox)
            .setOnCheckedChangeListener { _, isChecked -> setChecked(isChecked) }
    }

    fun isChecked(): Boolean {
        return findViewById<AppCompatCheckBox>(R.id.checkbox).isChecked
    }

    fun setChecked(isChecked: Boolean) {
        findViewById<AppCompatCheckBox>(R.id.checkbox).isChecked = isChecked
    }
}
