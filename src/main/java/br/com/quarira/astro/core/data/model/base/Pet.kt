/*
 * Holds one pet's profile as a Serializable model whose annotated fields map to JSON keys for
 * Gson. Age, size and gender arrive as plain strings. The two age checks parse age the same way
 * and compare it against the month-range constants, and getGenderSafely turns the gender code into
 * a label.
 */
package br.com.quarira.astro.core.data.model.base

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Pet @JvmOverloads constructor(
    var id: Long = 0
) : Serializable {

    companion object {
        /**
         * The extra-large size has two distinct codes, xlarge and ex_large.
         */
        const val SIZE_TOY = "toy"
        const val SIZE_SMALL = "small"
        const val SIZE_MEDIUM = "medium"
        const val SIZE_LARGE = "large"
        const val SIZE_XLARGE1 = "xlarge"
        const val SIZE_XLARGE2 = "ex_large"

        /**
         * Early ranges are 0-5, 0-6, 1-5 and 1-6, and late ranges are 6-11 and 6-12; any other
         * text matches neither.
         */
        const val PET_AGE_MONTHS_SIX_TO_TWELVE = "6-12"
        const val PET_AGE_MONTHS_ZERO_TO_SIX = "0-6"
        const val PET_AGE_MONTHS_SIX_TO_ELEVEN = "6-11"
        const val PET_AGE_MONTHS_ONE_TO_SIX = "1-6"
        const val PET_AGE_MONTHS_ZERO_TO_FIVE = "0-5"
        const val PET_AGE_MONTHS_ONE_TO_FIVE = "1-5"

        const val GENDER_MALE = "M"
        const val GENDER_FEMALE = "F"
    }

    var name: String = ""

    @SerializedName("species")
    var species: String? = null

    @SerializedName("image_url")
    var imageUrl: String? = null

    @SerializedName("is_spayed")
    var isSpayed: String = ""

    @SerializedName("is_friendly")
    var isFriendly: String = ""

    @SerializedName("image_is_placeholder")
    var isImagePlaceholder: Boolean = false

    var breed: String? = null

    var age: String? = ""

    @SerializedName("dhlp_vaccinated")
    var dhlpVaccinated: String = ""

    @SerializedName("rabies_vaccinated")
    var rabiesVaccinated: String = ""

    var routine: String = ""

    var gender: String? = null

    @SerializedName("birth_year")
    var birthYear: Int? = null

    @SerializedName("birth_month")
    var birthMonth: Int? = null

    @SerializedName("birth_day")
    var birthDay: Int? = null

    var size: String? = null

    @SerializedName("rating")
    var rating: Double? = null

    var isSelected: Boolean = false

    // The age range is the first space-separated token of the age text
    fun isInEarlyMonths(): Boolean {
        // A null age is neither early nor late.
        val currentAge = age ?: return false
        var ageRange = currentAge.trim()
        if (currentAge.contains(" ")) {
            // With a space, the range is the text before the first space, so "1-6 x" gives "1-6".
            ageRange = currentAge.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        }

        // Compares text exactly without parsing numbers, so "0-4" or "0 - 5" returns false.
        return ageRange == PET_AGE_MONTHS_ZERO_TO_FIVE ||
                ageRange == PET_AGE_MONTHS_ZERO_TO_SIX ||
                ageRange == PET_AGE_MONTHS_ONE_TO_FIVE ||
                ageRange == PET_AGE_MONTHS_ONE_TO_SIX
    }

    /**
     * Same first-token parsing as isInEarlyMonths, so "6-12 x" is true.
     */
    fun isInLateMonths(): Boolean {
        val currentAge = age ?: return false
        var ageRange = currentAge.trim()
        if (currentAge.contains(" ")) {
            ageRange = currentAge.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        }

        return ageRange == PET_AGE_MONTHS_SIX_TO_ELEVEN ||
                ageRange == PET_AGE_MONTHS_SIX_TO_TWELVE
    }

    override fun toString(): String {
        return name
    }

    // Display label for the gender; anything other than male counts as female
    fun getGenderSafely(): String {
        return when {
            gender.isNullOrEmpty() -> ""
            // Only the exact code M is male; "m" or any other non-empty code gets the female
            // label.
            gender == GENDER_MALE -> "Macho"
            else -> "Fêmea"
        }
    }
}
