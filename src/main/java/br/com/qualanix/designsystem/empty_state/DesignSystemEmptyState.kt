/*
 * A centered vertical LinearLayout that shows an illustration, a title, a message and an optional
 * button. The constructor sets orientation and padding, inflates the children, and reads the XML
 * attributes through EmptyStateAttributesHelper. It then passes those values to the same public
 * setters that callers use later, so values from XML and values set in code take the same path.
 */
package br.com.qualanix.designsystem.empty_state

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.databinding.DsEmptyStateBinding
import br.com.qualanix.designsystem.utils.resolveDimensionPixelAttribute

class DesignSystemEmptyState @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

  private val binding: DsEmptyStateBinding

  init {
    orientation = VERTICAL
    gravity = Gravity.CENTER

    val padding = context.resolveDimensionPixelAttribute(R.attr.ds_spacing_8)
    setPadding(padding, padding, padding, padding)

    // Inflation must come before handleAttributes, because every setter writes into the views held
    // by binding.
    binding = DsEmptyStateBinding.inflate(LayoutInflater.from(this.context), this)

    handleAttributes(attrs)
  }

  fun setImage(image: DesignSystemEmptyStateImage) {
    binding.image.setImageResource(image.drawable)
  }

  fun setTitle(@StringRes title: Int) {
    setTitle(context.getString(title))
  }

  fun setTitle(title: String?) {
    binding.titleText.text = title
  }

  fun setMessage(@StringRes message: Int) {
    setMessage(context.getString(message))
  }

  fun setMessage(message: String?) {
    binding.messageText.text = message
  }

  fun setButton(
    @StringRes label: Int,
    @DrawableRes icon: Int = 0
  ) {
    setButton(context.getString(label), icon)
  }

  fun setButton(
    label: String?,
    @DrawableRes icon: Int = 0
  ) {
    binding.button.setLabel(label)
    binding.button.setIcon(icon)
    // The button is hidden when the label is null or empty, so setButton(null) removes it, though
    // the icon is still passed to the button.
    binding.button.visibility = if (label.isNullOrEmpty()) View.GONE else View.VISIBLE
  }

  fun setButtonClickListener(listener: OnClickListener) {
    binding.button.setOnClickListener(listener)
  }

  private fun handleAttributes(attrs: AttributeSet?) {
    val attributes = context.obtainStyledAttributes(
      attrs,
      R.styleable.DesignSystemEmptyState,
      0,
      0
    )
    val attrsHelper = EmptyStateAttributesHelper(attributes)

    // The helper copies every value in its constructor, so the TypedArray can be recycled before
    // the setters run.
    attributes.recycle()

    setImage(attrsHelper.image)
    setTitle(attrsHelper.title)
    setMessage(attrsHelper.message)
    setButton(attrsHelper.buttonLabel, attrsHelper.buttonIcon)
  }
}
