/*
 * Maps the integer value of the ds_empty_state_image attribute to an illustration drawable; from
 * falls back to Empty for unknown values, so from(5) gives Empty.
 */
package br.com.qualanix.designsystem.empty_state

import androidx.annotation.DrawableRes
import br.com.qualanix.designsystem.R

enum class DesignSystemEmptyStateImage(
  private val enumAttr: Int,
  @DrawableRes internal val drawable: Int
) {

  Empty(0, R.drawable._ds_illustration_empty_search),
  Error(1, R.drawable._ds_illustration_error_state);

  companion object {
    fun from(enumAttr: Int) = values().find { it.enumAttr == enumAttr } ?: Empty
  }
}
