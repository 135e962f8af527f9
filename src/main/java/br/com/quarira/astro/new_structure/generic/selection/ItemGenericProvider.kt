/*
 * Maps between adapter positions and item ids in both directions over a fixed list, with every
 * position's key available.
 */
package br.com.quarira.astro.new_structure.generic.selection

import androidx.recyclerview.selection.ItemKeyProvider

class ItemGenericProvider(val items: List<ItemProvider>) : ItemKeyProvider<Long>(ItemKeyProvider.SCOPE_MAPPED) {

    override fun getKey(position: Int): Long {
        return items[position].id
    }

    override fun getPosition(key: Long): Int {
        // single throws unless exactly one item has this id.
        val item = items.single { it.id == key }

        return items.indexOf(item)
    }
}
