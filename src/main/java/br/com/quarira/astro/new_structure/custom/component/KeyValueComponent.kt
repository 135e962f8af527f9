/*
 * Displays a title, a value and an optional description in three text views inflated from a layout
 * resource. Callers pass a KeyValueComponentDTO to setup, which looks up each view by id on every
 * call and writes the matching field into it.
 */
package br.com.quarira.astro.new_structure.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.quarira.astro.R

class KeyValueComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    data class KeyValueComponentDTO(
        val key: String?,
        val value: String,
        val description: String?
    )

    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.component_key_value, this)
    }

    fun setup(keyValueComponentDTO: KeyValueComponentDTO) {
        findViewById<TextView>(R.id.txt_title).text = keyValueComponentDTO.key
        findViewById<TextView>(R.id.txt_value).text = keyValueComponentDTO.value
        findViewById<TextView>(R.id.txt_description).text = keyValueComponentDTO.description
    }
}
