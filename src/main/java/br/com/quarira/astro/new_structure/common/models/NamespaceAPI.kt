/*
 * Fixed set of API namespaces, each carrying its path string.
 */
package br.com.quarira.astro.new_structure.common.models

enum class NamespaceAPI(val path: String) {
    HOST("hosts"),
    CLIENT("clients"),
    HEROES("heroes")
}
