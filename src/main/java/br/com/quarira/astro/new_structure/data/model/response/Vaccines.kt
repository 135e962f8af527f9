/*
 * One vaccine with an id, a name and a price held as a String.
 */
package br.com.quarira.astro.new_structure.data.model.response

data class Vaccines(
    val id : Long,
    val name : String,
    val price : String
)
