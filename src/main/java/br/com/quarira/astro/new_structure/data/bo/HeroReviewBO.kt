/*
 * Collects review operations over an injectable DAO service. They fetch review settings for a
 * walk, create or send reviews, list pending reviews, and load review templates for a product. All
 * but one method pass their arguments through unchanged.
 */
package br.com.quarira.astro.new_structure.data.bo

import br.com.quarira.astro.models.HeroReview
import br.com.quarira.astro.models.HeroReviewSetting
import br.com.quarira.astro.new_structure.data.dao.HeroReviewDAO
import br.com.quarira.astro.new_structure.data.model.request.HeroReviewRequest
import br.com.quarira.astro.new_structure.data.model.response.HeroReviewResponse
import br.com.quarira.astro.new_structure.data.model.response.HeroReviewsIndexResponse
import br.com.quarira.astro.new_structure.data.model.response.HeroReviewsTemplateResponse

import io.reactivex.Single

class HeroReviewBO(private val heroReviewDAO: HeroReviewDAO.Service = HeroReviewDAO().buildService()) {

    fun getSettingDogWalking(walkId: Int?): Single<HeroReviewSetting> {
        // The product type is fixed to "DogWalking" here, so this method serves walks only, and
        // the walk id may be null.
        return heroReviewDAO.getSettingDogWalking("DogWalking", walkId)
    }

    /**
     * createReview takes a HeroReview model, whereas sendReview takes a request object and returns
     * a separate response type.
     */
    fun createReview(heroReview: HeroReview): Single<HeroReview> {
       return heroReviewDAO.createReview(heroReview)
    }

    fun getPendingReviews(): Single<HeroReviewsIndexResponse> {
        return heroReviewDAO.getPendingReviews()
    }

    /**
     * Both the product id and type are forwarded as given, and the id may be null.
     */
    fun getHeroReviews(productId: Long?, productType: String): Single<HeroReviewsTemplateResponse> {
        return heroReviewDAO.getHeroReviews(productId, productType)
    }

    fun sendReview(heroReviewRequest: HeroReviewRequest): Single<HeroReviewResponse> {
        return heroReviewDAO.sendReview(heroReviewRequest)
    }
}
