/*
 * A row of star icons, optionally followed by a numeric value, centered in a horizontal
 * LinearLayout. Construction reads the XML attributes into a helper, copies them into fields, and
 * builds the children. Each public setter except setHighlightColor updates one field and then
 * rebuilds every child through setupViews. The Stars type draws five stars whose icons come from
 * the strategy's thresholds. The Number type draws one filled star plus the formatted value as
 * text, and only this type applies or clears the highlight background and padding.
 */
package br.com.qualanix.designsystem.rating

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.text_view.DesignSystemTextView
import br.com.qualanix.designsystem.text_view.FontWeight
import br.com.qualanix.designsystem.utils.DesignSystemResources
import br.com.qualanix.designsystem.utils.getDimensionPixelSize
import br.com.qualanix.designsystem.utils.resolveColorAttribute
import br.com.qualanix.designsystem.utils.resolveDimensionPixelAttribute

class DesignSystemRating @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var type: DesignSystemRatingType = DesignSystemRatingType.Stars
    private var size: DesignSystemRatingSize = DesignSystemRatingSize.Medium
    private var value: Float = 0.0f
    /**
     * Treated as a color attribute and resolved only when the highlight is drawn. It is 0 when
     * unset.
     */
    private var highlightColor: Int = 0
    private var highlightEnable: Boolean = false
    /**
     * Always the default thresholds, because neither XML nor any setter replaces it.
     */
    private val strategy: DesignSystemRatingStrategy = DefaultStrategy()

    /**
     * Assigned in handleAttributes and read later for the highlight drawable, so setupViews relies
     * on handleAttributes having run first.
     */
    private lateinit var helper: DesignSystemRatingAttributesHelper

    init {
        gravity = Gravity.CENTER
        handleAttributes(attrs)
    }

    fun setType(type: DesignSystemRatingType) {
        setTypeInternal(type)
        setupViews()
    }

    fun setSize(size: DesignSystemRatingSize) {
        setSizeInternal(size)
        setupViews()
    }

    fun setValue(value: Float) {
        setValueInternal(value)
        setupViews()
    }

    fun enableHighlight(isEnable: Boolean) {
        setHighlightEnableInternal(isEnable)
        setupViews()
    }

    /**
     * This only stores the value. The new color appears after the next setter that rebuilds the
     * views.
     */
    fun setHighlightColor(colorAttr: Int) {
        setHighlightColorInternal(colorAttr)
    }

    private fun handleAttributes(attrs: AttributeSet?) {
        // The helper copies every value in its constructor, so the array can be recycled right
        // away. The internal setters then fill all the fields before a single rebuild.
        context.obtainStyledAttributes(attrs, R.styleable.DesignSystemRating).run {
            helper = DesignSystemRatingAttributesHelper(this)
            recycle()
        }
        setHighlightEnableInternal(helper.highlightEnable)
        setHighlightColorInternal(helper.highlightBackground)
        setTypeInternal(helper.type)
        setSizeInternal(helper.size)
        setValueInternal(helper.value)
        setupViews()
    }

    private fun setTypeInternal(type: DesignSystemRatingType) {
        this.type = type
    }

    private fun setSizeInternal(size: DesignSystemRatingSize) {
        this.size = size
    }

    private fun setValueInternal(value: Float) {
        this.value = value
    }

    private fun setHighlightColorInternal(value: Int) {
        this.highlightColor = value
    }

    private fun setHighlightEnableInternal(value: Boolean) {
        this.highlightEnable = value
    }

    private fun setupViews() {
        // Rebuilding from scratch keeps children from piling up. Stars are added before the text,
        // so the number comes after them.
        removeAllViews()
        context.run {
            minimumHeight = getDimensionPixelSize(size.minHeight)
            inflateStars(
                starsCount = type.starsCount,
                starSize = getDimensionPixelSize(size.starSize)
            )
            // Only the Number type shows text and touches the highlight.
            if (type == DesignSystemRatingType.Number) {
                inflateTextValue(value)
                checkHighlightEnable()
            }
        }
    }

    private fun checkHighlightEnable() {
        if (highlightEnable) setHighlightBackground()
        else resetHighlightBackground()
    }

    private fun setHighlightBackground() {
        updateHighlightPadding()
        context.run {
            setTintedBackground(
                helper.background,
                resolveColorAttribute(highlightColor)
            )
        }
    }

    /**
     * Horizontal padding uses spacing_3 and vertical padding uses spacing_2, leaving room around
     * the star and number inside the tinted background.
     */
    private fun updateHighlightPadding() {
        context.run {
            resolveDimensionPixelAttribute(R.attr.ds_spacing_3).also {
                val topBottom = resolveDimensionPixelAttribute(R.attr.ds_spacing_2)
                setPadding(it, topBottom, it, topBottom)
            }
        }
    }

    /**
     * This also clears any padding that came from XML, not just the highlight padding.
     */
    private fun resetHighlightBackground() {
        background = null
        setPadding(0, 0, 0, 0)
    }

    /**
     * Each star is checked for filled before half, so a star that passes both thresholds is
     * filled. With a value of 3.3, indexes 0 to 2 are filled (3.3 ≥ 2.75). Index 3 is half (3.3 ≥
     * 3.25 but < 3.75), and index 4 is empty.
     */
    private fun inflateStars(starsCount: Int, starSize: Int) {
        context.run {
            val starTint = resolveColorAttribute(R.attr.ds_color_alert_main)
            repeat(starsCount) { index ->
                addView(
                    AppCompatImageView(this).apply {
                        // The Number type always shows a single filled star
                        val starIcon =
                            if (type == DesignSystemRatingType.Number || strategy.isFilledStar(
                                    index,
                                    value
                                )
                            ) {
                                R.drawable.ds_icon_star_filled
                            } else {
                                if (strategy.isHalfStar(
                                        index,
                                        value
                                    )
                                ) R.drawable.ds_icon_star_half else R.drawable.ds_icon_star
                            }
                        layoutParams = LinearLayout.LayoutParams(starSize, starSize)
                        DesignSystemResources.setTint(this, starTint)
                        setImageResource(starIcon)
                    }
                )
            }
        }
    }

    /**
     * The value text follows the star with spacing_2 start padding, using the size's font size and
     * the strategy's formatting.
     */
    private fun inflateTextValue(value: Float) {
        context.run {
            addView(
                DesignSystemTextView(this).apply {
                    setTextSize(size.fontSize)
                    setFontWeight(FontWeight.Bold)
                    setPadding(
                        resolveDimensionPixelAttribute(R.attr.ds_spacing_2),
                        paddingTop,
                        paddingRight,
                        paddingBottom,
                    )
                    text = strategy.formatValue(value)
                    setTextColor(resolveColorAttribute(R.attr.ds_color_primary_darkest))
                }
            )
        }
    }

    /**
     * Replaces the whole background with the drawable tinted to the given color.
     */
    private fun setTintedBackground(@DrawableRes background: Int, @ColorInt color: Int) {
        context.run {
            DesignSystemResources.getTintDrawable(this, background, color).also(::setBackground)
        }
    }
}
