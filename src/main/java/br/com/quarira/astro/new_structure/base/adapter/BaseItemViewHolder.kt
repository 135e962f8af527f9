package br.com.quarira.astro.new_structure.base.adapter

import java.io.Serializable

/**
 * Class that couple the view holder associated with this item
 */
interface BaseItemViewHolder : Serializable
