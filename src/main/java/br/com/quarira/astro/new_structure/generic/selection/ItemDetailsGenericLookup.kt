/*
 * Implemented by view holders so GenericDetailsLookup can read their GenericDetail.
 */
package br.com.quarira.astro.new_structure.generic.selection

interface ItemDetailsGenericLookup {
    val itemDetail: GenericDetail
}
