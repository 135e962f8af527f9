/*
 * Reads every DesignSystemEmptyState attribute from a TypedArray once, during construction, into
 * plain properties, so the caller can recycle the array straight after building the helper.
 */
package br.com.qualanix.designsystem.empty_state

import android.content.res.TypedArray
import androidx.annotation.DrawableRes
import br.com.qualanix.designsystem.R

internal class EmptyStateAttributesHelper(
  array: TypedArray
) {

  /**
   * A missing image attribute reads as 0, which maps to Empty.
   */
  private val imageEnumAttr = array.getInt(
    R.styleable.DesignSystemEmptyState_ds_empty_state_image,
    0
  )
  val image: DesignSystemEmptyStateImage = DesignSystemEmptyStateImage.from(
    imageEnumAttr
  )

  val title = array.getString(R.styleable.DesignSystemEmptyState_ds_empty_state_title)

  val message = array.getString(R.styleable.DesignSystemEmptyState_ds_empty_state_message)

  val buttonLabel = array.getString(
    R.styleable.DesignSystemEmptyState_ds_empty_state_button_label
  )

  /**
   * Defaults to 0 when the attribute is absent.
   */
  @DrawableRes
  val buttonIcon = array.getResourceId(
    R.styleable.DesignSystemEmptyState_ds_empty_state_button_icon,
    0
  )
}
