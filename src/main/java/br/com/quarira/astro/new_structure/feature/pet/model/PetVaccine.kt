/*
 * Fixed set of two vaccine constants, ordered as declared here.
 */
package br.com.quarira.astro.new_structure.feature.pet.model

enum class PetVaccine {
    V8V10,
    RABBIES
}
