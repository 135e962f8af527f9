/*
 * Draws a row of overlapping thumbnails inside a FrameLayout, with size and outline read once from
 * XML attributes at construction. setItems clears any existing children, then adds one thumbnail
 * per item. Each thumbnail gets a larger left margin than the one before, so later thumbnails are
 * drawn on top of earlier ones. If more than five items arrive, only the first four are drawn, and
 * a text view showing the remaining count is added after them.
 */
package br.com.qualanix.designsystem.thumbnail.group

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import br.com.qualanix.designsystem.R
import br.com.qualanix.designsystem.text_view.DesignSystemTextView
import br.com.qualanix.designsystem.text_view.FontWeight
import br.com.qualanix.designsystem.thumbnail.DesignSystemThumbnail
import br.com.qualanix.designsystem.utils.getDimensionPixelSize
import br.com.qualanix.designsystem.utils.resolveColorAttribute

/**
 * DesignSystem ThumbnailGroup component
 */
class DesignSystemThumbnailGroup @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

  /**
   * Assigned in init through handleStyleAttributes, so it is set before any call to setItems.
   */
  private lateinit var helper: ThumbnailGroupAttributesHelper

  init {
    handleStyleAttributes(attrs)
  }

  private fun handleStyleAttributes(attrs: AttributeSet?) {
    val array = context.obtainStyledAttributes(
      attrs, R.styleable.DesignSystemThumbnailGroup, 0, 0
    )
    helper = ThumbnailGroupAttributesHelper(array)
    // The helper copies its values in its own initializers, so the array can be recycled right
    // after it is built.
    array.recycle()
  }

  /**
   * Set list of Items
   *
   * @param items
   */
  fun setItems(items: List<Item>) {
    removeAllViews()
    val itemsMargin = getDimensionPixelSize(context, helper.size.groupMargin)

    // For example, 7 items draw the thumbnails at indices 0 to 3, and the counter text is built
    // from 7 - 4 = 3. Exactly 5 items take the else branch and all five are shown.
    if (items.size > MAX_ITEMS) {
      inflateThumbnails(items.subList(SUBLIST_START_INDEX, SUBLIST_END_INDEX), itemsMargin)
      inflateExtraItems(items.size, itemsMargin)
    } else {
      inflateThumbnails(items, itemsMargin)
    }
  }

  private fun inflateThumbnails(items: List<Item>, itemsMargin: Int) {
    var offset = 0
    items.forEach { item ->
      val thumbnail = DesignSystemThumbnail(context).apply {
        setImageSize(helper.size)
        applyOutline(helper.outline)
        applyBadge(item.badge)
        loadImage(item.imageUrl)
        setBorderRadius(R.attr.ds_border_radius_medium)
        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
          // With a margin m, the left margins run 0, m, 2m, 3m, and so on, because offset grows
          // after each item is added.
          leftMargin = offset
        }
      }
      addView(thumbnail)
      offset += itemsMargin
    }
  }

  private fun inflateExtraItems(totalSize: Int, itemsMargin: Int) {
    val view = DesignSystemTextView(context).apply {
      setFontWeight(FontWeight.Medium)
      setTextColor(context.resolveColorAttribute(R.attr.ds_color_neutral_main))
      gravity = Gravity.CENTER
      text = context.getString(
        R.string._ds_thumbnail_group_extra_item_text,
        totalSize - SUBLIST_END_INDEX
      )
      val size = getDimensionPixelSize(context, helper.size.imageSize)
      layoutParams = LayoutParams(size, size).apply {
        // The four thumbnails sit at 0 to 3m, so 4m puts the counter in the fifth slot.
        leftMargin = itemsMargin * 4
      }
      setBackgroundResource(R.drawable.ds_thumbnail_extra_item_background)
    }
    addView(view)
  }

  /**
   * Item
   *
   * @property imageUrl
   * @property badge
   */
  data class Item(internal val imageUrl: String, internal val badge: Int = 0)
}

private const val MAX_ITEMS = 5

private const val SUBLIST_START_INDEX = 0
/**
 * subList treats this end index as exclusive, so indices 0 to 3 are kept.
 */
private const val SUBLIST_END_INDEX = 4
