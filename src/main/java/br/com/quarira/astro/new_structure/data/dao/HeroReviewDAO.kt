/*
 * Covers two sets of review endpoints. The hero/reviews routes fetch a template and send a
 * HeroReviewRequest, and the hero_reviews routes create a HeroReview and fetch its
 * HeroReviewSetting. There is also a list of pending reviews under the dog walking clients route.
 */
package br.com.quarira.astro.new_structure.data.dao

import br.com.quarira.astro.models.HeroReview
import br.com.quarira.astro.models.HeroReviewSetting
import br.com.quarira.astro.mvp.model.dao.base.BaseDAO
import br.com.quarira.astro.new_structure.data.model.request.HeroReviewRequest
import br.com.quarira.astro.new_structure.data.model.response.HeroReviewResponse
import br.com.quarira.astro.new_structure.data.model.response.HeroReviewsIndexResponse
import br.com.quarira.astro.new_structure.data.model.response.HeroReviewsTemplateResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class HeroReviewDAO : BaseDAO() {

    fun buildService(): Service = retrofit.create(Service::class.java)

    interface Service {

        @GET("/api/v4/hero/reviews/template")
        fun getHeroReviews(
                @Query("product_id") productId: Long?,
                @Query("product_type") productType: String
        ): Single<HeroReviewsTemplateResponse>

        @GET("/api/v4/dog_walking/clients/hero_reviews")
        fun getPendingReviews(): Single<HeroReviewsIndexResponse>

        @POST("/api/v4/hero/reviews")
        fun sendReview(@Body heroReviewRequest: HeroReviewRequest): Single<HeroReviewResponse>

        @POST("/api/v4/hero_reviews")
        fun createReview(
            @Body heroReview: HeroReview
        ): Single<HeroReview>

        @GET("/api/v4/hero_reviews/new")
        fun getSettingDogWalking(
            @Query("product_type") productType: String,
            @Query("product_id") walkId: Int?
        ): Single<HeroReviewSetting>
    }
}
