/*
 * One procedure with an id, a name and a price held as a String.
 */
package br.com.quarira.astro.new_structure.data.model.response

import java.io.Serializable

data class Procedures(
    val id: Long,
    val name: String,
    val price: String
): Serializable
