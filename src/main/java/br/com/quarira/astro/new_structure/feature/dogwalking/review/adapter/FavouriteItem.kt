/*
 * A selection-aware item that pairs its id with a drawable resource id.
 */
package br.com.quarira.astro.new_structure.feature.dogwalking.review.adapter

import br.com.quarira.astro.new_structure.generic.selection.ItemProvider

class FavouriteItem(id: Long, val iconSelector: Int) : ItemProvider(id)
