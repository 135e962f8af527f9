/*
 * Declares a list item type that implements BaseItemViewHolder and carries no data at all.
 */
package br.com.quarira.astro.new_structure.data.model.item

import br.com.quarira.astro.new_structure.base.adapter.BaseItemViewHolder

class EmptyState : BaseItemViewHolder
