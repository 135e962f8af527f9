/*
 * Runs the two offer requests for the details screen and reports each outcome to the view. Each
 * request takes the stream from OfferBO, applies applyIoToMainSchedulers and applyLoading on the
 * view, and adds its subscription to compositeDisposable from BasePresenter. The error itself is
 * discarded; the view only gets the matching failure callback.
 */
package br.com.quarira.astro.new_structure.feature.offer_details

import br.com.quarira.astro.core.SchedulerProvider
import br.com.quarira.astro.core.base.BasePresenter
import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.extension.applyIoToMainSchedulers
import br.com.quarira.astro.core.extension.applyLoading
import br.com.quarira.astro.new_structure.data.bo.OfferBO
import br.com.quarira.astro.new_structure.data.model.request.Reason
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * The scheduler provider and OfferBO default to new instances unless others are passed in.
 */
class OfferDetailsPresenter(
    val view: OfferDetailsView,
    private var schedulerProvider: BaseSchedulerProvider = SchedulerProvider(),
    private var offerBO: OfferBO = OfferBO()
) : BasePresenter() {

  /**
   * Success hands the loaded Offer to the view unchanged.
   */
  fun getOfferById(offerId: Long) {
    offerBO.getOfferById(offerId)
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(view)
            .subscribeBy(
                    onError = { err ->
                      view.onGetOfferByIdFailed()
                    },
                    onSuccess = {
                      view.onGetOfferByIdSuccess(it)
                    }
            ).addTo(compositeDisposable)
  }

  /**
   * reason defaults to null, as on the activity's accept path.
   */
  fun answerOffer(
      offerId: Long,
      accepted: Boolean,
      reason: Reason? = null
  ) {
    offerBO.answerOffer(offerId, accepted, reason)
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(view)
            .subscribeBy(
                    onError = { err ->
                      view.onAnswerOfferFailed()
                    },
                    onSuccess = {
                      view.onAnswerOfferSuccess()
                    }
            )
            .addTo(compositeDisposable)
  }

}
