/*
 * Holds the price entered for one product type, with an optional minimum alongside.
 */
package br.com.quarira.astro.new_structure.feature.hero_request.viewstate

import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType

data class PriceByService(
    val productType: InboxProductType,
    var price: Float?,
    val minPrice: Float?
)
