/*
 * Image card built on DesignSystemCardBase that inflates its layout into itself and applies XML
 * attributes once, in init. handleAttributes copies the styled attributes into
 * DesignSystemCardImageAttributesHelper and pushes title, description and scale type into the
 * views. After that, callers change the card through the public setters.
 */
package br.com.qualanix.designsystem.card_image

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.card_base.DesignSystemCardBase
import br.com.qualanix.designsystem.databinding.DsCardImageBinding
import br.com.qualanix.designsystem.utils.load

class DesignSystemCardImage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    DesignSystemCardBase(context, attrs) {

    /**
     * Inflated with this view as parent, so the layout's views become children of the card; it is
     * public so callers can reach them directly.
     */
    val binding = DsCardImageBinding.inflate(LayoutInflater.from(context), this)

    init {
        handleAttributes(attrs)
    }

    private fun handleAttributes(attrs: AttributeSet?) {
        context
            .obtainStyledAttributes(attrs, R.styleable.DesignSystemCardImage)
            .also { array ->
                DesignSystemCardImageAttributesHelper(array).apply {
                    // Recycling before use is fine because the helper read every value in its
                    // constructor; the title, description and scaleType below are the helper's
                    // copies.
                    array.recycle()

                    setTitle(title)
                    setDescription(description)
                    binding.imageView.scaleType = scaleType
                    // Zeroes padding on all four sides once the attributes are applied.
                    setPadding(0, 0, 0, 0)
                }
            }
    }

    /**
     * A null title is ignored rather than hiding the text, so a title shown earlier stays visible;
     * the spacers are revealed along with it.
     */
    fun setTitle(title: String?) {
        if (title != null) {
            binding.spaceTop.visibility = View.VISIBLE
            binding.spaceBottom.visibility = View.VISIBLE
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = title
        }
    }

    fun setTitle(title: Int) {
        binding.spaceTop.visibility = View.VISIBLE
        binding.spaceBottom.visibility = View.VISIBLE
        binding.titleText.visibility = View.VISIBLE
        binding.titleText.text = context.getText(title)
    }

    fun setDescription(description: String?) {
        if (description != null) {
            binding.spaceTop.visibility = View.VISIBLE
            binding.spaceBottom.visibility = View.VISIBLE
            binding.descriptionText.visibility = View.VISIBLE
            binding.descriptionText.text = description
        }
    }

    fun setDescription(description: Int) {
        binding.spaceTop.visibility = View.VISIBLE
        binding.spaceBottom.visibility = View.VISIBLE
        binding.descriptionText.visibility = View.VISIBLE
        binding.descriptionText.text = context.getText(description)
    }

    fun setImage(url: String) {
        binding.imageView.load(url)
    }

    fun setImage(image: Int) {
        binding.imageView.setImageResource(image)
    }
}
