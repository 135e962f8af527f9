/*
 * Builds a themed alert banner with an icon, title, description and close icon, set first from XML
 * attributes and then through public setters. During construction the XML values are read through
 * DesignSystemAlertAttributesHelper and passed to the same setters that callers use. The current
 * type is stored because it controls the icon: a non-Neutral type supplies its own default icon
 * and makes the public setIcon calls do nothing, while Neutral leaves the icon to the caller.
 * Setting a type recolours the text and icons, retints the background drawable and shows the
 * type's icon.
 */
package br.com.qualanix.designsystem.alert

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.databinding.DsAlertBinding
import br.com.qualanix.designsystem.utils.DesignSystemResources
import br.com.qualanix.designsystem.utils.resolveColorAttribute
import br.com.qualanix.designsystem.utils.resolveDimensionPixelAttribute

class DesignSystemAlert @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = DsAlertBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Replaced during construction, because handleAttributes always calls setType before anything
     * reads this field.
     */
    private var type = DesignSystemAlertType.Neutral

    init {
        resolveDimensionPixelAttribute(context, R.attr.ds_spacing_5).let {
            setPadding(it, it, it, it)
        }

        // The styled array is recycled only after handleAttributes has run, because the helper
        // reads every value while it is being built.
        context.obtainStyledAttributes(attrs, R.styleable.DesignSystemAlert).apply {
            handleAttributes(this)
            recycle()
        }
    }

    fun setType(type: DesignSystemAlertType) {
        this.type = type
        applyTint(type)
        updateBackground(resolveColorAttribute(context, type.backgroundColor))
        handleTypeIcon(type)
    }

    fun setIcon(@DrawableRes icon: Int) = setIconInternal(icon, true)

    fun setIcon(icon: Drawable?) = setIconInternal(icon, true)

    fun setTitle(@StringRes title: Int) = setTitle(context.getString(title))

    fun setTitle(title: String?) {
        binding.titleText.text = title
        // A null or whitespace-only title hides the text view, so for example "  " collapses it.
        binding.titleText.isVisible = !title.isNullOrBlank()
    }

    fun setDescription(@StringRes description: Int) =
        setDescription(context.getString(description))

    fun setDescription(description: String?) {
        binding.descriptionText.text = description
    }

    fun showClose(show: Boolean) {
        binding.closeIcon.isVisible = show
    }

    fun setOnCloseClickListener(listener: OnClickListener) {
        binding.closeIcon.setOnClickListener(listener)
    }

    private fun handleAttributes(typedArray: TypedArray) {
        typedArray.apply {
            val attributesHelper = DesignSystemAlertAttributesHelper(this)

            setType(attributesHelper.type)
            // checkType is false, so this icon is applied even when the type is not Neutral; in
            // that case the helper has already swapped in the type's default icon.
            setIconInternal(attributesHelper.icon, false)
            setTitle(attributesHelper.title)
            setDescription(attributesHelper.description)
            showClose(attributesHelper.showClose)
        }
    }

    private fun updateBackground(color: Int) {
        background = DesignSystemResources.getTintDrawable(
            context, R.drawable.ds_alert_background, color
        )
    }

    private fun setIconInternal(icon: Drawable?, checkType: Boolean) {
        // Public icon changes are ignored for every type except Neutral, so a type's default icon
        // cannot be overwritten.
        if (checkType && type != DesignSystemAlertType.Neutral) return

        binding.icon.apply {
            setImageDrawable(icon)
            isVisible = icon != null
        }
    }

    private fun setIconInternal(@DrawableRes icon: Int, checkType: Boolean) {
        if (checkType && type != DesignSystemAlertType.Neutral) return

        binding.icon.apply {
            setImageResource(icon)
            // Resource id 0 means no drawable, so the view is hidden; the id is also stored in the
            // view's tag.
            isVisible = icon != 0
            tag = icon
        }
    }

    private fun applyTint(type: DesignSystemAlertType) {
        resolveColorAttribute(context, type.tintColor).also {
            DesignSystemResources.setTint(binding.icon, it)
            DesignSystemResources.setTint(binding.closeIcon, it)

            binding.titleText.setTextColor(it)
            binding.descriptionText.setTextColor(it)
        }
    }

    private fun handleTypeIcon(type: DesignSystemAlertType) {
        if (type != DesignSystemAlertType.Neutral) {
            setIconInternal(type.defaultIcon, false)
        }
    }
}
