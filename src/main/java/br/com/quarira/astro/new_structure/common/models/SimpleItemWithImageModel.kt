/*
 * Pairs a drawable resource ID with a string resource ID for one item.
 */
package br.com.quarira.astro.new_structure.common.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SimpleItemWithImageModel(
    @DrawableRes val drawable: Int,
    @StringRes val text: Int
)
