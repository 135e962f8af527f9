/*
 * Loads a host profile in two chained steps: the host by list id, then a reservation price for
 * that host, after which both go to the view together. A failure at either step shows an error and
 * finishes the screen. Stories, favorite changes and login-gated navigation are separate,
 * independent calls. Every request passes through applyIoToMainSchedulers and is collected in
 * compositeDisposable from BasePresenter.
 */
package br.com.quarira.astro.new_structure.feature.profile

import br.com.quarira.astro.core.SchedulerProvider
import br.com.quarira.astro.core.base.BasePresenter
import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.data.model.base.Pet
import br.com.quarira.astro.core.extension.applyIoToMainSchedulers
import br.com.quarira.astro.core.extension.applyLoading
import br.com.quarira.astro.models.Session
import br.com.quarira.astro.mvp.entity.host.HostFavoriteAddParams
import br.com.quarira.astro.mvp.entity.search.ServiceType
import br.com.quarira.astro.new_structure.data.bo.HostBO
import br.com.quarira.astro.new_structure.data.bo.PricingBO
import br.com.quarira.astro.new_structure.data.bo.StoriesBO
import br.com.quarira.astro.new_structure.data.bo.UserBO
import br.com.quarira.astro.new_structure.data.model.host.AddFavoriteHost
import br.com.quarira.astro.new_structure.data.model.host.FavoriteHostOrigin
import br.com.quarira.astro.new_structure.data.model.host.Host
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.feature.book.service.builder.PricingRequestBuilder

import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import java.util.Calendar

class ProfilePresenter(
    val view: ProfileView,
    private var schedulerProvider: BaseSchedulerProvider = SchedulerProvider(),
    private var hostBO: HostBO = HostBO(),
    private var pricingBO: PricingBO = PricingBO(),
    private var userBO: UserBO = UserBO(),
    private var storiesBO: StoriesBO = StoriesBO()
) : BasePresenter() {

    /**
     * Same as fetchHostData, but hides user actions on both outcomes, before the error is shown or
     * before pricing starts.
     */
    fun fetchMyData(hostListId: Long, serviceType: ServiceType) {
        hostBO.getHostData(hostListId)
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(view)
            .subscribeBy({
                view.hideUserActions()
                view.showErrorMessageAndFinishActivity()
            }, {
                view.hideUserActions()
                fetchPrice(it.host, serviceType)
            })
            .addTo(compositeDisposable)
    }

    /**
     * The host is not shown yet; it is handed to fetchPrice, which calls showHostData only once
     * pricing succeeds.
     */
    fun fetchHostData(hostListId: Long, serviceType: ServiceType) {
        hostBO.getHostData(hostListId)
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(view)
            .subscribeBy({
                view.showErrorMessageAndFinishActivity()
            }, {
                fetchPrice(it.host, serviceType)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Stories are not wrapped in applyLoading, and a failure only calls showStoriesFailed rather
     * than closing the screen.
     */
    fun getStories(hostListId: Long) {
        storiesBO.getStories(hostListId)
            .applyIoToMainSchedulers(schedulerProvider)
            .subscribeBy({
                view.showStoriesFailed()
            }, {
                view.showStoriesSuccess(it.bunchOfStories)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Adding and removing both report through the same toogleFavoriteSuccess and
     * toogleFavoriteFail callbacks, so the callback itself does not tell the view which of the two
     * ran.
     */
    fun addFavorite(params: HostFavoriteAddParams) {
        hostBO.addFavorite(AddFavoriteHost(params.id, FavoriteHostOrigin.PROFILE))
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(view)
            .subscribeBy({
                view.toogleFavoriteFail()
            }, {
                view.toogleFavoriteSuccess()
            })
            .addTo(compositeDisposable)
    }

    fun removeFavorite(params: HostFavoriteAddParams) {
        hostBO.removeFavorite(params.id)
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(view)
            .subscribeBy({
                view.toogleFavoriteFail()
            }, {
                view.toogleFavoriteSuccess()
            })
            .addTo(compositeDisposable)
    }

    /**
     * The banner is shown only when a user is logged in and checkIfSameHostIsSuperHero accepts the
     * host; otherwise the view is not called.
     */
    fun checkHeroStatusToShowBanner(hostList: Host?) {
        if (userBO.validateIfUserIsLogged()) {
            if (userBO.checkIfSameHostIsSuperHero(hostList)) {
                view.showSuperHeroBanner()
            }
        }
    }

    /**
     * Each validateLoggedUser method opens its screen directly for a logged-in user and otherwise
     * asks the view to open login first for that same target.
     */
    fun validateLoggedUserToOpenMessageActivity() {
        if (userBO.validateIfUserIsLogged()) {
            view.openMessageActivity()
        } else {
            view.openLoginActivityBeforeOpenMessageActivity()
        }
    }

    fun validateLoggedUserToOpenReservationActivity() {
        if (userBO.validateIfUserIsLogged()) {
            view.openReservationActivity()
        } else {
            view.openLoginActivityBeforeOpenReservationActivity()
        }
    }

    fun validateLoggedUserToOpenComplaintActivity() {
        if (userBO.validateIfUserIsLogged()) {
            view.openComplaintActivity()
        } else {
            view.openLoginActivityBeforeOpenComplaintActivity()
        }
    }

    /**
     * Builds a RESERVATION pricing request for the host with a single Pet(12), and with no dates
     * unless the service is boarding.
     */
    private fun fetchPrice(hostList: Host, serviceType: ServiceType) {
        var checkIn: Calendar? = null
        var checkOut: Calendar? = null
        // Only boarding uses the persisted check-in and check-out from Session; other service
        // types are priced with an empty date list.
        if (serviceType == ServiceType.BOARDING) {
            checkIn = Session.getInstance().persistedCheckIn
            checkOut = Session.getInstance().persistedCheckOut
        }
        val datesList = arrayListOf<Calendar>()
        // Dates are added only as a pair: if either persisted date is null, the list stays empty,
        // so it holds either zero or two entries.
        checkIn?.let {
            checkOut?.let {
                datesList.add(checkIn)
                datesList.add(checkOut)
            }
        }
        val pricingRequest = PricingRequestBuilder(hostList.id, InboxProductType.RESERVATION, listOf(Pet(12)),
            datesList, null, null, false).build()
        pricingBO.getPricing(pricingRequest)
            .applyIoToMainSchedulers(schedulerProvider)
            .applyLoading(view)
            .subscribeBy({
                // A pricing failure closes the screen just as a host-loading failure does.
                view.showErrorMessageAndFinishActivity()
            }, {
                view.showHostData(hostList, it)
            })
            .addTo(compositeDisposable)
    }
}
