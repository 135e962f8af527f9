/*
 * Declares a list item implementing BaseItemViewHolder that holds two immutable Int values, icon
 * and title.
 */
package br.com.quarira.astro.new_structure.data.model.item

import br.com.quarira.astro.new_structure.base.adapter.BaseItemViewHolder

class Header(val icon: Int, val title: Int) : BaseItemViewHolder
