/*
 * Holds one selectable option: a key of any type, a string-resource label, and an optional summary
 * and drawable icon.
 */
package br.com.quarira.astro.new_structure.custom.component.selector

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SimpleSelectorItem<T>(
    override val key: T,
    @StringRes
    override val displayableText: Int,
    override val summary: String? = null,
    @DrawableRes
    override val icon: Int? = null
) : SelectorItem<T>
