/*
 * A selectable reason: its key, its label string resource, an optional message, and whether to
 * show a message field.
 */
package br.com.quarira.astro.new_structure.feature.reason

import br.com.quarira.astro.new_structure.generic.selection.ItemProvider

class ReasonOption(
    id: Long,
    val key: String,
    val reason: Int,
    val message: String? = null,
    val showMessageField: Boolean = false
) : ItemProvider(id)
