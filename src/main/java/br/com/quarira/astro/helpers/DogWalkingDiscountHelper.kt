/*
 * Picks the dog-walking discount tier that matches an estimated monthly cost, and maps a tier's
 * discount fraction to drawable and color resources for its button, title, body and text.
 * calculateDiscount estimates a month as the config's per-day value times numberOfDays times four
 * weeks. It then returns the first tier whose price range holds that estimate. The style getters
 * turn the fraction into a percent and sort it into five bands that all four lookups share.
 */
package br.com.quarira.astro.helpers

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import br.com.quarira.astro.R
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingDiscount
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingRequestConfig

class DogWalkingDiscountHelper {

    companion object {
        /**
         * Fixed multiplier that treats a month as exactly four weeks.
         */
        const val WEEKS_PER_MONTH = 4

        @JvmField @DrawableRes
        val STYLE_FOR_BUTTON_5_PERCENT = R.drawable.button_background_ceu
        @JvmField @DrawableRes
        val STYLE_FOR_BUTTON_10_PERCENT = R.drawable.button_background_citrico
        @JvmField @DrawableRes
        val STYLE_FOR_BUTTON_15_PERCENT = R.drawable.button_background_rose
        @JvmField @DrawableRes
        val STYLE_FOR_BUTTON_20_PERCENT = R.drawable.button_background_sun
        @JvmField @DrawableRes
        val STYLE_FOR_BUTTON_25_PERCENT = R.drawable.button_background_lilas

        @JvmField @DrawableRes
        val STYLE_FOR_TITLE_5_PERCENT = R.drawable.text_view_ceu_700
        @JvmField @DrawableRes
        val STYLE_FOR_TITLE_10_PERCENT = R.drawable.text_view_citrico_700
        @JvmField @DrawableRes
        val STYLE_FOR_TITLE_15_PERCENT = R.drawable.text_view_rose_700
        @JvmField @DrawableRes
        val STYLE_FOR_TITLE_20_PERCENT = R.drawable.text_view_sun_700
        @JvmField @DrawableRes
        val STYLE_FOR_TITLE_25_PERCENT = R.drawable.text_view_lilas_700

        @JvmField @DrawableRes
        val STYLE_FOR_BODY_5_PERCENT = R.drawable.text_view_ceu_050
        @JvmField @DrawableRes
        val STYLE_FOR_BODY_10_PERCENT = R.drawable.text_view_citrico_050
        @JvmField @DrawableRes
        val STYLE_FOR_BODY_15_PERCENT = R.drawable.text_view_rose_050
        @JvmField @DrawableRes
        val STYLE_FOR_BODY_20_PERCENT = R.drawable.text_view_sun_050
        @JvmField @DrawableRes
        val STYLE_FOR_BODY_25_PERCENT = R.drawable.text_view_lilas_050

        @JvmField @ColorRes
        val PRIMARY_COLOR_5_PERCENT = R.color.ceu_700
        @JvmField @ColorRes
        val PRIMARY_COLOR_10_PERCENT = R.color.citrico_700
        @JvmField @ColorRes
        val PRIMARY_COLOR_15_PERCENT = R.color.rose_700
        @JvmField @ColorRes
        val PRIMARY_COLOR_20_PERCENT = R.color.sun_700
        @JvmField @ColorRes
        val PRIMARY_COLOR_25_PERCENT = R.color.lilas_700

        fun calculateDiscount(
            discounts: Array<DogWalkingDiscount>?,
            config: DogWalkingRequestConfig?,
            numberOfDays: Int,
            numberOfPets: Int
        ): DogWalkingDiscount? {
            // A missing config or tier list gives no discount, which getButtonStyle shows as gray.
            if (config == null || discounts == null) return null

            val monthExpenses = calculateMonthExpenses(config, numberOfDays, numberOfPets)

            // Each range is open at minPrice and closed at maxPrice, and the first match in array
            // order wins; a cost outside every range returns null. Example: 30.0 per day and 3
            // days give 30 × 3 × 4 = 360, which falls in a tier with min 300 and max 400 but not
            // in one with min 360.
            return discounts.find {
                monthExpenses <= it.maxPrice &&
                        monthExpenses > it.minPrice
            }
        }

        private fun calculateMonthExpenses(
            config: DogWalkingRequestConfig,
            numberOfDays: Int,
            numberOfPets: Int
        ): Double {
            // Value from config for this pet count, times numberOfDays, times WEEKS_PER_MONTH.
            return config.getConfigValue(numberOfPets, false) * numberOfDays * WEEKS_PER_MONTH
        }

        @DrawableRes
        fun getButtonStyle(discount: DogWalkingDiscount?): Int {
            if (discount == null) return R.drawable.button_background_gray

            // The discount is a fraction, so 0.25 becomes 25.0 percent.
            val percent = discount.discount * 100

            // Bands share their edges and the first true branch wins, so exactly 5, 10, 15 or 20
            // lands in the lower band; anything above 20, such as 25.0 from 0.25, and any negative
            // percent fall to the else band.
            return when {
                0.0 <= percent && percent <= 5.0 -> STYLE_FOR_BUTTON_5_PERCENT
                5.0 <= percent && percent <= 10.0 -> STYLE_FOR_BUTTON_10_PERCENT
                10.0 <= percent && percent <= 15.0 -> STYLE_FOR_BUTTON_15_PERCENT
                15.0 <= percent && percent <= 20.0 -> STYLE_FOR_BUTTON_20_PERCENT
                else -> STYLE_FOR_BUTTON_25_PERCENT
            }
        }

        @DrawableRes
        fun getTitleStyle(discount: DogWalkingDiscount): Int {
            val percent = discount.discount * 100

            return when {
                0.0 <= percent && percent <= 5.0 -> STYLE_FOR_TITLE_5_PERCENT
                5.0 <= percent && percent <= 10.0 -> STYLE_FOR_TITLE_10_PERCENT
                10.0 <= percent && percent <= 15.0 -> STYLE_FOR_TITLE_15_PERCENT
                15.0 <= percent && percent <= 20.0 -> STYLE_FOR_TITLE_20_PERCENT
                else -> STYLE_FOR_TITLE_25_PERCENT
            }
        }

        @DrawableRes
        fun getBodyStyle(discount: DogWalkingDiscount): Int {
            val percent = discount.discount * 100

            return when {
                0.0 <= percent && percent <= 5.0 -> STYLE_FOR_BODY_5_PERCENT
                5.0 <= percent && percent <= 10.0 -> STYLE_FOR_BODY_10_PERCENT
                10.0 <= percent && percent <= 15.0 -> STYLE_FOR_BODY_15_PERCENT
                15.0 <= percent && percent <= 20.0 -> STYLE_FOR_BODY_20_PERCENT
                else -> STYLE_FOR_BODY_25_PERCENT
            }
        }

        /**
         * Same bands as the other getters, but returns a color rather than a drawable.
         */
        @ColorRes
        fun getBodyTextColor(discount: DogWalkingDiscount): Int {
            val percent = discount.discount * 100

            return when {
                0.0 <= percent && percent <= 5.0 -> PRIMARY_COLOR_5_PERCENT
                5.0 <= percent && percent <= 10.0 -> PRIMARY_COLOR_10_PERCENT
                10.0 <= percent && percent <= 15.0 -> PRIMARY_COLOR_15_PERCENT
                15.0 <= percent && percent <= 20.0 -> PRIMARY_COLOR_20_PERCENT
                else -> PRIMARY_COLOR_25_PERCENT
            }
        }
    }
}
