/*
 * Holds the state of a booking request a hero sends for a client, and checks it and sends it to
 * the backend. onActivityCreated loads the client through MyClientsBO and fills in the hero and
 * client ids, the pet limit and a price entry for each service. The view's callbacks then change
 * one shared HeroRequestConfiguration, and each change republishes it and recomputes whether the
 * form may proceed. onPaymentInfoRequest or validatePrice asks for prices, and onCreateBook saves
 * the booking. Builder checks throw HeroRequestExceptions, which the public entry points turn into
 * error events; Rx failures arrive through handleError instead.
 */
package br.com.quarira.astro.new_structure.feature.hero_request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.quarira.astro.core.SchedulerProvider
import br.com.quarira.astro.core.base.BaseSchedulerProvider
import br.com.quarira.astro.core.data.model.Event
import br.com.quarira.astro.core.extension.applyIoToMainSchedulers
import br.com.quarira.astro.models.HeroRequestBooking
import br.com.quarira.astro.models.HeroRequestPricing
import br.com.quarira.astro.models.HeroRequestUser
import br.com.quarira.astro.models.HeroResponsePricing
import br.com.quarira.astro.models.Weekdays
import br.com.quarira.astro.mvp.entity.calendar.CalendarDates
import br.com.quarira.astro.mvp.entity.search.ServiceType
import br.com.quarira.astro.new_structure.custom.component.service_selector.ServiceTypes
import br.com.quarira.astro.new_structure.data.bo.HeroRequestBO
import br.com.quarira.astro.new_structure.data.model.inbox.Booking
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType
import br.com.quarira.astro.new_structure.extension.emit
import br.com.quarira.astro.new_structure.extension.emptyString
import br.com.quarira.astro.new_structure.feature.book.service.builder.DatesRequestBuilder
import br.com.quarira.astro.new_structure.feature.hero_request.exceptions.HeroRequestExceptions
import br.com.quarira.astro.new_structure.feature.hero_request.viewstate.HeroRequestConfiguration
import br.com.quarira.astro.new_structure.feature.hero_request.viewstate.PriceByService
import br.com.quarira.astro.new_structure.feature.my_clients.data.MyClientsBO
import br.com.quarira.astro.new_structure.utils.CalendarUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.Calendar

class HeroRequestViewModel : ViewModel() {

    /**
     * Every Rx subscription is added here and cleared in onCleared, so no callback writes to
     * LiveData after the ViewModel is gone.
     */
    private val compositeDisposable = CompositeDisposable()
    private val heroRequestBO = HeroRequestBO()
    private val myClientsBO = MyClientsBO()
    private val scheduler: BaseSchedulerProvider = SchedulerProvider()

    private val _boardingSelectionLiveData = MutableLiveData<Event<Unit>>()
    private val _petSitterSelectionLiveData = MutableLiveData<Event<Unit>>()
    private val _dayCareSelectionLiveData = MutableLiveData<Event<Unit>>()
    private val _showCalendarLiveData = MutableLiveData<Event<ServiceType>>()
    private val _priceItemsLiveData = MutableLiveData<HeroResponsePricing>()
    private val _heroConfigLiveData = MutableLiveData<HeroRequestConfiguration>()
    private val _heroRequestError = MutableLiveData<Event<HeroRequestExceptions>>()
    private val _loadingLiveData = MutableLiveData<Event<Boolean>>()
    private val _bookingCreatedLiveData = MutableLiveData<Event<Unit>>()
    private val _minimumRequirementToProceed = MutableLiveData<Event<Boolean>>()
    private val _clientLiveData = MutableLiveData<HeroRequestUser>()
    private val _heroCustomPricing = MutableLiveData<PriceByService>()

    /**
     * Each exposed property is the same object as its private backing field, so the view sees
     * every value set here.
     */
    internal val boardingSelectionLiveData: MutableLiveData<Event<Unit>> = _boardingSelectionLiveData
    internal val dayCareSelectionLiveData: MutableLiveData<Event<Unit>> = _dayCareSelectionLiveData
    internal val showCalendarLiveData: MutableLiveData<Event<ServiceType>> = _showCalendarLiveData
    internal val petSitterSelectionLiveData: MutableLiveData<Event<Unit>> = _petSitterSelectionLiveData
    internal val priceItemsLiveData: MutableLiveData<HeroResponsePricing> = _priceItemsLiveData
    internal val heroConfigLiveData: MutableLiveData<HeroRequestConfiguration> = _heroConfigLiveData
    internal val heroRequestError: MutableLiveData<Event<HeroRequestExceptions>> = _heroRequestError
    internal val loadingLiveData: MutableLiveData<Event<Boolean>> = _loadingLiveData
    internal val bookingCreatedLiveData: MutableLiveData<Event<Unit>> = _bookingCreatedLiveData
    internal val minimumRequirementToProceed: MutableLiveData<Event<Boolean>> = _minimumRequirementToProceed
    internal val clientLiveData: MutableLiveData<HeroRequestUser> = _clientLiveData
    internal val heroCustomPricing: MutableLiveData<PriceByService> = _heroCustomPricing

    /**
     * One instance for the ViewModel's whole life: changing the service resets it in place and
     * does not replace it. The same reference is set into heroConfigLiveData every time, so
     * observers receive the mutated object and not a snapshot.
     */
    private val heroRequestConfiguration = HeroRequestConfiguration()

    /**
     * The catch only sees exceptions thrown while the Rx chain is being built and reports them as
     * NetworkError. Failures during the request reach handleError.
     */
    fun onActivityCreated(clientId: Long) {
        try {
            callRequestClient(clientId)
        } catch (e: Exception) {
            catchException(HeroRequestExceptions.NetworkError(e))
        }
    }

    /**
     * Loading is shown before the model is built, because buildRequestModel can throw (no days
     * picked, times missing); catchException then emits the error and hides loading again.
     */
    fun onCreateBook() {
        _loadingLiveData.emit(true)
        try {
            callRequest(buildRequestModel())
        } catch (exceptions: HeroRequestExceptions) {
            catchException(exceptions)
        }
    }

    /**
     * The picker's "Horário" placeholder, matched without regard to case, is stored as an empty
     * string so the day care checks treat it as unset.
     */
    fun onNotifyDayCareStartTimeSelected(time: String) {
        heroRequestConfiguration.startTimeDayCare =
            if (time.equals("Horário", true)) emptyString() else time
        notifyConfigurationChanged()
    }

    fun onNotifyDayCareEndTimeSelected(time: String) {
        heroRequestConfiguration.endTimeDayCare =
            if (time.equals("Horário", true)) emptyString() else time
        notifyConfigurationChanged()
    }

    /**
     * A non-empty daysOfWeek is what marks both the booking and the pricing request as recurrent;
     * isRecurrence plays no part in that.
     */
    fun notifyDayOfWeekSelected(key: Long, selected: Boolean) {
        if (selected) heroRequestConfiguration.daysOfWeek.add(key)
        else heroRequestConfiguration.daysOfWeek.remove(key)
        notifyConfigurationChanged()
    }

    /**
     * Switching between one-off and recurrent day care wipes every earlier choice. The reset
     * already notifies once, and this notifies again after isRecurrence is set.
     */
    fun onNotifyDayCareTypeChanged(isRecurrence: Boolean) {
        resetConfiguration(HeroRequestServiceType.DayCareServiceType)
        heroRequestConfiguration.isRecurrence = isRecurrence
        notifyConfigurationChanged()
    }

    fun notifyCheckInChanged(checkIn: Int) {
        heroRequestConfiguration.checkIn = checkIn
        notifyConfigurationChanged()
    }

    fun notifyPeriodChanged(period: Int) {
        heroRequestConfiguration.period = period
        notifyConfigurationChanged()
    }

    fun notifyCheckOutChanged(checkOut: Int) {
        heroRequestConfiguration.checkOut = checkOut
        notifyConfigurationChanged()
    }

    fun onPaymentInfoRequest() {
        loadPriceItems()
    }

    private fun resetConfiguration(heroRequestServiceType: HeroRequestServiceType) {
        resetConfiguration(heroRequestServiceType.asInboxProductType)
    }

    /**
     * reset() runs before productType is assigned, so the new type is kept after the wipe.
     */
    private fun resetConfiguration(inboxProductType: InboxProductType) {
        heroRequestConfiguration.reset()
        heroRequestConfiguration.productType = inboxProductType
        notifyConfigurationChanged()
    }

    /**
     * The reset comes first, so the selection emitters below read the configuration with the new
     * product type already set.
     */
    fun onServiceTypeSelected(serviceTypes: ServiceTypes) {
        resetConfiguration(serviceTypes.asInboxProductType)
        when (serviceTypes) {
            is ServiceTypes.BoardingServiceType -> {
                emitBoardingSelection()
            }
            is ServiceTypes.PetSitterServiceType -> emitPetSitterSelection()
            is ServiceTypes.DayCareServiceType -> emitDayCareSelection()
        }
    }

    fun onShowCalendarForService(heroRequestServiceType: HeroRequestServiceType) {
        when (heroRequestServiceType) {
            is HeroRequestServiceType.BoardingServiceType -> {
                emitShowCalendarForBoarding()
            }
            is HeroRequestServiceType.DayCareServiceType -> {
                emitShowCalendarForDayCare()
            }
            is HeroRequestServiceType.PetSitterServiceType -> {
                emitShowCalendarForPetSitter()
            }
        }
    }

    /**
     * Null is accepted here. createBooking then throws DaysNotSelectedException when the request
     * is built.
     */
    fun onSetCalendarSelection(calendarDates: CalendarDates?) {
        heroRequestConfiguration.calendarDates = calendarDates
        notifyConfigurationChanged()
    }

    /**
     * Observers are only notified when the count really changes, so picking the same number again
     * emits nothing.
     */
    fun onSetPetNumber(petNumber: Int) {
        if (heroRequestConfiguration.petsNumber != petNumber) {
            heroRequestConfiguration.petsNumber = petNumber
            notifyConfigurationChanged()
        }
    }

    fun hideLoading() {
        _loadingLiveData.emit(false)
    }

    /**
     * Used for validation errors thrown synchronously, while handleError wraps Rx throwables. Both
     * hide loading.
     */
    private fun catchException(exception: HeroRequestExceptions) {
        _heroRequestError.emit(exception)
        _loadingLiveData.emit(false)
    }

    /**
     * buildPricingModel calls createBooking, so asking for prices also needs dates and times. If
     * either is missing the user gets the same error events as when booking.
     */
    private fun loadPriceItems() {
        try {
            callPriceItemsRequest(buildPricingModel())
        } catch (exceptions: HeroRequestExceptions) {
            catchException(exceptions)
        }
    }

    /**
     * doOnSubscribe turns loading on, but the success path never turns it off; only handleError or
     * the view's call to hideLoading does.
     */
    private fun callRequestClient(clientId: Long) {
        myClientsBO.getClient(clientId)
            .applyIoToMainSchedulers(scheduler)
            .doOnSubscribe {
                _loadingLiveData.emit(true)
            }
            .subscribe(
                { handleRequestClientSuccess(it) },
                { handleError(it) }
            ).addTo(compositeDisposable)
    }

    /**
     * The ids and price entries are filled in before clientLiveData and heroConfigLiveData are
     * published, so observers already see complete data.
     */
    private fun handleRequestClientSuccess(heroRequestUser: HeroRequestUser) {
        initHeroRequestConfiguration(heroRequestUser)
        setUpPricing(heroRequestUser)
        _clientLiveData.value = heroRequestUser
        notifyConfigurationChanged()
    }

    /**
     * service.name sets the product type, and any name other than the two listed maps to
     * RESERVATION. For example, services "pet_sitting" and "hosting" add a PET_SITTER entry and a
     * RESERVATION entry. Entries are appended, and later lookups use firstOrNull, which picks the
     * earliest entry of a type.
     */
    private fun setUpPricing(heroRequestUser: HeroRequestUser) {
        heroRequestUser.hero.services?.forEach { service ->
            val productType = when (service.name) {
                "pet_sitting" -> InboxProductType.PET_SITTER
                "day_care" -> InboxProductType.DAY_CARE
                else -> InboxProductType.RESERVATION
            }

            val currentPrice = service.pricing.price
            val minPrice = service.pricing.minPrice

            heroRequestConfiguration.servicePricingList.add(
                PriceByService(productType, currentPrice, minPrice)
            )
        }
    }

    private fun initHeroRequestConfiguration(heroRequestUser: HeroRequestUser) {
        heroRequestConfiguration.apply {
            heroId = heroRequestUser.hero.listId
            clientId = heroRequestUser.client.id
            // Caps the limit at ten: a client with 12 pets gives 10, and one with 3 gives 3.
            maxPetsAllowed = heroRequestUser.client.pets.take(10).size
        }
    }

    /**
     * Loading is shown again on subscribe. On success only bookingCreatedLiveData fires, so hiding
     * loading is left to the view.
     */
    private fun callRequest(requestModel: HeroRequestBooking) {
        heroRequestBO.saveBooking(requestModel)
            .applyIoToMainSchedulers(scheduler)
            .doOnSubscribe {
                _loadingLiveData.emit(true)
            }
            .subscribeBy(
                onError = { handleError(it) },
                onSuccess = { handleSuccess() }
            ).addTo(compositeDisposable)
    }

    /**
     * Unlike the client and booking calls, this one shows no loading.
     */
    private fun callPriceItemsRequest(requestModel: HeroRequestPricing) {
        heroRequestBO.requestPriceItems(requestModel)
            .applyIoToMainSchedulers(scheduler)
            .subscribe(
                { handlePricingSuccess(it) },
                { handleError(it) }
            ).addTo(compositeDisposable)
    }

    /**
     * Every Rx failure becomes NetworkError, whatever its cause.
     */
    private fun handleError(throwable: Throwable) {
        _heroRequestError.emit(HeroRequestExceptions.NetworkError(throwable))
        _loadingLiveData.emit(false)
    }

    private fun handleSuccess() {
        _bookingCreatedLiveData emit Unit
    }

    /**
     * unitValue overwrites the price of every entry, not only the selected type. For example, with
     * day care at 50 and pet sitting at 40, a response of 45 sets both to 45, and getCustomPrice's
     * fallback returns 45 afterwards.
     */
    private fun handlePricingSuccess(pricingResponse: HeroResponsePricing) {
        heroRequestConfiguration.servicePricingList.forEach {
            it.price = pricingResponse.unitValue
        }
        emitPriceItems(pricingResponse)
    }

    /**
     * createBooking can throw here, and the exception propagates to onCreateBook's catch.
     */
    private fun buildRequestModel(): HeroRequestBooking {
        val serviceType: ServiceType =
            ServiceType.buildFromProductType(heroRequestConfiguration.productType)
        return HeroRequestBooking(
            serviceType = ServiceType.getProductTypeName(serviceType),
            recurrent = heroRequestConfiguration.daysOfWeek.isNotEmpty(),
            numberOfPets = heroRequestConfiguration.petsNumber,
            clientUserId = heroRequestConfiguration.clientId,
            bookings = createBooking(),
            weekdays = Weekdays.buildFromArray(heroRequestConfiguration.daysOfWeek),
            customValue = getCustomPrice()
        )
    }

    /**
     * Times are parsed before the dates are checked, so a missing time is reported before missing
     * days. emitError returns Nothing, which lets the elvis branch type as List<Booking>.
     */
    private fun createBooking(): List<Booking> {
        val checkInCheckOutTimes = parseCheckInAndCheckoutTimes()
        return heroRequestConfiguration.calendarDates?.dates?.run {
            DatesRequestBuilder(
                dates = this,
                serviceType = heroRequestConfiguration.productType,
                checkinTime = checkInCheckOutTimes.first,
                checkoutTime = checkInCheckOutTimes.second
            ).buildForHeroRequest()

        }  ?: emitError(HeroRequestExceptions.DaysNotSelectedException)
    }

    /**
     * DAY_CARE_PLAN shares the day care times. Any other product type, such as one never set by a
     * service choice, throws ServiceTimeNotSelectedException.
     */
    private fun parseCheckInAndCheckoutTimes(): Pair<Calendar, Calendar> {
        return when (heroRequestConfiguration.productType) {

            InboxProductType.RESERVATION -> parseReservationTime()
            InboxProductType.DAY_CARE_PLAN,
            InboxProductType.DAY_CARE -> parseDayCareTime()
            InboxProductType.PET_SITTER -> parsePetSitterTime()

            else -> emitError(HeroRequestExceptions.ServiceTimeNotSelectedException)
        }
    }

    /**
     * -1 in checkIn or checkOut marks an unset choice. For example, checkIn 2 with checkOut -1
     * throws ReservationTimeNotFilledException.
     */
    private fun parseReservationTime(): Pair<Calendar, Calendar> {
        if (validatePeriodTime(heroRequestConfiguration.checkIn, heroRequestConfiguration.checkOut))
            emitError(HeroRequestExceptions.ReservationTimeNotFilledException)

        return CalendarUtils.buildReservationCheckInCheckOut(
            heroRequestConfiguration.checkIn, heroRequestConfiguration.checkOut
        )
    }

    /**
     * Fails when either time is empty or still the placeholder, so only two real times reach
     * CalendarUtils.
     */
    private fun parseDayCareTime(): Pair<Calendar, Calendar> {
        if (validateHourTime(
                heroRequestConfiguration.startTimeDayCare,
                heroRequestConfiguration.endTimeDayCare
            )
        )
            emitError(HeroRequestExceptions.DayCareTimeNotFilledException)

        return CalendarUtils.buildDayCareCheckInCheckOut(
            heroRequestConfiguration.startTimeDayCare,
            heroRequestConfiguration.endTimeDayCare
        )
    }

    /**
     * Only period is passed. checkOut keeps its default of 0, so the check fails only when period
     * is -1.
     */
    private fun parsePetSitterTime(): Pair<Calendar, Calendar> {
        if (validatePeriodTime(heroRequestConfiguration.period))
            emitError(HeroRequestExceptions.PetSittingTimeNotFilledException)

        return CalendarUtils.buildPetSitterCheckInCheckOut(heroRequestConfiguration.period)
    }

    /* Hour Checkers */

    private fun validateHourTime(checkIn: String, checkOut: String) =
        checkIn.isEmpty() || checkOut.isEmpty() ||
        checkOut.equals("Horário", true) || checkIn.equals("Horário", true)

    /**
     * Despite its name it emits nothing: it throws, and the error reaches the user only through
     * the try/catch in onCreateBook or loadPriceItems.
     */
    private fun emitError(exception: HeroRequestExceptions): Nothing {
        throw exception
    }

    /**
     * It needs the same date and time checks as the booking, because dates come from
     * createBooking.
     */
    private fun buildPricingModel(): HeroRequestPricing {
        val serviceType: ServiceType =
            ServiceType.buildFromProductType(heroRequestConfiguration.productType)

        return HeroRequestPricing(
            listId = heroRequestConfiguration.heroId,
            serviceType = ServiceType.getProductTypeName(serviceType),
            numberOfPets = heroRequestConfiguration.petsNumber,
            dates = createBooking(),
            recurrent = heroRequestConfiguration.daysOfWeek.isNotEmpty(),
            customPrice = getCustomPrice()
        )
    }

    /**
     * The order is: a value set through validatePrice, then the first pricing entry for the
     * selected product type, then 0.
     */
    private fun getCustomPrice(): Float {
        // Example: with no custom value, product type DAY_CARE and an entry (DAY_CARE, 30) in the
        // list, the result is 30.0.
        return heroRequestConfiguration.customPriceValue ?:
                heroRequestConfiguration.servicePricingList.firstOrNull {
                    it.productType == heroRequestConfiguration.productType
                }?.price ?: 0.0f
    }

    /**
     * Every setter goes through here, so the published configuration and the proceed flag always
     * move together.
     */
    private fun notifyConfigurationChanged() {
        _heroConfigLiveData.value = heroRequestConfiguration
        checkMinimumRequirementsFilled()
    }

    /**
     * Any type other than RESERVATION and PET_SITTER, including DAY_CARE_PLAN, is judged by the
     * day care rules. The result is emitted on every change, even when it has not changed.
     */
    private fun checkMinimumRequirementsFilled() {
        val isValid = when(heroRequestConfiguration.productType) {
            InboxProductType.RESERVATION -> {
                heroRequestConfiguration.isReservationFilled()
            }
            InboxProductType.PET_SITTER -> {
                heroRequestConfiguration.isPetSitterFilled()
            }
            else -> heroRequestConfiguration.isDayCareFilled()
        }

        _minimumRequirementToProceed emit isValid
    }

    private fun emitShowCalendarForBoarding() {
        _showCalendarLiveData emit ServiceType.BOARDING
    }

    private fun emitShowCalendarForPetSitter() {
        _showCalendarLiveData emit ServiceType.PET_SITTING
    }

    private fun emitShowCalendarForDayCare() {
        _showCalendarLiveData emit ServiceType.DAY_CARE
    }

    /**
     * heroCustomPricing gets the hero's first day care entry, or null when the hero has none.
     */
    private fun emitDayCareSelection() {
        _dayCareSelectionLiveData.value = Event(Unit)
        _heroCustomPricing.value = heroRequestConfiguration.servicePricingList.firstOrNull { inboxProductType ->
            inboxProductType.productType == InboxProductType.DAY_CARE
        }
    }

    /**
     * Same as the day care case, using the PET_SITTER entry.
     */
    private fun emitPetSitterSelection() {
        _petSitterSelectionLiveData.value = Event(Unit)
        _heroCustomPricing.value = heroRequestConfiguration.servicePricingList.firstOrNull { inboxProductType ->
            inboxProductType.productType == InboxProductType.PET_SITTER
        }
    }

    /**
     * Boarding entries are stored as RESERVATION, so that is the type looked up.
     */
    private fun emitBoardingSelection() {
        _boardingSelectionLiveData.value = Event(Unit)
        _heroCustomPricing.value = heroRequestConfiguration.servicePricingList.firstOrNull { inboxProductType ->
            inboxProductType.productType == InboxProductType.RESERVATION
        }
    }

    private fun emitPriceItems(priceItemsObject: HeroResponsePricing) {
        _priceItemsLiveData.value = priceItemsObject
    }

    /**
     * Disposing the subscriptions stops pending callbacks from firing after the screen is gone.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * With no pricing the minimum is 0. With minPrice 20, a value of 20 is stored and prices are
     * reloaded, while 19.9 emits CustomValueNotReached and keeps the earlier custom value. An
     * accepted value overrides the list price in both requests.
     */
    fun validatePrice(value: Float, currentPricing: PriceByService?) {
        val minValue = currentPricing?.minPrice ?: 0f
        if (value >= minValue) {
            heroRequestConfiguration.customPriceValue = value
            onPaymentInfoRequest()
        }
        else {
            catchException(HeroRequestExceptions.CustomValueNotReached)
        }
    }

    /* Period Checkers */

    private fun validatePeriodTime(checkIn: Int, checkOut: Int = 0) =
        checkIn == -1 || checkOut == -1
}
