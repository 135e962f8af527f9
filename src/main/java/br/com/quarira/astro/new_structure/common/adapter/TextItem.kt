package br.com.quarira.astro.new_structure.common.adapter

import br.com.quarira.astro.new_structure.generic.selection.ItemProvider

/**
 * Simple item to hold a text for the text adapter created
 */
class TextItem(itemId: Long, val text: Int) : ItemProvider(itemId)
