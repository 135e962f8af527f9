/*
 * Contract for wiring focus to move onward from one field to the next.
 */
package br.com.quarira.astro.new_structure.utils

interface SubsequentFocus {

    fun createRequestSubsequentFocus()
}
