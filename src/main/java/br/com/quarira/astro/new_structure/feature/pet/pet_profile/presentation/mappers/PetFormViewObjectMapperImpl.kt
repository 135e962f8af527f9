/*
 * Turns a domain PetFormModel into a PetFormViewObject of display strings, looking each one up
 * through the injected Android Context. modelToViewObject is the single entry point. It sends
 * single-choice fields through getStringByOneValue, multi-choice lists through
 * getStringByMultipleValues and Boolean flags through getString, while vet and emergency contact
 * names and phones are copied as they are. Both enum helpers match a raw string against the
 * entries of the enum type named at the call site. When nothing usable is found they fall back to
 * the CommonMessage.NULL text, so no enum-backed field is left without text.
 */
package br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.mappers

import android.content.Context

import br.com.quarira.astro.new_structure.feature.pet.pet_profile.domain.models.PetFormModel
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects.AllergicReaction
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects.BathroomSpot
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects.ClimbingSpot
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects.CommonMessage
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects.ContactFrequency
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects.DiarrheaInfo
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects.FoodFrequency
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects.PetFormEnum
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects.PetFormViewObject
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects.PhotoReceipt
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects.RelationshipsInfo
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects.SleepingSpot
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects.StealingHabit
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects.TreatsAllowed
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects.VomitInfo
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects.WalkingFrequency
import br.com.quarira.astro.new_structure.feature.pet.pet_profile.presentation.view_objects.WalkingInfo

/**
 * The Context is used only to look up string resources, so the strings come out in whatever locale
 * that Context carries when modelToViewObject runs, and a later language change needs a fresh
 * mapping.
 */
class PetFormViewObjectMapperImpl(
    private val context: Context
) : PetFormViewObjectMapper {

    /**
     * Builds the view object in one pass, and each enum-backed field picks its enum type through
     * the generic argument. Adding a field means choosing the helper that fits its shape, one
     * string or a list, and the matching enum.
     */
    override fun modelToViewObject(model: PetFormModel): PetFormViewObject {
        return PetFormViewObject(
            isEmpty = model.isEmpty,
            foodFrequency = getStringByOneValue<FoodFrequency>(
                text = model.foodFrequency
            ),
            treatsAllowed = getStringByOneValue<TreatsAllowed>(
                text = model.treatsAllowed
            ),
            bathroomSpot = getStringByMultipleValues<BathroomSpot>(
                texts = model.bathroomSpot
            ),
            sleepingSpot = getStringByMultipleValues<SleepingSpot>(
                texts = model.sleepingSpot
            ),
            climbingSpot = getStringByOneValue<ClimbingSpot>(
                text = model.climbingSpot
            ),
            stealingHabit = getStringByMultipleValues<StealingHabit>(
                texts = model.stealingHabit
            ),
            walkingFrequency = getStringByOneValue<WalkingFrequency>(
                text = model.walkingFrequency
            ),
            allergicReaction = getStringByMultipleValues<AllergicReaction>(
                texts = model.allergicReaction
            ),
            vomitInfo = getStringByMultipleValues<VomitInfo>(
                texts = model.vomitInfo
            ),
            diarrheaInfo = getStringByMultipleValues<DiarrheaInfo>(
                texts = model.diarrheaInfo
            ),
            walkingInfo = getStringByMultipleValues<WalkingInfo>(
                texts = model.walkingInfo
            ),
            relationshipsInfo = getStringByOneValue<RelationshipsInfo>(
                text = model.relationshipsInfo
            ),
            photoReceipt = getStringByOneValue<PhotoReceipt>(
                text = model.photoReceipt
            ),
            contactFrequency = getStringByOneValue<ContactFrequency>(
                text = model.contactFrequency
            ),
            vetName = model.vetName,
            vetPhone = model.vetPhone,
            emergencyContactName = model.emergencyContactName,
            emergencyContactPhone = model.emergencyContactPhone,
            dietRestriction = getString(model.dietRestriction),
            chronicDisease = getString(model.chronicDisease),
            medication = getString(model.medication),
            traumaInfo = getString(model.traumaInfo),
            specificHabit = getString(model.specificHabit),
            biteHabit = getString(model.biteHabit),
            runAwayInfo = getString(model.runAwayInfo)
        )
    }

    /**
     * The function must be inline with a reified T so that enumValues<T>() can list the enum's
     * entries at runtime.
     */
    private inline fun <reified T : Enum<T>> getStringByOneValue(text: String): String {
        // Only the input is uppercased, so the input's case is ignored, but an entry whose name is
        // not all uppercase can never match. Example: "daily" becomes "DAILY" and matches an entry
        // named DAILY, but not one named Daily.
        val upperText = text.uppercase()
        val result = enumValues<T>().firstOrNull { enum ->
            enum.name == upperText
        }
        // A matching entry still yields the NULL text when T does not implement PetFormEnum,
        // because stringRes is read only through that interface. The inner return exits the
        // function directly, giving the same value the if-expression would.
        return if (result is PetFormEnum) {
            return context.getString(result.stringRes)
        } else {
            // Reached for an empty string, a value that matches no entry, or an enum type that is
            // not a PetFormEnum.
            context.getString(CommonMessage.NULL.stringId)
        }
    }

    // Values that match no enum entry are joined as the NULL message
    private inline fun <reified T : Enum<T>> getStringByMultipleValues(texts: List<String>): String {
        // Each value is resolved on its own and the order is kept, while an empty list joins to an
        // empty string rather than the NULL text. Example: two values where only the first matches
        // give the first entry's text, a newline, then the NULL text.
        return texts.map { text ->
            val upperText = text.uppercase()
            val petFormEnum = enumValues<T>().firstOrNull { enum ->
                enum.name == upperText
            } as? PetFormEnum
            petFormEnum?.let { context.getString(it.stringRes) }
                ?: context.getString(CommonMessage.NULL.stringId)
        }.joinToString(separator = "\n")
    }

    /**
     * Maps a Boolean answer to the localized YES or NO message, with no NULL case because a
     * Boolean value is never absent.
     */
    private fun getString(condition: Boolean): String {
        return if (condition) {
            return context.getString(CommonMessage.YES.stringId)
        } else {
            return context.getString(CommonMessage.NO.stringId)
        }
    }

}
