/*
 * Thumbnail widget built from an inflated layout that holds an image, a numeric badge and a tag.
 * XML attributes set the image, size, outline and either icon or badge at construction, and the
 * public methods change the same child views afterwards. The badge and tag share one slot: each
 * apply method sets the visibility of both views, so after any call at most one of them shows.
 */
package br.com.qualanix.designsystem.thumbnail

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.databinding.DsThumbnailBinding
import br.com.qualanix.designsystem.tag.DesignSystemTagType
import br.com.qualanix.designsystem.utils.getDimensionPixelSize
import br.com.qualanix.designsystem.utils.load
import br.com.qualanix.designsystem.utils.resolveDimensionAttribute

class DesignSystemThumbnail @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: DsThumbnailBinding

    init {
        // Inflation must come before bind, since bind looks up the child views inside this layout.
        inflate(context, R.layout.ds_thumbnail, this)
        binding = DsThumbnailBinding.bind(this)
        handleStyleAttributes(attrs)
    }

    private fun handleStyleAttributes(attrs: AttributeSet?) {
        val array =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.DesignSystemThumbnail,
                0,
                0
            )

        val attrsHelper = DesignSystemThumbnailAttributesHelper(array)

        loadImage(attrsHelper.image)
        setImageSize(attrsHelper.size)
        applyOutline(attrsHelper.outline)
        // An icon takes precedence over the numeric badge.
        if (attrsHelper.icon != -1) {
            applyIcon(attrsHelper.icon, attrsHelper.type)
        } else {
            applyBadge(attrsHelper.badge)
        }

        // The helper has already read every value, so the array can be recycled here.
        array.recycle()
    }

    internal fun setBorderRadius(radius: Int) {
        // Takes a theme attribute id rather than pixels; the resolved dimension becomes the
        // image's corner radius and triggers a redraw.
        binding.image.borderRadius = context.resolveDimensionAttribute(radius)
    }

    fun loadImage(imageUrl: String) {
        binding.image.load(imageUrl)
    }

    fun loadImage(@DrawableRes image: Int) {
        binding.image.setImageResource(image)
    }

    fun loadImage(image: Drawable?) {
        binding.image.setImageDrawable(image)
    }

    fun setImageSize(size: DesignSystemThumbnailSize) {
        // The enum holds a dimension resource id, which is turned into pixels before it reaches
        // the image.
        val dimension = context.getDimensionPixelSize(size.imageSize)
        binding.image.setSize(dimension)
    }

    fun applyOutline(outline: Boolean) {
        binding.image.applyOutline(outline)
    }

    fun applyIcon(
        @DrawableRes icon: Int,
        type: DesignSystemTagType
    ) {
        binding.badge.isVisible = false
        binding.tag.apply {
            isVisible = true
            setIcon(icon)
            setType(type)
            removeMargin()
        }
    }

    fun applyBadge(badge: Int) {
        // Only positive counts show; zero or the -1 default hides both badge and tag.
        if (badge > 0) {
            binding.badge.setText(badge.toString())
            binding.badge.isVisible = true
            binding.tag.isVisible = false
        } else {
            binding.badge.isVisible = false
            binding.tag.isVisible = false
        }
    }
}
