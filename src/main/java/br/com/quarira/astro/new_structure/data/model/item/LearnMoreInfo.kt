/*
 * Declares a list item with image, title and info, each of which may be null.
 */
package br.com.quarira.astro.new_structure.data.model.item

import br.com.quarira.astro.new_structure.base.adapter.BaseItemViewHolder

/**
 * The class is open, so other classes can subclass it, unlike the other item classes here.
 */
open class LearnMoreInfo(val image: Int?, val title: String?, val info: String?) : BaseItemViewHolder
