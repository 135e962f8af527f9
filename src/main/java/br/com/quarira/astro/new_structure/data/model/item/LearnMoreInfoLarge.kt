/*
 * Holds the same three fields as LearnMoreInfo, all non-null, but does not subclass it.
 */
package br.com.quarira.astro.new_structure.data.model.item

import br.com.quarira.astro.new_structure.base.adapter.BaseItemViewHolder

class LearnMoreInfoLarge(val image: Int, val title: String, val info: String) : BaseItemViewHolder
