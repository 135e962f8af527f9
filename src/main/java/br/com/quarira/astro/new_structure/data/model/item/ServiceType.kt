/*
 * Plain holder of a Long id and two Int values; unlike the item classes, it implements no
 * interface.
 */
package br.com.quarira.astro.new_structure.data.model.item

class ServiceType(val id: Long, val imgIcon: Int, val name: Int)
