/*
 * Selectable card wrapping a radio button, label, subtitle, icon and thumbnail, exposed as a
 * Checkable. The radio button holds the checked state. setChecked, toggle and clicks change it,
 * then call updateTextColor so both texts follow it. XML attributes are applied once in init
 * through DesignSystemCardSelectorAttributesHelper.
 */
package br.com.qualanix.designsystem.card_selector

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.databinding.DsCardSelectorBinding
import br.com.qualanix.designsystem.utils.applyOnChildren
import br.com.qualanix.designsystem.utils.resolveDimensionPixelAttribute

class DesignSystemCardSelector @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), Checkable {

    private val binding = DsCardSelectorBinding
        .inflate(LayoutInflater.from(context), this)

    init {
        // Merges the children's drawable states into this layout's, so the card background can
        // reflect the radio button's state.
        setAddStatesFromChildren(true)
        handleAttributes(attrs)

        // A click only ever checks the card; unchecking happens through setChecked or toggle.
        setOnClickListener {
            binding.radioButton.isChecked = true
            updateTextColor()
        }
    }

    fun setSize(size: DesignSystemCardSelectorSize) {
        // The same padding goes on all four sides, resolved from the theme attribute that the size
        // names.
        val padding = context.resolveDimensionPixelAttribute(size.paddingAttr)
        setPadding(padding, padding, padding, padding)
    }

    fun setIcon(icon: Int) {
        binding.icon.setImageResource(icon)
        binding.icon.visibility = View.VISIBLE
    }

    fun setIcon(icon: Drawable?) {
        binding.icon.setImageDrawable(icon)
        // A null drawable hides the icon, which is what happens when no icon attribute is set.
        binding.icon.visibility = if (icon != null) View.VISIBLE else View.GONE
    }

    fun loadThumbImage(image: Drawable?) {
        binding.thumb.loadImage(image)
        binding.thumb.visibility = if (image != null) View.VISIBLE else View.GONE
    }

    fun loadThumbImage(imageUrl: String) {
        binding.thumb.loadImage(imageUrl)
        // A blank URL is still passed to loadImage, but it hides the thumbnail.
        binding.thumb.visibility = if (imageUrl.isNotBlank()) View.VISIBLE else View.GONE
    }

    fun setLabel(label: Int) {
        setLabel(context.getString(label))
    }

    fun setLabel(label: String?) {
        binding.textLabel.text = label
    }

    fun setSubtitle(subtitle: Int) {
        setSubtitle(context.getString(subtitle))
    }

    fun setSubtitle(subtitle: String?) {
        binding.textSubtitle.text = subtitle

        // Hidden for null or blank text, so an empty subtitle takes no space.
        binding.textSubtitle.visibility =
            if (subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        binding.radioButton.setOnCheckedChangeListener(listener)
    }

    override fun setChecked(checked: Boolean) {
        binding.radioButton.isChecked = checked
        updateTextColor()
    }

    override fun isChecked(): Boolean {
        return binding.radioButton.isChecked
    }

    override fun toggle() {
        binding.radioButton.toggle()
        updateTextColor()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // The enabled state is also passed on to the children through applyOnChildren.
        applyOnChildren { it.isEnabled = enabled }
    }

    private fun handleAttributes(attrs: AttributeSet?) {
        context
            .obtainStyledAttributes(attrs, R.styleable.DesignSystemCardSelector, 0, 0)
            .also { array ->
                DesignSystemCardSelectorAttributesHelper(context, array)
                    .apply {
                        setBackground(background)
                        setSize(size)
                        // The nullable Drawable overloads are chosen here, so absent icon and
                        // thumbnail attributes leave those views hidden.
                        setIcon(icon)
                        setLabel(label)
                        setSubtitle(subtitle)
                        loadThumbImage(thumb)
                    }
                    .also { array.recycle() }
            }
    }

    /**
     * Mirrors the checked state into isSelected on both texts, so their look comes from their
     * selected state.
     */
    private fun updateTextColor() {
        binding.textLabel.isSelected = binding.radioButton.isChecked
        binding.textSubtitle.isSelected = binding.radioButton.isChecked
    }
}
