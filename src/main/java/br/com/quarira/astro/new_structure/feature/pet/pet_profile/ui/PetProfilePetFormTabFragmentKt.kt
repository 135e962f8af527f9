/*
 * Holds the argument key for the pet id, private to this file.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.ui

private const val PET_ID = "pet-id"
