package br.com.quarira.astro.new_structure.data.model.host

import br.com.quarira.astro.mvp.entity.host.AcceptedBank
import br.com.quarira.astro.mvp.entity.host.HostLocale
import com.google.gson.annotations.SerializedName

/**
 * The host intake as the server holds it: the host's country, the step reached and the last prices
 * saved per service (null while none was saved). HostIntakeNewBO adds the locale derived from the
 * country and the banks accepted there.
 */
data class HostIntakeResponse(
    @SerializedName("country") val country: String? = null,
    @SerializedName("current_step") val currentStep: Int = 0,
    @SerializedName("price") val price: Float? = null,
    @SerializedName("day_care_price") val dayCarePrice: Float? = null,
    @SerializedName("pet_sitter_price") val petSitterPrice: Float? = null,
) {
    var locale: HostLocale? = null

    var bunchOfAcceptedBanks: List<AcceptedBank>? = null

    fun hasBoardingPrice(): Boolean = (price ?: 0f) > 0f

    fun hasDaycarePrice(): Boolean = (dayCarePrice ?: 0f) > 0f

    fun hasPetSitterPrice(): Boolean = (petSitterPrice ?: 0f) > 0f
}
