/*
 * Maps a recurrence flag to a request type: true yields the free recurring walk type, and false
 * yields the paid walk type.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking.rules

class DogWalkingRequestSettingsRules {
    enum class RequestType {
        RECURRENCE_FREE_WALK,
        PAID_WALK
    }

    companion object {
        fun getRequestType(recurrence: Boolean): RequestType {
            return if (recurrence) {
                RequestType.RECURRENCE_FREE_WALK
            } else {
                RequestType.PAID_WALK
            }
        }
    }
}
