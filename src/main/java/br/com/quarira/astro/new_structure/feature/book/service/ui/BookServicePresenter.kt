/*
 * Drives the booking screen. Each public method starts one Rx call on a business object, runs it
 * through applyIoToMainSchedulers with the injected scheduler provider, and reports the result
 * through a BookServiceView callback. Every subscription is added to the compositeDisposable from
 * BasePresenter. Reservation and contact requests share one code path, and BookServiceType picks
 * which callback runs. Two pure helpers count the booked days and detect a partial stay.
 */
package br.com.quarira.astro.new_structure.feature.book.service.ui

import android.util.Log

import br.com.quarira.astro.core.SchedulerProvider
import br.com.quarira.astro.core.base.BasePresenter
import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.data.model.base.Pet
import br.com.quarira.astro.core.extension.applyIoToMainSchedulers
import br.com.quarira.astro.core.extension.applyLoading
import br.com.quarira.astro.helpers.DateTimeHelper
import br.com.quarira.astro.mvp.entity.base.DaoErrorEntity
import br.com.quarira.astro.mvp.model.business.host.ProfileCalendarBO
import br.com.quarira.astro.new_structure.data.bo.BoardingBO
import br.com.quarira.astro.new_structure.data.bo.DayCareBO
import br.com.quarira.astro.new_structure.data.bo.HostBO
import br.com.quarira.astro.new_structure.data.bo.OrderBO
import br.com.quarira.astro.new_structure.data.bo.PricingBO
import br.com.quarira.astro.new_structure.data.bo.ReservationWarningsBO
import br.com.quarira.astro.new_structure.data.model.request.BoardingRequest
import br.com.quarira.astro.new_structure.data.model.request.OrderRequest
import br.com.quarira.astro.new_structure.data.model.request.PricingRequest
import br.com.quarira.astro.new_structure.extension.log
import br.com.quarira.astro.new_structure.feature.book.service.BookServiceType

import com.google.gson.Gson

import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import java.util.Calendar
import java.util.Date

import retrofit2.HttpException

/**
 * Every collaborator is a constructor parameter with a default, so tests can pass fakes and their
 * own scheduler provider.
 */
class BookServicePresenter(
    val view: BookServiceView,
    private var schedulerProvider: BaseSchedulerProvider = SchedulerProvider(),
    private var hostBO: HostBO = HostBO(),
    private var profileCalendarBO: ProfileCalendarBO = ProfileCalendarBO(),
    private var dayCareBO: DayCareBO = DayCareBO(),
    private var boardingBO: BoardingBO = BoardingBO(),
    private var pricingBO: PricingBO = PricingBO(),
    private var orderBO: OrderBO = OrderBO(),
    private val warningsBO: ReservationWarningsBO = ReservationWarningsBO()
) : BasePresenter() {

    companion object {
        /**
         * Log tag used by the error handlers of the two warning checks.
         */
        private const val TAG: String = "BookServicePresenter"
        /**
         * Returned by getDaysBetweenDates when the range covers a single day.
         */
        const val SAME_DAY_PERIOD = 1
        /**
         * The exact hour difference that hasPartially tests for.
         */
        const val NIGHT_TO_DAY_DIFFERENCE_PERIOD = 2
    }

    /**
     * Pricing is requested only after the host fetch succeeds, so both results reach the view
     * together. A failure in either call goes to onGetHostDataFail.
     */
    fun getHostData(hostListId: Long, reservationPeriod: ArrayList<Calendar>?, pricingRequest: PricingRequest) {

        hostBO.getHostData(hostListId)
            .flatMap { hostResponse ->
                pricingBO.getPricing(pricingRequest).map { Pair(hostResponse, it) }
            }
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(view)
            .subscribeBy(
                onSuccess = {
                    view.onGetHostDataSuccess(it.first.host, it.second)
                },
                onError = {
                    view.onGetHostDataFail()

                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * No applyLoading is applied here, and an error produces no view callback.
     */
    fun getPricing(pricingRequest: PricingRequest) {
        pricingBO.getPricing(pricingRequest)
            .applyIoToMainSchedulers(schedulerProvider)
            .subscribeBy(
                onSuccess = { view.didGetPricingResult(it) },
                onError = { }
            )
            .addTo(compositeDisposable)
    }

    /**
     * On error the check is logged and treated as showing no warning.
     */
    fun checkDateWarnings(hostId: Long, checkin: Date, checkout: Date) {
        warningsBO.checkDateWarning(hostId, checkin, checkout)
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(view)
            .subscribe(
                { mustShowWarning ->
                    if (mustShowWarning)
                        view.showDateWarning()
                    else
                        view.hideDateWarning()
                },
                {
                    Log.e(TAG, it.log())
                    view.hideDateWarning()
                }
            )
            .addTo(compositeDisposable)
    }

    fun checkDogCharacteristicsWarnings(hostId: Long, selectedPets: List<Pet>) {
        // Loading is shown by hand instead of through applyLoading. It is hidden here only when
        // warnings are shown, not when booking proceeds.
        view.showLoadingNew()
        warningsBO.checkDogCharacteristicsWarnings(hostId, selectedPets.map { it.id })
            .applyIoToMainSchedulers(schedulerProvider)
            .subscribe(
                {
                    // An empty result means no selected pet triggered a warning, so booking goes
                    // ahead. An error is logged and also goes ahead, which treats the check as
                    // passed.
                    if (it.isEmpty()) {
                        view.createBoardingBook()
                    } else {
                        view.hideLoadingNew()
                        view.showDogCharacteristicsWarnings(it)
                    }
                },
                {
                    Log.e(TAG, it.log())
                    view.createBoardingBook()
                }
            )
            .addTo(compositeDisposable)
    }

    fun sendBoardingRequest(
        bookServiceType: BookServiceType,
        listId: Long,
        boardingRequest: BoardingRequest
    ) {
        boardingBO.sendRequest(bookServiceType, listId, boardingRequest)
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(view)
            .subscribe(
                {
                    // The result's reservation goes to the callback that matches the request type.
                    if (bookServiceType == BookServiceType.RESERVATION)
                        view.onSendBoardingRequestSuccess(it.reservation)
                    else
                        view.onSendBoardingContactSuccess(it.reservation)
                },
                {
                    // An HTTP error body is parsed as DaoErrorEntity, and its first message is
                    // shown. A missing response or body, unreadable JSON, a null list or an empty
                    // list throws. That exception is caught and leads to the generic failure
                    // callback.
                    if (it is HttpException) {
                        try {
                            val errorBody =
                                Gson().fromJson<DaoErrorEntity>(
                                    it.response()!!.errorBody()!!.string(),
                                    DaoErrorEntity::class.java
                                )
                            view.showMessage(errorBody.bunchOfErrors!![0])
                        } catch (e: Throwable) {
                            handleBoardingFailure(bookServiceType)
                        }
                    } else {
                        handleBoardingFailure(bookServiceType)
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Chooses the failure callback that matches the request type. It is used for every boarding
     * error that has no readable server message.
     */
    fun handleBoardingFailure(bookServiceType: BookServiceType) {
        if (bookServiceType == BookServiceType.RESERVATION)
            view.onSendBoardingRequestFail()
        else
            view.onSendBoardingContactFail()
    }

    /**
     * Same shape as the boarding request, except that any error goes straight to the type-specific
     * failure callback without reading the server message.
     */
    fun sendOrderRequest(bookServiceType: BookServiceType, orderRequest: OrderRequest) {
        orderBO.sendOrder(bookServiceType, orderRequest)
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(view)
            .subscribeBy(
                onSuccess = {
                    if (bookServiceType == BookServiceType.RESERVATION)
                        view.onSendOrderRequestSuccess(it.order)
                    else
                        view.onSendOrderContactSuccess(it.order)
                },
                onError = {
                    if (bookServiceType == BookServiceType.RESERVATION)
                        view.onSendOrderRequestFail()
                    else
                        view.onSendOrderContactFail()
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Only the first two dates count. An empty list, a single date, or two dates on the same
     * calendar day all give SAME_DAY_PERIOD (1). Any other case gives DateTimeHelper.daysBetween
     * of the first and second entries.
     */
    fun getDaysBetweenDates(rangeOfDates: ArrayList<Calendar>) =
        when {
            // isSameDay is true for fewer than two entries. So the else branch always sees at
            // least two, and getOrElse always picks index 1.
            isSameDay(rangeOfDates) -> SAME_DAY_PERIOD
            else -> DateTimeHelper.daysBetween(rangeOfDates.first(), rangeOfDates.getOrElse(if (rangeOfDates.size > 1) 1 else 0) { rangeOfDates.first() })
        }

    /**
     * Treats fewer than two dates as one day, which also keeps the caller from calling first() on
     * an empty list.
     */
    private fun isSameDay(rangeOfDates: ArrayList<Calendar>) =
        if (rangeOfDates.size >= 2)
            DateTimeHelper.isSameDay(rangeOfDates[0], rangeOfDates[1])
        else
            true


    /**
     * True only when checkout is exactly NIGHT_TO_DAY_DIFFERENCE_PERIOD after checkin. For
     * example, 8 and 10 give true, while 8 and 11 or 10 and 8 give false.
     */
    fun hasPartially(checkinHour: Int, checkoutHour: Int) =
        checkoutHour - checkinHour == NIGHT_TO_DAY_DIFFERENCE_PERIOD
}
