/*
 * Groups three DAO services behind one object for the credits-plan flow: plan listing and
 * purchase, walking-request settings, and the account's auto-refill flag. Most methods pass their
 * arguments straight through. The purchase method wraps the payment method id in a request body
 * first. The services share no state, and no call order is imposed among them.
 */
package br.com.quarira.astro.new_structure.data.bo

import br.com.quarira.astro.mvp.entity.credits.DhCreditsPlanSettings
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingRequestSettingsResult
import br.com.quarira.astro.mvp.entity.financial.DhAccount
import br.com.quarira.astro.new_structure.data.dao.DhAccountNewDAO
import br.com.quarira.astro.new_structure.data.dao.DhCreditsPlanNewDAO
import br.com.quarira.astro.new_structure.data.dao.DogWalkingNewDAO
import br.com.quarira.astro.new_structure.data.model.request.PaymentMethodRequest

import io.reactivex.Single

import okhttp3.ResponseBody

/**
 * Each DAO defaults to a freshly built service, and any of them can be injected in its place.
 */
class DhCreditsPlanNewBO(
    private val dhCreditsPlanNewDAO: DhCreditsPlanNewDAO.Service = DhCreditsPlanNewDAO().buildService(),
    private val dogWalkingNewDAO: DogWalkingNewDAO.Service = DogWalkingNewDAO().buildService(),
    private val dhAccountNewDAO: DhAccountNewDAO.Service = DhAccountNewDAO().buildService()
) {

    fun getPlans(pets: Int, configId: Int?): Single<DhCreditsPlanSettings> {
        return dhCreditsPlanNewDAO.getPlans(pets, configId)
    }

    fun getWalkingRequestSettings(
        latitude: Double?,
        longitude: Double?
    ): Single<DogWalkingRequestSettingsResult> {
        return dogWalkingNewDAO.getWalkingRequestSettings(latitude, longitude)
    }

    fun setAccountRefill(autoRefill: Boolean): Single<DhAccount> {
        return dhAccountNewDAO.setAccountRefill(autoRefill)
    }

    /**
     * Both ids are nullable and are forwarded as given, with no check here. Only the payment
     * method id goes into the body, while the plan id is passed as a separate argument.
     */
    fun buyCreditsPlan(planId: Int?, paymentMethodId: Int?): Single<ResponseBody> {
        val paymentMethodRequest = PaymentMethodRequest(paymentMethodId)
        return dhCreditsPlanNewDAO.buyCreditsPlan(planId, paymentMethodRequest)
    }

}
