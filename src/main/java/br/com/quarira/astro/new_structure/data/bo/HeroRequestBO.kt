/*
 * Forwards hero-request bookings and price queries to a DAO that each instance builds for itself.
 * Saving returns a raw response body, while pricing returns a parsed result.
 */
package br.com.quarira.astro.new_structure.data.bo

import br.com.quarira.astro.models.HeroRequestBooking
import br.com.quarira.astro.models.HeroRequestPricing
import br.com.quarira.astro.models.HeroResponsePricing
import br.com.quarira.astro.new_structure.data.dao.HeroRequestDAO

import io.reactivex.Single

import okhttp3.ResponseBody

class HeroRequestBO {

    /**
     * Built per instance with no constructor injection, so the service cannot be swapped from
     * outside.
     */
    private val dao = HeroRequestDAO().buildService()

    fun saveBooking(booking: HeroRequestBooking): Single<ResponseBody>{
        return dao.saveBooking(booking)
    }

    fun requestPriceItems(pricingRequest: HeroRequestPricing): Single<HeroResponsePricing> {
        return dao.getPriceResult(pricingRequest)
    }
}
