/*
 * Wraps installment options, defaulting to an empty list when none are given.
 */
package br.com.quarira.astro.new_structure.data.model

data class Installments(
    val installments: List<Installment> = emptyList()
)
