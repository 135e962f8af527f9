/*
 * Callbacks ProfileReviewsPresenter uses to pass the activity a page of reviews or report a
 * failure.
 */
package br.com.quarira.astro.new_structure.feature.profile.reviews

import br.com.quarira.astro.core.base.BaseView
import br.com.quarira.astro.models.Review

interface ProfileReviewsView: BaseView {
    fun onGetHostReviewsSuccess(reviews: MutableList<Review>?)
    fun onGetHostReviewsFailure()
}
