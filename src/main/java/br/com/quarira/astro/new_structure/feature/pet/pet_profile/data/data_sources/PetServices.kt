/*
 * Declares no members, so implementing it requires no methods at all.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.data.data_sources

interface PetServices {
}
