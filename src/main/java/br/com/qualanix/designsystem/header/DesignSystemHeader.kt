/*
 * Builds a fixed-height header bar from an inflated binding and lets callers choose its colour
 * type, which of its title, logo, title-and-subtitle group and avatar views show, and what its
 * start and end icon buttons and end link display. At construction the XML attributes are read
 * through HeaderAttributesHelper and pushed through the same public setters that callers use, so
 * attribute and code configuration follow one path. Both the style setter and several content
 * setters change visibility, so for a shared view such as the logo the last call decides.
 */
package br.com.qualanix.designsystem.header

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.button_icon.DesignSystemButtonIconType
import br.com.qualanix.designsystem.databinding.DsHeaderBinding
import br.com.qualanix.designsystem.utils.resolveColorAttribute

class DesignSystemHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Declared before the init block so the binding already exists when handleAttributes calls the
     * setters; the layout's views are inflated with this header as parent.
     */
    private val binding: DsHeaderBinding =
        DsHeaderBinding.inflate(LayoutInflater.from(context), this)

    init {
        handleAttributes(context, attrs)
    }

    /**
     * Width is measured as the parent asks; only the height is replaced, whatever the layout
     * params request.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The header always takes the design system's fixed height
        val fixedHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
            resources.getDimensionPixelSize(R.dimen._ds_header_height), MeasureSpec.EXACTLY
        )

        super.onMeasure(widthMeasureSpec, fixedHeightMeasureSpec)
    }

    /**
     * Changes colours only: the background drawable, the title colour resolved from a theme
     * attribute, and the type of both icon buttons. Only the default title view gets the colour,
     * not the custom title.
     */
    fun setType(type: DesignSystemHeaderType) {
        with(binding) {
            setBackgroundResource(type.background)
            defaultTextTitle.setTextColor(resolveColorAttribute(context, type.titleColor))
            setButtonsType(type.buttonType)
        }
    }

    /**
     * The placeholder is set before loadImage is called with the possibly null url.
     */
    fun setAvatar(url: String?, placeholder: String) {
        binding.avatar.run {
            setPlaceholder(placeholder)
            loadImage(url)
        }
    }

    /**
     * Each style shows just the views it names and hides the rest with GONE. For example,
     * AvatarTitle shows the avatar and the default title, while the logo and the
     * title-and-subtitle group are removed.
     */
    fun setStyle(style: DesignSystemHeaderStyle) {
        when (style) {
            DesignSystemHeaderStyle.Default -> toggleViews(showDefault = true)
            DesignSystemHeaderStyle.Logo -> toggleViews(showLogo = true)
            DesignSystemHeaderStyle.TitleAndSubtitle -> toggleViews(showTitleAndSubtitle = true)
            DesignSystemHeaderStyle.AvatarLogo -> toggleViews(showAvatar = true, showLogo = true)
            DesignSystemHeaderStyle.AvatarTitle -> toggleViews(
                showAvatar = true,
                showDefault = true
            )
        }
    }

    fun setTitle(title: Int) {
        setTitle(context.getString(title))
    }

    /**
     * Writes both title views, so the text is there whichever one the current style shows.
     */
    fun setTitle(title: String?) {
        with(binding) {
            defaultTextTitle.text = title
            customTextTitle.text = title
        }
    }

    fun setSubtitle(subtitle: Int) {
        setSubtitle(context.getString(subtitle))
    }

    fun setSubtitle(subtitle: String?) {
        binding.customTextSubtitle.text = subtitle
    }

    /**
     * A resource id of 0 hides the logo with GONE. Because this also sets visibility, calling it
     * after setStyle overrides the style's choice for the logo.
     */
    fun setLogo(logo: Int) {
        binding.logoImage.run {
            setImageResource(logo)
            visibility = if (logo != 0) VISIBLE else GONE
        }
    }

    fun setLogo(logo: Drawable?) {
        binding.logoImage.run {
            setImageDrawable(logo)
            visibility = if (logo != null) VISIBLE else GONE
        }
    }

    /**
     * With no icon (0) the button becomes INVISIBLE rather than GONE, so it keeps its space in the
     * layout. The Drawable overloads do the same for null.
     */
    fun setStartButton(icon: Int) {
        binding.buttonIconStart.run {
            setIcon(icon)
            visibility = if (icon == 0) INVISIBLE else VISIBLE
        }
    }

    fun setStartButton(icon: Drawable?) {
        binding.buttonIconStart.run {
            setIcon(icon)
            visibility = if (icon == null) INVISIBLE else VISIBLE
        }
    }

    fun setStartButtonClickListener(listener: OnClickListener) {
        binding.buttonIconStart.setOnClickListener(listener)
    }

    fun setEndButton(icon: Int) {
        binding.buttonIconEnd.run {
            setIcon(icon)
            visibility = if (icon == 0) INVISIBLE else VISIBLE
        }
    }

    fun setEndButton(icon: Drawable?) {
        binding.buttonIconEnd.run {
            setIcon(icon)
            visibility = if (icon == null) INVISIBLE else VISIBLE
        }
    }

    fun setEndButtonClickListener(listener: OnClickListener) {
        binding.buttonIconEnd.setOnClickListener(listener)
    }

    fun setEndLink(linkText: Int) {
        setEndLink(context.getString(linkText))
    }

    /**
     * Null, empty or whitespace-only text hides the link but keeps its space.
     */
    fun setEndLink(linkText: String?) {
        binding.customLink.run {
            setLabel(linkText)
            visibility =
                if (linkText.isNullOrBlank().not()) VISIBLE else INVISIBLE
        }
    }

    fun setEndLinkClickListener(listener: OnClickListener) {
        binding.customLink.setOnClickListener(listener)
    }

    /**
     * HeaderAttributesHelper reads every value in its constructor, so the array is recycled only
     * after the helper is built.
     */
    private fun handleAttributes(context: Context, attrs: AttributeSet?) {
        val array: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.DesignSystemHeader,
            0,
            0
        )

        val helper = HeaderAttributesHelper(context, array)

        // The same padding dimension is applied on all four sides.
        setPadding(helper.padding, helper.padding, helper.padding, helper.padding)
        setType(helper.type)
        // setStyle runs before setLogo, so setLogo then sets the logo's visibility from whether a
        // logo resource was given.
        setStyle(helper.style)
        setTitle(helper.title)
        setSubtitle(helper.subtitle)
        setLogo(helper.logo)
        setStartButton(helper.startButton)
        setEndButton(helper.endButton)
        setEndLink(helper.endLink)

        array.recycle()
    }

    private fun setButtonsType(type: DesignSystemButtonIconType) {
        binding.buttonIconStart.setType(type)
        binding.buttonIconEnd.setType(type)
    }

    /**
     * All flags default to false, so each caller names only the views to show.
     */
    private fun toggleViews(
        showDefault: Boolean = false,
        showLogo: Boolean = false,
        showTitleAndSubtitle: Boolean = false,
        showAvatar: Boolean = false
    ) {
        with(binding) {
            defaultTextTitle.visibility = if (showDefault) VISIBLE else GONE
            logoImage.visibility = if (showLogo) VISIBLE else GONE
            groupTitleAndSubtitle.visibility = if (showTitleAndSubtitle) VISIBLE else GONE
            avatar.visibility = if (showAvatar) VISIBLE else GONE
        }
    }

}
