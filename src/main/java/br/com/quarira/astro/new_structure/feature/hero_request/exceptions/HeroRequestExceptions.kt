/*
 * A sealed hierarchy of RuntimeExceptions for the hero request flow, where each case carries a
 * string resource id for the message to show and falls back to the generic error text. Validation
 * failures are singleton objects; NetworkError wraps a cause instead.
 */
package br.com.quarira.astro.new_structure.feature.hero_request.exceptions

import br.com.quarira.astro.R
import br.com.quarira.astro.new_structure.extension.logCrashlyticsException

sealed class HeroRequestExceptions(val errorMessage: Int = R.string.common_error_generic) :
    RuntimeException() {
    object ReservationTimeNotFilledException :
        HeroRequestExceptions(R.string.hero_request_reservation_date_time_not_filled_message_exception)

    object PetSittingTimeNotFilledException :
        HeroRequestExceptions(R.string.hero_request_pet_sitter_date_time_not_filled_message_exception)

    object DayCareTimeNotFilledException :
        HeroRequestExceptions(R.string.hero_request_day_care_date_time_not_filled_message_exception)

    object DaysNotSelectedException :
        HeroRequestExceptions(R.string.hero_request_day_not_filled_message_exception)

    /**
     * Passes no resource, so it shows the generic error message rather than a specific one.
     */
    object ServiceTimeNotSelectedException : HeroRequestExceptions()

    object CustomValueNotReached :
        HeroRequestExceptions(R.string.hero_request_minimum_custom_value_not_reached)

    class NetworkError(throwable: Throwable) : HeroRequestExceptions() {
        /**
         * The logging call runs when the object is constructed, whether or not the instance is
         * ever thrown or caught.
         */
        init {
            logCrashlyticsException(throwable = throwable)
        }
    }
}
