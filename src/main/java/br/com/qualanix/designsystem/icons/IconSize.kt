/*
 * Maps each icon size to the integer its layout attribute uses and to the dimension resource
 * holding its pixel size.
 */
package br.com.qualanix.designsystem.icons

import androidx.annotation.DimenRes
import br.com.qualanix.designsystem.R

enum class IconSize(
	internal val enumAttr: Int,
	@DimenRes internal val dimenResId: Int
) {
	Size12x12(0, R.dimen._ds_icon_size_12),
	Size16x16(1, R.dimen._ds_icon_size_16),
	Size20x20(2, R.dimen._ds_icon_size_20),
	Size24x24(3, R.dimen._ds_icon_size_24),
	Size36x36(4, R.dimen._ds_icon_size_36),
	Size40x40(5, R.dimen._ds_icon_size_40);

	companion object {

		/**
		 * Values matching no entry, such as 7, give Size20x20.
		 */
		internal fun from(value: Int): IconSize {
			return values().find { it.enumAttr == value }
				?: Size20x20 // Default
		}
	}
}
