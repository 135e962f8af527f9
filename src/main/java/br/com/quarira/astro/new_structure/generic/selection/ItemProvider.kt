/*
 * Base type for list items; its id serves as the selection key.
 */
package br.com.quarira.astro.new_structure.generic.selection

open class ItemProvider(val id:Long)
