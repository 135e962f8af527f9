/*
 * Asks the warnings DAO about a planned stay with a host and reduces the response to what callers
 * need. checkDateWarning sends the host and dates and answers only whether an unavailable-dates
 * warning came back. checkDogCharacteristicsWarnings sends the host and pet ids and turns pet
 * gender, neutered and size warnings into string resource ids. Keys and expected values are
 * defined in the companion object, and any warning whose key or value is not recognised is dropped
 * without error.
 */
package br.com.quarira.astro.new_structure.data.bo

import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.data.dao.ReservationWarningsDAO
import br.com.quarira.astro.new_structure.data.model.book.RequestWarnings
import br.com.quarira.astro.new_structure.data.model.book.ResponseWarnings
import br.com.quarira.astro.new_structure.data.model.book.WarningsItem
import br.com.quarira.astro.new_structure.data.model.pet.PetSize
import io.reactivex.Single
import java.util.ArrayList
import java.util.Date

class ReservationWarningsBO {

    @Suppress("PrivatePropertyName")
    private val warningsDAO = ReservationWarningsDAO().buildService()

    fun checkDateWarning(hostId: Long,
                         checkin: Date,
                         checkout: Date): Single<Boolean> {

        // This request names only the host and the dates; pet ids are left to the RequestWarnings
        // defaults.
        return warningsDAO.checkWarnings(
            RequestWarnings(hostId, checkin, checkout)
        ).map { t: ResponseWarnings ->
            var hasAnyWarning = false

            // Stops at the first unavailable_dates key. For example, warnings with keys pet_size
            // and unavailable_dates give true, a list with only pet_size gives false, and an empty
            // list gives false.
            if (t.warnings.isNotEmpty()) {
                for (warning: WarningsItem in t.warnings) {
                    if (warning.key == UNAVAILABLE_DATES) {
                        hasAnyWarning = true
                        break
                    }
                }
            }

            return@map hasAnyWarning
        }
    }

    fun checkDogCharacteristicsWarnings(hostId: Long, petsId: List<Long>): Single<ArrayList<Int>> {

        // Dates are left to the RequestWarnings defaults here; only the host and the pet ids are
        // sent.
        return warningsDAO.checkWarnings(
            RequestWarnings(hostId, petIds = petsId)
        ).map { t: ResponseWarnings ->

            val list = ArrayList<Int>()
            // The output order is fixed: gender, then neutered, then size. For example, a pet_size
            // warning holding PetSize.TOY's key plus a pet_gender warning holding "M" yields
            // [common_male, reservation_warnings_pet_size_toy]. Duplicates are kept, one entry per
            // matching warning.
            list.addAll(extractGenderWarnings(t.warnings))
            list.addAll(extractPetNeuteredWarnings(t.warnings))
            list.addAll(extractPetSizeWarnings(t.warnings))
            return@map list
        }
    }

    /**
     * Maps each pet_size warning to a size string. The four extra-large spellings in PetSize all
     * share one string, and a value matching no size adds nothing.
     */
    private fun extractPetSizeWarnings(warnings: List<WarningsItem>) =
        ArrayList<Int>().also { list ->

            val warningsSizes = warnings.filter { item ->
                item.key == KEY_PET_SIZE
            }

            warningsSizes.forEach { item ->

                var res: Int? = null

                when {
                    item.value == PetSize.TOY.key -> {
                        res = R.string.reservation_warnings_pet_size_toy
                    }

                    item.value == PetSize.SMALL.key -> {
                        res = R.string.reservation_warnings_pet_size_small
                    }

                    item.value == PetSize.MEDIUM.key -> {
                        res = R.string.reservation_warnings_pet_size_medium
                    }

                    item.value == PetSize.LARGE.key -> {
                        res = R.string.reservation_warnings_pet_size_large
                    }

                    item.value == PetSize.X_LARGE.key
                        || item.value == PetSize.XLARGE.key
                        || item.value == PetSize.EX_LARGE.key
                        || item.value == PetSize.EXLARGE.key -> {
                        res = R.string.reservation_warnings_pet_size_xlarge
                    }
                }

                if (res != null) {
                    list.add(res)
                }
            }
        }

    private fun extractPetNeuteredWarnings(warnings: List<WarningsItem>) =
        ArrayList<Int>().also { list ->

            val warningsNeutered = warnings.filter { item ->
                item.key == KEY_PET_NEUTERED
            }

            warningsNeutered.forEach { item ->

                var res: Int? = null

                // Values are compared as the literal strings "true" and "false", case-sensitively,
                // so "TRUE" or any other value adds nothing.
                when(item.value) {
                    "true" -> {
                        res = R.string.reservation_warnings_pet_neutered
                    }

                    "false" -> {
                        res = R.string.reservation_warnings_pet_not_neutered
                    }
                }

                if (res != null) {
                    list.add(res)
                }
            }
        }

    private fun extractGenderWarnings(warnings: List<WarningsItem>) =
        ArrayList<Int>().also { list ->

            val warningsGenders = warnings.filter { item ->
                item.key == KEY_PET_GENDER
            }

            warningsGenders.forEach { item ->

                var res: Int? = null

                // Only the exact codes M and F map to common_male and common_female; lowercase or
                // other codes are skipped.
                when(item.value) {
                    VALUE_MALE -> {
                        res = R.string.common_male
                    }

                    VALUE_FEMALE -> {
                        res =  R.string.common_female
                    }
                }

                if (res != null) {
                    list.add(res)
                }
            }
        }

    /**
     * Keys are compared with WarningsItem.key, and the M and F codes with WarningsItem.value, both
     * by exact string equality.
     */
    companion object {

        private const val KEY_PET_SIZE = "pet_size"
        private const val KEY_PET_GENDER = "pet_gender"
        private const val KEY_PET_NEUTERED = "pet_neutered"
        private const val UNAVAILABLE_DATES = "unavailable_dates"

        private const val VALUE_MALE = "M"
        private const val VALUE_FEMALE = "F"
    }
}
