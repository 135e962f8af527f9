/*
 * Describes a countdown shown at a place, and works out its length from the start and finish
 * strings. shouldCountDown decides whether a countdown applies. It needs the place to match, both
 * strings to be present and the length to be positive.
 */
package br.com.quarira.astro.new_structure.data.model.inbox

import br.com.quarira.astro.mvp.entity.inbox.CountdownPlace
import br.com.quarira.astro.new_structure.extension.toDate

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Countdown(

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("start_at")
    var startAt: String? = null,

    @SerializedName("finish_at")
    var finishAt: String? = null,

    @SerializedName("place")
    var place: CountdownPlace? = null
) : Serializable {

    private val differenceInMillis: Long
        get() {
            val startDate = startAt?.toDate()
            val finishDate = finishAt?.toDate()

            // With no finish date the length is 0. A null start date counts as 0, so a finish at
            // 5000 ms with no start yields 5000.
            return if (finishDate != null) {
                finishDate.time - (startDate?.time ?: 0L)
            } else 0L
        }

    val countDownInMillis: Long
        get() = differenceInMillis

    fun shouldCountDown(currentPlace: CountdownPlace): Boolean {
        return place != null && (place == currentPlace || place == CountdownPlace.BOTH)
                && !(startAt == null || finishAt == null)
                && countDownInMillis > 0
    }
}
