/*
 * Shows an avatar image with a text placeholder behind it, at fixed dimensions chosen by type and
 * size. Type and size both feed SizeHelper, so each setter recomputes sizeProperties, the
 * placeholder text size and the image corner radius. Image loading shows or hides the placeholder
 * and, by default, switches the border colour depending on success or failure. Test-only entry
 * points expose the border colour, greyscale and placeholder state.
 */
package br.com.qualanix.designsystem.avatar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.databinding.DsAvatarBinding
import br.com.qualanix.designsystem.utils.applyGreyscale
import br.com.qualanix.designsystem.utils.load
import br.com.qualanix.designsystem.utils.removeGreyscale

class DesignSystemAvatar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = DsAvatarBinding.inflate(LayoutInflater.from(context), this)

    private var type = DesignSystemAvatarType.Square
    private var size = DesignSystemAvatarSize.Small
    /**
     * Derived from type and size, so it must be refreshed through updateSizeProperties whenever
     * either changes, because onMeasure reads it.
     */
    private var sizeProperties = SizeHelper.from(type, size)

    init {
        handleAttributes(attrs)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width and height are dimension resources converted to pixels, and the EXACTLY specs
        // discard whatever the parent offered, so layout params cannot resize the avatar.
        val measuredWidth = resources.getDimensionPixelSize(sizeProperties.width)
        val measuredHeight = resources.getDimensionPixelSize(sizeProperties.height)

        super.onMeasure(
            MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
        )
    }

    fun setType(type: DesignSystemAvatarType) {
        this.type = type
        // The type's background also sets the image's clip shape, because AvatarImage clips to its
        // background outline.
        binding.avatarImage.setBackgroundResource(type.background)
        updateSizeProperties()
    }

    fun setSize(size: DesignSystemAvatarSize) {
        this.size = size
        updateSizeProperties()
    }

    fun setPlaceholder(label: String) {
        binding.avatarPlaceholder.text = label
    }

    fun loadImage(url: String?) {
        loadImage(url, true)
    }

    @VisibleForTesting
    internal fun loadImage(url: String?, handleImageBorderColor: Boolean) {
        // A successful load hides the placeholder and resets the border to Default, and a failed
        // load shows the placeholder and sets the border to Disabled; both border changes are
        // skipped when handleImageBorderColor is false.
        binding.avatarImage.load(
            url = url,
            onSuccess = {
                binding.avatarPlaceholder.visibility = GONE

                if (handleImageBorderColor) {
                    binding.avatarImage.borderColor = AvatarBorderHelper.Color.Default
                }
            },
            onError = {
                binding.avatarPlaceholder.visibility = VISIBLE

                if (handleImageBorderColor) {
                    binding.avatarImage.borderColor = AvatarBorderHelper.Color.Disabled
                }
            }
        )
    }

    @VisibleForTesting
    internal fun setBorderColor(color: AvatarBorderHelper.Color) {
        binding.avatarImage.borderColor = color
    }

    @VisibleForTesting
    internal fun applyImageGreyscale() {
        binding.avatarImage.applyGreyscale()
    }

    @VisibleForTesting
    internal fun removeImageGreyscale() {
        binding.avatarImage.removeGreyscale()
    }

    @VisibleForTesting
    internal fun isPlaceholderDisplayed() = binding.avatarPlaceholder.visibility == VISIBLE

    private fun handleAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DesignSystemAvatar)
        val attributesHelper = DesignSystemAvatarAttributesHelper(typedArray)

        // Recycled right after the helper is built, so the helper must have read every value by
        // then.
        typedArray.recycle()

        with(binding) {
            avatarImage.scaleType = attributesHelper.scaleType

            // setType first recomputes sizes with the previous size, then setSize recomputes them
            // with the XML size, so the final state reflects both.
            setType(attributesHelper.type)
            setSize(attributesHelper.size)
        }
    }

    private fun updateSizeProperties() {
        sizeProperties = SizeHelper.from(type, size)
        handlePlaceholderSize()
        handleImageBorderRadius()
    }

    private fun handlePlaceholderSize() {
        binding.avatarPlaceholder.setTextSize(sizeProperties.placeholderSize)
    }

    private fun handleImageBorderRadius() {
        // The radius depends only on the type and context, so changing the size keeps the same
        // corner radius.
        binding.avatarImage.borderRadius = type.getBorderRadius(context)
    }
}
