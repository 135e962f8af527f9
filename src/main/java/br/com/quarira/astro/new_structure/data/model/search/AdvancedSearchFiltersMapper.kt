/*
 * Turns the advanced-filter UI model into a flat map of string query parameters for a search
 * request. Each filter is checked for null and written only when present, so a model with nothing
 * set yields an empty map. List filters are joined with commas by formatEnumValuesToRequest, and
 * the nested enums supply the keys that are sent.
 */
package br.com.quarira.astro.new_structure.data.model.search

import br.com.quarira.astro.new_structure.data.model.pet.PetSize
import br.com.quarira.astro.new_structure.data.model.request.QueryPojo
import br.com.quarira.astro.new_structure.feature.search.filter.AdvancedFiltersUiModel

class AdvancedSearchFiltersMapper : QueryPojo<AdvancedFiltersUiModel> {

    override fun buildQueryMap(pojo: AdvancedFiltersUiModel): Map<String, String> {
        val queryMap = mutableMapOf<String, String>()

        pojo.petTypes?.run {
            // Any true flag sets accept_cats; an empty list or all-false flags adds nothing.
            if (any { it }) queryMap["accept_cats"] = "true"
        }

        formatEnumValuesToRequest(pojo.petSizes?.mapNotNull { it?.key })?.run {
            queryMap["pet_size"] = this
        }

        pojo.priceStart?.run {
            pojo.priceEnd?.run {
                // Both bounds are needed and are rounded to whole numbers, so 20.4 and 199.6 give
                // "20-200".
                queryMap["price"] = String.format("%.0f-%.0f", pojo.priceStart, pojo.priceEnd)
            }
        }

        pojo.petGender?.run {
            // A repeated gender only rewrites the same entry.
            forEach {
                when (it) {
                    PetGender.MALE -> queryMap["male"] = "true"
                    PetGender.FEMALE -> queryMap["female"] = "true"
                }
            }
        }

        pojo.petSpayed?.run {
            forEach {
                when (it) {
                    // Only SPAYED adds a parameter; NOT_SPAYED sends nothing.
                    PetSpayed.SPAYED -> queryMap["pet_spayed"] = "true"
                    else -> {}
                }
            }
        }

        formatEnumValuesToRequest(pojo.houseTypes?.map { it.key })?.run {
            queryMap["house_type"] = this
        }

        // Both flags true gives "oral,injected"; both false gives null, so the key is skipped.
        formatEnumValuesToRequest(
                createSpecialSkillsEnum(pojo.oralMedication, pojo.injectableMedication)?.map { it.key })?.run {
            queryMap["special_skill"] = this
        }

        return queryMap
    }

    // CONCRETE METHODS

    private fun formatEnumValuesToRequest(key: List<String>?) = if (key.isNullOrEmpty()) null else key.joinToString(",")

    /**
     * Returns null instead of an empty list, so the join step sees no value.
     */
    private fun createSpecialSkillsEnum(oralMedication: Boolean, injectableMedication: Boolean): ArrayList<SpecialSkills>? {
        val list = arrayListOf<SpecialSkills>()

        if (oralMedication) list.add(SpecialSkills.ORAL)
        if (injectableMedication) list.add(SpecialSkills.INJECTED)

        return if (list.isEmpty()) null else list
    }

    // MODELS

    enum class PetGender {
        MALE,
        FEMALE
    }

    enum class PetSpayed {
        SPAYED,
        NOT_SPAYED
    }

    enum class PriceRange(val min: Float, val max: Float) {
        BRAZIL(20F, 200F),
        BRAZIL_DAY_CARE(15F, 200F),
        BRAZIL_PET_SITTING(15F, 200F),
        ARGENTINA(100F, 1000F),
        MEXICO(100F, 600F)
    }

    enum class HouseType(val key: String) {
        /**
         * This key already holds a comma, so HOUSE plus APARTMENT joins to
         * "house,ranch,apartment".
         */
        HOUSE("house,ranch"),
        APARTMENT("apartment"),
    }

    enum class SpecialSkills(val key: String) {
        ORAL("oral"),
        INJECTED("injected")
    }

}
