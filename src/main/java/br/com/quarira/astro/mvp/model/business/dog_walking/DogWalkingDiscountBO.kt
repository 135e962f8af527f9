/*
 * Fetches the dog-walking discounts through BaseDAO.execute and returns the discounts array from
 * the response body, using a service built once per instance.
 */
package br.com.quarira.astro.mvp.model.business.dog_walking

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingDiscount
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingDiscountsResponse
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import br.com.quarira.astro.mvp.model.dao.dog_walking.DogWalkingDiscountDAO
import retrofit2.Response

class DogWalkingDiscountBO {

    private val mDogWalkingDiscountDAO = DogWalkingDiscountDAO().buildService()

    fun getDiscounts(): Array<DogWalkingDiscount> {
        val response = BaseDAO.execute(
            mDogWalkingDiscountDAO.getDiscounts()
        ) as Response<DogWalkingDiscountsResponse>
        // body()!! throws a NullPointerException if the response has no body.
        return response.body()!!.discounts
    }

}
