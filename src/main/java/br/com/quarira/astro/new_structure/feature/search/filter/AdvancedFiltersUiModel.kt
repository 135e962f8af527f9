/*
 * Holds the advanced search filter choices as a serializable value and reports whether any filter
 * is active and how many filter groups are selected. A nullable set counts as unselected when null
 * or empty, and each medication flag counts as unselected when false. The two price bounds form
 * one group that stays inactive while each bound is unset or sits on the LocaleHelper price range
 * bound.
 */
package br.com.quarira.astro.new_structure.feature.search.filter

import br.com.quarira.astro.helpers.LocaleHelper
import br.com.quarira.astro.mvp.entity.search.ServiceType
import br.com.quarira.astro.new_structure.data.model.pet.PetSize
import br.com.quarira.astro.new_structure.data.model.search.AdvancedSearchFiltersMapper.HouseType
import br.com.quarira.astro.new_structure.data.model.search.AdvancedSearchFiltersMapper.PetGender
import br.com.quarira.astro.new_structure.data.model.search.AdvancedSearchFiltersMapper.PetSpayed
import br.com.quarira.astro.new_structure.extension.isNotNullOrZero
import java.io.Serializable

data class AdvancedFiltersUiModel(
    val petTypes: Set<Boolean>? = null,
    val petSizes: Set<PetSize?>? = null,

    val priceStart: Float? = null,
    val priceEnd: Float? = null,
    val petGender: Set<PetGender>? = null,
    val petSpayed: Set<PetSpayed>? = null,
    val houseTypes: Set<HouseType>? = null,
    val oralMedication: Boolean = false,
    val injectableMedication: Boolean = false,
) : Serializable {

    /**
     * Returns true only when every group is unselected, and checks the price bounds against the
     * range LocaleHelper returns for a null service type.
     */
    fun hasNoFilter(): Boolean {
        // A price counts as unfiltered when it is unset/zero or equals the default range bound
        return petTypes.isNullOrEmpty()
                && petSizes.isNullOrEmpty()
                && ((!priceStart.isNotNullOrZero() || priceStart == LocaleHelper.getLocationPriceRange(null).min)
                && (!priceEnd.isNotNullOrZero() || priceEnd == LocaleHelper.getLocationPriceRange(null).max))
                && petGender.isNullOrEmpty()
                && petSpayed.isNullOrEmpty()
                && houseTypes.isNullOrEmpty()
                && oralMedication.not()
                && injectableMedication.not()
    }

    /**
     * Counts one per selected group, not one per selected value. For example, petTypes with two
     * entries, priceEnd below the range max for serviceType and oralMedication true gives 1 + 1 +
     * 1 = 3.
     */
    fun getSelectedFiltersQuantity(serviceType: ServiceType): Int {
        var quantity = if (petTypes.isNullOrEmpty()) 0 else 1
        quantity = if (petSizes.isNullOrEmpty()) quantity else quantity + 1
        // The two price bounds together add at most one, and they are compared with the range for
        // the given serviceType.
        quantity = if (
            (priceStart.isNotNullOrZero() && priceStart != LocaleHelper.getLocationPriceRange(serviceType).min)
            || (priceEnd.isNotNullOrZero() && priceEnd != LocaleHelper.getLocationPriceRange(serviceType).max))
            quantity + 1
        else quantity
        quantity = if (petGender.isNullOrEmpty()) quantity else quantity + 1
        quantity = if (petSpayed.isNullOrEmpty()) quantity else quantity + 1
        quantity = if (houseTypes.isNullOrEmpty()) quantity else quantity + 1
        quantity = if (oralMedication) quantity + 1 else quantity
        quantity = if (injectableMedication) quantity + 1 else quantity
        return quantity
    }
}
