/*
 * Converts a T into query parameters; each value may be null.
 */
package br.com.quarira.astro.new_structure.data.model.request

interface QueryPojo<T> {
    fun buildQueryMap(pojo: T): Map<String, String?>
}
