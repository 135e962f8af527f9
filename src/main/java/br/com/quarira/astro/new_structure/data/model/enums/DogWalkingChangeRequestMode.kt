/*
 * Each mode carries a path string, "clients" or "walkers", matching its role.
 */
package br.com.quarira.astro.new_structure.data.model.enums

enum class DogWalkingChangeRequestMode(val path: String) {
    CLIENT("clients"),
    WALKER("walkers")
}
