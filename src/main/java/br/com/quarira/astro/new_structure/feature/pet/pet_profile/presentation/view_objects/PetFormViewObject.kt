/*
 * Holds a pet's care-form answers as one immutable value, with every answer a non-null String and
 * an isEmpty flag alongside them.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects

/**
 * Nothing here derives isEmpty from the strings, so whoever builds the object sets it. As a data
 * class, equals and hashCode compare every field, and copy carries over any field that is not
 * named.
 */
data class PetFormViewObject(
    val isEmpty: Boolean,
    val foodFrequency: String,
    val treatsAllowed: String,
    val bathroomSpot: String,
    val sleepingSpot: String,
    val climbingSpot: String,
    val stealingHabit: String,
    val walkingFrequency: String,
    val allergicReaction: String,
    val vomitInfo: String,
    val diarrheaInfo: String,
    val walkingInfo: String,
    val relationshipsInfo: String,
    val photoReceipt: String,
    val contactFrequency: String,
    val vetName: String,
    val vetPhone: String,
    val emergencyContactName: String,
    val emergencyContactPhone: String,
    val dietRestriction: String,
    val chronicDisease: String,
    val medication: String,
    val traumaInfo: String,
    val specificHabit: String,
    val biteHabit: String,
    val runAwayInfo: String,
)
