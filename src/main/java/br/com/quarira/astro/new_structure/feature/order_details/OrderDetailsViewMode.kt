/*
 * Lists the modes that OrderDetailsFragment.setup accepts; this screen always passes DETAILS.
 */
package br.com.quarira.astro.new_structure.feature.order_details

enum class OrderDetailsViewMode {
    DETAILS, CHECKOUT, OFFER
}
